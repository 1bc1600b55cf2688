/*
 * Runs one push-coin baking game room. It creates a BakeriaFragment for the current gameItem,
 * wires the side-panel buttons, and observes gameViewModel LiveData to open or close the recharge,
 * backpack, chat, fold and art-panel views. Server results for entering, timed refresh, starting
 * and leaving all pass through updateGameState. That method copies cost and points into gameItem,
 * refreshes the room, player and crit views, and decides when to start a crit countdown or drop
 * the machine. State shared across calls includes the static currentActivity and otherFragment,
 * plus pendingStartGame, which carries a "start next round" request from a crit end to the arrival
 * of the leave result.
 */
package com.game.verticalGame.bakeria;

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

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;

import game.bakeria.BakeriaFragment;

import app.base.GameActivity;

import app.game.cache.GameState;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;

import app.game.command.RoomEvent;

import app.game.countdown.TimeSpan;

import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;

import app.event.DefaultHolder;

import app.util.GrayServiceChecker;

import callback.ActivityCallback;

import app.game.lock.CountdownPopup;

import app.game.model.CircusEeStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.faultreport.UserContext;

import app.route.AppRouter;

import app.session.ActionListener;
import app.session.UserSession;

import app.autocoin.AutoCoinSetting;

import okhttp3.ResponseBody;

import statusbar.StatusBarUtils;

//烘焙游戏
@Route(path = "/game/baking")
public class BakeriaActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {

    /**
     * Set to the newest instance in onCreate. The crit start and end dialogs use it as their
     * context, and onResume casts it to GameActivity to drop the machine.
     */
    public static Activity currentActivity;
    /**
     * The fragment shown in the shared otherFragment container: backpack, lottery recharge or coin
     * recharge. It is set back to null whenever that panel is hidden, and in onDestroy.
     */
    public static Fragment otherFragment;
    /**
     * The BakeriaFragment created in onCreate or onNewIntent. Many handlers cast and call it
     * without a null check, so they rely on it having been created first.
     */
    public Fragment gameFragment;
    /**
     * Kept so that stopGrayService and onDestroy stop the same intent that startGrayService
     * launched. It stays null if the service was already running at start.
     */
    public Intent grayServiceIntent;

    public CustomScrollBar announcementView;
    public String pendingText = "";

    /**
     * Last values chosen in the system settings dialog; only applySettings writes them.
     */
    public boolean isSpreadMode = false;
    public boolean isSoundOn = true;
    /**
     * Speed level handed to setPosChoose; it starts at 2 until the settings dialog reports another
     * value.
     */
    public int pushSpeed = 2;

    /**
     * Set to true when a crit ends and the machine is dropped. handleGameStateUpdate then asks for
     * START_GAME once the leave result arrives, and both that handler and handleResumeResult clear
     * the flag.
     */
    public boolean pendingStartGame = false;
    /**
     * Holds the last repair text typed in the fix dialog. It is filled in just before the
     * "fixmachine" video command is sent.
     */
    public UserContext fixMsgHolder = new UserContext();

    /**
     * Static accessor that the anonymous Callback in enterRoom uses to reach this activity's game
     * fragment.
     */
    public static Fragment getGameFragment(BakeriaActivity activity) {
        return activity.gameFragment;
    }

    /**
     * Asks the relief service about the current user. A success with reliefTrigger 1 opens the
     * relief flow; any other result, or an error, falls through to onRecharge.
     */
    @Override
    public void onConfirm() {
        // 请求接口
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(
                r -> handleReliefResult((JsonResult<TriggerReliefGifResponse>) r),
                e -> onRequestFailed((Throwable) e)
        );
    }

    /**
     * Declining the relief prompt opens the auto-insert settings dialog instead.
     */
    @Override
    public void onCancel() {
        showAutoInsertDialog();
    }

    /**
     * 显示系统设置对话框
     */
    private void showSystemSettings() {
        // The dialog sends the chosen values back through applySettings.
        SystemSettingDialogTbjDialog systemSettingDialog = new SystemSettingDialogTbjDialog();
        systemSettingDialog.show(getSupportFragmentManager(), "系统设置");
        systemSettingDialog.doSomething(this::applySettings);
    }

    /**
     * Music is switched only when the audio player exists: isAuto true turns it on, false turns it
     * off. With a null player nothing changes.
     */
    private void updateAutoMode(boolean isAuto) {
        if(isAuto && soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(true);
        } else if (soundEffectPlayer.audioHelper.player != null) {
            setMusicEnabled(false);
        }
    }

