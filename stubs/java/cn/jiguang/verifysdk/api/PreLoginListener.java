// Stand-in for JVerification's pre-login callback (sign-in SDK, not on any registry).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
