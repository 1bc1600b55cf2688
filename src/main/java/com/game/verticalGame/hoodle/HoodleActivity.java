/*
 * Runs a single game room: it restores the music preference, mounts a HoodleFragment in the game
 * container and wires the room's buttons to handlers in initActivityViews. Server replies arrive
 * as LiveData from gameViewModel. Enter-room, timed-refresh, start-game and out-game results all
 * pass through refreshGameData, which copies balances onto gameItem, pushes room and player data
 * into the GameBindingDelegate views, and shows the baoji start and end dialogs. isStartPending
 * links a forced down-machine to a later restart: the baoji-end path calls downMachine with the
 * flag set, and a successful out-game reply then requests START_GAME. The coin-recharge,
 * lottery-recharge and backpack bottom panels share the otherFragment container and the static
 * currentFragment slot.
 */
package com.game.verticalGame.hoodle;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import okhttp3.ResponseBody;

import callback.ActivityCallback;
import app.api.MachineBindApi;
import app.api.RoomRepository;
import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.util.GrayServiceChecker;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.faultreport.UserContext;
import app.game.cache.GameState;
import app.game.command.GameTitle;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import app.route.AppRouter;
import app.session.UserSession;
import statusbar.StatusBarUtils;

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
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import kotlin.Unit;

import java.io.IOException;
import java.util.Locale;

/**
 * Hoodle game activity.
 */
@Route(path = "/game/hoodle")
public class HoodleActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {

    /**
     * Created in onCreate, or in onNewIntent when none exists yet. Many handlers dereference it
     * without a check, so they rely on it having been created; onDestroy drops the reference.
     */
    public HoodleFragment gameController;
    /**
     * Overwritten in onCreate from the "tbj_music_choose" preference, which defaults to true, and
     * again by applySettings.
     */
    public boolean isMusicEnabled = false;
    /**
     * Read by applySettings and passed to soundEffectPlayer.setEnabled; it starts as true until
     * the settings dialog reports a value.
     */
    public boolean isEffectEnabled = true;
    /**
     * Forwarded to setPosChoose by applySettings.
     */
    public int speedLevel = 2;
    /**
     * Stays null until startGrayService actually starts the service. Keeping it lets
     * stopGrayService and onDestroy stop the same service; when it is null, they do nothing.
     */
    public Intent grayServiceIntent;
    /**
     * Set to true when a baoji end forces the player off the machine. handleGameResult reads it to
     * request START_GAME once the out-game reply succeeds. handleGameRefresh always clears it, and
     * handleGameResult clears it only on its success path.
     */
    public boolean isStartPending = false;
    /**
     * Holds the last text typed into the fix dialog; showFixMessage fills it before sending the
     * "fixmachine" video command.
     */
    public UserContext fixMessageHolder = new UserContext();

    /**
     * Static, so all instances share one slot. It holds whichever bottom panel was shown last, is
     * set to null whenever a panel is hidden, and is also cleared in onDestroy.
     */
    public static Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("PushingCoinsActivity", "onCreate: PushingCoinsActivity");
        // Base setup runs first; gameItem, viewDelegate and gameViewModel are only read after this
        // call.
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBar(this, true);

        // Registers this activity as the current one in AppGlobals before the gameItem check, so
        // the registration happens even when the method returns early below.
        AppGlobals.setCurrentActivity(this);

        // With no game item the method stops here, leaving the activity with no observers, no
        // title and no game fragment.
        if (gameItem == null) return;

