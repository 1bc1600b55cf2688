/*
 * Keeps the search screen's state in two LiveData streams: the list of SearchItem rows and
 * one-shot toast messages. loadSearchDetail and searchMachines each post a JSON body with the user
 * id and observe the RxJava result on the Android main thread. The result goes to a builder, which
 * replaces the list, or to an error handler, which emits a toast. Each request's Disposable is
 * kept in one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.renrario.serch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.data.response.EvviZaData;
import com.data.response.SearchDetailResponse;
import com.data.response.SearchMachineResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class SearchViewModel extends ViewModel {

  public final CompositeDisposable disposables = new CompositeDisposable();
  public final MutableLiveData<List<SearchItem>> listData = new MutableLiveData<>();
  public final MutableLiveData<String> toastData = new MutableLiveData<>();

  public MutableLiveData<List<SearchItem>> getListData() {
    return listData;
  }

  public MutableLiveData<String> getToastData() {
    return toastData;
  }

  /*
   * 加载搜索页搜索内容显示
   * 历史纪录：本地
   * */
  public void loadSearchDetail() {
    HttpBody param = new HttpBody();
    param.add("user_id", UserSession.getInstance().getUserId());
    Disposable request = ApiUtil.getTtlApi().getSearchDetail2(param.toJson())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> buildDetailList(result),error -> onDetailError(error));
    disposables.add(request);
  }

  public final void buildDetailList(JsonResult result) {
    // The cast expects this endpoint's data to be a SearchDetailResponse; null data gives a toast
    // and leaves the current list unchanged.
    SearchDetailResponse detailData = (SearchDetailResponse) result.getData();
    if(detailData == null) {
      toastData.setValue("未知错误");
      // Each message is followed by null so LiveData does not keep a stale message to replay to a
      // later observer; the fragment's observer ignores null.
      toastData.setValue(null);
      return;
    }
    // Rows come in a fixed order. With 2 history records, 3 new machines and 1 recently played,
    // that is title + 2 + header + 3 + header + 1 = 9 rows.
    List<SearchItem> items = new ArrayList<>();
    // 历史纪录
    items.add(new SearchItem.HistoryTitleItem("历史记录"));
    // History rows come from the local records in AppGlobals, not from the server response.
    for (String  record : AppGlobals.getSearchRecords() ) {
      items.add(new SearchItem.HistoryItem(record));
    }
    // 最近上新
    items.add(new SearchItem.HeaderItem("最近上新"));
    for (EvviZaData record : detailData.getRecentNewMachineList()) {
      items.add(new SearchItem.MachineItem(record));
    }
    // 最近玩过的房间
    items.add(new SearchItem.HeaderItem("最近玩过的房间"));
    for (EvviZaData record : detailData.getRecentPlayMachineList()) {
      items.add(new SearchItem.MachineItem(record));
    }
    listData.setValue(items);
  }

  public final void onDetailError(Throwable throwable) {
    toastData.setValue("未知错误");
    toastData.setValue(null);
  }


  // 搜索结果
  public final void handleSearchResult(JsonResult result) {
    List<SearchItem> items = new ArrayList<>();
    // Null data or a null machine list gives a toast only and keeps the current list.
    if(result.getData() == null || ((SearchMachineResponse) result.getData()).getMachineList() == null) {
      toastData.setValue("未知错误");
      toastData.setValue(null);
      return;
    }
    List<EvviZaData> list = ((SearchMachineResponse)result.getData()).getMachineList();
    items.add(new SearchItem.HeaderItem("搜索结果"));
    // An empty result still publishes a list holding only the "搜索结果" header, replacing the earlier
    // content, along with a not-found toast.
    if(!list.isEmpty()){
      for (EvviZaData record : list) {
        items.add(new SearchItem.MachineItem(record));
      }
    } else {
      toastData.setValue("未查找到相关页面记录");
      toastData.setValue(null);
    }
    listData.setValue(items);
  }

  public final void onSearchError(Throwable throwable) {
    toastData.setValue("未知错误");
    toastData.setValue(null);
  }

  public void searchMachines(String keyword) {
    HttpBody param = new HttpBody();
    param.add("user_id", UserSession.getInstance().getUserId());
    // The keyword is sent as given, with no trimming or empty check here.
    param.add("search", keyword);
    Disposable request = ApiUtil.getTtlApi().searchMachineList2(param.toJson())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> handleSearchResult(result),error -> onSearchError(error));
    disposables.add(request);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // clear disposes every pending request so no callback writes to LiveData after the ViewModel
    // is cleared.
    disposables.clear();
  }

}
