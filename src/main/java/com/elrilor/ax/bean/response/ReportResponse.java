/*
 * One int, the filed report's id; it reads 0 when the answer lacks it.
 */
package com.elrilor.ax.bean.response;

/** The answer to a report: the id the server filed it under. */
public class ReportResponse {
    private int accuseId;

    public int getAccuseId() {
        return accuseId;
    }
}
