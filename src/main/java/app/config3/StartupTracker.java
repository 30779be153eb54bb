package app.config3;

/** When the start-up after privacy consent began. */
public class StartupTracker {
    private static long startTime;

    public static void start() {
        startTime = System.currentTimeMillis();
        Logger.log("StartupTracker", "start-up at " + startTime);
    }
}
