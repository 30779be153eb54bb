/*
 * Small file and bitmap helpers that report failure by returning null or false instead of throwing
 * IOException.
 */
package com.netease.nim.uikit.common.util.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFile(File file) {
        // Reads the whole file into memory; a missing or unreadable file raises an IOException
        // (FileNotFoundException included) and gives null.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** A drawable resource as PNG bytes (a share's thumbnail), or null when it is no bitmap. */
    public static byte[] readBitmap(Context context, int resId) {
        // decodeResource gives null for drawables that aren't bitmaps, such as vector or shape
        // XML.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Writes the text to the file (UTF-8), making its folder first; false when that fails. */
    public static boolean writeString(String path, String text) {
        File file = new File(path);
        File dir = file.getParentFile();
        // A path with no parent folder skips this and an existing folder is left alone; if mkdirs
        // fails, false is returned before anything is written.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // FileOutputStream truncates an existing file, so the text replaces its old contents.
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
