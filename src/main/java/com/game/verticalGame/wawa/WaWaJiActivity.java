/*
 * Runs one claw-machine room screen: it hosts a WaWaJiFragment in game_content_fl for the machine
 * in gameItem and wires view-model LiveData streams to the room UI. Server replies arrive as
 * GameStartReturn objects on several streams. Most of them go through updateGameState, which
 * refreshes cost, announcement, room people, buttons and the Baoji dialogs. State is shared across
 * these handlers in gameFragment, pendingStartGame, lastInfoData and the static GameState
 * Baoji-end slot. Many methods cast gameFragment to WaWaJiFragment without a null check, so they
 * rely on onCreate having built it, which happens only when gameItem is non-null.
 */
package com.game.verticalGame.wawa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.JsonResult;
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.GadgetsPayDialog;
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

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.event.DefaultHolder;
import app.util.GrayServiceChecker;
import callback.ActivityCallback;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import coin.dialog.PushCoinSettingDialog;
import app.faultreport.UserContext;
import app.route.AppRouter;
import app.session.ActionListener;
import app.session.UserSession;
import statusbar.StatusBarUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Registers the activity with ARouter under this path, so other screens can open it by the path
 * string.
 */
@Route(path = "/game/wa_wa_ji")
public class WaWaJiActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {
    /**
     * Static, so it is shared by every instance; holds the recharge overlay placed in
     * otherFragment and is set back to null when the overlay is hidden or the activity is
     * destroyed.
     */
    public static Fragment overlayFragment;
    /**
     * Last announcement text shown; updateGameState compares against it so the scroll bar text is
     * only reset when the text actually changes, and an empty string means no announcement is
     * showing.
     */
    public String lastInfoData = "";
    public Fragment gameFragment;
    /**
     * Starts false and is flipped by the sound button or overwritten by the settings dialog;
     * applySoundState pushes it to the music player.
     */
    public boolean soundEnabled = false;
    public boolean effectsEnabled = true;
    /**
     * Display grade from the settings dialog, handed to the fragment's layoutButtons.
     */
    public int quality = 2;
    /**
     * Set to true when a Baoji end forces the user off the machine; the next correct out-game
     * reply then re-requests START_GAME in handleGameStart, and a start-game reply clears it in
     * handleBaojiStart.
     */
    public boolean pendingStartGame = false;
    /**
     * Holds the latest repair text; submitFixMessage writes it before sending the fixmachine
     * command.
     */
    public UserContext fixMsgHolder = new UserContext();

    /**
     * Looked up in initObservers; updateGameState writes to it, so that method needs initObservers
     * to have run first.
     */
    public CustomScrollBar announcementBar;

    /**
     * Set only when startGrayService actually starts the service, so null means this activity
     * never started it and the stop calls skip stopService.
     */
    public Intent grayServiceIntent;

