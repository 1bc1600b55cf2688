/*
 * Dialog base that runs a paged list. refresh and loadMore fetch data, and subclasses report back
 * through setSuccessData or setFailure, which choose the refresh or load-more path by comparing
 * page with DEF_PAGE. A refresh layout and a status view are optional, and each is kept once
 * registered through the listener setters. adapter is created in initView, so getAdapter and the
 * result methods must not run before it.
 */
package com.gz.common.ui.binding

import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.classic.common.R
import app.refresh.RefreshContent

/**
 * note:带加载数据、刷新的弹窗
 * DEF_PAGE 初始化页码，如果修改需要在refresh和loadMore中手动修改
 */
abstract class BaseBindingListDialog<VB : ViewBinding, Item : Any, ItemVB : ViewBinding> :
    BaseDialogFragment<VB>() {
    private val DEF_PAGE = 0
    private lateinit var adapter: BaseQuickAdapter<Item, *>
    /**
     * Holds the page most recently requested. It returns to DEF_PAGE on every refresh or refreshed
     * result, and it steps down again when a load-more fails or comes back empty.
     */
    private var page: Int = DEF_PAGE
    private var refreshLayout: RefreshContent? = null
    private var multipleStatusView: MultipleStatusView? = null

    abstract fun initAdapter(): BaseQuickAdapter<Item, *>

    abstract fun loadMore(page: Int)

    abstract fun setAdapter(mAdapter: BaseQuickAdapter<Item, *>)

    abstract fun refresh()

    private fun initMultipleStatusView(multipleStatusView: MultipleStatusView) {
        // Only the first registered status view is kept, and later calls leave it unchanged.
        if (this.multipleStatusView == null) this.multipleStatusView = multipleStatusView
    }

    private fun initRefreshLayout(refreshLayout: RefreshContent) {
        if (this.refreshLayout == null) this.refreshLayout = refreshLayout
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh resets page to DEF_PAGE first, so its results replace the list.
        if (isRefresh) {
            page = DEF_PAGE
            refresh()
        } else {
            // The page is incremented before the request, so loadMore gets the next page: starting
            // from 0, the first load-more asks for 1.
            page++
            loadMore(page)
        }
    }

    fun getAdapter(): BaseQuickAdapter<Item, *> = adapter

    override fun initView() {
        adapter = initAdapter()
        adapter.also {
            setAdapter(it)
        }

        if (isInitLoadData()) loadData(true)
    }

    open fun isInitLoadData() = true

    fun setFailure(msg: String) {
        // A failure while page is DEF_PAGE counts as a refresh error; otherwise the load-more is
        // undone.
        if (page == DEF_PAGE) setRefreshError() else setLoadError()
    }

    fun setLoadError() {
        page--
        refreshLayout?.setEnableLoadMoreState(false)
    }

    fun setLoadMore(moreData: List<Item>) {
        if (moreData.isEmpty()) {
            // An empty page undoes the increment, so the next load-more asks for the same page
            // again: if page 2 comes back empty, page goes back to 1 and the next call asks for 2.
            page--
            refreshLayout?.resetNestedState()
        } else {
            getAdapter().addAll(moreData)
            refreshLayout?.restoreDefault()
        }
    }

    /**
     * 加载更多
     */
    @JvmOverloads
    fun setOnLoadMoreListener(refreshLayout: RefreshContent, isLoadMore: Boolean = true) {
        initRefreshLayout(refreshLayout)
        refreshLayout.setEnableAutoLoadMore(isLoadMore)
        refreshLayout.setOnLoadMoreListener { loadData(false) }
    }

    /**
     * 刷新监听
     */
    @JvmOverloads
    fun setOnRefreshListener(refreshLayout: RefreshContent, isRefresh: Boolean = true) {
        initRefreshLayout(refreshLayout)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(isRefresh)
        refreshLayout.setOnRefreshListener { loadData(true) }
    }

    /**
     * 加载数据重试
     */
    fun setOnRetryClickListener(multipleStatusView: MultipleStatusView) {
        initMultipleStatusView(multipleStatusView)
        multipleStatusView.setOnRetryClickListener { loadData(true) }
    }

    /**
     * 更新数据
     * @param newData 新数据
     */
    @JvmOverloads
    fun setRefreshData(
        newData: List<Item>,
        @LayoutRes emptyLayoutResId: Int = R.layout.empty_view
    ) {
        page = DEF_PAGE
        getAdapter().submitList(newData)
        refreshLayout?.resetDefaultState()
        if (newData.isEmpty()) {
            // The adapter's state view is used only when no status view was registered, because
            // the safe call then yields null.
            multipleStatusView?.showEmpty(emptyLayoutResId, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                ?: getAdapter().setStateViewLayout(requireActivity(), emptyLayoutResId)
        } else {
            multipleStatusView?.showContent()
        }
    }

    @JvmOverloads
    fun setRefreshError(@LayoutRes errorLayoutResId: Int = R.layout.error_view) {
        refreshLayout?.setEnableScrollContentWhenLoaded(false)
        multipleStatusView?.showError(errorLayoutResId, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            ?: getAdapter().setStateViewLayout(requireActivity(), errorLayoutResId)
    }

    /**
     * 返回数据处理
     */
    fun setSuccessData(list: List<Item>) {
        if (list.isEmpty()) {
            // An empty result still goes through the refresh or load-more path, so an empty first
            // page shows the empty view.
            if (page == DEF_PAGE) {
                setRefreshData(ArrayList<Item>())
            } else setLoadMore(ArrayList<Item>())
            return
        }
        // Uses page as it stands, so the result must arrive before another loadData call changes
        // it.
        if (page == DEF_PAGE) setRefreshData(
            list
        ) else setLoadMore(list)
    }

    /**
     * 展示加载状态
     */
    open fun showStatusLoading() = multipleStatusView?.showLoading()
}
