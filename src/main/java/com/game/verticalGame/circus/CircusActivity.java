/*
 * Runs one coin-game room screen: it hosts a CircusFragment in game_content_fl, observes the
 * gameViewModel LiveData streams and redraws the side button panel, the announcement, the
 * countdown and the watcher label from each GameStartReturn. Clicks and fragment callbacks
 * (onAction, onJackpotConfirmed, autoPushChanged) come back here. From them the activity starts
 * network calls for relief checks, jackpot photo cooldown and submission, machine binding and room
 * switching, and opens dialogs for settings, repair, auto coin and locking. Several fields are
 * shared between steps: gameFragment, the static currentActivity and rechargeFragment, the
 * disposables and the pendingStartGame flag, which links a BaoJi end to a later START_GAME
 * refresh. onCreate must find a non-null gameItem, or no fragment, observer or listener is set up.
 */
package com.game.verticalGame.circus;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.data.response.JpPhotoCooldown;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoInsertCoinsDialog;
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
import com.sybelix.config.ActivityTypeEnum;
import com.util.GrayService;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.base.GameActivity;
import app.game.cache.GameState;
import callback.ActivityCallback;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.faultreport.UserContext;
import app.game.fragment.CircusFragment;
import app.util.GrayServiceChecker;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import app.route.AppRouter;
import app.session.ActionListener;
import app.session.UserSession;
import app.autocoin.AutoCoinSetting;
import statusbar.StatusBarUtils;

import okhttp3.ResponseBody;

/**
 * Registered at route "/game/circus". The class acts as ActionCallback, ExchangeListener and
 * ActivityCallback for the fragment, which is built with this activity as both listeners, so
 * fragment events arrive in onAction, onCancel, autoPushChanged and similar overrides below.
 */
@Route(path = "/game/circus")
public class CircusActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {

    /**
     * Static and set in onCreate before the gameItem check. The BaoJi dialogs are built with this
     * activity, and when a BaoJi end arrives its downMachine is called.
     */
    public static Activity currentActivity;
    /**
     * Static holder for whichever recharge or lottery fragment is in otherFragment. It is set when
     * one is shown, and it is nulled when otherFragment is emptied and in onDestroy.
     */
    public static Fragment rechargeFragment;

    /**
     * Created only in onCreate or onNewIntent, and always as a CircusFragment there. Many handlers
     * cast it to CircusFragment without an instanceof check and rely on that.
     */
    public Fragment gameFragment;
    /**
     * Stays null unless startGrayService actually started the service, so stopGrayService and
     * onDestroy stop only a service this activity started.
     */
    public Intent grayServiceIntent;
    /**
     * Guards the jackpot button entry animation so repeated visibility updates do not restart it.
     * It is reset when noLook turns off and in onNewIntent.
     */
    public boolean jkpotAnimating;
    //跑马灯
    public CustomScrollBar announcementView;
    /**
     * Holds the jackpot cooldown and photo submit requests. onNewIntent clears it so old responses
     * are dropped, and onDestroy disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // 上次显示的公告内容
    public String lastInfoData = "";
    /**
     * Loaded from the preference "tbj_music_choose" (default true) in onCreate and replaced by the
     * settings dialog result. This class does not write it back to preferences.
     */
    public boolean musicchecke = true;
    public boolean effectsEnabled = true;
    /**
     * Position level passed to setPosChoose and to the fragment's updatePushCoinView. It starts at
     * 2 until the settings dialog reports a value.
     */
    public int settingLevel = 2;
    /**
     * Set to true when a BaoJi end forces downMachine. handleBaoJiEnd then sends START_GAME once
     * and clears it, and handleGameEnd also clears it.
     */
    public boolean pendingStartGame = false;
    /**
     * Carries the text typed in the repair dialog until the "fixmachine" video command is sent.
     */
    public UserContext fixMsgState = new UserContext();

    /**
     * Asks the relief repository whether relief should trigger for the current user. Success goes
     * to onReliefResult and any error to onReliefError, so each outcome ends in one of two flows.
     */
    @Override
    public void onConfirm() {
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
            .subscribe(
                res -> onReliefResult((JsonResult) res),
                error -> onReliefError((Throwable) error)
            );
    }

