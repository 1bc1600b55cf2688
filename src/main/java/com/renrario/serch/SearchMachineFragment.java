/*
 * Builds the search screen: a title bar with input, clear and back buttons above a 12-column grid
 * list fed by SearchViewModel. initData depends on the adapter that initView creates, because its
 * observers submit lists straight into it. Searches start from the keyboard's search action or
 * from a tapped history entry. Taps on a machine item, its image or its background all lead to
 * enterRoom. enterRoom looks the machine up, then launches the room, offers the locked room, posts
 * a 401 event, or shows the server's message with an optional link or real-name dialog.
 */
package com.renrario.serch;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.ListUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.data.domain.EvviZa;
import com.data.response.EvviZaData;
import com.example.event.HttpEvent;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.ConfirmDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.bean.GameItem;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.FragmentSerchMachineListBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.RoomRepository;
import app.elvitix.ElviTixCodes;
import app.route.GameRoomLauncher;
import app.session.ActionListener;
import app.session.UserSession;
import event.EventBusHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

@Route(path = "/game_machine/f_search_machine")
public class SearchMachineFragment extends BaseBindingFragment<FragmentSerchMachineListBinding> {

  /**
   * Created in initAdapter and read by the span lookup through adapterOf, so it must exist before
   * the grid asks for span sizes.
   */
  private SearchMachineBindingAdapter searchMachineBindingAdapter;
  private SearchViewModel viewModel;

