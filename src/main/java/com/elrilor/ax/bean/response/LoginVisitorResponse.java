/*
 * Holds only the visitor token, read through one getter.
 */
package com.elrilor.ax.bean.response;

/** A visitor (游客) session: the token the requests carry until the user logs in. */
public class LoginVisitorResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
