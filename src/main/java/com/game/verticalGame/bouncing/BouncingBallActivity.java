/*
 * Runs the bouncing-ball machine room screen: it builds the game fragment, feeds view-model
 * LiveData into handlers that redraw the shared binding, and turns clicks and fragment callbacks
 * into machine, payment and dialog actions. Room results (enter, timed refresh, start, out) all
 * pass through applyGameState, which updates balances, the announcement bar, the
 * spectator-versus-player controls and the baoji start/end flow. pendingStart links the two start
 * paths: a baoji end sets it and calls downMachine, and the next out-game result re-requests
 * START_GAME before clearing it. Most handlers cast gameFragment to BouncingBallFragment, so they
 * expect onCreate or onNewIntent to have created it first.
 */
package com.game.verticalGame.bouncing;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import okhttp3.ResponseBody;

import android.content.Intent;
import android.os.Bundle;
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
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.JsonResult;
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.game.view.CustomScrollBar;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import kotlin.Unit;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.GameActivity;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.model.CircusEeStatus;
import app.game.countdown.TimeSpan;
import app.game.cache.GameState;
import app.game.lock.CountdownPopup;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.api.MachineBindApi;
import app.route.AppRouter;
import app.faultreport.UserContext;
import app.session.UserSession;
import app.event.DefaultHolder;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import coin.dialog.AutoPushCoinSettingDialog;
import statusbar.StatusBarUtils;
import app.util.GrayServiceChecker;

import callback.ActivityCallback;

