package com.game.openFire;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.Fragment;

import app.base2.BaseGameActivity;
import app.game.cache.GameState;
import app.coin.RepeatScheduler;
import com.bean.Game;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.example.event.HttpEvent;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import app.game.command.GameStatus;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import event.EventBusHelper;
import app.activity.icon.ActivityIconDispatcher;
import java.util.List;
import java.util.Locale;
import app.game.order.AccountHelper;
import app.route.AppRouter;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {

    public static final String TAG = OpenFireGameActivity.class.getSimpleName();
    private boolean isLongOpenCannon;//是否是持续按下
    /**
     * Static, so it is shared by every instance of this fragment. Posted runnables outlive the
     * view unless removerAutoRunnable removes them.
     */
    private static final Handler handler = new Handler();

    public boolean isFireAutoPush = false;//如果自动下币则为true
    private boolean isLongStrengthenCannon;
    private boolean isLongPress = false;
    public long mAutoFireTime = 0;
    public boolean isPermanent = false;//是否为永久自动发炮
    /**
     * Static references outlive the fragment instance; showMachineFragment does nothing while
     * mMachineFragment is non-null.
     */
    private static Fragment mMachineFragment = null;
    private static Fragment mOtherFragment = null;

    /**
     * 播放自己上坐骑的时候所显示的特效
     */
    public boolean mIsPlayMyPosAni = false;


    private boolean getTimeRefresh = false;

    /**
     * Returns silently until the fragment is attached, has a view and a view model, and machine
     * data is loaded.
     */
    public void refreshUi() {
        if (!isAdded()) return;
        if (getView() == null) return;

        if (viewModel == null) return;

        Game game = BaseGameActivity.machineGame;
        if (game==null || game.data==null) return;

        setplayerHeads(view);
        viewModel.queued = false;
        getBinding().mojieTitleView.machineName.setText(BaseGameActivity.machineGame.data.getMachine_name());
        quXiaoAuto();
        showGameNotice();
        getBinding().mojieTitleView.btnShenyin.setImageResource(R.drawable.dropmenv_icon_yy);
        mIsPlayMyPosAni = false;
        autoPushCoin.cancelAll();
        //通知刷新客服未读数
        EventBusHelper.post(new HttpEvent(MessageType.KeFu_UnreadCount_Tip.getId(), AppGlobals.unreadCount));
        inittSpecialBtn();
    }

    private final RepeatScheduler autoPushCoin = new RepeatScheduler();

    /**
     * 移除游戏机选择界面
     */
    public void removeEvviZa() {
        LogUtils.error("removeEvviZa");
        if (null != mMachineFragment) {
            getBinding().evviZa.removeAllViews();
            mMachineFragment = null;
        }
        if (null != mOtherFragment) {
            getBinding().otherFragment.removeAllViews();
            mOtherFragment = null;
        }
        // Both containers are cleared even when the static references were already null.
        getBinding().otherFragment.removeAllViews();
        getBinding().evviZa.removeAllViews();
        AppRouter.dismissDialogFragments(getChildFragmentManager());
    }


    public void removeJumpRoomLy(View view) {
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);
            // The keyboard is hidden only when the chat input was open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        viewModel.setNoLook(false);
        removeEvviZa();
    }


    public void removerAutoRunnable() {
        handler.removeCallbacks(openCannonRunnable);
        handler.removeCallbacks(coinRunnable);
        handler.removeCallbacks(strengthenCannonRunnable);
        isFireAutoPush = false;
        isLongStrengthenCannon = false;
        isLongOpenCannon = false;
        getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
        getBinding().attack.frtMojieRightBottomIbtCoin.setBackgroundResource(R.drawable.selector_attack_toubi);
        getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setBackgroundResource(R.drawable.selector_attack_upgrade);
        getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setBackgroundResource(R.drawable.selector_attack_open_fire);
    }

    @Override
    public void returnCheckBalances(String orderId, long coinsOut, long coinIn, MachineCommand machineCommand) {
        LogUtils.errorWithTag(TAG, "退币---->: returnCheckBalances"+machineCommand);
        if (machineCommand == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag(TAG, "退币---->: " + "-myCoin-" + coinIn + "Indsex===" + myGameStatusType.getIndex());

            hideLoadingDialog();
            // The dialog shows mCurrentCoin, not coinIn, as the remaining balance; false marks
            // this as the select-coin result rather than a cash-out.
            showOutMoneyResultDialog(orderId, "" + coinsOut, "" + mCurrentCoin, false);
            viewModel.playCoinSound();
            count = 0;
            LogUtils.error(coinIn + "");

            if (myGameStatusType == GameStatus.MJ_GAME_END_TIME_OUT_COIN) {
                viewModel.sendState(RoomEvent.OUT_GAME);
            } else if (myGameStatusType == GameStatus.MJ_GAME_OUT_COIN) {
                viewModel.sendState(RoomEvent.OUT_GAME);
            } else {
                viewModel.sendState(RoomEvent.OUT_GAME);
                viewModel.sendState(RoomEvent.START_GAME);

            }
        } else if (machineCommand == MachineCommand.MJ_PUSH_COIN) {
            // Push-coin results only log and leave the dialogs and state as they are.
            LogUtils.error(coinIn + "");
        } else if (machineCommand == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error(coinIn + "");
            hideLoadingDialog();
            showOutMoneyResultDialog(orderId, "" + coinsOut, "" + mCurrentCoin, true);
        }
    }

    @Override
    public MachineCommand selectCoin() {
        return MachineCommand.MJ_SELECT_ICON;
    }

    private int count = 0;


    /**
     * Clears account state and stops countdown and auto-fire runnables before ending. The end
     * event is sent only when the activity is still attached.
     */
    private void outMoney(String orderId) {
        AccountHelper.INSTANCE.get().clear();
        count = 0;
        removeCountdownCallback();
        removerAutoRunnable();
        if (gameActivity != null) {
            gameActivity.sendEndEvent(orderId);
        }
    }

    /**
     * 设置评论框的显示和隐藏
     */
    public void setBtnHideShowComment() {
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);

        } else {
            getBinding().chatArea.testChatLl.setVisibility(View.VISIBLE);
            // Only makes the input focusable and focused; opening the keyboard is left to
            // setShowSoftDisk.
            getBinding().chatArea.testChatEdt.setFocusable(true);
            getBinding().chatArea.testChatEdt.setFocusableInTouchMode(true);
            getBinding().chatArea.testChatEdt.requestFocus();
        }

    }

    private InputMethodManager imm;


    public void unReadCountTip(int count) {
        if (getBinding() == null || getBinding().mojieTitleView == null || getBinding().mojieTitleView.kfHd == null) return;

        // Zero or negative counts hide the badge with GONE, so it takes no space.
        getBinding().mojieTitleView.kfHd.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }


    public void sendComment(Context context, String pmk, String comment, String uid, String avatar, String level) {
        viewModel.submitComment(context, pmk, comment, uid, avatar, "0");
    }

    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED, so
            // calling this after setShowSoftDisk(true) may leave it open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    public void setSoundCheckbox(boolean isCheck) {
        gameActivity.setMusicEnabled(isCheck);
    }

    /**
     * 显示发消息的dialog
     */
    public void showChatDialog() {
        new BarrageSendDialog(gameActivity, GameState.getGameItem()).show();
    }

    /**
     * The game user's own countdown wins. Otherwise the position list is scanned for the same user
     * id, and the last match wins. An empty or zero result leaves the label unchanged.
     */
    public void setBaoJiUserInfo(GameStartReturn gameStartReturn) {
        Log.d("setBaoJiUserInfo = ", gameStartReturn.getGameUser().getBaoji_end_time());
        String time = "";
        if (!gameStartReturn.getGameUser().getBaoji_cutdown_time().isEmpty()) {
            time = gameStartReturn.getGameUser().getBaoji_cutdown_time();
        } else {
            List<GameStartReturn.PositionDataBean> positionDataBeans = gameStartReturn.getPositionData();
            for (GameStartReturn.PositionDataBean positionDataBean : positionDataBeans) {
                if (gameStartReturn.getGameUser() != null && gameStartReturn.getGameUser().getUser_id() != null && positionDataBean.getUser_id() != null && positionDataBean.getUser_id().equals(gameStartReturn.getGameUser().getUser_id())) {
                    time = positionDataBean.getBaoji_cutdown_time();
                }
            }
        }
        if (!time.isEmpty()) {
            // The value is in seconds and becomes milliseconds here. Long.parseLong throws on
            // non-numeric text.
            long currenttime = Long.parseLong(time) * 1000;
            if (currenttime > 0) {
                // Example: "3725" gives 3725000 ms, which is 1 h, 2 min, 5 s and shows as
                // "01:02:05". "125" shows as "02:05".
                long hours = currenttime / (1000 * 60 * 60); // 时
                long minutes = (currenttime % (1000 * 60 * 60)) / (1000 * 60); // 分
                long seconds = (currenttime % (1000 * 60)) / 1000; // 秒

                // 格式化为 HH:mm:ss
                String endtime = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                // 优化：当小时数为0时，省略小时部分
                if (hours == 0) {
                    endtime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                }
                // 格式化文本
                String htmlText = String.format(Locale.getDefault(),
                        "包机中%s", endtime);
                getBinding().mojieTitleView.tvBaoji.setText(htmlText);
                getBinding().mojieTitleView.tvBaoji.setTextColor(Color.parseColor("#fffedd"));
                // is_my_game is compared as the string "0". Only then is the charter label shown
                // and the seat heads hidden; the other branch does not show the heads again.
                if ("0".equals(gameStartReturn.getIs_my_game())) {
                    getBinding().mojieTitleView.tvBaoji.setVisibility(View.VISIBLE);
                    getBinding().posHeadsRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().mojieTitleView.tvBaoji.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 显示包机结束的dialog
     */
    @Override
    public void showBaoJiEndTip(GameStartReturn.GameUserBaoJiEnd gameEndBeanList) {
        BaojiEndDialog baojiEndDialog = new BaojiEndDialog(requireActivity(), gameEndBeanList);
        baojiEndDialog.show();
        // The callback is set after show(), so the dialog is already on screen when it gets the
        // callback.
        baojiEndDialog.setCallback(this::baoji_backGame);
    }

    @Override
    public void showBaoJiStartTip(GameStartReturn.GameUserBaoJiStart gameStartBeanList) {
        new BaojiStartDialog(requireActivity(), gameStartBeanList).
                show();
    }

    public void showBaoJiOutTips() {
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(() -> confirmBaoJiOut())
                .show(requireActivity().getSupportFragmentManager(), "包机下机");
    }

    /**
     * 显示换位的dialog
     */
    @Override
    public void showChangePosTip(String uniId, String pos) {
        new TipsDialog("提示", "您将切换到位置" + pos, "确定")
                .setConfirmListener(() -> confirmChangePos(uniId))
                .show(requireActivity().getSupportFragmentManager(), "切换位置");
    }

    @Override
    public void showChuanSongTip(String uniId) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> confirmChuanSong(uniId))
                .show(requireActivity().getSupportFragmentManager(), "传送");

    }

    /**
     * 显示游戏机选择界面
     */
    public void showMachineFragment() {
        if (mMachineFragment != null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", 2);
        AppRouter.showDialogFragment("/game_machine/df_portal_page", bundle, requireActivity().getSupportFragmentManager(), "传送");
    }

    @Override
    public void showYuYueSuccessTips() {
        // The queued flag is cleared before the dialog is built, so repeated calls show at most
        // one success dialog.
        if (!viewModel.queued) return;
        viewModel.queued = false;
        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(this::confirmYuYueSuccess)
                .show(requireActivity().getSupportFragmentManager(), "预约");
    }

    @Override
    public void startGame() {
        applyControlPanelVisibility();
        getBinding().attackshow.setVisibility(View.VISIBLE);
        getBinding().attackjt.setVisibility(View.VISIBLE);
        getBinding().mojieTitleView.btnFix.setVisibility(View.VISIBLE);
        refreshMoverVisible();
        getBinding().mojieTitleView.btnFaquan.setVisibility(View.VISIBLE);
        getBinding().mojieTitleView.lockMachine.setVisibility(View.VISIBLE);
    }

    public interface ResultCallback {
        void onResult(int code, String pmk, String msg);
    }

    public void setControlHide() {
        getBinding().attack.tvToubiTip.setVisibility(View.INVISIBLE);
        getBinding().attack.tvJiabeiTip.setVisibility(View.INVISIBLE);
        getBinding().attack.tvFasheTip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setCountdownTimeContent() {
        // No update while isLongPress is set. During auto fire the remaining time shows in seconds
        // (mAutoFireTime / 1000) or as permanent; otherwise the countdown goes to both the key
        // label and the clock.
        if (isLongPress) return;
        autoFireRotation(isLongOpenCannon);
        if (isLongOpenCannon) {
            getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
            getBinding().attack.autoFireGroup.setVisibility(View.VISIBLE);
            getBinding().attack.autoFireTime.setVisibility(View.INVISIBLE);
            getBinding().attack.autoFireYj.setVisibility(View.INVISIBLE);
            getBinding().attack.clockLy.setVisibility(View.INVISIBLE);
            String timeText;
            if (isPermanent) {
                getBinding().attack.autoFireYj.setVisibility(View.VISIBLE);
                timeText = "永久";
            } else {
                getBinding().attack.autoFireTime.setVisibility(View.VISIBLE);
                timeText = TimeFormatUtils.formatTimeOptionalHours(mAutoFireTime / 1000);
            }
            getBinding().attack.autoFireTime.setText(timeText);
        } else {
            String time = "" + countdownTime;
            getBinding().attack.autoFireGroup.setVisibility(View.INVISIBLE);
            getBinding().directionKey.testA1Time.setText(time);
            // The clock is hidden while the mover pad is visible, so the two never show together.
            getBinding().attack.clockLy.setVisibility(getBinding().directionKey.frtMojieRlMover.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            getBinding().attack.clockTv.setText(time);
        }
    }

    @Override
    public void onGameRoomOrderSuc(String msg, RoomEvent event, boolean flag, String gameId, GameStartReturn startReturn, String coinCountdownTime, String coins) {
        // The base class handles the event first, then the view model sees it, before the switch
        // updates this screen.
        super.onGameRoomOrderSuc(msg, event, flag, gameId, startReturn, coinCountdownTime, coins);
        viewModel.handleStartEvent(startReturn, event);
        switch (event) {
            case ENTERING_THE_ROOM: {
                // The channel is bound only when the main state is active and the code is not
                // blank, then cleared either way, so one code is bound at most once.
                if (viewModel.getMainState().isActive() && AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()) {
                    AccountHelper.INSTANCE.get().bindChannel(AppGlobals.getChannelCode().trim());
                }
                AppGlobals.setChannelCode("");
                if (viewModel.isAutoStart()) {
                    // Auto start is skipped when the activity is gone or the room is locked, but
                    // the room state is still reset, so it is not tried again.
                    if (gameActivity!=null && !viewModel.isRoomLocked()){
                        onTouchStartBtn();
                    }
                    viewModel.resetRoomState();
                }
                break;

            }
            case TIMED_REFRESH: {
                getTimeRefresh = true;
                // Parsed before any view is touched, so a null or non-numeric coins string throws
                // and leaves the title bar unchanged.
                myCoin = Long.parseLong(coins);

                getBinding().mojieTitleView.commonCoin.pushCoinMachineBalanceCoinTv.setText(coins);
                getBinding().mojieTitleView.commonLottery.lotteryBg.setText(String.format("%s", startReturn.getTicketCost()));
                getBinding().mojieTitleView.tvTime.setText(coinCountdownTime);
                showRankMarquee(startReturn.getGlobalAnnounce());
                break;
            }
            case START_GAME: {
                sitGameSavePic();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 长按加强炮时重复发送升级指令
     */
    Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 3, 0);
            getHandler().postDelayed(this, 333);
        }
    };

    /**
     * Only cannonType 7 reacts to presses; other types just record the down time. onTouch always
     * returns true, so the view's own click handling never runs.
     */
    public class StrengthenCannonTouchListener implements View.OnTouchListener {
        public Runnable longPressRunnable; // 用于延迟执行的Runnable
        public final int cannonType;

        public final Runnable upgradeCallback;
        public final String cannonName;

        public StrengthenCannonTouchListener(int cannonType, Runnable upgradeCallback, String cannonName) {
            this.cannonType = cannonType;
            this.upgradeCallback = upgradeCallback;
            this.cannonName = cannonName;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (cannonType == 7) {
                        // Reset on every press so that an earlier long press does not make this
                        // press's release take the long-press branch.
                        isLongStrengthenCannon = false; // 初始化长按触发标志
                        // 延迟200毫秒执行长按逻辑
                        longPressRunnable = this::onLongPressStart;
                        // Presses shorter than 200 ms count as taps. If the finger is still down
                        // at 200 ms, onLongPressStart sets isLongStrengthenCannon and starts
                        // repeated upgrades; the release branch depends on that flag.
                        getHandler().postDelayed(longPressRunnable, 200);
                        // 设置按钮半透明
                        getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setAlpha(0.5f);
                    }
                    setOpenCannonDownTime(OpenFireGameFragment.this, System.currentTimeMillis()); // 记录按下时间
                    break;

                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis(); // 记录抬起时间
                    // delta is only logged; the tap or long-press decision comes from
                    // isLongStrengthenCannon.
                    long delta = upTime - getOpenCannonDownTime(OpenFireGameFragment.this); // 计算按下到抬起的间隔时间
                    LogUtils.errorWithTag(TAG, "onTouch: " + delta);
                    if (cannonType == 7) {
                        viewModel.playFireSound();
                        setControlHide();
                        v.setBackgroundResource(R.drawable.btn_jh);
                        // 取消未执行的Runnable
                        getHandler().removeCallbacks(longPressRunnable);
                        getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setAlpha(1.0f);
                        // Ending a long press removes upgradeCallback from the shared handler,
                        // then sends the (0, 0) order and returns early, so no tap command is sent
                        // as well.
                        if (isLongStrengthenCannon) {
                            setLongStrengthenCannon(OpenFireGameFragment.this, false);
                            v.setBackgroundResource(R.drawable.btn_jh);
                            OpenFireGameFragment.getHandler().removeCallbacks(upgradeCallback);
                            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 0, 0);
                            return true;
                        } else {
                            viewModel.sendCommand(MachineCommand.MJ_UPGRADE_CANNON);
                        }
                    }
            }
            return true;
        }

        public final void onLongPressStart() {
            // 这里是长按开始的逻辑
            isLongStrengthenCannon = true;
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 1, 3);
        }

    }

    private Fragment showFragment(int parentId, String fragment) {
        return showFragment(parentId, fragment, new Bundle());
    }

    private Fragment showFragment(int parentId, String fragment, Bundle arguments) {
        Fragment mFragment = null;
        try {
            // Needs a fully qualified class name with a public no-arg constructor. Lookup or
            // instantiation failures are logged, and null is returned without showing anything. A
            // class that is not a Fragment throws ClassCastException, which is not caught.
            mFragment = (Fragment) Class.forName(fragment).newInstance();
            mFragment.setArguments(arguments);
            showFragment(parentId, mFragment);
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return mFragment;
    }
}
