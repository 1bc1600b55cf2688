/*
 * Game screen for MJ-type machines that hosts a single OpenFireGameFragment, held in a static
 * field, and an OpenFireViewModel, and forwards most UI callbacks to that fragment. Each new
 * intent starts a session: sessionId counts intents locally, while sessionKey snapshots the order
 * manager's shared sequence. When an intent asks to wait for a reserved room and start
 * immediately, the start goes refreshSessionFromIntent, then loadGameData, then enterRoom, then
 * onEnteringRoomReturned, then startGameIfCurrent. Every step re-checks that the session and the
 * Game object are unchanged. Otherwise scheduleAutoStart starts the game after a short delay.
 * Gadget payback data from the start result flows through view-model LiveData into a payment
 * request and a lock-machine dialog.
 */
package com.game.openFire;

import app.game.command.RoomEvent;
import app.game.command.MachineType;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bean.Game;
import com.bumptech.glide.Glide;
import com.common.utils.ToastUtils;
import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.example.bean.UseGamePropsBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.game.bean.GadgetPaybackInfo;
import com.game.bean.GameStartReturn;
import com.game.base.frt.BaseGameFragment2;
import com.game.dialog.GadgetsPayDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.view.RoundImageView;

import app.api.GamePropsRepository;
import app.base2.BaseActivity;
import app.base2.BaseGameActivity;
import app.coin.AnnounceOverlay;
import app.event.ConsumableMessage;
import app.game.cache.GameState;
import app.game.order.AccountHelper;
import app.route.AppRouter;
import app.session.UserSession;
import event.EventBusHelper;
import callback.ActivityCallback;

import java.util.function.Consumer;

@Route(path = "/game/open_fire_game")
public class OpenFireGameActivity extends BaseGameActivity implements ActivityCallback {
    /**
     * Obtained before super.onCreate; isPlaying still checks it for null.
     */
    public OpenFireViewModel viewModel;
    /**
     * Registered with observeForever, which is not tied to the lifecycle, so onDestroy removes it
     * by hand.
     */
    public Observer gameStartObserver = null;
    /**
     * Local counter bumped once per intent; room requests capture it so a reply belonging to an
     * earlier intent is ignored.
     */
    public long sessionId;
    /**
     * Order manager sequence captured at the last intent; any later bump of that shared sequence
     * makes isCurrentSession false.
     */
    public long sessionKey;
    /**
     * Set only when the intent has both wait_reserved_room and game_immediately_start; cleared
     * once a start is posted or when the session is no longer current.
     */
    public boolean startPending;
    /**
     * Static, so it is shared by all instances; it is replaced on every getTitleFragment call and
     * nulled in onDestroy.
     */
    public static OpenFireGameFragment gameFragment;

    /**
     * Reserved-room intents are skipped because they start through the entering-room reply
     * instead; other intents start only when game_immediately_start is set.
     */
    private void scheduleAutoStart(Intent intent) {
        if (intent.getBooleanExtra("wait_reserved_room", false)) return;

        final boolean startImmediately = intent.getBooleanExtra("game_immediately_start", false);
        new Thread(() -> delayedStartGame(startImmediately)).start();
    }

    /**
     * Becomes false as soon as the shared sequence moves past the value captured in
     * refreshSessionFromIntent.
     */
    private boolean isCurrentSession() {
        return sessionKey == AccountHelper.INSTANCE.getOrderManager().getSessionSeq();
    }

