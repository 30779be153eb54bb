/*
 * The IM account id and its token, as two strings that are both null when absent.
 */
package com.elrilor.ax.bean.response;

/** The user's IM (云信) account and its token. */
public class YXAccidAndTokenResponse {
    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
