/*
 * Drives the in-room control panel for a remote arcade machine: it binds the operation buttons,
 * turns clicks and touches into machine commands sent through the shared GameViewModel, and
 * redraws balance, queue and chat state from the room LiveData it observes. Four self-reposting
 * runnables on XHttp.handler (timed refresh, auto fire, auto push, cannon upgrade) share flags
 * such as autoFireActive, autoFireEnabled and autoPushing, and removerAutoRunnable is the method
 * that unposts all four at once. A GameCountdownTimer restarts on each shot or coin return, shows
 * a continue prompt at 20 seconds, and tells the activity to leave the machine when it runs out.
 * Screenshot uploads come back as Messages on messageHandler, whose "saveparam" tag picks the
 * follow-up, such as the payout command for "end". onViewCreated must run before most handlers,
 * since it sets activity, gameItem, gameViewModel and the timer.
 */
package com.game.verticalGame.newVertical;

import retrofit2.Callback;

import base.BaseFragment;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import kotlin.Unit;
import image.ImageSaver;
import app.listener.ConfirmListener2;
import app.model.AutoFireSettings;
import model.CoinExchangeResult;
import app.norrator.GameNavigator;
import app.game.callback.OrderCallback;
import app.coin.RepeatScheduler;
import coin.dialog.PushCoinSettingDialog;
import app.base.GameActivity;
import ub.GameViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bean.GoldLegendBean;
import com.bean.URLConfig;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.ToastUtils;
import com.example.http.okhttp.XHttp;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireDialog;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one machine room; besides its own buttons it receives screenshot saves
 * (SaveCallback), order results (OrderCallback), item changes (GameItemCallback) and countdown
 * panel events (PanelCallback) from the activity.
 */
public class NewVerticalGameFragment extends BaseFragment<NewVerticalGameFragmentDelegate> implements SaveCallback, OrderCallback, GameItemCallback, PanelCallback {
    public GameActivity activity;
    public GameViewModel gameViewModel;
    public GameItem gameItem;
    /**
     * Set from "user_is_bad" in updateRoomState: "0" makes it false, "1" makes it true, and any
     * other value leaves it unchanged; it decides which command results reset countdownTime.
     */
    public boolean userIsBad = false;
    /**
     * info_id of the newest chat entry last shown; updateRoomState rebuilds the chat list only
     * when the first entry's id differs from this.
     */
    public String lastChatInfoId = "";
    public final List<GameStartReturn.ChatDataBean> chatList = new ArrayList();
    /**
     * Replaced in onViewCreated and onItemSelected, and set to null in onDestroy, so callers
     * outside those paths null-check it.
     */
    public GameCountdownTimer countDownTimer;
    public int countdownTime;
    public TextView clockTextView;
    public TextView roomTimeTextView;
    public TextView roomTimeDescTextView;
    public GameCallback gameListener;
    public ActionCallback balanceListener;
    /**
     * Game chosen in the transfer dialog; jumpOtherGame starts it and clears it, so a second call
     * does nothing.
     */
    public GameItem pendingJumpGame = null;
    /**
     * Room chosen in the transfer prompt; onRoomExited enters it once the exit result arrives,
     * then clears it.
     */
    public String pendingTransferTarget = null;
    /**
     * True while the server reports this user queued ("1"); showYuYueSuccessTips clears it before
     * showing its dialog, so the dialog appears once per queued stretch.
     */
    public boolean inQueue = false;
    /**
     * Time of the last ACTION_DOWN on the root view; ACTION_UP subtracts it to get the press
     * length passed to handleFireRelease.
     */
    public long touchDownTime = 0;
    /**
     * Amount sent with MJ_OUT_MONEY when the "end" screenshot upload succeeds; outMoney and the
     * MJ_SELECT_ICON result both reset it to 0.
     */
    public int pendingPayout = 0;
    public String lastOrderId = "";
    public long lastCoinCount = 0;
    public boolean autoFireActive;
    /**
     * Auto-fire time budget in milliseconds; each autoFireRunnable tick subtracts one firing
     * period and auto fire ends once it drops below 0.
     */
    public long autoFireRemainMs = 0;
    public long autoFireStartTime = 0;
    public ExchangeListener startListener;
    /**
     * Coin budget for counts above 50: machine price times the chosen count, reduced by one price
     * on each autoPushRunnable pass.
     */
    public long pushCoinBudget = 0;
    /**
     * Repeats the push-coin command for counts of 50 or fewer; cancelAuto stops that run and
     * cancelAll is called on destroy.
     */
    public final RepeatScheduler coinPusher = new RepeatScheduler();

    /**
     * Copy of the attack button's layout params taken on the first updateAttackLayout call; later
     * calls start from this copy so machine-specific changes never pile up.
     */
    public ConstraintLayout.LayoutParams attackLayoutParams;
    /**
     * coinCount of the last order result with resultCode "1"; passed to the payout dialog as the
     * win amount.
     */
    public long lastWinCoins;
    public long autoPushStartTime = 0;
    /**
     * Reset to true by each operation result and each push-coin balance check; the auto-push loop
     * sets it false while it keeps repeating.
     */
    public boolean coinAccepted = true;
    public boolean autoPushing = false;
    /**
     * 1-based push speed; the settings dialog stores progress plus one, and autoPushRunnable
     * forces it to 5 while it repeats.
     */
    public int pushSpeed = 1;
    public boolean autoFireEnabled = false;
    /**
     * 1-based divisor of the 2000 ms firing period: 1 gives 2000 ms, 2 gives 1000 ms, 3 gives 666
     * ms by integer division.
     */
    public int fireRate = 1;

