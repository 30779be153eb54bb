// Stand-in for JVerification's pre-login callback: a code (7000 = success), a message and operator details.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
