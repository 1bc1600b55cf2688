/*
 * Bottom-right dialog that fetches play instructions for one machine and shows each entry as a web
 * page or as plain text. setupViews picks a portrait or landscape layout, configures the layout's
 * WebView and posts machine_id to getGameDescription. On success it shows the first entry and
 * fills a horizontal list, where each selection calls showPlayItem for that entry. An empty list
 * only shows a toast, while a failure shows the server message and closes the dialog. showPlayItem
 * swaps between the text pane scollView0 and the web pane scollView1.
 */
package com.game.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ToastUtils;
import com.example.bean.GameDescriptionBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.midalor.live.qisheng.R;

import adapters.PlayListAdapter;

public class GameDescriptionDialog extends Dialog {

    public Context context;
    public WebView webView;
    public String machineId;


    /**
     * Replaces the previous WebView inside scollView1 with a new one. The new view gets the id wv
     * so later findViewById(R.id.wv) calls reach it. The settings are repeated because a new
     * WebView starts with default settings.
     */
    public void setupWebView() {
        if (webView != null)
            ((NestedScrollView) findViewById(R.id.scollView1)).removeView(webView);
        webView = new WebView(context);
        ((NestedScrollView) findViewById(R.id.scollView1)).addView(webView);
        webView.setId(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes each load fetch from the network rather than a local cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    public GameDescriptionDialog(Context ctx, String machineId) {
        super(ctx, R.style.Dialog_No_Border_Touch_OutSide);
        this.machineId = machineId;
        this.context = ctx;

        setupViews();
    }

    public final void setupViews() {
        Window win = getWindow();
        win.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Orientation is read once, at construction, so the layout does not change if the device
        // rotates while the dialog is open.
        setContentView(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? R.layout.ttl_game_description
                : R.layout.ttl_game_description_land);
        View fl = findViewById(R.id.fl);
        // Touching the fl view closes the dialog, and returning true consumes the touch.
        fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        webView = (WebView) findViewById(R.id.wv);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);// 支持缩放
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        RecyclerView rlv = (RecyclerView) findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        // The call is asynchronous. The toasts below go through runOnUiThread, which assumes
        // context is an Activity because of the cast.
        ApiUtil.getTtlApi().getGameDescription(body.toJson()).enqueue(new MyRetrofitCallback<GameDescriptionBean>() {
            @Override
            public void onSuccess(final GameDescriptionBean data, String info) {
                // A null bean, a null list or an empty list all show "没有数据" and leave the dialog
                // open with nothing selected.
                if (data == null || data.getPlayList() == null || data.getPlayList().size() <= 0) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong(getContext(), "没有数据");
                        }
                    });
                    return;
                }
                // Shows entry 0 first, so the content matches the list's default selection before
                // any tap.
                showPlayItem(data, 0);
                //设置适配器
                final PlayListAdapter adapter = new PlayListAdapter(context, data.getPlayList(), rlv);
                rlv.setAdapter(adapter);
                adapter.setOnItemSelectListener(new PlayListAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        // Updates the highlight, redraws the list and then swaps the content pane
                        // to the tapped entry.
                        adapter.setSelectedPosition(position);
                        adapter.notifyDataSetChanged();
                        showPlayItem(data, position);
                    }

                });

            }

            @Override
            public void onFailure(final String info, String code) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(getContext(), info);
                    }
                });
                dismiss();
            }
        });
    }

    /**
     * An entry with a non-empty link gets a fresh WebView loading that URL in scollView1.
     * Otherwise, for example a null or "" link, its instructions_content goes into the text view
     * in scollView0 and wv is hidden.
     */
    public void showPlayItem(GameDescriptionBean data, int position) {
        if (data.getPlayList().get(position).getLink_url() != null
                && data.getPlayList().get(position).getLink_url().length() > 0) {
            setupWebView();
            ((WebView) findViewById(R.id.wv)).loadUrl(data.getPlayList().get(position).getLink_url());
            findViewById(R.id.scollView0).setVisibility(View.GONE);
            findViewById(R.id.scollView1).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.game_description)).setText(data.getPlayList().get(position).getInstructions_content());
            findViewById(R.id.wv).setVisibility(View.GONE);
            findViewById(R.id.scollView0).setVisibility(View.VISIBLE);
            findViewById(R.id.scollView1).setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only layouts that contain tv_close get a close button handler; otherwise the dialog
        // closes by touch or cancel.
        if (findViewById(R.id.tv_close) != null) {
            final View.OnClickListener closeBtnListener = v -> onCloseClick(v);
            findViewById(R.id.tv_close).setOnClickListener(closeBtnListener);
        }
    }

    public final void onCloseClick(View v) {
        this.dismiss();
    }
}