@Route(path = "/game/bouncing_ball")
public class BouncingBallActivity extends GameActivity
        implements ActionCallback, ExchangeListener, ActivityCallback {

    /**
     * Last announcement text shown; applyGameState compares against it so the bar is rewritten
     * only when the server text changes, and resets it to "" when the text goes empty.
     */
    public String       lastInfoData;
    /**
     * Auto-play choice from the system settings dialog; applyAutoPlay turns it into the music
     * on/off state.
     */
    public boolean      autoPlay    = false;
    /**
     * Sound choice from the system settings dialog, passed to soundEffectPlayer.setEnabled.
     */
    public boolean      soundOn     = true;
    /**
     * Set when a baoji end forces a down-machine; handleStartGame then re-sends START_GAME once,
     * and both start handlers clear it.
     */
    public boolean      pendingStart;
    /**
     * Intent used to start GrayService; it stays null if the service was already running, so
     * stopGrayService and onDestroy stop only what this activity started.
     */
    public Intent       serviceIntent;
    /**
     * The BouncingBallFragment placed in game_content_fl; many handlers cast it without a null
     * check, so they rely on it existing.
     */
    public Fragment     gameFragment;
    /**
     * Static slot for the current recharge fragment; the recharge handlers replace it or set it to
     * null, and onDestroy clears it.
     */
    public static Fragment rechargeFragment;
    /**
     * Scrolling announcement bar, looked up in observeResults before any observer can call
     * applyGameState.
     */
    public CustomScrollBar announcementBar;
    /**
     * Holds the text from the fix-message dialog, filled just before the fixmachine command is
     * sent.
     */
    public UserContext  fixMsgData;

    /**
     * Starts with an empty announcement, no pending start and an empty fix-message context, so the
     * first non-empty server text always shows.
     */
    public BouncingBallActivity() {
        this.lastInfoData = "";
        this.pendingStart = false;
        this.fixMsgData   = new UserContext();
    }

    /**
     * Clears the customer-service unread marker before opening the service screen.
     */
    private void openCustomerService() {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * Shows the system settings dialog; its result comes back through onSystemSettingsApplied.
     */
    private void showSystemSettings() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");
        dialog.doSomething(this::onSystemSettingsApplied);
    }

    /**
     * Swaps the game content container to the given fragment and pushes the transaction on the
     * back stack with an empty name; used when onNewIntent has no fragment yet.
     */
    private void replaceContentFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .replace(R.id.game_content_fl, fragment)
                .commit();
    }

    /**
     * Both branches pass the flag straight to setMusicEnabled, and only when the audio helper
     * already has a player, so with no player the auto-play choice leaves music untouched.
     */
    private void applyAutoPlay(boolean enabled) {
        if (enabled) {
            if (soundEffectPlayer.audioHelper.player != null) setMusicEnabled(true);
        } else {
            if (soundEffectPlayer.audioHelper.player != null) setMusicEnabled(false);
        }
    }

    /**
     * Static accessor used from the anonymous Retrofit callback in enterRoom to reach the fragment
     * of a given activity.
     */
    public static Fragment getGameFragment(BouncingBallActivity activity) {
        return activity.gameFragment;
    }

    /**
     * Adds rather than replaces, so it is meant for the first fragment in game_content_fl, as in
     * onCreate.
     */
    private void addContentFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .add(R.id.game_content_fl, fragment)
                .commit();
    }

    /**
     * Shared by the enter, refresh, start and out-game handlers, and only called after they have
     * checked CORRECT_CODE. It copies cost and points into gameItem, redraws the room and player
     * views, and drives the baoji countdown and end flow.
     */
    private void applyGameState(GameStartReturn gsr) {
        gameItem.getData().setUser_cost(gsr.getUserCost());
        gameItem.getData().setUser_integral(gsr.getUserIntegral());

        // Example: previous "A", new "A" leaves the bar alone; new "B" shows it with "B"; new ""
        // hides it and resets the memory so a later "A" shows again.
        String infoData = gsr.getInfo_data();
        if (!TextUtils.isEmpty(infoData)) {
            if (!lastInfoData.equals(infoData)) {
                lastInfoData = infoData;
                announcementBar.setVisibility(View.VISIBLE);
                announcementBar.setText(infoData);
            }
        } else {
            lastInfoData = "";
            announcementBar.setVisibility(View.GONE);
        }

        // Spectator controls are on only when the server says the user is a game user ("1") but
        // this is not their own game ("0").
        gameViewModel.setNoLookEnabled(
                gsr.getIs_gameUser().equals("1") && gsr.getIs_my_game().equals("0")
        );

        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gsr.getRoomData(),
                gsr.getUser_nickname(), gsr.getUser_img(), gsr.getNoLook() == 1,
                gsr.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData(
                "1".equals(gsr.getIs_gameUser()), gsr.getGameUser(),
                gsr.getUser_nickname(), gsr.getUser_img());

        if (TextUtils.isEmpty(gsr.getInfo_data())) {
            ((GameBindingDelegate) viewDelegate).setAnnouncement(gsr.getInfo_data());
        }

        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gsr);
        ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isNoLookEnabled());
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());

        // A baoji start payload in the result opens the start dialog each time it is present.
        if (gsr.getBaoJiStart() != null) {
            showBaoJiStartDialog(gsr.getBaoJiStart());
        }

        // With push-coin on and the out-of-baoji tip not yet handled, an empty or non-positive
        // countdown restarts the fragment's timer and then marks the tip as handled. Example: ""
        // or "0" restarts it; "30" leaves it. Setting the flag true makes this block run once for
        // that game-user object.
        if (gameViewModel.isPushCoinEnabled()) {
            if (!gsr.getGameUser().getIs_show_out_baoji_tip()) {
                if (gsr.getGameUser().getBaoji_cutdown_time().isEmpty()
                        || Long.parseLong(gsr.getGameUser().getBaoji_cutdown_time()) <= 0) {
                    if (((BouncingBallFragment) gameFragment).countdownTimer != null) {
                        ((BouncingBallFragment) gameFragment).countdownTimer.cancel();
                        ((BouncingBallFragment) gameFragment).countdownTimer.start();
                    }
                    // The end time and countdown are blanked so later checks on this object see no
                    // active baoji.
                    gsr.getGameUser().setBaoji_end_time("");
                    gsr.getGameUser().setBaoji_cutdown_time("");
                    gsr.getGameUser().setIs_show_out_baoji_tip(true);
                }
            }
        }

        // In push-coin mode the baoji button and its label are hidden but keep their layout space.
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);
        } else if (gameViewModel.isNoLookEnabled()) {
            gameViewModel.isVibrateOn();
        }

        // A baoji end shows the end dialog, clears the cached end in GameState, sets pendingStart
        // and leaves the machine, so the next out-game result restarts the game.
        if (gsr.getBaoJiEnd() != null) {
            showBaoJiEndDialog(gsr.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStart = true;
            downMachine();
            ((BouncingBallFragment) gameFragment).refreshUi();
        }
    }

    /**
     * Connects each view-model LiveData to its handler, tied to this activity's lifecycle;
     * onCreate calls it once after the game item check.
     */
    private void observeResults() {
        Log.e("BouncingBall", "initResultLiveData");
        // Looked up here because applyGameState, reached from several observers below, writes to
        // it.
        announcementBar = findViewById(R.id.push_coin_tv_announcement);

        // Each room result restarts or hides the watch countdown.
        gameViewModel.getGameReturn().observe(this, g -> updateRoomTimeView(g));

        gameViewModel.getDialogState().observe(this, holder -> onCoinRechargeEvent(holder));

        gameViewModel.getCoinRefresh().observe(this, show -> onLotteryRechargeEvent(show));

        gameViewModel.getSwingEnabled().observe(this, visible -> updateChatListVisibility(visible));

        // The start-loading flag, flipped by the show-more button, slides the right button panel
        // in or out.
        gameViewModel.getStartLoading().observe(this, loading -> toggleRightPanel(loading));

        gameViewModel.getVibrateOn().observe(this, visible -> updateControlVisibility(visible));

        // Entering a room also checks the machine lock state.
        gameViewModel.getEnterRoomReturn().observe(this, g -> handleLockState(g));

        gameViewModel.getTimedRefreshReturn().observe(this, g -> handleGameStateUpdate(g));

        gameViewModel.getStartGameReturn().observe(this, g -> handleStartFinished(g));

        // Out-game results go to handleStartGame, which re-sends START_GAME when a baoji end left
        // pendingStart set.
        gameViewModel.getOutGameReturn().observe(this, g -> handleStartGame(g));

        // One flag per observer, kept by the lambda, so the relief gift request in updateFixButton
        // fires once each time spectator mode turns on.
        AtomicBoolean nolookFixBtnShown = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, enabled -> updateFixButton(nolookFixBtnShown, enabled));

        gameViewModel.getWatchState().observe(this, g -> updateCircusInfo(g));
    }

    /**
     * The reservation button only re-fetches user info.
     */
    private void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * Asks the view model to toggle watch permission; its outcome arrives through the watch-state
     * observer in updateCircusInfo.
     */
    private void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /**
     * Note the inverted mapping: true hides (INVISIBLE, keeping layout space) and false shows.
     * Example: true hides the operate layout, side buttons, title and viewer list and sets the
     * btn_re_spyx_yc background on the hide button.
     */
    public final void updateControlVisibility(Boolean visible) {
        int vis = visible ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.operateLayout.getRoot().setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.showmore.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.showmoreWord.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.yxnSn.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.spreadAndFold.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.title.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.clSpare.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.llNetword.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.time.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.hideChatList.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.hideChatListWord.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.listOfViewers.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.btnRefresh.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.btnChuansong.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.btnChuansongWord.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.btnKefu.setVisibility(vis);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.btnKefuWord.setVisibility(vis);

        // The fix and baoji buttons are included only in spectator mode, and the baoji tag text
        // only when push-coin is also on.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(vis);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(vis);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(vis);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(vis);
            if (gameViewModel.isPushCoinEnabled()) {
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.tvBaoji.setVisibility(vis);
            }
        }

        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.pushCoinMachineHide
                .setBackgroundResource(visible ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    /**
     * Result of the relief request sent from onConfirm: a successful reply with reliefTrigger 1
     * opens the relief flow, and any other reply leaves the machine.
     */
    public final void handleReliefResult(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        } else {
            downMachine();
        }
    }

    /**
     * A failed relief request also leaves the machine, so the player is not left on it.
     */
    public final void onReliefError(Throwable throwable) {
        downMachine();
    }

    /**
     * Listener of the auto-coin dialog. The dialog's 0-based index is stored one higher, so index
     * 0 gives initialMode 1, and showAutoCoinDialog subtracts 1 to restore the slider.
     */
    public final void onAutoCoinChanged(boolean enabled, int coinIdx) {
        gameViewModel.setGameRunning(enabled);
        initialMode = coinIdx + 1;
        if (gameFragment instanceof BouncingBallFragment) {
            ((BouncingBallFragment) gameFragment).setAutoPushEnabled(enabled, initialMode);
        }
    }

    /**
     * Applies the settings dialog result: it stores both flags, passes the demo flag to the view
     * model, updates music and sound, then redraws the fragment.
     */
    public final void onSystemSettingsApplied(boolean autoPlay, boolean soundOn, boolean demo, int requestCode) {
        this.autoPlay = autoPlay;
        this.soundOn  = soundOn;
        gameViewModel.setOldModelChosen(demo);
        applyAutoPlay(this.autoPlay);
        soundEffectPlayer.setEnabled(this.soundOn);
        ((BouncingBallFragment) gameFragment).refreshUi();
    }

    public final void startAutoAnimation(Animation anim) {
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.autoAnimation.startAnimation(anim);
    }

    /**
     * The message is stored in fixMsgData before the fixmachine video command is sent.
     */
    public final void onFixMessageConfirmed(String msg) {
        Log.d("showFixMsgDlgexecute", msg);
        fixMsgData.userContext = msg;
        sendVideoCommand("fixmachine");
    }

    /**
     * Builds the auto-coin dialog from initialMode; example: initialMode 2 opens it at progress 1.
     * The choice returns through onAutoCoinChanged.
     */
    public void showAutoCoinDialog() {
        AutoPushCoinSettingDialog dialog = new AutoPushCoinSettingDialog();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        args.putInt("progress", initialMode - 1);
        args.putInt("max", 2);
        args.putInt("notchoose", 1);
        args.putString("otherdesc", "每2秒1币");
        dialog.setArguments(args);
        dialog.setListener(this::onAutoCoinChanged);
        dialog.show(getSupportFragmentManager(), dialog.toString());
    }

    /**
     * Swaps the collect icon between its collected and normal images.
     */
    public void updateCollectIcon(boolean collected) {
        ((ImageView) findViewById(R.id.btn_shoucang))
                .setImageResource(collected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * The dialog callback is set after show and does nothing.
     */
    public void showBaoJiEndDialog(GameStartReturn.GameUserBaoJiEnd endInfo) {
        BaojiEndDialog dialog = new BaojiEndDialog(this, endInfo);
        dialog.show();
        dialog.setCallback(() -> {});
    }

    public void showBaoJiStartDialog(GameStartReturn.GameUserBaoJiStart startInfo) {
        new BaojiStartDialog(this, startInfo).show();
    }

    /**
     * Opens the report dialog for the current machine; the typed message comes back through
     * onFixMessageConfirmed.
     */
    public void showFixMachineDialog() {
        GameFixMsgFrament fragment = new GameFixMsgFrament(gameItem);
        fragment.show(getSupportFragmentManager(), "报修");
        fragment.doSomething(this::onFixMessageConfirmed);
    }

    @Override
    public void downMachine() {
        // Does nothing after the reservation has ended or before any start result has been stored.
        if (isReservedEnded() || gameStartReturn == null) return;
        Log.i("onDownMachine", "gameStartReturn.getIs_game()=" + gameStartReturn.getIs_game());
        Log.i("onDownMachine", "gameStartReturn.getIs_my_game()=" + gameStartReturn.getIs_my_game());

        // A spectator-side game user (is_gameUser "1", is_my_game "0") cashes out through the
        // fragment; everyone else uses the base class's down-machine.
        if ("1".equals(gameStartReturn.getIs_gameUser())
                && "0".equals(gameStartReturn.getIs_my_game())) {
            ((BouncingBallFragment) gameFragment).outMoney();
        } else {
            super.downMachine();
        }
    }

    /**
     * true leaves the machine; false moves to the room id the fragment queued, then clears it so
     * it is used once.
     */
    public void leaveOrEnterRoom(boolean leave) {
        if (leave) {
            downMachine();
        } else if (gameFragment != null && ((BouncingBallFragment) gameFragment).pendingRoomId != null) {
            enterRoom(((BouncingBallFragment) gameFragment).pendingRoomId);
            ((BouncingBallFragment) gameFragment).pendingRoomId = null;
        }
    }

    /**
     * A tap on the root closes the recharge panel, clears the machine frame and dismisses routed
     * dialogs.
     */
    public final void onRootClick(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        GameActivity.machineFragment = machineFragment != null ? null : machineFragment;
    }

    /**
     * Same path as the hardware back key in onKeyDown, so both exit the same way.
     */
    public final void onBackClick(View view) {
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    /**
     * Ignored until the game fragment exists.
     */
    public final void onFixClick(View view) {
        if (gameFragment != null) {
            showFixMachineDialog();
        }
    }

    public final void onSettingsClick(View view) {
        showSystemSettings();
    }

    public final void onKefuClick(View view) {
        openCustomerService();
    }

    /**
     * Flipping start-loading makes the observer run toggleRightPanel.
     */
    public final void onShowMoreClick(View view) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    public final void onHideChatListClick(View view) {
        gameViewModel.toggleSwing();
    }

    /**
     * Auto-coin reopens its dialog when this callback fires.
     */
    @Override
    public void onCancel() {
        showAutoCoinDialog();
    }

    public final void onHideMachineClick(View view) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * Text commands from the fragment. The exact names are checked first; any other command
     * containing "needPay" opens the pay dialog with the "needPay:" prefix removed, e.g.
     * "needPay:4" passes "4".
     */
    @Override
    public void onAction(String cmd) {
        if ("onDownMachine".equals(cmd)) {
            downMachine();
        } else if ("startGame".equals(cmd)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(cmd)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(cmd)) {
            gameViewModel.updateWatchPermission(true);
        } else if (cmd.contains("needPay")) {
            GadgetsPayDialog.newInstance(cmd.replace("needPay:", ""))
                    .show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Shows the rules dialog for the current machine id.
     */
    public final void onGameTipClick(View view) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    /**
     * Asks the server for a relief gift for the current user; handleReliefResult and onReliefError
     * decide whether to open the relief flow or leave the machine.
     */
    @Override
    public void onConfirm() {
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(r -> handleReliefResult((JsonResult) r), t -> onReliefError((Throwable) t));
    }

    /**
     * Loads baoji info through the fragment.
     */
    public final void onBaojiClick(View view) {
        ((BouncingBallFragment) gameFragment).getBaoJiInfo();
    }

    /**
     * Despite the parameter name, the number shows as the remaining coin count; the default locale
     * formats it, e.g. 5 gives "自动投币中\n剩5币".
     */
    @Override
    public void autoPushCoinNum(long seconds) {
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.autoText
                .setText(String.format(Locale.getDefault(), "自动投币中\n剩%d币", seconds));
    }

    /**
     * Bound through ClickUtils, which takes a function returning Unit.
     */
    public final Unit onRefreshClick(View view) {
        gameViewModel.fetchUserInfo();
        return null;
    }

    /**
     * Starts GrayService only when the checker says it is not running, and keeps the intent so it
     * can be stopped later.
     */
    @Override
    public void startGrayService() {
        if (!GrayServiceChecker.isServiceRunning()) {
            serviceIntent = new Intent(this, GrayService.class);
            startService(serviceIntent);
        }
    }

    @Override
    public void autoPushChanged() {
        // While auto-play runs, the auto group and spinning icon show and the plain button hides;
        // otherwise the animation is cleared and the plain button returns.
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            // The animation is loaded now and started in a post, so it runs on the view's next
            // message-queue turn.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.autoAnimation.post(() -> startAutoAnimation(anim));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the teleport page as a routed dialog fragment.
     */
    public final void onChuansongClick(View view) {
        System.currentTimeMillis();
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page",
                getSupportFragmentManager(), "传送");
    }

    /**
     * Looks the machine up for the current user code and acts on the reply asynchronously.
     */
    @Override
    public void enterRoom(String machineId) {
        String userId = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(machineId, userId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An empty body ends the handling with no message.
                    if (response.body() == null) return;
                    GameItem item = GsonUtils.fromJsonClass(
                            ((ResponseBody) response.body()).string(), GameItem.class);
                    // A valid machine that points to a gadget-lock machine asks the user to go
                    // there; confirming calls enterRoom again with that id, so a chain of
                    // redirects is followed one dialog at a time.
                    if (item.isOK()) {
                        String targetId = item.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(targetId)) {
                            new TipsDialog("提示", item.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> {
                                        enterRoom(targetId);
                                        return true;
                                    })
                                    .show(getSupportFragmentManager(), "提示");
                        } else {
                            // Otherwise the fragment receives the new item as both pending and
                            // current, then switches game.
                            if (getGameFragment(BouncingBallActivity.this) != null) {
                                ((BouncingBallFragment) getGameFragment(BouncingBallActivity.this)).pendingGameItem = item;
                                ((BouncingBallFragment) getGameFragment(BouncingBallActivity.this)).gameItem = item;
                                ((BouncingBallFragment) getGameFragment(BouncingBallActivity.this)).jumpOtherGame();
                            }
                        }
                    } else {
                        // A reply that is not OK shows the server's info in a single-button tip.
                        new TipsDialog("提示", item.getInfo(), "确定", true)
                                .show(getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e) {
                    // A body that cannot be read is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
            }
        });
    }

    /**
     * Stops only a service this activity started itself.
     */
    @Override
    public void stopGrayService() {
        if (serviceIntent != null) stopService(serviceIntent);
    }

    /**
     * Toggles collection of the machine group by its current collect status; the new state comes
     * back through collectResultChanged.
     */
    public final void onCollectClick(View view) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    public final void onFaquanClick(View view) {
        sendVideoCommand("showGame");
    }

    /**
     * A second tap while auto-play runs stops it, shows a toast and resets the fragment's auto
     * push; otherwise it opens the settings dialog.
     */
    public final void onAutoCoinClick(View view) {
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            if (gameFragment instanceof BouncingBallFragment) {
                ((BouncingBallFragment) gameFragment).resetAutoPush();
            }
        } else {
            showAutoCoinDialog();
        }
    }

    /**
     * Sends the stop command for the current machine; skipped when no item is loaded.
     */
    public final void onWiperClick(View view) {
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    /**
     * Keeps gameItem's collect flag and the icon in step; onCreate also calls it to set the first
     * icon.
     */
    @Override
    public void collectResultChanged(boolean collected) {
        gameItem.getData().setCollect_status(collected);
        updateCollectIcon(collected);
    }

    /**
     * Opens the lock settings for this machine id.
     */
    public final void onLockMachineClick(View view) {
        String machineId = gameItem.getData().getMachine_id();
        Bundle args = new Bundle();
        args.putString("machineId", machineId);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", args,
                getSupportFragmentManager(), "锁机设置");
    }

    /**
     * Shows the throwable's message as a toast on the UI thread; used for bind errors.
     */
    public final void showErrorMessage(Throwable throwable) {
        ToastUtils.showToastOnUi(this, throwable.getMessage());
    }

    /**
     * Empties the machine video frame and dismisses dialog fragments opened through the router.
     */
    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Handles the enter-room result: a correct result is stored and applied, then any gadget lock
     * is handled. gadgetsId -1 binds the machine to the user, with errors shown as a toast; any
     * other id shows the lock dialog with the remaining seconds, the gadget type and the machine
     * id.
     */
    public final void handleLockState(GameStartReturn gsr) {
        if (gsr == null) return;
        Log.e("BouncingBall", "into state=" + gsr.getIs_gameUser() + "  ==" + gsr.getGameUser() + " == " + gsr.getResultCode());

        if (GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameState(gsr);

            GameStartReturn.GadgetSuoMachine gadgetSuo = gsr.getGadgetSuoMachine();
            if (gadgetSuo == null) return;

            String machineId = gameItem.getData().getMachine_id();
            if (gadgetSuo.getGadgetsId() == -1) {
                MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                        .subscribe(r -> {}, t -> showErrorMessage((Throwable) t));
            } else {
                Bundle args = new Bundle();
                args.putLong("seconds", gadgetSuo.getGadgetSuoLeftSeconds());
                args.putInt("smallGadgetsType", gadgetSuo.getSmallGadgetsType());
                args.putString("machineId", machineId);
                AppRouter.showDialogFragment("/home/df_lock_machine", args,
                        getSupportFragmentManager(), "锁机中");
            }
        }
    }

    /**
     * Timed refresh: only correct results count. is_game "-2" shows the server info, leaves the
     * machine and closes the screen instead of redrawing.
     */
    public final void handleGameStateUpdate(GameStartReturn gsr) {
        if (gsr == null || GameStartReturn.CORRECT_CODE != gsr.getResultCode()) return;

        if (!TextUtils.equals(gsr.getIs_game(), "-2")) {
            applyGameState(gsr);
        } else {
            ToastUtils.showLong(this, gsr.getInfo());
            downMachine();
            finish();
        }

        // gadget_suo 1 shows a countdown popup unless it is already showing, and downMachine runs
        // when it ends.
        if (gsr.getGadget_suo() == 1) {
            CountdownPopup popup = CountdownPopup.create(this, this, 5000L);
            if (!popup.isShowing()) {
                popup.show(3,
                        secs -> "该机器已启动锁机!倒计时" + secs + "秒后将退出本房间，请留意",
                        this::downMachine);
            }
        }

        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.time.setText(String.format("%s", gsr.getService_time()));
    }

    /**
     * Sets up the status bar and records this as the current activity before anything else; with
     * no game item it stops there, with no observers or fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("BouncingBall", "onCreate: BouncingBallActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);

        if (gameItem == null) return;

        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());
        // Observers are attached before the fragment is added, so its early results find
        // announcementBar set.
        observeResults();
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.tvMachineName.setText(String.format("%s%s币机",
                        gameItem.getData().getMachine_name(), gameItem.getData().getMachine_price()));

        // Creates the fragment with the shared sound player and this activity as both callbacks,
        // then sets the collect icon from the item.
        if (gameItem != null) {
            gameFragment = BouncingBallFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            addContentFragment(gameFragment);
            collectResultChanged(gameItem.getData().getCollect_status());
        }

        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.wiper.setVisibility(View.GONE);
    }

    /**
     * Clears the cached baoji end, stops any started service and drops both fragment references,
     * including the static recharge one.
     */
    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (serviceIntent != null) stopService(serviceIntent);
        if (gameFragment != null) gameFragment = null;
        if (rechargeFragment != null) rechargeFragment = null;
    }

    /**
     * A back key press goes through the same exit path as the title back button and is consumed;
     * other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the item from the "game_item_data" extra. A fragment is created only if none exists,
     * and the fragment is redrawn in either case.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadGameItem(intent.getStringExtra("game_item_data"));
        if (gameFragment == null) {
            gameFragment = BouncingBallFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceContentFragment(gameFragment);
        }
        ((BouncingBallFragment) gameFragment).refreshUi();
    }

    /**
     * Turns off AppGlobals verification while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppGlobals.setEnableVerify(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * A baoji end cached in GameState while away runs the same end sequence as in applyGameState,
     * and the cache is cleared so it runs once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GameState.getUserBaoJiEnd() != null) {
            showBaoJiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStart = true;
            downMachine();
            ((BouncingBallFragment) gameFragment).refreshUi();
        }
    }

    /**
     * Clears pendingStart on every start result, then applies only correct ones.
     */
    public final void handleStartFinished(GameStartReturn gsr) {
        pendingStart = false;
        if (gsr != null && GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            applyGameState(gsr);
        }
    }

    /**
     * Stores and applies a correct out-game result, re-sends START_GAME if a baoji end was
     * pending, then clears the flag.
     */
    public final void handleStartGame(GameStartReturn gsr) {
        if (gsr != null && GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameState(gsr);
            ((BouncingBallFragment) gameFragment).refreshUi();
            if (pendingStart) {
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            }
            pendingStart = false;
        }
    }

    /**
     * Relief result for spectator mode: unlike handleReliefResult, other replies and errors do
     * nothing.
     */
    public final void handleReliefGif(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        }
    }

    /**
     * The fix button and its label show only when spectator mode is on and vibrate mode is off.
     * Turning spectator mode off resets the flag, so the next turn-on asks for the gift again.
     */
    public final void updateFixButton(AtomicBoolean requested, Boolean nolook) {
        if (nolook) {
            // request the relief gift only once per enabled period
            if (!requested.get()) {
                requested.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(r -> handleReliefGif((JsonResult) r),
                                t -> {});
            }
        } else {
            requested.set(false);
        }
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.pushCoinMachineFixBtn
                .setVisibility(!nolook || gameViewModel.isVibrateOn() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.pushCoinMachineFixBtnWord
                .setVisibility(!nolook || gameViewModel.isVibrateOn() ? View.GONE : View.VISIBLE);
    }

    public void showChuanSongTip(GameItem item) {
        if (gameFragment != null) {
            ((BouncingBallFragment) gameFragment).showTeleportDialog(item);
        }
    }

    /**
     * Binds every button to its handler after the base views exist.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        GameBindingDelegate d = (GameBindingDelegate) viewDelegate;

        d.getBinding().getRoot().setOnClickListener(v -> onRootClick(v));
        d.getBinding().commonGame.baseTitleIbtBack.setOnClickListener(v -> onBackClick(v));
        d.getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(v -> onFixClick(v));
        d.getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(v -> onSettingsClick(v));
        d.getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(v -> onKefuClick(v));
        d.getBinding().commonGame.baseRightButton.showmore.setOnClickListener(v -> onShowMoreClick(v));
        d.getBinding().commonGame.hideChatList.setOnClickListener(v -> onHideChatListClick(v));
        d.getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(v -> onHideMachineClick(v));
        d.getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(v -> onGameTipClick(v));
        d.getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(v -> onBaojiClick(v));

        ClickUtils.setDefaultClickListener(
                d.getBinding().commonGame.baseRightButton.btnRefresh,
                v -> onRefreshClick(v));

        // The teleport button and its label are hidden for type-2 users.
        d.getBinding().commonGame.baseRightButton.btnChuansong
                .setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        d.getBinding().commonGame.baseRightButton.btnChuansongWord
                .setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        d.getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(v -> onChuansongClick(v));
        d.getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(v -> onCollectClick(v));
        d.getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(v -> onFaquanClick(v));
        d.getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(v -> onAutoCoinClick(v));
        d.getBinding().commonGame.baseRightButton.wiper.setOnClickListener(v -> onWiperClick(v));
        d.getBinding().commonGame.baseRightButton.reservation.setOnClickListener(v -> onReservationClick(v));
        d.getBinding().commonGame.baseRightButton.circusee.setOnClickListener(v -> onCircuseeClick(v));
        d.getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(v -> onLockMachineClick(v));
    }

    /**
     * When the child fragments close, the fragment's countdown timer restarts from the beginning
     * if it exists.
     */
    @Override
    public void onFragmentsClosed() {
        if (((BouncingBallFragment) gameFragment).countdownTimer != null) {
            ((BouncingBallFragment) gameFragment).countdownTimer.cancel();
            ((BouncingBallFragment) gameFragment).countdownTimer.start();
        }
    }

    /**
     * needPay updates the watch flags with the second flag false and opens the pay dialog through
     * onAction with "needPay:4", skipping the icon and count update.
     */
    public final void updateCircusInfo(CircusEeStatus status) {
        if (status.isNeedPay()) {
            gameViewModel.updateWatchFlags(status.isWatching(), false);
            onAction("needPay:4");
            return;
        }
        if (status.isWatching()) {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.tvCircusee
                .setVisibility(status.getMaxWatchCount() == -1 ? View.GONE : View.VISIBLE);
        // Example: 3 watchers of 10 shows "(3/10)"; a max of -1 hides the label.
        String info = String.format("(%s/%s)", status.getWatchCount(), status.getMaxWatchCount());
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.tvCircusee.setText(info);
    }

    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    /**
     * The watch countdown text stays hidden above 10 seconds and shows at 10 or less; e.g. 11
     * gives GONE, 10 gives VISIBLE.
     */
    public final boolean updateWatchCountdown(TimeSpan ts) {
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.gameShowTime.countdown
                .setVisibility(ts.toTotalSeconds() > 10 ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.gameShowTime.countdown
                .setText(String.format("围观倒计时 %s 秒", ts.toTotalSecondsString()));
        return false;
    }

    /**
     * Skipped once the activity cannot update its UI. The watch timer shows and starts only for
     * non-spectators with a non-empty room time; otherwise it is hidden.
     */
    public final void updateRoomTimeView(GameStartReturn gsr) {
        if (!isAliveForUi()) return;
        if (!gameViewModel.isNoLookEnabled() && !gsr.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(gsr, ts -> updateWatchCountdown(ts));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * true builds the coin recharge fragment, with the baoji flag and the holder's value as
     * labelName, and shows it in otherFragment; false empties that container and drops the
     * reference.
     */
    public final void onCoinRechargeEvent(DefaultHolder holder) {
        if (holder.isFlag()) {
            String type = (String) holder.getValue();
            rechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", type)
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, rechargeFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .otherFragment.removeAllViews();
            rechargeFragment = null;
        }
    }

    /**
     * Same pattern as the coin recharge, with the lottery recharge page and no label.
     */
    public final void onLotteryRechargeEvent(Boolean show) {
        if (show) {
            rechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, rechargeFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .otherFragment.removeAllViews();
            rechargeFragment = null;
        }
    }

    /**
     * Slides the chat list using the hide button through the shared side-panel helper.
     */
    public final void updateChatListVisibility(Boolean visible) {
        LinearLayout chatList = ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.chatLin;
        ImageView hideBtn = ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.hideChatList;
        toggleSidePanel(visible, chatList, hideBtn);
    }

    /**
     * beginDelayedTransition must run before the layout params change so ChangeBounds animates the
     * move.
     */
    public final void toggleRightPanel(Boolean loading) {
        // The transition is scoped to the right-button root, so only views inside it animate.
        TransitionManager.beginDelayedTransition(
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.baseRightButton.getRoot(),
                new ChangeBounds());
        // The same params object is changed in place and set back at the end, which makes the
        // layout update.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                (((GameBindingDelegate) viewDelegate).getBinding())
                        .commonGame.baseRightButton.linRight.getLayoutParams();
        // true pins the panel's end to the parent's end, so it sits inside the screen, and shows
        // the fold icon.
        if (loading) {
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            // false pins the panel's start to the parent's end, moving it past the right edge, and
            // shows the expand icon.
            params.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.linRight.setLayoutParams(params);
    }

    /**
     * Sends teleport tip text to the fragment; ignored before the fragment exists.
     */
    public void showChuanSongTip(String data) {
        if (gameFragment != null) {
            ((BouncingBallFragment) gameFragment).showChuanSongTip(data);
        }
    }
}
