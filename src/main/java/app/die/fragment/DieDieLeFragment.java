/*
 * Runs the player screen of a coin-pushing and cannon game machine inside a GameActivity. It uses
 * a GameViewModel shared at activity scope to send machine commands and receive results. Results
 * for entering, refreshing and starting a room flow through LiveData into handlers that set the
 * balance, the start, reserve and control buttons, and the queued state. Play is kept alive by a
 * GameCountdown and by several runnables on XHttp.handler: a one-second room refresh, auto push
 * and auto fire loops, and a seconds countdown that calls outMoney when it reaches zero. Cash-out
 * continues through an uploaded image whose URL arrives in uploadHandler, which sends
 * MJ_OUT_MONEY; the order results then reach onGameOrderSuc and returnCheckBalances, which show
 * the result dialog. gameItem must be set, in onViewCreated or onItemSelected, before its many
 * unchecked reads of gameItem.data.
 */
package app.die.fragment;

import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import app.game.command.ReservationAction;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.callback.OrderCallback;
import app.norrator.GameNavigator;
import ub.GameViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bean.GoldLegendBean;
import com.bean.URLConfig;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.ToastUtils;
import com.example.http.okhttp.XHttp;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.game.verticalGame.die.DieDieLeActivity;
import com.game.verticalGame.die.DieDieLeFragmentDelegate;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.midalor.view.MyTextView;
import com.sybelix.bean.GameItem;
import com.views.CircleCountDownView;

import app.listener.ConfirmListener2;

import image.ImageSaver;

import base.BaseFragment;

import coin.dialog.PushCoinSettingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Its overridden callbacks are called from outside: onSaveSuccess with a saved bitmap,
 * onGameOrderSuc with order results, onItemSelected with a new game item, and onReset, onDismiss,
 * onRetry and onClear, which pause, resume and stop its timers.
 */
public class DieDieLeFragment extends BaseFragment<DieDieLeFragmentDelegate> implements SaveCallback, OrderCallback, GameItemCallback, PanelCallback {
  /**
   * Set in onViewCreated from getActivity(). Several methods cast it to DieDieLeActivity, so the
   * host must be that class.
   */
  public GameActivity activity;
  /**
   * Taken from the activity's ViewModelProvider, so it is shared with the host activity and holds
   * the NoLook, old-model and dialog flags that many methods here read and write.
   */
  public GameViewModel viewModel;
  /**
   * Read from the fragment arguments. Its data supplies the price, the balance, the countdown
   * length and the ids, and its user cost is overwritten locally as results arrive.
   */
  public GameItem gameItem;
  /**
   * Set only by newInstance and may be null, so every use checks it. It receives event 11 when a
   * start is requested and event 10 when coins come back.
   */
  public GameCallback gameListener;
  /**
   * Its onConfirm is the recharge prompt, called wherever the cached balance is below the machine
   * price.
   */
  public ActionCallback rechargeListener;
  /**
   * Only tested for null: the timed room refresh in updateGameStatusView starts only when it was
   * supplied.
   */
  public ExchangeListener refreshListener;
  /**
   * Rebuilt in onViewCreated and onItemSelected with countDown seconds times 1000 and a one-second
   * tick. sendOpenFire and onGameReturn restart it, so firing or winning coins delays its
   * onFinish.
   */
  public GameCountdown countdownTimer;
  /**
   * Set only from a user_is_bad value of "0" or "1". When true, onGoldLegendResult resets the
   * countdown for push-coin results alone, and autoFireRunnable skips its first reset.
   */
  public boolean userIsBad = false;
  //用于比对聊天记录是否一致
  public String lastChatInfoId = "";

  /**
   * Sends one GL_PUSH_COIN operation with no balance check. Callers such as the coin button
   * listener and coinPushRunnable compare the balance first.
   */
  private void sendPushCoinOrder() {
    viewModel.sendGameOperation(MachineCommand.GL_PUSH_COIN, URLConfig.getWanShengYeUrl());
  }

  /**
   * Shows the price, balance and points only when gameItem exists. The recharge click is wired
   * either way.
   */
  public final void bindAccountViews() {
    if (gameItem != null) {
      delegate.setMachineConsumption(gameItem.data.getMachine_price());
      delegate.setUserAccountBalance(gameItem.data.getUser_cost());
      delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
    }
    delegate.getBinding().tvRechargeLy.setOnClickListener(this::onRechargeClick);
  }

  /**
   * Only gameItem goes into the arguments Bundle, under the key that onViewCreated reads back. The
   * three listeners are plain fields, so any of them can be null and each use checks it.
   */
  public static DieDieLeFragment newInstance(GameItem gameItem, GameCallback listener, ActionCallback panelCallback, ExchangeListener refreshListener) {
    DieDieLeFragment fragment = new DieDieLeFragment();
    fragment.gameListener = listener;
    fragment.rechargeListener = panelCallback;
    fragment.refreshListener = refreshListener;
    Bundle bundle = new Bundle();
    bundle.putSerializable("GAME_ITEM_BUNDLE", gameItem);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Uses getViewLifecycleOwner, so it must run after the view exists, as it does from
   * onViewCreated, and the observers end with the view.
   */
  private void observeLiveData() {
    viewModel.getEnterRoomReturn().observe(this.getViewLifecycleOwner(), data -> onIntoRoomResult(data));
    viewModel.getNoLookEnabled().observe(this.getViewLifecycleOwner(), data -> onEnterRoomReady(data));
    viewModel.getTimedRefreshReturn().observe(this.getViewLifecycleOwner(), data -> onRefreshRoomResult(data));
    viewModel.getStartGameReturn().observe(this.getViewLifecycleOwner(), data -> onGameStartStatus(data));
    viewModel.getOutGameReturn().observe(this.getViewLifecycleOwner(), data -> onOutGameResult(data));
    viewModel.getOutRoomReturn().observe(this.getViewLifecycleOwner(), data -> { });
    viewModel.getAppointReturn().observe(this.getViewLifecycleOwner(), data -> onGameStartNotice(data));
    viewModel.getGameHistory().observe(this.getViewLifecycleOwner(), data -> onGoldLegendResult(data));
    viewModel.getOldModelChosen().observe(this.getViewLifecycleOwner(), data -> onMyGameChanged(data));
    viewModel.getVibrateOn().observe(this.getViewLifecycleOwner(), data -> onVibrateOn(data));
  }

  private void onVibrateOn(Boolean data) {
    data.booleanValue();
  }

  /**
   * Returns the UI to the not-playing state: NoLook off, start view and controls off, and the
   * charter and auto tips hidden. If a move to another room was confirmed through
   * showChuanSongTip, it then enters that room.
   */
  public final void onOutGameResult(GameStartReturn data) {
    viewModel.setNoLookEnabled(false);
    delegate.setStartGameView(false, viewModel.isOldModelChosen());
    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
    setBaojiVisibility(View.GONE);
    setAutoTipsVisibility(View.GONE);
    delegate.setCqlyVisible(false);
    // pendingRoomId is cleared right after use, so a later out-game result does not enter the same
    // room again.
    if (pendingRoomId != null) {
      ((DieDieLeActivity) activity).enterRoom(pendingRoomId);
      pendingRoomId = null;
    }
  }

  private void onChatButtonClick(View v) {
    showChatDialog();
  }

  /**
   * Empty or null text only shows a toast. Otherwise the comment is sent and the comment input is
   * toggled.
   */
  private void onSendCommentClick(View v) {
    String pushCoinCommentContent = delegate.getCommentContent();
    if (!TextUtils.isEmpty(pushCoinCommentContent)) {//留言不为空
      sendComment(pushCoinCommentContent);
      delegate.setBtnHideShowComment();
    } else {//留言为空
      ToastUtils.showLong(getContext(), "内容不能为空");
    }
  }

  /**
   * Compares the locally cached balance with the price. Example: price 10 and balance 8 call the
   * recharge prompt; balance 10 sends START_GAME and event 11. Nothing happens while gameItem is
   * null.
   */
  private void onStartGameClick(View v) {
    if (gameItem != null) {
      if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {//可游戏
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        if (gameListener != null)
          gameListener.onGameEvent(11);
      } else if (rechargeListener != null) {//充值框
        rechargeListener.onConfirm();
      }
    }
  }

  /**
   * Ignores null results and any result whose code is not CORRECT_CODE.
   */
  private void onIntoRoomResult(GameStartReturn data) {
    if (data == null || GameStartReturn.CORRECT_CODE != data.getResultCode()) return;
    LogUtils.errorWithTag("DieDieLeFragment", "IntoRoomLiveData RoomData size=" + data.getRoomData().size());
    applyGameStartReturn(data);
    // applyGameStartReturn has just recomputed NoLook, so this branch runs when the server shows
    // this player holding the machine, and the countdown and clock start again.
    if (viewModel.isNoLookEnabled()) {
      startCountdownRun();
      // A non-blank channel code is saved as the log id. The code is cleared below after every
      // successful enter, so a later enter does not save it again.
      if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
        viewModel.saveLogId(AppGlobals.getChannelCode().trim());
      }
      setCountdownView(true, ((int) gameItem.data.getCountDown()));
    }
    // updateControlLayout runs one second later through uploadHandler's refreshBtnPos case, after
    // the views have had a layout pass and report real sizes.
    sendRefreshBtnPosMessage();
    AppGlobals.setChannelCode("");
  }
  /**
   * Same state recompute as on enter, but without the countdown start, the channel code or the
   * layout refresh.
   */
  private void onRefreshRoomResult(GameStartReturn data) {
    if (data == null || GameStartReturn.CORRECT_CODE != data.getResultCode()) return;
    LogUtils.errorWithTag("DieDieLeFragment", "RefreshRoom RoomData size=" + data.getRoomData().size());
    applyGameStartReturn(data);
  }

