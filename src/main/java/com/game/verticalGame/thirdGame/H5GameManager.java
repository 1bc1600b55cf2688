/*
 * Loads a third-party web game into a WebView and carries JSON messages both ways between that
 * page and the room. bindWebView must come first: it turns on JavaScript and DOM storage, exposes
 * this object to the page, and installs the page-load callbacks that set the ready flag and report
 * webLoaded or webLoadError. login then needs both the WebView and setUrl, and it clears ready
 * until the new page finishes. Messages from the page are parsed and passed to the listener on the
 * UI thread. Outgoing messages are sent only while ready, and release ends all traffic.
 */
package com.game.verticalGame.thirdGame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between the room and the third-party H5 game in a WebView. The page is opened with the
 * player's login (token, v, machineId, gameId) as query parameters; the page posts its messages
 * as JSON {"status": ..., "data": {...}} to window.H5GameBridge.postMessage, and the room's
 * operations and switches reach it through window.onAppMessage({type, name, data}). Page load
 * results come to the listener as "webLoaded" and "webLoadError".
 */
public class H5GameManager {
    private static final String TAG = "H5GameManager";
    public static final String BRIDGE_NAME = "H5GameBridge";

    public interface OnMessageListener {
        void onMessage(String status, JSONObject data);
    }

    private final Activity activity;
    private String url;
    private String machineId;
    private String gameId;
    private WebView webView;
    private OnMessageListener onMessageListener;
    /**
     * True only after a main-frame load finishes without error, until the next login, main-frame
     * error or release; send checks it.
     */
    private boolean ready;
    /**
     * Set by a main-frame error and cleared when a page starts, so a finish that follows a failed
     * load in the same navigation is not reported as webLoaded.
     */
    private boolean loadFailed;

    public H5GameManager(Activity activity) {
        this.activity = activity;
    }

    public H5GameManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public H5GameManager setMachineId(String machineId) {
        this.machineId = machineId;
        return this;
    }

    public H5GameManager setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        this.onMessageListener = listener;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void bindWebView(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page reaches this object as window.H5GameBridge; only methods marked
        // @JavascriptInterface, here postMessage, are callable from it.
        webView.addJavascriptInterface(this, BRIDGE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                if (loadFailed) {
                    return;
                }
                ready = true;
                dispatch("webLoaded", new JSONObject());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on subresources such as images or scripts are ignored; only a failure of
                // the page itself counts as a load error.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    ready = false;
                    dispatch("webLoadError", new JSONObject());
                }
            }
        });
    }

    /**
     * Opens the game page for this player; the page is ready once it has loaded.
     */
    public void login(String token, int v, String machineId, String gameId) {
        // With no bound WebView or no url, login does nothing and the listener hears nothing.
        if (webView == null || url == null) {
            return;
        }
        this.machineId = machineId;
        this.gameId = gameId;
        // Cleared so operations and switches are dropped until the new page reports finished.
        ready = false;
        // Uri.Builder percent-encodes each value, so a base url with no query becomes
        // base?token=…&v=3&machineId=…&gameId=… for v 3.
        webView.loadUrl(Uri.parse(url).buildUpon()
                .appendQueryParameter("token", token)
                .appendQueryParameter("v", String.valueOf(v))
                .appendQueryParameter("machineId", machineId)
                .appendQueryParameter("gameId", gameId)
                .build().toString());
    }

    public boolean isReady() {
        return ready && webView != null;
    }

    public void sendOperation(String name, Object data) {
        send("operation", name, data);
    }

    public void sendSwitch(String name, boolean on) {
        send("switch", name, on);
    }

    private void send(String type, String name, Object data) {
        // Messages sent before the page is ready are dropped, not queued.
        if (!isReady()) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            // Null data is sent as JSON null so the key stays present; e.g. sendSwitch("sound",
            // true) sends type "switch", name "sound", data true, plus the stored machineId and
            // gameId.
            message.put("type", type).put("name", name).put("data", data == null ? JSONObject.NULL : data)
                    .put("machineId", machineId).put("gameId", gameId);
        } catch (JSONException e) {
            return;
        }
        // The JSONObject text is a valid JavaScript object literal; the && guard skips the call
        // when the page has not defined onAppMessage, and no result is read back.
        webView.evaluateJavascript("window.onAppMessage && window.onAppMessage(" + message + ")", null);
    }

    /**
     * Called by the page with one JSON message.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            JSONObject data = message.optJSONObject("data");
            // Bridge calls arrive off the UI thread, so dispatch is posted to it; a missing data
            // object becomes an empty one and a missing status becomes an empty status.
            activity.runOnUiThread(() -> dispatch(message.optString("status"), data == null ? new JSONObject() : data));
        } catch (JSONException e) {
            // Malformed JSON is logged and dropped; the listener is not told.
            Log.w(TAG, "bad message from the game page: " + json);
        }
    }

    private void dispatch(String status, JSONObject data) {
        if (onMessageListener != null) {
            onMessageListener.onMessage(status, data);
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void release() {
        ready = false;
        // The listener is cleared so nothing reaches the room after release, even from a call
        // already in flight.
        onMessageListener = null;
        if (webView != null) {
            webView.removeJavascriptInterface(BRIDGE_NAME);
            webView.destroy();
            webView = null;
        }
    }
}
