package app.refresh;

import android.view.View;

import app.refresh.listener.AutoFireListener;
import app.animation3.TransitionMode;

/**
 * 刷新部件接口（Header | Footer）
 */

public interface RefreshComponent extends AutoFireListener {

    /**
     * 获取真实的视图
     *
     * @return 真实的视图
     */
    View getView();

    /**
     * 获取变换方式
     *
     * @return 变换方式
     */
    TransitionMode getSpinnerStyle();

    /**
     * 设置主题颜色
     *
     * @param colors 主题颜色
     */
    void setPrimaryColors(int... colors);

    /**
     * 初始化
     *
     * @param layout   RefreshKernel
     * @param height   高度 Px
     * @param maxDragHeight 最大拖动高度 Px
     */
    void onInitialized(RefreshKernel layout, int height, int maxDragHeight);

    /**
     * 拖动过程
     *
     * @param isDragging 是否正在拖动
     * @param percent   拖动比例
     * @param offset    拖动偏移量
     * @param height    原始高度 Px
     * @param maxDragHeight 最大拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 释放手指
     *
     * @param layout   RefreshContent
     * @param height   高度 Px
     * @param maxDragHeight 最大拖动高度 Px
     */
    void onReleased(RefreshContent layout, int height, int maxDragHeight);

    /**
     * 开始动画
     *
     * @param layout   RefreshContent
     * @param height   指定位置 Px
     * @param maxDragHeight 最大拖动高度 Px
     */
    void onStartAnimator(RefreshContent layout, int height, int maxDragHeight);

    /**
     * 下拉
     *
     * @param percent  拖动比例
     * @param offset   拖动偏移量
     * @param height   高度 Px
     */
    void onPullingDown(float percent, int offset, int height);

    /**
     * 刷新结束
     *
     * @param layout     RefreshContent
     * @param success    数据是否成功刷新或加载
     */
    int onFinish(RefreshContent layout, boolean success);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();
}