    /**
     * Example: success with reliefTrigger 1 opens the relief JBP flow and returns. Success with
     * reliefTrigger 0, or a failed result, falls through to onRecharge.
     */
    public final void onReliefResult(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
            return;
        }
        onRecharge();
    }

    /**
     * The error is not inspected, so a failed relief check still leads to the recharge flow.
     */
    public final void onReliefError(Throwable error) {
        onRecharge();
    }

    /**
     * Every cast of viewDelegate to GameBindingDelegate in this class relies on the delegate being
     * of the class returned here.
     */
    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    /**
     * Returns null as Unit because it is handed to ClickUtils as a lambda result. Its only work is
     * refreshVideo.
     */
    public final Unit onCoinClick(View view) {
        refreshVideo();
        return null;
    }

    /**
     * Setting the dialog state to (false, "") makes onRechargeResult remove the recharge fragment.
     * The machine views and dialog fragments are then cleared, and the static machineFragment is
     * dropped.
     */
    public final void onRootClick(View v) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    /**
     * Same path as the hardware back key in onKeyDown. The noLook flag decides how leaving the
     * machine is handled.
     */
    public final void onBackClick(View v) {
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    /**
     * Only flips vibrate mode. The vibrate LiveData observer, updateControlsVisibility, does the
     * view work.
     */
    private void onBackgroundClick(View v) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * The order matters: super.onCreate runs first, and gameItem is read after it. If gameItem is
     * null the method returns early, with only the status bar and currentActivity set. No
     * fragment, observer or click listener is installed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("CircusActivity", "onCreate: CircusActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        currentActivity = this;
        AppGlobals.setCurrentActivity(this);
        if (gameItem == null) {
            return;
        }

        // Must be read before applySoundState so the saved music choice applies on entry.
        musicchecke = PreferenceUtils.getBoolean("tbj_music_choose", true);

        // Only takes effect if the audio player already exists. See applySoundState.
        applySoundState(musicchecke);

        GameBindingDelegate gameBindingDelegate = (GameBindingDelegate) viewDelegate;

        gameBindingDelegate.setGameTitle(gameItem.data.getMachine_number());

        // Observers must be registered before the fragment is added. LiveData then delivers the
        // latest values when the activity becomes active.
        initViews();
        TextView editText = (TextView) gameBindingDelegate.get(R.id.tv_machine_name);

        if (editText != null) {
            // Example: machine name "A1" with price 10 shows "A1 10币机".
            editText.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
        }
        if (gameItem != null) {
            // The fragment shares this activity's soundEffectPlayer and reports back through the
            // two listener interfaces. After it is added, the collect icon is synced to the item's
            // collect_status.
            gameFragment = CircusFragment.newInstance(this.gameItem, this.soundEffectPlayer, (ActionCallback) this, (ExchangeListener) this);
            replaceGameFragment(this.gameFragment);
            collectResultChanged(gameItem.getData().getCollect_status());
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(v -> gameViewModel.toggleSwing());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onBackgroundClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaoJiInfoClick);

        // The refresh button goes through ClickUtils' default listener rather than a plain
        // setOnClickListener, unlike the buttons around it.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, view -> onCoinClick(view));
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onTransferClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onShowGameClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinClick);
    }

    /**
     * Opens the game description dialog for the current machine id. gameItem is not null-checked
     * here because onCreate exits earlier when it is null.
     */
    private void onGameTipClick(View view) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    /**
     * Delegates to the fragment's getBaoJiInfo through an unchecked cast to CircusFragment.
     */
    private void onBaoJiInfoClick(View view) {
        ((CircusFragment)this.gameFragment).getBaoJiInfo();
    }

    /**
     * Acts as a toggle. When auto play is not running, the settings dialog opens. When it is
     * running, the running flag is cleared first, a cancel toast is shown and the fragment's auto
     * push is stopped.
     */
    private void onAutoCoinClick(View view) {
        if (!gameViewModel.isGameRunning()) {
            showAutoInsertCoinsDialog();
        } else {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            if (this.gameFragment instanceof CircusFragment) {
                ((CircusFragment)this.gameFragment).stopAutoPush();
            }
        }
    }

    /**
     * Fragment callback with the coins left. Example: 12 shows "自动投币中\n剩12币" in two lines.
     */
    @Override
    public void autoPushCoinNum(long remainingCoins) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText("自动投币中\n剩" + remainingCoins + "币");
    }

    /**
     * Reads the view model's running flag rather than a parameter, so it must be called after that
     * flag changes. When running, it shows the rotating group. Otherwise it clears the animation
     * and shows the idle button.
     */
    @Override
    public void autoPushChanged() {
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            // A fresh rotation animation is loaded on each call. It is started through post, so it
            // begins from the view's message queue rather than inside this call.
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(()-> startAutoAnimation(animation));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    public final void startAutoAnimation(Animation animation) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(animation);
    }

    /**
     * Binds each gameViewModel LiveData to a handler, with this activity as the lifecycle owner,
     * so updates stop after destroy. It then wires the side panel buttons.
     */
    private void initViews() {
        Log.e("CircusActivity", "initResultLiveData");
        this.announcementView = findViewById(R.id.push_coin_tv_announcement);
        //监听房间剩余时间
        gameViewModel.getGameReturn().observe(this, it -> handleRoomTime(it));

        //充值状态
        gameViewModel.getDialogState().observe(this, it -> onRechargeResult(it));

        // Lottery recharge panel. A true value shows it and false removes it; see
        // onLotteryRecharge.
        gameViewModel.getCoinRefresh().observe(this, it -> onLotteryRecharge(it));

        gameViewModel.getSwingEnabled().observe(this, it -> onChatToggle(it));

        // Despite its name, the start-loading flag drives the expand and fold state of the right
        // panel. onShowMoreClick toggles it.
        gameViewModel.getStartLoading().observe(this, it -> updateRightPanel(it));
        // 控制按钮显隐
        gameViewModel.getVibrateOn().observe(this, it -> updateControlsVisibility(it));
        // Room entry results, timed refresh results, start results and out-game results each go to
        // their own handler. These handlers differ in whether they store the response with
        // setGameStartReturn.
        gameViewModel.getEnterRoomReturn().observe(this, it -> handleGameState(it));
        gameViewModel.getTimedRefreshReturn().observe(this, it -> handleGameStart(it));

        gameViewModel.getStartGameReturn().observe(this, it -> handleGameEnd(it));

        gameViewModel.getOutGameReturn().observe(this, it -> handleBaoJiEnd(it));

        // Created once per initViews and captured by the observer. It makes the relief check run
        // only once per change of noLook from false to true.
        AtomicBoolean hasReported = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, enabled -> handleJkpotEnable(hasReported, enabled));

        // Watch status drives the watcher icon and count label in updateCircuseeInfo.
        gameViewModel.getWatchState().observe(this, it -> updateCircuseeInfo(it));

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);
        //设置
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSettingsClick);

        //客服
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onKefuClick);
        //更多
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        //锁机设置
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockSettingsClick);
        //擦屏
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);

        // Jackpot clicks also go through ClickUtils' default listener, like the refresh button.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn, this::onJkpotClick);
    }

    /**
     * Passes gameItem and this activity to the view model, which decides whether to open or close
     * watching.
     */
    public final void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /**
     * Observer for room time. The countdown block is hidden while noLook is on or when the room
     * time is empty. Otherwise it is shown, and onCountdownTick runs on each tick.
     */
    public final void handleRoomTime(GameStartReturn gameStartReturn) {
        // Skips the update when the UI can no longer be touched, because LiveData may still
        // deliver during teardown.
        if (!isAliveForUi()) {
            return;
        }
        if (gameViewModel.isNoLookEnabled() || gameStartReturn.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(gameStartReturn, it -> onCountdownTick(it));
        }
    }

    /**
     * Sends the STOP machine command code for the current item. Nothing is sent while gameItem is
     * null.
     */
    public final void onWiperClick(View view) {
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    /**
     * Observer of the vibrate-on LiveData. True turns the room chrome INVISIBLE (layout space is
     * kept) and false makes it VISIBLE. The repair and BaoJi buttons are touched only while noLook
     * is enabled.
     */
    public final void updateControlsVisibility(Boolean noLook) {
        int visibility = noLook ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmoreWord.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.yxnSn.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setVisibility(visibility);
        // Rechecked here because the jackpot button condition depends on the vibrate state.
        updateJkpotButton();
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(visibility);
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
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefuWord.setVisibility(visibility);
        // Outside noLook these buttons are left as handleJkpotEnable and applyGameState set them.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource
            (noLook ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    /**
     * Observer of the start-loading flag. beginDelayedTransition must run before the constraints
     * change so ChangeBounds animates the move. True pins linRight's end to the parent end
     * (expanded). False pins its start to the parent end, which pushes it past the right edge
     * (folded).
     */
    public final void updateRightPanel(Boolean isSwing) {
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        layoutParams.startToEnd = (isSwing ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID);
        layoutParams.endToEnd = (isSwing ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource((isSwing ? R.drawable.icon_fold : R.drawable.icon_expand));
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);
    }

    /**
     * Shows or hides the chat list through the base class's toggleSidePanel, using the
     * hideChatList button.
     */
    public final void onChatToggle(Boolean isEnable) {
        toggleSidePanel(isEnable, ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin, ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList);
    }

    /**
     * Observer of noLook. The first true after a false fires one relief check. False re-arms the
     * check. The repair button shows only when noLook is on and vibrate is off, the lock button
     * only when noLook is on, and the wiper is always hidden here.
     */
    public final void handleJkpotEnable(AtomicBoolean hasReported, Boolean enable) {
        if (enable) {
            if (!hasReported.get()){
                hasReported.set(true);
                // Errors are ignored on purpose. The result only matters when it asks to open the
                // relief flow.
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                    .subscribe(res -> handleReliefPhoto((JsonResult) res), error -> { });
            }
        }else {
            hasReported.set(false);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(enable && !gameViewModel.isVibrateOn()? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(enable && !gameViewModel.isVibrateOn()? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(enable ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(enable ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        // Rechecked because the jackpot button depends on noLook.
        updateJkpotButton();
    }

    /**
     * Opens the relief JBP flow only on success with reliefTrigger 1. Every other result does
     * nothing.
     */
    public final void handleReliefPhoto(JsonResult res) {
        if (res.isSuccess()) {
            if (((TriggerReliefGifResponse) res.getData()).getReliefTrigger() == 1){
                GameActivities.openJbpDuringReliefFlow(this);
            }
        }
    }

    /**
     * Every condition must hold: item data is present, noLook is on, vibrate is off, the jackpot
     * photo activity is open and the JPWheel icon is not shown for this machine type. Example:
     * noLook on but vibrate on hides both the button and its label.
     */
    public final void updateJkpotButton() {
        boolean shouldShow = this.gameItem != null
            && this.gameItem.data != null
            && gameViewModel.isNoLookEnabled()
            && !gameViewModel.isVibrateOn()
            && AppGlobals.isActivityOpen(ActivityTypeEnum.OpenJpportPhoto.getIndex())
            &&  !AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(), gameItem.data.getMachine_types());

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtnWord.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        // 只有当允许显示、且当前没有动画在跑时，才启动
        if (shouldShow && !jkpotAnimating) {
            // Set before the animation starts, so calls that arrive during the 100 ms entry do not
            // start it again.
            jkpotAnimating = true;
            View v = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn;
            // 重置并播放入场动画
            v.animate().cancel();
            v.setScaleX(0.5f);
            v.setScaleY(0.5f);
            // The entry runs from 0.5 to 1.0 scale over 100 ms. Its end action starts three
            // pulses.
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction(()->pulseJkpot(v)).start();
        }

        // 不满足条件时，确保重置动画状态，防止下次进入时不动
        if (!gameViewModel.isNoLookEnabled()) {
            // Cleared only when noLook is off. A button hidden for another reason keeps the flag
            // and will not replay its entry.
            jkpotAnimating = false;
        }
    }

    /**
     * Fixes the pulse count at 3 for the jackpot button.
     */
    public final void pulseJkpot(View view) {
        pulse(view, 3);
    }

    // 放大后缩回，重复指定次数
    public final void pulse(View view, int times) {
        // Each pulse grows to 1.35 over 100 ms and shrinks back over 100 ms. Three pulses take
        // about 600 ms. The chain stops early once the activity is finishing or destroyed.
        if (times > 0 && !isFinishing() && !isDestroyed()) {
            view.animate().scaleX(1.35F).scaleY(1.35F).setDuration(100L).withEndAction(() -> shrinkPulse(view, times)).start();
        }
    }

    /**
     * Shrinks back to normal size, then lets continuePulse count down.
     */
    public final void shrinkPulse(View view, int times) {
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).withEndAction(() -> continuePulse(view, times)).start();
    }

    /**
     * Decrements the count. pulse stops at zero, so the recursion ends after the requested number
     * of pulses.
     */
    public final void continuePulse(View view, int times) {
        pulse(view, times - 1);
    }

    /**
     * Observer of coin refresh. True routes to the lottery recharge fragment, passing whether push
     * coin is enabled as "is_baoji", and places it in otherFragment. False empties that container
     * and drops the static reference.
     */
    public final void onLotteryRecharge(Boolean isShow) {
        if (isShow) {
            rechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge").withBoolean("is_baoji",gameViewModel.isPushCoinEnabled()).navigation();
            replaceFragmentBottom(R.id.otherFragment, rechargeFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            rechargeFragment = null;
        }
    }

    /**
     * Works only with a CircusFragment while noLook is on. The cooldown is queried on the server
     * and handled on the main thread. Failures are only logged.
     */
    public final void onJkpotClick(View v) {
        if (gameFragment instanceof CircusFragment && gameViewModel.isNoLookEnabled()) {
            HttpBody body = HttpBody.getBody().add("user_id", UserSession.getInstance().getUserId());
            disposables.add(ApiUtil.getTtlApi().checkJpPhotoCooldown(body.toJson()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> handleJpPhotoCooldown((JsonResult) res),
                    error -> Log.e("CircusActivity", "查询JP冷却失败", error)));
        }
    }

    /**
     * The result can arrive after the activity has finished or after noLook has turned off, so
     * both are checked again before anything is shown. Example: canSubmit true sends the "jkpot"
     * video command, false shows the too-fast toast, and a failed result shows its info text.
     */
    public final void handleJpPhotoCooldown(JsonResult res) {
        if (isFinishing() || isDestroyed()) return;
        if (!gameViewModel.isNoLookEnabled()) {
            return;
        }
        if (res.isSuccess() && res.getData() != null) {
            if (((JpPhotoCooldown) res.getData()).getCanSubmit()) {
                sendVideoCommand("jkpot");
            } else {
                ToastUtils.showLong(this, "您提交的太快了，请稍后重试");
            }
        } else {
            ToastUtils.showLong(this, res.getInfo());
        }
    }

    /**
     * Submits the jackpot image chosen in the fragment. The body carries user_id, machine_id,
     * win_img and type as a string (type 2 becomes "2"). Nothing is sent without item data.
     */
    @Override
    public void onJackpotConfirmed(int type, String winImg) {
        GameItem item = gameItem;
        if (item != null && item.data != null) {
            HttpBody body = HttpBody.getBody().add("user_id", UserSession.getInstance().getUserId()).add("machine_id", gameItem.data.getMachine_id())
                .add("win_img", winImg).add("type", String.valueOf(type));
            disposables.add(ApiUtil.getTtlApi().submitJpPhoto(body.toJson()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onJpPhotoSubmitted((JsonResult) res),
                    error -> Log.e("CircusActivity", "提交JP截图失败", error)));
        }
    }

    /**
     * Shows the server's info text only when it is present, whether the submit succeeded or not.
     */
    public final void onJpPhotoSubmitted(JsonResult result) {
        if (result.getInfo() != null) {
            ToastUtils.showLong(this, result.getInfo());
        }
    }

    /**
     * Repairs can be reported only while a game fragment exists.
     */
    public final void onFixClick(View v) {
        if (gameFragment != null) {
            showFixMsgDialog();
        }
    }

    /**
     * The submit callback is attached after show, so text typed in the dialog reaches
     * onFixMsgSubmit.
     */
    public void showFixMsgDialog() {
        GameFixMsgFrament gameFixMsgFrament = new GameFixMsgFrament(gameItem);
        gameFixMsgFrament.show(getSupportFragmentManager(), "报修");
        gameFixMsgFrament.doSomething(this::onFixMsgSubmit);
    }

    /**
     * The message is stored before the command is sent, so the "fixmachine" command handling can
     * read it from fixMsgState.
     */
    public final void onFixMsgSubmit(String message) {
        Log.d("showFixMsgDlgexecute", message);
        fixMsgState.userContext = message;
        sendVideoCommand("fixmachine");
    }

    // 打开系统设置
    public final void onSettingsClick(View v) {
        showSystemSettingDialog();
    }

    // 客服
    public final void onKefuClick(View v) {
        openSystemSettings();
    }

    /**
     * Flips the start-loading flag. updateRightPanel observes it and expands or folds the panel.
     */
    public final void onShowMoreClick(View v) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    /**
     * Opens the lock settings dialog with the machine id as "machineId". Nothing happens without
     * item data.
     */
    public final void onLockSettingsClick(View v) {
        if(gameItem != null && gameItem.data != null) {
            Bundle args = new Bundle();
            args.putString("machineId", gameItem.data.getMachine_id());
            AppRouter.showDialogFragment("/home/df_lock_machine_settings", args, this.getSupportFragmentManager(), "锁机设置");
        }
    }

    /**
     * Clears the unread customer service count before opening the service screen.
     */
    private void openSystemSettings() {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(CircusActivity.this);
    }

    // 打开系统设置
    private void showSystemSettingDialog() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");
        // Like the repair dialog, the result callback is attached right after show.
        dialog.doSomething(this::onSystemSettingsChanged);
    }

    /**
     * Applies the dialog result in order: the music and effects flags, the old model choice on the
     * view model, then the level. The level goes to setPosChoose and to the fragment's push coin
     * view through an unchecked cast.
     */
    public final void onSystemSettingsChanged(boolean musicOn, boolean effectsOn, boolean flag, int level) {
        musicchecke = musicOn;
        effectsEnabled = effectsOn;
        gameViewModel.setOldModelChosen(flag);
        settingLevel = level;
        applySoundState(musicchecke);
        soundEffectPlayer.setEnabled(effectsEnabled);
        setPosChoose(settingLevel);
        ((CircusFragment) gameFragment).updatePushCoinView(settingLevel);
    }

    /**
     * Built from the fragment's own item, not this activity's gameItem: user_cost, machine_price
     * and 3. The cancel listener returns true.
     */
    public void showAutoInsertCoinsDialog() {
        AutoInsertCoinsDialog.newInstance(((CircusFragment) gameFragment).gameItem.data.getUser_cost(), ((CircusFragment) gameFragment).gameItem.data.getMachine_price(), 3)
            .setConfirmListener(setting -> onAutoCoinConfirm(setting)).setCancelListener(() -> true)
            .show(getSupportFragmentManager(), "设置自动投币");
    }

    /**
     * Both the count and the interval must be positive. Example: count 0 or interval 0 shows the
     * failure toast and returns false, and a valid setting is passed on to the fragment as mode,
     * count and interval.
     */
    public final boolean onAutoCoinConfirm(AutoCoinSetting setting) {
        if (setting.getCoinCount() > 0 && setting.getInterval() > 0L) {
            if (gameFragment instanceof CircusFragment) {
                ((CircusFragment) gameFragment).applyGameReturn(setting.getMode(), setting.getCoinCount(), setting.getInterval());
            }
            return true;
        }
        ToastUtils.showLong(this, "自动投币设置失败");
        return false;
    }

    /**
     * Cancel from the fragment reopens the auto coin dialog.
     */
    @Override
    public void onCancel() {
        showAutoInsertCoinsDialog();
    }

    /**
     * Dispatches string commands from the fragment. The exact commands are handled first. Any
     * command containing "needPay" opens the payment dialog with "needPay:" stripped, so
     * "needPay:4" passes "4".
     */
    @Override
    public void onAction(String command) {
        if ("onDownMachine".equals(command)) {
            downMachine();
            return;
        }
        if ("startGame".equals(command)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            return;
        }
        if ("hideRecharge".equals(command)) {
            gameViewModel.setDialogState(false, "");
            return;
        }
        if ("noLook".equals(command)) {
            gameViewModel.updateWatchPermission(true);
            return;
        }
        if (command.contains("needPay")) {
            GadgetsPayDialog.newInstance(command.replace("needPay:", ""))
                .show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Registers the fragment as the save callback once it reports ready. Other fragment types are
     * ignored.
     */
    public void onGameReady() {
        if (gameFragment instanceof CircusFragment) {
            setSaveCallback((CircusFragment) gameFragment);
        }
    }

    /**
     * True leaves the machine. False enters the room the fragment stored as pending, then clears
     * it so it is not entered twice.
     */
    public void handleRoomSwitch(boolean exit) {
        if (exit) {
            downMachine();
            return;
        }
        Fragment fragment = gameFragment;
        if (fragment != null && ((CircusFragment) fragment).pendingEnterRoomId != null) {
            enterRoom(((CircusFragment) fragment).pendingEnterRoomId);
            ((CircusFragment) gameFragment).pendingEnterRoomId = null;
        }
    }

    /**
     * Looks up the collect button by id each time and picks the filled or empty icon.
     */
    public void updateCollectIcon(boolean isCollected) {
        ((ImageView) findViewById(R.id.btn_shoucang))
            .setImageResource(isCollected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Root and back listeners are installed after the base class has built its views.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);
        ((GameBindingDelegate) viewDelegate).get(R.id.base_title_ibt_back).setOnClickListener(this::onBackClick);
    }

    /**
     * Called when the overlay fragments close, and from applyGameState. It restarts the fragment's
     * countdown.
     */
    @Override
    public void onFragmentsClosed() {
        if (this.gameFragment instanceof CircusFragment){
            ((CircusFragment)this.gameFragment).startCountdown();
        }
    }

    /**
     * Observer of room entry results. Only CORRECT_CODE is handled: the response is stored, then
     * applied. A lock entry with gadgetsId -1 binds the machine to the user, with errors shown as
     * a toast. Any other id opens the locked dialog with the seconds left, the gadget type and the
     * machine id.
     */
    public final void handleGameState(GameStartReturn response) {
        Log.e("CircusActivity", "into state=" + response.getIs_gameUser()+ "  ==" + response.getGameUser() + " == "
            + response.getResultCode());

        if (GameStartReturn.CORRECT_CODE == response.getResultCode()) {
            setGameStartReturn(response);
            applyGameState(response);
            GameStartReturn.GadgetSuoMachine gadgetSuoMachine = response.getGadgetSuoMachine();
            if (gadgetSuoMachine != null) {
                String machineId = gameItem.getData().getMachine_id();
                if (gadgetSuoMachine.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                        .subscribe(res -> {}, error -> showErrorMessage((Throwable) error));
                } else {
                    Bundle args = new Bundle();
                    args.putLong("seconds", gadgetSuoMachine.getGadgetSuoLeftSeconds());
                    args.putInt("smallGadgetsType", gadgetSuoMachine.getSmallGadgetsType());
                    args.putString("machineId", machineId);
                    AppRouter.showDialogFragment("/home/df_lock_machine", args, this.getSupportFragmentManager(), "锁机中");
                }
            }
        }
    }

    /**
     * Shared by the enter, refresh, start and out-game handlers. It copies cost and integral into
     * gameItem, updates the announcement, derives noLook, refreshes the people list, the game user
     * and the buttons, and handles BaoJi start and end.
     */
    private void applyGameState(GameStartReturn response) {
        gameItem.getData().setUser_cost(response.getUserCost());
        gameItem.getData().setUser_integral(response.getUserIntegral());

        String info_data = response.getInfo_data();
        if (!TextUtils.isEmpty(info_data)) {
            // The announcement text is set only when it differs from the last text shown, so
            // repeated state updates with the same info do not reset the view. Empty info hides
            // the view and forgets the last text, so the same text shows again later.
            if (!lastInfoData.equals(info_data)) {
                lastInfoData = info_data;
                announcementView.setVisibility(View.VISIBLE);
                announcementView.setText(info_data);
            }
        } else {
            lastInfoData = "";
            announcementView.setVisibility(View.GONE);
        }

        // Example: is_gameUser "1" with is_my_game "0" gives true. Any other pair gives false.
        gameViewModel.setNoLookEnabled(response.getIs_gameUser().equals("1") && response.getIs_my_game().equals("0"));

        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(response.getRoomData(), response.getUser_nickname(), response.getUser_img(), response.getNoLook() == 1, response.getGameUser().getQueue_nums());

        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(response.getIs_gameUser()), response.getGameUser(), response.getUser_nickname(), response.getUser_img());

        if (TextUtils.isEmpty(response.getInfo_data())) {
            ((GameBindingDelegate) viewDelegate).setAnnouncement(response.getInfo_data());
        }

        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(response);
        ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isNoLookEnabled());
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());

        // The start dialog opens on every response that carries a BaoJi start.
        if (response.getBaoJiStart() != null) {
            showBaoJiStartDialog(response.getBaoJiStart());
        }

        // Runs when push coin is on, the out tip has not been shown, and the cutdown is empty or
        // at most 0. Example: "0" triggers it and "15" does not. The fields are then cleared and
        // the tip is marked shown on this response object, so the block does not repeat for it.
        if (this.gameViewModel.isPushCoinEnabled() && !response.getGameUser().getIs_show_out_baoji_tip()
            && (response.getGameUser().getBaoji_cutdown_time().equals("")
            || Long.valueOf(response.getGameUser().getBaoji_cutdown_time()) <= 0L)) {
            onFragmentsClosed();
            response.getGameUser().setBaoji_end_time("");
            response.getGameUser().setBaoji_cutdown_time("");
            response.getGameUser().setIs_show_out_baoji_tip(true);
        }
        // With push coin enabled, the BaoJi button and label stay INVISIBLE and keep their layout
        // space.
        if (this.gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);
        } else if (gameViewModel.isNoLookEnabled()) {
            gameViewModel.isVibrateOn();
        }
        // A BaoJi end shows its dialog and clears the cached end in GameState. It then sets
        // pendingStartGame, leaves the machine and releases the fragment countdown, so
        // handleBaoJiEnd can restart the game.
        if(null != response.getBaoJiEnd()){
            showBaoJiEndDialog(response.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            if(null != currentActivity){
                this.pendingStartGame = true;
                ((GameActivity)currentActivity).downMachine();
                ((CircusFragment)gameFragment).releaseCountdown();
            }
        }
    }

    /**
     * Countdown tick. The label shows only at 10 seconds or fewer: 25 seconds is hidden and 8 is
     * shown as "围观倒计时 8 秒". It returns false on every tick.
     */
    public final boolean onCountdownTick(TimeSpan remaining) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(remaining.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", new Object[] { remaining.toTotalSecondsString() }));
        return false;
    }

    /**
     * Built on the static currentActivity rather than this.
     */
    public void showBaoJiStartDialog(final GameStartReturn.GameUserBaoJiStart baoJiStart) {
        final BaojiStartDialog baojiStart = new BaojiStartDialog(currentActivity, baoJiStart);
        baojiStart.show();
    }

    /**
     * Observer of timed refresh results. Null and non-CORRECT_CODE responses are skipped. is_game
     * "-2" shows the server info, leaves the machine and finishes. Any other value is applied as
     * normal state.
     */
    public final void handleGameStart(GameStartReturn response) {
        if (response == null) {
            return;
        }
        if (GameStartReturn.CORRECT_CODE == response.getResultCode()) {
            String isGame = response.getIs_game();
            if (!TextUtils.equals(isGame, "-2")) {
                applyGameState(response);
            } else {
                ToastUtils.showLong(this, response.getInfo());
                this.downMachine();
                finish();
            }
            if (response.getGadget_suo() == 1) {
                // Example: with gadget_suo 1, the popup is built with 5000L and shown with 3. The
                // message is built from i, and downMachine runs as its end action.
                CountdownPopup countdownPopup = CountdownPopup.create(this, this, 5000L);
                if (!countdownPopup.isShowing()) {
                    countdownPopup.show(3, i -> "该机器已启动锁机!倒计时" + i + "秒后将退出本房间，请留意", this::downMachine);
                }
            }
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(""+response.getService_time());
        }
    }

    /**
     * Stops the service only when this activity started it.
     */
    @Override
    public void stopGrayService() {
        Intent intent = grayServiceIntent;
        if (null != intent) {
            stopService(intent);
        }
    }

    /**
     * Starts GrayService only when the checker reports it is not running, and keeps the intent for
     * stopping it later.
     */
    @Override
    public void startGrayService() {
        if (!GrayServiceChecker.isServiceRunning()) {
            this.grayServiceIntent = new Intent(this, (Class)GrayService.class);
            this.startService(this.grayServiceIntent);
        }
    }

    /**
     * Static accessor used by the anonymous Retrofit callback in enterRoom to reach the current
     * fragment.
     */
    public static Fragment getGameFragment(CircusActivity activity) {
        return activity.gameFragment;
    }

    /**
     * Looks up the target machine with the user's code through an asynchronous Retrofit call.
     * Network failures are ignored and the user stays in the current room.
     */
    @Override
    public void enterRoom(String machineId) {
        String userCode = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(machineId,userCode).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            // Enters the locked machine named by the server instead of the one first asked for.
            // The callback itself always returns true.
            private boolean retryEnterRoom(String gadget_bai_machine) {
                CircusActivity.this.enterRoom(gadget_bai_machine);
                return true;
            }

            // The raw body is read as a string and parsed with Gson into a GameItem. If the
            // machine is locked elsewhere, a tip offers to go there. Otherwise the fragment gets
            // the new item as both pendingJumpItem and gameItem and jumps. A response that is not
            // OK shows its info. An IOException from reading the body is only printed.
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    GameItem viewBean = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(), GameItem.class);
                    if (viewBean.isOK()) {
                        String gadget_suo_machine = viewBean.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(gadget_suo_machine)) {
                            String title = "提示";
                            String info = viewBean.getInfo();
                            new TipsDialog(title, info, "立即前往", false).setConfirmListener(() -> retryEnterRoom(gadget_suo_machine)).show(getSupportFragmentManager(), "提示");
                        } else {
                            if (getGameFragment(CircusActivity.this) != null) {
                                ((CircusFragment)getGameFragment(CircusActivity.this)).pendingJumpItem = viewBean;
                                ((CircusFragment)getGameFragment(CircusActivity.this)).gameItem = viewBean;
                                ((CircusFragment)getGameFragment(CircusActivity.this)).jumpOtherGame();
                            }
                        }
                    } else {
                        String title = "提示";
                        String info = viewBean.getInfo();
                        new TipsDialog(title, info, "确定", true).show(getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Observer of start-game results. The pending flag is always cleared, even for null or failed
     * responses, and only CORRECT_CODE responses are applied.
     */
    public final void handleGameEnd(GameStartReturn response) {
        this.pendingStartGame = false;
        if  (response != null &&  GameStartReturn.CORRECT_CODE == response.getResultCode()){
            applyGameState(response);
        }
    }

    /**
     * Empties the game_machine container and dismisses open dialog fragments through AppRouter.
     */
    @Override
    public void resetRoomViews() {
        FrameLayout frameLayout = (FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine);
        frameLayout.removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Observer of out-game results. On CORRECT_CODE it stores and applies the response and
     * releases the fragment countdown. If a BaoJi end left pendingStartGame set, it then sends
     * START_GAME once and clears the flag.
     */
    public final void handleBaoJiEnd(GameStartReturn response) {
        if (response != null && GameStartReturn.CORRECT_CODE == response.getResultCode()){
            setGameStartReturn(response);
            applyGameState(response);
            ((CircusFragment)gameFragment).releaseCountdown();
            if(pendingStartGame){
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            }
            pendingStartGame = false;
        }
    }

    /**
     * Built on the static currentActivity. The callback does nothing, so closing the dialog has no
     * further effect here.
     */
    public void showBaoJiEndDialog(final GameStartReturn.GameUserBaoJiEnd baoJiEnd) {
        final BaojiEndDialog baojiEndDialog = new BaojiEndDialog(currentActivity, baoJiEnd);
        baojiEndDialog.show();
        baojiEndDialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {
            }
        });
    }

    // 控制音乐开关
    private void applySoundState(boolean enabled) {
        if (enabled) {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
            }
        } else {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(false);
            }
        }
    }

    /**
     * Observer of the recharge dialog state. When the flag is set, its value is passed as
     * "labelName" along with "is_baoji" to the coin recharge fragment. When it is cleared,
     * otherFragment is emptied.
     */
    public final void onRechargeResult(DefaultHolder labelName) {
        if (labelName.isFlag()){
            String label = (String) labelName.getValue();
            rechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge").withBoolean("is_baoji",gameViewModel.isPushCoinEnabled()).withString("labelName", label).navigation();
            replaceFragmentBottom(R.id.otherFragment, rechargeFragment);
        }else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            rechargeFragment = null;
        }
    }

    /**
     * Watch status that needs payment updates the flags with open as given and the second flag
     * false, then opens the payment dialog with "4" through onAction. Otherwise the icon reflects
     * open or closed, the label is hidden when max is -1, and the label reads e.g. "(3/10)".
     */
    public final void updateCircuseeInfo(CircusEeStatus status) {
        if (status.isNeedPay()) {
            gameViewModel.updateWatchFlags(status.isOpen(), false);
            onAction("needPay:4");
            return;
        }
        if (status.isOpen()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee
                .setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee
                .setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee
            .setVisibility(status.getMax() == -1 ? View.GONE : View.VISIBLE);
        String text = String.format("(%s/%s)", Integer.valueOf(status.getCount()), Integer.valueOf(status.getMax()));
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee
            .setText(text);
    }

    /**
     * Old requests are cleared before super so their late results do not act on the new item. The
     * item is reloaded from "game_item_data". A fragment is created only if none exists, then its
     * UI is refreshed.
     */
    @Override
    public void onNewIntent(Intent intent) {
        disposables.clear();
        jkpotAnimating = false;
        super.onNewIntent(intent);
        reloadGameItem(intent.getStringExtra("game_item_data"));
        if (this.gameFragment == null) {
            gameFragment = CircusFragment.newInstance(this.gameItem, this.soundEffectPlayer, (ActionCallback) this, (ExchangeListener) this);
            this.attachGameFragment(this.gameFragment);
        }
        ((CircusFragment)gameFragment).refreshUi();
    }

    /**
     * Adds on top of the container, used on first creation. Both helpers push a back stack entry
     * named "".
     */
    private void replaceGameFragment(Fragment fragment) {
        this.getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Replaces whatever is in the container, used when onNewIntent has to create the fragment.
     */
    private void attachGameFragment(Fragment fragment) {
        this.getSupportFragmentManager().beginTransaction().addToBackStack("").replace(R.id.game_content_fl, fragment).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Verification is turned off while paused and turned back on in onResume and onDestroy.
        AppGlobals.setEnableVerify(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * A BaoJi end cached in GameState while the screen was away is handled here as in
     * applyGameState: dialog, clear, pending start, leave machine, release countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != GameState.getUserBaoJiEnd()) {
            GameStartReturn.GameUserBaoJiEnd gameUserBaoJiEnd = GameState.getUserBaoJiEnd();
            showBaoJiEndDialog(gameUserBaoJiEnd);
            GameState.setUserBaoJiEnd(null);
            if (null != currentActivity) {
                this.pendingStartGame = true;
                ((GameActivity)currentActivity).downMachine();
                ((CircusFragment)gameFragment).releaseCountdown();
            }
        }
        AppGlobals.setEnableVerify(true);
    }

    /**
     * Only asks the view model to fetch user info.
     */
    public final void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    private void onTransferClick(View ignored) {
        long currentTimeMillis = System.currentTimeMillis();
        // Opens the portal page dialog fragment for moving to another machine.
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", this.getSupportFragmentManager(),"传送");
    }

    /**
     * Toggles collection for the machine group number based on the current collect_status. The
     * icon is updated later through collectResultChanged.
     */
    private void onCollectClick(View view) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * Sends the "showGame" video command.
     */
    private void onShowGameClick(View view) {
        sendVideoCommand("showGame");
    }

    /**
     * Result of collect or cancel-collect. The stored status changes first, so the next click
     * toggles the opposite way.
     */
    @Override
    public void collectResultChanged(boolean isCollected) {
        gameItem.getData().setCollect_status(isCollected);
        updateCollectIcon(isCollected);
    }

    /**
     * Shows the error message through ToastUtils' UI-thread toast, as bindMachine errors use it.
     */
    public final void showErrorMessage(Throwable error) {
        ToastUtils.showToastOnUi(this, error.getMessage());
    }

    @Override
    public void onDestroy() {
        // Requests are disposed and the jackpot animation cancelled before super.onDestroy, so no
        // callback or end action touches views that are being torn down.
        disposables.dispose();
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn.animate().cancel();
        Log.d("onDestroy", "222222222");
        super.onDestroy();

        // Drops any cached BaoJi end so a later room does not show it, and stops the gray service
        // if this activity started it.
        GameState.setUserBaoJiEnd(null);
        if (null != this.grayServiceIntent) {
            this.stopService(this.grayServiceIntent);
        }

        if (this.gameFragment != null) {
            this.gameFragment = null;
        }
        if (rechargeFragment != null) {
            rechargeFragment = null;
        }
        AppGlobals.setEnableVerify(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only an ACTION_DOWN of the back key is consumed and sent to onDownMachineClick. Other
        // keys and actions go to super.
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onDownMachineClick(gameViewModel.isNoLookEnabled());
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes a full GameItem and forwards it to the fragment's jump dialog. Nothing happens while
     * no fragment exists.
     */
    public void showChuanSongTip(GameItem gameItem) {
        if (gameFragment != null){
            ((CircusFragment) gameFragment).showJumpDialog(gameItem);
        }
    }

    /**
     * Takes only a machine id and lets the fragment build its own teleport tip.
     */
    public void showChuanSongTip(String machineId) {
        if (gameFragment != null){
            ((CircusFragment) gameFragment).showChuanSongTip(machineId);
        }
    }
}
