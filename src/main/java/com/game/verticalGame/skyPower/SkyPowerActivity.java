/*
 * Runs one game room screen: it hosts a SkyTowerFragment as the game content, keeps the side
 * buttons, overlays and dialogs in step with the room state, and forwards user actions to
 * gameViewModel. Server replies reach the activity as LiveData values wired up in
 * initLiveDataObservers. The enter-room, timed-refresh, start-game and out-game replies all pass
 * through applyGameStartState, which updates balances, the seat state, the bao-ji state and the
 * announcement. The activity and its fragment share state both ways: gamePresenter's timer,
 * auto-fire fields and pendingRoom are read here, and the fragment calls back through
 * ActionCallback, ExchangeListener and ActivityCallback. onCreate must find gameItem already set,
 * because it builds the observers and the presenter only when gameItem is non-null. A bao-ji end
 * sets pendingStartGame, so a later out-game reply starts a fresh game.
 */
package com.game.verticalGame.skyPower;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.JsonResult;
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoInsertCoinsDialog;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.faultreport.UserContext;
import app.autocoin.AutoCoinSetting;
import app.game.cache.GameState;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import callback.ActivityCallback;
import app.route.AppRouter;
import app.session.UserSession;

import statusbar.StatusBarUtils;
import app.util.GrayServiceChecker;

import kotlin.Unit;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

/**
 * Registered under a route path, so it can be opened by path as well as by Intent. It implements
 * three callback interfaces so the hosted fragment and the dialogs can report back to it.
 */
@Route(path = "/game/sky_power")
public class SkyPowerActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {
    /**
     * Kept so that stopGrayService and onDestroy stop the same service that startGrayService
     * started. It stays null when the service was already running at start time.
     */
    public Intent grayServiceIntent;
    /**
     * The game fragment shown in game_content_fl. onCreate or onNewIntent creates it, and
     * onDestroy sets it to null. Several handlers use it without a null check.
     */
    public SkyTowerFragment gamePresenter;
    /**
     * Holds the last non-empty announcement text. Because it starts empty, the first non-empty
     * info_data is always stored.
     */
    public String lastInfoData = "";
    /**
     * Static, so it is shared by every instance of this activity. It names the fragment currently
     * in the otherFragment container and is reset to null when an overlay is hidden or the
     * activity is destroyed.
     */
    public static Fragment overlayFragment;
    /**
     * Set from the system settings dialog. applySystemSettings passes it to syncMachineRunState,
     * where it switches music on or off.
     */
    public boolean isFullScreen = false;
    /**
     * Set from the system settings dialog, and then used to enable or disable soundEffectPlayer.
     */
    public boolean isMachineRunning = true;
    /**
     * Button layout mode. It starts at 2, and applySystemSettings hands the chosen value to both
     * setPosChoose and the presenter.
     */
    public int displayMode = 2;
    /**
     * Set to true when a bao-ji end forces the player off the machine. handleGameEnter then sends
     * START_GAME when the out-game reply arrives. handleStartState and handleGameEnter both clear
     * it.
     */
    public boolean pendingStartGame = false;
    /**
     * Receives the repair message from showFixMessage just before the "fixmachine" video command
     * is sent.
     */
    public UserContext fixMessageHolder = new UserContext();

    /**
     * Observer of the swing-enabled LiveData. It hands the chat list and its toggle icon to the
     * base class's toggleSidePanel.
     */
    private void setChatListVisible(Boolean visible) {
        LinearLayout chatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(visible, chatList, hideChatList);
    }

    private void animateRightButtons(Boolean visible) {
        // The transition must begin before the layout params change, so that ChangeBounds records
        // the old bounds and animates the slide. If the order were reversed, the row would jump
        // instead of sliding.
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        // When shown, the row's end aligns to
        // the parent's end. When hidden, its start aligns to the parent's end, which pushes the
        // row past the right edge.
        if (visible) {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);
    }