    /**
     * Last speed passed to setPushCoinMode; onShowSettingDialog takes a parameter of the same name
     * that hides this field.
     */
    public int speedLevel = 1;
    public boolean autoPushOn = false;
    /**
     * Every second, while no-look mode is on, asks the view model for a TIMED_REFRESH of the room;
     * it reposts itself even when the mode is off, so only removeCallbacks stops it.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            // Skips the request but keeps the loop alive, so refreshing resumes by itself when
            // no-look mode is turned back on.
            if (gameViewModel.isNoLookEnabled()) {
                gameViewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
            }
            XHttp.handler.postDelayed(this, 1000);
        }
    };
    /**
     * Auto-fire loop: each tick charges one firing period to autoFireRemainMs, stops everything
     * once the budget is negative, otherwise fires and reposts itself one period later.
     */
    public Runnable autoFireRunnable = new Runnable() {
        @Override
        public void run() {
            if (!userIsBad) {
                countdownTime = initCountdownTime();
            }
            if (autoFireActive) {
                countdownTime = initCountdownTime();
                // Guards the 2000 / fireRate divisions below against a zero rate left by a
                // setting.
                if (fireRate == 0) {
                    fireRate = 1;
                }
                // Example: 1 minute at fireRate 2 gives 60000 ms charged 1000 per tick; ticks 1 to
                // 60 leave 59000 down to 0 and fire, and tick 61 reaches -1000 and calls
                // clearAutoFire.
                autoFireRemainMs = autoFireRemainMs - (2000 / fireRate);
                autoFireStartTime = System.currentTimeMillis();
                // The test is strictly below zero, so the tick that brings the budget to exactly 0
                // still fires.
                if (autoFireRemainMs < 0) {
                    clearAutoFire();
                    return;
                }
                if (autoFireEnabled) {
                    // The remaining-time label is only redrawn while the auto-fire switch is on;
                    // the budget is charged either way.
                    updateAutoFireTimeText();
                }
            }

            // Runs whether or not autoFireActive is set, so a posted tick always fires once and
            // reposts; removeCallbacks is what ends the loop.
            resetCountdownAndFire();
            if (fireRate == 0) {
                fireRate = 1;
            }
            XHttp.handler.postDelayed(this, 2000 / fireRate);
        }
    };
    /**
     * Auto-push loop for counts above 50: each pass charges one machine price to pushCoinBudget
     * and reposts while the balance covers the price and budget remains; otherwise it sends
     * push-coin with arguments 0, 0 once and stops.
     */
    public Runnable autoPushRunnable = new Runnable() {
        @Override
        public void run() {
            // Charged before the test, so a budget of 600 at price 10 reposts 59 times and ends on
            // the 60th pass, when the budget reaches 0.
            pushCoinBudget = pushCoinBudget - gameItem.data.getMachine_price();
            // Balance comes from gameItem.data, which handleOperationResult updates from each
            // command result, so a drained balance ends the loop.
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price() && pushCoinBudget > 0) {
                coinAccepted = false;
                pushEnabled = false;
                pushSpeed = 5;
                // 1000.0 / 5 / 1.66 is about 120.48, so each repost waits 120 ms.
                long round = Math.round(1000.0 / pushSpeed / 1.66);
                XHttp.handler.postDelayed(autoPushRunnable, round);

            } else {
                Log.d("toubi", "run: " + gameItem.data.getUser_cost() + "----" + pushCoinBudget);
                long user_cost = gameItem.data.getUser_cost();
                long machine_price = gameItem.data.getMachine_price();
                gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
                autoPushing = false;
                XHttp.handler.removeCallbacks(autoPushRunnable);
            }
        }
    };
    /**
     * Cleared by each repeating auto-push pass and set back to true by resumeAutoPushRunnable.
     */
    public boolean pushEnabled = true;
    public Runnable resumeAutoPushRunnable = new Runnable() {
        @Override
        public void run() {
            pushEnabled = true;
        }
    };
    /**
     * Sends the upgrade command with arguments 3, 0 every 333 ms until removerAutoRunnable unposts
     * it.
     */
    public Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debugWithTag("strength", "strengthenCannonRunnable");
            gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 3, 0);
            XHttp.handler.postDelayed(this, 333);
        }
    };
    /**
     * Created lazily by getLoadingDialog and reused for every payout.
     */
    public Dialog loadingDialog = null;
    /**
     * Null until bindEventListener finds it; setAttackButtonVisible does nothing while it is null.
     */
    public ConstraintLayout autoPushTipsLayout;
    // Dispatches screenshot/upload results by their "saveparam" tag
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages come from SaveImageCallback after an upload, or from
            // scheduleRefreshMessage; an empty img_url means the upload failed.
            Bundle result = msg.getData();

            String filePath = result.getString("img_url");
            String saveParam = result.getString("saveparam");
            // The tag is first normalized by the activity; if that yields null the message is
            // dropped.
            saveParam = activity.normalizeReservedToken(saveParam);
            if (saveParam != null) {
                // The view model gets the first chance at the tag; when it handles it, the empty
                // branch ends processing here.
                if (gameViewModel.handleStartSessionTag(saveParam, filePath, URLConfig.getSitImgUploadUrl())) {
                } else if (saveParam.equals("fixmachine")) {
                    // An empty path means the upload failed, so no fault report is sent.
                    if (!TextUtils.isEmpty(filePath)) {
                        gameViewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((NewVerticalGameActivity) activity).fixMessageState, filePath);
                    }
                } else if (saveParam.equals("end")) {
                    // With an uploaded image the payout command goes out with pendingPayout;
                    // without one only the loading dialog is closed, so the player is not left
                    // behind it.
                    if (!TextUtils.isEmpty(filePath)) {
                        gameViewModel.sendSwingOperation(MachineCommand.MJ_OUT_MONEY, URLConfig.getWanShengYeUrl(), pendingPayout, filePath, 0);
                    } else {
                        hideLoadingDialog();
                    }
                } else if (saveParam.equals("start")) {
                    if (!TextUtils.isEmpty(filePath)) {
                        gameViewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), filePath);
                    }
                } else if (saveParam.equals("refreshBtnPos")) {
                    setOperationPanel(activity.getPosChoose());
                } else {
                    // Any other tag goes to the activity together with the uploaded path.
                    activity.onOpenPanel(saveParam, filePath);
                }
            }
        }
    };

    /**
     * Listeners are set on the instance, not in the arguments bundle, so a fragment rebuilt by the
     * system from its arguments has them null; the code checks them before each use.
     */
    public static NewVerticalGameFragment newInstance(GameItem gameItem, GameCallback gameListener, ActionCallback balanceListener, ExchangeListener startListener) {
        NewVerticalGameFragment newVerticalGameFragment = new NewVerticalGameFragment();
        newVerticalGameFragment.gameListener = gameListener;
        newVerticalGameFragment.balanceListener = balanceListener;
        newVerticalGameFragment.startListener = startListener;
        Bundle bundle = new Bundle();
        // onViewCreated reads the item back under the same key.
        bundle.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        newVerticalGameFragment.setArguments(bundle);
        return newVerticalGameFragment;
    }

    /**
     * Restarts the countdown from full, sends the fire command with arguments 2, 0, and shows the
     * full count on the clock; manual shots, auto-fire ticks and the continue button all go
     * through here.
     */
    public void resetCountdownAndFire() {
        countDownTimer.cancel();
        countDownTimer.start();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_OPEN_FIRE, URLConfig.getWanShengYeUrl(), 2, 0);
        countdownTime = initCountdownTime();
        setCountdownText2(true, (int) gameItem.data.getCountDown());
    }

    /**
     * Index 0 to 4 into the min, x2, x3, x5 and max buttons drawn by updateOperationTimesView;
     * each of those buttons' handlers sets it.
     */
    public int operationIndex = 0;

    /**
     * A manual shot first stops auto fire, so the auto loop does not keep firing beside it.
     */
    private void onAttackClick(View view) {
        autoFireActive = false;
        XHttp.handler.removeCallbacks(autoFireRunnable);
        resetCountdownAndFire();
        viewDelegate.getBinding().operationArea.attack.clearAnimation();
        setAutoFireViewVisible(false);
    }

    private void onAutoClick(View view) {
        toggleAutoFire();
    }

    /**
     * The overlay only acts while auto fire is running; it then clicks the auto button, whose
     * toggleAutoFire turns it off because autoFireEnabled is true.
     */
    private void onAutoFireIconClick(View view) {
        if (!autoFireEnabled || !autoFireActive) {
            return;
        }
        viewDelegate.getBinding().operationArea.auto.performClick();
    }

    /**
     * When auto fire is on, turns it off and sends push-coin with 2, 0; when off, opens the setup
     * dialog, whose result goes to onAutoFireConfigConfirm.
     */
    public final void toggleAutoFire() {
        if (autoFireEnabled) {
            autoFireActive = false;
            autoFireEnabled = false;
            viewDelegate.getBinding().operationArea.attack.clearAnimation();
            XHttp.handler.removeCallbacks(autoFireRunnable);
            setAutoFireViewVisible(false);
            sendPushCoinCommand();
            return;
        }

        AutoFireDialog newInstance = AutoFireDialog.newInstance(10, 10);
        newInstance.setConfirmListener((settings) -> onAutoFireConfigConfirm(settings)).setCancelListener(() -> true).show(requireActivity().getSupportFragmentManager(), "自动发炮");
    }

    /**
     * Unposts any running tick first so two loops never run; minutes become milliseconds, so 5
     * minutes gives 300000, and the first tick comes 300 ms later.
     */
    public final boolean onAutoFireConfigConfirm(AutoFireSettings autoFireSettings) {
        XHttp.handler.removeCallbacks(autoFireRunnable);
        autoFireEnabled = autoFireSettings.isEnabled();
        if (autoFireEnabled) {
            Animation rotateAnim = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation);
            viewDelegate.getBinding().operationArea.attack.startAnimation(rotateAnim);
        }
        fireRate = autoFireSettings.getRate();
        autoFireRemainMs = autoFireSettings.getMinutes() * 60 * 1000L;
        autoFireStartTime = System.currentTimeMillis();
        if (autoFireSettings.isEnabled()) {
            autoFireActive = true;
            setAutoFireViewVisible(true);
            sendPushCoinCommand();
            XHttp.handler.postDelayed(autoFireRunnable, 300);
        } else {
            // A disabled choice clears the budget and hides the overlay.
            clearAutoFire();
        }
        return true;
    }

    /**
     * Does nothing without a view or delegate; hidden parts use INVISIBLE, so they keep their
     * layout space.
     */
    public final void setAutoFireViewVisible(boolean enabled) {
        if (getView() != null) {
            if (viewDelegate == null) {
                return;
            }
            viewDelegate.setAutoFireClockHidden(enabled);
            int visibility = enabled ? View.VISIBLE : View.INVISIBLE;
            viewDelegate.getBinding().operationArea.bgAnimation.setVisibility(visibility);
            viewDelegate.getBinding().operationArea.autoFireTime.setVisibility(visibility);
            viewDelegate.getBinding().operationArea.autoFireText.setVisibility(visibility);
            if (enabled) {
                updateAutoFireTimeText();
            } else {
                viewDelegate.getBinding().operationArea.autoFireTime.setText("");
            }
        }
    }

    /**
     * Negative budgets are shown as 0; milliseconds are cut to whole seconds, so 61500 is
     * formatted as 61 seconds.
     */
    public final void updateAutoFireTimeText() {
        if (getView() != null) {
            if (viewDelegate == null) {
                return;
            }
            long remainMills = Math.max(0, autoFireRemainMs);
            viewDelegate.getBinding().operationArea.autoFireTime.setText(TimeFormatUtils.formatTimeOptionalHours(remainMills / 1000));
        }
    }

    private void onPropsClick(View view) {
        gameViewModel.setTipVisible(true);
    }

    private void onCommonCoinClick(View view) {
        gameViewModel.setDialogState(true, "豪华连购");
    }

    private void onCommonLotteryClick(View view) {
        gameViewModel.setCoinRefresh(true);
    }

    /**
     * Applies only in no-look mode; otherwise the props button keeps its visibility.
     */
    private void updatePropsVisibility(Boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        if (gameViewModel.isNoLookEnabled()) {
            viewDelegate.getBinding().operationArea.props.setVisibility(visibility);
            viewDelegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Touch handler of the root view: ACTION_DOWN records the time and, if the multiplier panel is
     * open, closes it and consumes the event; ACTION_UP closes dialogs, dismisses an open machine
     * fragment, or treats the release as a fire press.
     */
    public final boolean onFireButtonTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
            if (viewDelegate.getBinding().operationArea.operationTimes.getRoot().getVisibility() == View.VISIBLE) {
                viewDelegate.getBinding().operationArea.operationTimes.getRoot().setVisibility(View.GONE);
                return true;
            }
            return false;
        } else if (action != MotionEvent.ACTION_UP) {
            return false;
        } else {
            gameViewModel.setDialogState(false, "");
            // An open machine fragment takes precedence: the release only resets the room views
            // and clears the static reference, and no shot is fired.
            if (GameActivity.machineFragment != null) {
                ((NewVerticalGameActivity) activity).resetRoomViews();
                GameActivity.machineFragment = null;
                return true;
            }
            // Fire on release happens only for position 1 in no-look mode.
            if (activity.getPosChoose() == 1 && gameViewModel.isNoLookEnabled()) {
                long longClickDuration = System.currentTimeMillis() - touchDownTime;
                handleFireRelease(longClickDuration);
            }
            return false;
        }
    }

    /**
     * While auto pushing, a click cancels both push paths (coinPusher and autoPushRunnable) and
     * sends push-coin with 0, 0; otherwise it opens the exchange dialog with current balance and
     * price.
     */
    private void onCoinsClick(View view) {
        if (autoPushing) {
            autoPushing = false;
            coinPusher.cancelAuto();
            autoPushOn = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动投币");
            XHttp.handler.removeCallbacks(autoPushRunnable);
            gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
            return;
        }
        ExchangeGunpowderDialog d = ExchangeGunpowderDialog.newInstance(gameItem.data.getUser_cost(), gameItem.data.getMachine_price());
        d.setConfirmListener((result) -> onAutoPushConfirm(result)).setCancelListener(() -> true).show(requireActivity().getSupportFragmentManager(), "兑换火药");
    }

    /**
     * Counts above 50 use the budget loop, after sending push-coin with 1, 5; counts up to 50 let
     * coinPusher repeat the push, once per tick, with the values 200 and 0. Example: 60 coins at
     * price 10 sets pushCoinBudget to 600.
     */
    public final boolean onAutoPushConfirm(CoinExchangeResult result) {
        if (result.isConfirmed()) {
            autoPushing = true;
            if (result.getCount() > 50) {
                pushCoinBudget = gameItem.data.getMachine_price() * result.getCount();
                gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 1, 5);
                // Unposting before posting keeps only one auto-push loop queued.
                XHttp.handler.removeCallbacks(autoPushRunnable);
                XHttp.handler.postDelayed(autoPushRunnable, 0);
            } else {
                coinPusher.scheduleRepeat(result.getCount(), 200, 0, (tick) -> onPushCoinWait(tick), () ->
                        { cancelAutoPushCoin(); return null; });
            }
        } else {
            // A declined dialog runs clearAutoFire, resetting the auto-fire state.
            clearAutoFire();
        }
        return true;
    }

    /**
     * Returns null as the Unit result the Kotlin callback expects.
     */
    public final Unit cancelAutoPushCoin() {
        coinPusher.cancelAuto();
        autoPushing = false;
        autoPushOn = false;
        return null;
    }

    /**
     * The tick value is not used; each tick sends one push-coin with arguments 2, 0.
     */
    public final Unit onPushCoinWait(Long tick) {
        LogUtils.errorWithTag("NewVerticalGameFragment", "自动投币");
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 2, 0);
        return null;
    }

    private void sendPushCoinCommand() {
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    /**
     * Resets all auto-fire state; the setAttackButtonVisible(View.GONE) call at the end shows the
     * attack button, as that method inverts its argument.
     */
    public void clearAutoFire() {
        autoFireRemainMs = 0;
        autoFireActive = false;
        autoFireEnabled = false;
        XHttp.handler.removeCallbacks(autoFireRunnable);
        viewDelegate.getBinding().operationArea.attack.clearAnimation();
        setAutoFireViewVisible(false);
        setAttackButtonVisible(View.GONE);
    }

    /**
     * Runs on the worker thread from onSaveSuccess; the file is named by the current millisecond,
     * and the upload outcome returns through SaveImageCallback to messageHandler with the same
     * tag.
     */
    public final void saveScreenshot(String path, Bitmap bitmap, String saveParam) {
        String imageName = System.currentTimeMillis() + ".png";
        ImageSaver imageSaver = new ImageSaver();
        imageSaver.saveBitmap(path, imageName, bitmap, activity);
        SaveImageCallback callback = new SaveImageCallback(this, saveParam);
        imageSaver.uploadImage(activity, path + "/" + imageName, saveParam, callback);
    }

    /**
     * Acts only on ACTION_DOWN and always consumes the event; on machines matched by
     * isPinPinMachine it toggles the multiplier panel, on others it sends the upgrade command.
     */
    private boolean onUpgradeTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (isPinPinMachine()) {
                viewDelegate.getBinding().operationArea.operationTimes.getRoot().setVisibility(viewDelegate.getBinding().operationArea.operationTimes.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 2, 0);
            }
        }
        return true;
    }

    /**
     * True when the machine name contains the substring tested here or the origin machine type
     * equals the code tested here.
     */
    public boolean isPinPinMachine() {
        return (gameItem.data.getMachine_name() != null && gameItem.data.getMachine_name().contains("拼拼"))
                || gameItem.data.getOrigin_machine_types() == 90181;
    }

    @Override
    public Class getDelegateClass() {
        return NewVerticalGameFragmentDelegate.class;
    }

    /**
     * Wires every panel control to its handler and looks up the clock, room-time labels and tips
     * layout used later.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        // This button is found through the activity, so activity must already be set when this
        // runs.
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onChatButtonClick);
        viewDelegate.get(R.id.test_chat_send).setOnClickListener(this::onSendCommentClick);
        viewDelegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        viewDelegate.getBinding().operationArea.upgrade.setOnTouchListener(this::onUpgradeTouch);
        updateOperationTimesView();
        bindOperationTimesClicks();
        updateMachineTypeView();
        viewDelegate.getBinding().operationArea.coins.setOnClickListener(this::onCoinsClick);
        viewDelegate.getBinding().operationArea.attack.setOnClickListener(this::onAttackClick);
        clockTextView = (TextView) viewDelegate.get(R.id.clockTv);
        viewDelegate.getBinding().operationArea.auto.setOnClickListener(this::onAutoClick);
        View.OnClickListener autoFireClick = this::onAutoFireIconClick;
        viewDelegate.getBinding().operationArea.bgAnimation.setOnClickListener(autoFireClick);
        viewDelegate.getBinding().operationArea.autoFireTime.setOnClickListener(autoFireClick);
        viewDelegate.getBinding().operationArea.autoFireText.setOnClickListener(autoFireClick);
        // The auto-fire overlay starts hidden until auto fire is turned on.
        setAutoFireViewVisible(false);
        autoPushTipsLayout = (ConstraintLayout) viewDelegate.get(R.id.autoPushTipsLy);
        viewDelegate.getBinding().operationArea.reservationCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    gameViewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        viewDelegate.getBinding().operationArea.cancelReservationCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    gameViewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        // Fire-on-release and multiplier-panel dismissal hang off the root view's touches, not off
        // one button.
        viewDelegate.getBinding().tracerouteRootview.setOnTouchListener(this::onFireButtonTouch);
        roomTimeTextView = (TextView) viewDelegate.get(R.id.tv_see_time);
        roomTimeDescTextView = (TextView) viewDelegate.get(R.id.tv_see_time_desc);
        viewDelegate.getBinding().operationArea.props.setOnClickListener(this::onPropsClick);
    }

    /**
     * Multi-treasure machines show the three extra buttons and hide the upgrade controls with
     * INVISIBLE; others remove those buttons with GONE and show the upgrade controls.
     */
    public void updateMachineTypeView() {
        if (isMultiTreasureMachine()) {
            viewDelegate.getBinding().operationArea.jisu.setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.danxian.setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.ptsj.setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.upgrade.setVisibility(View.INVISIBLE);
            viewDelegate.get(R.id.upgrade_word).setVisibility(View.INVISIBLE);
            viewDelegate.getBinding().operationArea.upgradeWord.setVisibility(View.INVISIBLE);
            viewDelegate.getBinding().operationArea.upgradeIcon.setVisibility(View.INVISIBLE);
        } else {
            viewDelegate.getBinding().operationArea.jisu.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.danxian.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.ptsj.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.upgrade.setVisibility(View.VISIBLE);
            viewDelegate.get(R.id.upgrade_word).setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.upgradeWord.setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.upgradeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when the machine name contains the substring tested here; a null name gives false.
     */
    public boolean isMultiTreasureMachine() {
        return gameItem.data.getMachine_name() != null && gameItem.data.getMachine_name().contains("连环多宝");
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * added again for a new view.
     */
    private void observeLiveData() {
        gameViewModel.getIntoRoomLiveData().observe(getViewLifecycleOwner(), (returnData) -> onIntoRoom(returnData));
        gameViewModel.getOperationVisibleLiveData().observe(getViewLifecycleOwner(), (isVisible) -> updateOperationVisibility(isVisible));
        gameViewModel.getRefreshRoomLiveData().observe(getViewLifecycleOwner(), (returnData) -> onRefreshRoom(returnData));
        gameViewModel.getGameStartLiveData().observe(getViewLifecycleOwner(), (returnData) -> handleGameStart(returnData));
        gameViewModel.getExitRoomLiveData().observe(getViewLifecycleOwner(), (returnData) -> onRoomExited(returnData));
        // Room return data is observed but not acted on here.
        gameViewModel.getRoomReturnLiveData().observe(getViewLifecycleOwner(), (returnData) -> {
        });
        gameViewModel.getGameInfoLiveData().observe(getViewLifecycleOwner(), (returnData) -> showGameInfoTip(returnData));
        gameViewModel.getGameHistory().observe(getViewLifecycleOwner(), (bean) -> handleOperationResult(bean));
        gameViewModel.getPropsHideLiveData().observe(getViewLifecycleOwner(), (hidden) -> updatePropsVisibility(hidden));
    }

    /**
     * Shows price, balance and points from the item, then wires the two shortcut cards, which only
     * raise flags in the view model.
     */
    private void bindBalanceAndCoinClicks() {
        if (gameItem != null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        viewDelegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCommonCoinClick);
        viewDelegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onCommonLotteryClick);
    }

    private void onChatButtonClick(View view) {
        showChatDialog();
    }

    /**
     * Selects the max multiplier (index 4) and sends the upgrade command.
     */
    public final void onMaxUpgradeClick(View view) {
        operationIndex = 4;
        updateOperationTimesView();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    /**
     * The three multi-treasure buttons map to commands: this one to upgrade, danxian to move left,
     * jisu to move right.
     */
    public final void onPtsjClick(View view) {
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    public final void onDanxianClick(View view) {
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_LEFT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    public final void onJisuClick(View view) {
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_RIGHT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    /**
     * Empty text is refused with a toast; otherwise the comment is sent and the input controls are
     * switched.
     */
    private void onSendCommentClick(View view) {
        String comment_content = viewDelegate.getCommentContent();
        if (!TextUtils.isEmpty(comment_content)) {
            sendComment(comment_content);
            viewDelegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    /**
     * The input is cleared even when there is no game item to send it for.
     */
    private void sendComment(String comment_content) {
        viewDelegate.cleanCommentContent();
        if (gameItem != null) {
            gameViewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(), gameItem.data.getUser_code(), comment_content, gameItem.data.getMachine_group_num());
            viewDelegate.setShowSoftDisk(false);
        }
    }

    /**
     * Applies a machine command result: error results are ignored, otherwise any coin return
     * restarts the timer and the balance is updated from the result's cost.
     */
    private void handleOperationResult(GoldLegendBean bean) {
        LogUtils.error("操做指令");
        LogUtils.debugWithTag("操做指令", "操做指令" + bean.getOrderType());
        if (bean.getResultCode() == GoldLegendBean.ERROR_CODE) {
            return;
        }
        // Long.parseLong throws if the cost field is not numeric.
        long user_cost = Long.parseLong(bean.getCost());
        onGameReturn(bean.getCionCount());
        coinAccepted = true;
        gameItem.data.setUser_cost(user_cost);
        viewDelegate.setUserAccountBalance(user_cost);
        // Normal users reset countdownTime on push-coin and fire results; flagged users only on
        // push-coin results.
        if (!userIsBad) {
            if (MachineCommand.MJ_PUSH_COIN.getCode() == bean.getOrderType()) {
                countdownTime = initCountdownTime();
            }
            if (MachineCommand.MJ_OPEN_FIRE.getCode() == bean.getOrderType()) {
                countdownTime = initCountdownTime();
            }
        } else {
            if (MachineCommand.MJ_PUSH_COIN.getCode() == bean.getOrderType()) {
                countdownTime = initCountdownTime();
            }
        }
        // The payout result closes the loading dialog opened by outMoney.
        if (MachineCommand.MJ_OUT_MONEY.getCode() == bean.getOrderType()) {
            hideLoadingDialog();
        }
    }

    /**
     * Starts only when the balance covers one play; with price 100 and balance 80 the balance
     * listener is called.
     */
    private void onStartGameClick(View view) {
        if (gameItem != null) {
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                if (gameListener != null) {
                    gameListener.onGameEvent(11);
                }
            } else {
                if (balanceListener != null) {
                    balanceListener.onConfirm();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        activity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        // activity and gameItem are assigned before the super call, so anything the base class
        // runs from it can already use them.
        super.onViewCreated(view, bundle);
        attackLayoutParams = null;
        updateAttackLayout();
        // Scoped to the activity, so the same view model is shared with the activity and its other
        // fragments.
        gameViewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        gameViewModel.loadOldModelChoice();
        quXiaoAuto();
        // Non-null only when the view is recreated; the old timer is cancelled before being
        // replaced.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // countDown is in seconds: 60 gives a 60000 ms timer ticking each second.
        countDownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000, 1000, getActivity());
        observeLiveData();
        bindBalanceAndCoinClicks();
        activity.initChatViews();

        // Registers for screenshot saves, which arrive in onSaveSuccess; the cast requires the
        // host to be a NewVerticalGameActivity.
        if (getActivity() != null) {
            ((NewVerticalGameActivity) getActivity()).setSaveCallback(this);
        }
    }

    /**
     * Resets to the first multiplier and redraws the machine-specific controls after sending the
     * 0, 0 commands.
     */
    public void refreshUi() {
        quXiaoAuto();
        inQueue = false;
        if (viewDelegate != null) {
            if (viewDelegate.get(R.id.push_coin_sound) != null) {
                viewDelegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
            }
            if (viewDelegate != null && gameItem != null) {
                operationIndex = 0;
                this.updateOperationTimesView();
                this.updateMachineTypeView();
            }
        }
    }

    /**
     * Sends push-coin, fire and upgrade each with arguments 0, 0.
     */
    public void quXiaoAuto() {
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_OPEN_FIRE, URLConfig.getWanShengYeUrl(), 0, 0);
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 0, 0);
    }

    /**
     * Applies a room snapshot: balance and points, then the start, controls and queue buttons by
     * whether the user plays and whether this is their game, then room time, timeout, user flag
     * and chat.
     */
    private void updateRoomState(GameStartReturn returnData) {
        gameItem.data.setUser_cost(returnData.getUserCost());
        if (viewDelegate != null) {
            viewDelegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(returnData.getIs_gameUser()), gameViewModel.isOldModelChosen());
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(returnData.getUserCost());
            viewDelegate.setUserAccountIntegral(returnData.getUserIntegral());
            viewDelegate.getBinding().operationArea.commonLottery.lotteryBg.setText("" + returnData.getTicketCost());
            viewDelegate.hideYuYueAndQuXiaoBtn();
            String is_queue = returnData.getGameUser().getIs_queue();
            if (returnData.getIs_gameUser().equals("1")) {
                // Playing and the game is flagged "0": the start button hides and the play
                // controls show.
                if (returnData.getIs_my_game().equals("0")) {
                    viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    viewDelegate.showSwingRodAndCoinView(true, gameViewModel.isOldModelChosen());
                } else {
                    viewDelegate.showSwingRodAndCoinView(false, gameViewModel.isOldModelChosen());
                    // An empty queue flag here means the reservation was granted, so the tip and
                    // start button appear.
                    if (!TextUtils.isEmpty(is_queue)) {
                        if (returnData.getGameUser().getIs_queue().equals("1")) {
                            inQueue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            inQueue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(returnData.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        viewDelegate.getStartGameView().setVisibility(View.VISIBLE);
                        viewDelegate.showSwingRodAndCoinView(false, gameViewModel.isOldModelChosen());
                        viewDelegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                int queue_nums = returnData.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(is_queue)) {
                    // Queue "1" with one person or "0" with nobody counts as the user's turn and
                    // shows the tip; any other pair shows the reserve or cancel button with the
                    // count.
                    if (is_queue.equals("1") && queue_nums == 1 || is_queue.equals("0") && queue_nums == 0) {
                        showYuYueSuccessTips();
                    } else {
                        if (is_queue.equals("1")) {
                            inQueue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            inQueue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(returnData.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }
        String roomTimeNum = returnData.getRoomTimeNum();
        // "n" hides the room-time labels, any other non-empty value is shown, and an empty value
        // leaves them unchanged.
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
            roomTimeTextView.setVisibility(View.GONE);
            roomTimeDescTextView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roomTimeNum)) {
            roomTimeTextView.setVisibility(View.VISIBLE);
            roomTimeDescTextView.setVisibility(View.VISIBLE);
            roomTimeTextView.setText(roomTimeNum);
        }
        String roomTimeOut = returnData.getRoomTimeOut();
        // A timeout of "-1" leaves the room and finishes the activity, unless it is already
        // finishing.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1") && activity != null && !activity.isFinishing()) {
            closeActivity();
        }
        String user_is_bad = returnData.getUser_is_bad();
        LogUtils.infoWithTag("onGameRoomOrderSuc", "userIsBad: " + user_is_bad);
        if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("0")) {
            userIsBad = false;
        } else if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("1")) {
            userIsBad = true;
        }
        List<GameStartReturn.ChatDataBean> chatData = returnData.getChatData();
        // The list is only rebuilt when the newest entry changed, so repeated refreshes with the
        // same chat redraw nothing.
        if (!chatData.isEmpty() && !lastChatInfoId.equals(chatData.get(0).getInfo_id())) {
            chatList.clear();
            chatList.addAll(chatData);
            viewDelegate.setChatRecordAdapter(chatList, returnData.getUser_img());
            if (chatList.isEmpty()) {
                gameViewModel.setSwingEnabled(false);
            } else {
                gameViewModel.setSwingEnabled(true);
            }
            lastChatInfoId = chatData.get(0).getInfo_id();
        }
    }

    public void showChatDialog() {
        BarrageSendDialog dialog = new BarrageSendDialog(activity, gameItem);
        dialog.show();
    }

    /**
     * Shown only while inQueue is true; confirming starts the game.
     */
    public void showYuYueSuccessTips() {
        if (!inQueue) {
            return;
        }
        inQueue = false;
        TipsDialog dialog = new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false);
        dialog.setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                startGameAfterReserve();
                return true;
            }
        }).show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Starts the game without the balance check that onStartGameClick performs.
     */
    public void startGameAfterReserve() {
        countdownTime = initCountdownTime();
        gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
    }

    public void showTransferDialog(GameItem gameItem) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> transferToGame(gameItem))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Stores the target, then leaves the current machine; jumpOtherGame starts the stored game
     * later.
     */
    public final boolean transferToGame(GameItem gameItem) {
        pendingJumpGame = gameItem;
        if (activity != null) {
            ((NewVerticalGameActivity) activity).onDownMachineClick(gameViewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * Confirming stores the target room and leaves the machine; onRoomExited then enters the room.
     */
    public void showChuanSongTip(String target) {
        new TipsDialog("提示", "是否传送?", "确定").setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                pendingTransferTarget = target;
                if (activity != null) {
                    ((NewVerticalGameActivity) activity).onDownMachineClick(gameViewModel.isNoLookEnabled());
                }
                return true;
            }
        }).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public void jumpOtherGame() {
        if (pendingJumpGame != null) {
            GameNavigator.startGame(activity, pendingJumpGame);
            pendingJumpGame = null;
        }
    }

    /**
     * An empty count is treated as 0; any positive count, such as "12", restarts the countdown,
     * reports event 10 and shows the amount.
     */
    public void onGameReturn(String coinCount) {
        LogUtils.error("操做指令");
        long returnCoins = TextUtils.isEmpty(coinCount) ? 0 : Long.parseLong(coinCount);
        if (returnCoins > 0) {
            if (gameListener != null) {
                gameListener.onGameEvent(10);
            }
            countDownTimer.cancel();
            countDownTimer.start();
            viewDelegate.setGameReturn(returnCoins, gameViewModel.isNoLookEnabled());
            setCountdownText2(true, (int) gameItem.data.getCountDown());
        }
    }

    /**
     * countDown is a long cast to int, in seconds.
     */
    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }

    // set pushcoinmachine mode
    public void setPushCoinMode(boolean enabled, int speed, long coinCount) {
        gameViewModel.setGameRunning(enabled);
        XHttp.handler.removeCallbacks(autoPushRunnable);
        speedLevel = speed;
        if (enabled) {
            XHttp.handler.post(autoPushRunnable);
            setAttackButtonVisible(View.VISIBLE);
        } else {
            setAttackButtonVisible(View.GONE);
        }
    }

    /**
     * Calls setAttackButtonVisible(View.GONE) and shows the operation area only in no-look mode.
     */
    public void setOperationPanel(int index) {
        setAttackButtonVisible(View.GONE);
        if (gameViewModel.isNoLookEnabled()) {
            viewDelegate.getBinding().operationArea.operation.setVisibility(View.VISIBLE);
        } else {
            viewDelegate.getBinding().operationArea.operation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReset() {
        // Restarts the countdown only when attached and in no-look mode.
        if (isAdded() && gameViewModel != null && gameViewModel.isNoLookEnabled()) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }

    /**
     * Also called from onTick while the activity is paused, which cancels the timer.
     */
    @Override
    public void onDismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }
    }

    /**
     * The old timer is cancelled before the item changes; if the new item or its data is null, or
     * the fragment is detached, no new timer is made.
     */
    @Override
    public void onItemSelected(GameItem item) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        gameItem = item;
        if (gameItem == null || gameItem.data == null || !isAdded()) {
            return;
        }
        countDownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000, 1000, getActivity());
        // The new machine name may need a different attack button placement.
        updateAttackLayout();
    }

    @Override
    public void onRetry() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * Unlike onDismiss, also unposts all loops.
     */
    @Override
    public void onClear() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    /**
     * For machines not matched by isPinPinMachine it only hides the multiplier label; otherwise it
     * selects the button at operationIndex and shows its drawable, so index 2 selects x3 with
     * vertical_x3.
     */
    public void updateOperationTimesView() {
        if (!isPinPinMachine()) {
            viewDelegate.getBinding().operationArea.upgradeWord.setVisibility(View.GONE);
            return;
        }
        ImageView[] operationTimesArr = new ImageView[]{viewDelegate.getBinding().operationArea.operationTimes.min, viewDelegate.getBinding().operationArea.operationTimes.x2, viewDelegate.getBinding().operationArea.operationTimes.x3, viewDelegate.getBinding().operationArea.operationTimes.x5, viewDelegate.getBinding().operationArea.operationTimes.max};
        int[] operationResIds = new int[]{R.drawable.vertical_min, R.drawable.vertical_x2, R.drawable.vertical_x3, R.drawable.vertical_x5, R.drawable.vertical_max};
        for (int i = 0; i < operationTimesArr.length; i++) {
            operationTimesArr[i].setSelected(false);
        }
        // Out-of-range indexes leave every button unselected and the label hidden.
        if (operationIndex >= 0 && operationIndex < operationTimesArr.length) {
            ImageView imageView = operationTimesArr[operationIndex];
            if (imageView != null) {
                imageView.setSelected(true);
            }
        }
        viewDelegate.getBinding().operationArea.upgradeWord.setVisibility(View.GONE);
        if (operationIndex >= 0 && operationIndex < operationResIds.length && operationResIds[operationIndex] != 0) {
            viewDelegate.getBinding().operationArea.upgradeWord.setVisibility(View.VISIBLE);
            viewDelegate.getBinding().operationArea.upgradeWord.setImageResource(operationResIds[operationIndex]);
        }
    }

    /**
     * Posts a message with an empty path and the "refreshBtnPos" tag after one second;
     * messageHandler then calls setOperationPanel with the chosen position.
     */
    public void scheduleRefreshMessage() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        message.setData(bundle);
        messageHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Not cancelable, so the player must use the dialog's button, which calls the activity's
     * onOutGame; only the first argument is put in the dialog.
     */
    public void showOutMoneyResultDialog(String msg, String coinNum, String myCoin, boolean isPayout) {
        OutMoneyResultDialog outMoneyResultDialog = new OutMoneyResultDialog();
        outMoneyResultDialog.setOnClearingClickListener(new OutMoneyResultDialog.OnClearingClickListener() {
            @Override
            public void onClearing(boolean is_clearing) {
                activity.onOutGame();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("text", msg);
        outMoneyResultDialog.setArguments(bundle);
        outMoneyResultDialog.setCancelable(false);
        outMoneyResultDialog.show(getChildFragmentManager(), outMoneyResultDialog.toString());
    }

    public void showLessMoneyDialog() {
        if (activity != null) {
            ToastUtils.showLong(activity, "余额不足！");
        }
    }

    /**
     * Unposts all four loops, hides the auto-fire overlay and makes the attack button clickable
     * again.
     */
    public void removerAutoRunnable() {
        XHttp.handler.removeCallbacks(refreshRunnable);
        XHttp.handler.removeCallbacks(autoFireRunnable);
        XHttp.handler.removeCallbacks(autoPushRunnable);
        XHttp.handler.removeCallbacks(strengthenCannonRunnable);
        setAutoFireViewVisible(false);
        viewDelegate.getBinding().operationArea.attack.setClickable(true);
    }

    /**
     * Built once with a transparent window that cannot be cancelled by back or an outside touch.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireActivity(), R.style.progress_dialog);
            loadingDialog.setContentView(R.layout.progressdialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The message depends on whether charter mode is active.
     */
    public Dialog showLoadingDialog() {
        Dialog loadingDialog = getLoadingDialog();
        TextView textView = (TextView) loadingDialog.findViewById(R.id.tv_loadingmsg);
        if (activity.isBaojiActive()) {
            textView.setText("包机出票中\n请勿离开...");
        } else {
            textView.setText("出票中\n请勿离开...");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Writes the count with an "s" suffix, so 60 shows "60s".
     */
    public void setCountdownText2(boolean show, int countdown) {
        viewDelegate.getBinding().operationArea.clockTv.setText(countdown + "s");
    }

    /**
     * Applies a balance check by command: MJ_SELECT_ICON and MJ_OUT_MONEY close the loading dialog
     * and show the payout dialog, and push-coin only marks the coin as accepted.
     */
    public void returnCheckBalances(String orderId, long userCost, long coinCount, MachineCommand command) {
        LogUtils.errorWithTag("NewVerticalGameFragment", "退币---->: returnCheckBalances" + command);
        if (command == MachineCommand.MJ_SELECT_ICON) {
            //退币
            LogUtils.errorWithTag("NewVerticalGameFragment", "退币---->: -myCoin-" + coinCount + "Indsex===");
            hideLoadingDialog();
            showOutMoneyResultDialog(orderId, "" + userCost, "" + lastWinCoins, false);
            lastOrderId = orderId;
            lastCoinCount = userCost;
            // The payout amount is reset, so a later "end" upload sends 0.
            pendingPayout = 0;
            LogUtils.error("" + coinCount);
        } else if (command == MachineCommand.MJ_PUSH_COIN) {
            LogUtils.error("" + coinCount);
            coinAccepted = true;
        } else if (command == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error("" + coinCount);
            lastOrderId = orderId;
            lastCoinCount = userCost;
            hideLoadingDialog();
            showOutMoneyResultDialog(orderId, "" + userCost, "" + lastWinCoins, true);
        }

    }

    /**
     * Payout: the game is released and loops and the auto coin are stopped, the loading dialog is
     * shown, and an "end" screenshot is captured. The upload result then sends MJ_OUT_MONEY
     * through messageHandler.
     */
    public void outMoney() {
        releaseGameResources();
        cancelAutoPushCoin();
        // Reset before the screenshot, so the MJ_OUT_MONEY sent for this "end" upload carries 0.
        pendingPayout = 0;
        showLoadingDialog();
        if (activity != null) {
//点击出票
            activity.sendVideoCommand("end");
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // viewDelegate is used before super.onDestroy.
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
        // Drops pending messages, such as a queued "refreshBtnPos" or upload result, so they do
        // not reach a destroyed fragment.
        messageHandler.removeCallbacksAndMessages(null);
        coinPusher.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onGameOrderFail() {
    }

    @Override
    public void onGameOrderOpenFires() {
    }

    /**
     * Result codes: "-1" on push-coin shows low balance, "-2" finishes the activity, "-3" and "-4"
     * are ignored, and any other code treats cost as a coin return and runs the balance check.
     */
    @Override
    public void onGameOrderSuc(String orderId, String resultCode, String cost, String coinCount, MachineCommand command) {
        if ((command == MachineCommand.MJ_PUSH_COIN || command == MachineCommand.PUSH_COIN) && TextUtils.equals(resultCode, "-1")) {
            showLessMoneyDialog();
        } else if (TextUtils.equals(resultCode, "-2")) {
            LogUtils.errorWithTag("status", "不在直播间");
            requireActivity().finish();
        } else if (TextUtils.equals(resultCode, "-3") || TextUtils.equals(resultCode, "-4")) {
        } else {
            // cost is parsed as a long, so "5" restarts the countdown through onGameReturn and a
            // non-numeric value throws.
            if (Long.parseLong(cost) >= 1) {
                onGameReturn(cost);
            }
            if (resultCode.equals("1")) {
                // Only code "1" records the win amount shown in the payout dialog.
                lastWinCoins = Long.parseLong(coinCount);
            }
            returnCheckBalances(orderId, Long.parseLong(cost), Long.parseLong(coinCount), command);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showGameInfoTip(GameStartReturn gameStartReturn) {
        // Shows the info text only when is_game is "1".
        if ("1".equals(gameStartReturn.getIs_game())) {
            ToastUtils.showLong(getContext(), gameStartReturn.getInfo());
        }
    }

    /**
     * Hides play, charter, attack and auto-fire controls, then enters a stored transfer room once
     * and clears it.
     */
    private void onRoomExited(GameStartReturn gameStartReturn) {
        viewDelegate.showSwingRodAndCoinView(false, gameViewModel.isOldModelChosen());
        setBaojiButtonVisible(View.GONE);
        setAttackButtonVisible(View.GONE);
        setAutoFireViewVisible(false);
        viewDelegate.setCqlyVisible(false);
        if (pendingTransferTarget != null) {
            activity.enterRoom(pendingTransferTarget);
            pendingTransferTarget = null;
        }
    }

    public void setBaojiButtonVisible(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
    }

    /**
     * Inverted: View.GONE shows the attack button and any other value hides it; position 1 always
     * hides it, and nothing happens before bindEventListener sets autoPushTipsLayout.
     */
    public void setAttackButtonVisible(int visibility) {
        if (autoPushTipsLayout != null) {
            autoPushTipsLayout.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.attack.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            if (activity.getPosChoose() == 1) {
                autoPushTipsLayout.setVisibility(View.GONE);
                viewDelegate.getBinding().operationArea.attack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveSuccess(final String imageSavePath, final Bitmap bitmap, final String saveParam) {
        // Saving and uploading run on a new thread; the outcome comes back through messageHandler.
        new Thread(() -> saveScreenshot(imageSavePath, bitmap, saveParam)).start();
    }

    /**
     * Multiplier buttons map to move commands: min to bottom, x2 to left, x3 to top, x5 to right.
     */
    public final void onMoveRightClick(View view) {
        operationIndex = 3;
        updateOperationTimesView();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_RIGHT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    public final void onMoveTopClick(View view) {
        operationIndex = 2;
        updateOperationTimesView();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_TOP, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    public final void onMoveLeftClick(View view) {
        operationIndex = 1;
        updateOperationTimesView();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_LEFT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    public final void onMoveBottomClick(View view) {
        operationIndex = 0;
        updateOperationTimesView();
        gameViewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_BOTTOM, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    /**
     * Resets the attack button to its first saved params; for machine names starting with the
     * prefix tested here it clears the old anchors and places the button at the start side of the
     * auto button, centred on it vertically.
     */
    public void updateAttackLayout() {
        if (getView() != null) {
            if (viewDelegate == null) {
                return;
            }
            if (gameItem == null || gameItem.data == null) return;
            View attackView = viewDelegate.getBinding().operationArea.attack;
            if (attackLayoutParams == null) {
                attackLayoutParams = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) attackView.getLayoutParams());
            }

            // A fresh copy each call, so names without the prefix get the original placement back.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(attackLayoutParams);
            String machine_name = gameItem.data.getMachine_name();
            if (machine_name != null) {
                if (machine_name.startsWith("灵珠")) {
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

                    layoutParams.endToStart = viewDelegate.getBinding().operationArea.auto.getId();
                    layoutParams.topToTop = viewDelegate.getBinding().operationArea.auto.getId();
                    layoutParams.bottomToBottom = viewDelegate.getBinding().operationArea.auto.getId();
                }
            }
            attackView.setLayoutParams(layoutParams);
        }
    }

    public void bindOperationTimesClicks() {
        viewDelegate.getBinding().operationArea.operationTimes.min.setOnClickListener(this::onMoveBottomClick);
        viewDelegate.getBinding().operationArea.operationTimes.x2.setOnClickListener(this::onMoveLeftClick);
        viewDelegate.getBinding().operationArea.operationTimes.x3.setOnClickListener(this::onMoveTopClick);
        viewDelegate.getBinding().operationArea.operationTimes.x5.setOnClickListener(this::onMoveRightClick);
        viewDelegate.getBinding().operationArea.operationTimes.max.setOnClickListener(this::onMaxUpgradeClick);
        viewDelegate.getBinding().operationArea.jisu.setOnClickListener(this::onJisuClick);
        viewDelegate.getBinding().operationArea.danxian.setOnClickListener(this::onDanxianClick);
        viewDelegate.getBinding().operationArea.ptsj.setOnClickListener(this::onPtsjClick);
    }

    /**
     * Status "0" starts play: countdown, controls, refresh loop and start screenshot; "-2" shows
     * the info and finishes; "1" only shows the info; "-1" calls the balance listener.
     */
    private void handleGameStatus(String gameStatus, String info, GameStartReturn returnData) {
        if ("0".equals(gameStatus)) {
            countdownTime = initCountdownTime();
            countDownTimer.cancel();
            countDownTimer.start();
            viewDelegate.showSwingRodAndCoinView(true, gameViewModel.isOldModelChosen());
            viewDelegate.showStartGameView(false);
            if (startListener != null) {
                // The timed refresh loop only starts when an exchange listener was supplied.
                XHttp.handler.post(refreshRunnable);
            }
            setCountdownText2(true, (int) gameItem.data.getCountDown());
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // A null tag means no start screenshot is requested.
                String startTag = gameViewModel.buildStartSessionTag(returnData, gameItem.data.getMachine_id());
                if (startTag != null) {
                    activity.sendVideoCommand(startTag);
                }
            }
        }
        if ("-2".equals(gameStatus)) {
            ToastUtils.showLong(getContext(), info);
            requireActivity().finish();
        }
        if ("1".equals(gameStatus)) {
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(gameStatus) && balanceListener != null) {
            balanceListener.onConfirm();
        }
    }

    /**
     * Ignores null or failed results; in no-look mode it restarts the countdown and saves the
     * trimmed channel code as log id.
     */
    private void onIntoRoom(GameStartReturn returnData) {
        if (returnData == null || GameStartReturn.CORRECT_CODE != returnData.getResultCode()) {
            return;
        }
        LogUtils.errorWithTag("NewVerticalGameFragment", "IntoRoomLiveData RoomData size=" + returnData.getRoomData().size());
        updateRoomState(returnData);
        if (gameViewModel.isNoLookEnabled()) {
            countDownTimer.cancel();
            countDownTimer.start();
            if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                gameViewModel.saveLogId(AppGlobals.getChannelCode().trim());
            }
            setCountdownText2(true, (int) gameItem.data.getCountDown());
        }
        scheduleRefreshMessage();
        // The channel code is cleared on every room entry, so it is used at most once.
        AppGlobals.setChannelCode("");
    }

    /**
     * Null results are ignored; the status decides the action in handleGameStatus.
     */
    private void handleGameStart(GameStartReturn returnData) {
        if (returnData == null) {
            return;
        }
        String gameStatus = returnData.getIs_game();
        handleGameStatus(gameStatus, returnData.getInfo(), returnData);
    }

    /**
     * Same guards as onIntoRoom, without restarting the countdown.
     */
    private void onRefreshRoom(GameStartReturn returnData) {
        if (returnData == null || GameStartReturn.CORRECT_CODE != returnData.getResultCode()) {
            return;
        }
        LogUtils.errorWithTag("NewVerticalGameFragment", "RefreshRoom RoomData size=" + returnData.getRoomData().size());
        updateRoomState(returnData);
    }

    private void updateOperationVisibility(Boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
        viewDelegate.setClockVisibility(visibility);
        viewDelegate.getBinding().operationArea.operation.setVisibility(visibility);
        // Props stay as they are while the view model marks them hidden.
        if (gameViewModel.isPropsHidden()) {
            return;
        }
        viewDelegate.getBinding().operationArea.props.setVisibility(visibility);
        viewDelegate.getBinding().operationArea.propsWord.setVisibility(visibility);
    }

    /**
     * The parameter speedLevel 1 edits push settings; any other value edits fire settings with
     * progress 0 to 2, that is fireRate 1 to 3, and duration index 0 meaning 60000 ms.
     */
    public void onShowSettingDialog(Runnable action, View anchor, int speedLevel) {
        PushCoinSettingDialog dialog = new PushCoinSettingDialog();
        Bundle args = new Bundle();
        args.putInt("type", speedLevel);
        if (speedLevel == 1) {
            args.putInt("progress", pushSpeed - 1);
        } else {
            args.putInt("progress", fireRate - 1);
            args.putInt("max", 2);
        }
        dialog.setArguments(args);
        dialog.setListener(new PushCoinSettingDialog.PushCoinListener() {
            @Override
            public void onResult(boolean isPush, int progress, int index) {
                // The passed runnable is unposted first, and reposted after 300 ms only when the
                // switch is on, so one loop runs at a time.
                XHttp.handler.removeCallbacks(action);
                if (speedLevel == 1) {
                    autoPushOn = isPush;
                    pushSpeed = progress + 1;
                } else {
                    autoFireRemainMs = (index + 1) * 60000;
                    autoFireStartTime = System.currentTimeMillis();
                    autoFireEnabled = isPush;
                    fireRate = progress + 1;
                }
                if (isPush) {
                    if (speedLevel == 1) {
                        autoPushing = true;
                        sendPushCoinCommand();
                    } else {
                        autoFireActive = true;
                        resetCountdownAndFire();
                        setAttackButtonVisible(View.VISIBLE);
                        setAutoFireViewVisible(true);
                    }
                    XHttp.handler.postDelayed(action, 300);
                } else if (speedLevel != 1) {
                    // Turning fire off clears auto fire; turning push off only stores the flag.
                    clearAutoFire();
                }
                if (!isPush && speedLevel == 2 && !autoFireActive) {
                } else if (!isPush && speedLevel == 1) {
                    if (!autoPushing) {
                    }
                }
            }
        });
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    /**
     * Reports leaving the room before finishing the activity.
     */
    private void closeActivity() {
        gameViewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Unregisters this fragment from the activity, stops the countdown and loops, and marks the
     * game not running.
     */
    public void releaseGameResources() {
        if (activity != null) {
            activity.removeFragmentCallback(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        gameViewModel.setGameRunning(false);
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Without enough balance only the balance listener is called; a press of at least 1000 ms,
     * with the start button hidden, also opens the fire settings. Example: a 1200 ms press opens
     * the dialog and still fires once.
     */
    public void handleFireRelease(long longClickDuration) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (balanceListener != null) {
                balanceListener.onConfirm();
            }
            return;
        }
        activity.soundEffectPlayer.isEnabled();
        if (longClickDuration >= 1000 && balanceListener != null && viewDelegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
            onShowSettingDialog(autoFireRunnable, viewDelegate.getBinding().operationArea.attack, 2);
        }
        // Releasing while auto fire runs stops it and fires one shot.
        if (autoFireActive) {
            autoFireActive = false;
            autoFireEnabled = false;
            autoFireRemainMs = 0;
            setAutoFireViewVisible(false);
            setAttackButtonVisible(View.GONE);
            XHttp.handler.removeCallbacks(autoFireRunnable);
            resetCountdownAndFire();
            return;
        }
        resetCountdownAndFire();
    }

    /**
     * Inner class that reads the fragment's activity and views directly; the weak activity
     * reference is only used for the finishing checks.
     */
    public class GameCountdownTimer extends CountDownTimer {
        public WeakReference<Activity> activityRef;

        public GameCountdownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Continue button of the countdown dialog: restarts the timer and fires.
         */
        public final void continueGame() {
            resetCountdownAndFire();
        }

        public final void finishGame() {
            activity.downMachine();
        }

        @Override
        public void onFinish() {
            // In charter mode the round never runs out: the timer starts again from full.
            if (!activity.isXiaJiPaused() && activity.isBaojiActive()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                return;
            }
            // Normal expiry: only when not paused and the activity is alive, it leaves the
            // machine, closes the dialog, hides the controls and stops the refresh loop.
            if (!activity.isXiaJiPaused() && activityRef.get() != null && !activityRef.get().isFinishing()) {
                activity.downMachine();
                viewDelegate.closeCountdownDialog();
                viewDelegate.showSwingRodAndCoinView(false, gameViewModel.isOldModelChosen());
                XHttp.handler.removeCallbacks(refreshRunnable);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While paused, each tick cancels the timer through onDismiss.
            if (activity.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            // In charter mode onFinish restarts the timer, so it never runs out and the clock
            // stays at the full count.
            if (activity.isBaojiActive()) {
                viewDelegate.getBinding().operationArea.clockTv.setText(gameItem.data.getCountDown() + "s");
                return;
            }
            if (activityRef.get() != null) {
                // Example: 20500 ms left gives 20, which shows the continue dialog; from 20 down
                // the count is shown in the dialog, and from 10 down a sound plays if enabled.
                long seconds = millisUntilFinished / 1000;
                viewDelegate.getBinding().operationArea.clockTv.setText(seconds + "s");
                if (seconds == 20) {
                    viewDelegate.showCountdownDialog(getChildFragmentManager(), () -> continueGame(), () -> finishGame());
                }
                if (seconds <= 20) {
                    viewDelegate.setCountdownText(seconds);
                    if (activity.soundEffectPlayer.isEnabled() && seconds <= 10) {
                        activity.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }
    }
}
