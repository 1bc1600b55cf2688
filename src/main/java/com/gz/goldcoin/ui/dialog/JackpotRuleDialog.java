/*
 * Shows an HTML string in a WebView dialog that has a close button. The constructor stores the
 * string, initView wires the close button and configures the WebView, and the string is loaded as
 * the page content. shouldOverrideUrlLoading returns false, so links open inside the same WebView.
 */
package com.gz.goldcoin.ui.dialog;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gz.goldcoin.R;

import base.dialog.BaseLoadingDialog;

public class JackpotRuleDialog extends BaseLoadingDialog {
    private WebView wv;
    private Context mC;
    /**
     * Despite its name, this holds the whole HTML document that gets rendered, not a title.
     */
    private String mTitle;

    public JackpotRuleDialog(Context context, String title) {
        super(context);
        mTitle = title;
        mC = context;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_jackpot;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        wv = findViewById(R.id.wv);
        initWebView();
    }
    private void initWebView() {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // Network images are blocked during setup and enabled again just before the content loads.
        webSettings.setBlockNetworkImage(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second call replaces the first, so SINGLE_COLUMN is the layout in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String urlString) {
                return false;
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wv.getSettings().setBlockNetworkImage(false);
        // With a null base URL, relative links in the HTML have no base to resolve against; the
        // string is rendered as text/html in UTF-8.
        wv.loadDataWithBaseURL(null, mTitle, "text/html", "UTF-8", null);
    }
}
