/*
 * Drives the player-side controls of a vertical game screen hosted by ThirdGameActivity. Button
 * presses and timers become h5GameOperation commands, and order results that come back through
 * onGameOrderSuc update balances, prize counts and result dialogs. A GameViewModel scoped to the
 * activity feeds visibility and screenshot state through LiveData observers set up in
 * onViewCreated. Coin pushing, auto fire and a countdown session can all run at once, and
 * stopGameSession, outMoney, onGameItemChanged and onDestroy tear them down together. Room or game
 * switches are stored in pending fields and carried out later, when a message, a game start or a
 * leave step uses them.
 */
package com.game.verticalGame.thirdGame;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bean.URLConfig;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.ToastUtils;
import com.example.http.okhttp.XHttp;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireCannonSettingsDialogFragment;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.CommonNvaMoreBtnBinding;
import com.midalor.live.qisheng.databinding.NewVerticalAmusementFragmentBinding;
import com.sybelix.bean.GameItem;

import base.BaseFragment;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.game.callback.OrderCallback;
import app.callback2.PanelCallback;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.model.AutoFireSettings;
import app.base.GameActivity;
import app.game.cache.GameState;
import image.ImageSaver;
import app.listener.ConfirmListener2;
import app.ui.morebutton.MoreButtonHelper;
import app.norrator.GameNavigator;
import app.coin.RepeatScheduler;
import app.callback2.SaveCallback;
import ub.GameViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also acts as the activity's order callback (removed in stopGameSession and outMoney), as the
 * save callback registered in onViewCreated, and as a panel callback whose onRetry and onDismiss
 * restart or pause the countdown.
 */
public class NewVerticalGameFragment extends BaseFragment<ThirdGameFragmentDelegate> implements OrderCallback, SaveCallback, PanelCallback {

    /**
     * Prize count from the last order result with status "1". The result dialogs show this field,
     * not the value passed with the current result.
     */
    public long prizeCount;
    /**
     * Set in onViewCreated from requireActivity(). Many calls cast it to ThirdGameActivity, so the
     * host must be that type.
     */
    public GameActivity activity;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the activity and any
     * other fragment get from that provider.
     */
    public GameViewModel viewModel;

    /**
     * The listeners are stored only on this instance and not in the bundle. A fragment rebuilt
     * from its arguments has them null, which is why their call sites check for null. The game
     * item travels in the bundle under GAME_ITEM_BUNDLE and is used only when the activity has
     * none.
     */
    public static Fragment newInstance(GameItem gameItem, GameCallback coinListener, ActionCallback autoFireListener, ExchangeListener exchangeListener) {
        NewVerticalGameFragment fragment = new NewVerticalGameFragment();
        fragment.coinListener = coinListener;
        fragment.autoFireListener = autoFireListener;
        fragment.exchangeListener = exchangeListener;
        Bundle args = new Bundle();
        args.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(args);
        return fragment;
    }

    public GameItem gameItem;
    /**
     * Replaced by a new listener on each startCountdown call and dropped in onDestroy.
     */
    public CountdownTimerHelper.CountdownListener countdownListener;
    public GameCallback coinListener;
    public ActionCallback autoFireListener;
    public ExchangeListener exchangeListener;
    /**
     * Built in initChatListener and removed from MessageDispatcher in onDestroy.
     */
    public MessageDispatcher.MessageListener chatListener;
    /**
     * Created by initAutoFire during onViewCreated. Methods that touch it directly assume that has
     * already run.
     */
    public AutoFireHelper autoFire;

    /**
     * Runs on the shared XHttp.handler. onFire shows the time left, onStop restores the clock and
     * attack views, and each onShot fires one shot through startFire. That shot is muted while
     * autoFire.running is set.
     */
    public final void initAutoFire() {
        autoFire = new AutoFireHelper(XHttp.handler, new AutoFireHelper.AutoFireListener() {
            @Override
            public void onFire(long timeor, boolean forever) {
                if (viewDelegate == null) return;
                // timeor arrives in milliseconds and is divided by 1000 before formatting, so
                // 90500 becomes 90 seconds. A permanent run shows a fixed label instead.
                if (forever) viewDelegate.setAutoFireTimeText("永久");
                else viewDelegate.setAutoFireTimeText(TimeFormatUtils.formatTimeOptionalHours(timeor / 1000));
                viewDelegate.setAutoFireTextLabel("停止自动");
            }

            @Override
            public void onStop() {
                if (viewDelegate != null) {
                    viewDelegate.setAttackAnimationGroupVisible(View.GONE);
                    viewDelegate.clearAttackAnimation();
                    // The clock comes back only while the player is in the gaming state. In any
                    // other state it stays gone.
                    if (((ThirdGameActivity) activity).playerState == PlayerState.PlayerState_gameing.code) {
                        viewDelegate.setClockLayoutVisible(View.VISIBLE);
                    } else {
                        viewDelegate.setClockLayoutVisible(View.GONE);
                    }
                }
                // Passing GONE makes setAttackVisibility show the attack button again.
                NewVerticalGameFragment.this.setAttackVisibility(View.GONE);
            }

            @Override
            public void onShot() {
                NewVerticalGameFragment.this.startFire();
            }
        });
    }

    /**
     * autoFire is not null-checked here, so initAutoFire must have run first.
     */
    public void clearAutoFire() {
        autoFire.stop();
    }

