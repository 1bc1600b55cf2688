package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.refresh.RefreshContent;
import app.refresh.listener.BaseFragment;
import app.refresh.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served). The app treats it as its own copy of the
 * layout's API, app.refresh.RefreshContent, so it implements that and hands the work to the served
 * kernel of a later version, which it holds as its only child around the layout file's content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshContent {

    private final com.scwang.smart.refresh.layout.SmartRefreshLayout kernel;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        kernel = new com.scwang.smart.refresh.layout.SmartRefreshLayout(context);
        super.addView(kernel, -1,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The content views of the layout file go into the kernel. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        kernel.addView(child, index, params);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshContent setOnRefreshListener(OnRefreshListener listener) {
        kernel.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshContent setOnLoadMoreListener(BaseFragment listener) {
        kernel.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
        return this;
    }

    /** Ends a load-more. */
    @Override
    public RefreshContent restoreDefault() {
        kernel.finishLoadMore();
        return this;
    }

    /** Ends a refresh. */
    @Override
    public RefreshContent resetDefaultState() {
        kernel.finishRefresh();
        return this;
    }

    /** Ends a load-more that brought nothing: no more loads are offered. */
    @Override
    public RefreshContent resetNestedState() {
        kernel.finishLoadMoreWithNoMoreData();
        return this;
    }

    public RefreshContent finishRefresh() {
        kernel.finishRefresh();
        return this;
    }

    /** Ends a refresh after the given delay in milliseconds. */
    public RefreshContent finishRefresh(int delayed) {
        kernel.finishRefresh(delayed);
        return this;
    }

    @Override
    public RefreshContent setEnableRefresh(boolean enable) {
        kernel.setEnableRefresh(enable);
        return this;
    }

    @Override
    public RefreshContent setEnableAutoLoadMore(boolean enable) {
        kernel.setEnableAutoLoadMore(enable);
        return this;
    }

    @Override
    public RefreshContent setEnableOverScroll(boolean overScroll) {
        kernel.setEnableOverScrollDrag(overScroll);
        return this;
    }

    @Override
    public RefreshContent setEnableLoadMoreState(boolean enable) {
        kernel.setEnableLoadMore(enable);
        return this;
    }

    @Override
    public RefreshContent setEnableLoadMoreWhenContentNotFull(boolean enable) {
        kernel.setEnableLoadMoreWhenContentNotFull(enable);
        return this;
    }

    @Override
    public RefreshContent setEnableScrollContentWhenLoaded(boolean enable) {
        kernel.setEnableScrollContentWhenLoaded(enable);
        return this;
    }

    @Override
    public RefreshContent setEnableNestedScrolling(boolean enabled) {
        kernel.setEnableNestedScroll(enabled);
        return this;
    }

    /** The kernel has no scroll offset setting; nothing in the app sets one. */
    @Override
    public RefreshContent setScrollOffset(int offset) {
        return this;
    }

    @Override
    public RefreshContent setDragRate(float rate) {
        kernel.setDragRate(rate);
        return this;
    }
}
