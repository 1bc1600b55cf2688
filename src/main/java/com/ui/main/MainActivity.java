/*
 * Runs the main home screen, which shows one page fragment at a time in frameLayout, switched from
 * a bottom bar, and reacts to data loaded by PopupViewModel. initData registers observers for
 * index, version, email, message, game-item, unfinished-game, loading, popup-queue and reward
 * LiveData. onResume triggers the loads, so each return to the screen refreshes that data and
 * feeds the results back through those observers. Index data is copied into AppGlobals, AppUtil
 * and the app-wide SharedViewModel so other screens can read it. Popups are either queued in the
 * view model's popup manager, which hands them out one at a time, or shown directly as dialogs
 * keyed by fragment tag.
 */
package com.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.WatermarkUtils;
import com.example.bean.CheckUserBean;
import com.example.bean.GxhdBean;
import com.example.bean.VersionBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.CallManager;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.dialog.ConfirmDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.PhoneBindingAdDialog;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.dialog.UpdateApkDialog;
import com.sybelix.MusicEffectState;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.MachineCoinIntervalData;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.R;
import com.yc.home.databinding.ActivityMainBinding;

import app.chat.ChatPanelManager;
import app.chat.ChitchatPoller;
import app.device.DeviceInfo;
import openinstall.OpenInstallHelper;
import app.event.ConsumableMessage;
import app.pelnonex.PopupType;
import app.route.AppRouter;
import app.session.UserSession;
import app.game.cache.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/home/main")
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> { // ViewBinding
   /**
    * Created in initData. The bottom-bar listeners and the overridden callbacks at the end of the
    * class assume it already exists.
    */
   private PopupViewModel viewModel;
   private SharedViewModel sharedViewModel;

    /**
     * Fragment tag used both to show the unfinished-game dialog and to look it up, so a repeated
     * report while the dialog is open does not stack a second one.
     */
    private static final String TAG_UNFINISHED_GAME_DIALOG = "\u672a\u5b8c\u6210\u7684\u6e38\u620f";

    /**
     * Chat preview bound to includeChat. It is started in onResume and stopped in both onPause and
     * onDestroy.
     */
    private ChitchatPoller worldChatPreview;
    /**
     * One-shot flag: the phone dialogs appear only for the first index data this activity instance
     * receives, not on the reloads that every onResume triggers.
     */
    private boolean showPhoneBindingAd = true;

   /**
    * Collects the calls started here, such as the reward claim, so onDestroy can clear them
    * together.
    */
   private final CallManager callManager = new CallManager();


   @Override
    public void initData() {
       viewModel = new ViewModelProvider(this).get(PopupViewModel.class);
       SharedViewModel appViewModel = ((SharedApp) getApplication()).getAppViewModel();
       // The callback's data is cast to MachineCoinIntervalData before it is published to the
       // shared view model. Any other type would throw ClassCastException.
       viewModel.loadUserData(data -> {
           appViewModel.setMachineCoinIntervalData((MachineCoinIntervalData) data);
           return null;
       });
       // Runs on every index delivery, which means once per loadIndexData call from onResume, and
       // overwrites the globals each time with the newest data.
       viewModel.getIndexLiveData().observe(this, indexBean -> {
           appViewModel.setIndexData(indexBean); // 发布数据共享ViewModel
           AppGlobals.setPaywayChannels(indexBean.getPayway());
           AppGlobals.setPaidLevel(indexBean.getWxPayIsHidden());
           AppGlobals.setQsnLock(indexBean.getUserMap().getQsn_lock());
           AppGlobals.setIsPhoneValid(indexBean.getUserMap().getIsPhoneValid());
           AppGlobals.setPhoneValidRewards(indexBean.getUserMap().getPhoneValidRewards());
           AppGlobals.setPaywayComments(indexBean.getPaywayComment());
           AppGlobals.setGameList(indexBean.getGameIconList());
           AppGlobals.setCachedIndex(indexBean);
           AppUtil.setIndexGroupList(indexBean.getGroupList());

           AppGlobals.setIndexBean(indexBean);
           AppUtil.setIndexBean(indexBean);
           if (showPhoneBindingAd) {
               // Cleared before the dialogs are shown, so later deliveries skip this block even if
               // showing fails.
               showPhoneBindingAd = false;
               showPhoneLoginDialog();
               showPhoneBindingAd(indexBean);
           }
           // Each index delivery asks whether the user still holds a game machine. The answer
           // comes back through getCheckUserLiveData.
           viewModel.checkUserInGame(indexBean.getGadget_suo_machine_id());
       });

        viewModel.getVersionLiveData().observe(this, result -> {
            VersionBean version = (VersionBean) result.getData();
            // With null data, nothing is saved and no update popup is queued.
            if (version == null) {
                return;
            }
            // A sealed account stops here. The server message is shown, confirming finishes the
            // activity, and the return skips saving the version info and queueing any popup.
            if (version.getIsSealedNumber() == 1) {
                // 账号封禁
                TipsDialog dialog = new TipsDialog("提示", result.getMessage(), "退出", true);
                dialog.setConfirmListener(() -> {
                    finish();
                    return true;
                });
                dialog.show(getSupportFragmentManager(), "提示");
                return;
            }
            // 保存版本信息到 AppGlobals
            AppGlobals.setVersionInfo(version);

            // A forced update is shown at once with UpdateApkDialog, bypassing the popup queue,
            // and stores version_url as the notice. Otherwise updateApk is always queued, with
            // true when there is notice text and false when that text is empty.
            if (version.getIsUpdate() == 1) {
                // 存在必须强制更新的版本
                AppGlobals.setVersionNotice(version.getVersion_url());
                new UpdateApkDialog().show(getSupportFragmentManager(), "更新弹窗");
            } else {
                if (!version.getNewVersionStr().isEmpty()) {
                   // 存在的消息公告更新
                   AppGlobals.setVersionNotice(version.getNewVersionStr());
                    viewModel.getPopupManager().queuePopup(PopupType.updateApk, true);
                }else {
                    viewModel.getPopupManager().queuePopup(PopupType.updateApk, false);
                }

           }

        });

        viewModel.getEmailLiveData().observe(this, result -> {
            HomeEmailData data = (HomeEmailData) result.getData();
            if (data == null) {
                return;
            }
            // The same email data goes to both the shared view model and AppUtil. The popup flag,
            // reset to false in initView, is set to true here.
            appViewModel.setEmailData(data);
            AppUtil.setEmailBean(data);
            AppUtil.setPopupDia(true);
        });

        viewModel.getSingleMessage().observe(this, (Observer<ConsumableMessage>) message -> {
            // LiveData hands its last value to a new observer, for example after recreation. The
            // consumed check stops the same toast from appearing again.
            if (message.isConsumed()) return;  // 已消费则直接返回
            showToast(message.take());
        });

        viewModel.getGameItemLiveData().observe(this, message -> {
            if (message.isConsumed()) return;
            // take() marks the message consumed, so the item is handled once even if the observer
            // fires again.
            GameItem item = (GameItem) message.take();
            if (item != null) {
                updateVersionTips(item.getInfo(), item);
            }
        });
       // 获取游戏房间信息
       viewModel.getCheckUserLiveData()
       .observe(this, result -> {
           // Ignored if already consumed, if the data is null, if isBool is -1, or if the dialog
           // tagged TAG_UNFINISHED_GAME_DIALOG is already showing.
           if (result.isConsumed()) return;
           CheckUserBean data = (CheckUserBean) result.take();
           if (data == null) return;
           if (data.getIsBool() == -1) return;
           if (getSupportFragmentManager().findFragmentByTag(TAG_UNFINISHED_GAME_DIALOG) != null) return;
           TipsDialog dialog = new TipsDialog("提示", "您有未完成的游戏，请立即前往。", "确定", true);
           dialog.setConfirmListener(() -> { // 进入游戏房间
                // The cost log id is stored before enterRoom so it is already set when
                // findMachineById runs.
                AppGlobals.setChannelCode(data.getUser_cost_log_id());//设置记录id
                enterRoom(data.getMachine_id());
                return true;
           });
           dialog.show(getSupportFragmentManager(), TAG_UNFINISHED_GAME_DIALOG);//提示有上次记录
       });

        // 用于统一控制进度dialog显示和隐藏
        viewModel.getLoading().observe(this, color -> {
            // Boolean.TRUE.equals treats null as false, so a null value dismisses the loading
            // indicator rather than throwing.
            if (Boolean.TRUE.equals(color)) {
                showLoading();
            }  else {
                dissmissLoading();
            }
        });

        viewModel.getPopupManager().getCurrentPopup().observe(this, type -> {
            // A null value means nothing is queued. Any other type is handed, together with the
            // manager, to dispatchSequence, which shows it.
            if (type == null) return;
            LogUtils.errorWithTag("pelnoNex", "弹窗：" + type.getTitle());
            SequenceDialogKt.dispatchSequence(type, this, viewModel.getPopupManager());
        });

        viewModel.getRewardLiveData().observe(this, show -> {
            // The badge bitmap is decoded on every change, including hides, where it goes unused.
            Bitmap red = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
            if (show) {
                // A 12dp badge drawn over the recharge tab icon. clearOverlay removes it when show
                // is false.
                WatermarkUtils.addBitmapOverlay(getBinding().bottomBar.iconRecharge,
                   red,
                   DensityUtils.dp2px(12), 6f, 12f);
            } else {
                WatermarkUtils.clearOverlay(getBinding().bottomBar.iconRecharge);
            }
        });
        // Runs after all observers are registered, so results delivered from here onward reach
        // them.
        matchDevice();
        startJpRankPoll();
   }

    @Override
    public void initView() {
        worldChatPreview = new ChitchatPoller(getBinding().includeChat);
        // The same app-wide SharedViewModel instance that initData publishes to.
        sharedViewModel = ((SharedApp) getApplication()).getAppViewModel();
        // Each main screen observes the app-wide state with its own observer: a second one
        // (/home/main opened without clear flags) may not add an observer the first holds.
        sharedViewModel.getMusicEffectStateLiveData().observe(this, new Observer<MusicEffectState>() {
            @Override
            public void onChanged(MusicEffectState state) {
                // Sounds are paused only when background music is off. Turning music on does not
                // resume them here.
                if (state.isBgm()) return;
                SoundPlayer.pauseAll();
            }
        });
        // Resets the email popup flag. It becomes true again once the email observer receives
        // data.
        AppUtil.setPopupDia(false);
        getOpenInstallInfo(); // 获取Install信息
       initReLoginListener(); // 再次登录
       getBinding().bottomBar.iconHome.setImageResource(R.drawable.icon_sy_syon);
       getBinding().bottomBar.home.setImageResource(R.drawable.icon_on);
        // Chooses between the two home fragments. The home tab's click handler repeats the same
        // check so both paths attach the same page.
        if (AppGlobals.getLotteryTimes() == 1) { // 新版页面
            AppRouter.attachFragmentToPath("/home/f_new_home", getSupportFragmentManager(), R.id.frameLayout);
        } else { // 老版页面
            AppRouter.attachFragmentToPath("/home/f_home", getSupportFragmentManager(), R.id.frameLayout);
        }
        AppGlobals.fetchActivityList(this);
        AppGlobals.syncKefuUserInfo();
    }

    @Override
    public void initListener() {
        getBinding().includeChat.setOnBgClickListener(v -> {
            ChatPanelManager.openEmptyChatPanel(this); // 进入群聊
        });
       //buttomBar_主页
       getBinding().bottomBar.home.setOnClickListener(view -> {
            // The home tab is the only one that makes the chat preview visible. Every other tab
            // sets it INVISIBLE, which keeps its layout space.
            getBinding().includeChat.setVisibility(View.VISIBLE);
            if (AppGlobals.getLotteryTimes() == 1) {
                // When selectPage returns true, the click ends here and leaves the bar highlight
                // and fragment unchanged.
                if (viewModel.selectPage("/home/f_new_home")) return;
            } else {
                if (viewModel.selectPage("/home/f_home")) return;
            }
            // Every tab is reset to its off state first, then this tab's on images are applied.
            // Reversing the order would leave two tabs highlighted.
            cleanBottomBar();
           getBinding().bottomBar.iconHome.setImageResource(R.drawable.icon_sy_syon);
           getBinding().bottomBar.home.setImageResource(R.drawable.icon_on);
           if (AppGlobals.getLotteryTimes() == 1) { // 新版页面
               AppRouter.attachFragmentToPath("/home/f_new_home", getSupportFragmentManager(), R.id.frameLayout);
           } else { // 老版页面
               AppRouter.attachFragmentToPath("/home/f_home", getSupportFragmentManager(), R.id.frameLayout);
           }

       });
        getBinding().bottomBar.integralRank.setOnClickListener(view -> {
            getBinding().includeChat.setVisibility(View.INVISIBLE);
            if (viewModel.selectPage("/rank/f_integral_rank")) return;
            cleanBottomBar();
            getBinding().bottomBar.iconIntegralRank.setImageResource(R.drawable.icon_sy_phbon);
            getBinding().bottomBar.integralRank.setImageResource(R.drawable.icon_on);//选中
            // The integral rank page is attached with a hideBar extra of 0, while home and quanzi
            // are attached by path alone.
            AppRouter.attachFragment(AppRouter.buildPostcard("/rank/f_integral_rank")
                    .withInt("hideBar", 0), getSupportFragmentManager(), R.id.frameLayout);
        });

        getBinding().bottomBar.quanzi.setOnClickListener(view -> {
            getBinding().includeChat.setVisibility(View.INVISIBLE);
            if (viewModel.selectPage("/home/f_quan_zi")) return;
            cleanBottomBar();
            getBinding().bottomBar.iconQuanzi.setImageResource(R.drawable.icon_sy_dwcqon);
            getBinding().bottomBar.quanzi.setImageResource(R.drawable.icon_on);//选中
            AppRouter.attachFragmentToPath("/home/f_quan_zi", getSupportFragmentManager(), R.id.frameLayout);

        });

        getBinding().bottomBar.recharge.setOnClickListener(view -> {
            getBinding().includeChat.setVisibility(View.INVISIBLE);
            if (viewModel.selectPage("/home/f_recharge")) return;
            cleanBottomBar();
            getBinding().bottomBar.iconRecharge.setImageResource(R.drawable.icon_sy_czzxon);
            getBinding().bottomBar.recharge.setImageResource(R.drawable.icon_on);//选中
            // The recharge page receives a fixed labelName extra through its postcard.
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_recharge")
                    .withString("labelName", "豪华连购"), getSupportFragmentManager(), R.id.frameLayout);
        });

        getBinding().iconActivities.setOnClickListener(view -> {
            getBinding().includeChat.setVisibility(View.INVISIBLE);
            if (viewModel.selectPage("/home/f_activities_center")) return;
            cleanBottomBar();
            // The activities entry uses icon_on2 and has no separate icon swap, unlike the four
            // bottom-bar tabs.
            getBinding().activities.setImageResource(R.drawable.icon_on2);
            AppRouter.attachFragmentToPath
                (
                "/home/f_activities_center",
                getSupportFragmentManager(),
                R.id.frameLayout);
        });
    }

    /**
     * On re-login, user_first_login is set true and open_install false, so install data is
     * processed again and the invite can be rebound. The session is then logged out, and splash
     * opens with CLEAR_TOP | CLEAR_TASK so this screen leaves the back stack.
     */
    public void initReLoginListener() {
        setOnReLoginListener(() -> { // 重新登录
            PreferenceUtils.putBoolean("user_first_login", true);
            PreferenceUtils.putBoolean("open_install", false);
            UserSession userSession = UserSession.getInstance();
            userSession.logout();
            AppRouter.buildPostcard("/app/splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        });
    }

    @Override
    public void onResume() {
       super.onResume();

       // A null check, because viewModel is assigned only in initData. Each resume reloads
       // vouchers, index, version and email, and the observers react to the new values.
       if (viewModel != null) {
          viewModel.loadCardVouchers();
          viewModel.loadIndexData();
          viewModel.requestVersionUpdate();
          viewModel.loadEmailList();
       }
       if (worldChatPreview != null) {
           worldChatPreview.start();
       }
    }

    @Override
    public void onPause() {
        // The poller is stopped before super.onPause so no poll runs while the screen is paused.
        // Sounds are paused afterward in every case, not only when music is off.
        if (worldChatPreview != null) {
            worldChatPreview.stop();
        }
        super.onPause();
        SoundPlayer.pauseAll();
    }

    @Override
    public void onDestroy() {
        if (worldChatPreview != null) {
            worldChatPreview.stop();
        }
        super.onDestroy();
        // Pending calls are cleared after the activity tears down, so no reward callback shows a
        // dialog on a destroyed screen.
        callManager.clear();
    }

    // 每次进入将原来的选中项取消
    private void cleanBottomBar() {
       // Turns off every tab icon and removes each highlight image, activities included. Each tab
       // handler then re-applies only its own on state.
       getBinding().bottomBar.iconHome.setImageResource(R.drawable.icon_sy_syoff);
       getBinding().bottomBar.home.setImageDrawable(null);
       getBinding().bottomBar.iconIntegralRank.setImageResource(R.drawable.icon_sy_phboff);
       getBinding().bottomBar.integralRank.setImageDrawable(null);
       getBinding().bottomBar.iconQuanzi.setImageResource(R.drawable.icon_sy_dwcqoff);
       getBinding().bottomBar.quanzi.setImageDrawable(null);
       getBinding().bottomBar.iconRecharge.setImageResource(R.drawable.icon_sy_czzxoff);
       getBinding().bottomBar.recharge.setImageDrawable(null);
       getBinding().activities.setImageDrawable(null);
    }

    // 未填写号码,显示手机号绑定弹窗
    public void showPhoneLoginDialog() {
        // The dialog shows only when AppGlobals.getIsPhoneValid() is 1, the value stored from the
        // index data in initData.
        if (AppGlobals.getIsPhoneValid() == 1) {
            // 新用户手机绑定弹窗
            PhoneVerification2Dialog.newInstance(false)
                    .show(getSupportFragmentManager(), "新用户手机验证礼包");
        }
    }

   /**
    * Runs only when phone_verify_reword is 0. Confirming the ad branches on whether the user has a
    * phone number: without one, it opens phone verification and then shows the reward dialog
    * locally; with one, it claims the reward from the server.
    */
   private void showPhoneBindingAd(IndexBean indexBean) {
      // phone_verify_reword 为 0 时显示手机绑定广告
      if (indexBean.getPhoneVerifyReword() == 0) {
         PhoneBindingAdDialog.newInstance(true, indexBean.getReward_num())
             .setConfirmListener(() -> {
                //1：手机未绑定弹窗
                if (TextUtils.isEmpty(indexBean.getUserMap().getUser_phone())) {
                   PhoneVerification2Dialog.newInstance(true, indexBean.getReward_num())
                       .setConfirmListener(() -> {
                          List<GxhdBean> icons = new ArrayList<>();
                          GxhdBean iconRes = new GxhdBean();
                          iconRes.setRewardNum(indexBean.getReward_num());
                          iconRes.setLocalImgRes(com.gz.common.R.drawable.rewardgold);//奖励图片金币
                          iconRes.setRewardName("");//奖励文字代物品名称
                          icons.add(iconRes);
                          new NewGxhdDialog(icons, "").show(getSupportFragmentManager(), "恭喜获得");//奖励弹窗
                          return true;
                       }).show(getSupportFragmentManager(), "新用户手机验证礼包");
                } else { // 2: 去领取弹窗 领取金币
                    // The reward values are copied into locals before the request, so the success
                    // callback shows the amount from this index data even if a newer delivery
                    // arrives meanwhile.
                    int rewardNum = indexBean.getReward_num();
                    int rewardId = indexBean.getReward_id();
                    HttpBody body = HttpBody.getBody();
                    // The request body carries the current session's user id and the reward id as
                    // a string; for example, reward_id 7 is sent as "7".
                    body.add("user_id", UserSession.getInstance().getUserId());
                    body.add("reward_id", "" + rewardId);
                    callManager.add(ApiUtil.getTtlApi().receiveTaskReward(body.toJson()))
                       .enqueue(new MyRetrofitCallback() {
                          @Override
                          public void onFailure(String code, String msg) {
                              showToast(code);
                          }
                          @Override
                          public void onSuccess(Object data, String msg) {
                              List<GxhdBean> icons = new ArrayList<>();
                              GxhdBean iconRes = new GxhdBean();
                              iconRes.setRewardNum(rewardNum);
                              iconRes.setLocalImgRes(com.gz.common.R.drawable.rewardgold);//奖励图片金币
                              iconRes.setRewardName("");//奖励文字代物品名称
                              icons.add(iconRes);
                              new NewGxhdDialog(icons, "").show(getSupportFragmentManager(), "恭喜获得");//奖励弹窗
                          }
                       })
                   ;
                }
                return true;
             }).show(getSupportFragmentManager(), "手机绑定广告图");

      }
   }
    /**
     * Reads the string resource named isOpenMatch by name and enables device matching only when
     * its value is exactly "1". For example, "0", a missing resource (id 0) or any exception
     * during lookup each pass false.
     */
    public void matchDevice() {
        try {// 是否需要后台匹配设备位置开关
            int resourceId = getResources().getIdentifier("isOpenMatch", "string", getPackageName());
            if (resourceId != 0) {
                String value = getResources().getString(resourceId);
                DeviceInfo.getInstance().matchDeviceIfNeeded(this, value.equals("1"));
            } else {
                // 当 resourceId 为 0 时（资源不存在），直接关闭匹配
                DeviceInfo.getInstance().matchDeviceIfNeeded(this, false);
            }
        } catch (Exception e) {
            // 捕获所有异常（包括资源名称错误、访问异常等），统一关闭匹配
            DeviceInfo.getInstance().matchDeviceIfNeeded(this, false);
        }
    }

    public void getOpenInstallInfo() {
    // If the callback reports an error, or the install data is null or empty, the invite code is
    // left unchanged.
    OpenInstallHelper.getInstall(((appData, error) -> {
        if (error == null) {
           boolean isOpenInstall = PreferenceUtils.getBoolean("open_install", false);
           if (appData != null && !appData.isEmpty()) {
              String data = appData.getData();
              Log.d("OpenInstall", "getInstall : bindData = " + data);
              String channelCode = appData.getChannel();
              Log.d("OpenInstall", "getInstall : channelCode = " + channelCode);
              // 通过api可以直接获取渠道参数(通道码)
              try {
                 // The bound data must be JSON with a "uid" field. If the field is missing or the
                 // data is malformed, a JSONException is thrown, logged, and the invite code is
                 // left as before.
                 JSONObject obj = new JSONObject(data);
                 String inviteCode = obj.getString("uid");
                 AppUtil.setOpeninstallInviteCode(inviteCode);
                 // 获取渠道数据
                 if (!"".equals(AppUtil.getOpeninstallInviteCode())) {
                    // When no invite has been bound yet (open_install false), checkNewInvite is
                    // called; on completion it marks open_install true and clears the code. If an
                    // invite was already bound, the code is simply cleared. Re-login sets
                    // open_install back to false.
                    if (!isOpenInstall) {
                       // 调用绑定上下级关系接口
                       viewModel.checkNewInvite(AppUtil.getOpeninstallInviteCode() ,() -> {
                          PreferenceUtils.putBoolean("open_install", true);
                          AppUtil.setOpeninstallInviteCode("");
                       });
                    } else {
                       AppUtil.setOpeninstallInviteCode("");
                    }
                 }
              } catch (JSONException e) {
                 Log.e("OpenInstall", "getInstall : parse bindData failed", e);
              }
           }
        } else {
           Log.e("OpenInstall", "getInstall : errorMsg = " + error);
        }
    }));}


    /**
     * Falls back to a plain toast when there is no item, or when the item has neither a download
     * URL nor realName "1". Otherwise it shows a confirm dialog without a cancel button.
     */
    private void updateVersionTips(String tips, GameItem item) {
        if (item == null) {
            showToast(tips);
            return;
        }
        String downUrl = item.getBrck_url();
        boolean canDownload = !TextUtils.isEmpty(downUrl);
        boolean mustRealName = "1".equals(item.getRealName());
        if (!canDownload && !mustRealName) {
            showToast(tips);
            return;
        }
       ConfirmDialog dialog = new ConfirmDialog(this, tips);
       dialog.setCancelable(true);
       dialog.show();
       dialog.hideCancelButton();
       dialog.setListener((f) -> {
           // The download takes precedence: with a URL present, confirming opens it through
           // ACTION_VIEW and returns. Real-name entry therefore appears only when brck_url is
           // empty and realName is "1".
           if (f && canDownload) {
               Intent intent = new Intent();
               intent.setAction("android.intent.action.VIEW");
               Uri contentUrl = Uri.parse(downUrl);
               intent.setData(contentUrl);
               startActivity(intent);
               return;
           }
           if (f && mustRealName) {//实名
               RealNameDialog realNameDialog = new RealNameDialog(this, "实名认证", "确定");
               realNameDialog.show();
               realNameDialog.setListener(() -> {
                   showToast("已提交实名认证！");
               });
           }
       });
    }

    @Override
    public void bottomShopRedTip(boolean show) {
        // postValue can be called from any thread and delivers on the main thread, where the
        // reward observer adds or clears the recharge badge.
        viewModel.getRewardLiveData().postValue(show);
    }

    @Override
    public void unReadCountTip(int count) {
        // Any positive unread count becomes true; zero or a negative count becomes false.
        viewModel.getCardVoucherLiveData().postValue(count > 0);
    }

    @Override
    public void showMachineYuYueBtn(boolean show) {
        // Forwards the flag unchanged to the view model's machine LiveData.
        viewModel.getMachineLiveData().postValue(show);
    }

    @Override
    public void enterRoom(String machineId) {
        // Used by the unfinished-game dialog. The machine lookup and entry are left to the view
        // model.
        viewModel.findMachineById(machineId);
    }



}