    /**
     * Every cast of viewDelegate to GameBindingDelegate in this class assumes the delegate is of
     * the class returned here.
     */
    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    /**
     * Builds the room only after super.onCreate, and only when gameItem is non-null; otherwise no
     * observers, announcement bar or fragment exist and later casts of gameFragment would have
     * nothing to work on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("WaWaJiActivity", "onCreate: WaWaJiActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(WaWaJiActivity.this, true);
        AppGlobals.setCurrentActivity(WaWaJiActivity.this);
        if (gameItem != null) {
            ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.getData().getMachine_number());
            // Runs before the fragment is created, so the observers and announcementBar are ready
            // before any reply can reach updateGameState.
            initObservers();
            TextView tvRoomName = ((GameBindingDelegate) viewDelegate).get(R.id.tv_machine_name);
            if (tvRoomName != null) {
                // Label is name, a space, price and the suffix, e.g. name "A1" and price 10 give
                // "A1 10币机".
                tvRoomName.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
            }
            if (gameItem != null) {
                // The fragment receives this activity for two of its callback parameters, so its
                // events come back into onAction and the other listener methods here.
                gameFragment = WaWaJiFragment.newInstance(gameItem, soundEffectPlayer, this, this);
                showFragment(gameFragment);
            }
        }
    }

    /**
     * Adds the fragment on top of whatever is in the container, using an empty back-stack name;
     * showGameFragment replaces instead.
     */
    private void showFragment(Fragment f) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, f).commit();
    }

    /**
     * Every stream is observed with this activity as lifecycle owner, so callbacks only arrive
     * while it is at least started and stop when it is destroyed.
     */
    private void initObservers() {
        Log.e("WaWaJiActivity", "initResultLiveData");
        announcementBar = findViewById(R.id.push_coin_tv_announcement);
        gameViewModel.getGameReturn().observe(this, this::updateShowTime);
        gameViewModel.getDialogState().observe(this, this::showCoinRecharge);
        gameViewModel.getCoinRefresh().observe(this, this::showLotteryRecharge);
        gameViewModel.getEnterRoomReturn().observe(this, this::handleGameUserState);
        gameViewModel.getTimedRefreshReturn().observe(this, this::handleServiceState);
        gameViewModel.getStartGameReturn().observe(this, this::handleBaojiStart);
        // Out-game replies go to handleGameStart, which releases the fragment's game and may
        // request START_GAME again.
        gameViewModel.getOutGameReturn().observe(this, this::handleGameStart);
        // Flag shared by the lambda below so the relief-gift request fires once per run of true
        // values and re-arms on false, e.g. true, true, false, true sends two requests.
        final AtomicBoolean collectIconUpdated = new AtomicBoolean(false);
        // Besides the relief check, this observer shows the fix button and its label only when the
        // status is true and vibrate is off; either false status or vibrate on hides both.
        gameViewModel.getNoLookEnabled().observe(this, (status) -> {
            if (status) {
                if (!collectIconUpdated.get()) {
                    collectIconUpdated.set(true);
                    // The result goes to handleReliefGif; errors are dropped by the empty handler.
                    ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                            .subscribe(r -> handleReliefGif((JsonResult) r), err -> {
                            });
                }
            } else {
                collectIconUpdated.set(false);
            }
            //right icon
            (((GameBindingDelegate) viewDelegate).getBinding())
                    .commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(
                            !status || gameViewModel.isVibrateOn() ?
                                    View.GONE : View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(
                            !status || gameViewModel.isVibrateOn() ?
                                    View.GONE : View.VISIBLE);
        });
        // Watch-state changes redraw the watch button and its count in updateCircusee.
        gameViewModel.getWatchState().observe(this, this::updateCircusee);

        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);

        // Views fetched by id may be missing from the layout, so each listener is attached only
        // when the lookup is non-null.
        View soundBtn = ((GameBindingDelegate) viewDelegate).get(R.id.push_coin_sound);
        if (soundBtn != null) {
            soundBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles first, then applies the new value to the player.
                    soundEnabled = !soundEnabled;
                    applySoundState(soundEnabled);
                }
            });
        }
        View setBtn = ((GameBindingDelegate) viewDelegate).get(R.id.push_coin_set);
        if (setBtn != null) {
            setBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSystemSettings();
                }
            });
        }
        View kefuBtn = ((GameBindingDelegate) viewDelegate).get(R.id.btn_kefu);
        if (kefuBtn != null) {
            kefuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCustomerService();
                }
            });
        }
    }

    private void showCustomerService() {
        // Clears the unread count before the customer-service screen opens.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * Does nothing until the game fragment exists, since the repair dialog belongs to that
     * fragment's room.
     */
    private void onFixClick(View view) {
        if (gameFragment != null) {
            showFixDialog();
        }
    }

    private void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    private void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * Calls the base setup first, then attaches the root tap and title back button handlers.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);
        View bwBack = ((GameBindingDelegate) viewDelegate).get(R.id.base_title_ibt_back);
        if (bwBack != null) {
            bwBack.setOnClickListener(this::onBackClick);
        }
    }

    /**
     * A tap on the root clears the dialog state in the view model, empties the machine container,
     * dismisses router dialogs and drops machineFragment.
     */
    private void onRootClick(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (machineFragment != null) {
            machineFragment = null;
        }
    }

    /**
     * While a game is running the title back button only shows a toast; otherwise it passes
     * isGameRunning(), which has just returned false, to onDownMachineClick.
     */
    private void onBackClick(View v) {
        if (gameViewModel.isGameRunning()) {
            ToastUtils.showLong(WaWaJiActivity.this, "抓取过程中，请勿退出！");
        } else {
            onDownMachineClick(gameViewModel.isGameRunning());
        }
    }

    /**
     * Reloads gameItem from the game_item_data extra, creates the fragment with replace if none
     * exists, then refreshes the fragment UI for the new item.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String itemData = intent.getStringExtra("game_item_data");
        reloadGameItem(itemData);
        if (gameFragment == null) {
            gameFragment = WaWaJiFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            showGameFragment(gameFragment);
        }
        ((WaWaJiFragment) gameFragment).refreshUi();
    }

    /**
     * Acts only on a non-null reply with CORRECT_CODE; a null or failing reply leaves
     * pendingStartGame as it was. After a correct reply the flag is cleared whether or not
     * START_GAME was requested.
     */
    private void handleGameStart(final GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            setGameStartReturn(gameStartReturn);
            updateGameState(gameStartReturn);
            ((WaWaJiFragment) gameFragment).releaseGame();
            if (pendingStartGame) {
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            }
            pendingStartGame = false;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * The dialog hands back sound, effects, remote mode and grade to applySettings.
     */
    private void showSystemSettings() {
        SystemSettingDialogTbjDialog systemSettingDialog = new SystemSettingDialogTbjDialog();
        systemSettingDialog.show(getSupportFragmentManager(), "系统设置");
        systemSettingDialog.doSomething(this::applySettings);
    }

    /**
     * A Baoji end stored in GameState while the activity was away is shown here; the slot is
     * cleared right after so the next resume does not show it again, and pendingStartGame is set
     * before downMachine so the following out-game reply restarts the game.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GameState.getUserBaoJiEnd() != null) {
            showBaojiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStartGame = true;
            this.downMachine();
            ((WaWaJiFragment) gameFragment).releaseGame();
        }
    }

    /**
     * With isGameStart true the user leaves the machine; otherwise a room id left on the fragment
     * is entered and then cleared so it is used only once.
     */
    public void resumeOrEnterRoom(final boolean isGameStart) {
        if (isGameStart) {
            this.downMachine();
        } else {
            if (gameFragment != null && ((WaWaJiFragment) gameFragment).pendingRoomId != null) {
                this.enterRoom(((WaWaJiFragment) gameFragment).pendingRoomId);
                ((WaWaJiFragment) gameFragment).pendingRoomId = null;
            }
        }
    }

    /**
     * The countdown text is shown only in the last ten seconds, e.g. 25 seconds left hides it and
     * 8 shows it; the method always returns false.
     */
    private boolean updateCountdown(final TimeSpan timeSpan) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(timeSpan.toTotalSeconds() > 10 ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", timeSpan.toTotalSecondsString()));
        return false;
    }

    /**
     * Skipped once the UI is gone. The timer panel appears and the room countdown starts only when
     * no game is running and the reply carries a non-empty room time; otherwise the panel is
     * hidden.
     */
    private void updateShowTime(GameStartReturn gameStartReturn) {
        if (!isAliveForUi()) {
            return;
        }
        if (!gameViewModel.isGameRunning() && !gameStartReturn.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(gameStartReturn, this::updateCountdown);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Handles enter-room replies; only CORRECT_CODE replies update state. A lock entry with
     * gadgetsId -1 binds the machine to the current user, with success ignored and errors shown as
     * a toast; any other id opens the lock-machine dialog with remaining seconds, gadget type and
     * machine id.
     */
    private void handleGameUserState(final GameStartReturn returnGameStart) {
        Log.e("WaWaJiActivity", "into state=" + returnGameStart.getIs_gameUser() + "  ==" + returnGameStart.getGameUser() + " == " + returnGameStart.getResultCode());
        if (GameStartReturn.CORRECT_CODE == returnGameStart.getResultCode()) {
            setGameStartReturn(returnGameStart);
            updateGameState(returnGameStart);
            GameStartReturn.GadgetSuoMachine gadgetSuoMachine = returnGameStart.getGadgetSuoMachine();
            if (gadgetSuoMachine != null) {
                String machineId = this.gameItem.getData().getMachine_id();
                if (gadgetSuoMachine.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                        .subscribe(t -> {

                        }, err -> showError((Throwable) err));
                } else {
                    // 锁机
                    Bundle bundle = new Bundle();
                    bundle.putLong("seconds", gadgetSuoMachine.getGadgetSuoLeftSeconds());
                    bundle.putInt("smallGadgetsType", gadgetSuoMachine.getSmallGadgetsType());
                    bundle.putString("machineId", machineId);
                    AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "锁机中");
                }
            }
        }
    }

    private void showError(Throwable err) {
        // Shown through the UI-thread toast helper because the error may arrive off the main
        // thread.
        ToastUtils.showToastOnUi(this, err.getMessage());
    }

    /**
     * Timed refresh handler; null or failing replies are ignored. An is_game of "-2" shows the
     * info text, leaves the machine and finishes the activity, but the lock check and service-time
     * update below still run on that path.
     */
    private void handleServiceState(GameStartReturn gameStartReturn) {
        if (gameStartReturn == null || GameStartReturn.CORRECT_CODE != gameStartReturn.getResultCode()) {
            return;
        }
        if (!TextUtils.equals(gameStartReturn.getIs_game(), "-2")) {
            updateGameState(gameStartReturn);
        } else {
            ToastUtils.showLong(WaWaJiActivity.this, gameStartReturn.getInfo());
            this.downMachine();
            finish();
        }
        // machine is locked: count down, then leave the room
        if (gameStartReturn.getGadget_suo() == 1) {
            // A new popup is built on every refresh reporting gadget_suo 1; the text builder
            // receives the current count i, and downMachine is handed over as the closing action.
            final CountdownPopup popup = CountdownPopup.create(this, this, 5000);
            if (!popup.isShowing()) {
                popup.show(3, i -> "该机器已启动锁机!倒计时" + i + "秒后将退出本房间，请留意", this::downMachine);
            }
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText("" + gameStartReturn.getService_time());
    }

    /**
     * Music is switched only when the audio player exists; enabling with no player does nothing,
     * and disabling with no player does nothing either.
     */
    private void applySoundState(final boolean enabled) {
        if (enabled) {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
                return;
            }
            return;
        }
        if (soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(false);
        }
    }

    /**
     * Central refresh for every correct reply: copies cost and integral into gameItem, then
     * redraws the announcement, people list, buttons and Baoji state from the reply.
     */
    private void updateGameState(final GameStartReturn gameStartReturn) {
        gameItem.getData().setUser_cost(gameStartReturn.getUserCost());
        gameItem.getData().setUser_integral( gameStartReturn.getUserIntegral());
        // 更新公告信息
        String info_data = gameStartReturn.getInfo_data();
        if (!TextUtils.isEmpty(info_data)) {
            // Same text twice leaves the bar alone on the second call; an empty text resets
            // lastInfoData and hides the bar.
            if(!lastInfoData.equals(info_data)){
                lastInfoData = info_data;
                //update scrollNotice
                announcementBar.setVisibility(View.VISIBLE);
                announcementBar.setText(info_data);
            }
        } else {
            lastInfoData = "";
            announcementBar.setVisibility(View.GONE);
        }

        // No-look mode is on only for is_gameUser "1" together with is_my_game "0"; the observer
        // in initObservers reacts to this value.
        gameViewModel.setNoLookEnabled(gameStartReturn.getIs_gameUser().equals("1") && gameStartReturn.getIs_my_game().equals("0"));

        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gameStartReturn.getRoomData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img(), gameStartReturn.getNoLook() == 1, gameStartReturn.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(gameStartReturn.getIs_gameUser()), gameStartReturn.getGameUser(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        if (TextUtils.isEmpty(gameStartReturn.getInfo_data())) {
            ((GameBindingDelegate) viewDelegate).setAnnouncement(gameStartReturn.getInfo_data());
        }
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gameStartReturn);
        ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isGameRunning());
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isGameRunning());

        if (gameStartReturn.getBaoJiStart() != null) {
            showBaojiStartDialog(gameStartReturn.getBaoJiStart());
        }

        // Runs when push-coin mode is on, the exit tip has not been shown and the countdown text
        // is "" or at most 0, e.g. "0" passes and "15" does not. Clearing the times and setting
        // the tip flag afterwards keeps it from running again for the same GameUser object.
        if (gameViewModel.isPushCoinEnabled()
                && !gameStartReturn.getGameUser().getIs_show_out_baoji_tip()
                && (gameStartReturn.getGameUser().getBaoji_cutdown_time().equals("")
                || Long.valueOf(gameStartReturn.getGameUser().getBaoji_cutdown_time()) <= 0)) {
            // Cancel then start restarts the fragment's timer from the beginning.
            if (((WaWaJiFragment) gameFragment).countDownTimer != null) {
                ((WaWaJiFragment) gameFragment).countDownTimer.cancel();
                ((WaWaJiFragment) gameFragment).countDownTimer.start();
            }
            gameStartReturn.getGameUser().setBaoji_end_time("");
            gameStartReturn.getGameUser().setBaoji_cutdown_time("");
            gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
        }
        // In push-coin mode the fragment's Baoji button is hidden.
        if (gameViewModel.isPushCoinEnabled()) {
            ((WaWaJiFragment) gameFragment).setBaoJiButtonVisible(View.GONE);
        } else if (gameViewModel.isGameRunning()) {
        }
        // Same sequence as in onResume: show the end dialog, clear the stored end, mark a pending
        // start, leave the machine and release the fragment's game.
        if (gameStartReturn.getBaoJiEnd() != null) {
            showBaojiEndDialog(gameStartReturn.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStartGame = true;
            this.downMachine();
            ((WaWaJiFragment) gameFragment).releaseGame();
        }
    }

    /**
     * A true flag carries the label name as the holder value; the recharge fragment is built
     * through the router, told whether push-coin mode is on, and placed in otherFragment. A false
     * flag empties that container and drops the reference.
     */
    private void showCoinRecharge(DefaultHolder parent) {
        if (parent.isFlag()) {
            String labelName = (String) parent.getValue();
            overlayFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, overlayFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            overlayFragment = null;
        }
    }

    /**
     * Same pattern as the coin recharge overlay, without a label, for the lottery recharge screen.
     */
    private void showLotteryRecharge(Boolean show) {
        if (show) {
            overlayFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, overlayFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            overlayFragment = null;
        }
    }

    /**
     * Shows the end dialog with a callback that does nothing.
     */
    public void showBaojiEndDialog(final GameStartReturn.GameUserBaoJiEnd baojiEnd) {
        BaojiEndDialog baojiEnd_dialog = new BaojiEndDialog(this, baojiEnd);
        baojiEnd_dialog.show();
        baojiEnd_dialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {
            }
        });
    }

    /**
     * Looks the room up asynchronously with the user's code; the body is parsed with Gson into a
     * GameItem. A non-empty gadget_suo_machine opens a tip whose confirm calls enterRoom again
     * with that machine id; otherwise the fragment gets the new item and jumps to it. Failures are
     * ignored and a read error is only printed.
     */
    @Override
    public void enterRoom(final String roomId) {
        RoomRepository.findMachineById2(roomId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    // An empty body ends the call with no message to the user.
                    if (body == null) {
                        return;
                    }
                    GameItem parentNode = GsonUtils.fromJsonClass(body.string(), GameItem.class);
                    if (parentNode.isOK()) {
                        String suoJiGameId = parentNode.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(suoJiGameId)) {
                            new TipsDialog("提示", parentNode.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> retryEnter(suoJiGameId))
                                    .show(getSupportFragmentManager(), "提示");
                        } else {
                            GameItem current = parentNode;
                            if (gameFragment != null) {
                                ((WaWaJiFragment) gameFragment).otherGame = current;
                                ((WaWaJiFragment) gameFragment).gameItem = current;
                                ((WaWaJiFragment) gameFragment).jumpOtherGame();
                            }
                        }
                    } else {
                        new TipsDialog("提示", parentNode.getInfo(), "确定", true)
                                .show(getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            private boolean retryEnter(String machineId) {
                WaWaJiActivity.this.enterRoom(machineId);
                return true;
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Forwards to the fragment's teleport dialog when the fragment exists; the String overload
     * below shows a text tip instead.
     */
    public void showChuanSongTip(final GameItem gameItem) {
        if (gameFragment != null) {
            ((WaWaJiFragment) gameFragment).showTeleportDialog(gameItem);
        }
    }

    /**
     * Restarts the fragment's timer when overlay fragments close; like other callers it assumes
     * gameFragment is set.
     */
    @Override
    public void onFragmentsClosed() {
        if (((WaWaJiFragment) gameFragment).countDownTimer != null) {
            ((WaWaJiFragment) gameFragment).countDownTimer.cancel();
            ((WaWaJiFragment) gameFragment).countDownTimer.start();
        }
    }

    /**
     * Opens the relief gift only for a successful reply whose trigger is 1; anything else is
     * ignored.
     */
    private void handleReliefGif(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openReliefGift(this);
        }
    }

    /**
     * Replaces the container contents, so a fragment created in onNewIntent does not stack on an
     * earlier one.
     */
    private void showGameFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack("")
                .replace(R.id.game_content_fl, fragment)
                .commit();
    }

    public void showChuanSongTip(String msg) {
        if (gameFragment != null) {
            ((WaWaJiFragment) gameFragment).showChuanSongTip(msg);
        }
    }

    /**
     * Start-game replies clear pendingStartGame first, even for a null or failing reply, so a
     * later out-game reply does not request START_GAME again.
     */
    private void handleBaojiStart(final GameStartReturn gameStartReturn) {
        pendingStartGame = false;
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            updateGameState(gameStartReturn);
        }
    }

    @Override
    public void onCancel() {
        // Cancel opens the mode dialog; confirm asks the server about a relief gift.
        this.showProgressDialog();
    }

    @Override
    public void onConfirm() {
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(result -> handleReliefResult((JsonResult) result), err -> handleErrorFallback((Throwable) err));
    }

    /**
     * Trigger 1 opens the relief gift; any other success or failure falls back to the recharge
     * flow, and request errors take the same fallback in handleErrorFallback.
     */
    private void handleReliefResult(JsonResult result) {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openReliefGift(this);
        } else {
            this.onRecharge();
        }
    }

    private void handleErrorFallback(Throwable err) {
        this.onRecharge();
    }

    public void updateCollectIcon(boolean flag) {
        // Filled icon when collected, outline icon otherwise.
        ImageView collectImg = findViewById(R.id.btn_shoucang);
        collectImg.setImageResource(flag ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Ignored once the UI is gone. Stores the values, maps remote to the view model's old-model
     * choice and re-applies sound and effects; buttons are re-laid only when the fragment has a
     * view.
     */
    private void applySettings(boolean sound, boolean effects, boolean remote, int grade) {
        if (!isAliveForUi()) {
            return;
        }
        soundEnabled = sound;
        effectsEnabled = effects;
        gameViewModel.setOldModelChosen(remote);
        quality = grade;
        applySoundState(soundEnabled);
        soundEffectPlayer.setEnabled(effectsEnabled);
        if (gameFragment != null && gameFragment.getView() != null) {
            ((WaWaJiFragment) gameFragment).layoutButtons(quality);
        }
    }

    /**
     * A paid watch sets the watch flags with false as the second value and opens the payment list
     * through onAction with "needPay:4". Otherwise the icon follows the watching flag and the
     * count reads used/total, e.g. 2 and 5 give "(2/5)"; a total of -1 hides the count text,
     * though it is still set.
     */
    private void updateCircusee(final CircusEeStatus status) {
        if (status.isNeedPay()) {
            gameViewModel.updateWatchFlags(status.isWatching(), false);
            onAction("needPay:4");
        } else {
            if (status.isWatching()) {
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
            } else {
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
            }
            if (status.getTotalCount() == -1) {
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.baseRightButton.tvCircusee.setVisibility(View.GONE);
            } else {
                ((GameBindingDelegate) viewDelegate).getBinding()
                        .commonGame.baseRightButton.tvCircusee.setVisibility(View.VISIBLE);
            }
            String countStr = String.format("(%s/%s)", status.getUsedCount(), status.getTotalCount());
            ((GameBindingDelegate) viewDelegate).getBinding()
                    .commonGame.baseRightButton.tvCircusee.setText(countStr);
        }
    }

    /**
     * The message is stored before the command goes out.
     */
    private void submitFixMessage(String msg) {
        Log.d("showFixMsgDlgexecute", msg);
        this.fixMsgHolder.userContext = msg;
        sendVideoCommand("fixmachine");
    }

    /**
     * The dialog's progress is zero-based against initialMode, so initialMode 3 opens at 2, and a
     * returned progress of 4 stores initialMode 5. The returned enabled flag sets the running
     * state.
     */
    public void showProgressDialog() {
        PushCoinSettingDialog dialog = new PushCoinSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("progress", initialMode - 1);
        dialog.setArguments(bundle);
        // handle result from subFragment
        dialog.setListener(new PushCoinSettingDialog.PushCoinListener() {
            @Override
            public void onResult(boolean enabled, int progress, int percent) {
                gameViewModel.setGameRunning(enabled);
                initialMode = progress + 1;
                if (gameFragment != null) {
                }
            }
        });
        dialog.show(this.getSupportFragmentManager(), dialog.toString());
    }

    /**
     * Exact payloads are tested first; anything containing "needPay" has the "needPay:" prefix
     * stripped and the rest passed to the pay dialog, e.g. "needPay:4" gives "4". Payloads
     * matching no branch are ignored.
     */
    @Override
    public void onAction(String payload) {
        if ("onDownMachine".equals(payload)) {
            this.downMachine();
        } else if ("startGame".equals(payload)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(payload)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(payload)) {
            gameViewModel.updateWatchPermission(true);
        } else if (payload.contains("needPay")) {
            payload = payload.replace("needPay:", "");
            GadgetsPayDialog
                    .newInstance(payload)
                    .show(this.getSupportFragmentManager(), "调起支付列表");
        }
    }

    @Override
    public void autoPushCoinNum(long count) {
        ((GameBindingDelegate) viewDelegate).getBinding()
                .commonGame.baseRightButton.autoText.setText("自动投币中\n剩" + count + "币");
    }

    /**
     * Clears the stored Baoji end so a later room does not show it, stops the gray service if this
     * activity started it, and drops the fragment references, including the static overlay.
     */
    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gameFragment != null) {
            gameFragment = null;
        }
        if (overlayFragment != null) {
            overlayFragment = null;
        }
    }

    /**
     * Only a back-key press is handled here; it is always consumed by returning true, so the
     * activity is not finished by the default back handling, and leaving goes through
     * onDownMachineClick only when no game is running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if (gameViewModel.isGameRunning()) {
            ToastUtils.showLong(WaWaJiActivity.this, "抓取过程中，请勿退出！");
        } else {
            onDownMachineClick(gameViewModel.isGameRunning());
        }
        return true;
    }

    @Override
    public void autoPushChanged() {

    }

    /**
     * Empties the machine view container and dismisses dialog fragments opened through the router.
     */
    @Override
    public void resetRoomViews() {
        FrameLayout machineView = ((GameBindingDelegate) viewDelegate).get(R.id.game_machine);
        machineView.removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    @Override
    public void startGrayService() {
        // Starts the service only when the checker reports it is not running, and keeps the intent
        // so stopGrayService and onDestroy can stop it.
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(WaWaJiActivity.this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    /**
     * The dialog's result goes to submitFixMessage, which stores the text and sends the repair
     * command.
     */
    public void showFixDialog() {
        com.game.dialog.GameFixMsgFrament fixDialog = new GameFixMsgFrament(gameItem);
        fixDialog.show(this.getSupportFragmentManager(), "报修");
        fixDialog.doSomething(this::submitFixMessage);
    }

    /**
     * Stores the new collect state on gameItem before redrawing the icon.
     */
    @Override
    public void collectResultChanged(boolean collected) {
        this.gameItem.getData().setCollect_status(collected);
        this.updateCollectIcon(collected);
    }

    public void showBaojiStartDialog(final GameStartReturn.GameUserBaoJiStart baojiStart) {
        BaojiStartDialog dlg = new BaojiStartDialog(this, baojiStart);
        dlg.show();
    }
}