    /**
     * Sets one listener on the MessageDispatcher singleton, replacing any earlier one.
     * SaveImageCallback sends its results through the same dispatcher.
     */
    public final void initChatListener() {
        chatListener = new MessageDispatcher.MessageListener() {
            @Override
            public void onFixMachine(String imgUrl) {
                // Reports a fault for the current machine with the activity's fixMsgState and the
                // uploaded image URL. gameItem.data must be set.
                viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((ThirdGameActivity) activity).fixMsgState, imgUrl);
            }

            @Override
            public void onEnd(String imagePathToUpload) {
                viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), imagePathToUpload);
                // A room stored by showChuanSongTip is entered once and then cleared, so
                // onGameStarted and outMoney will not enter it a second time.
                if (pendingRoomId != null) {
                    activity.enterRoom(pendingRoomId);
                    pendingRoomId = null;
                }
            }

            @Override
            public void onStart(String imagePathToUpload) {
                viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), imagePathToUpload);
            }

            @Override
            public void onMessage(String msg, String id) {
                activity.onOpenPanel(msg, id);
            }

            @Override
            public void onRefreshBtnPos() {
                NewVerticalGameFragment.this.resetOperationState();
            }
        };
        MessageDispatcher.getInstance().setListener(chatListener);
    }

    @Override
    public Class getDelegateClass() {
        return ThirdGameFragmentDelegate.class;
    }

    /**
     * Shows a button for each non-empty name at the same index and hides the rest. Only the
     * visible buttons' ids are handed to the Flow, so hidden ones take no slot. bindings may hold
     * at most four entries, to match buttonIds. For names [A, B, "", ""], validCount is 2 and
     * referencedIds becomes [more_btn_1, more_btn_2]. A binding past the end of names counts as
     * empty.
     */
    public final void bindMoreButtons(List<CommonNvaMoreBtnBinding> bindings, List<String> names) {
        int[] buttonIds = new int[]{
                R.id.more_btn_1,
                R.id.more_btn_2,
                R.id.more_btn_3,
                R.id.more_btn_4
        };
        // The first pass only counts, so referencedIds can be sized exactly before the second pass
        // fills it.
        int validCount = 0;
        for (int i = 0; i < bindings.size(); i++) {
            String name = i < names.size() ? names.get(i) : null;
            if (!TextUtils.isEmpty(name)) validCount++;
        }
        int[] referencedIds = new int[validCount];
        int index = 0;
        for (int i = 0; i < bindings.size(); i++) {
            CommonNvaMoreBtnBinding binding = bindings.get(i);
            String name = i < names.size() ? names.get(i) : null;
            // Every button is reset before the empty check, so a label left from an earlier
            // machine is cleared.
            binding.getRoot().setVisibility(View.GONE);
            binding.moreBtnText.setText("");
            if (TextUtils.isEmpty(name)) continue;
            binding.moreBtnText.setText(name);
            binding.getRoot().setVisibility(View.VISIBLE);
            referencedIds[index] = buttonIds[i];
            index++;
        }
        viewDelegate.getBinding().operationArea.moreButtonFlow.setReferencedIds(referencedIds);
    }

    /**
     * The Flow references are emptied first so the hidden buttons stop holding layout positions.
     */
    public final void hideMoreButtons() {
        viewDelegate.getBinding().operationArea.moreButtonFlow.setReferencedIds(new int[0]);
        viewDelegate.getBinding().operationArea.moreBtn1.getRoot().setVisibility(View.GONE);
        viewDelegate.getBinding().operationArea.moreBtn2.getRoot().setVisibility(View.GONE);
        viewDelegate.getBinding().operationArea.moreBtn3.getRoot().setVisibility(View.GONE);
        viewDelegate.getBinding().operationArea.moreBtn4.getRoot().setVisibility(View.GONE);
    }

    /**
     * Target game stored by switchGame. jumpOtherGame uses it and then clears it.
     */
    public GameItem pendingGameItem = null;
    public String pendingMachineId;
    /**
     * Room stored by showChuanSongTip. Whichever runs first uses it: the chat onEnd handler,
     * onGameStarted or outMoney.
     */
    public String pendingRoomId = null;
    /**
     * Passed to GameNavigator by jumpOtherGame and reset to false afterwards.
     */
    public boolean jumpPending = false;

    /**
     * Only records the target and tells the activity the machine state changed. The navigation
     * itself happens later in jumpOtherGame. It returns true, and the confirm listener in
     * showTransferTip passes that value on.
     */
    public final boolean switchGame(GameItem gameItem) {
        pendingMachineId = null;
        pendingGameItem = gameItem;
        if (activity != null) {
            ((ThirdGameActivity) activity).onMachineStateChanged(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public void showTransferTip(GameItem gameItem) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> switchGame(gameItem))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Same prompt as showTransferTip, but it stores a room id instead of a game item.
     * pendingMachineId is cleared so no stale machine match survives.
     */
    public void showChuanSongTip(String roomId) {

        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(new ConfirmListener2() {
                    @Override
                    public boolean onConfirm() {
                        pendingMachineId = null;
                        pendingRoomId = roomId;
                        if (activity != null) {
                            ((ThirdGameActivity) activity).onMachineStateChanged(viewModel.isNoLookEnabled());
                        }
                        return true;
                    }
                })
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    @Override
    public void onDestroy() {
        // The countdown helper and MessageDispatcher are singletons, so they are reset and
        // unhooked first; otherwise they would keep calling into this fragment. The dialog, posted
        // runnables and repeat tasks are dropped before super.onDestroy.
        CountdownTimerHelper.getInstance().reset();
        countdownListener = null;
        MessageDispatcher.getInstance().clearListener();
        chatListener = null;
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
        delayedTask.cancelAll();
        super.onDestroy();
    }

    /**
     * Does nothing unless switchGame stored a target. sameMachine is true only when
     * pendingMachineId matches the target's machine id, and this class only ever assigns null to
     * that field. All three pending fields are reset after navigating.
     */
    public void jumpOtherGame() {
        if (pendingGameItem != null) {
            boolean sameMachine = pendingMachineId != null && pendingGameItem.data != null && pendingMachineId.equals(pendingGameItem.data.getMachine_id());
            GameNavigator.navigateToGame(activity, pendingGameItem, jumpPending, sameMachine);
            pendingGameItem = null;
            jumpPending = false;
            pendingMachineId = null;
        }
    }

    @Override
    public void bindEventListener() {
        super.bindEventListener();
        // The comment icon is looked up on the activity, not in this fragment's binding, so it
        // must exist in the activity layout.
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);
        viewDelegate.getBinding().operationArea.ivQhHsp.setOnClickListener(this::onQhHspClick);
        viewDelegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        // A touch listener is used rather than a click listener, so the Bet command goes out on
        // ACTION_DOWN.
        viewDelegate.getBinding().operationArea.upgrade.setOnTouchListener(this::onUpgradeTouch);
        viewDelegate.getBinding().operationArea.coins.setOnClickListener(this::onCoinsClick);
        viewDelegate.getBinding().operationArea.attack.setOnClickListener(this::onAttackClick);
        // A long press opens the same auto-fire settings as the auto button. A short press goes to
        // onAttackClick.
        viewDelegate.getBinding().operationArea.attack.setOnLongClickListener(this::onAttackLongClick);
        viewDelegate.getBinding().operationArea.score.setOnClickListener(this::onScoreClick);
        viewDelegate.getBinding().operationArea.showMore.setOnClickListener(this::onShowMoreClick);
        viewDelegate.getBinding().operationArea.moreIcon.setOnClickListener(this::onMoreIconClick);
        viewDelegate.getBinding().operationArea.auto.setOnClickListener(this::onAutoClick);
        viewDelegate.getBinding().operationArea.reservationCL.setOnClickListener(new View.OnClickListener() {//预约
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    // Reservation and its cancel send different RoomEvent codes through
                    // refreshGameState. Both do nothing before a gameItem exists.
                    viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        viewDelegate.getBinding().operationArea.cancelReservationCl.setOnClickListener(new View.OnClickListener() {//取消预约
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        viewDelegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTracerouteTouch);
        //第一个按钮
        viewDelegate.getBinding().operationArea.moreBtn1.getRoot().setOnClickListener(this::onMoreBtn1Click);
        //第二个按钮
        viewDelegate.getBinding().operationArea.moreBtn2.getRoot().setOnClickListener(this::onMoreBtn2Click);
        //第三个按钮
        viewDelegate.getBinding().operationArea.moreBtn3.getRoot().setOnClickListener(this::onMoreBtn3Click);
        //第四个按钮
        viewDelegate.getBinding().operationArea.moreBtn4.getRoot().setOnClickListener(v -> {
        });

    }

    /**
     * All three observers are bound to the view lifecycle, so they stop when the fragment's view
     * is destroyed.
     */
    private void observeViewModel() {
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), (Boolean v) -> {
            updateOperationVisibility(v);
        });
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::onGameStarted);
        viewModel.screenshotEnabled.observe(getViewLifecycleOwner(), (Boolean v) -> {
            updateMoreIconPosition(v);
        });
    }

    /**
     * Ends the running session without leaving the room. It unregisters the order callback, pauses
     * the shared timer, marks the game as not running and drops the push and strengthen runnables.
     */
    public void stopGameSession() {
        if (activity != null) activity.removeFragmentCallback(this);
        CountdownTimerHelper.getInstance().pauseTimer();
        viewModel.setGameRunning(false);
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Resets the adapter only when the activity reports that a game notice was inserted. The
     * cursor is set to "-1" at the same time.
     */
    public void loadChatRecords() {
        if (activity != null && viewDelegate != null && activity.insertGameNotice(chatRecords)) {
            chatRecordCursor = "-1";
            viewDelegate.setChatRecordAdapter(chatRecords, "");
        }
    }

    /**
     * Set to "-1" whenever loadChatRecords resets the adapter.
     */
    public String chatRecordCursor = "";
    public final List chatRecords = new ArrayList<>();

    /**
     * Clears needsRefresh, restores the sound icon background when that view exists, and reloads
     * chat records.
     */
    public void refreshUi() {
        needsRefresh = false;
        int pushCoinSound = R.id.push_coin_sound;
        if (viewDelegate != null && viewDelegate.get(pushCoinSound) != null) {
            viewDelegate.get(pushCoinSound).setBackgroundResource(R.drawable.push_icon_sound);
        }
        loadChatRecords();
    }

    public boolean pendingFlag = false;
    /**
     * Cleared at the start of refreshUi.
     */
    public boolean needsRefresh = false;

    /**
     * True while either coin-push path runs. onCoinsClick uses it to choose between cancelling and
     * opening the exchange dialog.
     */
    public boolean autoPushing;
    /**
     * Reset to zero on leaving through outMoney and after a select-icon result.
     */
    public int coinsOut = 0;

    /**
     * Moves the screen to a new or refreshed game. Controls are hidden first, then balances are
     * filled from gameItem.
     */
    public void onGameItemChanged(GameItem newGameItem) {
        refreshUi();
        viewDelegate.setMoreGroupVisible(View.GONE);
        hideMoreButtons();
        // A null argument keeps the current gameItem and only refreshes the views around it.
        if (newGameItem != null) gameItem = newGameItem;
        if (gameItem != null && viewDelegate != null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
            updateMoreGroup(viewModel != null && viewModel.isNoLookEnabled());
        }
        viewDelegate.hideYuYueAndQuXiaoBtn();
        viewDelegate.showStartGameView(false);
        viewDelegate.setClockLayoutVisible(View.INVISIBLE);
        viewDelegate.setOperationVisible(View.INVISIBLE);


        // The previous game's countdown, auto fire and coin pushes end here, before the room is
        // entered, so none of them send operations for the new machine.
        stopGameSession();
        clearAutoFire();
        stopAutoPush();
        if (gameItem != null) {
            // The spectator timer is stopped before it is started, so it restarts for the new
            // game.
            GameRoomController verticalGameActivity = (ThirdGameActivity) activity;
            verticalGameActivity.stopSpectatorTimer();
            verticalGameActivity.startSpectatorTimer();
        }
        View loading = activity.findViewById(R.id.loading);
        if (loading != null) loading.setVisibility(View.VISIBLE);
        // The loading view is shown before the activity is asked to enter the room.
        activity.enterRoomIfNeeded();
    }

    public void showLessMoneyDialog() {
        if (activity != null) {
            ToastUtils.showLong(activity, "余额不足！");
        }
    }

    /**
     * Runs the small-count coin pushes. cancelAuto stops that run, and cancelAll in onDestroy
     * drops everything queued.
     */
    public final RepeatScheduler delayedTask = new RepeatScheduler();
    public boolean pushTaskActive = false;
    public int pushSpeed = 1;
    public Runnable pushCoinRunnable = new Runnable() {
        @Override
        public void run() {
            // One machine price is taken off the remaining budget before the check. For example,
            // 60 coins at price 10 start at 600, and each run leaves 590, 580 and so on. The loop
            // ends when one price of budget is left or the balance in gameItem drops below one
            // price. The fall-through branch sends the last push only while the balance covers it.
            pendingCoinCost -= gameItem.data.getMachine_price();
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price() && pendingCoinCost > gameItem.data.getMachine_price()) {
                ((ThirdGameActivity) activity).h5GameOperation(GameAction.PushCoin.getCode(), "");
                pushSpeed = 5;
                // With pushSpeed 5 the delay is round((1000 / 5) / 1.66) = round(120.48) = 120 ms
                // between pushes. The integer division happens before the double division.
                long adjustedDelay = Math.round((1000 / pushSpeed) / 1.66);
                XHttp.handler.postDelayed(this, adjustedDelay);
                return;
            }
            Log.d("toubi", "run: " + gameItem.data.getUser_cost() + "----" + pendingCoinCost);
            gameItem.data.getUser_cost();
            gameItem.data.getMachine_price();
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price())
                ((ThirdGameActivity) activity).h5GameOperation(GameAction.PushCoin.getCode(), "");
            // Clearing autoPushing lets the next coin button press open the exchange dialog again.
            autoPushing = false;
            XHttp.handler.removeCallbacks(this);
        }
    };

    /**
     * Remaining push budget, in coins times machine price. It is set in
     * showExchangeGunpowderDialog and reduced by pushCoinRunnable.
     */
    public long pendingCoinCost = 0;

    /**
     * Keeps the stored balance and the shown balance in step. pushCoinRunnable reads the balance
     * from gameItem, so updates here decide when it stops.
     */
    public void setUserCost(long userCost) {
        gameItem.data.setUser_cost(userCost);
        viewDelegate.setUserAccountBalance(userCost);
    }

    /**
     * While pushing, the press stops both push paths (delayedTask and the handler runnable) and
     * then sends one more PushCoin operation. Otherwise it opens the exchange dialog.
     */
    private void onCoinsClick(View v) {
        if (autoPushing) {
            autoPushing = false;
            delayedTask.cancelAuto();
            pushTaskActive = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动投币");
            XHttp.handler.removeCallbacks(pushCoinRunnable);
            ((ThirdGameActivity) activity).h5GameOperation(GameAction.PushCoin.getCode(), "");
        } else {
            showExchangeGunpowderDialog();
        }
    }

    /**
     * setAutoPushRunning(false) also removes any posted pushCoinRunnable and marks the game as not
     * running.
     */
    public void stopAutoPush() {
        autoPushing = false;
        delayedTask.cancelAuto();
        pushTaskActive = false;
        setAutoPushRunning(false);
    }

    /**
     * The dialog gets the current balance and machine price. Nothing happens before a gameItem
     * exists.
     */
    public void showExchangeGunpowderDialog() {
        if (gameItem == null) return;
        ExchangeGunpowderDialog dialog = ExchangeGunpowderDialog.newInstance(gameItem.data.getUser_cost(), gameItem.data.getMachine_price());
        dialog.setConfirmListener(result -> {
            if (result.isConfirmed()) {
                autoPushing = true;
                // Counts above 50 use the handler runnable with a budget. Counts of 50 or fewer
                // are queued on delayedTask as a fixed number of repeats.
                if (result.getCount() > 50) {
                    // Example: 60 coins at price 10 give a budget of 600. One push is sent right
                    // away, the runnable then pushes for budgets 590 down to 20 (58 pushes) and
                    // makes a last push at 10, for 60 in total when the balance holds.
                    pendingCoinCost = gameItem.data.getMachine_price() * result.getCount();
                    ((ThirdGameActivity) activity).h5GameOperation(GameAction.PushCoin.getCode(), "");
                    // Any earlier run is removed before posting, so only one push loop exists.
                    XHttp.handler.removeCallbacks(pushCoinRunnable);
                    XHttp.handler.postDelayed(pushCoinRunnable, 0);
                } else {
                    delayedTask.scheduleRepeat(result.getCount(), 200, 0,
                            cnt -> {
                                LogUtils.errorWithTag("NewVerticalGameFragment", "自动投币");
                                ((ThirdGameActivity) activity).h5GameOperation(GameAction.PushCoin.getCode(), "");
                                return null;
                            }, () -> {
                                // The completion callback clears both flags, so the coin button
                                // opens the dialog again.
                                delayedTask.cancelAuto();
                                autoPushing = false;
                                pushTaskActive = false;
                                return null;
                            });
                }
                // Returns true only for a confirmed result. Any other result returns false.
                return true;
            }
            return false;
        }).setCancelListener(() -> true).show(requireActivity().getSupportFragmentManager(), "兑换火药");
    }

    /**
     * When auto fire is enabled, a press turns it off and stops its animation. Otherwise it fires
     * one shot with running cleared, so startFire sends an empty payload instead of the mute flag.
     * Either way the clock is shown again.
     */
    private void onAttackClick(View v) {
        if (autoFire.enabled) {
            autoFire.running = false;
            autoFire.enabled = false;
            viewDelegate.setAttackAnimationGroupVisible(View.GONE);
            viewDelegate.clearAttackAnimation();
            XHttp.handler.removeCallbacks(null);
            autoFire.stop();
            viewDelegate.setClockLayoutVisible(View.VISIBLE);

        } else {
            autoFire.running = false;
            startFire();
            viewDelegate.setAttackAnimationGroupVisible(View.GONE);
            viewDelegate.clearAttackAnimation();
            viewDelegate.setClockLayoutVisible(View.VISIBLE);

        }
    }

    /**
     * Shows the attack button and sets the operation area visible only when noLook is enabled,
     * otherwise INVISIBLE.
     */
    public void resetOperationState() {
        setAttackVisibility(View.GONE);
        viewDelegate.setOperationVisible(viewModel.isNoLookEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each shot restarts the countdown unless the game is free. The clock text is reset to the
     * game's full countdown, for example "60s".
     */
    public void startFire() {
        if (!((ThirdGameActivity) activity).isFreeGame()) startCountdown();
        ((ThirdGameActivity) activity).h5GameOperation(GameAction.Fire.getCode(), autoFire.running ? "{isMute:true}" : "");
        countdownTime = initCountdownTime();
        setCountdownText4(true, (int) gameItem.data.getCountDown());
    }

    /**
     * Copy of the game countdown in seconds, refreshed on each startFire.
     */
    public int countdownTime;

    /**
     * The tag check keeps a second leave dialog from stacking on an open one.
     */
    private void onScoreClick(View v) {
        if (requireActivity().getSupportFragmentManager().findFragmentByTag("退票") != null) return;

        new TipsDialog("提示", "确认离开？", "确定", false)
                .setConfirmListener(this::onLeaveConfirm)
                .show(requireActivity().getSupportFragmentManager(), "退票");
    }

    /**
     * Leaves through outMoney and returns true to the TipsDialog listener.
     */
    public final boolean onLeaveConfirm() {
        outMoney();
        return true;
    }

    private void onShowMoreClick(View v) {
        viewModel.toggleScreenshot();
    }

    private void onMoreIconClick(View v) {
        viewModel.toggleScreenshot();
    }

    private void onAutoClick(View v) {
        showAutoFireSettings();
    }

    /**
     * beginDelayedTransition is called before the constraints change, so ChangeBounds animates the
     * move.
     */
    private void updateMoreIconPosition(Boolean isVisible) {
        ViewGroup.LayoutParams layoutParams = viewDelegate.getBinding().operationArea.more.getLayoutParams();
        viewDelegate.animateMoreIcon(isVisible);
        TransitionManager.beginDelayedTransition(viewDelegate.getBinding().operationArea.getRoot(), new ChangeBounds());
        // When hidden, the "more" view's top is pinned to
        // the parent's bottom, which moves it below the area. When shown, its bottom is pinned to
        // the parent's bottom.
        if (!isVisible) {
            ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = ConstraintLayout.LayoutParams.UNSET;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        viewDelegate.getBinding().operationArea.more.setLayoutParams(layoutParams);
    }

    /**
     * Pending runs are removed before posting, so turning this on twice still leaves a single push
     * loop. The loop spends pendingCoinCost as it runs.
     */
    public void setAutoPushRunning(boolean running) {
        viewModel.setGameRunning(running);
        XHttp.handler.removeCallbacks(pushCoinRunnable);
        if (running) {
            XHttp.handler.post(pushCoinRunnable);
            setAttackVisibility(View.VISIBLE);
        } else {
            setAttackVisibility(View.GONE);
        }
    }

    /**
     * Starts only when the balance covers one play. For example, a balance of 5 at price 10 calls
     * autoFireListener.onConfirm instead.
     */
    private void onStartGameClick(View v) {
        if (gameItem != null) {
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                ((ThirdGameActivity) activity).h5GameOperation(GameAction.Start.getCode(), "");
                if (coinListener != null) coinListener.onGameEvent(11);
            } else {
                if (autoFireListener != null) autoFireListener.onConfirm();
            }
        }
    }

    private void onQhHspClick(View v) {
        Activity activityRoot = getActivity();
        if (activityRoot instanceof ThirdGameActivity) {
            ThirdGameActivity thirdGameActivity = (ThirdGameActivity) activityRoot;
            thirdGameActivity.toggleOrientation();
        }
    }

    private void onCommentClick(View v) {
        showChatDialog();
    }

    /**
     * Returns true for every event, which consumes the touch so no click fires afterwards.
     */
    public final boolean onUpgradeTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((ThirdGameActivity) activity).h5GameOperation(GameAction.Bet.getCode(), "");
        }
        return true;
    }

    /**
     * The first three more buttons each send one direction operation.
     */
    private void onMoreBtn1Click(View v) {
        ((ThirdGameActivity) activity).h5GameOperation(GameAction.LEFT.getCode(), "");
    }

    private void onMoreBtn2Click(View v) {
        ((ThirdGameActivity) activity).h5GameOperation(GameAction.TOP.getCode(), "");
    }

    private void onMoreBtn3Click(View v) {
        ((ThirdGameActivity) activity).h5GameOperation(GameAction.Right.getCode(), "");
    }

    private void onCommonCoinClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    private void onCommonLotteryClick(View v) {
        viewModel.setCoinRefresh(true);
    }

    /**
     * Fills price, balance and points from gameItem and wires the two common buttons.
     */
    private void bindBalanceAndClicks() {
        if (gameItem != null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }

        viewDelegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCommonCoinClick);
        viewDelegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onCommonLotteryClick);
    }

    /**
     * Uses INVISIBLE rather than GONE so the hidden controls keep their space. The clock is left
     * alone while auto fire is running.
     */
    private void updateOperationVisibility(Boolean isVisible) {
        final int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
        boolean isAutoRunning = autoFire != null && autoFire.enabled && autoFire.running;
        if (!isAutoRunning) viewDelegate.setClockLayoutVisible(visibility);
        viewDelegate.setOperationVisible(visibility);
        updateMoreGroup(isVisible);

        // An invalid player state always hides the start view. Any other state follows isVisible.
        if (((ThirdGameActivity) activity).playerState == PlayerState.PlayerState_invalid.code) {

            viewDelegate.showStartGameView(false);
        } else {
            viewDelegate.setStartGameView(isVisible);
        }
        // Posting to the attack view runs the hide after the current visibility changes, so the
        // clock stays hidden while auto fire runs.
        if (isAutoRunning && isVisible)
            viewDelegate.getBinding().operationArea.attack.post(() -> hideClockLayout());
    }

    public final void hideClockLayout() {
        viewDelegate.setClockLayoutVisible(View.GONE);
    }

    @Override
    public void onGameOrderFail() {

    }

    @Override
    public void onGameOrderOpenFires() {

    }

    // The attack button is shown when GONE is requested and hidden otherwise.
    public void setAttackVisibility(int visibility) {
        viewDelegate.getBinding().operationArea.attack.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs when outGameReturn changes. It hides the swing, crit and cqly views, shows the attack
     * button, and enters any pending room.
     */
    private void onGameStarted(GameStartReturn value) {

        viewDelegate.showSwingRodAndCoinView(false);
        hideCritButton(View.GONE);
        setAttackVisibility(View.GONE);

        viewDelegate.setCqlyVisible(false);

        if (pendingRoomId != null) {
            activity.enterRoom(pendingRoomId);
            pendingRoomId = null;
        }
    }

    public void hideCritButton(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(View.GONE);

    }

    /**
     * Shows the more buttons only while playing. Without gameItem data, the group and all buttons
     * are hidden.
     */
    public final void updateMoreGroup(boolean isPlaying) {
        if (viewDelegate == null) return;
        if (gameItem == null || gameItem.data == null) {
            viewDelegate.setMoreGroupVisible(View.GONE);
            hideMoreButtons();
            return;
        }
        List<String> moreNames = MoreButtonHelper.getMatchedTexts(gameItem.data);
        // When there are no matched texts, a default list is used whose last two entries are
        // empty, so only the first two buttons show.
        if (moreNames == null || moreNames.isEmpty())
            moreNames = new ArrayList<>(Arrays.asList("更多\nSCATTERS", "开通\n免费游戏", "", ""));
        if (moreNames.isEmpty()) {
            viewDelegate.setMoreGroupVisible(View.GONE);
            hideMoreButtons();
            return;
        }
        // When not playing the group is INVISIBLE, not GONE, so it keeps its space.
        viewDelegate.setMoreGroupVisible(isPlaying ? View.VISIBLE : View.INVISIBLE);
        if (isPlaying) showMoreButtons(moreNames);
        else hideMoreButtons();
    }

    /**
     * Binds at once and again after the next layout pass. The machine id is captured now, so the
     * second bind is skipped if the game changed in between.
     */
    private void showMoreButtons(List<String> counts) {
        List<CommonNvaMoreBtnBinding> buttonBindings = new ArrayList<>();
        buttonBindings.add(viewDelegate.getBinding().operationArea.moreBtn1);
        buttonBindings.add(viewDelegate.getBinding().operationArea.moreBtn2);
        buttonBindings.add(viewDelegate.getBinding().operationArea.moreBtn3);
        buttonBindings.add(viewDelegate.getBinding().operationArea.moreBtn4);
        List<String> texts = new ArrayList<>(counts);
        bindMoreButtons(buttonBindings, texts);
        String currentMachineId = gameItem != null && gameItem.data != null ? gameItem.data.getMachine_id() : null;
        viewDelegate.getBinding().operationArea.getRoot().post(() -> refreshMoreButtonsIfSameMachine(currentMachineId, buttonBindings, texts));
    }

    /**
     * Rebinds only when the current machine id still equals the one captured in showMoreButtons. A
     * null gameItem or null data also skips it.
     */
    public final void refreshMoreButtonsIfSameMachine(String expectedMachineId, List<CommonNvaMoreBtnBinding> buttonBindings, List<String> texts) {
        if (gameItem == null || gameItem.data == null || !TextUtils.equals(expectedMachineId, gameItem.data.getMachine_id()))
            return;
        bindMoreButtons(buttonBindings, texts);

    }

    /**
     * ACTION_UP clears the dialog state. If a machine fragment is set, it resets the room views,
     * clears that static field and consumes the event. Other events return false, so they pass
     * through.
     */
    private boolean onTracerouteTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchTime = System.currentTimeMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                viewModel.setDialogState(false, "");
                if (GameActivity.machineFragment != null) {
                    ((ThirdGameActivity) activity).resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Set on ACTION_DOWN of the traceroute view.
     */
    public long lastTouchTime = 0;

    /**
     * Mode 1 changes only the speed. Other modes set permanence and run time, and mode -1 also
     * sets the speed. A speed of 0 or less becomes 1.
     */
    public final boolean onAutoFireSettingsConfirm(AutoFireSettings result) {
        ToastUtils.showToastOnUi(requireActivity(), "设置成功!");

        boolean isEnableSuccess = result.isEnabled();
        boolean isPermanent = result.isPermanent();

        // A permanent run uses Long.MAX_VALUE. Otherwise 5 minutes becomes 5 * 60 * 1000 = 300000
        // ms.
        long countRunTime = isPermanent ? Long.MAX_VALUE : result.getMinutes() * 60 * 1000L;
        int countSpeed = result.getSpeed();
        if (result.getMode() == 1) {
            // In mode 1, permanent and remainingTime keep their earlier values, and start below
            // reuses remainingTime.
            autoFire.speed = countSpeed > 0 ? countSpeed : 1;
        } else {
            autoFire.permanent = isPermanent;
            autoFire.remainingTime = countRunTime;
            if (result.getMode() == -1) {
                autoFire.speed = countSpeed > 0 ? countSpeed : 1;
            }
            isEnableSuccess = result.isEnabled();
        }
        if (isEnableSuccess) {
            // When enabled, it starts the helper, shows the rotating attack animation and hides
            // the clock. When disabled, it stops the helper.
            autoFire.start(isPermanent, autoFire.remainingTime, autoFire.speed);
            viewDelegate.setAttackAnimationGroupVisible(View.VISIBLE);

            Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation);
            viewDelegate.startAttackAnimation(animation);
            viewDelegate.setClockLayoutVisible(View.GONE);
        } else {
            clearAutoFire();
        }
        return true;
    }

    /**
     * Shown in the child fragment manager, so the dialog goes with this fragment.
     */
    private void showAutoFireSettings() {
        AutoFireCannonSettingsDialogFragment dialogFragment = AutoFireCannonSettingsDialogFragment.newInstance(autoFire.enabled, -1);
        dialogFragment.setConfirmListener(this::onAutoFireSettingsConfirm).show(getChildFragmentManager(), "自动发炮设置");
    }

    /**
     * Saving and uploading run on a new thread. The file name is the current millis plus .png, and
     * the upload path is addressStr joined with that name.
     */
    @Override
    public void onSaveSuccess(String addressStr, Bitmap bitmap, String saveparam) {
        new Thread(() -> {
            String name = System.currentTimeMillis() + ".png";
            ImageSaver imageSaver = new ImageSaver();
            imageSaver.saveBitmap(addressStr, name, bitmap, activity);
            imageSaver.upload(
                    activity,
                    addressStr + "/" + name,
                    saveparam, new SaveImageCallback(NewVerticalGameFragment.this, saveparam));
        }).start();
    }

    /**
     * Turns the upload result into a Message with img_url and saveparam. The Message is sent
     * through MessageDispatcher, whose listener is set in initChatListener.
     */
    private static class SaveImageCallback implements PicUploadCallback {
        private final NewVerticalGameFragment fragment;
        private final String saveParam;

        SaveImageCallback(NewVerticalGameFragment fragment, String saveParam) {
            this.fragment = fragment;
            this.saveParam = saveParam;
        }

        @Override
        public void onSuccess(String imgUrl) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("img_url", imgUrl);
            bundle.putString("saveparam", saveParam);
            message.setData(bundle);
            LogUtils.infoWithTag("onSaveSuccess", "request=" + imgUrl + "===" + saveParam);
            MessageDispatcher.getInstance().send(message);
        }

        @Override
        public void onFailure() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            // On failure img_url is an empty string, which separates it from a success that
            // carries a URL.
            bundle.putString("img_url", "");
            bundle.putString("saveparam", saveParam);
            message.setData(bundle);
            LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
            MessageDispatcher.getInstance().send(message);
        }
    }

    public void showChatDialog() {
        new BarrageSendDialog(activity, gameItem).show();
    }


    /**
     * Drops pending auto-fire work and both handler runnables, then makes the attack button
     * clickable again.
     */
    public void removerAutoRunnable() {
        autoFire.cancelPending();
        XHttp.handler.removeCallbacks(pushCoinRunnable);
        XHttp.handler.removeCallbacks(strengthenRunnable);
        viewDelegate.getBinding().operationArea.attack.setClickable(true);
    }

    /**
     * Status -1 on a push shows the low-balance toast, -2 closes the activity, and -3 and -4 do
     * nothing. Any other status updates coins and prize and passes the result on.
     */
    @Override
    public void onGameOrderSuc(
            String machineId,
            String status,
            String myCoin,
            String prizeCount,
            MachineCommand mjCommandType) {
        if ((mjCommandType == MachineCommand.MJ_PUSH_COIN || mjCommandType == MachineCommand.PUSH_COIN) &&
                TextUtils.equals(status, "-1")) {
            showLessMoneyDialog();
        } else if (TextUtils.equals(status, "-2")) {
            LogUtils.errorWithTag("status", "不在直播间");
            requireActivity().finish();
        } else if (TextUtils.equals(status, "-3") ||
                TextUtils.equals(status, "-4")) {
            // statuses -3 and -4 are ignored
        } else {
            // A myCoin or prizeCount that is not numeric makes Long.parseLong throw
            // NumberFormatException. onGameReturn runs only when myCoin is at least 1.
            if (Long.parseLong(myCoin) >= 1) onGameReturn(myCoin);
            if (status.equals("1")) this.prizeCount = Long.parseLong(prizeCount);
            // The parsed prizeCount is passed along, but the result dialogs show the field set
            // above.
            returnCheckBalances(machineId, Long.parseLong(myCoin), Long.parseLong(prizeCount), mjCommandType);
        }
    }

    public String lastMachineId = "";
    public long lastBalance = 0;

    /**
     * A select-icon result shows the result dialog with isReturnMoney false and resets coinsOut.
     * An out-money result shows it with true. Both record the machine and balance and hide the
     * loading dialog. Push results only log, and other commands do nothing.
     */
    public void returnCheckBalances(String machineId, long myCoin, long prizeCount, MachineCommand mjCommandType) {
        LogUtils.errorWithTag("NewVerticalGameFragment", "退币---->: " + "returnCheckBalances" + mjCommandType);
        if (mjCommandType == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag("NewVerticalGameFragment", "退币---->: -myCoin-" + prizeCount + "Indsex===");

            hideLoadingDialog();
            showOutMoneyResultDialog(
                    machineId,
                    myCoin + "",
                    this.prizeCount + "", false);
            lastMachineId = machineId;
            lastBalance = myCoin;
            coinsOut = 0;
            LogUtils.error(prizeCount + "");
        } else if (mjCommandType == MachineCommand.MJ_PUSH_COIN) {
            LogUtils.error(prizeCount + "");
        } else if (mjCommandType == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error(prizeCount + "");
            lastMachineId = machineId;
            lastBalance = myCoin;
            hideLoadingDialog();

            showOutMoneyResultDialog(
                    machineId,
                    myCoin + "",
                    this.prizeCount + "", true);
        }

    }

    public void setCountdownText4(boolean show, int countdown) {
        viewDelegate.setClockText(countdown + "s");
    }

    /**
     * Builds a new listener each time and hands it to the shared timer. Nothing happens without a
     * gameItem.
     */
    public void startCountdown() {
        if (gameItem == null) return;
        countdownListener = new CountdownTimerHelper.CountdownListener() {
            @Override
            public void onTick2(long secondsLeft) {
                // While the activity reports the paused state, each tick pauses the timer and
                // closes the dialog through onDismiss instead of updating.
                if (activity.isXiaJiPaused()) {
                    NewVerticalGameFragment.this.onDismiss();
                    return;
                }
                // While baoji is active, the timer is paused and the clock shows the full
                // countdown again.
                if (activity.isBaojiActive()) {
                    CountdownTimerHelper.getInstance().pauseTimer();
                    viewDelegate.setClockText(gameItem.data.getCountDown() + "s");
                } else {
                    if (getActivity() != null) {
                        // secondsLeft arrives in milliseconds, so 19999 becomes 19.
                        long seconds = secondsLeft / 1000;
                        viewDelegate.setClockText(seconds + "s");
                        // At a one-second interval, the warning dialog opens on the tick that
                        // reads exactly 20. From 20 down the dialog text updates, and from 10 down
                        // a sound plays when sound effects are enabled.
                        if (seconds == 20) {
                            viewDelegate.showCountdownDialog(getChildFragmentManager(),
                                    () -> onContinue(),
                                    () -> onLeave());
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

            @Override
            public void onFinish2() {
                // At the end it leaves through outMoney and closes the dialog, unless the paused
                // state is active or the activity is gone or finishing.
                if (!activity.isXiaJiPaused()) {
                    Activity context = getActivity();
                    if (context != null && !context.isFinishing()) {
                        outMoney();
                        viewDelegate.closeCountdownDialog();
                        viewDelegate.showSwingRodAndCoinView(false);
                    }
                }
            }

            public final void onContinue() {
                startFire();
            }

            public final void onLeave() {
                outMoney();
            }
        };
        // The duration is the game's countdown in seconds times 1000, with a tick every 1000 ms,
        // so a 60-second game runs 60000 ms.
        CountdownTimerHelper.getInstance().start2(gameItem.data.getCountDown() * 1000L, 1000L, countdownListener);
    }

    /**
     * Stops pushing and auto fire first so nothing is sent after leaving. What happens next
     * depends on player state and the pending room.
     */
    public void outMoney() {
        if (activity != null) activity.removeFragmentCallback(this);
        stopAutoPush();
        autoFire.running = false;
        autoFire.enabled = false;
        viewDelegate.setAttackAnimationGroupVisible(View.GONE);
        viewModel.disableScreenshot();
        viewDelegate.clearAttackAnimation();
        autoFire.stop();
        coinsOut = 0;
        // Gaming issues a ticket behind a loading dialog, which returnCheckBalances closes.
        // goto_start exits the room. Otherwise a pending room is entered, or else the activity
        // finishes.
        if (((ThirdGameActivity) activity).playerState == PlayerState.PlayerState_gameing.code) {
            showLoadingDialog();
            ((ThirdGameActivity) activity).h5GameOperation(GameAction.IssueTicket.getCode(), "");
        } else if (((ThirdGameActivity) activity).playerState == PlayerState.PlayerState_goto_start.code) {
            ((ThirdGameActivity) activity).h5GameOperation(GameAction.ExitRoom.getCode(), "");
        } else if (pendingRoomId != null) {
            activity.enterRoom(pendingRoomId);
            pendingRoomId = null;
        } else {
            activity.finish();
        }
    }

    @Override
    public void onRetry() {
        startCountdown();
    }

    @Override
    public void onDismiss() {
        CountdownTimerHelper.getInstance().pauseTimer();
        if (viewDelegate != null) viewDelegate.closeCountdownDialog();
    }

    /**
     * Built once and reused. It is not cancelable, has a transparent window, and uses the progress
     * layout.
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

    /**
     * Removes the timeout along with the dialog, so a late timeout does not fire after a normal
     * close.
     */
    public void hideLoadingDialog() {
        XHttp.handler.removeCallbacks(loadingTimeoutRunnable);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends Bet and reposts itself every 333 ms until removerAutoRunnable removes it.
     */
    public Runnable strengthenRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debugWithTag("strength", "strengthenCannonRunnable");
            ((ThirdGameActivity) activity).h5GameOperation(GameAction.Bet.getCode(), "");
            XHttp.handler.postDelayed(this, 333);
        }
    };

    public Dialog loadingDialog = null;

    /**
     * The text differs when baoji is active. Each show restarts a 5000 ms timeout that closes the
     * dialog if no result arrives.
     */
    public Dialog showLoadingDialog() {
        Dialog dialog = getLoadingDialog();
        TextView tvLoadingMsg = (TextView) dialog.findViewById(R.id.tv_loadingmsg);
        if (activity.isBaojiActive()) tvLoadingMsg.setText("包机出票中\n请勿离开...");
        else tvLoadingMsg.setText("出票中\n请勿离开...");
        dialog.show();
        XHttp.handler.removeCallbacks(loadingTimeoutRunnable);
        XHttp.handler.postDelayed(loadingTimeoutRunnable, 5000);
        return dialog;
    }

    public final Runnable loadingTimeoutRunnable = this::onLoadingTimeout;

    /**
     * The bundle carries only machineId, under "text". The clearing action calls
     * activity.downMachine().
     */
    public void showOutMoneyResultDialog(String machineId, String myCoin, String prizeCount, boolean isReturnMoney) {

        OutMoneyResultDialog dialog = new OutMoneyResultDialog();
        dialog.setOnClearingClickListener(new OutMoneyResultDialog.OnClearingClickListener() {

            @Override
            public void onClearing(boolean isClear) {
                activity.downMachine();


            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("text", machineId);

        dialog.setArguments(bundle);
        dialog.setCancelable(false);

        // Uses the new instance's toString as its tag, so each dialog gets its own tag.
        dialog.show(getChildFragmentManager(), dialog.toString());

    }

    /**
     * Runs 5000 ms after showLoadingDialog unless hideLoadingDialog removed it first.
     */
    public final void onLoadingTimeout() {
        LogUtils.errorWithTag("NewVerticalGameFragment", "出票超时，自动关闭 loading 弹窗");
        hideLoadingDialog();
        if (getActivity() != null) {
            getActivity().isFinishing();
        }
    }

    /**
     * An empty string counts as 0 and does nothing. A positive count notifies the listener,
     * restarts the countdown, shows the returned coins and resets the clock text.
     */
    public void onGameReturn(String coinCount) {
        LogUtils.error("操做指令");
        long returnCoins = TextUtils.isEmpty(coinCount) ? 0 : Long.parseLong(coinCount);
        if (returnCoins > 0) {
            if (coinListener != null) coinListener.onGameEvent(10);
            startCountdown();
            viewDelegate.setGameReturn(returnCoins, viewModel.isNoLookEnabled());
            setCountdownText4(true, (int) gameItem.data.getCountDown());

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // gameItem is resolved before super.onViewCreated and before anything else reads it. The
        // activity's item takes priority over the argument bundle.
        activity = (GameActivity) requireActivity();
        ThirdGameActivity thirdGameActivity = (ThirdGameActivity) activity;
        GameItem intentItem = thirdGameActivity.getGameItem();
        if (intentItem == null)
            intentItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        gameItem = intentItem;
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before observeViewModel and bindBalanceAndClicks, which use it
        // and viewDelegate.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();
        observeViewModel();
        bindBalanceAndClicks();
        activity.initChatViews();
        if (getActivity() != null) ((ThirdGameActivity) getActivity()).setSaveCallback(this);
        // autoFire and the dispatcher listener are created here, before any click can reach them.
        initAutoFire();
        initChatListener();
        viewDelegate.hideYuYueAndQuXiaoBtn();
        viewDelegate.showStartGameView(false);
        loadChatRecords();
    }

    public final boolean onAttackLongClick(View view) {
        showAutoFireSettings();
        return true;
    }

    /**
     * Narrows the game's long countdown value to int.
     */
    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }

}
