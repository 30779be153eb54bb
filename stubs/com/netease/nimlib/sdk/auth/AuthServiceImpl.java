// Stand-in for the NetEase NIM SDK login service: no IM server here, so every login is refused (302, wrong
// token) unless a test's own call accepts them; the logins tried are kept.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceImpl implements AuthService {
    private final List<LoginInfo> logins = new ArrayList<>();
    private boolean acceptLogins;
    private String account;
    private int logouts;

    @Override
    public synchronized InvocationFuture<LoginInfo> login(final LoginInfo info) {
        logins.add(info);
        final boolean accepted = acceptLogins;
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
        logouts++;
    }

    /** A test's own call: whether logins succeed from now on. */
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

    public synchronized int getLogouts() {
        return logouts;
    }
}
