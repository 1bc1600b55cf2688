/*
 * Base for fragments that show a paged list in a RecyclerView with pull-to-refresh and a status
 * view with loading, content, empty, error and no-network states. initView finds the views, builds
 * the subclass adapter and attaches the load-more, item-click and refresh listeners. refreshData
 * resets the page to 0 and calls requestListData, which enqueues getRequestApi and passes a
 * successful body to resultLoadData. setList is the shared path for handing parsed items back: it
 * replaces or appends rows, advances mPage and ends paging. The isRefresh and loadingMore flags
 * keep requests from overlapping.
 */
package com.gz.common.ui.base;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.adapter.BaseListAdapter;
import app.refresh.RefreshContent;
import app.refresh.listener.OnRefreshListener;
import app.session.UserSession;

import com.classic.common.MultipleStatusView;
import com.common.utils.ToastUtils;
import com.example.bean.CunQianGuanBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.dialog.HaoYunJiaBeiDialog;
import com.gz.common.ui.dialog.XuHangHaoLiDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

/**
 * Bean is the response type cast in onSuccess; Item is the row type taken by setList and
 * setMoreData.
 */
public abstract class BaseListFragment<Bean, Item> extends BaseFragment {
  /**
   * base RecyclerView
   */
  protected RecyclerView mRecyclerView;

  /**
   * SmartRefreshLayout
   */
  protected SmartRefreshLayout mRefreshLayout;

  protected BaseListAdapter mAdapter;
  protected MultipleStatusView mLayoutStatusView;
  /**
   * 是否已经请求过数据，调用request请求
   */
  private boolean isSuccessLoadedData = false;

  /**
   * 是否刷新中了
   */
  private boolean isRefresh = false;

  /**
   * 是否加载更多
   */
  private boolean loadingMore = false;

  /**
   * When false, an empty first page does not call showEmpty. Adding a header, footer, top or
   * bottom view sets it to false.
   */
  private boolean isShowEmpty = true;

  /**
   * 当前页
   */
  protected int mPage = 0;

  /**
   * 单页数据
   */
  private int mSize = 0;

  /**
   * When true, onSuccess turns off the adapter's load more after each response.
   */
  private boolean isLoadSinglePage = false;
  /**
   * Shared request parameters, filled by addRequestBody and read with getRequestBody; one instance
   * per fragment.
   */
  protected HttpBody mHttpBody = HttpBody.getBody();

