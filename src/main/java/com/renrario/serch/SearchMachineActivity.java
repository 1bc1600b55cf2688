/*
 * Hosts the machine search screen: initView puts the search fragment into the container and then
 * asks the server whether the current user still has an unfinished game. The check runs unless the
 * launching intent sets checkUserIsInGame to false. If the server reports an unfinished game, a
 * tips dialog lets the user resume it. Resuming stores the returned log id as the channel code and
 * calls enterRoom. enterRoom looks the machine up, then either hands the raw JSON to
 * GameRoomLauncher or, when the response names a locked machine, offers a dialog that runs
 * enterRoom again with that id.
 */
package com.renrario.serch;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.example.bean.CheckUserBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.yc.game.machine.databinding.ActivityFragmentSectionBinding;

import java.io.IOException;

import app.api.RoomRepository;
import app.route.AppRouter;
import app.route.GameRoomLauncher;
import app.session.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

// 搜索
@Route(path = "/game_machine/search_machine")
public class SearchMachineActivity extends BaseBindingActivity<ActivityFragmentSectionBinding> {

  @Override
  public void initListener() {

  }

  @Override public void initData() {

  }

  @Override public void initView() {
    // 加载搜索页面
    AppRouter.attachFragmentToPath("/game_machine/f_search_machine", getSupportFragmentManager(),
        (getBinding().flContainer.getId()));
    // 检查人员是否在房间
    if(getIntent().getBooleanExtra("checkUserIsInGame",true)){
      // Reads the index data currently held by the application's shared view model; if nothing has
      // been loaded yet the value is null and no check is made.
      IndexBean indexData = ((SharedApp)getApplication()).getAppViewModel()
          .getIndexData().getValue();
      if(indexData != null){
        checkUserIsInGame(indexData.getGadget_suo_machine_id());
      }
    }
  }

  // 检查人员是否在房间
  private void checkUserIsInGame(String user_cost_log_id) {
    // The request goes out only when the passed id is null or empty, and a non-empty id skips the
    // whole check; the channel code is reset to an empty string before asking.
    if (user_cost_log_id == null || user_cost_log_id.isEmpty()) {
      AppGlobals.setChannelCode("");
      HttpBody param = HttpBody.getBody();
      param.add("user_code",UserSession.getInstance().getUserInfo().getUser_code());
      ApiUtil.getTtlApi().checkUserIsInGame(param.toJson()).enqueue(new MyRetrofitCallback<CheckUserBean>() {
        @Override
        public void onFailure(String failCode, String failMsg) {}

        @Override
        public void onSuccess(CheckUserBean data, String info) {
          handleCheckResult(data, info);
        }

        public void handleCheckResult(CheckUserBean data, String info) {
          // Any isBool value other than -1 counts as an unfinished game and shows the dialog; -1
          // shows nothing.
          if (data.getIsBool() != -1) {
            new TipsDialog("提示", "您有未完成的游戏，请立即前往。", "确定",true)
                    .setConfirmListener(()->{
                      return enterGameRoom(data);
                    }).show(getSupportFragmentManager(), "未完成的游戏");
          }
        }

        public boolean enterGameRoom(CheckUserBean data){
          // The channel code is set from the response before entering, so the room launch that
          // follows sees the resumed game's log id.
          AppGlobals.setChannelCode(data.getUser_cost_log_id());
          enterRoom(data.getMachine_id());
          return true;
        }
      });
    }
  }

  // 进入房间
  @Override
  public void enterRoom(String machine_id) {
    // The loader is hidden on failure and at the very start of every response, before the body is
    // checked.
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
              }

              @Override
              public void onResponse(Call call,
                      Response response) {
                try {
                  dissmissLoading();
                  // The callback is untyped, so the body is cast to an OkHttp ResponseBody;
                  // Retrofit returns a null body for unsuccessful responses, which ends here.
                  ResponseBody body = (ResponseBody) response.body();
                  if (body == null) {
                    return;
                  }
                  // string() reads the whole body at once and can throw IOException, which the
                  // catch below logs.
                  String json = body.string();
                  // If had 锁定的房间
                  GameItem item = GsonUtils.fromJsonClass(json, GameItem.class);
                  // Only OK responses go further; any other response ends here with the loader
                  // already hidden.
                  if(item.isOK()) {
                    // A non-empty locked machine id sends the user to that room instead:
                    // confirming runs enterRoom with it, which repeats the lookup and can show
                    // this dialog again.
                    if(!TextUtils.isEmpty(item.getData().getGadget_suo_machine())){
                      new TipsDialog("提示",item.getInfo(),"立即前往",false)
                              .setConfirmListener(()->{
                                return retryEnterRoom(item.getData().getGadget_suo_machine());
                              }).show(getSupportFragmentManager(),"提示");
                    } else {
                      // The full response JSON, not the parsed item, is what the launcher
                      // receives.
                      GameRoomLauncher.enterRoom(json);
                    }
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                  LogUtils.error("findMachineById JSONException= "+e.getLocalizedMessage());
                }
              }
            });
  }

}
