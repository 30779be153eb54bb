/*
 * Turns bytes into Base64 ciphertext and back with AES: encrypt and decrypt each build a fresh
 * Cipher through cipher(), which sizes the key first. Both report any failure as an empty string
 * instead of throwing, so callers must treat "" as a failed operation.
 */
package app.config3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The pay protocol's encryption of order requests and answers: AES/ECB/PKCS5Padding, Base64 text.
 * A key that is not 16, 24 or 32 bytes long is padded with zero bytes to the next of these lengths
 * (cut at 32), so the placeholder key the code passes works as well.
 */
public class AesCipherUtil {

    /** The Base64 of the encrypted data, "" when it can't be encrypted. */
    public static String encrypt(byte[] data, byte[] key) {
        try {
            // NO_WRAP keeps the Base64 on one line with no line breaks, which matches the flag
            // decrypt decodes with.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /** The plain text of Base64 data made by encrypt, "" when it is empty or not made with this key. */
    public static String decrypt(byte[] data, byte[] key) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is caught
            // below along with the crypto errors.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, byte[] key) throws GeneralSecurityException {
        // Picks the smallest AES key size that holds the key. A 20-byte key becomes 24 bytes; a
        // 40-byte key is cut to 32.
        int length = key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32;
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Arrays.copyOf returns a new array, padded with zeros or truncated, so the caller's key
        // array is left unchanged.
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, length), "AES"));
        return cipher;
    }
}