    /**
     * Waits 100 ms off the UI thread, then hands the start decision back to the UI thread.
     */
    private void delayedStartGame(boolean shouldAutoStart) {
        try {
            Thread.sleep(100);
            runOnUiThread(() -> startGameIfRequested(shouldAutoStart));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public BaseGameFragment2 getTitleFragment() {
        gameFragment = new OpenFireGameFragment();
        return gameFragment;
    }

    @Override
    public MachineType getGameInfoView() {
        return MachineType.MJ;
    }

    public final void startGameIfRequested(boolean shouldAutoStart) {
        if (shouldAutoStart) viewModel.sendState(RoomEvent.START_GAME);
    }

    /**
     * On success or code "600", minutes become seconds (5 gives 300) and are passed with the
     * gadget type and machine id to the lock-machine dialog. If the response is off, the machine
     * is released via onDownMachine. Gadget type 1 shows the lock toast; type 2 also turns the
     * watch state on. Any other result toasts the server's message.
     */
    public final void handleGadgetPayOutcome(GadgetPaybackInfo info, JsonResult result) {
                    if (result.isSuccess() || "600".equals(result.getCode())) {
                        UseGamePropsBean bean = (UseGamePropsBean) result.getData();
                        Bundle bundle = new Bundle();
                        bundle.putLong("seconds", bean.getGadgetsTimes() * 60);
                        bundle.putInt("smallGadgetsType", info.getType());
                        bundle.putString("machineId", info.getMachineId());
                        AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "\u9501\u673a\u4e2d");

                        if (bean.isOff()) {
                            onAction("onDownMachine");
                        }
                        if (bean.getGadgetsType() == 1) {
                            ToastUtils.showLong(this, "支付成功！锁机功能已生效。");
                        } else if (bean.getGadgetsType() == 2) {
                            viewModel.updateWatchState(true);
                            ToastUtils.showLong(this, "支付成功！禁止围观功能已生效。");
                        }


                    } else {
                        ToastUtils.showLong(this, result.getInfo());
                    }

    }

    public final void onPayRequestError(Throwable throwable) {
        ToastUtils.showLong(this, "");
    }

    /**
     * Sends user, machine, gadget id and type, the last two as strings. It returns true at once,
     * before the asynchronous reply arrives.
     */
    public final boolean requestGadgetPayment(GadgetPaybackInfo gadgetPaybackInfo) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_id", gadgetPaybackInfo.getMachineId());
        body.add("gadgets_id", gadgetPaybackInfo.getGadgetsId() + "");
        body.add("type", gadgetPaybackInfo.getType() + "");
        GamePropsRepository.useGameProps2(body.toJson()).subscribe((response) -> {
            handleGadgetPayOutcome(gadgetPaybackInfo, (JsonResult) response);
        }, (error) -> {
            onPayRequestError((Throwable) error);
        });
        return true;
    }

    @Override
    public boolean isPlaying() {
        // Returns false until the view model exists.
        if (viewModel != null) {
            GameStatus state = viewModel.getMainState();
            return state.isGameUserOfMine();
        }
        return false;
    }

    /**
     * Clears the LiveData value first so that redelivery to observers cannot process the same
     * payback twice. isper 0 spends the gadget straight away; 1 asks first and spends it only on
     * confirm; any other value does nothing.
     */
    public final void handlePaybackInfo(GadgetPaybackInfo gadgetPaybackInfo) {
        if (gadgetPaybackInfo != null) {
            viewModel.setGadgetPayback(null);
            switch(gadgetPaybackInfo.getIsper()) {
                case 0: {
                    HttpBody body = HttpBody.getBody();
                    body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
                    body.add("machine_id", gadgetPaybackInfo.getMachineId());
                    body.add("gadgets_id", gadgetPaybackInfo.getGadgetsId() + "");
                    body.add("type", gadgetPaybackInfo.getType() + "");
                    GamePropsRepository.useGameProps2(body.toJson()).subscribe((response) -> {
                        applyGadgetPayOutcome(gadgetPaybackInfo, (JsonResult) response);
                    }, (error) -> {
                        onGameStartFailed((Throwable) error);
                    });
                    break;
                }
                case 1: {
                    new TipsDialog("提示", "支付成功！", "立即使用")
                            .setConfirmListener(() -> requestGadgetPayment(gadgetPaybackInfo))
                            .show(getSupportFragmentManager(), "支付成功！锁机功能已生效。");
                }
            }

        }

    }

    @Override
    public boolean isSeatLocked() {
        // False when no fragment is attached.
        return gameFragment != null && gameFragment.isReservedSettlementPending();
    }

