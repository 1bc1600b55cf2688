/*
 * Drives paged list loading for a fragment. initView builds and installs the adapter and, unless
 * isInitLoadData returns false, starts a refresh. Subclasses fetch data in refresh or
 * loadMore(page) and report back through setSuccessData or setFailure, which use the shared page
 * counter to choose between replacing the list (page 0) and appending to it. The refresh layout
 * and status view are optional: the listener setters capture them, and every status call skips
 * them while they are null.
 */
package com.gz.common.ui.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.classic.common.R
import app.refresh.RefreshContent

/**
 * 分页加载列表基类(MultipleStatusView).
 */
abstract class BaseBindingListFragment<VB : ViewBinding, Item : Any, ItemVB : ViewBinding>
    : BaseBindingFragment<VB>() {

    /**
     * Set once in initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<Item, *>
        private set

    //页码,从0开始
    private var DEF_PAGE: Int = 0
    /**
     * Index of the last page requested. It is reset to 0 on refresh, incremented before each
     * loadMore, and stepped back when a load-more fails or returns nothing.
     */
    private var page: Int = DEF_PAGE

    private var multipleStatusView: MultipleStatusView? = null
    private var refreshLayout: RefreshContent? = null

    override fun initView() {
        adapter = initAdapter()
        setAdapter(adapter)
        if (isInitLoadData()) loadData(true)
    }

    /**
     * 是否初始化加载数据
     */
    open fun isInitLoadData(): Boolean = true

    abstract fun initAdapter(): BaseQuickAdapter<Item, *>
    abstract fun setAdapter(mAdapter: BaseQuickAdapter<Item, *>)
    abstract fun refresh()
    abstract fun loadMore(page: Int)

    /**
     * Keeps the first view passed in, so a later call with another view leaves the stored one
     * unchanged; initRefreshLayout follows the same rule.
     */
    private fun initMultipleStatusView(multipleStatusView: MultipleStatusView) {
        if (this.multipleStatusView == null) this.multipleStatusView = multipleStatusView
    }

    private fun initRefreshLayout(refreshLayout: RefreshContent) {
        if (this.refreshLayout == null) this.refreshLayout = refreshLayout
    }

    /**
     * A refresh resets page before calling refresh(), while a load-more increments it first, so
     * the first loadMore call after a refresh receives 1.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = DEF_PAGE
            refresh()
        } else loadMore(++page)
    }

    fun setOnRetryClickListener(multipleStatusView: MultipleStatusView) {
        initMultipleStatusView(multipleStatusView)
        multipleStatusView.setOnRetryClickListener(View.OnClickListener {
            loadData(
                true
            )
        })
    }

    open fun showStatusLoading(): Unit? = multipleStatusView?.showLoading()

    @JvmOverloads
    fun setOnLoadMoreListener(refreshLayout: RefreshContent, isLoadMore: Boolean = true) {
        initRefreshLayout(refreshLayout)
        refreshLayout.setEnableAutoLoadMore(isLoadMore)
        refreshLayout.setOnLoadMoreListener { loadData(false) }
    }

    @JvmOverloads
    fun setOnRefreshListener(refreshLayout: RefreshContent, isRefresh: Boolean = true) {
        initRefreshLayout(refreshLayout)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(isRefresh)
        refreshLayout.setOnRefreshListener { loadData(true) }
    }


    /**
     * Example: loadMore(2) fails while page is 2, so setLoadError steps it back to 1 and the next
     * load-more asks for 2 again. A failed refresh keeps page at 0 and shows the error view.
     */
    fun setFailure(msg: String) {
        showToast(msg)
        //如果是加载的第一页数据，页面会显示错误界面
        if (page == 0) {
            setRefreshError()
        } else {
            setLoadError()
        }
    }

    fun setLoadError() {
        page--
        refreshLayout?.setEnableLoadMoreState(false)
    }

    /**
     * An empty page is taken as the end of data, and page steps back so a later load-more asks for
     * the same page number again.
     */
    fun setLoadMore(moreData: List<Item>) {
        if (moreData.isEmpty()) {
            page--
            refreshLayout?.resetNestedState()
        } else {
            adapter.addAll(moreData)
            refreshLayout?.restoreDefault()
        }
    }

    @JvmOverloads
    fun setRefreshData(newData: List<Item>, emptyLayoutResId: Int = R.layout.empty_view) {
        page = 0
        adapter.submitList(newData)
        refreshLayout?.resetDefaultState()
        multipleStatusView?.let {
            if (newData.isEmpty()) it.showEmpty() else it.showContent()
        } ?: run {
            if (newData.isEmpty()) adapter.setStateViewLayout(requireActivity(), emptyLayoutResId)
        }
    }

    @JvmOverloads
    fun setRefreshError(errorLayoutResId: Int = R.layout.error_view) {
        refreshLayout?.setEnableScrollContentWhenLoaded(false)
        multipleStatusView?.showError() ?: run {
            adapter.setStateViewLayout(requireActivity(), errorLayoutResId)
        }
    }

    fun setSuccessData(list: List<Item>) {
        if (list.isEmpty()) {
            if (page == 0) setRefreshData(mutableListOf()) else setLoadMore(mutableListOf())
        } else {
            if (page == 0) setRefreshData(list) else setLoadMore(list)
        }
    }
}
