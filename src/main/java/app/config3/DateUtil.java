package app.config3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** A time in milliseconds since the epoch as "yyyy-MM-dd HH:mm"; any other text is shown as it is. */
    public static String formatTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
