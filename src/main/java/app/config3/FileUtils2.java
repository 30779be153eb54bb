/*
 * Reads file sizes from the file system. A null path, a missing file and a directory all count as
 * size 0.
 */
package app.config3;

import java.io.File;

/** File measures. */
public class FileUtils2 {

    /** The file's size in bytes, 0 when it does not exist. */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /** The file's size in megabytes, 0 when it does not exist. */
    public static double getFileSizeInMb(String path) {
        // Uses binary megabytes: 1572864 bytes give 1.5.
        return getFileSize(path) / 1024.0 / 1024.0;
    }
}
