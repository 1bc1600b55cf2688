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

import tj.a_2;
import tj.b_2;

public class SearchViewModel extends ViewModel {

  public final a_2 disposables = new a_2();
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
    // Only the user id is sent. History records come from local storage, not from the response.
    HttpBody param = new HttpBody();
    param.add("user_id", UserSession.getInstance().getUserId());
    b_2 d = ApiUtil.getTtlApi().getSearchDetail2(param.toJson())
        .g(rj.b_2.d())
        .i(result -> buildDetailList((JsonResult) result),error -> onDetailError((Throwable) error));
    disposables.b(d);
  }

  public final void buildDetailList(JsonResult result) {
    SearchDetailResponse detailData = (SearchDetailResponse) result.getData();
    // Every message is followed by null, which the fragment's observer ignores.
    if(detailData == null) {
      toastData.p("未知错误");
      toastData.p(null);
      return;
    }
    List<SearchItem> items = new ArrayList<>();
    // 历史纪录
    items.add(new SearchItem.HistoryTitleItem("历史记录"));
    // The history title is added even when there are no records.
    for (String  record : (List<String>) AppGlobals.getSearchRecords() ) {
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
    listData.p(items);
  }

  public final void onDetailError(Throwable throwable) {
    toastData.p("未知错误");
    toastData.p(null);
  }


  // 搜索结果
  public final void handleSearchResult(JsonResult result) {
    List<SearchItem> items = new ArrayList<>();
    // Null data or a null machine list only shows an error and leaves the current list in place.
    if(result.getData() == null || ((SearchMachineResponse) result.getData()).getMachineList() == null) {
      toastData.p("未知错误");
      toastData.p(null);
      return;
    }
    List<EvviZaData> list = ((SearchMachineResponse)result.getData()).getMachineList();
    // The header is always added. With no matches the list becomes just this header, and a "not
    // found" toast is shown.
    items.add(new SearchItem.HeaderItem("搜索结果"));
    if(!list.isEmpty()){
      for (EvviZaData record : list) {
        items.add(new SearchItem.MachineItem(record));
      }
    } else {
      toastData.p("未查找到相关页面记录");
      toastData.p(null);
    }
    listData.p(items);
  }

  public final void onSearchError(Throwable throwable) {
    toastData.p("未知错误");
    toastData.p(null);
  }

  public void searchMachines(String keyword) {
    HttpBody param = new HttpBody();
    param.add("user_id", UserSession.getInstance().getUserId());
    // The keyword is sent exactly as typed. Empty text is not filtered here.
    param.add("search", keyword);
    b_2 s = ApiUtil.getTtlApi().searchMachineList2(param.toJson())
        .g(rj.b_2.d())
        .i(result -> handleSearchResult((JsonResult) result),error -> onSearchError((Throwable) error));
    disposables.b(s);
  }

  @Override
  public void onCleared() {
    super.onCleared();
    disposables.g();
  }

}
