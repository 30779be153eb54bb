/*
 * Keeps two process-wide settings in static fields with plain getters and setters. Until a setter
 * runs, a payment's result is checked once, with 2000 ms between checks.
 */
package util;

/** How often, and how far apart, a payment's result is asked for; the server's last prePay answer sets them. */
public class PayCheckConfig {
    private static int payCheckTimes = 1;
    private static int payCheckInterval = 2000;

    public static int getPayCheckTimes() {
        return payCheckTimes;
    }

    public static void setPayCheckTimes(int times) {
        payCheckTimes = times;
    }

    /** In milliseconds. */
    public static int getPayCheckInterval() {
        return payCheckInterval;
    }

    public static void setPayCheckInterval(int interval) {
        payCheckInterval = interval;
    }
}