    /**
     * Observer of the vibrate-on LiveData, which both the chat toggle and the hide button flip.
     * INVISIBLE, unlike GONE, keeps each view's space, so the rest of the layout does not shift
     * while the controls are hidden.
     */
    private void setControlsHidden(Boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmoreWord.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.yxnSn.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefuWord.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.title.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.clSpare.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.llNetword.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatListWord.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.listOfViewers.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(visibility);
        // The repair and bao-ji buttons are touched only while noLook is enabled. Otherwise they
        // keep whatever visibility updateAutoInsertButtons last gave them.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
            // The bao-ji label follows the hide toggle only when push-coin mode is also enabled.
            if (gameViewModel.isPushCoinEnabled()) {
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
            }
            gameViewModel.isOldModelChosen();
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(hidden ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    /**
     * Reached from onConfirm. The relief gift opens only for a successful result whose trigger
     * equals 1. Any other result, including a success with a different trigger, falls through to
     * onRecharge.
     */
    private void handleReliefResult(JsonResult result) {
        // The cast expects the result data to be a TriggerReliefGifResponse whenever the call
        // succeeds.
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openReliefGift(this);
        } else {
            onRecharge();
        }
    }

    /**
     * A failed relief request still leads to onRecharge, so the user gets the same recharge path
     * as for a declined trigger.
     */
    private void handleReliefError(Throwable throwable) {
        onRecharge();
    }

    /**
     * Confirm listener of the auto-insert dialog. Count and total must both be positive. For
     * example, count 5 with total 0 shows the failure toast and returns false; count 5 with total
     * 100 applies the settings and returns true.
     */
    private boolean handleAutoInsertSettings(AutoCoinSetting result) {
        if (result.getCount() > 0 && result.getTotal() > 0) {
            if (gamePresenter != null) {
                // The game-running flag is set even when no presenter exists to receive the
                // auto-fire state.
                gamePresenter.setAutoFireState(result.isEnabled(), result.getCount());
            }
            gameViewModel.setGameRunning(true);
        } else {
            ToastUtils.show(this, "自动投币设置失败");
            return false;
        }
        return true;
    }

    /**
     * Applies the four values from the settings dialog in order. The full flag drives music
     * through syncMachineRunState, the running flag drives sound effects, vibrate is stored as the
     * old-model choice, and mode repositions the buttons.
     */
    private void applySystemSettings(boolean full, boolean running, boolean vibrate, int mode) {
        isFullScreen = full;
        isMachineRunning = running;
        gameViewModel.setOldModelChosen(vibrate);
        displayMode = mode;
        syncMachineRunState(isFullScreen);
        soundEffectPlayer.setEnabled(isMachineRunning);
        setPosChoose(displayMode);
        // This dereferences gamePresenter, so the settings callback expects the game fragment to
        // exist.
        gamePresenter.refreshButtonPos(displayMode);
    }

    /**
     * Called from a Runnable that autoPushChanged posts to the view. The rotation therefore starts
     * on a later pass of the main loop, after the visibility changes made in the same call.
     */
    private void startAutoAnimation(Animation rotateAnimation) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(rotateAnimation);
    }

    private void openCustomerService() {
        // The unread customer-service count is cleared before the service screen opens.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    private void showSystemSettings() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        // The dialog is shown first, and its callback is registered afterwards. The callback
        // forwards the four chosen values to applySystemSettings.
        dialog.show(getSupportFragmentManager(), "系统设置");
        dialog.doSomething((full, running, vibrate, mode) -> {
            applySystemSettings(full, running, vibrate, mode);
        });
    }

