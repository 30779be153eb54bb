/*
 * Two independent bitmap helpers. compress round-trips the bitmap through JPEG bytes in memory and
 * decodes them into a new Bitmap. saveToFile writes a JPEG into the cache directory under a name
 * made from the current time.
 */
package app.config3;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap compression and saving. */
public class ImageUtils {

    /** Re-encodes the bitmap as JPEG, lowering the quality until it fits in maxMb megabytes. */
    public static Bitmap compress(Bitmap bitmap, int maxMb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 100, 90, … down to 10 at the lowest. If quality 10 is still too large,
        // those bytes are used anyway.
        while (out.size() > maxMb * 1024 * 1024 && quality > 10) {
            quality -= 10;
            // reset empties the buffer, so each attempt measures only its own output.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Saves the bitmap as a JPEG in the app's cache and gives its path, or null when writing fails. */
    public static String saveToFile(Bitmap bitmap) {
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        File file = new File(AppContext.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is fixed at 90. The stream is closed by try-with-resources before the path
            // reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
