/*
 * Shows a full-screen dialog whose WebView loads a local captcha page from the app's assets and
 * reports the outcome to a CaptchaListener. The page calls onCaptchaResult through the JavaScript
 * bridge named AndroidBridge. That call is moved to the UI thread and URL-decoded, then
 * setOnJSCallback parses it as JSON and passes on ret, ticket and randstr. The close icon sends
 * CAPTCHA_CODE_FAIL with empty strings instead. initView must run before the page can report,
 * since it finds the WebView and calls initWebView.
 */
package com.gz.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gz.common.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import base.dialog.BaseLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义。腾讯验证码
 */
public class CaptchaDialog extends BaseLoadingDialog {

    /**
     * Kept so the bridge can reach runOnUiThread. It must be an Activity, or the cast in
     * onCaptchaResult throws ClassCastException.
     */
    public Context context;
    public WebView webView;

    public CaptchaDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static Context contextOf(CaptchaDialog dialog) {
        return dialog.context;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_h5webview;
    }

    @Override
    public void initView() {

        // Stretches the dialog window to the display's full width and height, so the captcha page
        // gets the whole screen.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = d.getHeight();
        params.width = d.getWidth();
        getWindow().setAttributes(params);


        findViewById(R.id.iv_close).setOnClickListener(view->{
            if(captchaListener != null){
                captchaListener.onResult(CAPTCHA_CODE_FAIL,"","");
            }
        });
        webView = findViewById(R.id.web);
        initWebView();
    }
    /**
     * webview 初始化
     */
    public final void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启html页面的js功能
        webSetting.setJavaScriptEnabled(true);

        //绑定安卓用作交互调用的java代码
        webView.addJavascriptInterface(new Object(){
        @JavascriptInterface
        public void onCaptchaResult(String result){
            //此方法运行在webView的线程池中,需要切换到主线程才能更新ui
            ( (Activity)contextOf(CaptchaDialog.this)).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The page's result is URL-decoded here. If UTF-8 were unsupported, the
                        // raw text is parsed instead.
                        String decodeResult = URLDecoder.decode(result,"UTF-8");
                        setOnJSCallback(decodeResult);
                    } catch (UnsupportedEncodingException e) {
                        setOnJSCallback(result);
                    }

                }
            });

        }
    },"AndroidBridge");
        //所有链接跳转会走这个对象
        webView.setWebViewClient(new WebViewClient(){
            //目前不做任何事情，只跳转到新页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link inside this same WebView. Returning true tells the WebView the
                // request is handled, so no outside browser opens.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl("file:///android_asset/tencentCaptcha.html");
    }

    /**
     * Expects a JSON object with ret, ticket and randstr; for example
     * {"ret":0,"ticket":"a","randstr":"b"} yields onResult(0, "a", "b"). If any key is missing or
     * the text is not JSON, the JSONException is only printed and the listener is not called.
     */
    public void setOnJSCallback(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            int ret = (int)jsonObject.get("ret");
            String ticket =  jsonObject.getString("ticket");
            String randstr =  jsonObject.getString("randstr");
            if(captchaListener != null){
                captchaListener.onResult(ret,ticket,randstr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values of ret: 0 marks success, and -1 is what the close icon sends.
     */
    public static final int CAPTCHA_CODE_SUCCESS = 0;//验证成功
    public static final int CAPTCHA_CODE_FAIL = -1;//验证失败(取消)
    public CaptchaListener captchaListener = null;
    public void setCaptchaListener(CaptchaListener listener) {
        captchaListener = listener;
    }
    public interface CaptchaListener {
        void onResult(int ret, String ticket,String randstr);
    }
}
