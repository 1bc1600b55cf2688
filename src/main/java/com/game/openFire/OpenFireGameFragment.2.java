package com.game.openFire;

import command.GameStatus;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.order.AccountHelper;
import app.base2.BaseGameActivity;
import app.game.callback.OutMoneyCallback;
import app.proxy.EventRegistry;
import app.game.model.CircusEeStatus;
import app.event.ConsumableValue;
import app.activity.icon.ActivityIconDispatcher;
import toast.GameToast;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import androidx.lifecycle.f0_2;

import com.bean.Game;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.RedDotData;
import com.common.utils.ToastUtils;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.SaveAutoUtil;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.sybelix.viewmodel.SharedViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import autofire.AutoFireSettings;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {
   /**
    * Shared by every instance of this fragment, so a runnable posted by one view stays queued
    * until it is removed by name.
    */
   private static final Handler handler = new Handler();
   private boolean isLongOpenCannon;
   public boolean isFireAutoPush = false;
   /**
    * Read once when the instance is created; later only settings mode 1 or -1 change it.
    */
   public int mFireProgress = SaveAutoUtil.currentSpeed();
   private GameStartReturn mGameStartReturn = null;
   public long mAutoFireTime = 0;
   public long mAutoFireStartTime = 0;
   public boolean isPermanent = false;
   protected SharedViewModel sharedViewModel;
   private boolean reservedScreenshotWaiting;
   private long reservedSettlementEpoch;
   // Repeats the upgrade order every 333 ms while it stays posted
   Runnable strengthenCannonRunnable = new Runnable() {
      @Override
      public void run() {
         postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 3, 0);
         // Reposting itself keeps the loop going until removeCallbacks is called with this same
         // runnable object.
         OpenFireGameFragment.getHandler().postDelayed(this, 333L);
      }
   };


   private void initListener() {
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.rightButton2.openFireCloseAll.setOnClickListener(view -> this.onCloseAllClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.ivGameTip.setOnClickListener(view -> this.onGameTipClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnRefresh.setOnClickListener(view -> this.onRefreshClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.pushCoinMachineBaojiBtn.setOnClickListener(view -> this.onBaojiClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.circusee.setOnClickListener(view -> this.onCircuseeClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.reservation.setOnClickListener(view -> this.onReservationClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.lockMachine.setOnClickListener(view -> this.onLockMachineClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.props.setOnClickListener(view -> this.onPropsClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.pushCoinMachineCommentIv.setOnClickListener(view -> this.onCommentClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnKefu.setOnClickListener(view -> this.onKefuClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnRule.setOnClickListener(view -> this.onRuleClick(view));
      ClickUtils.setDefaultClickListener(((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.typeInfo, view -> this.onTypeInfoClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnSet.setOnClickListener(view -> this.onSetButtonClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnChuansong.setOnClickListener(view -> this.onChuansongClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.commonCoin.getRoot().setOnClickListener(view -> this.onCoinClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.commonLottery.getRoot().setOnClickListener(view -> this.onLotteryClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnShenyin.setOnClickListener(view -> this.onShenyinClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnSet.setOnClickListener(view -> this.onSettingsClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).chatArea.testChatEdt.setOnKeyBoardHideListener((i, event) -> this.onChatKeyboardHide(i, event));
      ((OpenFireLayoutBinding) this.getBinding()).chatArea.testChatSend.setOnClickListener(view -> this.onChatSendClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.showChat.setOnClickListener(view -> this.onShowChatClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.luckyTreeFl.setOnClickListener(view -> this.onLuckyTreeClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).tracerouteRootview.setOnTouchListener((view, event) -> this.onRootViewTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).posHeadsRecyclerView.setOnTouchListener((view, event) -> this.onPosHeadsTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).startGameCl.setOnClickListener(view -> this.onStartGameClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.menuShow.setOnClickListener(view -> this.onMenuShowClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.btnFix.setOnClickListener(view -> this.onFixClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).reservationCl.setOnClickListener(view -> AccountHelper.INSTANCE.getRoomEventBus().post(RoomEvent.YUYUE_GAME));
      ((OpenFireLayoutBinding) this.getBinding()).cancelReservationCl.setOnClickListener(view -> AccountHelper.INSTANCE.getRoomEventBus().post(RoomEvent.QUXIAO_YUYUE_GAME));
      ((OpenFireLayoutBinding) this.getBinding()).attack.gnIconClickZdTb.setOnClickListener(view -> this.onAutoIconClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.autoSpeed.setOnClickListener(view -> this.onAutoSpeedClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomIbtCoin.setOnClickListener(view -> this.onCoinButtonClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomIbtnOpenCannon.setOnTouchListener((view, event) -> this.onOpenCannonTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomIbtnOpenCannon.setOnClickListener(view -> this.onOpenCannonClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireBg.setOnClickListener(view -> this.onAutoFireBgClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomIbtStrengthenCannon.setOnTouchListener(new StrengthenCannonTouchListener(7, this.strengthenCannonRunnable, "升级"));
      ((OpenFireLayoutBinding) this.getBinding()).directionKey.fireMachineUpwardBtn.setOnTouchListener((view, event) -> this.onUpwardTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).directionKey.fireMachineDownBtn.setOnTouchListener((view, event) -> this.onDownTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).directionKey.fireMachineLeftBtn.setOnTouchListener((view, event) -> this.onLeftTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).directionKey.fireMachineRightBtn.setOnTouchListener((view, event) -> this.onRightTouch(view, event));
      ((OpenFireLayoutBinding) this.getBinding()).dirshow.setOnClickListener(view -> this.onDirShowClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attackshow.setOnClickListener(view -> this.onAttackShowClick(view));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomEWai.setOnTouchListener((view, event) -> this.onEWaiTouch(view, event));
   }

   private void initObserve() {
      this.viewModel.getSoundEnabled().j(this, enabled -> setSoundCheckbox((Boolean) enabled));
      this.viewModel.getGameStartReturn().j(this, data -> onGameStartReturn(this, (GameStartReturn) data));
      this.viewModel.getToggleEvent().j(this, b -> onToggleEvent(this, (Boolean) b));
      this.viewModel.getSwitchEvent().j(this, b -> onSwitchEvent(this, (Boolean) b));
      this.viewModel.getStatusEvent().j(this, b -> onStatusEvent(this, (Boolean) b));
      // Created once and held by the open-fire observer, so its value carries over from one event
      // to the next.
      AtomicBoolean isDialogShown = new AtomicBoolean(false);
      this.viewModel.getCircuseeStatus().j(this, group -> onCircuseeStatus(this, (CircusEeStatus) group));
      this.viewModel.getOpenFireEvent().j(this, event -> onOpenFireEvent(this, isDialogShown, (OpenFireEvent) event));
      this.viewModel.getConsumableValue().j(this, value -> onConsumableValue(this, (ConsumableValue) value));
      this.viewModel.getUpdateEvent().j(this, enabled -> onUpdateEvent(this, (Boolean) enabled));
   }

   private void inittSpecialBtn() {
      String machineName = BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null ? BaseGameActivity.machineGame.data.getMachine_name() : null;
      // A null or empty name hides the button. INVISIBLE keeps its space in the layout, so the
      // other buttons stay where they are.
      boolean isSpecialMachine = (!TextUtils.isEmpty(machineName) && (machineName.contains("烟花爆喜") || machineName.contains("金牛报喜")));
      ((OpenFireLayoutBinding) this.getBinding()).attack.frtMojieRightBottomEWai.setVisibility(isSpecialMachine ? View.VISIBLE : View.INVISIBLE);
   }

   private boolean isNewCqgActivityOpen() {
      List<ActivityBean.ActivityData> activities = (List<ActivityBean.ActivityData>) this.sharedViewModel.getActivitiesCenterList().f();
      if (activities == null) return false;
      for (ActivityBean.ActivityData activity : activities) {
         // Null entries are skipped. The activity counts as open only when its id matches and
         // isOpen is exactly the text "1".
         if (activity != null && activity.getId() == ActivityTypeEnum.NewCqg.getIndex() && "1".equals(activity.getIsOpen())) {
            return true;
         }
      }
      return false;
   }

   // The part after the prefix is JSON that must carry a non-empty "target"
   private boolean isReservedScreenshot(String imgPath) {
      // Only strings with this prefix are considered; null returns false without parsing.
      if (imgPath == null || !imgPath.startsWith("reserved-settlement:")) return false;
      try {
         JSONObject payload = new JSONObject(imgPath.substring("reserved-settlement:".length()));
         // optString gives an empty string for a missing key, so a payload without "target" is
         // rejected.
         return !TextUtils.isEmpty(payload.optString("target"));
      } catch (JSONException ignored) {
         return false;
      }
   }

   public static void onUpdateEvent(OpenFireGameFragment fragment, Boolean enabled) {
      fragment.handleUpdateEvent(enabled);
   }

   private void startAutoFireRotation(Animation rotateAnimation) {
      ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireRotation.startAnimation(rotateAnimation);
   }

   private boolean onAutoFireSettingsConfirmed(AutoFireSettings settings) {
      // Drops any pending auto-fire post first, so confirming again does not leave two copies
      // queued.
      handler.removeCallbacks(openCannonRunnable);
      ToastUtils.showToastOnUi(requireActivity(), "设置成功!");
      // mode 0 sets switch and duration, 1 sets progress only, -1 sets both
      if (settings.getMode() == 0) {
         this.isFireAutoPush = settings.isAutoPush();
         this.isPermanent = settings.isPermanent();
         if (settings.isPermanent()) {
            // Long.MAX_VALUE stands for no time limit; adding any positive number to it overflows
            // a long.
            mAutoFireTime = Long.MAX_VALUE;
         } else {
            // Minutes to milliseconds, for example 5 minutes gives 5 * 60 * 1000 = 300000.
            mAutoFireTime = settings.getMinutes() * 60 * 1000L;
         }
      } else if (settings.getMode() == 1) {
         this.mFireProgress = settings.getProgress();
      } else if (settings.getMode() == -1) {
         this.isFireAutoPush = settings.isAutoPush();
         this.isPermanent = settings.isPermanent();
         if (settings.isPermanent()) {
            mAutoFireTime = Long.MAX_VALUE;
         } else {
            mAutoFireTime = settings.getMinutes() * 60 * 1000L;
         }
         this.mFireProgress = settings.getProgress();
      }
      // Any mode other than 0, 1 or -1 leaves the fields as they were, but auto-fire is still
      // restarted or cleared from the current isFireAutoPush.
      if (isFireAutoPush) {
         isLongOpenCannon = true;
         ((OpenFireLayoutBinding) this.getBinding()).directionKey.testA1Time.setVisibility(View.INVISIBLE);
         // The limit is counted from this confirmation, not from when auto-fire first began.
         this.mAutoFireStartTime = System.currentTimeMillis();
         ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireGroup.setVisibility(View.VISIBLE);
         ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireTime.setVisibility(View.INVISIBLE);
         ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireYj.setVisibility(View.INVISIBLE);
         // Both labels were hidden just above, so exactly one of them ends up visible.
         if (isPermanent) {
            ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireYj.setVisibility(View.VISIBLE);
         } else {
            ((OpenFireLayoutBinding) this.getBinding()).attack.autoFireTime.setVisibility(View.VISIBLE);
         }
         // The first fire order goes out at once; the runnable takes over after 300 ms.
         postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
         handler.postDelayed(openCannonRunnable, 300);
      } else {
         clearAutoFire();
      }
      // Always reports the settings as handled, whatever the mode.
      return true;
   }

   private void checkReservedSettlement(long epoch, String target) {
      // All four checks must pass. Only the settlement whose epoch and target match the one being
      // waited for restores the screen.
      if (reservedScreenshotWaiting && isReservedSettlementPending() && epoch == reservedSettlementEpoch
            && TextUtils.equals(target, AccountHelper.INSTANCE.getSettlementState().getTarget())) {
         restoreAfterReservedSettlement();
         // The restore runs even when the fragment is detached; only the payout callback needs it
         // attached.
         if (isAdded()) {
            ((OutMoneyCallback) EventRegistry.INSTANCE.get(OutMoneyCallback.class)).onOutMoney();
         }
      }
   }

   private void playEnterPosActionIfCurrent(View cur, Object fGame, GameStartReturn fGsr) {
      // Reference checks, so nothing plays if the view was recreated, the game changed or a newer
      // start result arrived before this ran.
      if (this.getView() == cur && this.isAdded() && BaseGameActivity.machineGame == fGame && mGameStartReturn == fGsr) {
         playEnterPosAction();
      }

   }

   private void scrollChatToTop() {
      ((OpenFireLayoutBinding) this.getBinding()).mojieTitleView.pushCoinMachineChatLv.setSelection(0);
   }

   private void onPlayerHeadItemClick(com.chad.library.adapter4.b_2 a, View v, int position) {
      GameStartReturn.PositionDataBean item = (GameStartReturn.PositionDataBean) a.getItem(position);
      if (item != null) {
         // While not watching, tapping your own seat only shows a toast. While watching, it asks
         // to start a game on that machine.
         if (!this.viewModel.getWatchState().isWatching() && item.getMachine_id().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
            GameToast.show(gameActivity, "您已在当前位置");
            return;
         } else if (item.getMachine_id().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
            // The status is set to waiting before the start event is sent.
            myGameStatusType = GameStatus.WAITING_GAME;
            viewModel.sendRoomEvent(RoomEvent.START_GAME);
            return;
         }
         String imgPath = item.getUser_img();
         this.viewModel.selectedMachineId = item.getMachine_id();
         this.playerHeadsAdapter.setPosition(position);
         backGame();
         // Only seats whose user is not watching lead to a switch. The image flag is false for
         // null, empty or the literal text "null".
         if (!"1".equals(item.getUser_is_watch()))
            viewModel.switchPosition(true, (imgPath != null && !imgPath.isEmpty() && !"null".equals(imgPath)), item.getMachine_id(), position);
      }
   }

   /**
    * Builds the same list as onActivitiesCenterListChanged. Whichever source changes, the list is
    * rebuilt from the other's latest value. Nothing is posted until both are present.
    */
   private void onIndexDataChanged(final f0_2 liveData, IndexBean result) {
      List<IndexBean.IndexIconList> gameIconList = result.getGameIconList();
      List<ActivityBean.ActivityData> activityData = (List<ActivityBean.ActivityData>) sharedViewModel.getActivitiesCenterList().f();
      LogUtils.error("getIndexBeanData" + GsonUtils.toJson2(activityData) + GsonUtils.toJson2(gameIconList));
      if (activityData == null) return;
      List<RedDotData<IndexBean.IndexIconList>> resultList = new ArrayList<>();
      for (IndexBean.IndexIconList indexIconList : gameIconList) {
         resultList.add(new RedDotData<>(indexIconList, false));
      }
      for (RedDotData<IndexBean.IndexIconList> data: resultList
      ) {
         for (ActivityBean.ActivityData activityData1: activityData
         ) {
            // When several activities share a promotion id, the last one wins. Icons with no match
            // keep the red dot off.
            if (data.getData().getPromotionId() == activityData1.getId()) {
               data.isShowRedDot = activityData1.getRedHot() == 1;
               data.isLimitedTime = activityData1.getNeedCountdown() == 1;
               data.countdownTimestamp = activityData1.getCountdownTimestamp();
            }
         }
      }
      liveData.p(resultList);
   }

   /**
    * Counterpart of onIndexDataChanged for the activity list. It posts nothing while the index
    * data is still null.
    */
   private void onActivitiesCenterListChanged(final f0_2 liveData, List<ActivityBean.ActivityData> newActivityData) {
      IndexBean data = (IndexBean) sharedViewModel.getIndexData().f();
      LogUtils.error("getActivitiesCenterList test");
      if (data == null) return;
      List<IndexBean.IndexIconList> gameIconList = data.getGameIconList();
      LogUtils.error("getActivitiesCenterList" + GsonUtils.toJson2(newActivityData) + GsonUtils.toJson2(gameIconList));
      List<RedDotData<IndexBean.IndexIconList>> resultList = new ArrayList<>();
      for (IndexBean.IndexIconList indexIconList : gameIconList) {
         resultList.add(new RedDotData<>(indexIconList, false));
      }
      for (RedDotData<IndexBean.IndexIconList> data2 : resultList
      ) {
         for (ActivityBean.ActivityData activityData1 : newActivityData
         ) {
            if (data2.getData().getPromotionId() == activityData1.getId()) {
               data2.isShowRedDot = activityData1.getRedHot() == 1;
               data2.isLimitedTime = activityData1.getNeedCountdown() == 1;
               data2.countdownTimestamp = activityData1.getCountdownTimestamp();
            }
         }
      }
      liveData.p(resultList);
   }

   private void onWsyngRankClick(View v) {
      GameActivities.openActivity(ActivityTypeEnum.WSYNGRANK, this.requireActivity());
   }

   private void onGameIconClick(View v) {
      // The tag must be a non-null Integer index into AppGlobals.getGameList(); a null tag throws
      // when it is unboxed.
      int position = (int) v.getTag();
      IndexBean.IndexIconList iconData = (IndexBean.IndexIconList) AppGlobals.getGameList().get(position);
      // Icons without a link function are ignored.
      if (iconData == null || iconData.getLink_fun() == null) return;
      ActivityIconDispatcher.handleIcon(this, iconData);
   }
}
