/*
 * Builds each status view the first time it is asked for, keeps it in statusViews under a negative
 * key or its layout id, and adds it as a child. show then makes only that view visible, or, given
 * null, every child that is not in the map.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.classic.common.MultipleStatusView (the library isn't served): shows its content
 * children, or instead one loading, empty, error or no-network view; the last two retry on click.
 */
public class MultipleStatusView extends RelativeLayout {

    private static final int LOADING = -1;
    private static final int EMPTY = -2;
    private static final int ERROR = -3;
    private static final int NO_NETWORK = -4;

    /** Status views by the layout id they came from, or by one of the keys above. */
    private final Map<Integer, View> statusViews = new HashMap<>();
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        View view = statusViews.get(LOADING);
        if (view == null) {
            LayoutParams params =
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            view = add(LOADING, new ProgressBar(getContext()), params);
        }
        show(view);
    }

    public void showEmpty() {
        show(message(EMPTY, "暂无数据"));
    }

    public void showEmpty(int layoutId, ViewGroup.LayoutParams params) {
        show(inflated(layoutId, params));
    }

    public void showError() {
        show(retrying(message(ERROR, "加载失败，点击重试")));
    }

    public void showError(int layoutId, ViewGroup.LayoutParams params) {
        show(retrying(inflated(layoutId, params)));
    }

    public void showNoNetwork() {
        show(retrying(message(NO_NETWORK, "网络连接失败，点击重试")));
    }

    private View message(int key, String text) {
        View view = statusViews.get(key);
        if (view == null) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            view = add(key, textView,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    private View inflated(int layoutId, ViewGroup.LayoutParams params) {
        View view = statusViews.get(layoutId);
        if (view == null) {
            View inflated = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            view = add(layoutId, inflated, params);
        }
        return view;
    }

    private View add(int key, View view, ViewGroup.LayoutParams params) {
        statusViews.put(key, view);
        addView(view, params);
        return view;
    }

    private View retrying(View view) {
        view.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        });
        return view;
    }

    /** Shows the given status view alone, or with null the content children. */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = statusViews.containsValue(child);
            child.setVisibility((status == null ? !isStatus : child == status) ? VISIBLE : GONE);
        }
    }
}