    /**
     * While auto-fire runs, the spinning auto group replaces the plain auto button. Otherwise the
     * animation is cleared and the plain button shown again.
     */
    @Override
    public void autoPushChanged() {
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            // Posting to the view's queue starts the rotation on a later turn of the message loop,
            // after the visibility change has been applied.
            Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> {
                startRotation(rotateAnimation);
            });
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void autoPushCoinNum(long autoCoinCount) {
        // For 25 coins left, the label reads "自动投币中" with "剩25币" on a second line.
        String text = "自动投币中\n剩" + autoCoinCount + "币";
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(text);
    }

    /**
     * Both speed and interval must be positive. For example, speed 3 with interval 0 shows the
     * failure toast and returns false. True is returned even when there is no fragment to start.
     */
    public final boolean startAutoInsert(AutoCoinSetting autoCoin) {
        boolean result = false;
        if (autoCoin.getSpeed() > 0 && autoCoin.getInterval() > 0L) {
            if (gameFragment != null) {
                ((BakeriaFragment)gameFragment).startAutoFire(autoCoin.isEnabled(), autoCoin.getSpeed(), autoCoin.getInterval());
            }
            result = true;
        } else {
            ToastUtils.showLong(this, "自动发射设置失败");
        }
        return result;
    }

    /**
     * Stops auto-fire by passing false with zero speed and interval. It always returns true, so
     * the dialog's cancel path never reports failure.
     */
    public final boolean cancelAutoInsert() {
        if (gameFragment != null) {
            ((BakeriaFragment)gameFragment).startAutoFire(false, 0, 0L);
        }
        return true;
    }

