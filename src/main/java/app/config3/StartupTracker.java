/*
 * Logs start-up timing: start stores the current wall-clock time, and record and trackClick log
 * how many milliseconds have passed since then. If start has not run, startTime is 0 and the
 * logged figure is the whole epoch time.
 */
package app.config3;

/** When the start-up after privacy consent began. */
public class StartupTracker {
    private static long startTime;

    public static void start() {
        startTime = System.currentTimeMillis();
        Logger.log("StartupTracker", "start-up at " + startTime);
    }

    public static final String STAGE_LOGIN = "login";

    /** Notes that start-up reached a stage, with the time since start(). */
    public static void record(String stage) {
        Logger.log("StartupTracker", stage + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }

    /** Notes a tap on a view (label: which button), with the time since start(). */
    public static void trackClick(android.view.View view, String label) {
        // The view is not read; only the label appears in the log.
        Logger.log("StartupTracker", "click " + label + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