    private void replaceContentFragment(Fragment fragment) {
        // Replaces whatever is in game_content_fl and puts the change on the back stack under an
        // empty name. onNewIntent uses this path when no presenter exists.
        getSupportFragmentManager().beginTransaction().addToBackStack("").replace(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Looks up the icon by id instead of through the binding. It switches between the collected
     * and uncollected drawables.
     */
    public void updateCollectIcon(boolean collected) {
        ImageView collectIcon = findViewById(R.id.btn_shoucang);
        collectIcon.setImageResource(collected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Music is switched only when the audio helper already has a player. Without one, neither
     * branch does anything.
     */
    private void syncMachineRunState(boolean running) {
        if (running) {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
            }
        } else if (soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(false);
        }
    }

    /**
     * Static accessor. The anonymous Callback in enterRoom uses it to reach the presenter through
     * the outer instance.
     */
    public static SkyTowerFragment getGamePresenter(SkyPowerActivity activity) {
        return activity.gamePresenter;
    }

    private void addContentFragment(Fragment fragment) {
        // Adds the fragment on top of game_content_fl and puts the change on the back stack.
        // onCreate uses this for the first presenter.
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Shared by the enter-room, timed-refresh, start-game and out-game replies. It copies cost and
     * integral into gameItem, derives noLook, refreshes the room and seat views, and then handles
     * bao-ji start, the countdown restart, button visibility and bao-ji end, in that order.
     */
    private void applyGameStartState(GameStartReturn gsr) {
        gameItem.getData().setUser_cost(gsr.getUserCost());
        gameItem.getData().setUser_integral(gsr.getUserIntegral());
        String infoData = gsr.getInfo_data();
        // Only a non-empty announcement that differs from the stored one replaces lastInfoData.
        if (!TextUtils.isEmpty(infoData) && !lastInfoData.equals(infoData)) {
            lastInfoData = infoData;
        }
        // noLook is true only for is_gameUser "1" together with is_my_game "0". For example, "1"
        // and "1" gives false, and "1" and "0" gives true. Setting this fires the noLook observer,
        // updateAutoInsertButtons.
        gameViewModel.setNoLookEnabled(gsr.getIs_gameUser().equals("1") && gsr.getIs_my_game().equals("0"));
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gsr.getRoomData(), gsr.getUser_nickname(), gsr.getUser_img(), gsr.getNoLook() == 1, gsr.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(gsr.getIs_gameUser()), gsr.getGameUser(), gsr.getUser_nickname(), gsr.getUser_img());
        ((GameBindingDelegate) viewDelegate).setAnnouncement(gsr.getInfo_data());
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gsr);
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());
        // The start dialog opens every time a reply carries a bao-ji start object.
        if (gsr.getBaoJiStart() != null) {
            showBaojiStartDialog(gsr.getBaoJiStart());
        }
        // Runs only in push-coin mode and only while the out-of-bao-ji tip has not been marked as
        // shown for this reply's game user.
        if (gameViewModel.isPushCoinEnabled() && !gsr.getGameUser().getIs_show_out_baoji_tip()) {
            // An empty countdown, or one at or below zero, counts as expired. For example, "0" or
            // "" takes this branch and "30" does not.
            if (gsr.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(gsr.getGameUser().getBaoji_cutdown_time()) <= 0) {
                // Calling cancel and then start on a CountDownTimer restarts it from its full
                // duration. Neither call runs when the presenter has no timer.
                if (gamePresenter.countDownTimer != null) {
                    gamePresenter.countDownTimer.cancel();
                    gamePresenter.countDownTimer.start();
                }
                // The end and countdown times are cleared, and the tip is marked as shown, so this
                // branch does not run again for the same game-user object.
                gsr.getGameUser().setBaoji_end_time("");
                gsr.getGameUser().setBaoji_cutdown_time("");
                gsr.getGameUser().setIs_show_out_baoji_tip(true);
            }
        }
        // Push-coin mode hides the bao-ji button. Otherwise the button is shown only when noLook
        // is on and the controls are not hidden. In every other case it keeps its current
        // visibility.
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);
        } else if (gameViewModel.isNoLookEnabled() && !gameViewModel.isVibrateOn()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.VISIBLE);
        }
        // This is the same sequence onResume runs for a bao-ji end stored while the activity was
        // paused. pendingStartGame is set before the player leaves the machine, so that
        // handleGameEnter restarts the game when the out-game reply arrives.
        if (gsr.getBaoJiEnd() != null) {
            showBaojiEndDialog(gsr.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStartGame = true;
            downMachine();
            gamePresenter.exitGame();
        }
    }

    /**
     * Binds every view-model LiveData to this activity's lifecycle. onCreate calls it once, and
     * only after gameItem is known to be non-null.
     */
    private void initLiveDataObservers() {
        Log.e("SkyPowerActivity", "initResultLiveData");
        gameViewModel.getGameReturn().observe(this, this::handleRoomTimer);
        gameViewModel.getDialogState().observe(this, this::showCoinRechargeFragment);
        gameViewModel.getCoinRefresh().observe(this, this::showLotteryRechargeFragment);
        gameViewModel.getTipVisible().observe(this, this::showBackpackFragment);
        gameViewModel.getSwingEnabled().observe(this, this::setChatListVisible);
        gameViewModel.getStartLoading().observe(this, this::animateRightButtons);
        gameViewModel.getVibrateOn().observe(this, this::setControlsHidden);
        gameViewModel.getEnterRoomReturn().observe(this, this::handleLockState);
        gameViewModel.getTimedRefreshReturn().observe(this, this::handleServiceTime);
        gameViewModel.getStartGameReturn().observe(this, this::handleStartState);
        gameViewModel.getOutGameReturn().observe(this, this::handleGameEnter);
        // A mutable flag captured by the noLook observer lambda, so its value carries over from
        // one LiveData delivery to the next.
        AtomicBoolean disableAutoGroup = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, visible -> this.updateAutoInsertButtons(disableAutoGroup, visible));
        gameViewModel.getWatchState().observe(this, this::updateCircuseeState);
        // The game-running value is observed, but nothing is done with it.
        gameViewModel.getGameRunning().observe(this, show -> {
        });
        gameViewModel.getPushCoinEnabled().observe(this, this::setBaojiVisible);
    }

    /**
     * super runs first. Then each button is wired to its handler, and the transfer button is shown
     * or hidden by user type.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSettingClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onChatToggleClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        // The refresh button is routed through ClickUtils, whose listener returns Unit. That is
        // why onRefreshClick is declared to return Unit.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClick);
        // User type 2 gets no transfer button or label. All other users see both.
        if (AppGlobals.isUserType2()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(View.GONE);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(View.VISIBLE);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onTransferClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onShareClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClick);
    }

    /**
     * A tap on the root closes the recharge overlay through the dialog-state LiveData, clears the
     * machine views and routed dialogs, and drops the shared machineFragment reference.
     */
    private void onRootClick(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    private void onBackClick(View view) {
        // Shows the same exit confirmation as the hardware back key, passing the current noLook
        // state.
        onConfirmDownWithText(gameViewModel.isNoLookEnabled(), "是否将彩券兑换成金币并下机？");
    }

    private void onFixClick(View view) {
        showFixDialog();
    }

    private void onSettingClick(View view) {
        showSystemSettings();
    }

    private void onServiceClick(View view) {
        openCustomerService();
    }

    private void onShowMoreClick(View view) {
        // Flips startLoading. Its observer, animateRightButtons, slides the right-hand button row
        // in or out.
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    private void onChatToggleClick(View view) {
        // The chat toggle and the hide button both flip the vibrate mode, which setControlsHidden
        // observes.
        gameViewModel.toggleVibrateMode();
    }

    private void onHideClick(View view) {
        gameViewModel.toggleVibrateMode();
    }

    private void onGameTipClick(View view) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    /**
     * Matches the Unit-returning listener type that ClickUtils expects.
     */
    private Unit onRefreshClick(View view) {
        refreshVideo();
        return null;
    }

    private void onTransferClick(View view) {
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "传送");
    }

    private void onCollectClick(View view) {
        // Chooses cancel or collect from the current status. The outcome comes back through
        // collectResultChanged, which updates the status and the icon.
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
            return;
        }
        collectMachine(gameItem.getData().getMachine_group_num());
    }

    private void onShareClick(View view) {
        sendVideoCommand("showGame");
    }

    private void onWiperClick(View view) {
        // The stop command is sent only when a game item is loaded.
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    private void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    private void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    private void onLockClick(View view) {
        // Opens the lock-machine settings dialog by route, passing the current machine id in a
        // Bundle.
        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle, getSupportFragmentManager(), "锁机设置");
    }

    private void showErrorMessage(Throwable throwable) {
        ToastUtils.show(this, throwable.getMessage());
    }

    /**
     * Clears the game_machine container and dismisses routed dialog fragments. onRootClick calls
     * it.
     */
    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Observer of the enter-room reply. A correct reply is stored through setGameStartReturn,
     * which downMachine reads later, and is then applied to the screen. If the reply carries a
     * lock gadget, gadget id -1 binds the machine to the current user. Any other id opens the lock
     * dialog with the seconds left, the gadget type and the machine id.
     */
    private void handleLockState(GameStartReturn gsr) {
        if (gsr == null) {
            return;
        }
        Log.e("SkyPowerActivity", "into state=" + gsr.getIs_gameUser() + "  ==" + gsr.getGameUser() + " == " + gsr.getResultCode());
        if (GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameStartState(gsr);
            GameStartReturn.GadgetSuoMachine gadgetSuoMachine = gsr.getGadgetSuoMachine();
            if (gadgetSuoMachine != null) {
                String machineId = gameItem.getData().getMachine_id();
                if (gadgetSuoMachine.getGadgetsId() == -1) {
                    // The bind result is ignored on success. A failure shows its message as a
                    // toast.
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id()).subscribe(bindMachineResponse -> {
                    }, e -> showErrorMessage((Throwable) e));

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("seconds", gadgetSuoMachine.getGadgetSuoLeftSeconds());
                    bundle.putInt("smallGadgetsType", gadgetSuoMachine.getSmallGadgetsType());
                    bundle.putString("machineId", machineId);
                    AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "锁机中");
                }
            }
        }
    }

    /**
     * Observer of the timed refresh. Replies that are null or not correct are ignored. When
     * is_game equals "-2", the activity shows the info, leaves the machine and finishes instead of
     * applying the reply.
     */
    private void handleServiceTime(GameStartReturn gsr) {
        if (gsr == null || GameStartReturn.CORRECT_CODE != gsr.getResultCode()) {
            return;
        }
        if (!TextUtils.equals(gsr.getIs_game(), "-2")) {
            applyGameStartState(gsr);
        } else {
            ToastUtils.show(this, gsr.getInfo());
            downMachine();
            finish();
        }
        // A gadget_suo value of 1 starts a countdown popup. Its text is rebuilt from the remaining
        // count on each tick, and downMachine runs when the count ends.
        if (gsr.getGadget_suo() == 1) {
            CountdownPopup popup = CountdownPopup.create(this, this, 5000L);
            if (!popup.isShowing()) {
                popup.startCountdown(3, i -> "该机器已启动锁机!倒计时" + i + "秒后将退出本房间，请留意", this::downMachine);
            }

        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", gsr.getService_time()));
    }

    private void handleStartState(GameStartReturn gsr) {
        // Cleared before the result check, so even a failed start reply drops the pending restart.
        pendingStartGame = false;
        if (gsr == null || GameStartReturn.CORRECT_CODE != gsr.getResultCode()) {
            return;
        }
        applyGameStartState(gsr);
    }

    private void handleGameEnter(GameStartReturn gsr) {
        if (gsr == null) {
            return;
        }
        // An error flag of 1 shows the server info and skips the result-code check entirely.
        if (gsr.getError() == 1) {
            ToastUtils.show(this, gsr.getInfo());
            return;
        }
        if (GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameStartState(gsr);
            // The presenter leaves its game first. START_GAME is then sent only when a bao-ji end
            // set pendingStartGame, and the flag is cleared either way.
            gamePresenter.exitGame();
            if (pendingStartGame) {
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            }
            pendingStartGame = false;
        }
    }

    /**
     * Works like handleReliefResult, except that nothing happens when the gift is not triggered or
     * the call fails.
     */
    private void handleReliefGif(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openReliefGift(this);
        }
    }

    /**
     * Observer of noLook. reliefRequested comes from initLiveDataObservers and is reset to false
     * whenever noLook turns off, so the next switch to visible can request relief again.
     */
    private void updateAutoInsertButtons(AtomicBoolean reliefRequested, Boolean visible) {
        if (visible) {
            // the relief check runs once per switch to visible
            if (!reliefRequested.get()) {
                reliefRequested.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(r -> handleReliefGif((JsonResult) r), throwable -> {
                });
            }
        } else {
            reliefRequested.set(false);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Push-coin mode removes the bao-ji button. Otherwise it is shown when noLook is on and
        // the controls are not hidden. When neither condition holds, it keeps its current
        // visibility.
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        } else if (visible && !gameViewModel.isVibrateOn()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tick callback for the room countdown. The label appears only at 10 seconds or less. For
     * example, 11 seconds hides it and 10 shows it. The returned false is handed back to
     * startRoomCountDown.
     */
    private boolean updateCountdown(TimeSpan timeSpan) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(timeSpan.toTotalSeconds() > 10 ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", timeSpan.toTotalSecondsString()));
        return false;
    }

    /**
     * Observer of the watch status. When payment is needed, the flags are updated and onAction
     * opens the pay dialog with "4". Otherwise the icon follows the enabled state, and the text
     * shows count and limit, such as "(2/5)". A limit of -1 hides the text.
     */
    private void updateCircuseeState(CircusEeStatus status) {
        if (status.isNeedPay()) {
            gameViewModel.updateWatchFlags(status.isEnabled(), false);
            onAction("needPay:4");
            return;
        }
        if (status.isEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(status.getLimit() == -1 ? View.GONE : View.VISIBLE);
        String text = String.format("(%s/%s)", status.getCount(), status.getLimit());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(text);
    }

    /**
     * The bao-ji label follows the push-coin flag, and uses GONE rather than INVISIBLE.
     */
    private void setBaojiVisible(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
    }

    /**
     * Ignored once the activity is no longer alive for UI updates. The room timer is hidden while
     * noLook is on or when no room time is given. Otherwise the view model runs the countdown and
     * calls updateCountdown on each tick.
     */
    private void handleRoomTimer(GameStartReturn gsr) {
        if (!isAliveForUi()) {
            return;
        }
        if (gameViewModel.isNoLookEnabled() || gsr.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(gsr, this::updateCountdown);
        }
    }

    /**
     * A true flag builds the coin recharge fragment with the label carried in the holder and the
     * push-coin flag, then shows it in otherFragment. A false flag empties that container and
     * clears overlayFragment.
     */
    private void showCoinRechargeFragment(DefaultHolder holder) {
        if (holder.isFlag()) {
            String labelName = (String) holder.getValue();
            Fragment fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();
            overlayFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            overlayFragment = null;
        }
    }

    /**
     * Same show-and-hide pattern as the coin recharge overlay, but with the lottery recharge route
     * and no label.
     */
    private void showLotteryRechargeFragment(Boolean visible) {
        if (visible) {
            Fragment fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            overlayFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            overlayFragment = null;
        }
    }

    /**
     * Shows the backpack in otherFragment for the current machine. A false value empties the
     * container and clears overlayFragment.
     */
    private void showBackpackFragment(Boolean visible) {
        LogUtils.errorWithTag("SkyPowerActivity", "getIsShowProps");
        if (visible) {
            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            // isLockMachine is true only when a watch status exists and is enabled. Before any
            // status arrives, it is false.
            bundle.putBoolean("isLockMachine", ((gameViewModel.getWatchState().getValue() != null) && gameViewModel.getWatchState().getValue().isEnabled()));
            overlayFragment = AppRouter.attachFragmentWithBundle(
                    "/home/f_backpack",
                    bundle,
                    getSupportFragmentManager(),
                    R.id.otherFragment
            );
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            overlayFragment = null;
        }
    }

    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    /**
     * Dispatches string commands from the callbacks, checking them in order. "needPay" is matched
     * with contains, and the text after the "needPay:" prefix goes to GadgetsPayDialog; for
     * example, "needPay:4" passes "4". Any other command is ignored.
     */
    @Override
    public void onAction(String command) {
        if ("onDownMachine".equals(command)) {
            downMachine();
        } else if ("startGame".equals(command)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(command)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(command)) {
            gameViewModel.updateWatchPermission(true);
        } else if (command.contains("needPay")) {
            GadgetsPayDialog.newInstance(command.replace("needPay:", "")).show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Does nothing when the reservation has ended or no game-start reply is stored yet. A player
     * seated on a machine that is not their own, meaning is_gameUser "1" and is_my_game "0",
     * cashes out through the presenter. Every other case uses the base class's downMachine.
     */
    @Override
    public void downMachine() {
        if (isReservedEnded() || gameStartReturn == null) {
            return;
        }
        Log.i("onDownMachine", "gameStartReturn.getIs_game()=" + gameStartReturn.getIs_game());
        Log.i("onDownMachine", "gameStartReturn.getIs_my_game()=" + gameStartReturn.getIs_my_game());
        if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game())) {
            gamePresenter.outMoney();
        } else {
            super.downMachine();
        }
    }

    /**
     * Cancelling the confirm flow reopens the auto-insert dialog.
     */
    @Override
    public void onCancel() {
        showAutoInsertDialog();
    }


    public void showAutoInsertDialog() {
        // User cost is read from the activity's gameItem, and machine price from the presenter's
        // gameItem. The two can differ after enterRoom swaps the presenter's item.
        AutoInsertCoinsDialog.newInstance(gameItem.data.getUser_cost(), gamePresenter.gameItem.data.getMachine_price(), 3)
                .setConfirmListener(result -> handleAutoInsertSettings(result))
                .setCancelListener(() -> true)
                .show(getSupportFragmentManager(), "设置自动投币");
    }

    /**
     * A new dialog is created and shown for every call.
     */
    public void showBaojiStartDialog(GameStartReturn.GameUserBaoJiStart baoJiStart) {
        BaojiStartDialog dialog = new BaojiStartDialog(this, baoJiStart);
        dialog.show();
    }

    /**
     * The repair dialog is shown first, and the message it returns is then passed to
     * showFixMessage.
     */
    public void showFixDialog() {
        GameFixMsgFrament fixDialog = new GameFixMsgFrament(gameItem);
        fixDialog.show(getSupportFragmentManager(), "报修");
        fixDialog.doSomething(msg -> {
            showFixMessage(msg);
        });
    }

    /**
     * A reset request only leaves the machine. Otherwise, a room code the presenter has queued is
     * entered once, and the code is cleared so that a second exit does not enter it again.
     */
    public void onRoomExit(boolean isREsetMachine)
    {
        if (isREsetMachine)
        {
            downMachine();
            return;
        }


        if (gamePresenter != null) {
             String roomCode = gamePresenter.pendingRoom;
             if (roomCode != null) {
                 enterRoom(roomCode);
                 gamePresenter.pendingRoom = null;
             }
         }
    }

    @Override
    public void onConfirm() {
        // Requests the relief check for the current user. Success goes to handleReliefResult, and
        // failure goes to handleReliefError.
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(r -> handleReliefResult((JsonResult) r), e -> handleReliefError((Throwable) e));
    }

    @Override
    public void autoPushCoinNum(long secondsLeft) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(String.format(Locale.getDefault(), "自动投币中\n剩%d币", secondsLeft));
    }

    @Override
    public void startGrayService() {
        // The service is started only when GrayServiceChecker says it is not running, so
        // grayServiceIntent can stay null.
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    @Override
    public void autoPushChanged() {
        // The game-running flag chooses the view. When running, the auto group is shown and the
        // rotation starts on a posted Runnable. When not running, the animation is cleared before
        // the unAuto view is shown.
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> startAutoAnimation(rotateAnimation));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up a machine asynchronously. A failed call and a null body are both ignored. A good
     * reply either offers to go to the machine it names as locked, which calls enterRoom again
     * with that id, or hands the new item to the presenter and switches games. A reply that is not
     * OK shows its info.
     */
    @Override
    public void enterRoom(String machineId) {
        RoomRepository.findMachineById2(machineId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback() {
            // Returns true to the tips dialog's confirm listener after starting a new lookup for
            // the locked room.
            private boolean enterLockedRoom(String roomId) {
                SkyPowerActivity.this.enterRoom(roomId);
                return true;
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    // The body is read as a string and parsed with Gson into a local gameItem.
                    // This local shadows the activity field, so the activity's own item is not
                    // changed here.
                    GameItem gameItem = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(), GameItem.class);
                    if (gameItem.isOK()) {
                        final String label = gameItem.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(label)) {
                            new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> enterLockedRoom(label))
                                    .show(getSupportFragmentManager(), "提示");
                        } else {
                            // The presenter is looked up again at each use, because the reply can
                            // arrive after onDestroy has set it to null.
                            if (getGamePresenter(SkyPowerActivity.this) != null) {
                                getGamePresenter(SkyPowerActivity.this).pendingGame = gameItem;
                                getGamePresenter(SkyPowerActivity.this).gameItem = gameItem;
                                getGamePresenter(SkyPowerActivity.this).jumpOtherGame();
                            }

                        }
                    } else {
                        new TipsDialog("提示", gameItem.getInfo(), "确定", true)
                                .show(getSupportFragmentManager(), "提示");

                    }
                } catch (IOException e) {
                    // An IOException while reading the body is only printed, and no dialog is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopGrayService() {
        // Stops the service only when this activity started it.
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    @Override
    public void collectResultChanged(boolean isCollected) {
        // Stores the new status before redrawing the icon, so the next onCollectClick picks the
        // opposite action.
        gameItem.getData().setCollect_status(isCollected);
        updateCollectIcon(isCollected);
    }

    /**
     * Forwarded to the presenter when one exists, and dropped otherwise.
     */
    public void showChuanSongTip(GameItem gameItem) {
        if (gamePresenter != null) {
            gamePresenter.showTeleportTip(gameItem);
        }
    }

    /**
     * String overload, forwarded to the presenter's showChuanSongTip when one exists.
     */
    public void showChuanSongTip(String gameItemData) {
        if (gamePresenter != null) {
            gamePresenter.showChuanSongTip(gameItemData);
        }
    }

    @Override
    public void onFragmentsClosed() {
        // When the overlay fragments close, the presenter's timer restarts from its full duration
        // through cancel and then start.
        CountDownTimer countDownTimer = gamePresenter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            gamePresenter.countDownTimer.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("SkyPowerActivity", "onCreate: SkyPowerActivity");
        // super.onCreate runs first. gameItem must be set by the time it returns; if it is not, no
        // observers, title or game fragment are created.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);
        if (gameItem != null) {
            ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());
            initLiveDataObservers();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvMachineName.setText(String.format("%s%s币机", gameItem.getData().getMachine_name(), gameItem.getData().getMachine_price()));
            if (gameItem != null) {
                gamePresenter = SkyTowerFragment.newInstance(gameItem, soundEffectPlayer, this, this);
                addContentFragment(gamePresenter);
                // Syncs the collect icon with the loaded item's status.
                collectResultChanged(gameItem.getData().getCollect_status());
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        // Clears the global bao-ji end so a later screen does not replay it, stops the service
        // this activity started, and drops the presenter and the shared overlay reference.
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gamePresenter != null) {
            gamePresenter = null;
        }
        if (overlayFragment != null) {
            overlayFragment = null;
        }
        AppGlobals.setPlaying(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit confirmation and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onConfirmDownWithText(gameViewModel.isNoLookEnabled(), "是否将彩券兑换成金币并下机？");
            return true;
        }
        // All other keys, and back key events that are not ACTION_DOWN, go to the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The game item is reloaded from the game_item_data extra. A presenter is created only
        // when none exists, and refreshUi then runs on whichever presenter is present.
        reloadGameItem(intent.getStringExtra("game_item_data"));
        if (gamePresenter == null) {
            gamePresenter = SkyTowerFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceContentFragment(gamePresenter);
        }
        gamePresenter.refreshUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause");
        // The playing flag goes false while paused, and onResume sets it back to true.
        AppGlobals.setPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A bao-ji end stored globally while the activity was away is handled here, with the same
        // sequence that applyGameStartState uses.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaojiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStartGame = true;
            downMachine();
            gamePresenter.exitGame();
        }
        if (gamePresenter != null) {
            // Auto-fire is cleared once its start time plus the remaining time has passed. For
            // example, a start of 1000 with 60000 remaining is cleared at 61000 ms or later.
            if (gamePresenter.autoFireStartTime + gamePresenter.autoFireRemaining <= System.currentTimeMillis()) {
                gamePresenter.clearAutoFire();
            }
        }
        AppGlobals.setPlaying(true);
    }

    public void showBaojiEndDialog(GameStartReturn.GameUserBaoJiEnd gameUserBaoJiEnd) {
        BaojiEndDialog dialog = new BaojiEndDialog(this, gameUserBaoJiEnd);
        dialog.show();
        // The callback is registered after the dialog is shown, and it does nothing.
        dialog.setCallback(() -> {
        });
    }

    public final void showFixMessage(String msg) {
        Log.d("showFixMsgDlgexecute", msg);
        fixMessageHolder.userContext = msg;
        sendVideoCommand("fixmachine");

    }
}
