// Stand-in for the NetEase NIM SDK login service, a sign-in service: a login with a non-empty account and token
// (the pair the backend issued) is accepted, an empty one refused (302, wrong token), and every one refused after a
// test's own setAcceptLogins(false); the logins tried are kept.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceImpl implements AuthService {
    private final List<LoginInfo> logins = new ArrayList<>();
    private boolean acceptLogins = true;
    private String account;

    @Override
    public synchronized InvocationFuture<LoginInfo> login(final LoginInfo info) {
        logins.add(info);
        final boolean accepted = acceptLogins && info != null && !isEmpty(info.getAccount()) && !isEmpty(info.getToken());
        if (accepted) {
            account = info.getAccount();
        }
        return new InvocationFuture<LoginInfo>() {
            @Override
            public void setCallback(RequestCallback<LoginInfo> callback) {
                if (callback == null) {
                    return;
                }
                if (accepted) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(302);
                }
            }
        };
    }

    @Override
    public synchronized void logout() {
        account = null;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A test's own call: whether well-formed logins succeed from now on. */
    public synchronized void setAcceptLogins(boolean accept) {
        acceptLogins = accept;
    }

    public synchronized List<LoginInfo> getLogins() {
        return new ArrayList<>(logins);
    }

    /** The account logged in, null when none. */
    public synchronized String getAccount() {
        return account;
    }
}
