/*
 * Runs one coin-pushing machine room: it builds the game fragment (ObleLorFragment) in onCreate
 * and turns the view model's LiveData streams into view changes on the binding held by
 * GameBindingDelegate. Server room payloads (enter room, timed refresh, start and out-game
 * returns) each pass through a small handler and then into applyGameState. applyGameState updates
 * gameItem, the people list and the NoLook and PushCoin flags in gameViewModel, and the right-hand
 * buttons, the countdown and the baoji label are drawn from those flags. Clicks wired in
 * initActivityViews open dialogs, route to fragments or send requests, and the results come back
 * through callbacks such as onAction, collectResultChanged and handleJpPhotoCooldown. A baoji end
 * is handled both from payloads in applyGameState and from the GameState static in onResume, and
 * each path clears that static, sets startGamePending and calls downMachine.
 */
package com.game.verticalGame.pushing_coins;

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
import com.common.utils.LogUtils;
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
import com.game.dialog.repair.RepairDialogFragment;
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

import callback.ActivityCallback;
import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.autocoin.AutoCoinSetting;
import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.faultreport.UserContext;
import app.game.cache.GameState;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import okhttp3.ResponseBody;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.oblelor.ObleLorFragment;
import app.route.AppRouter;
import rx.AppSchedulers;
import app.util.GrayServiceChecker;
import app.session.UserSession;
import statusbar.StatusBarUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 推币机游戏房间 Activity
 */
@Route(path = "/game/pushing_coins")
public class PushingCoinsActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {


    /**
     * Music switch: read from the "tbj_music_choose" preference in onCreate (default true) and
     * replaced by the settings dialog; applyMusicState passes it on only when an audio player
     * exists.
     */
    public boolean musicEnabled = false;
    /**
     * Sound-effect switch, handed to soundEffectPlayer.setEnabled whenever applySettings runs.
     */
    public boolean effectsEnabled = true;
    /**
     * Speed choice from the settings dialog, passed to setPosChoose and then to
     * gameController.refreshMyGame.
     */
    public int speedLevel = 2;
    /**
     * Set to true only after a baoji end is handled (applyGameState or onResume).
     * handleStartGameResult then requests START_GAME once, and both start and out-game return
     * handlers clear it.
     */
    public boolean startGamePending = false;

    /**
     * Makes the jackpot pop-in animation play once per period in which the right buttons are
     * visible; reset when they hide and on onNewIntent.
     */
    public boolean jackpotShown = false;
    /**
     * The game fragment, created in onCreate or onNewIntent and set to null in onDestroy; many
     * handlers forward to it.
     */
    public ObleLorFragment gameController;
    /**
     * Fragment placed in the otherFragment container by the recharge or backpack handlers; null
     * once that container has been emptied.
     */
    public Fragment currentFragment;
    /**
     * Holds the service intent only after startGrayService has started the service, so
     * stopGrayService and onDestroy stop only what was started.
     */
    public Intent grayServiceIntent;
    /**
     * Receives a copy of the last repair message before the "fixmachine" video command is sent.
     */
    public UserContext fixMsgQueue = new UserContext();


    /**
     * Shows the throwable's message as a toast through the UI-thread helper, because the
     * bind-machine error callback may not run on the main thread.
     */
    private void showErrorMessage(Throwable throwable) {
        ToastUtils.showToastOnUi(this, throwable.getMessage());
    }

    /**
     * Observer of the enter-room payload. A null payload or a result code other than CORRECT_CODE
     * is ignored. A correct one is stored and applied, and then any machine-lock data decides
     * between a bind request and the lock-machine dialog.
     */
    private void handleGameStartResult(GameStartReturn data) {
        if (data == null) {
            return;
        }
        // Debug trace of the player flags and result code of each enter-room payload.
        Log.e("PushingCoinsActivity", "into state="+data.getIs_gameUser() + "  ==" + data.getGameUser() + " == " + data.getResultCode());
        if (GameStartReturn.CORRECT_CODE != data.getResultCode()) {
            return;
        }

        // The payload is stored on the base activity and then drawn onto the views by
        // applyGameState.
        setGameStartReturn(data);
        applyGameState(data);

        GameStartReturn.GadgetSuoMachine gadgetSuo = data.getGadgetSuoMachine();
        if (gadgetSuo == null) {
            return;
        }

        String machineId = gameItem.getData().getMachine_id();
        // A gadgets id of -1 sends a bind request for this machine and the current user; success
        // is ignored and only errors reach the user as a toast. Any other id opens the
        // lock-machine dialog.
        if (gadgetSuo.getGadgetsId() == -1) {
            MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                    .subscribe(
                            result -> {
                            },
                            error -> showErrorMessage((Throwable) error)
                    );
        } else {
            // The dialog route reads the remaining lock seconds, the small gadget type and the
            // machine id from these bundle keys.
            Bundle bundle = new Bundle();
            bundle.putLong("seconds", gadgetSuo.getGadgetSuoLeftSeconds());
            bundle.putInt("smallGadgetsType", gadgetSuo.getSmallGadgetsType());
            bundle.putString("machineId", machineId);
            AppRouter.showDialogFragment(
                    "/home/df_lock_machine",
                    bundle,
                    getSupportFragmentManager(),
                    "锁机中"
            );
        }
    }

