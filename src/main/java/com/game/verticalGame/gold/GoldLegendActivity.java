/*
 * Runs one game-room screen. It creates or reuses a GoldLegendFragment, tagged
 * "GoldLegendFragment", inside game_content_fl, wires the title bar and right-hand button column
 * to handlers, and observes LiveData on gameViewModel to redraw the UI. Server state arrives as
 * GameStartReturn objects through several observers, and most successful ones go through
 * applyGameState. That method copies cost and points into gameItem, updates the announcement,
 * derives the noLook and push-coin flags, and shows bao-ji dialogs. Leaving the machine goes
 * through onDownMachineClick, which shows confirmations, and then downMachine, which either asks
 * the fragment to cash out or sends an OUT_GAME event.
 */
package com.game.verticalGame.gold;

import callback.ActivityCallback;
import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import coin.dialog.BackConfirmDialog;
import coin.dialog.PushCoinSettingDialog;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.event.DefaultHolder;
import app.util.AppFileUtils;
import app.util.GrayServiceChecker;
import app.game.model.CircusEeStatus;
import app.game.lock.CountdownPopup;
import app.faultreport.UserContext;
import app.route.AppRouter;
import app.session.ActionListener;
import app.session.UserSession;
import statusbar.StatusBarUtils;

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
import android.widget.TextView;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

@Route(path = "/game/gold_legend")
public class GoldLegendActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {

    /**
     * Static, so it outlives any one activity instance. It holds whichever overlay (lottery
     * recharge, coin recharge or backpack) was last placed in otherFragment. The hide branches and
     * onDestroy reset it to null.
     */
    public static Fragment currentOverlayFragment;

    /**
     * Found by tag or created in onCreate and onNewIntent, and dropped in onDestroy. Several
     * handlers check it for null before calling into it.
     */
    public GoldLegendFragment gameFragment;
    /**
     * Assigned only when startGrayService actually starts the service. stopGrayService and
     * onDestroy stop the service through this intent, so a service found already running is not
     * stopped from here.
     */
    public Intent grayServiceIntent;
    public CustomScrollBar announcementBar;
    public String screenshotPath;
    // 上一次显示的公告内容
    public String lastInfoData = "";
    /**
     * autoModeEnabled, effectsEnabled and speedLevel are written only by applySettings; speedLevel
     * starts at 2 until the settings dialog reports a value.
     */
    public boolean autoModeEnabled = false;
    public boolean effectsEnabled = true;
    public int speedLevel = 2;
    /**
     * submitFixMessage stores the repair text in its userContext field before the "fixmachine"
     * command is sent.
     */
    public UserContext updateFlagData = new UserContext();

