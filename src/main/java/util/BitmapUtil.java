/*
 * Writes a bitmap to a path, creating missing parent folders and reporting every failure as false.
 */
package util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** Writes the bitmap to filePath (quality 100), making its folders; false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // Existing folders are fine. Only a failed mkdirs for missing ones stops the write.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The compress result is returned as is, and the stream closes either way. PNG ignores
            // the quality.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