    /**
     * Observer of the timed refresh payload. Only payloads with CORRECT_CODE act. An is_game of
     * "-2" shows the server info, leaves the machine and finishes the activity instead of applying
     * state. gadget_suo 1 starts the lock warning, and the service time label is refreshed either
     * way.
     */
    private void handleGameStateUpdate(GameStartReturn data) {

        if (data == null) {
            return;
        }

        if (GameStartReturn.CORRECT_CODE == data.getResultCode()) {

            // Example: is_game "1" applies the new state; is_game "-2" skips applyGameState and
            // closes the room after a long toast.
            if (!TextUtils.equals(data.getIs_game(), "-2")) {
                applyGameState(data);
            } else {
                ToastUtils.showLong(this, data.getInfo());
                downMachine();
                finish();
            }

            // When the machine is locked, a countdown popup shows a message built from each
            // leftTime value, and its end action calls downMachine. show is skipped if the popup
            // reports that it is already showing.
            if (data.getGadget_suo() == 1) {
                CountdownPopup countdownPopup = CountdownPopup.create(this, this, 5000L);
                if (!countdownPopup.isShowing()) {
                    countdownPopup.show(3, (leftTime) -> {
                        return "该机器已启动锁机!倒计时" + leftTime + "秒后将退出本房间，请留意";
                    }, () -> {
                        this.downMachine();
                        return;
                    });

                }

            }
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", data.getService_time()));
        }
    }

    /**
     * Observer of the start-game return. It clears startGamePending before the null check, so a
     * pending restart is dropped even when no payload arrives, and it applies only correct
     * payloads.
     */
    private void handleGameReturnState(GameStartReturn data) {
        startGamePending = false;
        if (data == null) {
            return;
        }
        if (GameStartReturn.CORRECT_CODE == data.getResultCode()) {
            applyGameState(data);
        }
    }

