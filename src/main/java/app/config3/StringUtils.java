package app.config3;

import java.util.Locale;

public class StringUtils {

    /** A count as shown beside a tab: as it is below 10000, else in units of 万 ("1.2w"). */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1fw", count / 10000F);
    }
}
