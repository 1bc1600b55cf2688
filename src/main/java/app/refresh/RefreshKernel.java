package app.refresh;

import android.animation.ValueAnimator;

import app.animation3.TransitionMode;

/**
 * 刷新核心API
 */

public interface RefreshKernel {

    /**
     * 获取刷新布局
     */
    RefreshContent getRefreshContent();

    /**
     * 创建动画
     */
    ValueAnimator createAnimator(int height);

    /**
     * 获取内部部件
     */
    RefreshInternal getRefreshInternal();

    /**
     * 设置 Refresh Header
     */
    public RefreshKernel setRefreshHeader(RefreshComponent header, boolean isFollowWholeContent);

    /**
     * 设置 Refresh Footer
     */
    RefreshKernel setRefreshFooter(RefreshComponent footer, boolean isFollowWholeContent);

    /**
     * 设置 Footer 的偏移量
     *
     * @param footer     Footer
     * @param offset     偏移量
     */

    RefreshKernel setFooterOffset(RefreshComponent footer,int offset);

    /**
     * 结束刷新
     * @return this
     * @param delayed  完成延时
     * @param success  是否成功
     */
    public RefreshKernel finishRefresh(final int delayed, final boolean success);

    /**
     * Like the other setters here, returns RefreshKernel so calls can be chained.
     */
    public RefreshKernel setAnimationDuration(int duration);

    /**
     * 重置状态
     */
    RefreshKernel resetState();

    /**
     * 设置是否启用加载更多
     *
     * @param enableLoadMore true 启用上拉加载的功能，否则禁止上拉加载功能
     */
    RefreshKernel setEnableLoadMore(boolean enableLoadMore);

    /**
     * 设置刷新样式
     *
     * @param refreshStyle 刷新样式
     */
    RefreshKernel setRefreshStyle(TransitionMode refreshStyle);
}
