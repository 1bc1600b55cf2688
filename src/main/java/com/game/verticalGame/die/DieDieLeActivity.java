/*
 * Runs one game room screen: onCreate builds a DieDieLeFragment controller from the game item,
 * wires the right-side buttons and registers LiveData observers on gameViewModel. Server replies
 * arrive as GameStartReturn objects through those observers; most funnel into applyGameStartData,
 * which updates the item's balances, the announcement, the playing flag, the people list and the
 * baoji dialogs. Leaving the room goes from the back key or back button through
 * onDownMachineClick, an optional confirm dialog, then downMachine, which either asks the
 * controller to cash out or sends OUT_GAME. The static currentActivity and currentRechargeFragment
 * are shared across instances, and GameState carries a pending baoji-end record between responses
 * and onResume.
 */
package com.game.verticalGame.die;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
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
import com.util.GrayService;

import app.game.command.RoomEvent;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppFileUtils;
import app.util.GrayServiceChecker;

import app.game.cache.GameState;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;

import app.game.countdown.TimeSpan;

import app.session.ActionListener;
import app.session.UserSession;

import app.route.AppRouter;

import app.base.GameActivity;

import coin.dialog.BackConfirmDialog;

import statusbar.StatusBarUtils;

import app.autocoin.AutoCoinSetting;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.game.lock.CountdownPopup;

import okhttp3.ResponseBody;

import app.event.DefaultHolder;

import app.game.model.CircusEeStatus;

import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;

import callback.ActivityCallback;

import app.die.fragment.DieDieLeFragment;

/**
 * Registered under this router path. The class is also the controller's action callback and
 * activity callback, which is why newInstance receives this activity twice.
 */
@Route(path = "/game/die_die_le")
public class DieDieLeActivity extends GameActivity implements ActionCallback,ExchangeListener ,ActivityCallback{
    /**
     * The fragment that runs the game. It is created in onCreate or onNewIntent and set to null in
     * onDestroy; some callers check it for null and others use it directly.
     */
    public DieDieLeFragment gameController;

    /**
     * Set in onCreate to the newest instance and never cleared here. Baoji dialogs are built on
     * it, and applyGameStartData calls downMachine through it, so with two live instances the
     * newest one receives those calls.
     */
    public static Activity currentActivity;

    /**
     * The recharge fragment currently placed in otherFragment by either recharge observer. It is
     * reset to null when that panel is cleared or the activity is destroyed.
     */
    public static Fragment currentRechargeFragment;

    /**
     * Looked up in initLiveDataObservers. applyGameStartData writes to it, so it must be found
     * before any start result is applied.
     */
    public CustomScrollBar pushcoinTvAnnouncement;

    /**
     * The announcement text last shown. An unchanged text skips setText, so the bar is not reset
     * when the server repeats the same text; empty means the bar is hidden.
     */
    public String lastInfoData = "";

    public Intent gameServiceIntent;

    /**
     * Starts false. The sound button flips it and the settings dialog overwrites it;
     * setSoundEnabled applies it either way.
     */
    public boolean soundOpen=false;

    /**
     * The settings dialog's second flag. onSettingsClick passes it to
     * soundEffectPlayer.setEnabled.
     */
    public boolean showChatList=true;

    /**
     * Defaults to 2 and is replaced by the settings dialog's fourth value, which then goes to
     * setPosChoose and the controller's updateControlLayout.
     */
    public int choiceCoin=2;

    /**
     * Built in onCreate as the app's "TuiYou" directory path followed by "/screenshot".
     */
    public String screenshotPath;


    /**
     * Every cast of viewDelegate to GameBindingDelegate in this class relies on this return value.
     */
    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("DieDieLeActivity", "onCreate: DieDieLeActivity");
        // The base class's onCreate must run first: the code below reads viewDelegate,
        // gameViewModel and gameItem, none of which this method sets.
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        // Stored before any dialog can be built, because showBaoJiStart and showBaoJiEnd use this
        // static as their context.
        currentActivity = this;
        AppGlobals.setCurrentActivity(this);