    /**
     * Shows the message only if no other observer has already consumed it.
     */
    public final void handleBuyResult(ConsumableMessage message) {
        if (!message.isConsumed()) ToastUtils.showToastOnUi(this, message.take());
    }

    /**
     * Returns null for a finishing or destroyed activity, so Glide is never started against it.
     * Otherwise it inflates without attaching and leaves attachment to the overlay.
     */
    public final View createEntryEffectView(ViewGroup parent, GameStartReturn.Announce data) {
        if (isFinishing() || isDestroyed()) {
            return null;
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_entry_effects, parent, false);
            TextView content = view.findViewById(R.id.content);
            RoundImageView avatar = view.findViewById(R.id.avatar);
            ImageView entryEffects = view.findViewById(R.id.entryEffects);
            Glide.with(this).load(data.getAnnounceUrl()).into(entryEffects);
            Glide.with(this).load(data.getUserAvatar()).placeholder(R.drawable.default_avatar).into(avatar);
            content.setText(data.getContent());
            return view;
        }
    }

    /**
     * Pushing payback info into LiveData triggers handlePaybackInfo through the observer set in
     * onCreate. The mail list is posted only when has_online_tip is 1 and the list is non-empty.
     */
    public final void handleGameStartReturn(GameStartReturn startReturn) {
        if (startReturn.getGadgetPaybackInfo() != null) {
            viewModel.setGadgetPayback(startReturn.getGadgetPaybackInfo());
        }

        if (startReturn.getOnlineTipMail() != null && startReturn.getOnlineTipMail().getHas_online_tip() == 1) {
            if (startReturn.getOnlineTipMail().getMailInfoList() != null
                    && !startReturn.getOnlineTipMail().getMailInfoList().isEmpty()) {
                EventBusHelper.post(new HttpEvent(MessageType.Show_Email_List.getId(), startReturn.getOnlineTipMail().getMailInfoList()));
            }
        }

    }

    /**
     * Same outcome handling as handleGadgetPayOutcome, except that onDownMachine runs before the
     * lock dialog is shown.
     */
    public final void applyGadgetPayOutcome(GadgetPaybackInfo gadgetPaybackInfo, JsonResult jsonResult) {
                    if (jsonResult.isSuccess() || "600".equals(jsonResult.getCode())) {
                        UseGamePropsBean bean = (UseGamePropsBean) jsonResult.getData();
                        Bundle bundle = new Bundle();
                        bundle.putLong("seconds", bean.getGadgetsTimes() * 60);
                        bundle.putInt("smallGadgetsType", gadgetPaybackInfo.getType());
                        bundle.putString("machineId", gadgetPaybackInfo.getMachineId());
                        if (bean.isOff()) {
                            onAction("onDownMachine");
                        }
                        AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "\u9501\u673a\u4e2d");
                        if (bean.getGadgetsType() == 1) {
                            ToastUtils.showLong(OpenFireGameActivity.this, "支付成功！锁机功能已生效。");
                        } else if (bean.getGadgetsType() == 2) {
                            viewModel.updateWatchState(true);
                            ToastUtils.showLong(OpenFireGameActivity.this, "支付成功！禁止围观功能已生效。");
                        }

                    } else {
                        ToastUtils.showLong(OpenFireGameActivity.this, jsonResult.getInfo());
                    }

    }

    public final void onGameStartFailed(Throwable throwable) {
        ToastUtils.showLong(this, "");
    }

    /**
     * Unknown actions are ignored. Any action containing needPay has its "needPay:" prefix
     * stripped, e.g. "needPay:12" passes "12" to the pay dialog.
     */
    @Override
    public void onAction(String action) {
        LogUtils.error("onActionPerformed :" + action);
        if ("onDownMachine".equals(action)) {
            if (gameFragment != null) gameFragment.onGamingBackClickListener();
        } else if ("startGame".equals(action)) {
            viewModel.sendState(RoomEvent.START_GAME);
        } else if ("hideRecharge".equals(action)) {
            // 无需处理
        } else if ("noLook".equals(action)) {
            viewModel.updateWatchState(true);
        } else {
            if (action.contains("needPay")) {
                GadgetsPayDialog.newInstance(action.replace("needPay:", "")).show(getSupportFragmentManager(), "调起支付列表");
            }
        }
    }

    public final void startGameIfCurrent(long sessionId, Game game) {
        // The guards are checked again because this runs later from a posted runnable. The Game is
        // compared by reference, so any reload through loadGameData in between cancels the start.
        if (isCurrentSession() && sessionId == this.sessionId && game == this.machineGame
             && !isFinishing() && !isDestroyed()) {
            viewModel.sendState(RoomEvent.START_GAME);
        }
    }

    public final void onEnteringRoomReturned(long sessionId, Game game, GameStartReturn returnValue) {
        // Replies for an old session, for another Game object, after finishing, or after a start
        // was already scheduled are dropped.
        if (startPending && isCurrentSession() && sessionId == this.sessionId
                && game == this.machineGame && !isFinishing() && !isDestroyed()) {
            // Error 1 does nothing. A start requires is_game to be empty, "0" or "2" and
            // is_gameUser to be non-empty; for example, is_game "1" leaves startPending true.
            if (returnValue.getError() != 1) {
                boolean canStart = TextUtils.isEmpty(returnValue.getIs_game()) || "0".equals(returnValue.getIs_game()) || "2".equals(returnValue.getIs_game());
                if (canStart && !TextUtils.isEmpty(returnValue.getIs_gameUser())) {
                    // Cleared before posting so that a second reply cannot schedule another start.
                    startPending = false;
                    getWindow().getDecorView().post(() -> startGameIfCurrent(sessionId, game));
                }
            }
        }
    }

    /**
     * Runs before the superclass callbacks in onCreate and onNewIntent.
     */
    public final void refreshSessionFromIntent(Intent intent) {
            if(intent.getBooleanExtra("wait_reserved_room",false)){
                // Bumping the shared sequence first invalidates every request that captured an
                // older value, so only the session created now counts as current.
                AccountHelper.INSTANCE.getOrderManager().bumpSessionSeq();
            }
        sessionId++;
        sessionKey = AccountHelper.INSTANCE.getOrderManager().getSessionSeq();
        startPending = intent.getBooleanExtra("wait_reserved_room", false)
                && intent.getBooleanExtra("game_immediately_start", false);
    }

    /**
     * Marks data not ready, then parses the same JSON into both Game and GameItem and publishes
     * the machine's type, pages and name. Both machineGame.data and a BaseGameActivity argument
     * are required, or the casts and reads throw.
     */
    public void loadGameData(String gameData, Activity activity) {
        GameState.setDataReady(false);
        machineGame = GsonUtils.fromJsonClass(gameData, Game.class);
        ChangWanActivationViewModel.resetState(this);
        GameState.setGameItem(GsonUtils.fromJsonClass(gameData, GameItem.class));
        AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(gameData);
        AppGlobals.setExtraInfo(machineGame.data.getMachine_type());
        AppGlobals.setPageIndexAndSize(machineGame.data.getMachine_types(), machineGame.data.getOrigin_machine_types());
        AppGlobals.setMachineName(machineGame.data.getMachine_name());
        if (null != videoUtil) {
            videoUtil.setGameItem(machineGame.data);
        }

        // A pending reserved start takes the guarded enterRoom path; otherwise only the entry is
        // reported.
        if (startPending) {
            enterRoom();
        } else {
            ((BaseGameActivity) activity).reportEnteringRoom();
        }

        ((BaseGameActivity) activity).refreshVideo();

        if (null != gameFragment) {
            gameFragment.refreshUi();
        }
    }

    public void clearEvviZa() {
        if (null != gameFragment) {
            gameFragment.removeEvviZa();
        }
    }

    @Override
    public boolean isApplyEnded() {
        // False when no fragment is attached.
        return gameFragment != null && gameFragment.beginReservedSettlement();
    }

    @Override
    public void onActivityEvent() {
        if (gameFragment != null) gameFragment.refreshActivityList();
    }

    @Override
    public void onLuckyTreeRefresh() {
        if (null != gameFragment) {
            gameFragment.refreshLuckyTree();
        }
    }

    @Override
    public void enterRoom() {
        // A stale session drops the pending start and falls back to the base entry.
        if (!isCurrentSession()) startPending = false;
        if (!startPending) {
            super.enterRoom();
            return;
        }

        // Captures the Game object and session id at request time so that onEnteringRoomReturned
        // can reject a reply that arrives after a reload.
        Game requestedGame = machineGame;
        long requestedSession = sessionId;
        AccountHelper.INSTANCE.getOrderManager().postRoomOrder(RoomEvent.ENTERING_THE_ROOM,
                (Consumer<GameStartReturn>) returnValue -> onEnteringRoomReturned(requestedSession, requestedGame, returnValue));
    }

    @Override
    public void _start_xiaji() {
        gameFragment.resetDownTimer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session must be set and the view model obtained before super.onCreate;
        // scheduleAutoStart runs only afterwards.
        refreshSessionFromIntent(getIntent());
        viewModel = new ViewModelProvider(this).get(OpenFireViewModel.class);
        super.onCreate(savedInstanceState);
        scheduleAutoStart(getIntent());

        AppGlobals.setCurrentActivity(BaseActivity.currentActivity);
        viewModel.getSingleMessage().observe(this, (value) -> handleBuyResult(value));
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        // Entry-effect views are built per announcement and overlaid 25 dp into the decor view;
        // the completion callback is empty.
        AnnounceOverlay.observe(this, viewModel.getGameStartResult(), (item) -> {
            return createEntryEffectView(parent, item);
        }, parent, DensityUtils.dp2px(25), () -> {
        });
        // Reads machineGame.data after super.onCreate, so it must be populated by then.
        viewModel.updateWatchInfo(machineGame.data);
        gameStartObserver = (value) -> {
            handleGameStartReturn((GameStartReturn) value);
        };
        viewModel.getGameStartResult().observeForever(gameStartObserver);
        viewModel.getGadgetPaybackLive().observe(this, (value) -> {
            handlePaybackInfo((GadgetPaybackInfo) value);
        });
    }

    @Override
    public void onDestroy() {
        // Overlay work is cancelled before super.onDestroy. The static fragment reference and the
        // forever observer are released afterwards so they don't outlive this activity.
        clearEvviZa();
        AnnounceOverlay.cancel(this);
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (gameFragment != null) {
            gameFragment = null;
        }
        if (gameStartObserver != null) {
            viewModel.getGameStartResult().removeObserver(gameStartObserver);
        }
    }

    @Override
    public void onGameRoomOrderSuc() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and routed to the fragment's backGame, so the default finish
        // never happens here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (gameFragment != null) {
                gameFragment.backGame();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The session is refreshed before super so that loadGameData and enterRoom see the new
        // startPending; effects from the previous game are then cleared before the auto start is
        // rescheduled.
        refreshSessionFromIntent(intent);
        super.onNewIntent(intent);
        loadGameData(intent.getStringExtra("game_item_data"), BaseActivity.currentActivity);
        clearEvviZa();
        scheduleAutoStart(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears auto fire whose window ran out while paused, e.g. a start at 1000 with a 5000 ms
        // duration is cleared at 6000 or later.
        if (null != gameFragment && gameFragment.isFireAutoPush && gameFragment.mAutoFireStartTime + gameFragment.mAutoFireTime <= System.currentTimeMillis()) {
            gameFragment.clearAutoFire();
        }
    }

    public void showChuanSongTip(String countDown) {
        if (gameFragment != null) gameFragment.showChuanSongTip(countDown);
    }

    @Override
    public void unReadCountTip(int count) {
        if (gameFragment != null) gameFragment.unReadCountTip(count);
    }
}