  /**
   * 初始化监听
   */
  @Override
  public void initListener() {
    // Retry on the status view reloads from page 0 and shows the loading state.
    mLayoutStatusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshData(true);
      }
    });
  }

  @Override
  public void initView() {
    mLayoutStatusView = mView.findViewById(R.id.multipleStatusView);
    mRefreshLayout = mView.findViewById(R.id.mRefreshLayout);
    mRecyclerView = mView.findViewById(R.id.mRecyclerView);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Container for the views added by addTopView and addBottomView.
    ll_base_view = mView.findViewById(R.id.ll_base_view);
    mAdapter = initAdapter();
    // The load-more listener is attached only when the subclass opts in. A trigger is ignored
    // while a load-more or a refresh is running. loadingMore is set before the request, so a
    // second trigger is dropped.
    if (isLoadMore()) {
      mAdapter.setOnLoadMoreListener(new BaseListAdapter.LoadMoreListener() {
        @Override
        public void onLoadMore() {
          // 防止同时多次调用刷新接口
          if (!isLoadingMore(BaseListFragment.this) && !isRefresh(BaseListFragment.this)) {
            setLoadingMore(BaseListFragment.this, true);
            // mPage is not reset here, so the request uses the page that setList advanced after
            // the previous batch.
            requestListData(false);
          }
        }

        @Override
        public void onRetry() {
          // Retry after a failed page goes through refreshData, which restarts at page 0 without
          // the loading state.
          refreshData(false);
        }
      });
    }

    // Listeners and the RecyclerView are attached only when initAdapter returned an adapter.
    if (this.mAdapter != null) {
      this.mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
          onClickItemView(v.getId(), position);
        }
      });
      mRecyclerView.setAdapter(mAdapter);
      mRecyclerView.setItemAnimator(new DefaultItemAnimator());
      if (mRefreshLayout != null) {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshContent refreshLayout) {
            refreshData(true);
          }
        });
      }

    }
  }

  /**
   * Static accessors that read and write the private flags of the given fragment.
   */
  public static void setLoadingMore(BaseListFragment fragment, boolean loadingMore) {
    fragment.loadingMore = loadingMore;
  }

  public static boolean isLoadingMore(BaseListFragment fragment) {
    return fragment.loadingMore;
  }

  public static boolean isRefresh(BaseListFragment fragment) {
    return fragment.isRefresh;
  }

  public static void setRefresh(BaseListFragment fragment, boolean fresh) {
    fragment.isRefresh = fresh;
  }

  public static boolean isLoadSinglePage(BaseListFragment fragment) {
    return fragment.isLoadSinglePage;
  }

  public static void setSuccessLoadedData(BaseListFragment fragment, boolean success) {
    fragment.isSuccessLoadedData = success;
  }

  public void setIsShowEmpty(boolean isShowEmpty) {
    this.isShowEmpty = isShowEmpty;
  }

  /**
   * Returns at once while a refresh is running. Otherwise it sets isRefresh, resets to page 0,
   * calls showLoadComplete on the adapter and requests. isPullRefresh decides whether the loading
   * state is shown.
   */
  public void refreshData(boolean isPullRefresh) {
    if (isRefresh) {
      return;
    }
    isRefresh = true;
    mPage = 0;
    mAdapter.showLoadComplete();
    requestListData(isPullRefresh);
  }

  public boolean isShowEmpty() {
    return isShowEmpty;
  }

  public abstract BaseListAdapter initAdapter();

  public abstract boolean isLoadMore();

  public abstract void resultLoadData(Bean data);

  @Override
  public void addFragment(int containerViewId, Fragment baseFragment) {
    getChildFragmentManager()
      .beginTransaction()
      .add(containerViewId, baseFragment)
      .commit();
  }

  /**
   * 请求数据
   *
   * @param loading 是否需要菊花
   */
  public void requestListData(boolean loading) {
    // The retry button passes true. Load-more passes false, so the list stays visible during the
    // request.
    if (loading) {
      mLayoutStatusView.showLoading();
    }
    Log.i("BaseListFragment", "requestListData");
    Call apiCall = getRequestApi();
    // A null call from getRequestApi means nothing to fetch. The flags are cleared and content is
    // shown directly, without calling resultLoadData or setList.
    if (apiCall == null) {
      isRefresh = false;
      isSuccessLoadedData = true;
      mLayoutStatusView.showContent();
      loadingMore = false;
      mAdapter.showLoadComplete();
      return;
    }

    apiCall.enqueue(new MyRetrofitCallback() {

      @Override
      public void onSuccess(Object data, String message) {
        // isRefresh is cleared before resultLoadData; loadingMore stays set until setList or
        // setMoreData clears it.
        isRefresh = false;
        isSuccessLoadedData = true;
        resultLoadData((Bean) data);
        if (isLoadSinglePage) {
          mAdapter.isLoadMore(false);
        }
      }

      @Override
      public void onFailure(String msg, String code) {
        // On failure, isRefresh is cleared, the code string is parsed to an int and passed to
        // showError.
        isRefresh = false;
        showToast(msg);

        int error = Integer.parseInt(code);

        // 设置页面错误或者网络错误
        showError(msg, error);
      }
    });
  }

  /**
   * 数据加载完成
   * 公用的设置列表页相关数据的函数
   *
   * @param datas data
   */
  public void setList(List<Item> datas) {
    // dismissLoading also ends the pull-to-refresh animation, whatever the result.
    dismissLoading();
    // For a null or empty batch, page 0 clears the rows and, if isShowEmpty is true, shows the
    // empty view. On any page, paging stops. For example, an empty page 2 keeps the earlier rows
    // and only ends load-more.
    if (datas == null || datas.isEmpty()) {
      if (mPage == 0) {
        mAdapter.setDataLists(new ArrayList<Item>());
        if (isShowEmpty()) {
          mLayoutStatusView.showEmpty();
        }
      }
      showNoMoreData();
      return;
    }
    // Rows are applied before mPage++, so setMoreData sees page 0 for the first batch and replaces
    // the rows instead of appending.
    setMoreData(datas);
    mPage++;

    // 判断是否需要加载更多
    if (isLoadMore()) {
      if (datas.size() < mSize) {
        showNoMoreData();
      }
    } else {
      // Without load-more, every batch is final.
      showNoMoreData();
    }
  }

  /**
   * 当加载到最底部数据的时候，不再继续请求后台
   */
  public void showNoMoreData() {
    // Clears loadingMore so that later triggers are no longer blocked, and turns off load-more on
    // the adapter.
    loadingMore = false;
    // 页面的更新和通知
    mAdapter.isLoadMore(false);
    mAdapter.showLoadComplete();
  }

  /**
   * 设置更多数据的相关功能函数
   */
  public void setMoreData(List<Item> datas) {
    // 不管数据是否为空都要消掉菊花与页面扭转的动画
    mLayoutStatusView.showContent();
    loadingMore = false;
    mAdapter.showLoadComplete();

    // 页面的更新和通知
    if (isLoadMore()) {
      // With load-more, page 0 replaces the rows and later pages append. Without it, every batch
      // replaces the rows.
      if (mPage == 0) {
        mAdapter.setDataLists(datas);
      } else {
        mAdapter.addAll(datas);
      }
    } else {
      mAdapter.setDataLists(datas);
    }
  }

  /**
   * 异常需要处理一下，toast+loading+adapter处理
   */
  public void showError(String msg, int code) {
    // The adapter shows its load-error state. The status view shows no-network for code 1004 and
    // the general error view for any other code.
    dismissLoading();
    showToast(msg);
    mAdapter.showLoadError();
    if (code == 1004) {
      mLayoutStatusView.showNoNetwork();
    } else {
      mLayoutStatusView.showError();
    }
  }

  /**
   * 添加header头部
   *
   * @param header Header
   */
  public void addHeaderView(View header) {
    // 隐藏空布局
    isShowEmpty = false;
    // Headers and footers are rows of the adapter, so the empty view is turned off to keep them
    // visible.
    mAdapter.addHeaderView(header);
  }

  /**
   * 添加footView
   *
   * @param footer Footer
   */
  public void addFooterView(View footer) {
    // 隐藏空布局
    isShowEmpty = false;
    mAdapter.addFooterView(footer);
  }


  private LinearLayout ll_base_view;

  public void addTopView(View topView) {
    // 隐藏空布局
    isShowEmpty = false;
    // Inserted at index 0, ahead of ll_base_view's existing children.
    ll_base_view.addView(topView, 0);
  }

  public void removeTopView() {
    // Removes index 0 only when there is more than one child, so the last remaining child is never
    // removed.
    if (ll_base_view.getChildCount() > 1) {
      ll_base_view.removeViewAt(0);
    }
  }

  public void addBottomView(View bottomView) {
    // 隐藏空布局
    isShowEmpty = false;
    // Inserted at index 1, right after the first child, not at the end.
    ll_base_view.addView(bottomView, 1);
  }

  @Override
  public int getLayoutId() {
    // This layout supplies the multipleStatusView, mRefreshLayout, mRecyclerView and ll_base_view
    // ids that initView looks up.
    return R.layout.fragment_base_refresh_list;
  }

  public abstract Call getRequestApi();


  /**
   * Empty by default; subclasses receive the clicked view's id and the row position.
   */
  public void onClickItemView(int viewId, int position) {
  }

  /**
   * 隐藏加载菊花
   */
  public void dismissLoading() {
    mLayoutStatusView.showContent();
    if (mRefreshLayout != null) {
      mRefreshLayout.finishRefresh();
    }
  }

  /**
   * 添加请求参数
   *
   * @param key   k
   * @param value v
   */
  public HttpBody addRequestBody(String key, String value) {
    // Adds to the shared body and returns it, so calls can be chained.
    return mHttpBody.add(key, value);
  }

  /**
   * 添加请求参数
   *   可以批量添加
   */
  public HttpBody addRequestBody(HttpBody httpBody) {
    // Copies each key of the given body into the shared body and returns the shared body.
    Set<String> keySet = httpBody.keySet();
    for (String s : keySet) {
      mHttpBody.add(s, httpBody.get(s));
    }
    return mHttpBody;
  }

  /**
   * 获取请求参数
   *
   * @return requestBody
   */
  public HttpBody getRequestBody() {
    return mHttpBody;
  }

  public void setEnableRefresh(boolean isEnable){
    // Does nothing when the layout has no refresh layout.
    if (mRefreshLayout!=null){
      mRefreshLayout.setEnableRefresh(isEnable);
    }
  }

  public void getCunQianGuan(){
    // Builds a new body, not mHttpBody, so list parameters are not sent with this request.
    HttpBody body = HttpBody.getBody();
    body.add("user_id", UserSession.getInstance().getUserId());
    ApiUtil.getTtlApi().cunQianGuan(body.toJson()).enqueue(new MyRetrofitCallback<CunQianGuanBean>() {
      @Override
      public void onFailure(String msg, String code) {
        // isAdded drops results that arrive after the fragment has detached, since requireActivity
        // would throw then.
        if (!isAdded()) return;
        ToastUtils.showToastOnUi(getActivity(),msg);
      }
      @Override
      public void onSuccess(CunQianGuanBean data, String message) {
        if (!isAdded()) return;
        if (data != null){
          new CunQianGuanDialog(data)
            .show(requireActivity().getSupportFragmentManager(),"小猪福利罐");
        }
      }
    });
  }

  /**
   * Opens the dialog directly, without a request.
   */
  public void getHaoYunJiaBei(){
    new HaoYunJiaBeiDialog()
      .show(requireActivity().getSupportFragmentManager(),"好运加倍");
  }

  /**
   * Opens the dialog directly, without a request.
   */
  public void getXuHangHaoLi(){
    new XuHangHaoLiDialog()
      .show(requireActivity().getSupportFragmentManager(),"续航好礼");
  }
}
