/*
 * Text helpers for counts, prices, tokens and empty checks.
 */
package app.config3;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/** Text helpers. */
public class StringUtils {

    /** A count as shown to users: 9999 as "9999", 12345 as "1.2万" (cut, not rounded). */
    public static String formatNumber(double number) {
        if (Math.abs(number) < 10000) {
            return format("0.##", number);
        }
        // Example: 12345 / 10000 = 1.2345, cut to one decimal, gives "1.2万"; -25000 gives "-2.5万".
        return format("0.#", number / 10000) + "万";
    }

    /** A count as shown beside a tab: as it is below 10000, else in units of 万 ("1.2w"). */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Here %.1f rounds, so 12950 gives "1.3w" where formatNumber would cut it to "1.2万".
        // Locale.US keeps a dot as the decimal sign.
        return String.format(Locale.US, "%.1fw", count / 10000F);
    }

    private static String format(String pattern, double number) {
        DecimalFormat format = new DecimalFormat(pattern);
        // DOWN cuts toward zero, so 9.999 prints "9.99". The default locale supplies the decimal
        // sign.
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(number);
    }

    public static boolean isEmpty(CharSequence text) {
        // Text made only of whitespace counts as empty.
        return text == null || text.toString().trim().length() == 0;
    }

    /** A price in fen as yuan: 3000 as "30", 2550 as "25.5". */
    public static String formatPrice(int fen) {
        // 2550 / 100.0 = 25.5. "0.##" drops trailing zeros, so 3000 gives "30", and 1 fen gives
        // "0.01".
        return format("0.##", fen / 100.0);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** A token as the server sent it, without surrounding blanks or line breaks ("" for none). */
    public static String formatToken(String token) {
        return token == null ? "" : token.trim();
    }
}
