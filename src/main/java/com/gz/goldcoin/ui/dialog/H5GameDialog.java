package com.gz.goldcoin.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import app.session.UserSession;

import base.dialog.BaseLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5GameDialog extends BaseLoadingDialog {
    private Context mC;
    private WebView wv;
    private String mGameUrl;
    private String mJSScheme = "ccluascheme";

    public H5GameDialog(Context context, String gameUrl) {
        super(context);
        mC = context;
        mGameUrl = gameUrl;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_h5game_webview;
    }

    @Override
    public void initView() {
        // The window is sized to the full display before the WebView is looked up and loaded.
        Display mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = mDisplay.getHeight();
        p.width = mDisplay.getWidth();
        getWindow().setAttributes(p);

        wv = findViewById(R.id.web);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        // Network images are blocked while the WebView is configured and turned back on just
        // before loadUrl below.
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String urlString) {
                if (urlString.startsWith("weixin://") || urlString.startsWith("alipays://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlString));
                    ((Activity) getHostContext(H5GameDialog.this)).startActivity(intent);
                    return true;
                }

                Log.d("urlString = ", urlString);
                String subUrl = String.format("%s://", getJsScheme(H5GameDialog.this));

                String subStr1 = urlString.substring(subUrl.length());
                Log.d("subStr1 = ", subStr1);

                try {
                    String encodeURIComponent = URLDecoder.decode(subStr1, "UTF-8");
                    // The decoded payload gets its prefix back, and setOnJSCallback splits on that
                    // prefix and decodes again, so the payload is URL-decoded twice in total.
                    String callJSMethod = subUrl + encodeURIComponent;
                    setOnJSCallback(callJSMethod);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Returning false still lets the WebView load the URL itself.
                return false;
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wv.getSettings().setBlockNetworkImage(false);
        wv.loadUrl(mGameUrl);
    }

    public void setOnJSCallback(String callJSMethod) {

        // callArray[1] holds the text after the first occurrence of the prefix.
        String[] callArray = callJSMethod.split(String.format("%s://", mJSScheme));

        try {
            String jsMethodString = URLDecoder.decode(callArray[1], "UTF-8");
            try {
                JSONObject json = new JSONObject(jsMethodString);
                // The "cmd" field picks the action, and a missing field throws a JSONException
                // that the catch below handles. "login" and "payInDiamond" are accepted and do
                // nothing.
                String cmd = (String) json.get("cmd");
                if (cmd.equals("getOaid")) {
                    JSONObject jsonOaid = new JSONObject();
                    // The page receives {"status":0,"oaid":<device id>} through
                    // XYH5Sdk.cbDispatcher('getOaid', ...).
                    jsonPut(jsonOaid, "status", 0);
                    jsonPut(jsonOaid, "oaid", AppUtil.getDeviceId());
                    evaluateH5SdkJS("cbDispatcher", "getOaid", jsonOaid.toString());

                } else if (cmd.equals("closeWeb")) {
                    // This reports the game exit to the server without is_connect, puts the
                    // Activity back to portrait, and closes the dialog.
                    h5GameXXLOutLogin("");
                    ((Activity) mC).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    dismiss();
                } else if (cmd.equals("login")) {

                } else if (cmd.equals("payInDiamond")) {

                } else if (cmd.equals("openWeb")) {
                    // openWeb expects an "args" object with a "url". Clearing the component and
                    // selector leaves the intent to resolve only through its VIEW action, URI and
                    // BROWSABLE category, so the URL opens in an external app.
                    JSONObject jsonX = (JSONObject) json.get("args");
                    String mUrl = (String) jsonX.get("url");
                    Uri uri = Uri.parse(mUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ((Activity) mC).startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {

        }
    }

    private void jsonPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so jsonPut can be called without a
            // try block.
            throw new RuntimeException(e);
        }

    }

    public void evaluateH5SdkJS(final String method, final String cb, String param) throws UnsupportedEncodingException {
        URLEncoder.encode(param, "UTF-8");
        // param is placed inside single quotes exactly as given; method "cbDispatcher" with cb
        // "getOaid" produces XYH5Sdk.cbDispatcher('getOaid','{...}').
        String callJSMethod = String.format("XYH5Sdk.%s('%s','%s')", method, cb, param);
        evaluateJS(callJSMethod);
    }

    public void evaluateJS(final String js) {
        ((Activity) mC).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A javascript: URL runs the script in the current page. The call is posted to the
                // UI thread because WebView calls must run there.
                wv.loadUrl("javascript:" + js);
            }
        });
    }

    /**
     * is_connect is sent only when it is non-empty, and game_id only when it is not "-1". The
     * response is ignored, because both callbacks are empty.
     */
    public void h5GameXXLOutLogin(String is_connect) {
        HttpBody body = HttpBody.getBody();
        body.add("user_code", UserSession.getInstance().getUserInfo().getUser_code());
        if (!is_connect.equals("")) {
            body.add("is_connect", is_connect);
        }
        String gameId = UserSession.getInstance().getH5GameId();
        if (!gameId.equals("-1")) {
            body.add("game_id", gameId);
        }
        ApiUtil.getTtlApi().h5GameXXlOutLogin(body.toJson()).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable e) {

                    }
                }
        );
    }


    @Override
    public void show() {
        // The window is added without focus and given focus back right after show, and then the
        // navigation bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            public void onSystemUiVisibilityChange(int visibility) {
                // Whenever system UI visibility changes, for example when the bars are revealed,
                // the flags are set again so the navigation and status bars stay hidden in sticky
                // immersive mode.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * Static accessors that let the anonymous WebViewClient reach the host context, the scheme and
     * the WebView.
     */
    public static Context getHostContext(H5GameDialog dialog) {
        return dialog.mC;
    }

    public static String getJsScheme(H5GameDialog dialog) {
        return dialog.mJSScheme;
    }

    public static WebView getWebView(H5GameDialog h5Game) {
        return h5Game.wv;
    }

}