    /**
     * Every ((GameBindingDelegate) viewDelegate) cast in this class relies on the delegate being
     * of the class returned here.
     */
    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }

    /**
     * Forwards the customer-service button to clearCacheAndRestart, which clears the unread
     * counter and then opens customer service.
     */
    private void onKefuClicked(View view) {
        clearCacheAndRestart();
    }

    /**
     * The unread counter is cleared before the service screen opens, so the stored count is
     * already zero by the time that screen is shown.
     */
    private void clearCacheAndRestart() {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("GoldLegendActivity", "onCreate: GoldLegendActivity");
        super.onCreate(savedInstanceState);
        // Looked up before the gameItem guard, so applyGameState can use the bar even when
        // onCreate returns early.
        announcementBar = findViewById(R.id.push_coin_tv_announcement);

        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);

        // Without a game item, onCreate stops here: no observers, no game fragment and none of the
        // listeners below are set.
        if (gameItem == null) return;

        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());

        // Observers are registered before the fragment exists, which is why the handlers that
        // reach gameFragment can run while it is still unset.
        initLiveDataObservers();

        TextView tvMachineName = ((GameBindingDelegate) viewDelegate).get(R.id.tv_machine_name);
        // The machine-name view is optional in the layout. Its text is name, a space, price and
        // "币机"; for example, name "A" with price 10 gives "A 10币机".
        if (null != tvMachineName)
            tvMachineName.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
        if (gameItem != null) {
            // After the activity is recreated, FragmentManager restores fragments with their tags.
            // Looking one up first keeps a second copy from being stacked in game_content_fl.
            Fragment existFragment = getSupportFragmentManager().findFragmentByTag("GoldLegendFragment");
            if (existFragment instanceof GoldLegendFragment) {
                // 已存在的Fragment直接复用
                gameFragment = (GoldLegendFragment) existFragment;
            } else {
                gameFragment = GoldLegendFragment.newInstance(gameItem, soundEffectPlayer, this, this);
                // On a fresh start the fragment is added. With saved state, replace clears
                // whatever the container already holds.
                if (savedInstanceState == null) {
                    addFragment(gameFragment);
                } else {
                    replaceFragment(gameFragment);
                }
            }
            // Pushes the item's stored collect_status through collectResultChanged so the star
            // icon matches on entry.
            collectResultChanged(gameItem.getData().getCollect_status());
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(view -> gameViewModel.toggleVibrateMode());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::showMachineInfoDialog);
        // 抱机信息弹窗
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::showBaoJiInfo);
        // 刷新
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::openPortal);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::toggleCollect);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::showGameTab);

        // Screenshot directory: the app's "TuiYou" directory plus "/screenshot".
        screenshotPath = AppFileUtils.getAppDir(this, "TuiYou").getPath() + "/screenshot";

        // 自动投币
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::toggleAutoCoin);
    }

    /**
     * Returns kotlin Unit to match ClickUtils.setDefaultClickListener's callback type; the value
     * handed back is null.
     */
    public final Unit onRefreshClick(View view) {
        refreshVideo();
        return null;
    }

    /**
     * Fetching the bao-ji information is left to the game fragment.
     */
    private void showBaoJiInfo(View view) {
        gameFragment.getBaoJiInfo();
    }

    /**
     * Opens the machine description dialog for the current machine_id.
     */
    private void showMachineInfoDialog(View view) {
        GameDescriptionDialog dialog = new GameDescriptionDialog(this, gameItem.getData().getMachine_id());
        dialog.show();
    }

    //传送
    private void openPortal(View view) {
        System.currentTimeMillis();
        // Shows the portal dialog fragment by its route path, under the tag "传送".
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page",
                getSupportFragmentManager(),
                "传送");
    }

    /**
     * 收藏
     */
    private void toggleCollect(View view) {

        // The current collect_status picks the request. Both requests identify the machine by its
        // group number, not its machine id.
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }


    private void showGameTab(View view) {
        // Sends the "showGame" command to the video side.
        sendVideoCommand("showGame");
    }

    /**
     * The gameViewModel running flag doubles as the auto-coin flag. If it is set, this click turns
     * it off, shows a toast and stops the fragment's auto coin; otherwise it opens the auto-coin
     * settings dialog.
     */
    private void toggleAutoCoin(View view) {
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            if (gameFragment != null) {
                gameFragment.stopAutoCoin();
            }
            return;
        }
        showAutoCoinDialog();
    }

    private void addFragment(Fragment fragment) {
        // The fragment is added under the same tag that onCreate and onNewIntent look up, so it
        // can be found again after recreation.
        getSupportFragmentManager().beginTransaction().add(R.id.game_content_fl, fragment, "GoldLegendFragment").commit();
    }

    @Override
    public void collectResultChanged(boolean status) {
        // Keeps gameItem's collect status and the icon in step, so the next toggleCollect click
        // picks the opposite request.
        gameItem.getData().setCollect_status(status);
        updateCollectIcon(status);
    }

    public void updateCollectIcon(boolean isCollected) {
        // The icon view is looked up by id on each call, with no cached reference.
        ImageView collectBtn = (ImageView) findViewById(R.id.btn_shoucang);
        collectBtn.setImageResource(isCollected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Each observer is bound to this activity's lifecycle. Callbacks arrive only while it is
     * started, and the observers are removed when it is destroyed.
     */
    private void initLiveDataObservers() {
        Log.e("GoldLegendActivity", "initResultLiveData");

        gameViewModel.getGameReturn().observe(this, this::handleRoomTime);
        gameViewModel.getDialogState().observe(this, this::handleRechargeLabel);
        gameViewModel.getCoinRefresh().observe(this, this::handleLotteryRecharge);
        gameViewModel.getTipVisible().observe(this, this::handlePropsVisibility);
        gameViewModel.getSwingEnabled().observe(this, this::updateChatVisibility);
        gameViewModel.getStartLoading().observe(this, this::updateRightButtonLayout);
        gameViewModel.getVibrateOn().observe(this, this::setControlsVisible);
        gameViewModel.getEnterRoomReturn().observe(this, this::handleLockState);
        gameViewModel.getTimedRefreshReturn().observe(this, this::handleGameStatus);
        gameViewModel.getStartGameReturn().observe(this, this::handleRefreshState);
        gameViewModel.getOutGameReturn().observe(this, this::handleGameReturn);
        // One flag per activity, captured by the noLook observer below. It lets the relief query
        // run once per false-to-true change of the machine-ownership flag instead of on every
        // emission.
        AtomicBoolean flag = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, isMyMachine -> updateButtonsForMachine(flag, isMyMachine));
        gameViewModel.getWatchState().observe(this, this::updateCircuseeState);
        gameViewModel.getPushCoinEnabled().observe(this, this::updateBaoJiVisibility);
    }

    /**
     * 弹出设置对话框
     * 功能：显示系统设置对话框，并处理用户设置的自动模式、音效开关、旧版模式和速度
     */
    private void showSettingsDialog() {
        // The dialog reports four values: auto mode, sound on, old mode and speed. applySettings
        // applies all four together.
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");

        // The callback is registered right after show; it only fires later on a user action, so
        // registering after show is enough.
        dialog.doSomething((autoflag, isopenSound, oldgame, speed) ->
                applySettings(autoflag, isopenSound, oldgame, speed));
    }

    /**
     * On one machine type, the player is warned before leaving. The number in the warning is
     * AppGlobals.getVipLevel(); with 3, the text reads "当前龙珠数量：3，下机后将清零。". At 0 or below, the
     * normal exit path runs with no warning.
     */
    private void onBackClicked(View view) {
        // 龙珠魔法师机器下机前提示龙珠数量
        if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
            if (AppGlobals.getVipLevel() > 0) {
                onConfirmDownWithText(gameViewModel.isNoLookEnabled(), String.format(Locale.getDefault(), "当前龙珠数量：%d，下机后将清零。", AppGlobals.getVipLevel()));
            } else {
                onDownMachineClick(gameViewModel.isNoLookEnabled());
            }
        } else {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
        }
    }


    /**
     * Same action as openPortal. This is the handler that initActivityViews binds to the portal
     * button.
     */
    public final void onPortalClicked(View view) {
        System.currentTimeMillis();

        // 跳转对话框
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page",
                getSupportFragmentManager(),
                "传送");
    }

    /**
     * Same toggle as toggleCollect, bound from initActivityViews.
     */
    public final void onCollectClicked(View view) {

        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * The repair dialog opens only once the game fragment exists.
     */
    public final void onFixClicked(View view) {
        if (gameFragment != null) {
            showFixDialog();
        }
    }

    /**
     * 处理按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Consumes the back key, so the default finish does not run. The exit goes through
            // onDownMachineClick, which finishes at once only when the noLook flag is false.
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the bao-ji end dialog. The callback registered on it does nothing when the dialog
     * reports an action.
     */
    public void showBaoJiEnd(GameStartReturn.GameUserBaoJiEnd gameUserBaoJiEnd) {
        BaojiEndDialog dialog = new BaojiEndDialog(GoldLegendActivity.this, gameUserBaoJiEnd);
        dialog.show();
        dialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {
            }
        });
    }

    public void showBaoJiStart(GameStartReturn.GameUserBaoJiStart gameUserBaoJiStart) {
        new BaojiStartDialog(GoldLegendActivity.this, gameUserBaoJiStart).show();
    }


    /**
     * Text the user submits in the repair dialog is handed to submitFixMessage.
     */
    public void showFixDialog() {
        GameFixMsgFrament newDialog = new GameFixMsgFrament(gameItem);
        newDialog.show(getSupportFragmentManager(), "报修");
        newDialog.doSomething(this::submitFixMessage);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        // 重新初始化游戏数据
        reloadGameItem(intent.getStringExtra("game_item_data"));

        // A fragment already held is kept. Otherwise it is found by tag or created, and the new
        // one replaces the container's contents.
        if (gameFragment == null) {
            Fragment existFragment = getSupportFragmentManager().findFragmentByTag("GoldLegendFragment");
            if (existFragment instanceof GoldLegendFragment) {
                gameFragment = (GoldLegendFragment) existFragment;
            } else {
                gameFragment = GoldLegendFragment.newInstance(gameItem, soundEffectPlayer, this, this);
                replaceFragment(gameFragment);
            }
        }

        // Either way, the fragment redraws from the current state.
        gameFragment.refreshUi();
    }

    private void replaceFragment(Fragment fragment) {
        // replace clears any fragment already in game_content_fl. The shared tag keeps later
        // findFragmentByTag calls working.
        getSupportFragmentManager().beginTransaction().replace(R.id.game_content_fl, fragment, "GoldLegendFragment").commit();
    }



    /**
     * Both overloads do nothing when no game fragment is attached. This one passes a target
     * GameItem to the teleport dialog; the other passes raw data.
     */
    public void showChuanSongTip(GameItem gameItem) {
        if (gameFragment!=null) {
            gameFragment.showTeleportDialog(gameItem);
        }
    }

    public void showChuanSongTip(String data) {
        if(gameFragment!=null){
            gameFragment.showChuanSongTip(data);
        }
    }

    @Override
    public void onFragmentsClosed() {
        // CountDownTimer.start always counts from the full duration given at construction. Cancel
        // followed by start therefore restarts the fragment's countdown from the beginning, not
        // from where it paused.
        CountDownTimer timer = gameFragment.countdownTimer;
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    @Override
    public void onAction(String msg) {
        // Message protocol from dialogs and fragments. The four fixed strings are matched exactly.
        // Any other message containing "needPay" opens the pay dialog with the "needPay:" prefix
        // removed, so "needPay:4" passes "4". msg must not be null, because unmatched values reach
        // msg.contains.
        if("onDownMachine".equals(msg)){
            downMachine();
        }else if("startGame".equals(msg)){
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        }else if("hideRecharge".equals(msg)){
            gameViewModel.setDialogState(false,"");
        }else if("noLook".equals(msg)){
            gameViewModel.updateWatchPermission(true);
        }else if(msg.contains("needPay")) {
            GadgetsPayDialog dvp = GadgetsPayDialog.newInstance(msg.replace("needPay:",""));
            dvp.show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * @param extraData 为true时直接下机，否则进入之前记录的房间
     */
    public void handleEnterRoomResult(boolean extraData) {
        // True leaves the machine. False enters the room id the fragment saved earlier and then
        // clears it, so a second false call does nothing.
        if (extraData) {
            downMachine();
        } else {
            if (null != gameFragment && null != gameFragment.pendingRoomId) {
                enterRoom(gameFragment.pendingRoomId);
                gameFragment.pendingRoomId = null;
            }
        }
    }

    /**
     * @param id 游戏id
     */
    @Override
    public void enterRoom(String id) {
        // Looks the machine up by id together with the user code, then parses the raw body into a
        // GameItem. If gadget_suo_machine is non-empty, a tips dialog offers to retry with that id
        // through retryEnterRoom. Otherwise the fragment gets the item as both pending and current
        // and jumps to it. A failed item shows its info text. Network failures are ignored.
        RoomRepository.findMachineById2(id, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body == null) {
                        return;
                    }
                    // ResponseBody.string() consumes the stream, so the body can be read only once
                    // here.
                    GameItem item = GsonUtils.fromJsonClass(body.string(), GameItem.class);
                    if (item.isOK()) {
                        String gadget_suo_machine = item.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(gadget_suo_machine)) {
                            // 锁机
                            TipsDialog tipsDialog = new TipsDialog("提示", item.getInfo(), "立即前往", false);
                            tipsDialog.setConfirmListener(() -> retryEnterRoom(gadget_suo_machine)).show(getSupportFragmentManager(), "提示");
                        } else {
                            if (gameFragment != null) {
                                gameFragment.pendingJumpItem = item;
                                gameFragment.gameItem = item;
                                gameFragment.jumpOtherGame();
                            }
                        }
                    } else {
                        TipsDialog tipsDialog = new TipsDialog("提示", item.getInfo(), "确定", true);
                        tipsDialog.show(getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
            }
        });
    }

    /**
     * Shows the throwable's message through a toast helper that posts to the UI thread, so it can
     * be called from rx error callbacks.
     */
    public final void showErrorMessage(Throwable throwable) {
        ToastUtils.showToastOnUi(GoldLegendActivity.this, throwable.getMessage());
    }

    /**
     * Re-runs the room lookup with the locked machine's id. It returns true as the result of the
     * tips dialog's confirm listener.
     */
    private boolean retryEnterRoom(String data) {
        enterRoom(data);
        return true;
    }

    /**
     * 退出确认
     */
    @Override
    public void showDownMachineTip() {
        // Confirming goes to confirmDownMachine, which leaves the machine; cancelling leaves state
        // unchanged.
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(this::confirmDownMachine)
                .show(getSupportFragmentManager(), "包机下机");
    }

    private void onHideClicked(View view) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * Adapter for the tips-dialog confirm listener, which needs a boolean result.
     */
    public final boolean confirmDownMachine() {
        downMachine();
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A pending bao-ji end is shown once. It is cleared right after, so a later resume does
        // not show it again.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaoJiEnd(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
        }

        // 自动开火时间已过则清除
        if (gameFragment != null && System.currentTimeMillis() - gameFragment.autoFireStartMs >= gameFragment.autoFireRemainingMs) {
            gameFragment.clearAutoFire();
        }
    }

    private void onGameTipClicked(View v) {
        // Same description dialog as showMachineInfoDialog, bound from initActivityViews.
        GameDescriptionDialog dialog = new GameDescriptionDialog(GoldLegendActivity.this, gameItem.getData().getMachine_id());
        dialog.show();
    }

    private void onBaoJiClicked(View view) {
        gameFragment.getBaoJiInfo();
    }

    public final void onFaQuanClicked(View view) {
        // Same "showGame" command as showGameTab.
        sendVideoCommand("showGame");
    }

    public final void onAutoCoinClicked(View view) {
        // Same toggle as toggleAutoCoin, bound from initActivityViews.
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            gameFragment.stopAutoCoin();
            return;
        }
        showAutoCoinDialog();
    }

    /**
     * 更新自动投币剩余数量显示
     *
     * @param currentSeconds 剩余投币数量
     */
    @Override
    public void autoPushCoinNum(long currentSeconds) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText("自动投币中\n剩" + currentSeconds + "币");
    }

    /**
     * 启动 GrayService，仅当其未在运行时
     */
    @Override
    public void startGrayService() {
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }


    @Override
    public void autoPushChanged() {
        // While running, the auto group replaces the unAuto view and a rotate animation starts.
        // Posting defers startAnimation to the view's message queue, after the visibility change
        // is processed. When stopped, the animation is cleared and the views swap back.
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            // 初始化动画
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> startAutoAnimation(animation));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the given animation on the autoAnimation view; autoPushChanged calls this through
     * post.
     */
    public final void startAutoAnimation(Animation animation) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(animation);
    }

    /**
     * 停止已启动的 GrayService
     */
    @Override
    public void stopGrayService() {
        // Only a service that this activity started through startGrayService is stopped here.
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }


    /**
     * 显示自动投币设置对话框。
     */
    public void showAutoCoinDialog() {
        // The dialog's progress is zero-based and initialMode is one-based. For example,
        // initialMode 3 opens at progress 2, and a returned progress of 0 stores initialMode 1.
        PushCoinSettingDialog newDialog = new PushCoinSettingDialog();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        args.putInt("progress", initialMode - 1);
        newDialog.setArguments(args);
        newDialog.setListener(new PushCoinSettingDialog.PushCoinListener() {
            @Override
            public void onResult(boolean isAuto, int progress, int extra) {
                // The running flag and mode are stored even when no fragment exists. Only the
                // fragment's coin runnable update needs it.
                gameViewModel.setGameRunning(isAuto);
                initialMode = progress + 1;

                if (gameFragment == null) {
                    return;
                } else {
                    if (gameFragment != null) {
                        gameFragment.updateCoinRunnable(isAuto, initialMode);
                    }

                }
            }
        });
        newDialog.show(getSupportFragmentManager(), newDialog.toString());
    }

    /**
     * The argument is the noLook flag from callers. When it is false, the activity finishes with
     * no server request. When it is true, an active bao-ji asks through showDownMachineTip, and
     * otherwise a BackConfirmDialog whose confirm calls downMachine.
     */
    @Override public void onDownMachineClick(boolean running) {
        if (running) {
            if (isBaojiActive()) {
                // 包机中退出需要确认
                showDownMachineTip();
            } else {
                // 弹出确认退出窗口
                BackConfirmDialog dialog = new BackConfirmDialog();
                dialog.markFlag();
                dialog.setListener(new BackConfirmDialog.BackDialogListener() {
                    @Override
                    public void onConfirm(){
                        downMachine();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.toString());
            }
        } else {
            finish();
        }
    }

    @Override
    public void downMachine() {
        // Nothing is sent once the reservation has ended or before any GameStartReturn has been
        // stored.
        if (isReservedEnded() || gameStartReturn == null) return;

        String isGame = gameStartReturn.getIs_game();
        String isGameUser = gameStartReturn.getIs_gameUser();
        String isMyGame = gameStartReturn.getIs_my_game();
        Log.i("onDownMachine", "gameStartReturn.getIs_game()" + "=" + isGame);
        Log.i("onDownMachine", "gameStartReturn.getIs_my_game()" + "=" + isMyGame);

        // is_gameUser "1" with is_my_game "0" is the same condition that applyGameState uses for
        // noLook. In that case the fragment cashes out through outMoney; every other combination
        // sends an OUT_GAME room event.
        if ("1".equals(isGameUser) && "0".equals(isMyGame)) {
            gameFragment.outMoney();
        } else {
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    @Override
    public void onDestroy() {
        Log.d("onDestroy", "1111111111111");
        super.onDestroy();

        // 清理抱机结束状态
        GameState.setUserBaoJiEnd(null);

        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gameFragment != null) {
            gameFragment = null;
        }
        // Clearing the static overlay reference keeps the finished activity's fragment from being
        // held after destruction.
        if (currentOverlayFragment != null) {
            currentOverlayFragment = null;
        }
    }

    /**
     * 应用游戏设置，并根据新配置刷新相关状态。
     *
     * @param autoflag 是否开启自动模式
     * @param isopensound 是否开启音效
     * @param oldgame 是否选择旧版模式
     * @param speed 速度等级
     */
    public final void applySettings(boolean autoflag, boolean isopensound, boolean oldgame, int speed) {
        // The values are stored first, then applied: music, sound effects, position choice on the
        // activity, and finally the fragment's button position.
        autoModeEnabled = autoflag;
        effectsEnabled = isopensound;
        gameViewModel.setOldModelChosen(oldgame);
        speedLevel = speed;

        updateFlagState(autoModeEnabled);
        soundEffectPlayer.setEnabled(effectsEnabled);
        setPosChoose(speedLevel);
        gameFragment.onBtnPosChanged(speedLevel);
    }

    /**
     * Music is toggled to match the auto flag, but only once the audio helper has a player. Before
     * that, the call is skipped.
     */
    private void updateFlagState(boolean autoflag) {
        if (autoflag) {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
            }
        } else {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(false);
            }
        }
    }


    @Override
    public void onConfirm() {

        // Queries relief for the current user. A success whose trigger is 1 opens the relief flow;
        // any other success, a failure result or an error all fall back to onRecharge.
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(
                result -> {
                    handleReliefResult((JsonResult) result);
                }
                , error -> {
                    handleError((Throwable) error);
                });
    }

    public final void handleReliefResult(JsonResult jsonResult) {
        if (jsonResult.isSuccess()) {
            TriggerReliefGifResponse reliefData = (TriggerReliefGifResponse) jsonResult.getData();
            if (reliefData.getReliefTrigger() == 1) {
                GameActivities.openJbpDuringReliefFlow(this);
            } else {
                onRecharge();
            }
        } else {
            onRecharge();
        }
    }

    /**
     * The error itself is dropped; recharge is the fallback.
     */
    public final void handleError(Throwable throwable) {
        onRecharge();
    }

    @Override
    public void onCancel() {
        // Cancelling this confirmation reopens the auto-coin settings dialog.
        showAutoCoinDialog();
    }

    public final void submitFixMessage(String result) {
        Log.d("showFixMsgDlgexecute", result);
        // The text is stored before the command is sent, so the "fixmachine" handler can read it
        // from updateFlagData.
        updateFlagData.userContext = result;

        sendVideoCommand("fixmachine");
    }

    private void onSetClicked(View view) {
        showSettingsDialog();
    }

    private void onShowMoreClicked(View view) {
        // Flips the start-loading flag. updateRightButtonLayout observes it to expand or fold the
        // button column.
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    private void onWiperClicked(View view) {
        if (gameItem != null) {
            // Sends the STOP machine command code for the current item; it is skipped without one.
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    private void onReservationClicked(View view) {
        gameViewModel.fetchUserInfo();
    }

    public final void onCircuseeClicked(View view) {
        // Passes the item and this activity as the callback to the watch-permission toggle.
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    public final void onLockClicked(View view) {
        // 点击锁机
        String machine_id = gameItem.getData().getMachine_id();
        // The lock-settings dialog receives the machine id under "machineId".
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machine_id);

        AppRouter.showDialogFragment(
                "/home/df_lock_machine_settings",
                bundle,
                getSupportFragmentManager(),
                "锁机设置"
        );
    }

    private void onHideChatClicked(View view) {
        // Flips the swing flag; updateChatVisibility observes getSwingEnabled.
        gameViewModel.toggleSwing();
    }

    private void onRootClicked(View view) {
        // A tap on the root closes the recharge overlay, clears the machine views and dialog
        // fragments, and drops the static machineFragment reference held by GameActivity.
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    public final Unit onRefreshClicked(View view) {
        refreshVideo();
        return null;
    }

    @Override
    public void resetRoomViews() {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    @Override
    public void initActivityViews() {
        // The parent's views are set up first; the listeners below go on top of them. Each
        // setOnClickListener keeps one listener per view, so whichever assignment runs last for a
        // button is the one that fires.
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSetClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onKefuClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaoJiClicked);
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onPortalClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaQuanClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClicked);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClicked);
    }

    /**
     * Start-game results only update the UI. Unlike the enter, out and lock paths, this result is
     * not stored with setGameStartReturn.
     */
    private void handleRefreshState(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                // 成功
                applyGameState(gameStartReturn);
            }
        }
    }

    private void handleGameReturn(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            // An error result shows its info text and is otherwise ignored. A success is stored,
            // applied, and the fragment is redrawn.
            if (gameStartReturn.getError() == 1) {
                ToastUtils.show(this, gameStartReturn.getInfo());
            } else {
                if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                    // 成功
                    setGameStartReturn(gameStartReturn);
                    applyGameState(gameStartReturn);
                    gameFragment.refreshUi();
                }
            }
        }
    }

    private void handleGameStatus(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                // 成功
                String isGame = gameStartReturn.getIs_game();
                // is_game "-2" skips applyGameState. The info text is shown, downMachine runs, and
                // then finish, so the exit request is sent while the activity is still alive.
                if (!TextUtils.equals(isGame, "-2")) {
                    applyGameState(gameStartReturn);
                } else {
                    ToastUtils.showLong(GoldLegendActivity.this, gameStartReturn.getInfo());
                    downMachine();
                    finish();
                }

                // gadget_suo 1 opens a countdown popup, created with 5000 ms and shown with a
                // count of 3, whose completion calls downMachine. It is shown only when not
                // already showing.
                if (gameStartReturn.getGadget_suo() == 1) {
                    CountdownPopup popup = CountdownPopup.create(GoldLegendActivity.this, this, 5000L);
                    if (!popup.isShowing()) {
                        popup.show(3, count -> "该机器已启动锁机!倒计时" + count + "秒后将退出本房间，请留意", GoldLegendActivity.this::downMachine);
                    }
                }
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", gameStartReturn.getService_time()));
            }
        }
    }

    /**
     * Enter-room result. A success is stored and applied, then any machine-lock data is handled.
     */
    private void handleLockState(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            Log.e("GoldLegendActivity", "into state=" + gameStartReturn.getIs_gameUser() + "  ==" + gameStartReturn.getGameUser() + " == " + gameStartReturn.getResultCode());

            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                // 成功
                setGameStartReturn(gameStartReturn);
                applyGameState(gameStartReturn);
                GameStartReturn.GadgetSuoMachine gadgetSuo = gameStartReturn.getGadgetSuoMachine();
                if (gadgetSuo != null) {
                    String machineId = gameItem.getData().getMachine_id();
                    // A gadgets id of -1 binds the machine to the current user; only errors are
                    // reported, through a toast. Any other id opens the lock dialog with the
                    // remaining seconds, gadget type and machine id.
                    if (gadgetSuo.getGadgetsId() == -1) {
                        MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                                .subscribe(result ->
                                        {}
                                        , error -> {
                                            showErrorMessage((Throwable) error);
                                        });
                    } else {
                        // 打开锁机弹窗
                        Bundle args = new Bundle();
                        args.putLong("seconds", gadgetSuo.getGadgetSuoLeftSeconds());
                        args.putInt("smallGadgetsType", gadgetSuo.getSmallGadgetsType());
                        args.putString("machineId", machineId);

                        AppRouter.showDialogFragment("/home/df_lock_machine",
                                args,
                                getSupportFragmentManager(),
                                "锁机中"
                        );
                    }
                }
            }
        }
    }

    private void updateRightButtonLayout(Boolean isExpanded) {
        // beginDelayedTransition with ChangeBounds animates the constraint change applied at the
        // next layout pass, so the column slides instead of jumping.
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        if (isExpanded) {
            // Expanded pins the column's end to
            // the parent's end. Folded pins its start to the parent's end, which pushes it past
            // the right edge.
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            params.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(params);
    }

    private void updateChatVisibility(Boolean isVisible) {
        // The chat list and its toggle icon are passed together, and toggleSidePanel shows or
        // hides them based on isVisible.
        LinearLayout chatView = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView chatToggle = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        this.toggleSidePanel(isVisible, chatView, chatToggle);
    }

    private void handleLotteryRecharge(Boolean show) {
        if (show) {
            // The lottery-recharge fragment is built from its route with the current push-coin
            // flag. Hiding empties the otherFragment container and drops the static reference.
            currentOverlayFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, currentOverlayFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentOverlayFragment = null;
        }
    }

    private void handleRechargeLabel(DefaultHolder dh) {
        // The holder's flag selects show or hide; on show, its value is read as the label name for
        // the coin-recharge fragment.
        if (dh.isFlag()) {
            String labelName = (String) dh.getValue();
            currentOverlayFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, currentOverlayFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentOverlayFragment = null;
        }
    }

    private void handleRoomTime(GameStartReturn it) {
        // Skipped once the activity is no longer able to show UI.
        if (!isAliveForUi()) return;

        // The watch countdown runs only while the game is not running and the server sent a
        // non-empty room time; otherwise the time panel is hidden.
        if (!gameViewModel.isGameRunning() && !it.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(it, timeSpan -> updateCountdown(timeSpan));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        }
    }

    private boolean updateCountdown(TimeSpan it) {
        // 剩余10秒以内才显示倒计时
        if (it.toTotalSeconds() <= 10) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(View.VISIBLE);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(View.GONE);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", it.toTotalSecondsString()));
        return false;
    }

    public final void updateButtonsForMachine(AtomicBoolean flag, Boolean isMyMachine) {
        // Ownership true runs the relief check once and sets the flag. False resets the flag, so
        // the next change back to true queries again.
        if (isMyMachine) {
            if (!flag.get()) {
                // 只在切换为true时查询一次救济金
                flag.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(
                        result -> {
                            handleReliefGif((JsonResult) result);
                        }
                        , error -> {
                        });
            }
        } else {
            flag.set(false);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn
                .setVisibility(isMyMachine && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord
                .setVisibility(isMyMachine && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(View.INVISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(isMyMachine ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(isMyMachine ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(isMyMachine ? View.VISIBLE : View.GONE);

        // During push-coin mode the bao-ji buttons are hidden. Otherwise they appear for an owner
        // with vibrate off. In any other case they keep their current visibility.
        if (gameViewModel.isPushCoinEnabled()) {
            // 包机
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                    .setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord
                    .setVisibility(View.GONE);
        } else if (isMyMachine && !gameViewModel.isVibrateOn()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                    .setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord
                    .setVisibility(View.VISIBLE);
        }
    }

    public final void updateCircuseeState(CircusEeStatus canWatch) {
        // A pay-required status first resets the flags with the current open value and false, then
        // opens the pay list through onAction with "needPay:4"; the icons are not touched.
        if (canWatch.isNeedPay()) {
            // 需要支付，打开支付列表
            gameViewModel.updateWatchFlags(canWatch.isOpen(), false);
            this.onAction("needPay:"+4);
            return;
        }
        if (canWatch.isOpen()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        // 更新围观人数
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(canWatch.getTotal() == -1 ? View.GONE : View.VISIBLE);
        String s = String.format("(%s/%s)", canWatch.getCurrent(), canWatch.getTotal());
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(s);
    }

    public final void updateBaoJiVisibility(Boolean visible) {
        // The bao-ji label follows the push-coin flag directly.
        int visibility = visible ? View.VISIBLE : View.GONE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
    }

    private void setControlsVisible(Boolean hideControls) {
        // INVISIBLE, not GONE, keeps each hidden control's space, so the layout does not shift
        // when controls are hidden.
        int visibility = hideControls ? View.INVISIBLE : View.VISIBLE;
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
        // Repair and bao-ji buttons are included only while the game is running. The bao-ji label
        // is included only when push-coin mode is also on.
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
            if (gameViewModel.isPushCoinEnabled()) {
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
            }
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(hideControls ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    public final void handleReliefGif(JsonResult jsonResult) {
        // Unlike handleReliefResult, nothing happens when relief is not triggered or the call
        // fails; there is no recharge fallback.
        if (jsonResult.isSuccess()) {
            TriggerReliefGifResponse reliefData = (TriggerReliefGifResponse) jsonResult.getData();
            if (reliefData.getReliefTrigger() == 1) {
                GameActivities.openJbpDuringReliefFlow(this);
            }
        }
    }

    private void handlePropsVisibility(Boolean isShowProps) {
        LogUtils.errorWithTag("GoldLegendActivity", "getIsShowProps");
        // The backpack overlay gets the machine id and a lock flag taken from the current watch
        // state. Hiding empties otherFragment and drops the static reference.
        if (isShowProps) {
            String machineId = gameItem.getData().getMachine_id();
            Bundle args = new Bundle();
            args.putString("machineId", machineId);
            // isLockMachine is false when getWatchState().getValue() is null.
            args.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isOpen());
            currentOverlayFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", args, getSupportFragmentManager(), R.id.otherFragment);

        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentOverlayFragment = null;
        }
    }

    /**
     * 应用游戏状态到UI和ViewModel
     *
     * @param it 游戏返回信息对象
     */
    private void applyGameState(GameStartReturn it) {
        // The server's cost and points are copied into gameItem first, so later readers of
        // gameItem see the same values.
        gameItem.getData().setUser_cost(it.getUserCost());
        gameItem.getData().setUser_integral(it.getUserIntegral());

        String infoDataStr = it.getInfo_data();
        if (!TextUtils.isEmpty(infoDataStr)) {
            // setText runs only when the text differs, so an identical announcement from repeated
            // refreshes is not reapplied to the bar.
            if (!lastInfoData.equals(infoDataStr)) {
                lastInfoData = infoDataStr;
                announcementBar.setVisibility(View.VISIBLE);
                announcementBar.setText(infoDataStr);
            }
        } else {
            lastInfoData = "";
            announcementBar.setVisibility(View.GONE);
        }

        // is_gameUser and is_my_game must be non-null, because equals is called on them. Their
        // combination, "1" and "0", is the noLook test that downMachine repeats.
        gameViewModel.setNoLookEnabled(it.getIs_gameUser().equals("1") && it.getIs_my_game().equals("0"));
        //根据抱机倒计时判断是否包机
        gameViewModel.setPushCoinEnabled(!it.getGameUser().getBaoji_cutdown_time().isEmpty());
        // 设置房间人数适配器
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(it.getRoomData(), it.getUser_nickname(), it.getUser_img(), it.getNoLook() == 1, it.getGameUser().getQueue_nums());
        // 设置排队或者游戏中状态的玩家信息
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(it.getIs_gameUser()), it.getGameUser(), it.getUser_nickname(), it.getUser_img());

        // 设置公告
        if (TextUtils.isEmpty(it.getInfo_data())) {
            ((GameBindingDelegate) viewDelegate).setAnnouncement(it.getInfo_data());
        }
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(it);

        ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isGameRunning());
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isGameRunning());
        // 打开包机开始弹框
        if (it.getBaoJiStart() != null) {
            showBaoJiStart(it.getBaoJiStart());
        }

        // For example, with push-coin on, the tip not yet marked and a cutdown of "0", the end and
        // cutdown strings are cleared and the tip is marked shown, so later passes skip this.
        // Long.valueOf needs a numeric cutdown string.
        if (gameViewModel.isPushCoinEnabled() && !it.getGameUser().getIs_show_out_baoji_tip() &&
                (it.getGameUser().getBaoji_cutdown_time().equals("") || Long.valueOf(it.getGameUser().getBaoji_cutdown_time()) <= 0)) {
            it.getGameUser().setBaoji_end_time("");
            it.getGameUser().setBaoji_cutdown_time("");
            // 包机已结束
            it.getGameUser().setIs_show_out_baoji_tip(true);
        }

        // During push-coin mode the bao-ji buttons become INVISIBLE, keeping their space in the
        // column.
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);
        } else {
            if (gameViewModel.isGameRunning()) {
                gameViewModel.isVibrateOn();
            }
        }
        // A bao-ji end in the result shows its dialog, clears any pending end in GameState so
        // onResume does not repeat it, leaves the machine and redraws the fragment.
        if (it.getBaoJiEnd() != null) {
            showBaoJiEnd(it.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            downMachine();
            gameFragment.refreshUi();
        }
    }
}