        // Without a game item the screen stays bare: no title, observers, controller or button
        // listeners are set up.
        if (gameItem == null) return;
        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());

        // Observers are registered before the controller fragment is added, so replies that arrive
        // while it starts are already routed.
        initLiveDataObservers();

        TextView car_name = (TextView) ((GameBindingDelegate) viewDelegate).get(R.id.tv_machine_name);
        if (car_name != null) {
            // Example: name "A1" and price 5 give "A1 5币机".
            car_name.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
        }

        // The screenshot folder lives under the app's "TuiYou" directory.
        String PATH = AppFileUtils.getAppDir(this, "TuiYou").getPath();
        screenshotPath = PATH + "/screenshot";

        if (gameItem != null) {
            // Passes the sound player plus this activity as both callback targets.
            // addContentFragment puts the fragment on the back stack inside game_content_fl.
            gameController = DieDieLeFragment.newInstance(gameItem, soundEffectPlayer, this,this);
            addContentFragment(gameController);

            // Syncs the collect icon and the stored flag with the status that came with the game
            // item.
            collectResultChanged(gameItem.getData().getCollect_status());

        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(v ->
                gameViewModel.toggleSwing()
        );

       //隐藏按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClick);
       //游戏说明
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        //显示爆机的按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener( this::onBaojiClick);

        // Refresh goes through ClickUtils.setDefaultClickListener, which takes a lambda;
        // onRefreshClick returns a Unit value to fit it.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, view -> onRefreshClick(view));
        //预约
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        //传送
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ?View.GONE:View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ?View.GONE:View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onChuansongClick);
        //收藏
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        //发枪
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaquanClick);

    }

    /**
     * Adds the fragment on top of whatever is already in game_content_fl and records the
     * transaction on the back stack under an empty name.
     */
    private void addContentFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .add(R.id.game_content_fl, fragment)
                .commit();
    }

    /**
     * Replaces the content of game_content_fl. onNewIntent uses this when a controller has to be
     * rebuilt.
     */
    private void replaceContentFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack("")
                .replace(R.id.game_content_fl, fragment)
                .commit();
    }

    /**
     * 初始化 LiveData 观察者
     */
    private void initLiveDataObservers() {
        Log.e("DieDieLeActivity", "initResultLiveData");
        // Every room reply of this kind refreshes the watch countdown strip through
        // updateShowTime.
        gameViewModel.getGameReturn().observe(this, result -> updateShowTime(result));

        // A true flag shows the coin-recharge fragment in otherFragment; a false flag empties that
        // container and drops the static reference.
        gameViewModel.getDialogState().observe(this, value -> {
            DefaultHolder holder = value;
            if (holder.isFlag()) {
                // The holder's value is cast to String, so any true state must carry a string
                // label; setDialogState(false, "") is used to hide.
                String url = (String) holder.getValue();

                currentRechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                        .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                        .withString("labelName", url)
                        .navigation();
                // Both recharge observers write to the same container, so whichever fires last
                // decides which fragment is shown.
                replaceFragmentBottom(R.id.otherFragment, currentRechargeFragment);

            } else {
                ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
                currentRechargeFragment = null;
            }
        });
        // Same show and hide pattern as the dialog state, but it opens the lottery recharge page
        // and passes no label.
        gameViewModel.getCoinRefresh().observe(this, show -> {
            if (show) {
                currentRechargeFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                        .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                        .navigation();

                replaceFragmentBottom(R.id.otherFragment, currentRechargeFragment);
            } else {
                ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
                currentRechargeFragment = null;
            }
        });
        // Found here so that applyGameStartData, reached through the observers below, can use it.
        pushcoinTvAnnouncement = findViewById(R.id.push_coin_tv_announcement);
        // The swing flag toggled by the hide-chat button decides whether the chat side panel is
        // open.
        gameViewModel.getSwingEnabled().observe(this, isHidden -> updateChatVisibility(isHidden));
        // The vibrate flag flipped by the hide button hides or shows the operating views.
        gameViewModel.getVibrateOn().observe(this, visible -> {
            setOperateViewsVisible(visible);
        });

        // Entering the room is checked for a gadget lock on the machine.
        gameViewModel.getEnterRoomReturn().observe(this, gameStartReturn -> handleLockedMachine(gameStartReturn));
        // Timed refresh replies may end the visit (is_game "-2") or raise the lock countdown.
        gameViewModel.getTimedRefreshReturn().observe(this, result -> handleStartResult(result));

        // A successful start reply is applied and then followed by sendGameStart.
        gameViewModel.getStartGameReturn().observe(this, resultNoLook -> handleStartResultNoLook(resultNoLook));

        // 游戏状态刷新
        gameViewModel.getOutGameReturn().observe(this, state -> handleStateRefresh(state));

        // This flag is created once per activity and captured by the fix-state observer. It makes
        // triggerReliefGif fire once each time fixing turns true, and it is reset when fixing
        // turns false.
        AtomicBoolean hasRequestedFix = new AtomicBoolean(false);
        // Each change of the playing flag re-evaluates the fix button and may call the relief
        // endpoint.
        gameViewModel.getNoLookEnabled().observe(this, isFixing -> updateFixButton(hasRequestedFix, isFixing));

        // Watch status changes update the watch icon and counter, or open the payment list when
        // payment is needed.
        gameViewModel.getWatchState().observe(this, state -> updateCircusee(state));

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);

        ((GameBindingDelegate) viewDelegate).get(R.id.push_coin_sound).setOnClickListener(v -> {
            // The flag is flipped first and then applied, so consecutive taps alternate between on
            // and off.
            soundOpen = !soundOpen;
            setSoundEnabled(soundOpen);
        });

        ((GameBindingDelegate) viewDelegate).get(R.id.push_coin_set).setOnClickListener(v -> {
            onSettingsClick();
        });

        ((GameBindingDelegate) viewDelegate).get(R.id.btn_kefu).setOnClickListener(v -> onCustomerServiceClick());
    }

    /**
     * A tap on the screen background hides the recharge panel, clears the game_machine container,
     * dismisses dialogs and drops the shared machineFragment.
     */
    private void onMachineBackgroundClick(View v) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    /**
     * The title back button follows the same exit path as the hardware back key.
     */
    private void onBackClick(View v) {
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }


    /**
     * A true argument hides the views with INVISIBLE, not GONE, so they keep their layout space;
     * the hide button's own image also switches between the two drawables.
     */
    private void setOperateViewsVisible(Boolean hide) {
        int result = hide ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.title.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.clSpare.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.llNetword.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setVisibility(result);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatListWord.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.listOfViewers.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(result);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(result);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setVisibility(result);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefuWord.setVisibility(result);

        // The fix and baoji buttons are only touched while playing; otherwise they keep whatever
        // visibility other code gave them.
        if (gameViewModel.isNoLookEnabled()) {

            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(result);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(result);

            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(result);

            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(result);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(result);
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(hide ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);

    }

    /**
     * Only flips the view model flag; the vibrate observer then calls setOperateViewsVisible.
     */
    private void onHideClick(View v) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * The description dialog is opened for this machine's id.
     */
    private void onGameTipClick(View v) {
        GameDescriptionDialog dlg = new GameDescriptionDialog(this, gameItem.getData().getMachine_id());
        dlg.show();
    }

    /**
     * The controller fetches and shows the baoji information.
     */
    private void onBaojiClick(View v) {
        gameController.getBaoJiInfo();
    }

    /**
     * Reloads the video stream and returns null as the Unit result for the click lambda.
     */
    private Unit onRefreshClick(View v) {
        refreshVideo();
        return null;
    }

    /**
     * This only asks the view model to fetch user info; the reservation step follows from that
     * reply.
     */
    private void onReservationClick(View v) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * Opens the portal dialog fragment by its router path.
     */
    private void onChuansongClick(View v) {
        long curr = System.currentTimeMillis();

        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "传送");
    }

    /**
     * Chooses cancel or collect from the stored status; the stored flag and icon change only when
     * collectResultChanged is later called.
     */
    private void onCollectClick(View v) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * Sends the "showGame" command over the video channel.
     */
    private void onFaquanClick(View v) {
        sendVideoCommand("showGame");
    }

    /**
     * Callers pass the playing flag as isAnchor. Playing with an active baoji shows the baoji
     * warning; playing otherwise asks for confirmation first; not playing just closes the screen
     * without any server call.
     */
    @Override
    public void onDownMachineClick(boolean isAnchor) {
        if (isAnchor) {
            if (isBaojiActive()) {
                showDownMachineTip();
                return;
            }

            // Confirm calls downMachine; cancel deliberately does nothing and leaves the player
            // seated.
            BackConfirmDialog backConfirmDialog = new BackConfirmDialog();
            backConfirmDialog.markFlag();
            backConfirmDialog.setListener(new BackConfirmDialog.BackDialogListener() {
                @Override
                public void onConfirm() {
                    downMachine();
                }

                @Override
                public void cancel() {

                }
            });
            backConfirmDialog.show(getSupportFragmentManager(), backConfirmDialog.toString());
        } else {
            finish();
        }
    }

    @Override
    public void showDownMachineTip() {
        // Warns that leaving ends the current baoji; confirming goes to confirmOutMachine.
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(() -> confirmOutMachine())
                .show(getSupportFragmentManager(), "包机下机");
    }

    /**
     * Returns true as the dialog's confirm listener result after starting the exit.
     */
    public final boolean confirmOutMachine() {
        downMachine();
        return true;
    }

    /*退出机器*/
    @Override
    public void downMachine() {
        // Nothing is sent once the reservation has ended.
        if (isReservedEnded()) {
            return;
        }

        // Without a start reply the room was never entered, so there is nothing to leave.
        if (gameStartReturn == null) {
            return;
        }
        // Same test as the playing flag in applyGameStartData: a seated player whose is_my_game is
        // "0" cashes out through the controller; everyone else sends OUT_GAME for this item.
        if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game())) {
            gameController.outMoney();
        } else {
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    // 切换房间后处理待进入的机器
    public void handlePendingRoom(boolean shouldExit) {
        // A true argument skips any pending room and just leaves the machine.
        if (shouldExit) {
            downMachine();
            return;
        }
        if (gameController != null) {
            // The pending id is consumed once: it is cleared after enterRoom is queued, so a later
            // call does not enter the same room again.
            String roomCode = gameController.pendingRoomId;
            if (roomCode != null) {
                enterRoom(roomCode);
                gameController.pendingRoomId = null;
            }
        }
    }


    public final void updateShowTime(GameStartReturn gameStartReturn) {

        // Skips all UI work once the activity can no longer update views.
        if (!isAliveForUi()) return;
        // The watch countdown only applies to onlookers: it is hidden while playing or when the
        // reply has no room time.
        if (gameViewModel.isNoLookEnabled() || gameStartReturn.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
        // The view model drives the countdown and calls updateCountdown on each tick.
        gameViewModel.startRoomCountDown(gameStartReturn, t -> updateCountdown(t));

    }

    /**
     * The countdown text only shows in the last ten seconds: 12 seconds left keeps it hidden, 10
     * shows it. The tick callback always receives false.
     */
    public final boolean updateCountdown(TimeSpan t) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(t.toTotalSeconds() <= 10 ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", t.toTotalSecondsString()));
        return false;
    }


    /**
     * The chat panel and its toggle image are opened or closed together by toggleSidePanel.
     */
    public final void updateChatVisibility(Boolean visible) {
        LinearLayout chatLin = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(visible, chatLin, hideChatList);
    }

    /**
     * 显示错误信息
     */
    public final void showErrorToast(Throwable e) {
        // Shows the throwable's message as a toast on the UI thread.
        ToastUtils.showToastOnUi(this, e.getMessage());

    }

    public final void handleLockedMachine(GameStartReturn gameStartReturn) {

        Log.e("DieDieLeActivity", "into state=" + gameStartReturn.getIs_gameUser() + "  ==" + gameStartReturn.getGameUser()
                + " == " + gameStartReturn.getResultCode());

        // Replies without the success code are ignored entirely.
        if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {

            // The reply is stored before applying it, so downMachine sees the latest seat data.
            setGameStartReturn(gameStartReturn);
            applyGameStartData(gameStartReturn);
            GameStartReturn.GadgetSuoMachine gadgetSuoMachine = gameStartReturn.getGadgetSuoMachine();

            if (gadgetSuoMachine != null) {//说明该机器是锁机
                String machineId = gameItem.getData().getMachine_id();
                // A gadget id of -1 binds the machine to the current user, and a failed bind is
                // shown as a toast. Any other id opens the lock dialog with the remaining seconds,
                // gadget type and machine id.
                if (gadgetSuoMachine.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(result -> {
                            }
                            , throwable -> showErrorToast((Throwable) throwable));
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
     * Applies one room reply to the item and the screen. Its order matters: the playing flag is
     * set before the game buttons, fix button and baoji handling read it back from the view model.
     */
    private void applyGameStartData(GameStartReturn gameStartReturn) {
        // Cost and integral are copied onto the shared game item, which showAutoInsertDialog later
        // reads.
        gameItem.getData().setUser_cost(gameStartReturn.getUserCost());
        gameItem.getData().setUser_integral(gameStartReturn.getUserIntegral());
        String info_data = gameStartReturn.getInfo_data();
        // Example: "A" then "A" calls setText once; "A" then "B" shows "B"; an empty text hides
        // the bar and resets the stored text so the next "A" is shown again.
        if (!TextUtils.isEmpty(info_data)) {
            if (!lastInfoData.equals(info_data)) {
                lastInfoData = info_data;
                pushcoinTvAnnouncement.setVisibility(View.VISIBLE);
                pushcoinTvAnnouncement.setText(info_data);
            }
        } else {
            lastInfoData = "";
            pushcoinTvAnnouncement.setVisibility(View.GONE);
        }

        // The playing flag is true only when is_gameUser is "1" and is_my_game is "0" (is_my_game
        // comes only with a player in the seat).
        boolean responseIsGameUser = gameStartReturn.getIs_gameUser().equals("1");
        boolean isMyGame = responseIsGameUser && gameStartReturn.getIs_my_game().equals("0");
        boolean isGaming = responseIsGameUser && isMyGame;
        gameViewModel.setNoLookEnabled(isGaming);
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gameStartReturn.getRoomData(),
                gameStartReturn.getUser_nickname(),
                gameStartReturn.getUser_img(),
                gameStartReturn.getNoLook() == 1,
                gameStartReturn.getGameUser().getQueue_nums()
        );
        ((GameBindingDelegate) viewDelegate).setGameUserData(responseIsGameUser, gameStartReturn.getGameUser(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
       // 游戏公告展示
        if(TextUtils.isEmpty(gameStartReturn.getInfo_data()))
            ((GameBindingDelegate) viewDelegate).setAnnouncement(gameStartReturn.getInfo_data());


        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gameStartReturn);

         ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isNoLookEnabled());

        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());


        // A baoji start record in the reply opens the start dialog on the shared activity.
        if (gameStartReturn.getBaoJiStart() != null) {

            showBaoJiStart(gameStartReturn.getBaoJiStart());
        }

        if (gameViewModel.isPushCoinEnabled()) {
            // With push coin enabled and the tip not yet shown, an empty countdown or one of 0 or
            // less clears the end and countdown times and marks the tip shown. An empty string
            // never reaches Long.valueOf because the || stops first.
            if (!gameStartReturn.getGameUser().getIs_show_out_baoji_tip() &&
                    (gameStartReturn.getGameUser().getBaoji_cutdown_time().equals("") || Long.valueOf(gameStartReturn.getGameUser().getBaoji_cutdown_time()) <= 0)) {
                gameStartReturn.getGameUser().setBaoji_end_time("");
                gameStartReturn.getGameUser().setBaoji_cutdown_time("");
                gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
            }

        }


        // In push coin mode the baoji button and its label are made invisible.
        if (gameViewModel.isPushCoinEnabled()) {

            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);

        } else if (gameViewModel.isNoLookEnabled()) {

            gameViewModel.isVibrateOn();

        }

        if (gameStartReturn.getBaoJiEnd() != null) {

            // The end dialog is shown, the global pending record is cleared so onResume does not
            // show it again, then the shared activity leaves the machine and the controller
            // releases its state.
            showBaoJiEnd(gameStartReturn.getBaoJiEnd());

            GameState.setUserBaoJiEnd(null);
            if (currentActivity != null) {
                ((GameActivity) currentActivity).downMachine();
                gameController.releaseGameState();


            }
        }


    }

    /**
     * Used for the start-game reply: apply the data, then send the start command.
     */
    private void handleStartResultNoLook(GameStartReturn result) {
        if (result != null) {
            if (GameStartReturn.CORRECT_CODE == result.getResultCode()) {
                applyGameStartData(result);
                sendGameStart();
            }
        }


    }

    private void handleStartResult(GameStartReturn result) {
        if (result != null) {
            if (GameStartReturn.CORRECT_CODE == result.getResultCode()) {
                // An is_game of "-2" shows the server's message and closes the screen instead of
                // applying the data.
                if (!TextUtils.equals(result.getIs_game(), "-2")) {
                    applyGameStartData(result);
                } else {
                    ToastUtils.showLong(this, result.getInfo());
                    finish();
                }

               //是否要显示 小锁标识
                if (result.getGadget_suo() == 1) {
                    // The lock countdown popup is only shown if it is not already showing; each
                    // tick formats the warning text, and when it finishes it calls downMachine.
                    CountdownPopup popup = CountdownPopup.create(this, this, 5000L);

                    if (!popup.isShowing()) {
                        popup.show(3, second -> {
                                    return "该机器已启动锁机!倒计时" + second + "秒后将退出本房间，请留意";
                                }
                                , this::downMachine);
                    }

                }

                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(result.getService_time() + "");
            }


        }

    }

    /**
     * The view model toggles the watch permission for this item; this activity is passed as the
     * callback target.
     */
    public final void onCircuseeClick(View v) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /*处理刷新结果*/
    public final void handleStateRefresh(GameStartReturn gameStartReturn) {

        // For out-game replies: store, apply, then let the controller release its game state.
        if (gameStartReturn != null) {
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                setGameStartReturn(gameStartReturn);
                applyGameStartData(gameStartReturn);
                gameController.releaseGameState();
            }

        }


    }

    @Override
    public void enterRoom(String machineCode) {
        // Looks the machine up by code for the current user. Network failures and empty bodies are
        // ignored, and an IOException while reading the body is only printed.
        RoomRepository.findMachineById2(machineCode, UserSession.getInstance().getUserInfo().getUser_code())
                .enqueue(new Callback() {
                    // Returns true to the dialog's confirm listener after re-entering through
                    // enterRoom with the locked machine's code.
                    private boolean openLockedRoom(String roomCode) {
                        DieDieLeActivity.this.enterRoom(roomCode);
                        return true;
                    }

                    @Override
                    public void onFailure(Call call, Throwable e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response.body() == null) {
                                return;
                            }
                            // This local item shadows the field; the field is not changed here,
                            // only the controller's copy.
                            GameItem gameItem = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(), GameItem.class);
                            if (gameItem.isOK()) {
                                //设备是否锁机
                                String gadget_suo_machine = gameItem.getData().getGadget_suo_machine();
                                // A non-empty locked-machine code means the target is locked: the
                                // tip's go-now button enters that code instead, which can repeat
                                // the lookup.
                                if (!TextUtils.isEmpty(gadget_suo_machine)) {

                                    new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                            .setConfirmListener(() -> openLockedRoom(gadget_suo_machine))
                                            .show(getSupportFragmentManager(), "提示");

                                } else {
                                    if (gameController != null) {
                                        // The controller gets the new item both as pending game
                                        // and current item before jumpOtherGame runs.
                                        gameController.pendingGame = gameItem;
                                        gameController.gameItem = gameItem;
                                        gameController.jumpOtherGame();
                                    }
                                }

                            } else {//非is_OK提醒异常
                                // A reply that is not OK shows the server's message in a plain
                                // tip.
                                new TipsDialog("提示", gameItem.getInfo(), "确定", true)
                                        .show(getSupportFragmentManager(), "提示");

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * The fix dialog only opens once a controller exists.
     */
    public final void onFixClick(View v) {
        if (gameController != null) {
            showFixDialog();
        }
    }

    public void showAutoInsertDialog() {
        // The balance comes from the activity's item and the price from the controller's item;
        // after enterRoom swaps the controller's item these can refer to different machines.
        AutoInsertCoinsDialog.newInstance(gameItem.data.getUser_cost(), gameController.gameItem.data.getMachine_price(), 3)
                .setConfirmListener(result -> {
                    return handleAutoInsertResult(result);
                }).setCancelListener(() -> true)
                .show(getSupportFragmentManager(), "设置自动投币");
    }

    @Override
    public void onCancel() {
        // The cancel callback from the controller opens the auto-insert settings.
        showAutoInsertDialog();
    }

    @Override
    public void onConfirm() {
        // A successful call with a relief trigger of 1 opens the relief flow; any other result or
        // an error leads to onRecharge.
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(result -> this.handleReliefGif((JsonResult) result)
                        , throwable -> this.handleError((Throwable) throwable));
    }

    @Override
    public void autoPushChanged() {
    }

    @Override
    public void autoPushCoinNum(long remaining) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText("自动投币中\n剩" + remaining + "币");
    }

    /**
     * The fix button shows only while playing with vibrate mode off. Example: playing true and
     * vibrate false shows it; vibrate true or playing false hides it.
     */
    public final void updateFixButton(AtomicBoolean hasRequestedFix, Boolean isFixing) {
        if (isFixing) {
            if (!hasRequestedFix.get()) {
                hasRequestedFix.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(result -> this.handleReliefResult((JsonResult) result)
                        , throwable -> {
                        });
            }
        } else {
            hasRequestedFix.set(false);
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(!isFixing || gameViewModel.isVibrateOn() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(!isFixing || gameViewModel.isVibrateOn() ? View.GONE : View.VISIBLE);

    }

    public final void handleReliefResult(JsonResult result) {
        // Unlike handleReliefGif, a failed or non-triggering result does nothing here.
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        }
    }

    public final void updateCircusee(CircusEeStatus isShowCircus) {
        // When payment is needed the watch flags are updated with the current open state and
        // false, and onAction opens the payment list with "4" as the id, skipping the icon update.
        if (isShowCircus.needPay()) {
            gameViewModel.updateWatchFlags(isShowCircus.isOpen(), false);
            onAction("needPay:" + 4);
            return;
        }
        // An open watch shows the close icon and a closed one shows the open icon.
        if (isShowCircus.isOpen()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(isShowCircus.getLimit() == -1 ? View.GONE : View.VISIBLE);
        // Example: count 3 with limit 10 shows "(3/10)"; a limit of -1 hides the label.
        String tip = String.format("(%s/%s)", isShowCircus.getCount(), isShowCircus.getLimit());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(tip);
    }

    @Override
    public void startGrayService() {
        // Starts the service only if the checker says it is not running, and keeps the intent so
        // it can be stopped later.
        boolean grayServiceRunning = GrayServiceChecker.isRunning();
        if (!grayServiceRunning) {
            gameServiceIntent = new Intent(this, GrayService.class);
            startService(gameServiceIntent);
        }
    }

    @Override
    public void stopGrayService() {
        // Only stops a service this instance started; a service already running at start time is
        // left alone.
        if (gameServiceIntent != null) {
            stopService(gameServiceIntent);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the shared pending baoji end so a later screen does not show it.
        GameState.setUserBaoJiEnd(null);

        if (gameServiceIntent != null) {
            stopService(gameServiceIntent);
        }
        // Drops the controller and the shared recharge fragment; currentActivity is left pointing
        // at this instance.
        if (gameController != null) {
            gameController = null;
        }
        if (currentRechargeFragment != null) {
            currentRechargeFragment = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses go through the same exit path as the back button and are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new item arrives as JSON in the "game_item_data" extra and replaces the current item
        // through reloadGameItem.
        String jsonData = intent.getStringExtra("game_item_data");
        reloadGameItem(jsonData);
        // A controller is only built when none exists, using replace so it takes the content area;
        // an existing controller is kept and only refreshed.
        if (gameController == null) {
            gameController = DieDieLeFragment.newInstance(gameItem, soundEffectPlayer, this,this);
            replaceContentFragment(gameController);

        }

        gameController.refreshUi();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A baoji end stored in GameState while the screen was away is shown once here and then
        // cleared.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaoJiEnd(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
        }

        if (gameController != null) {
            // Clears auto fire once its window has passed. Example: start 1000 with 500 remaining
            // is cleared at time 1500 or later.
            if (gameController.autoFireStartTime + gameController.autoFireRemainMs <=
                    System.currentTimeMillis()) {
                gameController.clearAutoFire();
            }
        }
    }

    public final void handleReliefGif(JsonResult result) {
        // Only a successful result with trigger 1 opens the relief flow; everything else opens
        // recharge.
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        } else {
            onRecharge();
        }
    }

    /**
     * 错误处理
     */
    public final void handleError(Throwable throwable) {
        // Any error, of any kind, falls back to the recharge screen.
        onRecharge();
    }

    //        设置自动投币数量回调
    public final boolean handleAutoInsertResult(AutoCoinSetting result) {
        // Both values must be positive. Example: 5 per push and 100 total sets the controller's
        // push state and marks the game running; a 0 in either shows a failure toast and returns
        // false.
        if (result.getCoinsPerTime() > 0 && result.getTotalCoins() > 0) {
            if (gameController != null) {
                gameController.setCoinPushState(result.getPushState(), result.getCoinsPerTime());
            }
            gameViewModel.setGameRunning(true);
            return true;
        } else {
            ToastUtils.showLong(this, "自动投币设置失败");
            return false;
        }

    }

    //    系统设置的跳转(声音，弹幕，修复，投币数)
    private void onSettingsClick() {
        // The callback is attached after show; it gets sound, chat, fix-mode and coin choice
        // values and applies each one, including the controller's layout.
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");
        dialog.doSomething((isSound, isShow, fix, num) -> {
            this.soundOpen = isSound;
            this.showChatList = isShow;
            gameViewModel.setOldModelChosen(fix);
            this.choiceCoin = num;
            setSoundEnabled(soundOpen);
            soundEffectPlayer.setEnabled(this.showChatList);
            setPosChoose(choiceCoin);
            gameController.updateControlLayout(choiceCoin);
        });
    }

    /**
     * Does nothing when the player is not yet created; otherwise music follows the flag.
     */
    private void setSoundEnabled(boolean soundOpen) {
        if (soundOpen) {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
            }
        } else {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(false);
            }
        }
    }

    private void onCustomerServiceClick() {
        // The unread count is cleared before the customer service screen opens.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * 爆机开始
     */
    public void showBaoJiStart(GameStartReturn.GameUserBaoJiStart baoJi) {
        // Uses the shared activity as context, not this instance.
        new BaojiStartDialog(currentActivity, baoJi).show();
    }

    /**
     * * 爆机结束
     */
    public void showBaoJiEnd(GameStartReturn.GameUserBaoJiEnd baoJiEnd) {
        BaojiEndDialog dialog = new BaojiEndDialog(currentActivity, baoJiEnd);
        dialog.show();
        // The dialog's action callback does nothing.
        dialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {
            }
        });
    }

    @Override
    public void onAction(String action) {
        // Dispatches controller actions by string. Any action containing "needPay" is treated as a
        // payment request, and the text left after removing "needPay:" becomes the id, so
        // "needPay:4" gives "4".
        if ("onDownMachine".equals(action)) {
            downMachine();
        } else if ("startGame".equals(action)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(action)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(action)) {
            gameViewModel.updateWatchPermission(true);
        } else if (action.contains("needPay")) {
            String machineId = action.replace("needPay:", "");
            GadgetsPayDialog dialog = GadgetsPayDialog.newInstance(machineId);
            dialog.show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    public void showChuanSongTip(GameItem gameItem) {
        if (gameController != null) {
            // Does nothing when no controller exists.
            gameController.showTransportDialog(gameItem);
        }
    }

    @Override
    public void initActivityViews() {
        // Root taps reset the room views, and the title back button starts the exit path.
        super.initActivityViews();

        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onMachineBackgroundClick);
        ((GameBindingDelegate) viewDelegate).get(R.id.base_title_ibt_back).setOnClickListener(this::onBackClick);
    }

    /**
     * 显示修复弹窗
     */
    public void showFixDialog() {
        // Submitting a message logs it and sends the "fixmachine" command; the text itself is not
        // sent.
        GameFixMsgFrament userConfirmFragment = new GameFixMsgFrament(gameItem);
        userConfirmFragment.show(getSupportFragmentManager(), "报修");
        userConfirmFragment.doSomething(msg -> onFixMessageSubmitted(msg));
    }

    public final void onFixMessageSubmitted(String msg) {
        Log.d("showFixMsgDlgexecute", msg);
        sendVideoCommand("fixmachine");
    }


    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        // 关闭所有 dialog
        AppRouter.dismissDialogFragments(getSupportFragmentManager()) ;
    }

    @Override
    public void collectResultChanged(boolean isCollected) {
        // Keeps the item's flag in step with the icon, so the next collect tap chooses the
        // opposite action.
        gameItem.getData().setCollect_status(isCollected);
        updateCollectIcon(isCollected);
    }

    public void updateCollectIcon(boolean isCollected) {
        ((ImageView) findViewById(R.id.btn_shoucang)).setImageResource(isCollected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    public void showChuanSongTip(String roomId) {
        // Forwards the room id to the controller, which shows the transfer tip; nothing happens
        // without a controller.
        if (gameController != null) {
            gameController.showChuanSongTip(roomId);
        }


    }
}
