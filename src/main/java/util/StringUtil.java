/*
 * A null guard, so callers can use the result without checking it.
 */
package util;

public class StringUtil {

    /** The text, or "" for null. */
    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