  /**
   * Passes the new old-model flag together with the current NoLook state.
   */
  private void onMyGameChanged(Boolean data) {
    delegate.myGame(viewModel.isNoLookEnabled(), data);
  }

  /**
   * Recomputes the room state on every enter or refresh. gameItem must be non-null, and
   * bindEventListener must have run because tvSeeTime is used. NoLook is reset to false and the
   * reservation buttons are hidden first. NoLook becomes true again only when is_gameUser is "1"
   * and is_my_game is "0".
   */
  private void applyGameStartReturn(GameStartReturn data) {
    // The server's cost replaces the cached balance before any button logic, because the start and
    // coin checks compare against this cached value.
    gameItem.data.setUser_cost(data.getUserCost());
    if (null != delegate) {
      // The start view is shown when is_gameUser equals the RESERVE code written as a string.
      delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(data.getIs_gameUser()), viewModel.isOldModelChosen());
      delegate.setMachineConsumption(gameItem.data.getMachine_price());// 设备价格
      delegate.setUserAccountBalance(data.getUserCost());
      delegate.setUserAccountIntegral(data.getUserIntegral());
      delegate.hideYuYueAndQuXiaoBtn();// 先隐藏预约和取消预约
      viewModel.setNoLookEnabled(false);
      // getGameUser() is dereferenced here and in both branches below, so every enter or refresh
      // result must carry a game user.
      String is_queue = data.getGameUser().getIs_queue();
      if (data.getIs_gameUser().equals("1")) {
        if (data.getIs_my_game().equals("0")) {
          viewModel.setNoLookEnabled(true);
          delegate.setCqlyVisible(true);
          delegate.getStartGameView().setVisibility(View.INVISIBLE);//开始游戏按钮隐藏
          delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());//摇摆杆及投币按钮显示
        } else {
          delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());//摇摆杆及投币按钮隐藏
          // With a queue flag, "1" sets queued and shows the cancel-reservation button, and any
          // other value clears queued and shows the reserve button. Without a flag, the start
          // button comes back, and showYuYueSuccessTips prompts only if queued was set earlier.
          if (!TextUtils.isEmpty(is_queue)) {
            if (data.getGameUser().getIs_queue().equals("1")) {
              queued = true;
              delegate.showQuXiaoYuYueBtn();
            } else {
              queued = false;
              delegate.showYuYueBtn();
            }
            delegate.setYuYuePeople(data.getGameUser().getQueue_nums());//预约等待人数
            delegate.getStartGameView().setVisibility(View.INVISIBLE);
          } else {
            showYuYueSuccessTips();
            delegate.getStartGameView().setVisibility(View.VISIBLE);
            delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
            delegate.hideYuYueAndQuXiaoBtn();
          }
        }
      } else {
        // Example: is_queue "1" with a queue count of 1, or "0" with 0, is taken as the player's
        // turn and may show the success tip. "1" with a count of 3 shows the cancel button and the
        // number 3, and hides start.
        int size = data.getGameUser().getQueue_nums();
        if (!TextUtils.isEmpty(is_queue)) {
          if ((is_queue.equals("1") && size == 1) || (is_queue.equals("0") && size == 0)) {
            showYuYueSuccessTips();
          } else {
            if (is_queue.equals("1")) {
              queued = true;
              delegate.showQuXiaoYuYueBtn();
            } else {
              queued = false;
              delegate.showYuYueBtn();
            }
            delegate.setYuYuePeople(data.getGameUser().getQueue_nums());//预约等待人数
            delegate.getStartGameView().setVisibility(View.INVISIBLE);
          }
        } else {
          showYuYueSuccessTips();
        }
      }
    }
    // "n" hides the free-room time. Any other non-empty value is shown as the text. An empty value
    // leaves both views as they were.
    String roomTimeNum = data.getRoomTimeNum();
    if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
      tvSeeTime.setVisibility(View.GONE);
      tvSeeTimeDesc.setVisibility(View.GONE);
    } else if (!TextUtils.isEmpty(roomTimeNum)) {
      tvSeeTime.setVisibility(View.VISIBLE);
      tvSeeTimeDesc.setVisibility(View.VISIBLE);
      tvSeeTime.setText(roomTimeNum);
    }
    // "-1" leaves the room: closeActivity sends OUT_ROOM and finishes the activity, unless it is
    // already finishing.
    String roomTimeOut = data.getRoomTimeOut();
    if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1")) {
      if (activity != null && !activity.isFinishing()) {
        closeActivity();
      }
    }
    // Only "0" or "1" change userIsBad. Any other value, empty included, keeps the previous
    // setting.
    String user_is_bad = data.getUser_is_bad();
    LogUtils.infoWithTag("onGameRoomOrderSuc", "userIsBad: " + user_is_bad);
    if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("0")) userIsBad = false;
    else if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("1")) userIsBad = true;

    // The chat list is replaced only when the newest entry's info_id differs from the one last
    // seen. Refreshes that repeat the same newest message do not rebind the adapter. getChatData
    // must not return null.
    List<GameStartReturn.ChatDataBean> gameInfos = data.getChatData();
    if (!gameInfos.isEmpty() && !lastChatInfoId.equals(gameInfos.get(0).getInfo_id())) {
      chatList.clear();
      chatList.addAll(gameInfos);
      delegate.setChatRecordAdapter(chatList, data.getUser_img());
      // The value is true here, because chatList was just filled from a non-empty list.
      viewModel.setSwingEnabled(!chatList.isEmpty());
      lastChatInfoId = gameInfos.get(0).getInfo_id();
    }
  }

  /**
   * Driven by the NoLook flag: the clock and swing button are visible while it is true and
   * INVISIBLE, keeping their layout space, when it is false.
   */
  public final void onEnterRoomReady(Boolean data) {
    int visibility = data ? View.VISIBLE : View.INVISIBLE;
    delegate.getBinding().clockLy.setVisibility(visibility);
    delegate.getBinding().swingBtn.setVisibility(visibility);
    viewModel.isVibrateOn();
  }

  /**
   * For is_game "0", updateGameStatusView already starts the countdown. The second
   * startCountdownRun removes that pending runnable first, so a single loop remains.
   */
  public final void onGameStartStatus(GameStartReturn data) {
    if (data == null) return;
    updateGameStatusView(data.getIs_game(), data.getInfo());
    if ("0".equals(data.getIs_game())) startCountdownRun();
  }

  /**
   * data is not null-checked here. The info text is toasted only for is_game "1".
   */
  public final void onGameStartNotice(GameStartReturn data) {
    if ("1".equals(data.getIs_game())) ToastUtils.showLong(getContext(), data.getInfo());
  }

  /**
   * OUT_ROOM is requested even when the activity is already finishing; only finish() is guarded.
   */
  public final void closeActivity() {
    viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
    if (activity != null && !activity.isFinishing()) activity.finish();

  }

  /**
   * Status codes: "0" starts play, "-2" toasts and finishes the activity, "1" toasts the info, and
   * "-1" calls the recharge prompt. Other values change nothing.
   */
  public final void updateGameStatusView(String data, String dataString) {
    if ("0".equals(data)) {
      viewModel.setNoLookEnabled(true);
      countdownSeconds = initCountdownTime();
      startCountdownRun();
      countdownTimer.start();
      delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
      delegate.showStartGameView(false);
      delegate.setCqlyVisible(true);
      // The one-second refresh starts only when refreshListener was supplied. It repeats until
      // GameCountdown.onFinish or removerAutoRunnable removes it.
      if (refreshListener != null) XHttp.handler.post(timedRefreshRunnable);  //开始定时刷新
      setCountdownView(true, ((int) gameItem.data.getCountDown()));
    }
    if ("-2".equals(data)) {
      ToastUtils.showLong(getContext(), dataString);
      getActivity().finish();
    }
    if ("1".equals(data)) ToastUtils.showLong(getContext(), dataString);
    if ("-1".equals(data)) { //余额不足 充值框
      if (rechargeListener != null) rechargeListener.onConfirm();
    }
  }

  /**
   * activity and gameItem are assigned before super.onViewCreated, so anything the base class
   * triggers from there can already use them. The arguments must hold GAME_ITEM_BUNDLE, as
   * newInstance sets, or the reads of gameItem.data below throw.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    activity = (GameActivity) getActivity();//获取当前的Activity
    gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
    GameState.setGameItem(gameItem);
    super.onViewCreated(view, savedInstanceState);
    viewModel = new ViewModelProvider(getActivity()).get(GameViewModel.class);
    viewModel.loadOldModelChoice();
    // Cancels any earlier timer before replacing it. Example: a countDown of 60 gives 60000 ms,
    // ticking every 1000 ms.
    if (countdownTimer != null) countdownTimer.cancel();
    countdownTimer = new GameCountdown(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
    observeLiveData();
    bindAccountViews();
    activity.initChatViews();
    if (getActivity() != null) {
      ((DieDieLeActivity) getActivity()).setSaveCallback(this);
    }
    // The control area and the coin button layout start hidden. updateControlLayout later shows
    // the control area while NoLook is true.
    setControlVisibility(View.GONE);
  }

  /**
   * The input is cleared first, even when gameItem is null and nothing is sent.
   */
  public final void sendComment(String comment) {//发送评论
    delegate.cleanCommentContent();
    if (gameItem != null) {
      viewModel.addMachineComment(
          getContext(),
          gameItem.data.getMachine_id(),
          gameItem.data.getUser_id(),
          gameItem.data.getUser_code(),
          comment,
          gameItem.data.getMachine_group_num());
      delegate.setShowSoftDisk(false);
    }
  }

  public void showChatDialog() {
    new BarrageSendDialog(activity, gameItem).show();
  }

  /**
   * Handles a machine operation result. ERROR_CODE results are dropped. Otherwise the cost string,
   * which must parse as a long or parseLong throws, becomes the cached balance, returned coins go
   * to onGameReturn, and canPushCoin opens again.
   */
  public final void onGoldLegendResult(GoldLegendBean data) {
    LogUtils.debug("操作指令");
    LogUtils.debugWithTag("操作指令", "操作指令" + data.getOrderType());
    if (data.getResultCode() == GoldLegendBean.ERROR_CODE) return;
    long myCoin = Long.parseLong(data.getCost());
    onGameReturn(data.getCionCount());
    GoldLegendBean item = data;
    canPushCoin = true;
    gameItem.data.setUser_cost(myCoin);
    delegate.setUserAccountBalance(myCoin);
    // A normal user has the countdown reset by push-coin and fire results. When userIsBad is true,
    // only push-coin resets it. Example: with userIsBad true, an OPEN_FIRE result leaves
    // countdownSeconds running down toward cash-out.
    if (!userIsBad) {//正常
      // 投过币或发炮
      if (MachineCommand.GL_PUSH_COIN.getCode() == item.getOrderType() || MachineCommand.GL_OPEN_FIRE.getCode() == item.getOrderType())
        countdownSeconds = initCountdownTime();
    } else {//封号
      if (MachineCommand.GL_PUSH_COIN.getCode() == item.getOrderType()) countdownSeconds = initCountdownTime();
    }
    // The out-money result closes the loading dialog opened by outMoney.
    if (MachineCommand.MJ_OUT_MONEY.getCode() == item.getOrderType()) {
      this.hideLoadingDialog();
    }
  }

  /**
   * Removing the old callback first keeps a single countdownRunnable chain. With a delay of 0, the
   * first run comes on the next handler turn. Example: a countDown of 30 gives 29 at once, then
   * one step per second.
   */
  public void startCountdownRun() {
    removeCountdownCallback();
    countdownRunning = true;
    countdownSeconds = initCountdownTime();//倒计时时间
    LogUtils.errorWithTag("postGameOrder-->", "startCountdownRun:开启倒计时 ");
    XHttp.handler.postDelayed(countdownRunnable, 0);
  }

  /**
   * Shows a long toast, not a dialog, and nothing when activity is null.
   */
  public void showLessMoneyDialog() {
    if (activity != null) {
      ToastUtils.showLong(activity, "余额不足！");
    }
  }

  /**
   * Reuses the single dialog from getLoadingDialog and picks its message from
   * activity.isBaojiActive(). activity must not be null here.
   */
  public Dialog showLoadingDialog() {
    Dialog loadingDialog = this.getLoadingDialog();
    TextView tvLoading = loadingDialog.findViewById(R.id.tv_loadingmsg);
    if (activity.isBaojiActive()) {
      tvLoading.setText("包机出票中\n请勿离开...");
    } else {
      tvLoading.setText("出票中\n请勿离开...");
    }
    loadingDialog.show();
    return loadingDialog;
  }

  /**
   * Idle timer for the machine. At 20 seconds left it opens the countdown dialog, from 20 down it
   * updates the text, and from 10 down it plays the last-time sound when sound is enabled.
   * onFinish releases the machine. It reads the fragment's activity and delegate directly, and
   * activityRef only confirms that the activity given to the constructor still exists and is not
   * finishing.
   */
  public class GameCountdown extends CountDownTimer {
    public WeakReference activityRef;

    public GameCountdown(long millis, long intervalFor_i, Activity activity) {
      super(millis, intervalFor_i);
      this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // While the activity reports isXiaJiPaused, a tick calls onDismiss. That cancels this timer
      // and the seconds countdown, and marks the countdown for resume in onRetry.
      if (activity.isXiaJiPaused()) {
        onDismiss();
        return;
      }
      if (activityRef.get() != null) {
        // Whole seconds are taken by integer division. Example: 20999 ms gives 20, so the dialog
        // opens on the tick that falls between 20000 and 20999 ms.
        long currentSecond = millisUntilFinished / 1000;
        if (currentSecond == 20) {
          delegate.showCountdownDialog(getChildFragmentManager(), this::openFire, this::refreshRoom);
        }
        if (currentSecond <= 20) {
          delegate.setCountdownText(currentSecond);
          if (activity.soundEffectPlayer.isEnabled() && currentSecond <= 10) activity.soundEffectPlayer.playLastTime();
        }
      }
    }

    /**
     * Bound to the dialog's second action. It calls activity.downMachine(), the same call onFinish
     * makes.
     */
    public final void refreshRoom() {
      activity.downMachine();
    }

    /**
     * Bound to the dialog's first action. sendOpenFire restarts this timer, so choosing it keeps
     * the player on the machine.
     */
    public final void openFire() {
      sendOpenFire();
    }

    @Override
    public void onFinish() {
      // Does nothing while paused. Otherwise, if the activity is still alive, it releases the
      // machine, closes the dialog, shows start, hides the controls and stops the timed refresh.
      if (!activity.isXiaJiPaused()) {
        if (activityRef.get() != null
            && !((Activity) activityRef.get()).isFinishing()) {
          activity.downMachine();
          delegate.closeCountdownDialog();// 关掉放炮弹窗
          delegate.showStartGameView(true);
          delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
          XHttp.handler.removeCallbacks(timedRefreshRunnable);
        }
      }
    }
  }

  //定时刷新的计时器
  public Runnable timedRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      // It reschedules itself every second whatever the state, but the refresh request goes out
      // only while NoLook is true. It stops only when it is removed from XHttp.handler.
      if (viewModel.isNoLookEnabled()) viewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
      XHttp.handler.postDelayed(this, 1000);
    }

  };
  //倒计时器
  public boolean countdownRunning;
  /**
   * Set when the seconds countdown is interrupted by a pause or by onDismiss. onRetry restarts the
   * countdown only while this is set. removeCountdownCallback and releaseGameState clear it.
   */
  public boolean countdownResumePending;
  /**
   * Seconds left before automatic cash-out. Fire, coin results, start and auto fire reset it to
   * the full countDown, so it reaches zero after a stretch with none of these.
   */
  public int countdownSeconds;
  /**
   * Counts countdownSeconds down once per second and shows it, then calls outMoney on the run that
   * finds it already 0. Example: from 3 it shows 2s, 1s and 0s, and the fourth run, about three
   * seconds after start, cashes out. While paused it stops and flags a resume instead.
   */
  public Runnable countdownRunnable = new Runnable() {
    @Override
    public void run() {
      if (activity.isXiaJiPaused()) {//暂停状态
        countdownResumePending = true;
        countdownRunning = false;
        return;
      }
      if (countdownSeconds >= 1) {
        countdownSeconds--;
        setCountdownTimeContent();
        XHttp.handler.postDelayed(this, 1000);
        LogUtils.errorWithTag("countdownTime-->", countdownSeconds + "");
      } else {
        LogUtils.errorWithTag("end--downTime-->", countdownSeconds + "");
        countdownRunning = false;
        outMoney();
      }
    }
  };

  /**
   * releaseGameState first stops GameCountdown and the three loops, so no fire or coin order
   * follows the cash-out. outMoneyCount starts at 0 and is the count later sent with MJ_OUT_MONEY.
   * "end" matches the saveparam case in uploadHandler that sends that order.
   */
  public void outMoney() {
    this.releaseGameState();
    this.removerCountdownRun();
    outMoneying = true;
    outMoneyCount = 0;
    outMoneyTime = System.currentTimeMillis();
    outMoneyCost = gameItem.data.getUser_cost();
    // The loading dialog cannot be cancelled. It stays up until an out-money result, or an "end"
    // upload with no URL, hides it.
    showLoadingDialog();
    if (activity != null) activity.sendVideoCommand("end");
  }

  /**
   * Fires every 2000 / fireSpeed ms: speed 1 gives 2000, 2 gives 1000 and 3 gives 666. While
   * autoFiring, each run subtracts one period from autoFireRemainMs and stops through
   * clearAutoFire once the value is below 0. Example: 60000 ms at speed 2 runs 60 times down to 0
   * and stops on the 61st run at -1000.
   */
  public Runnable autoFireRunnable = new Runnable() {
    @Override
    public void run() {
      // For a normal user every run resets the cash-out countdown. When autoFiring is set, the
      // next lines reset it whatever userIsBad is.
      if (!userIsBad) countdownSeconds = initCountdownTime();//禁用倒计时出票
      if (autoFiring) {
        countdownSeconds = initCountdownTime();
        // A fireSpeed of 0 is raised to 1, so the period division never divides by zero.
        if (fireSpeed == 0) fireSpeed = 1;
        autoFireRemainMs -= 2000 / fireSpeed;
        autoFireStartTime = System.currentTimeMillis();
        if (autoFireRemainMs < 0) {
          clearAutoFire();
          return;
        }
      }
      sendOpenFire();//自动开炮
      if (fireSpeed == 0) fireSpeed = 1;
      XHttp.handler.postDelayed(this, 2000 / fireSpeed);
    }
  };

  /**
   * Sends a coin every 2000 / coinSpeed ms, with coinSpeed at least 1 as set from the settings
   * dialog (speed + 1). It stops itself, clears autoPushing and toasts once the cached balance is
   * below the price. Example: coinSpeed 2 sends every 1000 ms.
   */
  public Runnable coinPushRunnable = new Runnable() {
    @Override
    public void run() {
      if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
        showLessMoneyDialog();
        autoPushing = false;//取消自动投币
        XHttp.handler.removeCallbacks(this);
        return;
      }
      canPushCoin = false;
      coinLoopEnabled = false;
      sendPushCoinOrder();//自动投币
      XHttp.handler.postDelayed(this, 2000 / coinSpeed);
    }
  };

  /**
   * Stops all three loops and restores the buttons. The views are null-checked, so this can run
   * before bindEventListener.
   */
  public void removerAutoRunnable() {
    XHttp.handler.removeCallbacks(timedRefreshRunnable);
    XHttp.handler.removeCallbacks(autoFireRunnable);
    XHttp.handler.removeCallbacks(coinPushRunnable);
    if (coinBtn != null) {
      coinBtn.setClickable(true);
      coinBtn.setBackgroundResource(R.drawable.btn_spyx_tb_2);
    }
    if (openFireBtn != null) {
      openFireBtn.setClickable(true);
      openFireBtn.setBackgroundResource(R.drawable.btn_spyx_ksyx);
      // openFireCostView is assigned with openFireBtn in bindEventListener, so the single null
      // check on the button covers both.
      openFireCostView.setText("");
    }
  }

  /**
   * Count argument sent with MJ_OUT_MONEY from uploadHandler. It is reset to 0 in outMoney and
   * after MJ_SELECT_ICON results.
   */
  public int outMoneyCount = 0;
  public Boolean outMoneying = Boolean.TRUE;

  /**
   * Listener of the out-money result dialog. Whatever deleteVideo holds, the activity leaves the
   * game through onOutGame.
   */
  public final void onOutMoneyClear(boolean deleteVideo) {
    activity.onOutGame();
  }

  /**
   * Snapshot of the balance taken when outMoney starts. outMoneyTime is the start time, and
   * outMoneyOrderId and outMoneyAmount are filled by returnCheckBalances for the latest cash-out.
   */
  public long outMoneyCost;
  public long outMoneyTime;
  public String outMoneyOrderId = "";
  public long outMoneyAmount = 0;

  //自动放炮剩余时间
  public long autoFireRemainMs = 0;
  public long autoFireStartTime = 0;

  /**
   * Ends the play session's local timing. It clears the pending resume so onRetry does not restart
   * the countdown, unregisters from the activity, cancels GameCountdown and the dialog, and
   * removes the three loops. countdownRunnable itself is removed separately, as outMoney does
   * right after.
   */
  public void releaseGameState() {
    countdownResumePending = false;
    if (activity != null) activity.removeFragmentCallback(this);
    if (countdownTimer != null) countdownTimer.cancel();
    viewModel.setGameRunning(false);
    delegate.closeCountdownDialog();
    removerAutoRunnable();
  }

  public boolean pushCoinAllowed = false;
  public long lastTouchTime = 0;
  public boolean autoFireEnabled = false;
  public boolean canPushCoin = true;//可投币
  public boolean autoPushSelected = false;//自动投币
  public boolean autoPushing = false;//正在自动投币
  public boolean autoFiring = false;//正在自动放炮
  /**
   * Auto push period divisor: the loop waits 2000 / coinSpeed ms between coins.
   */
  public int coinSpeed = 1;//自动投币
  public boolean autoFireSelected = false;
  /**
   * Auto fire period divisor: the loop waits 2000 / fireSpeed ms between shots. It is limited by
   * the dialog's max of 2, which gives speeds 1 to 3.
   */
  public int fireSpeed = 1;//放炮
  public int coinRate = 1;
  /**
   * Cleared whenever a coin order is sent by a cancel or by the loop. enableCoinLoopRunnable sets
   * it back 500 ms after a cancel.
   */
  public boolean coinLoopEnabled = true;//投币循环中
  public TextView tvSeeTime;//查看自由房间时间
  public TextView tvSeeTimeDesc;//自由房间：
  public TextView tvCharterTime;//包机剩余
  public TextView tvCharterTimeDesc;//包机剩余：
  /**
   * View references are assigned in bindEventListener. Methods that can run earlier check some of
   * them for null first.
   */
  public FrameLayout autoPushTipsLy;
  public CircleCountDownView clockView;
  public FrameLayout coinBtnLy;
  public TextView coinBtn;
  public TextView coinCostView;
  public FrameLayout openFireBtnLy;
  public TextView openFireBtn;
  public TextView openFireCostView;
  public TextView clockTv;
  /**
   * Created lazily by getLoadingDialog and then reused.
   */
  public Dialog loadingDialog = null;

  public boolean pendingEnter = false;
  /**
   * Game chosen in showTransportDialog, started once by jumpOtherGame and then cleared.
   */
  public GameItem pendingGame = null;
  /**
   * Room to enter after the current game's out-game result. Set by onEnterRoomConfirmed and
   * cleared in onOutGameResult.
   */
  public String pendingRoomId = null;

  /**
   * True while the server last showed this player as queued. showYuYueSuccessTips prompts only
   * when it is true and then clears it, so the prompt appears once per queue. refreshUi also
   * clears it.
   */
  public boolean queued = false;
  /**
   * Press start on the root view. Its release computes the press length passed to onTouchReleased.
   */
  public long touchDownTime = 0;

  /**
   * Starts the confirmed target game once and clears it. Without a confirmed transfer it does
   * nothing.
   */
  public void jumpOtherGame() {
    if (pendingGame != null) {
      GameNavigator.startGame(activity, pendingGame);
      pendingGame = null;
    }
  }

  /**
   * Made with the no-argument Handler constructor, so it binds to the looper of the thread that
   * creates the fragment. The worker thread in onSaveSuccess posts its upload results here, so
   * viewModel and view calls happen back on that thread.
   */
  public Handler uploadHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      Bundle data = msg.getData();
      String imgUrl = data.getString("img_url");  //服务端返回的图片地址
      // A null flag after activity.normalizeReservedToken ends handling with no action.
      String requestFlag = activity.normalizeReservedToken(data.getString("saveparam"));
      if (requestFlag == null) return;
      switch (requestFlag) {
        // Start image: its URL is uploaded for the current log only when the upload returned one.
        case "start":
          if (!TextUtils.isEmpty(imgUrl)) {
            viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), imgUrl);
          }
          break;
        // End image: with a URL, MJ_OUT_MONEY goes out with outMoneyCount and the URL, and the
        // loading dialog waits for the result. Without one, the dialog is closed at once.
        case "end":
          if (!TextUtils.isEmpty(imgUrl)) {//返回图片地址成功  游戏结束请求出票
            viewModel.sendSwingOperation(MachineCommand.MJ_OUT_MONEY, URLConfig.getWanShengYeUrl(), outMoneyCount, imgUrl, 0);
          } else {
            hideLoadingDialog();
          }
          break;
        // Posted by sendRefreshBtnPosMessage, with an empty URL, to re-lay out the controls for
        // the activity's chosen position.
        case "refreshBtnPos":
          updateControlLayout(activity.getPosChoose());
          break;

        // Any other flag is handed to activity.onOpenPanel together with the URL, which is empty
        // after a failed upload.
        default:
          activity.onOpenPanel(requestFlag, imgUrl);
          break;
      }
    }
  };

  /**
   * Remembers the target game and starts leaving the current machine through onDownMachineClick,
   * passing the NoLook state.
   */
  public final boolean onTransportConfirmed(GameItem item) {
    pendingGame = item;
    if (activity != null)
      ((DieDieLeActivity) activity).onDownMachineClick(viewModel.isNoLookEnabled());
    return true;
  }

  public void showTransportDialog(GameItem item) {
    (new TipsDialog("提示", "是否传送?", "确定")
        .setConfirmListener(() -> onTransportConfirmed(item)))
        .show(requireActivity().getSupportFragmentManager(), "传送");
  }

  /**
   * Remembers the room and starts leaving the current machine. onOutGameResult enters that room
   * once the out-game result arrives.
   */
  public final boolean onEnterRoomConfirmed(String roomId) {
    pendingRoomId = roomId;
    if (activity != null)
      ((DieDieLeActivity) activity).onDownMachineClick(viewModel.isNoLookEnabled());
    return true;
  }

  public void showChuanSongTip(String roomId) {
    (new TipsDialog("提示", "是否传送?",
        "确定")).setConfirmListener((ConfirmListener2) () -> onEnterRoomConfirmed(roomId))
        .show(requireActivity().getSupportFragmentManager(), "传送");
  }

  /**
   * Shared press logic for the coin and fire buttons, chosen by actionType. A press while the
   * matching auto mode runs cancels it on ACTION_DOWN, and cancelledOnDown makes the matching
   * ACTION_UP do nothing more. Otherwise the time from ACTION_DOWN to ACTION_UP decides: for
   * coins, 1000 ms or more opens the speed dialog and less sends one coin; for fire, each release
   * sends one shot.
   */
  public class ActionTouchListener implements View.OnTouchListener {
    public int actionType;
    public Runnable ra;
    public String label;
    /**
     * Set on a press that cancelled an auto mode and cleared on the matching release, so one
     * gesture never both cancels and starts.
     */
    private boolean cancelledOnDown = false;

    public ActionTouchListener(int actionType, Runnable ra, String label) {
      this.actionType = actionType;
      this.ra = ra;
      this.label = label;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      int id = v.getId();
      int action = event.getAction();
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          cancelledOnDown = false;
          if (actionType == ACTION_PUSH_COIN) {
            v.setBackgroundResource(R.drawable.btn_spyx_tboff);
            // Cancelling auto push still sends one last coin and blocks the coin loop flag.
            // enableCoinLoopRunnable sets that flag back 500 ms later.
            if (autoPushing) {
              cancelledOnDown = true;
              autoPushing = false;
              v.setBackgroundResource(R.drawable.btn_spyx_tb_2);
              autoPushSelected = false;
              ToastUtils.showLong(getContext(), "取消自动" + label);
              XHttp.handler.removeCallbacks(ra);
              XHttp.handler.postDelayed(enableCoinLoopRunnable, 500);
              coinLoopEnabled = false;
              canPushCoin = false;
              sendPushCoinOrder();
              coinBtn.setText("投币");
            }
          } else if (actionType == ACTION_OPEN_FIRE) {
            v.setBackgroundResource(R.drawable.btn_spyx_ksyxoff);
            // Cancelling auto fire stops the loop runnable, resets the remaining time and sends
            // one shot.
            if (autoFiring) {
              cancelledOnDown = true;
              v.setBackgroundResource(R.drawable.btn_spyx_ksyx);
              autoFiring = false;
              autoFireSelected = false;
              autoFireRemainMs = 0;
              ToastUtils.showLong(getContext(), "取消自动" + label);
              XHttp.handler.removeCallbacks(ra);
              sendOpenFire();
              openFireCostView.setText("");
            }
          }
          // The press start is kept in a fragment field that both buttons' listeners share.
          lastTouchTime = System.currentTimeMillis();
          break;
        case MotionEvent.ACTION_UP:
          if (cancelledOnDown) {
            cancelledOnDown = false;
            break;
          }
          long pressTime = System.currentTimeMillis() - lastTouchTime;

          LogUtils.errorWithTag("DieDieLeFragment", "onTouch: " + pressTime);
          if (actionType == ACTION_PUSH_COIN) {
            if (activity.soundEffectPlayer.isEnabled()) {
              activity.soundEffectPlayer.playCoinDown();
            }
            // The balance is checked after the sound plays. Example: price 10 and a cached balance
            // of 9 only toast.
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
              showLessMoneyDialog();
              return true;
            }
            // A long press opens the coin settings dialog (type 1) with this listener's loop
            // runnable, and no coin is sent.
            if (pressTime >= 1000) {
              //提示弹窗
              onShowSettingDialog(ra, v, 1);
              return true;
            }
            v.setBackgroundResource(R.drawable.btn_spyx_tb_2);
            // autoPushing is normally cleared on ACTION_DOWN already. This branch covers it being
            // set between the press and the release.
            if (autoPushing) {
              //取消自动投币
              autoPushing = false;
              autoPushSelected = false;
              ToastUtils.showLong(getContext(), "取消自动" + label);
              XHttp.handler.removeCallbacks(ra);
              XHttp.handler.postDelayed(enableCoinLoopRunnable, 500);
              coinLoopEnabled = false;
              canPushCoin = false;
              sendPushCoinOrder();
              return true;
            }
            // A tap sends a single coin only when auto push is not selected.
            if (!autoPushSelected) {
              canPushCoin = false;
              sendPushCoinOrder();
            }
          } else if (actionType == ACTION_OPEN_FIRE) {
            // Every fire release that did not cancel auto fire on press resets the countdown and
            // sends one shot, whatever the press length.
            countdownSeconds = initCountdownTime();//禁止倒计时出票

            autoFireEnabled = true;
            sendOpenFire();

            // A tap while autoFiring cancels auto fire and sends a second shot. A long press on
            // the fire button keeps the single shot sent above and opens no dialog.
            if (pressTime < 1000) {//点击
              v.setBackgroundResource(R.drawable.btn_spyx_ksyx);
              if (autoFiring) {
                //取消自动发炮
                v.setBackgroundResource(R.drawable.btn_spyx_ksyx);
                autoFiring = false;
                autoFireSelected = false;
                ToastUtils.showLong(getContext(), "取消自动" + label);
                XHttp.handler.removeCallbacks(ra);
                sendOpenFire();
              }
            }
          }
          break;
      }
      return true;
    }
  }

  /**
   * The same list instance is refilled by applyGameStartReturn and handed to the chat adapter.
   */
  public final List chatList = new ArrayList();

  /**
   * Prompts at most once per queue, because queued is cleared before the dialog is shown.
   * Confirming sends the start request through startGameOrder.
   */
  public void showYuYueSuccessTips() {
    if (!queued) return;
    queued = false;
    (new TipsDialog("提示", "预约成功，请开始游戏。",
        "确定", false))
        .setConfirmListener(new ConfirmListener2() {
          @Override
          public boolean onConfirm() {
            startGameOrder();
            return true;
          }
        })
        .show(requireActivity().getSupportFragmentManager(), "预约");
  }

  /**
   * Sets the view model's dialog state to true. The root view's release sets it back to false.
   */
  public final void onRechargeClick(View v) {
    viewModel.setDialogState(true, "");
  }

  /**
   * Unlike onStartGameClick, it makes no balance check and sends no gameListener event.
   */
  public void startGameOrder() {
    countdownSeconds = initCountdownTime();//禁用倒计时出票
    viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
  }

  /**
   * Alias of removeCountdownCallback, called by outMoney and onDestroy.
   */
  public void removerCountdownRun() {
    removeCountdownCallback();
  }

  /**
   * Full countdown length in seconds. The game data's long countDown is cast to int.
   */
  public int initCountdownTime() {
    return (int) gameItem.data.getCountDown();//倒计时时间
  }

  /**
   * While auto firing, the clock shows the remaining auto-fire time instead of the countdown.
   * Example: 90000 ms gives 90 seconds, formatted by formatTimeOptionalHours. Otherwise it shows,
   * for example, "12s".
   */
  public void setCountdownTimeContent() {
    if (openFireBtn != null) {
      String seconds;
      if (autoFiring) {
        seconds = TimeFormatUtils.formatTimeOptionalHours(autoFireRemainMs / 1000);
      } else {
        seconds = countdownSeconds + "s";
      }

      if (openFireBtn != null) clockTv.setText(seconds);
      else if (openFireBtn instanceof MyTextView) {
        ((MyTextView) clockTv).setText(seconds);
      }
    }
  }

  /**
   * clockView must already be bound by bindEventListener, because it is used without a check.
   */
  public void setCountdownView(boolean show, int time) {
    clockView.setCountdownTime(time);
    if (show) clockView.startCountdown();
  }

  @Override
  public Class getDelegateClass() {
    return DieDieLeFragmentDelegate.class;
  }

  /**
   * Each shot restarts GameCountdown and resets countdownSeconds and the clock to the full
   * countDown, so firing keeps both idle timers from expiring.
   */
  public void sendOpenFire() {//发射子弹
    countdownTimer.cancel();
    countdownTimer.start();//发射一次开启倒计时
    viewModel.sendGameOperation(MachineCommand.GL_OPEN_FIRE, URLConfig.getWanShengYeUrl());
    countdownSeconds = initCountdownTime();
    setCountdownView(true, ((int) gameItem.data.getCountDown()));
  }

  /**
   * Used with GONE in onViewCreated. updateControlLayout later decides the control area's
   * visibility.
   */
  public void setControlVisibility(int visibility) {
    delegate.get(R.id.control_ly).setVisibility(visibility);
    delegate.getBinding().pushCoinMachineCoinBtnLy.setVisibility(visibility);
  }

  /**
   * Stops every timer and loop and drops pending uploadHandler messages, so no delayed work runs
   * after the fragment is destroyed. countdownTimer is set to null, so onReset, onDismiss and
   * onRetry skip it.
   */
  @Override
  public void onDestroy() {
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    delegate.closeCountdownDialog();
    removerAutoRunnable();
    removerCountdownRun();
    uploadHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * Empty text counts as 0. Other text goes through parseLong, which throws on non-numeric input.
   * Example: "5" sends event 10, restarts GameCountdown, shows 5 and resets the clock. "0" does
   * nothing.
   */
  public void onGameReturn(final String cionCount) {
    LogUtils.debug("操作指令");
    long num;
    if (TextUtils.isEmpty(cionCount)) num = 0;
    else num = Long.parseLong(cionCount);
    if (num > 0) {
      if (gameListener != null) gameListener.onGameEvent(10);
      countdownTimer.cancel();
      countdownTimer.start();//上分一次开启倒计时
      delegate.setGameReturn(num);
      setCountdownView(true, ((int) gameItem.data.getCountDown()));
    }
  }

  @Override
  public void onGameOrderOpenFires() {
  }

  @Override
  public void onGameOrderFail() {
  }

  /**
   * The last myCoin parsed by onGameOrderSuc, passed on to showOutMoneyResultDialog.
   */
  public long winCoins;
  @Override
  public void onGameOrderSuc(String id, String state, String msg, String myCoin, MachineCommand machineCommand) {
    if (machineCommand == MachineCommand.MJ_PUSH_COIN || machineCommand == MachineCommand.PUSH_COIN) {
      if (TextUtils.equals(state, "-1")) {
        showLessMoneyDialog();
        return;
      }
    }
    if (TextUtils.equals(state, "-2")) {
      LogUtils.errorWithTag("status", "不在直播间");
      getActivity().finish();
      return;
    } else if (TextUtils.equals(state, "-3") || TextUtils.equals(state, "-4")) return;
    if (Long.parseLong(msg) >= 1) onGameReturn(msg);
    state.equals("1");
    winCoins = Long.parseLong(myCoin);
    returnCheckBalances(id, Long.parseLong(msg), Long.parseLong(myCoin), machineCommand);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Goes through uploadHandler with a one-second delay and an empty img_url, reaching its
   * refreshBtnPos case.
   */
  public void sendRefreshBtnPosMessage() {
    Message msg = new Message();
    Bundle data = new Bundle();
    data.putString("img_url", "");
    data.putString("saveparam", "refreshBtnPos");
    msg.setData(data);
    uploadHandler.sendMessageDelayed(msg, 1000);
  }

  /**
   * New LayoutParams copy the views' current width and height, which are 0 before the first layout
   * pass. Position 2 puts the controls and the reservation and start buttons at the bottom right
   * with an 11 dp margin. Position 0 centres those buttons at the bottom. Other positions keep
   * them at the bottom right.
   */
  public void updateControlLayout(int orientation) {
    setAutoTipsVisibility(View.GONE);
    LinearLayout controlLy = delegate.get(R.id.control_ly);
    // The control area is visible only while NoLook is true. INVISIBLE keeps its space for the
    // size read below.
    if (viewModel.isNoLookEnabled()) {
      controlLy.setVisibility(View.VISIBLE);
    } else {
      controlLy.setVisibility(View.INVISIBLE);
    }
    RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(controlLy.getWidth(), controlLy.getHeight());
    if (orientation == 2) {
      controlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      controlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      controlParams.rightMargin = DensityUtils.dp2px(11);
      controlLy.setLayoutParams(controlParams);

      FrameLayout yuyueGameLy = delegate.get(R.id.pushCoinMachineYuyueGameLy);
      RelativeLayout.LayoutParams yuyueParams = new RelativeLayout.LayoutParams(yuyueGameLy.getWidth(), yuyueGameLy.getHeight());
      yuyueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      yuyueParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      yuyueParams.rightMargin = DensityUtils.dp2px(11);
      delegate.get(R.id.pushCoinMachineYuyueGameLy).setLayoutParams(yuyueParams);
      // One params object is set on all three button layouts.
      delegate.get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setLayoutParams(yuyueParams);
      delegate.getBinding().pushCoinMachineStartGameBtnLy.setLayoutParams(yuyueParams);
      return;
    } else if (orientation == 0) {
      controlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      controlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      controlParams.rightMargin = DensityUtils.dp2px(11);
    } else {
      controlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      controlParams.rightMargin = DensityUtils.dp2px(11);
    }
    controlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    controlLy.setLayoutParams(controlParams);

    FrameLayout yuyueGameLy = delegate.get(R.id.pushCoinMachineYuyueGameLy);
    RelativeLayout.LayoutParams yuyueParams = new RelativeLayout.LayoutParams(yuyueGameLy.getWidth(), yuyueGameLy.getHeight());
    if (orientation == 0) {
      yuyueParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      yuyueParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      yuyueParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    } else {
      yuyueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      yuyueParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      yuyueParams.rightMargin = DensityUtils.dp2px(11);
    }
    delegate.get(R.id.pushCoinMachineYuyueGameLy).setLayoutParams(yuyueParams);
    delegate.get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setLayoutParams(yuyueParams);
    delegate.getBinding().pushCoinMachineStartGameBtnLy.setLayoutParams(yuyueParams);
  }

  /**
   * Restarts GameCountdown from its full length when the fragment is still attached and NoLook is
   * on.
   */
  @Override
  public void onReset() {
    if (!isAdded()) return;
    if (viewModel != null && viewModel.isNoLookEnabled()) {
      if (countdownTimer != null) countdownTimer.start();//游戏画面恢复--继续倒计时
    }
  }

  /**
   * Pauses: remembers that the seconds countdown was running, so onRetry can restart it, then
   * stops both countdowns and closes the dialog.
   */
  @Override
  public void onDismiss() {
    if (countdownRunning) countdownResumePending = true;
    countdownRunning = false;
    XHttp.handler.removeCallbacks(countdownRunnable);
    if (countdownTimer != null) countdownTimer.cancel();
    if (delegate != null) delegate.closeCountdownDialog();
  }

  /**
   * The old timer is cancelled before gameItem is replaced. A new timer is built only when the
   * fragment is attached and the data exists; otherwise countdownTimer still refers to the
   * cancelled one.
   */
  @Override
  public void onItemSelected(GameItem data) {
    if (countdownTimer != null) countdownTimer.cancel();
    this.gameItem = data;
    if (gameItem != null && gameItem.data != null) {
      if (isAdded())
        countdownTimer = new GameCountdown(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
    }
  }

  /**
   * A flagged countdown restarts from the full countDown, not from the value it had when paused.
   * GameCountdown also restarts from full length.
   */
  @Override
  public void onRetry() {
    if (countdownResumePending) {
      countdownResumePending = false;
      startCountdownRun();
    }
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer.start();
    }
  }

  /**
   * Stops GameCountdown, the dialog and the three loops, but not the seconds countdown.
   */
  @Override
  public void onClear() {
    if (countdownTimer != null) countdownTimer.cancel();
    if (delegate != null) delegate.closeCountdownDialog();
    removerAutoRunnable();
  }

  /**
   * Values tested by ActionTouchListener to choose the coin or the fire behaviour.
   */
  public static final int ACTION_PUSH_COIN = 5;
  public static final int ACTION_OPEN_FIRE = 6;

  /**
   * The tips layout and the fire button are shown one at a time: GONE for the tips shows fire, and
   * any other value hides fire. Position choice 1 hides both. Before bindEventListener,
   * autoPushTipsLy is null and nothing changes.
   */
  public void setAutoTipsVisibility(int visibility) {
    if (autoPushTipsLy != null) {
      autoPushTipsLy.setVisibility(visibility);
      openFireBtnLy.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
      if (activity.getPosChoose() == 1) {
        autoPushTipsLy.setVisibility(View.GONE);
        openFireBtnLy.setVisibility(View.GONE);
      }
    }

  }

  /**
   * Removes any posted coin loop before it may post a new one right away, so repeated calls do not
   * stack loops. coinRate stores the speed as given.
   */
  public void setCoinPushState(boolean selected, int autoPushSpeed) {
    LogUtils.debug(autoPushSpeed + "");
    XHttp.handler.removeCallbacks(coinPushRunnable);
    coinRate = autoPushSpeed;
    int visibility;
    if (selected) {
      XHttp.handler.post(coinPushRunnable);
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    setAutoTipsVisibility(visibility);
  }

  /**
   * Both views are looked up on the activity, not in the fragment's layout.
   */
  public void setBaojiVisibility(int visibility) {
    activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
    activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
  }

  /**
   * Type 1 configures coins. Any other type configures fire with a max of 2. The dialog's starting
   * progress is speed minus 1, so position 0 means speed 1. The listener first removes the given
   * loop, then stores the choice, sends one order and restarts the loop if auto was selected.
   */
  public void onShowSettingDialog(Runnable runnable, View view, int type) {
    PushCoinSettingDialog dialog = new PushCoinSettingDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    if (type == 1) {
      bundle.putInt("progress", coinSpeed - 1);
    } else {
      bundle.putInt("progress", fireSpeed - 1);
      bundle.putInt("max", 2);
    }
    dialog.setArguments(bundle);
    dialog.setListener((selected, speed, progress) -> {
      XHttp.handler.removeCallbacks(runnable);
      if (type == 1) {
        autoPushSelected = selected;
        coinSpeed = speed + 1;
      } else {
        // Auto fire lasts one minute per step: progress 2 gives 3 × 60000 = 180000 ms. The product
        // is computed as an int before it is stored in the long.
        autoFireRemainMs = (progress + 1) * 60000;
        autoFireStartTime = System.currentTimeMillis();

        autoFireSelected = selected;
        fireSpeed = speed + 1;
      }

      if (selected) {
        if (type == 1) {
          autoPushing = true;
          sendPushCoinOrder();
          view.setBackgroundResource(R.drawable.btn_spyx_tboff);
          coinBtn.setText("自动投币中");
        } else {
          autoFiring = true;
          sendOpenFire();
          view.setBackgroundResource(R.drawable.btn_spyx_tboff);
          setAutoTipsVisibility(View.VISIBLE);
          openFireCostView.setText("自动射击中");
        }
        // The loop's first run comes 300 ms after the immediate order, and then it reschedules
        // itself.
        XHttp.handler.postDelayed(runnable, 300);
      } else {
        // Deselecting fire clears all auto-fire state. Deselecting coins only leaves the loop
        // removed above.
        if (type != 1) clearAutoFire();
      }

      if (!selected && type == 2 && !autoFiring) {
        view.setBackgroundResource(R.drawable.btn_spyx_tb_2);
      } else if (!selected && type == 1 && !autoPushing) {
        view.setBackgroundResource(R.drawable.btn_spyx_tb_2);
      }
    });
    dialog.show(getChildFragmentManager(), dialog.toString());
  }

  /**
   * Clears queued so no reservation success tip shows, and resets the sound icon if that view
   * exists.
   */
  public void refreshUi() {
    queued = false;
    if (delegate != null) {
      if (delegate.get(R.id.push_coin_sound) != null) {
        delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
      }
    }
  }

  /**
   * Clears both countdown flags, so neither onDismiss nor onRetry restarts what was removed.
   */
  public void removeCountdownCallback() {
    countdownResumePending = false;
    countdownRunning = false;
    XHttp.handler.removeCallbacks(countdownRunnable);
  }

  /**
   * MJ_SELECT_ICON ends NoLook and shows the result dialog. MJ_PUSH_COIN opens coin pushing again.
   * MJ_OUT_MONEY records the order and closes the loading dialog before showing the result. Other
   * commands only log.
   */
  public void returnCheckBalances(String id, long coinNum, long myCoin, MachineCommand machineCommand) {
    LogUtils.errorWithTag("DieDieLeFragment", "退币---->: returnCheckBalances" + machineCommand);
    if (machineCommand == MachineCommand.MJ_SELECT_ICON) {
      LogUtils.errorWithTag("DieDieLeFragment", "退币---->: -myCoin-" + myCoin + "Indsex===");
      hideLoadingDialog();
      viewModel.setNoLookEnabled(false);
      showOutMoneyResultDialog(id, coinNum + "", winCoins + "", false);
      outMoneyOrderId = id;
      outMoneyAmount = coinNum;
      outMoneyCount = 0;
      LogUtils.debug(myCoin + "");
    } else if (machineCommand == MachineCommand.MJ_PUSH_COIN) {
      LogUtils.debug(myCoin + "");
      canPushCoin = true;
    } else if (machineCommand == MachineCommand.MJ_OUT_MONEY) {
      LogUtils.debug(myCoin + "");
      outMoneyOrderId = id;
      outMoneyAmount = coinNum;
      hideLoadingDialog();
      showOutMoneyResultDialog(id, coinNum + "", winCoins + "", true);
    }

  }

  /**
   * Built once with getActivity(), so the fragment must be attached on the first call. Back
   * presses and outside touches do not close it.
   */
  public Dialog getLoadingDialog() {
    if (null == loadingDialog) {
      loadingDialog = new Dialog(getActivity(), R.style.progress_dialog);
      loadingDialog.setContentView(R.layout.progressdialog);
      loadingDialog.setCancelable(false);
      loadingDialog.setCanceledOnTouchOutside(false);
      Window window = loadingDialog.getWindow();
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    return loadingDialog;
  }

  public void hideLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Posted 500 ms after a coin cancel, so the coin loop flag comes back after the last coin was
   * sent.
   */
  public Runnable enableCoinLoopRunnable = new Runnable() {
    @Override
    public void run() {
      coinLoopEnabled = true;
    }
  };

  /**
   * Wires every touch and click handler and stores the view references that the other methods use.
   * tvSeeTime and the time views are assigned last, after the listeners.
   */
  @Override
  public void bindEventListener() {
    super.bindEventListener();

    activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onChatButtonClick);
    delegate.get(R.id.test_chat_send).setOnClickListener(this::onSendCommentClick);

    delegate.get(R.id.push_coin_machine_start_game_btn).setOnClickListener(this::onStartGameClick);
    // The swing button only sends STOP, on release.
    delegate.getBinding().swingBtn.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
          case MotionEvent.ACTION_UP:
            v.setBackgroundResource(R.drawable.btn_spyx_yyyx);
            if (gameItem != null) {
              viewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
            }
            break;
          case MotionEvent.ACTION_DOWN:
            v.setBackgroundResource(R.drawable.btn_spyx_yyyxoff);
            break;
        }
        return true;
      }
    });
    coinBtnLy = delegate.getBinding().pushCoinMachineCoinBtnLy;
    coinBtn = delegate.getBinding().pushCoinMachineCoinBtn;
    coinCostView = ((TextView) delegate.get(R.id.pushCoinMachineCoinBtnCost));
    openFireBtnLy = ((FrameLayout) delegate.get(R.id.open_fire_btn_ly));
    openFireBtn = ((TextView) delegate.get(R.id.open_fire_btn));
    openFireCostView = ((TextView) delegate.get(R.id.open_fire_btn_cost));

    // Each button gets its own ActionTouchListener bound to the loop runnable that it cancels and
    // restarts.
    coinBtn.setOnTouchListener(new ActionTouchListener(ACTION_PUSH_COIN, coinPushRunnable, "投币"));
    openFireBtn.setOnTouchListener(new ActionTouchListener(ACTION_OPEN_FIRE, autoFireRunnable, "发炮"));

    clockTv = (TextView) delegate.get(R.id.clockTv);

    // Releasing the tips button clears auto fire and resets its own background.
    delegate.get(R.id.autoPushTipsBtn).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            clearAutoFire();
            v.setBackgroundResource(R.drawable.btn_spyx_tb_2);
            break;
          case MotionEvent.ACTION_DOWN:
            v.setBackgroundResource(R.drawable.btn_spyx_tboff);
            break;
        }
        return true;
      }
    });

    autoPushTipsLy = delegate.get(R.id.autoPushTipsLy);
    clockView = delegate.get(R.id.clock);
    delegate.get(R.id.pushCoinMachineYuyueGameBtn).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            v.setBackgroundResource(R.drawable.btn_spyx_yyyx);
            if (gameItem != null) {
              viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
            }
            break;
          case MotionEvent.ACTION_DOWN:
            v.setBackgroundResource(R.drawable.btn_spyx_yyyxoff);
            break;
        }
        return true;
      }
    });
    delegate.get(R.id.push_coin_machine_quxiaoyuyue_game_btn).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            v.setBackgroundResource(R.drawable.btn_spyx_qxyy);
            if (gameItem != null) {
              viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
            }
            break;
          case MotionEvent.ACTION_DOWN:
            v.setBackgroundResource(R.drawable.btn_spyx_qxyyoff);
            break;
        }
        return true;
      }
    });

    // Returns false, so touches on the root view still reach other handlers.
    delegate.get(R.id.traceroute_rootview).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            touchDownTime = System.currentTimeMillis();
            break;
          case MotionEvent.ACTION_UP:

            viewModel.setDialogState(false, "");
            // While GameActivity.machineFragment is set, a release resets the room views, clears
            // it and consumes the event.
            if (GameActivity.machineFragment != null) {
              ((DieDieLeActivity) activity).resetRoomViews();
              GameActivity.machineFragment = null;
              return true;
            }

            // With position choice 1 during play, the whole root view acts as the fire button, and
            // the press length decides as in onTouchReleased.
            if (activity.getPosChoose() == 1 && viewModel.isNoLookEnabled()) {
              long tm = System.currentTimeMillis();
              long roomTime = tm - touchDownTime;
              onTouchReleased(roomTime);
            }
            break;
          default:
            break;
        }

        return false;
      }
    });
    tvSeeTime = delegate.get(R.id.tv_see_time);
    tvSeeTimeDesc = delegate.get(R.id.tv_see_time_desc);
    tvCharterTime = delegate.get(R.id.tv_charter_time);
    tvCharterTimeDesc = delegate.get(R.id.tv_charter_time_desc);
  }

  /**
   * Low balance calls the recharge prompt and nothing is fired. A press of 1000 ms or more opens
   * the fire settings dialog when rechargeListener exists and start is not visible. Either way one
   * shot is sent, after cancelling auto fire if it ran. Example: a 1500 ms press during play opens
   * the dialog and fires once.
   */
  public void onTouchReleased(long roomTime) {
    if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
      if (rechargeListener != null) rechargeListener.onConfirm();
      return;
    }
    activity.soundEffectPlayer.isEnabled();
    if (roomTime >= 1000 && this.rechargeListener != null) {
      if (delegate.getBinding().pushCoinMachineStartGameBtnLy.getVisibility() != View.VISIBLE)
        onShowSettingDialog(autoFireRunnable, openFireBtn, 2);
    }
    Boolean isChecked = autoFiring;
    if (isChecked) {
      autoFiring = false;
      autoFireSelected = false;
      autoFireRemainMs = 0;

      setAutoTipsVisibility(View.GONE);
      XHttp.handler.removeCallbacks(autoFireRunnable);
      openFireBtn.setBackgroundResource(R.drawable.btn_spyx_ksyx);
      sendOpenFire();
    } else {
      sendOpenFire();
    }
  }

  /**
   * 照片保存成功的回调
   *
   * @param destFilePath 保存路径
   * @param bitmap       bitmap
   */
  @Override
  public void onSaveSuccess(final String destFilePath, final Bitmap bitmap, final String saveParam) {
    //子线程中处理bitmap文件并上传服务器
    new Thread(() -> {
      // Runs on a new thread. The bitmap is written as the current millis plus ".png" under
      // destFilePath and then uploaded. Both outcomes post saveParam to uploadHandler, with an
      // empty img_url on failure.
      String fileName = System.currentTimeMillis() + ".png";
      ImageSaver imageSaver = new ImageSaver();
      imageSaver.saveBitmap(destFilePath, fileName, bitmap, activity);

      //上传图片到服务器
      PicUploadCallback callback = new PicUploadCallback() {
        @Override
        public void onSuccess(String imgUrl) {
          Message msg = new Message();
          Bundle data = new Bundle();
          data.putString("img_url", imgUrl);
          data.putString("saveparam", saveParam);
          msg.setData(data);
          LogUtils.infoWithTag("onSaveSuccess", "request=" + imgUrl + "===" + saveParam);
          uploadHandler.sendMessage(msg);
        }

        @Override
        public void onFailure() {
          Message msg = new Message();
          Bundle data = new Bundle();
          data.putString("img_url", "");
          data.putString("saveparam", saveParam);
          msg.setData(data);
          LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
          uploadHandler.sendMessage(msg);
        }
      };

      // The upload path joins destFilePath and the file name saved above.
      imageSaver.uploadImage(activity, destFilePath + "/" + fileName, saveParam, callback);
    }).start();
  }

  /**
   * openFireBtn must be bound, because it is used without a check. Also removes the auto-fire loop
   * and hides the tips.
   */
  public void clearAutoFire() {
    autoFireRemainMs = 0;
    autoFiring = false;
    openFireBtn.setBackgroundResource(R.drawable.btn_spyx_ksyx);
    autoFiring = false;
    autoFireSelected = false;
    XHttp.handler.removeCallbacks(autoFireRunnable);
    setAutoTipsVisibility(View.GONE);
  }

  /**
   * The dialog's arguments carry orderId under "text". It is not cancelable, and its clearing
   * listener leads to onOutMoneyClear.
   */
  public void showOutMoneyResultDialog(String orderId, String coinNum, String myCoin, boolean isCancel) {
    OutMoneyResultDialog dialog = new OutMoneyResultDialog();
    dialog.setOnClearingClickListener(this::onOutMoneyClear);
    Bundle bundle = new Bundle();
    bundle.putString("text", orderId);
    dialog.setArguments(bundle);
    dialog.setCancelable(false);
    dialog.show(getChildFragmentManager(), dialog.toString());
  }
}
