package app.refresh;

import android.view.ViewGroup;

import app.refresh.listener.BaseFragment;
import app.refresh.listener.OnRefreshListener;

/**
 * 刷新内容视图
 */
public interface RefreshContent {

    /**
     * Setters on this interface return RefreshContent, so calls can be chained.
     */
    ViewGroup getLayout();

    /**
     * 设置刷新监听器
     *
     * @param listener 下拉刷新监听器
     */
    RefreshContent setOnRefreshListener(OnRefreshListener listener);
    /**
     * 设置加载更多监听器
     *
     * @param listener 上拉加载监听器
     */
    RefreshContent setOnLoadMoreListener(BaseFragment listener);

    /**
     * 复原状态
     */
    RefreshContent restoreDefault();

    /**
     * 重置状态
     */
    RefreshContent resetDefaultState();

    /**
     * 重置状态
     */
    RefreshContent resetNestedState();

    /**
     * 设置是否启用刷新
     *
     * @param enable true 启用 false 禁用
     */
    RefreshContent setEnableRefresh(boolean enable);

    /**
     * 打开或者关闭自动加载
     */
    RefreshContent setEnableAutoLoadMore(boolean enable);

    /**
     * 打开或者关闭越界拖动
     */
    RefreshContent setEnableOverScroll(boolean overScroll);

    /**
     * 设置是否启用加载
     *
     * @param enable true 启用 false 禁用
     */
    RefreshContent setEnableLoadMoreState(boolean enable);

    /**
     * 内容不满一页的时候是否可以上拉加载
     *
     * @param enable true 内容数量不够一页的时候还可以上拉
     */
    RefreshContent setEnableLoadMoreWhenContentNotFull(boolean enable);

    /**
     * 加载结束是否滚动内容
     */
    RefreshContent setEnableScrollContentWhenLoaded(boolean enable);

    /**
     * 设置是否启用嵌套滚动
     */
    RefreshContent setEnableNestedScrolling(boolean enabled);

    /**
     * 设置滚动偏移量
     * @param offset 偏移量
     */
    RefreshContent setScrollOffset(int offset);

    /**
     * Like the other setters, returns RefreshContent for chaining.
     */
    RefreshContent setDragRate(float rate);
}
