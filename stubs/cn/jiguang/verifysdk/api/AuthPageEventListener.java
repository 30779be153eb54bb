// Stand-in for JVerification's auth-page events (1 closed, 2 shown, ...).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