        // Restore the saved music switch
        isMusicEnabled = PreferenceUtils.getBoolean("tbj_music_choose", true);
        // updateMusic applies the saved value only when the audio player already exists; otherwise
        // the field is set but no sound change happens.
        updateMusic(isMusicEnabled);

        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());

        // Observers use this activity as the lifecycle owner, so LiveData delivers values only
        // while it is active and removes them when it is destroyed. The same method also hides the
        // baoji and wiper buttons.
        initLiveDataObservers();

        // Machine name and price
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvMachineName.setText(
                String.format(Locale.getDefault(), "%s %s\u5e01\u673a",
                        gameItem.getData().getMachine_name(),
                        gameItem.getData().getMachine_price()));

        // Create the game fragment
        if (gameItem != null) {
            // The fragment receives the activity's soundEffectPlayer, and this activity is passed
            // in two parameter positions.
            gameController = HoodleFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            // Adds the fragment to game_content_fl and pushes the transaction onto the back stack.
            addFragment(gameController);
            // Syncs the collect icon and the cached status with the collect flag that came with
            // the game item.
            collectResultChanged(gameItem.getData().getCollect_status());
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.hoodleLotteryRecord.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Runs when the activity is already running and is started again with a new intent.
        super.onNewIntent(intent);
        // The new machine arrives as serialized data under the "game_item_data" extra and is
        // parsed by reloadGameItem.
        String newGameItemData = intent.getStringExtra("game_item_data");
        reloadGameItem(newGameItemData);

        // A fragment is created with replace only if none exists yet; an existing fragment is kept
        // and only refreshed, so the two newInstance paths never stack duplicates.
        if (gameController == null) {
            gameController = HoodleFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceFragment(gameController);
        }
        // Runs in both cases, so the fragment redraws against the reloaded gameItem.
        gameController.refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();

        // GameState caches a baoji-end payload. It is shown once, then cleared so the next resume
        // does not show it again. The player is then taken off the machine with isStartPending
        // set, so the out-game reply can restart the game.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaojiEnd(GameState.getUserBaoJiEnd());
            // Clear the cache after consumption.
            GameState.setUserBaoJiEnd(null);
            isStartPending = true;
            downMachine();
            gameController.release();
        }

        // Verification is enabled while the room is in the foreground; onPause turns it off, and
        // onDestroy sets it back to true.
        AppGlobals.setEnableVerify(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause" );
        // Mirrors onResume: verification stays off while the activity is not in the foreground.
        AppGlobals.setEnableVerify(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same down-machine rules as the title back button in
        // onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // On LongZhuMoFaShi machines, a VIP level above zero routes to a confirmation with
            // text formatted from that level. Any other case leaves directly through
            // onDownMachineClick.
            if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
                if (AppGlobals.getVipLevel() > 0) {
                    onConfirmDownWithText(gameViewModel.isNoLookEnabled(), String.format(Locale.getDefault(),
                            "\u5f53\u524d\u9f99\u73e0\u6570\u91cf\uff1a%d\uff0c\u4e0b\u673a\u540e\u5c06\u6e05\u96f6\u3002",
                            AppGlobals.getVipLevel()));
                } else {
                    onDownMachineClick(gameViewModel.isNoLookEnabled());
                }
            } else {
                onDownMachineClick(gameViewModel.isNoLookEnabled());
            }
            // Consuming the back press keeps the default finish from running, so leaving always
            // goes through the down-machine handlers.
            return true;
        }
        // Every other key and action falls through to the base class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the current fragment in the container with the specified new fragment.
     * This will result in the old fragment being removed and the new one being added.
     *
     * @param newGameController The new fragment to be added.
     */
    private void replaceFragment(Fragment newGameController) {
        // Replace the existing fragment in the container with the new fragment
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .replace(R.id.game_content_fl, newGameController)
                .commit();
    }

    /**
     * Updates the music setting of the game, only when the audio player exists.
     *
     * @param isMusicEnabled true to enable music, false to disable it.
     */
    private void updateMusic(boolean isMusicEnabled) {
        // When the player is null the call is skipped entirely, so a caller's stored flag can
        // differ from what is actually playing.
        if (soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(isMusicEnabled);
        }
    }

    /**
     * Adds the specified game controller fragment to the container.
     * This will result in the new fragment being added to the back stack.
     *
     * @param gameController The fragment to be added.
     */
    private void addFragment(Fragment gameController) {
        // Add the specified game controller fragment to the container
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .add(R.id.game_content_fl, gameController)
                .commit();
    }

    /**
     * Initializes the LiveData observers for the game.
     */
    private void initLiveDataObservers() {
        Log.e("PushingCoinsActivity", "initResultLiveData");
        // The room-time countdown observer lives in its own method and is registered before the
        // others.
        d_observeGameReturn();

        // Hide certain buttons in the game's UI.
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);

        // Each observer forwards its value to a single handler. Several names do not match their
        // targets: getDialogState shows coin recharge, getCoinRefresh shows lottery recharge,
        // getTipVisible shows the backpack, getSwingEnabled toggles chat, getStartLoading toggles
        // the right menu, and getVibrateOn toggles the operate layout.
        gameViewModel.getDialogState().observe(this, data -> {
            showCoinRecharge(data);
        });
        gameViewModel.getCoinRefresh().observe(this, data -> {
            showLotteryRecharge(data);
        });
        gameViewModel.getTipVisible().observe(this, data -> {
            showBackpack(data);
        });
        gameViewModel.getSwingEnabled().observe(this, data -> {
            updateChatList(data);
        });
        gameViewModel.getStartLoading().observe(this, data -> {
            toggleMenu(data);
        });
        gameViewModel.getVibrateOn().observe(this, data -> {
            setOperateVisibility(data);
        });
        // Enter-room, timed-refresh, start-game and out-game replies each have their own handler,
        // but all successful ones end in refreshGameData.
        gameViewModel.getEnterRoomReturn().observe(this, startResult -> {
            handleStartResult(startResult);
        });
        gameViewModel.getTimedRefreshReturn().observe(this,  gameState -> {
            handleGameState(gameState);
        });
        gameViewModel.getStartGameReturn().observe(this, gameRefresh -> {
            handleGameRefresh(gameRefresh);
        });
        gameViewModel.getOutGameReturn().observe(this, gameResult -> {
            handleGameResult(gameResult);
        });
        // The noLook flag drives which right-side buttons show; watch state and push-coin state
        // drive the circusee button and the baoji tip.
        gameViewModel.getNoLookEnabled().observe(this, data -> {
            updateRightButtons(data);
        });
        gameViewModel.getWatchState().observe(this, data -> {
            updateCircusee(data);
        });
        gameViewModel.getPushCoinEnabled().observe(this, data -> {
            updateBaojiTip(data);
        });

    }

    /**
     * Each game reply restarts the room countdown through updateGameShowTime.
     */
    private void d_observeGameReturn() {
        gameViewModel.getGameReturn().observe(this, data -> {
            updateGameShowTime(data);
        });
    }

    /**
     * A tap on the root view closes the coin-recharge panel, empties the game_machine frame and
     * dismisses dialog fragments. It also drops the static GameActivity.machineFragment reference.
     */
    private void onTopBack(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    /**
     * Same branching as the back key in onKeyDown, so the button and the hardware key behave the
     * same way.
     */
    private void onBackClick(View view) {
        if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
            if (AppGlobals.getVipLevel() > 0) {
                onConfirmDownWithText(gameViewModel.isNoLookEnabled(), String.format(Locale.getDefault(), "\u5f53\u524d\u9f99\u73e0\u6570\u91cf\uff1a%d\uff0c\u4e0b\u673a\u540e\u5c06\u6e05\u96f6\u3002", AppGlobals.getVipLevel()));
            } else {
                onDownMachineClick(gameViewModel.isNoLookEnabled());
            }
        } else {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
        }
    }

    private void onFixClick(View view) {
        // The fix dialog opens only after the game fragment exists.
        if (gameController != null) showFixDialog();
    }

    private void onSettingClick(View view) {
        showSystemSettingDialog();
    }

    private void onServiceClick(View view) {
        openCustomerService();
    }

    private void onShowMoreClick(View view) {
        // Flips the menu flag; the getStartLoading observer then animates the panel in toggleMenu.
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    private void onHideChatClick(View view) {
        // The toggled value reaches updateChatList through the getSwingEnabled observer.
        gameViewModel.toggleSwing();
    }

    private void onHideMachineClick(View view) {
        // The toggled value reaches setOperateVisibility through the getVibrateOn observer.
        gameViewModel.toggleVibrateMode();
    }

    private void onTipsClick(View view) {
        // Opens the description for this machine's id.
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    /**
     * Returns Unit so the method fits the Kotlin function type that
     * ClickUtils.setDefaultClickListener takes.
     */
    private Unit onRefreshClick(View view) {
        refreshVideo();
        return null;
    }

    private void onChuanSongClick(View view) {
        System.currentTimeMillis();
        // Opens the portal dialog through the router by path.
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "\u4f20\u9001");
    }

    private void onCollectClick(View view) {
        // Chooses cancel or collect from the cached status, which collectResultChanged keeps up to
        // date; the group number, not the machine id, identifies the target.
        if (gameItem.getData().getCollect_status()){
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        }else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }

    }

    private void onPublishClick(View view) {
        // Sends the "showGame" command to the video side.
        sendVideoCommand("showGame");
    }

    private void onReservationClick(View view) {
        // Asks the view model to fetch user info.
        gameViewModel.fetchUserInfo();
    }

    private void onCircuseeClick(View view) {
        // The result comes back through getWatchState into updateCircusee.
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    private void onLockClick(View view) {
        // The lock-settings dialog receives this machine's id in its bundle under "machineId".
        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle, getSupportFragmentManager(), "\u9501\u673a\u8bbe\u7f6e");
    }

    private void onLotteryRecordClick(View view) {
        // Opens the lottery-record dialog for this machine id.
        HoodleLRewardRecordDialogFragment.newInstance(gameItem.data.getMachine_id()).show(getSupportFragmentManager(), "\u4e2d\u5956\u8bb0\u5f55");
    }

    private void handleStartResult(GameStartReturn gameStartReturn) {
        // Replies without CORRECT_CODE are logged and otherwise ignored.
        if (gameStartReturn != null) {
            Log.e("PushingCoinsActivity", "into state=" + gameStartReturn.getIs_gameUser() +"  ==" + gameStartReturn.getGameUser() +" == " + gameStartReturn.getResultCode());
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                // The reply is stored before refreshGameData runs.
                setGameStartReturn(gameStartReturn);
                refreshGameData(gameStartReturn);

                // There are three outcomes. With no lock info, nothing more happens. A gadget id
                // of -1 binds the machine to the current user, with errors shown as a toast and
                // success ignored. Any other id opens the lock dialog with the remaining seconds,
                // the gadget type and the machine id.
                GameStartReturn.GadgetSuoMachine suoMachine = gameStartReturn.getGadgetSuoMachine();
                if (suoMachine == null) {
                    return;
                }
                String machineId = this.gameItem.getData().getMachine_id();
                if (suoMachine.getGadgetsId() == -1) {
                    // Both the machine id and the session user id are required here; the bind
                    // call's success callback is empty.
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(v -> {
                            }, e -> showErrorToast((Throwable) e));
                    return;
                }
                Bundle args = new Bundle();
                args.putLong("seconds", suoMachine.getGadgetSuoLeftSeconds());
                args.putInt("smallGadgetsType", suoMachine.getSmallGadgetsType());
                args.putString("machineId", machineId);
                AppRouter.showDialogFragment("/home/df_lock_machine", args, getSupportFragmentManager(), "\u9501\u673a\u4e2d");
            }
        }
    }

    private void handleGameState(GameStartReturn gameState) {
        if (gameState != null && GameStartReturn.CORRECT_CODE == gameState.getResultCode()) {
            // When is_game equals "-2", room data is not refreshed: the info text is shown as a
            // long toast, the player is taken off the machine and the activity finishes.
            if (!TextUtils.equals(gameState.getIs_game(), "-2")) {
                refreshGameData(gameState);
            } else {
                ToastUtils.showLong(this, gameState.getInfo());
                downMachine();
                finish();
            }
            // When gadget_suo is 1, a popup created with 5000 ms is shown if it is not already
            // showing. Its text is rebuilt from the remaining seconds, and downMachine is passed
            // as its final callback. The service-time label is updated after this check on every
            // successful reply, including the "-2" path.
            if (gameState.getGadget_suo() == 1) {

                long millisInFuture = 5 * 1000L;
                CountdownPopup instance = CountdownPopup.create(this, this, millisInFuture);
                if (!instance.isShowing()) {
                    instance.show(3, (remainingSeconds) -> {
                                return "\u8be5\u673a\u5668\u5df2\u542f\u52a8\u9501\u673a!\u5012\u8ba1\u65f6" + remainingSeconds + "\u79d2\u540e\u5c06\u9000\u51fa\u672c\u623f\u95f4\uff0c\u8bf7\u7559\u610f";
                            },
                            this::downMachine);
                }
            }
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", gameState.getService_time()));
        }
    }

    private void handleGameRefresh(GameStartReturn refresh) {
        // The pending flag is cleared before the result code is checked, so even a failed start
        // reply ends the pending restart.
        isStartPending = false;
        if (refresh != null && GameStartReturn.CORRECT_CODE == refresh.getResultCode()) {
            refreshGameData(refresh);
        }
    }

    public final void handleGameResult(GameStartReturn gameResult) {
        if (gameResult != null) {
            // An error flag of 1 shows the info text and returns before the pending flag is read
            // or cleared.
            if (gameResult.getError() == 1) {
                ToastUtils.show(this, gameResult.getInfo());
                return;
            }
            // On success the reply is stored and refreshed and the fragment's game is released. A
            // pending restart is then requested as START_GAME; afterwards the flag is cleared.
            if (GameStartReturn.CORRECT_CODE == gameResult.getResultCode()) {
                setGameStartReturn(gameResult);
                refreshGameData(gameResult);
                gameController.release();

                if (isStartPending) {
                    gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                }
                isStartPending = false;
            }
        }
    }

    /**
     * data is the noLook flag computed in refreshGameData. Circusee and lock follow it directly,
     * while fix also needs vibrate mode off: with data true and vibrate on, fix is GONE but lock
     * stays VISIBLE. The auto-coin button is always INVISIBLE, which keeps its layout space.
     */
    private void updateRightButtons(Boolean data) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn
                .setVisibility(data && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord
                .setVisibility(data && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin
                .setVisibility(View.INVISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup
                .setVisibility(data ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine
                .setVisibility(data ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord
                .setVisibility(data ? View.VISIBLE : View.GONE);
    }

    private void refreshGameData(GameStartReturn gameStartReturn) {
        // Balances from the reply are written back into the shared gameItem so other readers see
        // the new values.
        gameItem.getData().setUser_cost(gameStartReturn.getUserCost());
        gameItem.getData().setUser_integral(gameStartReturn.getUserIntegral());
        ((GameBindingDelegate) viewDelegate).setAnnouncement(gameStartReturn.getInfo_data());
        // noLook is true only when is_gameUser is "1" and is_my_game is "0"; both fields must be
        // non-null because equals is called on them.
        gameViewModel.setNoLookEnabled(gameStartReturn.getIs_gameUser().equals("1") && gameStartReturn.getIs_my_game().equals("0"));
        // Baoji is treated as active whenever the countdown string is non-empty, for example "30",
        // regardless of its value.
        gameViewModel.setPushCoinEnabled(!gameStartReturn.getGameUser().getBaoji_cutdown_time().isEmpty());
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gameStartReturn.getRoomData(),
                gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img(),
                gameStartReturn.getNoLook() == 1, gameStartReturn.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(gameStartReturn.getIs_gameUser()), gameStartReturn.getGameUser(),
                gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gameStartReturn);
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());
        // Any reply carrying baoji-start data opens a new start dialog.
        if (gameStartReturn.getBaoJiStart() != null) {
            showBaojiStart(gameStartReturn.getBaoJiStart());
        }
        // This runs once per baoji while the tip has not been shown. A countdown that is empty or
        // parses to zero or less ("0", "-5") restarts the fragment's countdown timer, clears both
        // time strings and marks the tip as shown; "12" leaves everything untouched. A non-numeric
        // value makes parseLong throw.
        if (gameViewModel.isPushCoinEnabled() && !gameStartReturn.getGameUser().getIs_show_out_baoji_tip()) {
            if (gameStartReturn.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(gameStartReturn.getGameUser()
                    .getBaoji_cutdown_time()) <= 0) {
                // Cancelling before starting restarts the timer from its beginning instead of
                // leaving an earlier run going.
                if (gameController.countDownTimer != null) {
                    gameController.countDownTimer.cancel();
                    gameController.countDownTimer.start();
                }
                gameStartReturn.getGameUser().setBaoji_end_time("");
                gameStartReturn.getGameUser().setBaoji_cutdown_time("");
                gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
            }
        }
        // Follows the same path as onResume: show the end dialog, clear the GameState cache, take
        // the player off the machine with a restart pending, and release the fragment's game.
        if (gameStartReturn.getBaoJiEnd() != null) {
            showBaojiEnd(gameStartReturn.getBaoJiEnd());

            GameState.setUserBaoJiEnd(null);
            isStartPending = true;
            downMachine();
            gameController.release();
        }
    }

    /**
     * The label appears only in the last ten seconds: at 11 total seconds it is GONE, and at 10 it
     * becomes VISIBLE. The text is rebuilt on every tick.
     */
    private boolean updateCountdown(TimeSpan remainingTime) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(remainingTime.toTotalSeconds() > 10 ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("\u56f4\u89c2\u5012\u8ba1\u65f6 %s \u79d2", remainingTime.toTotalSecondsString()));
        return false;
    }

    private void updateGameShowTime(GameStartReturn returnGame) {
        // Replies that arrive after the UI is gone are dropped.
        if (!isAliveForUi()) return;
        // The countdown is hidden when noLook is on or the reply has no room time; otherwise it
        // starts with updateCountdown as the per-tick callback.
        if (gameViewModel.isNoLookEnabled() || returnGame.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
        gameViewModel.startRoomCountDown(returnGame, this::updateCountdown);
    }

    private void showCoinRecharge(DefaultHolder labelName) {
        // The panel is built through the router with the current baoji flag and a label taken from
        // the holder's value, which must be a String. Hiding removes the container's views
        // directly rather than through a fragment transaction.
        if (labelName.isFlag()) {
          currentFragment =   (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", (String) labelName.getValue())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, currentFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    private void showLotteryRecharge(Boolean visible) {
        // Same pattern as showCoinRecharge, without a label.
        if (visible) {
            currentFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, currentFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    private void showBackpack(Boolean visible) {
        LogUtils.errorWithTag("PushingCoinsActivity", "getIsShowProps");
        // Opens the backpack with the machine id and a lock flag.
        if (visible) {
            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            // The lock flag is false when the watch state has no value yet.
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isEnabled());
            currentFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, getSupportFragmentManager(), R.id.otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    private void updateChatList(Boolean isChatEnabled) {
        LinearLayout chatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        // The shared side-panel helper slides the chat list and updates its toggle image.
        toggleSidePanel(isChatEnabled, chatList, hideChatList);
    }

    private void toggleMenu(Boolean isMenuOpen) {
        Log.e("PushingCoinsActivity", "getIsShowMenu: " + isMenuOpen);
        // ChangeBounds animates the constraint change below when the layout params are applied at
        // the end.
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        if (isMenuOpen) {
            // Open: the end is anchored to the parent's end and the start
            // constraint is unset.
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            // Closed: the panel's start is pinned to the parent's end, which places the whole
            // column just past the right edge, off screen.
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);
    }

    /**
     * Vibrate mode uses INVISIBLE rather than GONE, so the hidden controls keep their layout space
     * and nothing shifts.
     */
    public final void setOperateVisibility(Boolean isVibrateOn) {
        // Calculate the visibility of the operate layout.
        int visibility = isVibrateOn ? View.INVISIBLE : View.VISIBLE;

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.showmore.setVisibility(visibility);
        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.showmoreWord.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.yxnSn.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.title.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.clSpare.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.llNetword.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.time.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.hideChatList.setVisibility(visibility);
        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.hideChatListWord.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.listOfViewers.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(visibility);

        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(visibility);
        ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(visibility);

        // The fix buttons are touched only when noLook is on; otherwise they keep whatever
        // updateRightButtons set.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn
                    .setVisibility(visibility);
            ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord
                    .setVisibility(visibility);

            // The baoji tip is toggled here only when both noLook and push-coin are enabled.
            if (gameViewModel.isPushCoinEnabled()) {
                ((GameBindingDelegate) this.viewDelegate).getBinding().commonGame.tvBaoji
                        .setVisibility(visibility);
            }
        }

        // Set the background resource of the machine hide button.
        (((GameBindingDelegate) this.viewDelegate).getBinding()).commonGame.baseRightButton.pushCoinMachineHide
                .setBackgroundResource(isVibrateOn ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }


    /**
     * Confirmation opens the hoodle recharge dialog by router path.
     */
    @Override
    public void onConfirm() {
        AppRouter.showDialogFragmentByPath("/home/df_game_hoodle_recharge", getSupportFragmentManager(), "\u6e38\u620f\u5185 \u5f39\u73e0\u5546\u57ce");
    }

    /**
     * Cancelling does nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onAction(String data) {
        // Exact command strings are checked first. Anything containing "needPay" has the
        // "needPay:" prefix removed and the rest passed to the pay dialog, so "needPay:4" opens it
        // with "4". Unknown strings are ignored.
        if ("onDownMachine".equals(data)) {
            downMachine();
        } else if ("startGame".equals(data)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(data)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(data)) {
            // "noLook" sets the watch permission to true.
            gameViewModel.updateWatchPermission( true);
        } else if (data.contains("needPay")) {
            GadgetsPayDialog dialog = GadgetsPayDialog.newInstance(data.replace("needPay:", ""));
            dialog.show(getSupportFragmentManager(), "\u8c03\u8d77\u652f\u4ed8\u5217\u8868");
        }
    }

    /**
     * Accessor used by the room lookup callback.
     */
    public static HoodleFragment getGameController(HoodleActivity activity) {
        return activity.gameController;
    }

    @Override
    public void enterRoom(String machineId) {
        // The machine is looked up by id together with the session user's code. The reply is read
        // as a raw body and parsed with Gson.
        RoomRepository.findMachineById2(machineId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback() {
            // Re-entering enterRoom with the target id repeats the whole lookup for that machine.
            private boolean jumpToMachine(String targetMachineId) {
                HoodleActivity.this.enterRoom(targetMachineId);
                return true;
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An empty body ends the callback silently.
                    if (response.body() == null) {
                        return;
                    }
                    // string() reads the body, and its IOException is caught below.
                    GameItem item = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(),
                            GameItem.class);
                    // A reply that is not OK shows its info in a tips dialog.
                    if (item.isOK()) {
                        // A non-empty gadget_suo_machine redirects: the prompt's confirm button
                        // enters that machine instead of the requested one.
                        String machineId = item.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(machineId)) {
                            new TipsDialog("\u63d0\u793a", item.getInfo(), "\u7acb\u5373\u524d\u5f80", false)
                                    .setConfirmListener(() -> jumpToMachine(machineId))
                                    .show(getSupportFragmentManager(), "\u63d0\u793a");
                        } else {
                            // Otherwise the new item is handed to the fragment as both pending and
                            // current game before jumpOtherGame runs; nothing happens if the
                            // fragment is absent.
                            if (getGameController(HoodleActivity.this) != null) {
                                getGameController(HoodleActivity.this).pendingJumpGame = item;
                                getGameController(HoodleActivity.this).gameItem = item;
                                getGameController(HoodleActivity.this).jumpOtherGame();
                            }

                        }

                    } else {
                        new TipsDialog("\u63d0\u793a", item.getInfo(), "\u786e\u5b9a", true).show(getSupportFragmentManager(), "\u63d0\u793a");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Class getDelegateClass() {
        // Every viewDelegate cast in this class assumes this type.
        return GameBindingDelegate.class;
    }

    private void applySettings(boolean isMusicEnabled, boolean isEffectEnabled, boolean isOldModelChosen, int speedLevel) {
        // Stores all four values, then applies them: music only if the player exists, effects
        // through soundEffectPlayer, speed through setPosChoose.
        this.isMusicEnabled = isMusicEnabled;
        this.isEffectEnabled = isEffectEnabled;
        gameViewModel.setOldModelChosen(isOldModelChosen);
        this.speedLevel = speedLevel;
        updateMusic(this.isMusicEnabled);
        soundEffectPlayer.setEnabled(this.isEffectEnabled);
        setPosChoose(this.speedLevel);
    }

    public final void showErrorToast(Throwable throwable) {
        // Shows only the throwable's message; it is used for machine-bind errors.
        ToastUtils.showToastOnUi(this, throwable.getMessage());
    }

    public final void updateCircusee(CircusEeStatus circusee) {
        // When payment is needed, the flags are updated with the current enabled value and false,
        // and then "needPay:4" goes through onAction to open the pay dialog. The icon and count
        // are left unchanged in that case.
        if (circusee.needPay()) {
            gameViewModel.updateWatchFlags(circusee.isEnabled(),false);
            onAction("needPay:4");
            return;
        }
        if (circusee.isEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(circusee.getLimit() == -1 ? View.GONE :
                View.VISIBLE);
        // A count of 3 with a limit of 10 reads "(3/10)"; a limit of -1 hides the label instead.
        String txt = String.format("(%s/%s)", circusee.getCount(), circusee.getLimit());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(txt);
    }

    public final void updateBaojiTip(Boolean show) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void autoPushChanged() {
        // While the game runs, the auto group is shown and the rotation is posted to the view so
        // it starts on a later UI pass. Otherwise the animation is cleared and the idle button
        // returns.
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            Animation startRotation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> {
                startAutoAnimation(startRotation);
            });
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    private void startAutoAnimation(Animation startRotation) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(startRotation);
    }

    @Override
    public void autoPushCoinNum(long coins) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(String.format("\u81ea\u52a8\u6295\u5e01\u4e2d\n\u5269%s\u5e01", coins));
    }

    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    private void showFixMessage(String message) {
        Log.d("showFixMsgDlgexecute", message);
        // The text is stored before the "fixmachine" command is sent.
        fixMessageHolder.userContext = message;
        sendVideoCommand("fixmachine");
    }

    private void openCustomerService() {
        // The unread service count is cleared before the service screen opens.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    private void showSystemSettingDialog() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "\u7cfb\u7edf\u8bbe\u7f6e");
        // The callback is registered after show; its four values are passed on to applySettings in
        // the order received.
        dialog.doSomething((isSoundEnabled, isMusicEnabled, isHighQualityEnabled, speedLevel) ->
                applySettings(isSoundEnabled, isMusicEnabled, isHighQualityEnabled, speedLevel));
    }

    @Override
    public void collectResultChanged(boolean is_collect) {
        // Updating the cached status keeps onCollectClick choosing the right call next time.
        gameItem.getData().setCollect_status(is_collect);
        updateCollectIcon(is_collect);
    }

    public void updateCollectIcon(boolean isCollect) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setImageResource(isCollect ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    public void showBaojiEnd(GameStartReturn.GameUserBaoJiEnd data) {
        // The dialog is shown, then given an empty callback.
        BaojiEndDialog baojiEndDialog = new BaojiEndDialog(this, data);
        baojiEndDialog.show();
        baojiEndDialog.setCallback(() -> {});
    }

    public void showBaojiStart(GameStartReturn.GameUserBaoJiStart data) {
        // Shows the baoji start dialog for the given data.
        new BaojiStartDialog(this, data).show();
    }

    public void showFixDialog() {
        // A submitted message goes to showFixMessage.
        GameFixMsgFrament dialog = new GameFixMsgFrament(gameItem);
        dialog.show(getSupportFragmentManager(), "\u62a5\u4fee");
        dialog.doSomething(this::showFixMessage);
    }

    public void handleRoomExit(boolean isTimeOut) {
        // A timeout takes the player off the machine. Otherwise a pending room id is entered once
        // and then cleared, so a second exit does not enter it again.
        if (isTimeOut) {
            downMachine();
        } else if (gameController != null && gameController.pendingRoomId != null) {
            enterRoom(gameController.pendingRoomId);
            gameController.pendingRoomId = null;
        }
    }

    @Override
    public void startGrayService() {
        // Starts the service only when the checker reports it is not running; the intent is kept
        // so it can be stopped.
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    @Override
    public void stopGrayService() {
        // Only a service started by this activity is stopped.
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    @Override
    public void onFragmentsClosed() {
        // Requires the game fragment to exist. Closing the panels restarts its countdown timer
        // with a cancel followed by a start.
        if (gameController.countDownTimer != null) {
            gameController.countDownTimer.cancel();
            gameController.countDownTimer.start();
        }
    }

    @Override
    public void initActivityViews() {
        // Base views are set up first, then this room's click handlers are attached.
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.hoodleLotteryRecord.setOnClickListener(this::onLotteryRecordClick);
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onTopBack);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSettingClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideMachineClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onTipsClick);
        // The refresh button uses the ClickUtils listener, which takes a Kotlin function; this is
        // why onRefreshClick returns Unit.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onChuanSongClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onPublishClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClick);
    }

    public void showChuanSongTip(GameItem gameItem) {
        // Forwards the teleport tip for the given item to the fragment, if it exists.
        if (gameController != null) {
            gameController.showTeleportTip(gameItem);
        }
    }

    public void showChuanSongTip(String msg) {
        // Forwards the message tip to the fragment, if it exists.
        if (gameController != null) {
            gameController.showChuanSongTip(msg);
        }
    }

    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        super.onDestroy();
        // Clearing the cached baoji end keeps a later room from showing it on resume.
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        // Drops the fragment and the shared static panel reference, then re-enables verification,
        // which onPause had turned off.
        if (gameController != null) {
            gameController = null;
        }
        if (currentFragment != null) {
            currentFragment = null;
        }
        AppGlobals.setEnableVerify(true);
    }

}
