/*
 * Holds two fallback base addresses, each a String that stays null until filled; callers switch
 * hosts by reading both getters.
 */
package com.elrilor.ax.bean.response;

/** The hosts to use when the usual ones can't be reached: the API and the control (admin) API. */
public class GetDoMainResponse {
    private String apiUrl;
    private String adminApiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAdminApiUrl() {
        return adminApiUrl;
    }
}
