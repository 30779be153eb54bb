/*
 * Reads a file's size from a path without throwing on missing input.
 */
package com.netease.nim.uikit.common.util.file;

import java.io.File;

/** File measures. */
public class FileUtil {

    /** The file's length in bytes, 0 when there is no such file. */
    public static long getFileLength(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        // isFile is false for directories, so a folder's path also yields 0.
        return file.isFile() ? file.length() : 0;
    }
}
