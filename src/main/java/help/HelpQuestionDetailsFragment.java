package help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.LogUtils;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.ui.base.BaseFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.goldcoin.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/home/f_help_question_details")
public class HelpQuestionDetailsFragment extends BaseFragment {
    /**
     * Set in initView and null until then, so getWebView and setupWebView depend on initView
     * having run.
     */
    public WebView webView;
    /**
     * Holds the raw extra; after setupWebView it is either "" for a missing extra or the URL with
     * the query parameters appended.
     */
    public String content;
    // 页面加载期间暂停加载网络图片，加载完成后恢复
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getWebView(HelpQuestionDetailsFragment.this).getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getWebView(HelpQuestionDetailsFragment.this).getSettings().setBlockNetworkImage(true);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        // Keeps every non-null link inside this same WebView by loading it here and returning
        // true; a null URL is consumed without loading anything.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                view.loadUrl(url);
            }
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_help_question_details;
    }

    @Override
    public void initView() {
        // Reads from the host activity's intent rather than fragment arguments, so the extra must
        // be put on the Intent that starts the activity.
        content = requireActivity().getIntent().getStringExtra("data");
        webView = mView.findViewById(R.id.wv);
        // Must follow the two assignments above, since setupWebView reads both content and
        // webView.
        setupWebView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Static accessor used by the anonymous client above to reach the fragment's WebView.
     */
    public static WebView getWebView(HelpQuestionDetailsFragment H) {
        return H.webView;
    }

    /**
     * Applies the WebView settings, then chooses between inline HTML and URL loading by the prefix
     * of content.
     */
    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A missing extra becomes an empty string, which falls into the inline-HTML branch and
        // renders a blank page.
        if (content == null) {
            content = "";
        }
        LogUtils.info("mContent=" + content);
        if (content.indexOf("http://") != 0 && content.indexOf("https://") != 0) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            if (content.indexOf("?") > 0) {
                content = content + "&token=" + ApiUtil.getHeaderToken() + "&user_id="
                        + UserSession.getInstance().getUserId() + "&random=" + System.currentTimeMillis();
            } else {
                content = content + "?token=" + ApiUtil.getHeaderToken() + "&user_id="
                        + UserSession.getInstance().getUserId() + "&random=" + System.currentTimeMillis();
            }
            String finalContent = content;
            webView.loadUrl(finalContent);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            // Being set after the client above, this one is in effect; it decides for each URL
            // whether the app handles the navigation or the WebView loads it.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                    Log.d("urlString = ", urlString);
                    if (urlString.startsWith(String.format("%s://", "xhqf"))) {
                        Log.d("urlString = ", urlString);
                        urlString = urlString.substring(String.format("%s://", "xhqf").length());
                        try {
                            urlString = URLDecoder.decode(urlString, "UTF-8");
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(urlString);
                                String cmd = (String) jsonObject.get("cmd");
                                if (cmd.equals("pray_pay")) {
                                    // pray_pay needs a "params" object with integer list_id and
                                    // type, prod_name and price; a missing key throws
                                    // JSONException, which is only printed while the click is
                                    // still consumed.
                                    JSONObject params = (JSONObject) jsonObject.get("params");
                                    int listId = params.getInt("list_id");
                                    int type = params.getInt("type");
                                    String prodName = (String) params.get("prod_name");
                                    // price may arrive as an integer, a decimal or a string and is
                                    // turned into text for the dialog: 6 gives "6" and 6.5 gives
                                    // "6.5"; any other type is cast to String.
                                    Object priceValue = params.get("price");
                                    String price = "";
                                    if (priceValue instanceof Integer) {
                                        price = String.valueOf((Integer) priceValue);
                                    } else if (priceValue instanceof Double) {
                                        price = String.valueOf((Double) priceValue);
                                    } else {
                                        price = (String) priceValue;
                                    }
                                    // The dialog receives list id, price, a fixed label, product
                                    // name and type, all as strings. It is shown at the bottom
                                    // through the activity's fragment manager and can be dismissed
                                    // by touching outside.
                                    RechargeDialog payDialog = new RechargeDialog(String.valueOf(listId),
                                            String.valueOf(price), "\u652f\u4ed8", prodName, String.valueOf(type));
                                    payDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                                            .setCanceledOnTouchOutside(true)
                                            .show(requireActivity().getSupportFragmentManager(), "\u652f\u4ed8");
                                } else if (cmd.equals("go_back")) {
                                    getActivity().finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return true;
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // is not expected to run.
                            throw new RuntimeException(e);
                        }
                    }
                    if (urlString.startsWith("weixin://")) {
                        try {

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));

                            view.getContext().startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                        }
                        return true;
                    }
                    // Any other URL, http and https included, is left for the WebView to load
                    // normally.
                    return false;
                }
            });
        }
    }
}
