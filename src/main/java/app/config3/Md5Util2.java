/*
 * Hashes text with MD5 and encodes the digest as hex.
 */
package app.config3;

import java.security.MessageDigest;

public class Md5Util2 {

    /** The MD5 of the string's bytes in the given charset, as lower-case hex. */
    public static String md5(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps a negative byte into 0–255, so it prints as two digits; -1 prints
                // as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset name or an unavailable algorithm surfaces here as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
