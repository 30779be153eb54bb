/*
 * A read-only pair: the upload's int id and its string path, which keep their defaults of 0 and
 * null when absent.
 */
package com.elrilor.ax.bean.response;

/** An uploaded file: its id, and its path under the resource host. */
public class UploadFileResponse {
    private int fileId;
    private String fileUrl;

    public int getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
