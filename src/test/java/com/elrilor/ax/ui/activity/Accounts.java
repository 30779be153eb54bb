/*
 * Creates accounts on the StandInBackend through the app's own AccountApi, in the same order as a
 * real phone login: request an SMS code, then log in with the code the backend recorded for that
 * mobile. login leaves this device's session as it was, while loginHere also writes the token, uid
 * and logged-in flag into UserSession so that screens needing a session find one.
 */
package com.elrilor.ax.ui.activity;

import com.elrilor.ax.bean.response.LoginMobileResponse;

import api.AccountApi;
import app.config.UserSession;
import app.net.ApiClient;
import backend.StandInBackend;

/** Accounts made on the stand-in backend through the app's own API, as another phone would log in. */
final class Accounts {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private Accounts() {
    }

    /** Logs in with the mobile's SMS code (the account is made on its first login). */
    static LoginMobileResponse login(StandInBackend backend, String mobile) {
        AccountApi api = ApiClient.createApi(AccountApi.class);
        // blockingFirst waits for the send to finish, so the backend has a code for the mobile
        // before it is read back.
        api.sendMobileCode(mobile, "2161").blockingFirst();
        // Passing an empty string as the third argument keeps this a plain mobile login; the
        // account is created on the first call and logs in again on later ones.
        return api.loginByMobile(mobile, backend.smsCode(mobile), "").blockingFirst().getData();
    }

    /** Logs in as above and keeps the session on this device. */
    static LoginMobileResponse loginHere(StandInBackend backend, String mobile) {
        LoginMobileResponse account = login(backend, mobile);
        // Token, uid and the flag are all set, because screens check isLoggedIn and send the token
        // as a header.
        UserSession.setToken(account.getToken());
        UserSession.setUid(account.getUid());
        UserSession.setLoggedIn(true);
        return account;
    }
}
