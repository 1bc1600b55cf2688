package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import app.refresh.listener.AutoFireListener;

/**
 * Contract for the view that receives the header and footer views in onInitialized.
 */
public interface RefreshInternal {

    View getView();

    boolean isReady();

    boolean canPull();

    /**
     * The listener is built for the given animation duration.
     */
    ValueAnimator.AnimatorUpdateListener getAnimationUpdateListener(int duration);

    View getInnerView();

    void setPullEnabled(boolean isEnabledPull);

    /**
     * 初始化
     *
     * @param kernel      RefreshKernel
     * @param headerView  头部视图
     * @param footerView  底部视图
     */
    void onInitialized(RefreshKernel kernel, View headerView, View footerView);

    void onTouchEvent(MotionEvent event);

    /**
     * 下拉
     *
     * @param offsetX      偏移量
     * @param headerWidth  头部宽度
     * @param extendWidth  扩展宽度
     */
    void onPullingDown(int offsetX, int headerWidth, int extendWidth);

    void setStateListener(AutoFireListener listener);
}
