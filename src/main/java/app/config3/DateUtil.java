/*
 * Time helpers that work from the device clock and its default time zone.
 */
package app.config3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** A time in milliseconds since the epoch as "yyyy-MM-dd HH:mm"; any other text is shown as it is. */
    public static String formatTime(String time) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            // Non-numeric text, and also null (Long.parseLong throws NumberFormatException for
            // it), comes back unchanged.
            return time;
        }
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Whether the hour now is from startHour up to (not including) endHour; an end past 24 runs into the next
     * day, so (22, 30) is 22:00 to 06:00.
     */
    public static boolean isInTimeRange(int startHour, int endHour) {
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        // Example with (22, 30): at hour 23 the first test passes. At hour 3 the second test
        // passes, since 27 lies in [22, 30). At hour 12 neither passes, as 36 is past 30.
        return (hour >= startHour && hour < endHour) || (hour + 24 >= startHour && hour + 24 < endHour);
    }
}