    /**
     * Observer of the out-game return. error 1 shows the server info and returns before
     * startGamePending is touched. A correct payload is stored, applied and redrawn by the
     * controller, and then consumes any pending restart.
     */
    private void handleStartGameResult(GameStartReturn data) {

        if (data == null) {
            return;
        }
        if (data.getError() == 1) {
            ToastUtils.show(this, data.getInfo());
            return;
        }
        if (GameStartReturn.CORRECT_CODE != data.getResultCode()) {
            return;
        }

        setGameStartReturn(data);
        applyGameState(data);
        gameController.refreshUi();
        // Example: after a baoji end, applyGameState sets the flag and calls downMachine; the next
        // correct payload here issues START_GAME once, and the line below clears the flag.
        if (startGamePending) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        }
        startGamePending = false;

    }

    /**
     * Opens the relief flow only when the relief request succeeded and reliefTrigger is 1;
     * otherwise nothing happens, unlike handleReliefResult, which falls back to recharge.
     */
    private void handleReliefGif(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        }
    }




    /**
     * Observer of the NoLook flag, which applyGameState sets when the user is the player on this
     * machine. reliefProbed is one AtomicBoolean shared by every call from observeLiveData, so the
     * relief request goes out once per visible period. Each right-hand player button is shown or
     * hidden here from the vibrate, old-model, push-coin and activity flags.
     */
    private void updateRightButtons(AtomicBoolean reliefProbed, Boolean visible) {
        if (visible) {
            // Only the first true value after a false one sends the relief request; its error
            // handler just reads the message and does nothing with it.
            if (!reliefProbed.get()) {
                reliefProbed.set(true);
                String userId = UserSession.getInstance().getUserId();
                ReliefRepository.triggerReliefGif(userId)
                        .subscribe(result -> handleReliefGif((JsonResult<TriggerReliefGifResponse>) result),
                                error -> ((Throwable) error).getMessage());
            }
        } else {
            // A hidden state re-arms the probe, so the next time the buttons appear the relief
            // request is sent again.
            reliefProbed.set(false);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        // The jackpot button needs the buttons visible, vibrate mode off, the jackpot-photo
        // activity open, and the JPWheel icon not shown for this machine type.
        boolean showJackpot = visible && !gameViewModel.isVibrateOn()
                && AppGlobals.isActivityOpen(ActivityTypeEnum.OpenJpportPhoto.getIndex())
                && !AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(),
                gameItem.data.getMachine_types());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn
                .setVisibility(showJackpot ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtnWord
                .setVisibility(showJackpot ? View.VISIBLE : View.GONE);

        // Plays the pop-in animation only on the change from hidden to shown, not on every
        // emission while it stays visible.
        if (showJackpot && !jackpotShown) {
            jackpotShown = true;
            animateJackpotButton();
        }

        // Resetting here lets the animation replay the next time the buttons appear.
        if (!visible) {
            jackpotShown = false;
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(visible && !gameViewModel.isOldModelChosen() ? View.VISIBLE : View.INVISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The binding is cached in a local for the remaining updates; the lines above fetch it
        // again on each call.
        PushCoinGameActivityBinding binding = ((GameBindingDelegate) viewDelegate).getBinding();
        if (visible) {
            binding.commonGame.baseRightButton.wiper.setVisibility(View.VISIBLE);
        } else {
            binding.commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        }
        // While push coin (baoji) is on, the baoji button is hidden. Otherwise it is shown only
        // when visible and not vibrating; in any other case its current visibility is left as it
        // was.
        if (gameViewModel.isPushCoinEnabled()) {
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        } else if (visible && !gameViewModel.isVibrateOn()) {
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.VISIBLE);
        }

        // The Slyz button, unlike jackpot, needs its own activity icon to be shown for this
        // machine type as well as the activity being open.
        boolean showSlyz = visible && !gameViewModel.isVibrateOn()
                && AppGlobals.isActivityOpen(ActivityTypeEnum.Slyz.getIndex())
                && AppGlobals.isActivityIconShown(ActivityTypeEnum.Slyz.getIndex(),
                gameItem.data.getMachine_types());
        // Hidden with GONE whenever any of the conditions fails, including when the buttons are
        // hidden.
        binding.commonGame.baseRightButton.yxnSn.setVisibility(showSlyz ? View.VISIBLE : View.GONE);

    }

    /**
     * Tick callback for the room countdown. The label is shown only in the last ten seconds: 11
     * total seconds gives GONE, 10 gives VISIBLE. The value returned to the countdown is false.
     */
    private boolean updateCountdown(TimeSpan remaining) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(remaining.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", remaining.toTotalSecondsString()));
        return false;
    }

    /**
     * Observer of the watch state. needPay stores the watch flag with false and opens the pay
     * dialog through onAction, which strips the prefix so the dialog gets "4". Otherwise the icon
     * shows whether watching is on, and a limit of -1 hides the counter.
     */
    private void updateCircuseeState(CircusEeStatus status) {
        if (status.isNeedPay()) {
            gameViewModel.updateWatchFlags(status.isWatchOn(), false);
            onAction("needPay:4");
            return;
        }
        if (status.isWatchOn()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(status.getLimit() == -1 ? View.GONE : View.VISIBLE);
        // Example: count 3 with limit 10 gives "(3/10)".
        String text = String.format("(%s/%s)", status.getCount(), status.getLimit());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(text);
    }

    /**
     * The logic is inverted: true for old-model chosen makes the auto-coin button INVISIBLE, so it
     * keeps its space in the layout, and false shows it.
     */
    private void updateAutoCoinButton(Boolean show) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Observer of the push-coin flag; the baoji label appears only while the flag is true.
     */
    private void updateBaojiVisibility(Boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
    }

    /**
     * Observer of the generic game return. It returns early when the UI is no longer alive,
     * because the countdown would otherwise write into views of a closing activity. The room
     * countdown runs only for a user who is not the current player and when roomTimeNum is
     * non-empty.
     */
    private void updateRoomTimer(GameStartReturn data) {
        if(!isAliveForUi()){
            return;
        }
        if (!gameViewModel.isNoLookEnabled() && !data.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            // Each tick goes to updateCountdown, which redraws the label.
            gameViewModel.startRoomCountDown(data, remaining -> {
                return updateCountdown(remaining);
            });
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Observer of the dialog state. A set flag builds the coin-recharge fragment with the holder's
     * value as its tab label and the baoji flag, and places it in otherFragment. A cleared flag,
     * as sent by onRootClick and the "hideRecharge" action, empties the container.
     */
    private void showCoinRechargeFragment(DefaultHolder state) {
        if (state.isFlag()) {
            // The holder's value is cast to String, so a set flag must come with a String tab
            // label.
            String tabLabel = (String) state.getValue();

            currentFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", tabLabel)
                    .navigation();
            // The fragment goes into the bottom container through the base activity helper, and
            // currentFragment keeps a reference to it.
            replaceFragmentBottom(R.id.otherFragment, currentFragment);
        } else {

            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            // The container's views are removed and the reference is dropped.
            currentFragment = null;
        }
    }

    /**
     * Same show/clear pattern as the coin recharge, for the lottery recharge fragment, with only
     * the baoji flag passed.
     */
    private void showLotteryRechargeFragment(Boolean show) {
        if (show) {
            currentFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, currentFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    /**
     * Opens the backpack fragment for this machine. isLockMachine is true only when a watch state
     * exists and watching is on, and false before the first watch state arrives.
     */
    private void showBackpackFragment(Boolean show) {
        LogUtils.errorWithTag("PushingCoinsActivity", "getIsShowProps");
        if (show) {
            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isWatchOn());
            // This helper attaches the fragment itself and returns it, so no replaceFragmentBottom
            // call follows.
            currentFragment = AppRouter.attachFragmentWithBundle(
                    "/home/f_backpack",
                    bundle,
                    getSupportFragmentManager(),
                    R.id.otherFragment
            );
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    /**
     * The chat list and its arrow are shown or folded by the shared side-panel helper.
     */
    private void updateChatVisibility(Boolean show) {
        Log.e("PushingCoinsActivity", "getIsShowChat: " + show);

        LinearLayout chatContainer = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView chatArrow = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(show, chatContainer, chatArrow);
    }

    /**
     * Observer toggled by onShowMoreClick. It starts a ChangeBounds transition on the right-button
     * root before changing the constraints, so the move animates instead of jumping.
     */
    private void updateMenuFold(Boolean show) {
        Log.e("PushingCoinsActivity", "getIsShowMenu: " + show);


        TransitionManager.beginDelayedTransition(
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(),
                new ChangeBounds()
        );

        // The same LayoutParams object is changed and set back below, which makes the layout
        // re-read the constraints.
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();

        if (show) {

            // Expanded: the column's end is pinned to the parent's end, so it sits inside the
            // screen, and the icon shows fold.
            lp.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);

        } else {

            // Folded: the column's start is pinned to the parent's end, which places it just past
            // the right edge, and the icon shows expand.
            lp.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }


        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(lp);


    }

    /**
     * Observer of vibrate (hide) mode, toggled by the hide button. Vibrating makes the controls
     * INVISIBLE, keeping their layout space, and leaving the mode restores them. The hide button's
     * background changes with the mode.
     */
    private void updateControlsVisibility(Boolean vibrating) {
        // true gives INVISIBLE and false gives VISIBLE for every control below.
        int visibility = vibrating ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmoreWord.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.yxnSn.setVisibility(visibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setVisibility(visibility);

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

        // Player-only buttons are changed only for the current player, so a watcher's buttons stay
        // as updateRightButtons left them.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn.setVisibility(
                    AppGlobals.isActivityOpen(ActivityTypeEnum.OpenJpportPhoto.getIndex())
                            && !AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(),
                            gameItem.data.getMachine_types())
                            ? visibility : View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtnWord.setVisibility(
                    ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn.getVisibility());
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
            // The baoji label is restored only while push coin is on, so leaving vibrate mode does
            // not show it otherwise.
            if (gameViewModel.isPushCoinEnabled()) {
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
            }

        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(vibrating ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    /**
     * Result of the relief request from onConfirm: a trigger of 1 opens the relief flow, and any
     * other result opens recharge.
     */
    private void handleReliefResult(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(PushingCoinsActivity.this);
        } else {
            onRecharge();
        }
    }

    /**
     * A failed relief request also falls back to recharge, so confirming always leads the user
     * somewhere.
     */
    private void handleError(Throwable throwable) {
        onRecharge();
    }

    /**
     * Validates the auto-coin settings. Example: 5 rounds with 100 coins reach the controller and
     * return true; 0 rounds or 0 coins show a failure toast and return false. With no controller
     * it still returns true.
     */
    private boolean handleAutoInsertCoins(AutoCoinSetting settings) {
        if (settings.getRounds() > 0 && settings.getCoinAmount() > 0L) {
            if (gameController != null) {
                gameController.setAutoPush(settings.getType(), settings.getRounds(), settings.getCoinAmount());
            }
            return true;
        } else {
            ToastUtils.showLong(this, "自动投币设置失败");
            return false;
        }

    }

    /**
     * Starts the spinning animation on the auto-coin indicator; autoPushChanged posts this call.
     */
    private void startAutoAnimation(Animation animation) {
        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(animation);
    }

    /**
     * Static accessor used by the anonymous Retrofit callback in enterRoom to reach the current
     * controller field.
     */
    public static ObleLorFragment getGameController(PushingCoinsActivity activity) {
        return activity.gameController;
    }

    /**
     * Adds the fragment on top of game_content_fl and records the step on the back stack; used for
     * the first controller in onCreate.
     */
    private void showGameFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Clears the unread customer-service marker before opening the customer-service screen.
     */
    private void showCustomerService() {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * Binds every view-model stream to a handler, with observers tied to this activity's
     * lifecycle; onCreate calls it once. The stream names do not match the handlers' wording, so
     * the pairing below is the reference for which stream drives which view.
     */
    private void observeLiveData() {
        Log.e("PushingCoinsActivity", "initResultLiveData");
        gameViewModel.getGameReturn().observe(this, data -> updateRoomTimer(data));
        gameViewModel.getDialogState().observe(this, holder -> showCoinRechargeFragment(holder));
        gameViewModel.getCoinRefresh().observe(this, show -> showLotteryRechargeFragment(show));
        gameViewModel.getTipVisible().observe(this, show -> showBackpackFragment(show));
        gameViewModel.getSwingEnabled().observe(this, show -> updateChatVisibility(show));
        gameViewModel.getStartLoading().observe(this, show -> updateMenuFold(show));
        gameViewModel.getVibrateOn().observe(this, vibrating -> updateControlsVisibility(vibrating));
        gameViewModel.getEnterRoomReturn().observe(this, data -> handleGameStartResult(data));
        gameViewModel.getTimedRefreshReturn().observe(this, data -> handleGameStateUpdate(data));
        gameViewModel.getStartGameReturn().observe(this, data -> handleGameReturnState(data));
        gameViewModel.getOutGameReturn().observe(this, data -> handleStartGameResult(data));
        // Created once here and captured by the lambda, so its value carries over between NoLook
        // emissions.
        AtomicBoolean reliefProbed = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, visible -> updateRightButtons(reliefProbed, visible));
        gameViewModel.getWatchState().observe(this, status -> updateCircuseeState(status));
        gameViewModel.getOldModelChosen().observe(this, show -> updateAutoCoinButton(show));
        gameViewModel.getPushCoinEnabled().observe(this, show -> updateBaojiVisibility(show));
    }

    /**
     * 显示系统设置对话框
     */
    private void showSystemSettings() {
        // The dialog reports music, effects, old model and speed together, and they are applied in
        // one applySettings call.
        SystemSettingDialogTbjDialog settingDialog =
                new SystemSettingDialogTbjDialog();
        settingDialog.show(getSupportFragmentManager(), "系统设置");

        settingDialog.doSomething((music, effects, oldModel, speed) -> {
            applySettings(music, effects, oldModel, speed);
        });
    }

    /**
     * A tap on the root closes the coin-recharge panel, clears the machine container and open
     * dialog fragments, and drops the static machineFragment reference.
     */
    private void onRootClick(View v) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    /**
     * Same logic as the hardware back key. On a LongZhuMoFaShi machine with a VIP level above 0,
     * the user must confirm a warning that shows the count (for example "当前龙珠数量：3"). Otherwise it
     * goes straight to the normal down-machine flow.
     */
    private void onBackClick(View v) {
        if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
            if (AppGlobals.getVipLevel() > 0) {
                onConfirmDownWithText(gameViewModel.isNoLookEnabled(),
                        String.format(Locale.getDefault(), "当前龙珠数量：%d，下机后将清零。", AppGlobals.getVipLevel()));
            } else {
                this.onDownMachineClick(gameViewModel.isNoLookEnabled());
            }

        } else {
            this.onDownMachineClick(gameViewModel.isNoLookEnabled());
        }
    }

    /**
     * The repair dialog opens only once the game controller exists.
     */
    private void onFixClick(View v) {
        if (gameController != null) {
            showRepairDialog();
        }
    }

    /**
     * Replaces whatever is in game_content_fl and records the step on the back stack; onNewIntent
     * uses it when it has to create a new controller.
     */
    private void replaceGameFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").replace(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Before a jackpot photo, asks the server whether this user may submit yet. The result comes
     * back on the main thread to handleJpPhotoCooldown, and errors are only logged.
     */
    private void onJackpotClick(View v) {
        if (gameController != null) {
            HttpBody b = HttpBody.getBody();
            b.add("user_id", UserSession.getInstance().getUserId());
            ApiUtil.getTtlApi().checkJpPhotoCooldown(b.toJson())
                    .compose(AppSchedulers.ioToMain())
                    .subscribe(result -> handleJpPhotoCooldown(result),
                            error -> LogUtils.error(error.getMessage()));
        }
    }

    /**
     * Music is switched only when the audio helper already holds a player; otherwise the value
     * stays only in musicEnabled.
     */
    private void applyMusicState(boolean on) {
        if (soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(on);
        }
    }

    private void onSettingClick(View v) {
        showSystemSettings();
    }

    private void onServiceClick(View v) {
        showCustomerService();
    }

    /**
     * Flips the menu flag that updateMenuFold observes, which folds or expands the right-hand
     * column.
     */
    private void onShowMoreClick(View v) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    private void onHideChatClick(View v) {
        gameViewModel.toggleSwing();
    }

    /**
     * Writes a correct server payload into gameItem, the delegate views and the view-model flags,
     * and handles the start and end of baoji. It is called from every payload handler, so the
     * flags set here drive the observers that redraw the right-hand buttons and baoji label.
     */
    private void applyGameState(GameStartReturn data) {
        gameItem.getData().setUser_cost(data.getUserCost());
        gameItem.getData().setUser_integral(data.getUserIntegral());
        ((GameBindingDelegate) viewDelegate).setAnnouncement(data.getInfo_data());
        // Example: is_gameUser "1" with is_my_game "0" gives true; is_gameUser "1" with is_my_game
        // "1", or is_gameUser "0", gives false.
        gameViewModel.setNoLookEnabled(data.getIs_gameUser().equals("1") && data.getIs_my_game().equals("0"));
        gameViewModel.setPushCoinEnabled(!data.getGameUser().getBaoji_cutdown_time().isEmpty());
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(data.getRoomData(), data.getUser_nickname(), data.getUser_img(), data.getNoLook() == 1, data.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(data.getIs_gameUser()), data.getGameUser(), data.getUser_nickname(), data.getUser_img());
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(data);
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());
        // A baoji-start block in the payload opens its dialog each time a payload carries it.
        if(data.getBaoJiStart()!=null){
            showBaojiStartDialog(data.getBaoJiStart());
        }
        // Push coin was set just above from a non-empty cutdown time, so in practice this fires
        // when that time parses to 0 or less and the out-of-baoji tip has not been shown. Example:
        // "0" restarts the controller countdown; "120" does nothing.
        if (gameViewModel.isPushCoinEnabled() && !data.getGameUser().getIs_show_out_baoji_tip() && (data.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(data.getGameUser().getBaoji_cutdown_time()) <= 0L)) {
                if (gameController != null) {
                    gameController.startCountDown();
                }
                // Clearing the times and marking the tip as shown keeps a later pass over the same
                // payload object from firing this block again.
                data.getGameUser().setBaoji_end_time("");
                data.getGameUser().setBaoji_cutdown_time("");
                data.getGameUser().setIs_show_out_baoji_tip(true);

        }
        // A baoji end shows its dialog, clears the GameState copy so onResume does not show it
        // again, marks a restart as pending, leaves the machine and redraws the controller.
        if(data.getBaoJiEnd()!=null){
            showBaojiEndDialog(data.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            startGamePending = true;
            downMachine();
            gameController.refreshUi();
        }

    }

    /**
     * Flips vibrate mode, which updateControlsVisibility observes.
     */
    private void onHideMachineClick(View v) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * Opens the game description for this machine id.
     */
    private void onGameTipClick(View v) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    private void onBaojiClick(View v) {
        gameController.getBaoJiInfo();
    }

    private void onChuansongClick(View v) {
        System.currentTimeMillis();
        // Opens the portal page dialog by route, with "传送" as its fragment tag.
        AppRouter.showDialogFragmentByPath(
                "/game_machine/df_portal_page",
                getSupportFragmentManager(),
                "传送"
        );
    }

    /**
     * Toggles the favourite for the machine group by its current status; the new state comes back
     * through collectResultChanged, which updates gameItem and the icon.
     */
    private void onCollectClick(View v) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());

        }
    }

    /**
     * Sends the "showGame" video command.
     */
    private void onFaquanClick(View v) {
        sendVideoCommand("showGame");
    }

    /**
     * While auto-coin is running, a tap stops it: the running flag is cleared, a toast is shown
     * and the controller stops pushing. Otherwise the settings dialog opens.
     */
    private void onAutoCoinClick(View v) {
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            gameController.stopAutoPush();
        } else {
            showAutoInsertDialog();
        }
    }

    /**
     * Sends the STOP machine command for this game item; skipped while gameItem is null.
     */
    private void onWiperClick(View v) {
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    /**
     * Asks the view model to fetch user info.
     */
    private void onReservationClick(View v) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * The view model toggles watch permission and may report back through this activity's
     * callbacks, such as onAction("noLook").
     */
    private void onCircuseeClick(View v) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /**
     * Opens the lock settings dialog with this machine id.
     */
    private void onLockClick(View v) {
        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment(
                "/home/df_lock_machine_settings",
                bundle,
                getSupportFragmentManager(),
                "锁机设置"
        );
    }

    /**
     * Sends the chosen jackpot photo with user, machine, image path and type as a string field.
     * The server's info text is shown by showSubmitResult, and errors are only logged.
     */
    @Override
    public void onJackpotConfirmed(int type, String imagePath) {
        HttpBody b = HttpBody.getBody();
        b.add("user_id", UserSession.getInstance().getUserId());
        b.add("machine_id", gameItem.data.getMachine_id());
        b.add("win_img", imagePath);
        b.add("type", String.valueOf(type));
        ApiUtil.getTtlApi().submitJpPhoto(b.toJson())
                .compose(AppSchedulers.ioToMain())
                .subscribe(result -> showSubmitResult((JsonResult) result),
                        error -> LogUtils.error(error.getMessage()));
    }

    /**
     * 应用设置
     */
    public final void applySettings(boolean music, boolean effects, boolean oldModel, int speed) {
        // Stores the dialog's choices and applies them in order: music, effects, the old-model
        // flag (which updateAutoCoinButton observes), the speed position, and finally the
        // controller refresh at that speed.
        musicEnabled = music;
        effectsEnabled = effects;
        gameViewModel.setOldModelChosen(oldModel);
        speedLevel = speed;

        applyMusicState(musicEnabled);
        soundEffectPlayer.setEnabled(effectsEnabled);

        setPosChoose(speedLevel);

        gameController.refreshMyGame(speedLevel);
    }

    /**
     * Once the game fragment is attached, it is registered as the save callback; nothing is
     * registered while the controller is null.
     */
    public void onGameAttached() {
        if (gameController != null) {
            setSaveCallback(gameController);
        }
    }


    /**
     * 进入下一次弹跳缩放
     */
    public final void scaleBounceNext(final View view, int times) {
        // Continues the bounce with one fewer round; scaleBounce stops the chain at 0.
        scaleBounce(view, times - 1);
    }

    /**
     * 放大动画结束后缩小回去
     */
    public final void scaleBounceLoop(final View view, int times) {
        // Second half of a bounce: shrinks back to scale 1 in 100 ms and then starts the next
        // round.
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .withEndAction(() -> scaleBounceNext(view, times))
                .start();
    }

    /**
     * 连续弹跳缩放 3 次
     */
    public final void scaleBounceOnce(final View view) {
        // Three bounce rounds, each 100 ms up to 1.35 and 100 ms back: scaleBounce(3) runs rounds
        // 3, 2 and 1 and stops at 0, about 600 ms in total.
        scaleBounce(view, 3);
    }

    @Override
    public void onCancel() {
        // Cancelling the callback reopens the auto-insert dialog.
        showAutoInsertDialog();
    }
    /**
     * Keeps a copy of the repair message in fixMsgQueue and then sends the "fixmachine" video
     * command. It returns true for the repair dialog's listener.
     */
    public final boolean onFixMessage(UserContext msg) {
        Log.d("showFixMsgDlgexecute",msg.toString());
        fixMsgQueue.copyFrom(msg);
        sendVideoCommand("fixmachine");
        return true;
    }

    @Override
    public void onAction(String action) {
        // Dispatches string actions from callbacks. Exact matches come first; any string
        // containing "needPay" opens the pay dialog, and unknown actions are ignored.
        if ("onDownMachine".equals(action)) {
            downMachine();
        } else if ("startGame".equals(action)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(action)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(action)) {
            gameViewModel.updateWatchPermission(true);
        } else if (action.contains("needPay")) {
            // Example: "needPay:4" gives the tip "4" for the pay dialog.
            String tip = action.replace("needPay:", "");
            GadgetsPayDialog dialog = GadgetsPayDialog.newInstance(tip);
            dialog.show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Shows the server info text only when it is present.
     */
    public final void showSubmitResult(JsonResult result) {
        if (result.getInfo() != null) {
            ToastUtils.showLong(this, result.getInfo());
        }
    }

    @Override
    public void onConfirm() {
        // Checks relief before recharging; both success and error end in handleReliefResult or
        // handleError.
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(result -> handleReliefResult((JsonResult<TriggerReliefGifResponse>) result),
                        error -> handleError((Throwable) error));
    }

    /**
     * 显示自动投币设置对话框
     */
    public void showAutoInsertDialog() {
        // The dialog gets the user's balance from this activity's gameItem, the price from the
        // controller's gameItem, and the fixed value 3.
        AutoInsertCoinsDialog dialog =
                AutoInsertCoinsDialog.newInstance(gameItem.data.getUser_cost(), gameController.gameItem.data.getMachine_price(), 3);

        // Valid settings start auto push through handleAutoInsertCoins; cancel just returns true.
        dialog.setConfirmListener(settings -> handleAutoInsertCoins(settings))
                .setCancelListener(() -> {
                    return true;
                }).show(getSupportFragmentManager(), "设置自动投币");
    }

    @Override
    public void autoPushCoinNum(long remainCoins) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(String.format("自动投币中\n剩%s币", remainCoins));
    }

    /**
     * true leaves the machine. false enters a room code the controller has queued, once, then
     * clears it so the same code is not entered twice.
     */
    public void handleRoomEnterFlag(boolean back) {
        if (back) {
            downMachine();
        } else if (gameController != null) {
            String roomCode = gameController.pendingRoomCode;
            if (roomCode != null) {
                this.enterRoom(roomCode);
                gameController.pendingRoomCode=null;
            }
        }
    }

    @Override
    public void startGrayService() {
        // The service is started only when it is not already running, and only then is the intent
        // kept for stopping.
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    @Override
    public void autoPushChanged() {
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);

            // The animation is posted to the view's queue so it starts after the visibility change
            // has been laid out.
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> {
                startAutoAnimation(animation);
            });

        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up a machine asynchronously with the user's code. Failures are ignored. A lock
     * redirect asks the user to jump and then calls enterRoom again with the target id. A plain
     * success hands the item to the controller to switch games, and a non-OK result shows the
     * server info.
     */
    @Override
    public void enterRoom(String machineId) {
        String code = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(machineId, code)
                .enqueue(new Callback() {
                    // Re-enters this same lookup with the redirect target machine id; returns true
                    // for the dialog's confirm listener.
                    private boolean jumpToMachine(String targetMachineId) {
                        PushingCoinsActivity.this.enterRoom(targetMachineId);
                        return true;
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // An empty body is dropped without any message.
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            // The raw body is read once as a string and parsed into a GameItem; a
                            // read error is only printed.
                            GameItem item = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(), GameItem.class);
                            if (item.isOK()) {
                                // A non-empty gadget_suo_machine means the user must go to that
                                // machine first.
                                String jumpMachineId = item.getData().getGadget_suo_machine();
                                if (!TextUtils.isEmpty(jumpMachineId)) {
                                    new TipsDialog("提示", item.getInfo(), "立即前往", false)
                                            .setConfirmListener(() -> jumpToMachine(jumpMachineId))
                                            .show(PushingCoinsActivity.this.getSupportFragmentManager(), "提示");
                                } else {
                                    // The controller gets the new item as both the pending jump
                                    // and its current item, then performs the switch.
                                    if (PushingCoinsActivity.getGameController(PushingCoinsActivity.this) != null) {
                                        PushingCoinsActivity.getGameController(PushingCoinsActivity.this).pendingJumpItem = item;
                                        PushingCoinsActivity.getGameController(PushingCoinsActivity.this).gameItem = item;
                                        PushingCoinsActivity.getGameController(PushingCoinsActivity.this).jumpOtherGame();
                                    }
                                }
                            } else {
                                new TipsDialog("提示", item.getInfo(), "确定", true)
                                        .show(PushingCoinsActivity.this.getSupportFragmentManager(), "提示");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Stops the service only when this activity started it.
     */
    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    /**
     * 执行弹跳缩放动画
     *
     * @param view  目标缩放 View
     * @param times 剩余弹跳次数（0 表示结束）
     */
    public final void scaleBounce(final View view, int times) {
        // Ends the bounce chain when no rounds are left.
        if (times <= 0) return;
        // 先放大
        view.animate()
                .scaleX(1.35f)
                .scaleY(1.35f)
                .setDuration(100)
                .withEndAction(() -> scaleBounceLoop(view, times))
                .start();
    }


    /**
     * 播放奖池按钮的弹出动画
     */
    public void animateJackpotButton() {
        // Cancels any running animation on the jackpot button, starts it at half scale, grows it
        // to full size in 100 ms and then bounces it three times, about 700 ms in total.
        final View v = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn;
        v.animate().cancel();
        // 0.5 → 1.0 放大
        v.setScaleX(0.5f);
        v.setScaleY(0.5f);
        v.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .withEndAction(() -> scaleBounceOnce(v))
                .start();
    }

    /**
     * The jackpot photo flow goes on only when the server allows a submit now: it then sends the
     * "jkpot" video command; otherwise a rate-limit toast is shown. A failed request shows the
     * server info.
     */
    public final void handleJpPhotoCooldown(JsonResult result) {
        if (result.isSuccess()) {
            JpPhotoCooldown cooldown = (JpPhotoCooldown) result.getData();
            if (cooldown.getCanSubmit()) {
                sendVideoCommand("jkpot");
            } else {
                ToastUtils.showLong(this, "您提交的太快了，请稍后重试");
            }
        } else {
            ToastUtils.showLong(this, result.getInfo());
        }
    }


    /**
     * Swaps the favourite icon between the filled and empty drawables.
     */
    public void updateCollectIcon(boolean collected) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setImageResource(collected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    @Override
    public void collectResultChanged(boolean isCollected) {
        // The collect status is stored in gameItem first, so the next onCollectClick picks the
        // opposite request.
        gameItem.getData().setCollect_status(isCollected);
        updateCollectIcon(isCollected);
    }

    /**
     * 显示 BaoJi 结束弹窗
     * @param endInfo 携带的结束信息
     */
    public void showBaojiEndDialog(GameStartReturn.GameUserBaoJiEnd endInfo) {
        // The dialog is shown with an empty callback, so closing it triggers nothing more here.
        BaojiEndDialog dialog = new BaojiEndDialog(this, endInfo);
        dialog.show();
        dialog.setCallback(()->{
        });
    }
    /** 显示 BaoJi 开始弹窗 */
    public void showBaojiStartDialog(GameStartReturn.GameUserBaoJiStart data) {
        // Shows the start info without a callback.
        BaojiStartDialog dialog = new BaojiStartDialog(this, data);
        dialog.show();
    }


    public void showRepairDialog() {
        // The dialog gets this machine's data, and each submitted message goes to onFixMessage.
        RepairDialogFragment dialog = RepairDialogFragment.newInstance(gameItem.data);
        dialog.setOnDataListener(msg -> onFixMessage(msg));
        dialog.show(getSupportFragmentManager(), "报修");
    }

    /**
     * Empties the game_machine container and dismisses the open dialog fragments.
     */
    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) this.viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Sets the status bar, registers this as the current activity, and, when a game item is
     * present, restores music, sets the title, starts the observers, shows the machine name and
     * price, and adds the game fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("PushingCoinsActivity", "onCreate: " + "PushingCoinsActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);
        // Without a game item nothing game-related is set up, and no observers or controller
        // exist.
        if (gameItem != null) {
            musicEnabled = PreferenceUtils.getBoolean("tbj_music_choose", true);
            applyMusicState(musicEnabled);

            ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());
            // Observers are attached before the controller is created, so the first payloads find
            // the views ready.
            observeLiveData();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvMachineName.setText(String.format(Locale.getDefault(), "%s %s币机", gameItem.getData().getMachine_name(), (gameItem.getData().getMachine_price())));

            if (gameItem != null) {
                // The activity is passed as both callbacks, so the fragment reports back through
                // the interfaces this class implements.
                gameController = ObleLorFragment.newInstance(gameItem, soundEffectPlayer, this, this);
                showGameFragment(gameController);
                // Sets the favourite icon from the item's stored status.
                collectResultChanged(gameItem.getData().getCollect_status());
            }

        }
    }


    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        super.onDestroy();
        // Clears the static baoji end so a later room does not show this room's dialog.
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gameController != null) {
            gameController = null;
        }
        if (currentFragment != null) {
            currentFragment = null;
        }

        // Turns verification back on, since onPause turned it off for as long as this activity was
        // in the background.
        AppGlobals.setEnableVerify(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is handled here and consumed with true; it runs the same logic as
        // onBackClick. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
                if (AppGlobals.getVipLevel() > 0) {
                    onConfirmDownWithText(gameViewModel.isNoLookEnabled(),
                            String.format(Locale.getDefault(), "当前龙珠数量：%d，下机后将清零。", AppGlobals.getVipLevel()));
                } else {
                    this.onDownMachineClick(gameViewModel.isNoLookEnabled());
                }
            } else {
                this.onDownMachineClick(gameViewModel.isNoLookEnabled());
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new game item arrives as JSON under "game_item_data" and is reloaded into gameItem.
        String newJson = intent.getStringExtra("game_item_data");
        reloadGameItem(newJson);
        // The existing controller is kept and redrawn; a new one is created and swapped in only if
        // none exists.
        if (gameController == null) {
            gameController = ObleLorFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceGameFragment(gameController);
        }
        gameController.refreshUi();
        // Resetting lets the jackpot animation play again for the new machine.
        jackpotShown = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause");
        // Turns verification off while the activity is not in the foreground; onResume and
        // onDestroy turn it back on.
        AppGlobals.setEnableVerify(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A baoji end recorded in GameState while the activity was away is handled on resume in
        // the same way as in applyGameState, and clearing it prevents a second dialog.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaojiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            startGamePending = true;
            downMachine();
            gameController.refreshUi();

        }
        AppGlobals.setEnableVerify(true);
    }

    /**
     * Wires every click handler after the base views are built. The jackpot and refresh buttons go
     * through ClickUtils' default listener instead of a plain listener, and the portal button and
     * its label are hidden for user type 2.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();

        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);

        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.jkpotBtn, this::onJackpotClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSettingClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideMachineClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaojiClick);
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, view -> onRefreshClick(view));
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onChuansongClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaquanClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClick);


    }


    /**
     * Refresh handler with a Unit return type for ClickUtils; it reloads the video and returns
     * null.
     */
    public final Unit onRefreshClick(View it) {
        refreshVideo();
        return null;
    }


    /**
     * Forwards a portal tip for a game item to the controller, if one exists.
     */
    public void showChuanSongTip(GameItem gameItem) {
        if (gameController != null)
            gameController.showTransferTip(gameItem);
    }

    @Override
    public void onFragmentsClosed() {
        // Restarts the controller countdown when the overlay fragments close.
        gameController.startCountDown();
    }

    @Override
    public Class getDelegateClass() {
        // Tells the base activity which view delegate to create; every binding cast in this class
        // depends on it.
        return GameBindingDelegate.class;
    }

    /**
     * Forwards a portal tip given by path to the controller, if one exists.
     */
    public void showChuanSongTip(String path) {
        if (gameController != null)
            gameController.showChuanSongTip(path);
    }
}