    public final void startRotation(Animation rotateAnimation) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(rotateAnimation);
    }

    /**
     * Uses the UI-thread toast variant because it is called from the bind request's error
     * callback.
     */
    public final void showError(Throwable t) {
        ToastUtils.showToastOnUi(this, t.getMessage());
    }

    @Override
    public void startGrayService() {
        // The intent is created only when the checker reports the service as not running. This
        // avoids starting a second copy.
        if(!GrayServiceChecker.isRunning()){
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }

    }

    public void showAutoInsertDialog() {
        // Passes the user's coin balance and the machine price to the dialog along with 3. Confirm
        // routes to startAutoInsert and cancel to cancelAutoInsert.
        AutoInsertCoinsDialog.newInstance(gameItem.data.getUser_cost(), gameItem.data.getMachine_price(), 3)
                .setConfirmListener((autoCoin) -> startAutoInsert(autoCoin))
                .setCancelListener(() -> cancelAutoInsert())
                .show(getSupportFragmentManager(), "设置自动发射");
    }

    //系统设置对话框
    public final void applySettings(boolean spreadMode, boolean soundOn, boolean oldModelChosen, int speed) {

        // Stores the settings first, then pushes them into the view model, music, sound effects
        // and speed, and finally calls refreshUi so the fragment reads the new values. Spread mode
        // drives music through updateAutoMode. The last call assumes gameFragment exists.
        isSpreadMode = spreadMode;
        isSoundOn = soundOn;

        gameViewModel.setOldModelChosen(oldModelChosen);
        pushSpeed = speed;
        updateAutoMode(isSpreadMode);
        soundEffectPlayer.setEnabled(isSoundOn);
        setPosChoose(pushSpeed);
        ((BakeriaFragment)gameFragment).refreshUi();

    }

    @Override
    public void enterRoom(String machineId) {
        // Looks up the machine by id and the user's code, then parses the raw body into a
        // GameItem. A non-empty locked machine id diverts the user through a tip dialog. Otherwise
        // the result is handed to the game fragment, which jumps to that game.
        RoomRepository.findMachineById2(
                machineId,
                UserSession.getInstance()
                        .getUserInfo()
                        .getUser_code()
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable error) {

            }
            @Override
            public void onResponse(Call call, Response response) {
                try {

                    // An empty body gives nothing to parse, so the method returns without any
                    // dialog.
                    if (response.body() == null) {
                        return;
                    }
                    // string() reads the whole body and can throw IOException, which the catch
                    // below handles.
                    GameItem gameItem = GsonUtils.fromJsonClass(
                            ((ResponseBody) response.body()).string(),
                            GameItem.class
                    );

                    if (gameItem == null) {
                        return;
                    }
                    if (gameItem.isOK()) {

                        // When the server names another machine holding the user's gadget lock,
                        // confirming the tip re-enters with that id rather than the one requested.
                        String machineId = gameItem.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(machineId)) {
                            new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> retryEnterRoom(machineId))
                                    .show(BakeriaActivity.this.getSupportFragmentManager(), "提示");
                            return;
                        }

                        // If no game fragment exists, the parsed item is dropped. Otherwise it
                        // becomes both the pending and the current item before jumpOtherGame runs.
                        if (BakeriaActivity.getGameFragment(BakeriaActivity.this) != null) {
                            ((BakeriaFragment)BakeriaActivity.getGameFragment(BakeriaActivity.this)).pendingGame = gameItem;
                            ((BakeriaFragment)BakeriaActivity.getGameFragment(BakeriaActivity.this)).gameItem = gameItem;
                            ((BakeriaFragment)BakeriaActivity.getGameFragment(BakeriaActivity.this)).jumpOtherGame();
                        }

                    } else {
                        // A non-OK result shows the server's info text in a single-button tip.
                        new TipsDialog("提示", gameItem.getInfo(),"确定",true)
                                .show(BakeriaActivity.this.getSupportFragmentManager(),"提示");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            // Calls enterRoom again for the locked machine and returns true to the confirm
            // listener.
            private boolean retryEnterRoom(String machineId) {
                BakeriaActivity.this.enterRoom(machineId);
                return true;
            }

        });
    }

    // 打开客服
    public final void openService() {
        // Clears the unread customer-service count before opening the chat.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    public final void onFaquanClick(View v) {
        sendVideoCommand("showGame");
    }

    // 切换游戏界面
    public final void replaceGameFragment(Fragment targetFragment) {
        // Added to the back stack so a back press can pop this replacement.
        this.getSupportFragmentManager().beginTransaction().addToBackStack("")
                .replace(R.id.game_content_fl, targetFragment).commit();
    }

    /**
     * 初始化好后开始获取数据
     */
    public final void initLiveData() {

        Log.e("BakeriaActivity", "initResultLiveData");
        // Each observer below is tied to this activity's lifecycle. The LiveData names do not
        // match their uses: coinRefresh drives lottery recharge, tipVisible drives the backpack,
        // swingEnabled drives chat, startLoading drives the fold panel and vibrateOn hides the art
        // panel.
        announcementView = findViewById(R.id.push_coin_tv_announcement);

        // 游戏数据
        gameViewModel.getGameReturn().observe(this, this::updateShowTime);

        // 显示弹窗
        gameViewModel.getDialogState().observe(this, this::showCoinRecharge);

        // 显示抽奖道具充值
        gameViewModel.getCoinRefresh().observe(this, this::showLotteryRecharge);

        // 显示道具背包
        gameViewModel.getTipVisible().observe(this, this::showPropsFragment);

        // 显示聊天框
        gameViewModel.getSwingEnabled().observe(this, this::updateChatVisibility);


        // 展开收起折叠区
        gameViewModel.getStartLoading().observe(this, this::updateRightPanelLayout);

        // 游戏美术面板
        gameViewModel.getVibrateOn().observe(this, this::setOperateVisibility);


        // Timed-refresh results go to handleStartResult and start-game results to
        // handleResumeResult. Enter-room and leave results have their own handlers.
        gameViewModel.getEnterRoomReturn().observe(this, this::handleGameStateResult);
        gameViewModel.getTimedRefreshReturn().observe(this, this::handleStartResult);
        gameViewModel.getStartGameReturn().observe(this, this::handleResumeResult);
        gameViewModel.getOutGameReturn().observe(this, this::handleGameStateUpdate);


        // Shared by every emission of the lambda below, so the relief request is sent once per
        // stretch of true values. It is re-armed when false arrives.
        AtomicBoolean reliefRunning = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, given -> updateAutoButtons(reliefRunning, given));

        gameViewModel.getWatchState().observe(this, this::updateCircusee);

    }

    /**
     * 显示聊天弹窗
     */
    public final void updateChatVisibility(Boolean isShown) {

        // 聊天框
        LinearLayout linLeft = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hide_chat_list = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        // Shows or hides the chat column, using hide_chat_list as the toggle button.
        toggleSidePanel(isShown, linLeft, hide_chat_list);

    }

    /**
     * 聊天和显示美术面板
     */
    public final void setOperateVisibility(Boolean isHide) {

        // INVISIBLE rather than GONE keeps each control's layout space, so nothing shifts when the
        // panel is hidden and shown again.
        int visibility = isHide ? View.INVISIBLE : View.VISIBLE;

        // 更新所有控件的可见性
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
        // Crit controls are touched only for the active player. For spectators they keep whatever
        // visibility updateAutoButtons gave them.
        if (gameViewModel.isNoLookEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(
                isHide ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc
        );

    }

    // 展开收起折叠区
    public final void updateRightPanelLayout(Boolean isExpanded) {

        // Must run before the layout params change so that ChangeBounds animates the move. Called
        // afterwards, it would jump instead.
        TransitionManager.beginDelayedTransition(
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(),
                new ChangeBounds()
        );
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();

        // Expanded pins linRight's end to the parent's end. Collapsed pins its start to the
        // parent's end, which places it just past the right edge.
        if (isExpanded) {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);

    }

    // 道具背包
    public final void showPropsFragment(Boolean isShowProps) {
        LogUtils.errorWithTag("BakeriaActivity", "getIsShowProps");
        // True attaches the backpack with the machine id. False clears the container's views and
        // forgets the fragment.
        if (isShowProps) {

            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            // A null watch state counts as not locked, so the backpack receives false.
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isOpened());

            otherFragment = AppRouter.attachFragmentWithBundle(
                    "/home/f_backpack",
                    bundle,
                    this.getSupportFragmentManager(),
                    R.id.otherFragment
            );

        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }

    }

    // 显示抽奖充值
    public final void showLotteryRecharge(Boolean isShown) {

        if (isShown) {
            // The is_baoji flag tells the recharge page whether a crit is running, as set in
            // updateGameState.
            otherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();

            replaceFragmentBottom(R.id.otherFragment, otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }
    }

    // 显示金币充值
    public final void showCoinRecharge(DefaultHolder holder) {

        // A true flag opens the coin recharge page with a label taken from the holder, and the
        // holder's value must then be a String. A false flag clears the container.
        if (holder.isFlag()) {

            String labelName = (String) holder.getValue();

            otherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();

            replaceFragmentBottom(R.id.otherFragment, otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }
    }

    public final void updateGameState(GameStartReturn result) {

        // Copies the new coin and point balances into gameItem; the auto-insert dialog later reads
        // the balance from there.
        gameItem.getData().setUser_cost(result.getUserCost());
        gameItem.getData().setUser_integral(result.getUserIntegral());
        ((GameBindingDelegate) viewDelegate).setAnnouncement(result.getInfo_data());

        // Active-player mode means playing but not on one's own game. For example, is_gameUser "1"
        // with is_my_game "0" gives true, while "1" with "1" gives false.
        gameViewModel.setNoLookEnabled(result.getIs_gameUser().equals("1") && result.getIs_my_game().equals("0"));
        // Crit mode is on whenever the countdown text is non-empty, for example "30" or "0".
        gameViewModel.setPushCoinEnabled(!result.getGameUser().getBaoji_cutdown_time().isEmpty());

        // 房间列表
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(
                result.getRoomData(),
                result.getUser_nickname(),
                result.getUser_img(),
                result.getNoLook() == 1,
                result.getGameUser().getQueue_nums()
        );

        // 游戏玩家
        ((GameBindingDelegate) viewDelegate).setGameUserData(
                "1".equals(result.getIs_gameUser()),
                result.getGameUser(),
                result.getUser_nickname(),
                result.getUser_img()
        );

        // 暴击信息
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(result);
        // 发帖开关
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());

        if (result.getBaoJiStart() != null) {
            showBaojiStart(result.getBaoJiStart());
        }


        // Runs once per crit end. A countdown that is empty or at most 0 starts the fragment
        // countdown, blanks both time fields and sets the tip flag, so later updates skip this
        // block. The countdown text must be numeric for parseLong.
        if (gameViewModel.isPushCoinEnabled() && !result.getGameUser().getIs_show_out_baoji_tip()) {

            if (result.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(result.getGameUser().getBaoji_cutdown_time()) <= 0L) {

                if(gameFragment != null) {
                    ((BakeriaFragment)gameFragment).startCountdown();
                }
                result.getGameUser().setBaoji_end_time("");
                result.getGameUser().setBaoji_cutdown_time("");
                result.getGameUser().setIs_show_out_baoji_tip(true);

            }

        }
        // A crit end shows its dialog and clears the cached end. It sets pendingStartGame so the
        // coming leave result starts the next round, drops the machine, and exits the fragment's
        // game.
        if (result.getBaoJiEnd() != null) {
            showBaojiEnd(result.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            pendingStartGame = true;
            downMachine();
            ((BakeriaFragment)gameFragment).exitGame();
        }


    }

    public void showBaojiStart(GameStartReturn.GameUserBaoJiStart baoJiStart) {
        // Uses the static currentActivity as the dialog context, so the newest instance hosts it.
        new BaojiStartDialog(currentActivity, baoJiStart).show();
    }

    public void showBaojiEnd(GameStartReturn.GameUserBaoJiEnd baoJiEnd) {
        BaojiEndDialog dialog = new BaojiEndDialog(currentActivity, baoJiEnd);
        dialog.show();
        dialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {
            }
        });

    }

    public void updateCollectIcon(boolean isCollected) {

        // Looks the view up on each call; the icon shows the collected or not-collected star.
        ImageView starImageView = findViewById(R.id.btn_shoucang);
        starImageView.setImageResource(isCollected ?
                R.drawable.game_icon_collection_yi :
                R.drawable.game_icon_collection);

    }

    /**
     * The String overload shows a plain tip. The GameItem overload below opens the transfer dialog
     * instead.
     */
    public void showChuanSongTip(String HintData) {
        if(gameFragment != null) {
            ((BakeriaFragment)gameFragment).showChuanSongTip(HintData);
        }
    }
    public void showChuanSongTip(GameItem HintData) {
        if(gameFragment != null) {
            ((BakeriaFragment)gameFragment).showTransferDialog(HintData);
        }
    }
    @Override
    public void collectResultChanged(boolean isCollected) {
        // Updates gameItem before the icon so that onShoucangClick reads the new status on the
        // next tap.
        gameItem.getData().setCollect_status(isCollected);
        updateCollectIcon(isCollected);
    }

    /**
     * True drops the machine. False enters the room the fragment had queued, once, then clears it
     * so a later call does not enter it again.
     */
    public void onMachineStateChanged(boolean isChanged) {
        if (isChanged) {
            downMachine();
        } else {
            if (gameFragment != null && ((BakeriaFragment)gameFragment).pendingRoom != null) {
                enterRoom(((BakeriaFragment)gameFragment).pendingRoom);
                ((BakeriaFragment)gameFragment).pendingRoom = null;
            }
        }

    }

    @Override
    public void onFragmentsClosed() {
        ((BakeriaFragment)gameFragment).startCountdown();
    }

    // 添加游戏界面Fragment（不移除现有Fragment）
    public final void addGameFragment(Fragment fragment) {
        // Uses add rather than replace, so the existing fragments in the container stay
        // underneath.
        this.getSupportFragmentManager().beginTransaction().addToBackStack("")
                .add(R.id.game_content_fl, fragment).commit();
    }

    @Override
    public void resetRoomViews() {
        // Empties the machine container and dismisses every dialog fragment this manager shows.
        FrameLayout machine_game_fl = (FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine);
        machine_game_fl.removeAllViews();

        AppRouter.dismissDialogFragments(getSupportFragmentManager());

    }

    @Override
    public void onAction(String gameState){
        // Dispatches string actions from the fragment and dialogs. Any other string that contains
        // "needPay" opens the pay list. For example, "needPay:4" is stripped to "4" before it is
        // passed to the dialog.
        switch(gameState) {
            case "onDownMachine":
                // 掉机
                downMachine();
                break;
            case "startGame":
                //下一局
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                break;
            case "hideRecharge":
                //点击关掉充值界面
                gameViewModel.setDialogState(false, "");
                break;
            case "noLook":
                gameViewModel.updateWatchPermission(true);
                break;
            default:
                if (gameState.contains("needPay")) {
                    GadgetsPayDialog
                            .newInstance(gameState.replace("needPay:", ""))
                            .show(BakeriaActivity.this.getSupportFragmentManager(), "调起支付列表");
                }

                break;
        }
    }

    /**
     * The transfer button is hidden for type-2 users, and the repair button is hidden even though
     * it gets a listener. Refresh uses ClickUtils' default listener and needs a Unit-returning
     * handler.
     */
    private void initListeners() {
        // 隐藏聊天室
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);
        // 美术面板
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClick);
        // 游戏玩法
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onTipClick);
        // 暴击按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaojiClick);
        // 刷新
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClick);
        // 预约
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        // 传送
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onChuansongClick);

        // 收藏
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onShoucangClick);

        // 方案
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaquanClick);

        // 自动投币
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinClick);

        // 报修
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);

        // 设置
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSetClick);

        // 客服
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onKefuClick);

        // 展开收起
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::toggleMore);

        // 围观
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);

        // 锁机
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
    }


    @Override
    public void initActivityViews() {
        // The base setup runs first so that viewDelegate and its binding exist before the
        // listeners are attached.
        super.initActivityViews();
        ((GameBindingDelegate) this.viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClicked);
        ((GameBindingDelegate) this.viewDelegate).get(R.id.base_title_ibt_back).setOnClickListener(this::onBackClicked);
    }

    public final void onRootClicked(View view) {

        // Tapping the background closes the recharge panel, clears the machine views and dialogs,
        // and clears the shared machineFragment.
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }

    }

    public final void onBackClicked(View view) {
        // The back button asks to leave the machine, passing whether the user is the active
        // player.
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    public final boolean onViewingCountdown(TimeSpan timeSpan) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown
                .setVisibility(timeSpan.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown
                .setText(String.format("围观倒计时 %s 秒", timeSpan.toTotalSecondsString()));
        return false;
    }

    // 围观倒计时
    public final void updateShowTime(GameStartReturn result) {
        // Skips all view work once the activity can no longer show UI.
        if (!isAliveForUi()) {
            return;
        }
        // Only spectators with a non-empty room time get the viewing countdown. Everyone else has
        // the panel hidden.
        if (!gameViewModel.isNoLookEnabled() && !result.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot()
                    .setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(result, timeSpan -> onViewingCountdown(timeSpan));
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot()
                .setVisibility(View.GONE);
    }

    @Override
    public Class getDelegateClass() {
        return GameBindingDelegate.class;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the base class must load gameItem and viewDelegate before anything
        // below reads them.
        Log.d("BakeriaActivity", "onCreate: BakeriaActivity");
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBar(this, true);

        // Registered globally before the null check, so even an instance without a game item
        // becomes the current activity.
        currentActivity = this;
        AppGlobals.setCurrentActivity(this);
        // Without a game item, none of the title, observers, fragment or listeners are set up.
        if(gameItem == null){
            return;
        }
        ((GameBindingDelegate) this.viewDelegate).setGameTitle(this.gameItem.data.getMachine_number());

        // The observers are attached before the fragment is created, so the first emissions
        // already find the views wired.
        this.initLiveData();

        TextView machineNameView = (TextView) ((GameBindingDelegate) this.viewDelegate).get(R.id.tv_machine_name);
        if (machineNameView != null) {
            // For a machine named "A" priced at 10, the label reads "A 10币机".
            machineNameView.setText(this.gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
        }

        if (gameItem != null) {
            gameFragment = BakeriaFragment.newInstance(gameItem, soundEffectPlayer,this,this);
            addGameFragment(gameFragment);

            // Syncs the collect star and gameItem's status with the value loaded from the server.
            collectResultChanged(gameItem.getData().getCollect_status());
        }
        initListeners(); // 初始化事件监听


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads gameItem from the "game_item_data" extra. A new fragment is created only when
        // none exists, and refreshUi runs either way so the current fragment shows the new item.
        reloadGameItem(intent.getStringExtra("game_item_data"));

        if (gameFragment == null) {
            gameFragment = BakeriaFragment.newInstance(gameItem, soundEffectPlayer,this,this);
            replaceGameFragment(gameFragment);
        }
        ((BakeriaFragment)gameFragment).refreshUi();

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        Log.d("onDestroy", "222222222");
        super.onDestroy();
        // Clears the cached crit end so that a later game screen does not replay its dialog.
        GameState.setUserBaoJiEnd(null);

        // 停止灰色保活服务
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gameFragment != null) {
            gameFragment = null;
        }
        if(otherFragment != null) {
            otherFragment = null;
        }

        // Turns verification back on, since onPause turned it off.
        AppGlobals.setEnableVerify(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Disables verification while paused; onResume and onDestroy turn it back on.
        AppGlobals.setEnableVerify(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A crit end cached while this screen was paused is shown on return. It is then cleared so
        // it appears once, and the machine is dropped with a next round queued.
        if(GameState.getUserBaoJiEnd() != null) {
            showBaojiEnd(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            if (currentActivity != null) {
                pendingStartGame = true;
                ((GameActivity) currentActivity).downMachine();
                ((BakeriaFragment)gameFragment).exitGame();
            }
        }

        AppGlobals.setEnableVerify(true);
    }

    public void showFixDialog() {
        GameFixMsgFrament fixDialog = new GameFixMsgFrament(gameItem);
        fixDialog.show(getSupportFragmentManager(), "报修");
        // The typed message comes back through handleFixMessage.
        fixDialog.doSomething(this::handleFixMessage);
    }

    public final void onFixClick(View view) {
        // The repair dialog opens only once a game fragment exists.
        if (gameFragment != null) {
            this.showFixDialog();
        }

    }

    public final void onSetClick(View view) {
        showSystemSettings();
    }

    public final Unit onRefreshClick(View view) {
        this.refreshVideo();
        // Returns null as the Unit value expected by the Kotlin click listener.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down and leaves the machine instead of letting the default
        // handling finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public final void handleFixMessage(String fixMsg) {
        Log.d("showFixMsgDlgexecute", fixMsg);
        // Stores the text before sending the command, so whatever handles "fixmachine" can read it
        // from fixMsgHolder.
        fixMsgHolder.userContext = fixMsg;
        sendVideoCommand("fixmachine");
    }

    public final void handleGameStateResult(GameStartReturn result) {

        Log.e("BakeriaActivity", "into state=" + result.getIs_gameUser() + "  ==" + result.getGameUser() + " == " + result.getResultCode());
        // Only a correct result code is applied. Its data is stored and shown, and then a gadget
        // lock is handled.
        if (GameStartReturn.CORRECT_CODE == result.getResultCode()) {
            setGameStartReturn(result);

            updateGameState(result);

            GameStartReturn.GadgetSuoMachine useId = result.getGadgetSuoMachine();
            if (useId != null) {

                String machineId = gameItem.getData().getMachine_id();

                // A gadgets id of -1 binds this machine to the user, with errors shown as toasts.
                // Any other id opens the lock-machine dialog with the remaining seconds and gadget
                // type.
                if (useId.getGadgetsId() == -1) {
                    MachineBindApi
                            .bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(
                                    given -> {},
                                    e -> showError((Throwable) e)
                            );
                } else  {

                    Bundle args = new Bundle();
                    args.putLong("seconds", useId.getGadgetSuoLeftSeconds());
                    args.putInt("smallGadgetsType", useId.getSmallGadgetsType());
                    args.putString("machineId", machineId);

                    AppRouter.showDialogFragment(
                            "/home/df_lock_machine",
                            args,
                            this.getSupportFragmentManager(),
                            "锁机中"
                    );

                }

            }
        }
    }

    public final void handleStartResult(GameStartReturn result) {

        if (result == null) return;
        if (GameStartReturn.CORRECT_CODE == result.getResultCode()) {
            // An is_game value of "-2" means the user must leave: the info is toasted, the machine
            // dropped and the activity finished. Any other value refreshes the room.
            if (!TextUtils.equals(result.getIs_game(), "-2")) {
                updateGameState(result);
            } else {

                ToastUtils.showLong(this, result.getInfo());
                downMachine();
                finish();
            }

        }
        // A gadget lock shows a countdown popup with downMachine as its action. Its text is
        // rebuilt from the count i that the popup supplies.
        if (result.getGadget_suo() == 1) {
            // 锁机：显示倒计时弹窗
            CountdownPopup countdownPopup = CountdownPopup.create(this, this, 5000L);
            if (!countdownPopup.isShowing()) {
                countdownPopup.show(3, i -> "该机器已启动锁机!倒计时" + i + "秒后将退出本房间，请留意", this::downMachine);
            }
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText("" + result.getService_time());

    }

    public final void handleResumeResult(GameStartReturn result) {

        // Cleared before the result check, so a failed start still cancels any queued next round.
        pendingStartGame = false;
        if (result != null && GameStartReturn.CORRECT_CODE == result.getResultCode()) {
            updateGameState(result);
        }

    }

    public final void handleGameStateUpdate(GameStartReturn result) {

        // The leave result refreshes the room and exits the fragment's game. If a crit end queued
        // a next round, START_GAME is requested, and the flag is then cleared so it fires once.
        if (result != null && GameStartReturn.CORRECT_CODE == result.getResultCode()) {
            setGameStartReturn(result);
            updateGameState(result);
            ((BakeriaFragment)gameFragment).exitGame();
            if (pendingStartGame) {
                // 开始下一局
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            }
            pendingStartGame = false;
        }

    }

    public final void handleReliefResult(JsonResult<TriggerReliefGifResponse> result) {

        // Success with trigger 1 opens the relief flow. Every other outcome, including an error
        // routed through onRequestFailed, opens recharge.
        if (result.isSuccess() && result.getData().getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(BakeriaActivity.this);
            return;
        }
        onRecharge();
    }

    public final void onRequestFailed(Throwable error) {
        onRecharge();
    }

    public final void handleReliefGif(JsonResult<TriggerReliefGifResponse> result) {

        // Unlike handleReliefResult, this only opens the relief flow and does nothing otherwise.
        // It is used by updateAutoButtons, where failures are ignored.
        if (result.isSuccess() && result.getData().getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(BakeriaActivity.this);
        }
    }

    public final void onAutoCoinClick(View v) {

        // Acts as a toggle: a running auto-fire is stopped and the fragment view reset, otherwise
        // the settings dialog opens.
        if (gameViewModel.isGameRunning()) {

            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动射击");
            ((BakeriaFragment)gameFragment).resetView();
        } else {
            showAutoInsertDialog();
        }

    }

    public final void updateCircusee(CircusEeStatus status) {

        // A paid watch keeps the opened state, clears the pay-required flag and opens the pay list
        // with "needPay:4", without updating the icon. Otherwise the icon shows close or open
        // watching.
        if (status.isPayRequired()) {
            gameViewModel.updateWatchFlags(status.isOpened(), false);
            onAction("needPay:4");
            return;
        } else if (status.isOpened()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(status.getMaxCount() == -1 ? View.GONE : View.VISIBLE);
        // A max of -1 hides the count. For example, 3 viewers of 10 reads "(3/10)".
        String format = String.format("(%s/%s)", status.getCurrentCount(), status.getMaxCount());

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(format);

    }

    public final void toggleMore(View v) {
        // Flips startLoading, and its observer expands or folds the right panel.
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    public final void onKefuClick(View v) {
        this.openService();
    }

    public final void onCircuseeClick(View v) {

        // The view model decides on and applies the watch change for this machine.
        gameViewModel.toggleWatchPermission(gameItem, this);

    }

    public final void onLockClick(View v){
        String machineId = gameItem.getData().getMachine_id();
        Bundle args = new Bundle();
        args.putString("machineId", machineId);

        // Opens the lock settings dialog for the current machine id.
        AppRouter.showDialogFragment(
                "/home/df_lock_machine_settings",
                args,
                this.getSupportFragmentManager(),
                "锁机设置"
        );

    }

    public final void onHideChatClick(View v){
        // Flips swingEnabled, which the observer maps to chat visibility.
        gameViewModel.toggleSwing();
    }

    public final void onHideClick(View v){
        // Flips vibrateOn, which the observer maps to hiding the art panel.
        gameViewModel.toggleVibrateMode();
    }

    public final void onTipClick(View v) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    public final void onBaojiClick(View v) {
        ((BakeriaFragment)gameFragment).getBaoJiInfo();
    }

    public final void onReservationClick(View v) {
        gameViewModel.fetchUserInfo();
    }

    public final void onChuansongClick(View v) {
        System.currentTimeMillis();
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "传送");
    }

    public final void onShoucangClick(View v) {
        // Uses the current status to choose between uncollect and collect, keyed by group number.
        // The icon changes later through collectResultChanged.
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
            return;
        }
        collectMachine(gameItem.getData().getMachine_group_num());
    }

    public final void updateAutoButtons(java.util.concurrent.atomic.AtomicBoolean reliefRunning, Boolean given) {

        // A true value fires the relief check once until false re-arms it. True also shows
        // auto-coin (unless the old model is chosen), watch and lock, while false hides them.
        if (given) {

            if (!reliefRunning.get()) {
                reliefRunning.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(
                        r -> handleReliefGif((JsonResult<TriggerReliefGifResponse>) r),
                        error -> {}
                );
            }
        } else {
            reliefRunning.set(false);
        }


        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(given && !gameViewModel.isOldModelChosen() ? View.VISIBLE : View.INVISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(given ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(given ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(given ? View.VISIBLE : View.GONE);

        // 控制 pushCoinMachineBaojiBtn 的可见性
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        } else if (given && !gameViewModel.isVibrateOn()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.VISIBLE);
        }

    }




}
