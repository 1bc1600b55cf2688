/*
 * Base fragment that inflates a layout from a positive layout id, then runs initView, then
 * initData, then initListener from onViewCreated. When lazy loading is on, initData is deferred
 * until the view exists and the fragment is visible to the user, and it runs only once. Fragments
 * that opt in are registered on the event bus between onViewCreated and onDestroyView. A marquee
 * lookup searches the fragment's own view first, then the host activity's window.
 */
package com.gz.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.common.utils.ToastUtils;
import com.gz.common.R;
import com.gz.common.ui.views.MarqueeView;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {

    /**
     * Lazy-loading state: the visibility hint, whether initData has run, and whether onViewCreated
     * has run.
     */
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;

    public View mView = null;

    /**
     * Defaults to false, so initData runs directly in onViewCreated.
     */
    public Boolean isLazyLoad() {

        return false;
    }

    public abstract boolean isRegisterEventBus();

    public int getLayoutId() {
        return -1;
    }

    /**
     * Passed as the parent to inflate with attachToRoot set to false, so it only supplies layout
     * parameters; null means none.
     */
    public ViewGroup getViewParent() {
        return null;
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    @Subscribe
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // With no positive layout id, mView stays null and the superclass creates the view.
        if (getLayoutId() > 0) {
            mView =  inflater.inflate(getLayoutId(), getViewParent(), false);
            return mView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registers on the bus before initView, when the fragment opts in; onDestroyView unregisters
     * it under the same condition.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusHelper.register(this);
        }
        initView();
        if (isLazyLoad()) {
            isViewInitiated = true;
            prepareFetchData();
        } else {
            initData();
        }
        initListener();
    }

    /**
     * Records the visibility hint; becoming visible with lazy loading on tries to load data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isLazyLoad()) {
            prepareFetchData();
        }
    }

    /**
     * Runs initData at most once, and only after both the visibility hint and the view are set.
     * For example, a hint of true that arrives before onViewCreated is retried from onViewCreated.
     */
    public void prepareFetchData() {
        if (isVisibleToUser && isViewInitiated && !isDataInitiated) {
            initData();
            isDataInitiated = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
    }

    public void showLoading() {
        xLoadingDialog = new LoadingDialog(getActivity());
        xLoadingDialog.show();
    }

    public void dissmissLoading() {
        if (xLoadingDialog != null) {
            xLoadingDialog.dismiss();
            xLoadingDialog = null;
        }
    }

    private LoadingDialog xLoadingDialog;

    /**
     * Returns early if the fragment has no activity or its activity is destroyed.
     */
    public void showToast(String message) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        getActivity().runOnUiThread(() -> showToastMessage(message));
    }

    public final void showToastMessage(String message) {
        ToastUtils.showToastOnUi(getActivity(), message);
    }

    public void addFragment(int layoutId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().add(layoutId, fragment).commit();
    }

    /**
     * 获取 MarqueeView（从本 Fragment 根视图或当前窗口中动态查找）
     */
    @androidx.annotation.Nullable
    public MarqueeView getMarqueeView() {
        if (mView != null) {
            View root = mView.findViewById(R.id.marqueeView);
            if (root instanceof MarqueeView) {
                return (MarqueeView) root;
            }
        }

        if (getActivity() != null && getActivity().getWindow() != null) {
            View root = getActivity().getWindow().getDecorView().findViewById(R.id.marqueeView);
            if (root instanceof MarqueeView) {
                return (MarqueeView) root;
            }
        }
        return null;
    }

    /** 显示 MarqueeView（若存在） */
    public void showMarqueeView() {
        View v = getMarqueeView();
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /** 隐藏 MarqueeView（若存在） */
    public void hideMarqueeView() {
        View v = getMarqueeView();
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    /** 入队一条消息（若存在） */
    public void addMarqueeMessage(MarqueeView.MarqueeItem item) {
        MarqueeView v = getMarqueeView();
        if (v != null) {
            v.enqueue(item);
        }
    }

    /** 便捷重载：通过裸 String 入队（内部进行轻量包装） */
    public void addMarqueeMessage(String lead, String middle, String tail) {
        addMarqueeMessage(MarqueeView.MarqueeItem.of(lead, middle, tail));
    }
}