  @Override
  public void initView() {
    // Scoped to this fragment, so the list and its pending requests live as long as the fragment's
    // ViewModel store.
    viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

    // back
    getBinding().searchTitle.backPage.setOnClickListener(v -> {
      requireActivity().finish();
    });
    // 搜索
    getBinding().searchTitle.etInput.setOnEditorActionListener((l, actionsID, event)-> {
      // Only the IME search action is consumed: the typed text is saved to search history and then
      // searched; other actions return false so the editor handles them as usual.
      if(actionsID == EditorInfo.IME_ACTION_SEARCH){
        AppGlobals.addSearchRecord(getBinding().searchTitle.etInput.getText().toString());
        viewModel.searchMachines(getBinding().searchTitle.etInput.getText().toString());
        return true;
      }
      return false;
    });
    // 监听输入改变
    getBinding().searchTitle.etInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The clear button shows only while the input has text; deleting the last character hides
        // it.
        if(TextUtils.isEmpty(charSequence)){
          getBinding().searchTitle.searchClosed.setVisibility(View.GONE);
        } else{
          getBinding().searchTitle.searchClosed.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    // 关闭
    getBinding().searchTitle.searchClosed.setOnClickListener(l->{
      // Setting empty text fires onTextChanged with an empty sequence, which hides this clear
      // button again.
      getBinding().searchTitle.etInput.setText("");
    });
    initAdapter();
  }

  private GridLayoutManager getGridLayoutManager() {
    // 创建布局管理器，设置12列
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 12);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // RecyclerView.NO_POSITION gets a single column.
        if (position == RecyclerView.NO_POSITION) {
          // NO_POSITION is not a real row, so it gets the smallest span instead of a view-type
          // lookup.
          return 1;
        }
        SearchMachineBindingAdapter adapter = adapterOf(SearchMachineFragment.this);
        // Span width comes from the view type. A push or hoodle item takes 4 of the 12 spans, so
        // three sit in one row. Type 3 takes 3 spans, so four fit in a row. Small, mid and large
        // items, types 1 and 2, and any other type fill a whole row.
        int viewType = adapter.getItemViewType(position);
        // 判断ViewType
        if(viewType == ElviTixCodes.CODE_PUSH_PLAIN
            || viewType == ElviTixCodes.CODE_HOODLE_PLAIN){
          return 4; //占4列
        } else if(viewType == ElviTixCodes.CODE_SMALL_PLAIN
            || viewType == ElviTixCodes.CODE_MID_PLAIN
            || viewType == ElviTixCodes.CODE_LARGE_PLAIN){
          return 12; //占12列
        } else if(viewType == 1){
          return 12; //占12列
        } else if(viewType == 2) {
          return 12; //占12列
        } else if(viewType == 3) {
          return 3; //占3列
        }
        //默认返回12列
        return 12;
      }
    });
    return gridLayoutManager;
  }

  /**
   * Static accessor the span lookup uses to reach this fragment's adapter field.
   */
  public static SearchMachineBindingAdapter adapterOf(SearchMachineFragment searchMachineFragment){
    return searchMachineFragment.searchMachineBindingAdapter;
  }


  @Override
  public void initListener() {

  }

  @Override
  public boolean isRegisterEventBus() {
    // Returning false keeps this fragment off the event bus; it only posts to the bus, from
    // enterRoom.
    return false;
  }

  @Override
  public void initData() {
    // Starts the detail request, then binds both observers to this fragment's lifecycle; the
    // result arrives later on the main thread and is submitted into the adapter.
    viewModel.loadSearchDetail();
    viewModel.getListData().observe(this,
            items -> searchMachineBindingAdapter.submitList(items));
    viewModel.getToastData().observe(this, toast -> {
      // Null and empty messages are skipped; the view model sets null right after each toast, and
      // that clearing value must show nothing.
      if(toast != null && !toast.isEmpty()){
        ToastUtils.showToastOnUi(requireActivity(), toast);
      }
    });
  }

  private void initAdapter() {
    searchMachineBindingAdapter = new SearchMachineBindingAdapter(new ArrayList<>());
    // A tap on the image or on the background acts like a tap on the whole machine item: each
    // reads the item at the position and enters its machine_id, and non-machine items are ignored.
    searchMachineBindingAdapter.addOnItemChildClickListener(R.id.gameImage,
        (adapter, view, position) -> {
          SearchItem item = adapter.getItem(position);
          // 点击游戏
          if(item instanceof SearchItem.MachineItem){
            enterRoom(((SearchItem.MachineItem) item).getMachineData().machine_id);
          }
        });
    searchMachineBindingAdapter.addOnItemChildClickListener(R.id.evviZaBg,
        (adapter, view, position) -> {
          SearchItem item = adapter.getItem(position);
          // 点击游戏
          if(item instanceof SearchItem.MachineItem){
            enterRoom(((SearchItem.MachineItem) item).getMachineData().machine_id);
          }
        });
    // 点击游戏或历史记录
    searchMachineBindingAdapter.setOnItemClickListener((adapter, view, position) -> {
      SearchItem item = adapter.getItem(position);
      if(item instanceof SearchItem.MachineItem){
        enterRoom(((SearchItem.MachineItem) item).getMachineData().machine_id);
      } else if(item instanceof SearchItem.HistoryItem){
        String record = ((SearchItem.HistoryItem) item).getRecord();
        // In edit mode a tapped history entry is deleted from the stored records and from the
        // list. Otherwise it fills the input and runs a search, without adding a new history
        // record.
        if(searchMachineBindingAdapter.isEditMode()){
          AppGlobals.removeSearchRecord(record);
          searchMachineBindingAdapter.remove(item);
        }else{
          getBinding().searchTitle.etInput.setText(record);
          viewModel.searchMachines(record);
        }
      }
    });
    searchMachineBindingAdapter.addOnItemChildClickListener(R.id.tv_delete, (adapter, view, position) -> {
      // Delete clears the string stored under "serch_machine_record", removes every HistoryItem
      // from the adapter's items and submits the remaining list again.
      PreferenceUtils.putString("serch_machine_record","");
      List<SearchItem> items = searchMachineBindingAdapter.getItems();
      ListUtils.removeIf(items, output-> output instanceof SearchItem.HistoryItem);
      searchMachineBindingAdapter.submitList(items);
    });

    // 创建布局管理器，设置12列
    GridLayoutManager gridLayoutManager = getGridLayoutManager();
    getBinding().rlv.setLayoutManager(gridLayoutManager);
    // Adds a 5dp divider between grid cells.
    RecyclerDividerDecoration decor = new RecyclerDividerDecoration(AppGlobals.dpToPx(requireActivity(),5f),0);
    getBinding().rlv.addItemDecoration(decor);
    getBinding().rlv.setAdapter(searchMachineBindingAdapter);
  }

  public void enterRoom(EvviZa machine, int index) {
    // A null machine, or an index at or past the list size, returns with no action; with three
    // machines, index 3 returns and index 2 enters the third.
    if(machine == null || machine.getMachineList().size() <= index){
      return;
    }
    EvviZaData data = machine.getMachineList().get(index);
    enterRoom(data.machine_id);
  }

  public void enterRoom(EvviZaData machine) {
    enterRoom(machine.machine_id);
  }

  public void enterRoom(String machine_id) {
    showLoading();
    RoomRepository.findMachineById2(machine_id, UserSession.getInstance().getUserInfo().getUser_code())
            .enqueue(new Callback() {

              private boolean retryEnterRoom(String suoMachine){
                enterRoom(suoMachine);
                return true;
              }

              @Override
              public void onFailure(Call call, Throwable t) {
                dissmissLoading();
                // A failed request hides the loader and shows the throwable's message as a toast.
                showToast(t.getLocalizedMessage());
              }

              @Override
              public void onResponse(Call call,
                      Response response) {
                try {
                  // Hiding the loader first means every path below, including the early return and
                  // the IOException catch, leaves it closed.
                  dissmissLoading();
                  ResponseBody body = (ResponseBody) response.body();
                  if (body == null) {
                    return;
                  }
                  String json = body.string();
                  // If had 锁定的房间
                  GameItem item = GsonUtils.fromJsonClass(json, GameItem.class);
                  if(item.isOK()) {
                    if(!TextUtils.isEmpty(item.getData().getGadget_suo_machine())){
                      // requireActivity and the dialogs need an attached host, and the response
                      // can arrive after the fragment has left its activity; a detached fragment
                      // just drops the result.
                      if (!isAdded()) return;
                      new TipsDialog("提示",item.getInfo(),"立即前往",false)
                              .setConfirmListener(()->{
                                return retryEnterRoom(item.getData().getGadget_suo_machine());
                              }).show(requireActivity().getSupportFragmentManager(),"提示");
                    } else {
                      GameRoomLauncher.enterRoom(json);
                    }
                  } else{
                    // A "401" code shows nothing here; it is posted as an HttpEvent for other
                    // subscribers.
                    if ("401".equals(item.getCode())) {
                      EventBusHelper.post(new HttpEvent(401));
                    } else {
                      if (!isAdded()) return;
                      ConfirmDialog dialog = new
                              ConfirmDialog(getActivity(),
                              item.getInfo());
                      // The dialog can be dismissed by cancelling, and only its confirm button
                      // stays visible.
                      dialog.setCancelable(true);
                      dialog.show();
                      dialog.hideCancelButton();
                      dialog.setListener(ok->{
                        // On confirm, a non-null link wins and opens with ACTION_VIEW. Only when
                        // there is no link does realName "1" open the real-name dialog, whose
                        // action shows a submitted toast. Any other case just closes.
                        if(ok){
                          if(item.getBrck_url() != null){
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(item.getBrck_url()));
                            startActivity(intent);
                          } else if("1".equals(item.getRealName())){
                            RealNameDialog realNameDialog = new
                                    RealNameDialog(getActivity(),
                                    "实名认证",
                                    "确定");
                            realNameDialog.show();
                            realNameDialog.setListener(new ActionListener() {
                              @Override
                              public void onAction() {
                                showToast("已提交实名认证！");
                              }
                            });
                          }
                        }
                      });
                    }
                  }
                } catch (IOException e) {
                  // Errors from reading the body are only printed; the loader was already hidden.
                  e.printStackTrace();
                }
              }
            });
  }

}
