/*
 * Runs the coin-push screen for one machine: it binds the operation buttons, observes the
 * activity-scoped GameViewModel to redraw balance, queue and chat views, and sends push, stop and
 * search-coin commands through the view model's stopSwing. startCountDown rebuilds a ClockTimer
 * after each push or win, and the generation counter makes replaced or cancelled timers ignore
 * their later ticks and finish. On the static sharedHandler, autoPushRunnable sends a search-coin
 * command every second, and pushRunnable pushes until budget or balance drops below the machine
 * price. Saved screenshots are uploaded on a new thread, and UploadCallback posts the results to
 * the MessageHandler in handler.
 */
package app.oblelor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.InsertCoinsNumAdapter;
import com.bean.CoinAndSwingBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.ClickUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.RepairData;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.game.verticalGame.pushing_coins.ObleLorFragmentDelegate;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.ObleLorFragmentBinding;
import com.sybelix.bean.GameItem;
import com.sybelix.config.ActivityTypeEnum;

import base.BaseFragment;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import app.coin.RepeatScheduler;
import app.faultreport.RepairUtil;
import app.game.cache.GameState;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import app.game.lock.BubblePopup;
import ub.GameViewModel;
import app.norrator.GameNavigator;
import image.ImageSaver;

/**
 * 公共投币类
 */
public class ObleLorFragment extends BaseFragment<ObleLorFragmentDelegate> implements SaveCallback, GameItemCallback , PanelCallback {

    /**
     * Host activity, assigned in onViewCreated; several methods also cast it, or
     * requireActivity(), to PushingCoinsActivity, so this fragment assumes that host.
     */
    public GameActivity activity;
    /**
     * Bumped by startCountDown, cancelCountDown and onClear; each ClockTimer stores the value it
     * was built with and acts on ticks and on finish only while the two still match.
     */
    public int generation = 0;
    /**
     * Static, so all instances post to one handler, bound to the looper of the thread that
     * initialises the class; the runnables are per-instance objects, so removeCallbacks cancels
     * only this instance's posts.
     */
    public static final Handler sharedHandler = new Handler();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public GameItem gameItem;
    /**
     * Info id of the first chat message last drawn; setRoomIncomeView redraws the chat only when a
     * new list starts with a different id.
     */
    public String lastInfoId = "";
    /**
     * Schedules the manual push bursts started by requestPush; onClear and onDestroy cancel
     * anything still scheduled.
     */
    public final RepeatScheduler chatHelper = new RepeatScheduler();
    public final List<GameStartReturn.ChatDataBean> chatList = new ArrayList<>();
    /**
     * Current round timer; onReset and onRetry restart the countdown only while this is non-null,
     * and only onDestroy, through cancelCountDown(true), sets it back to null.
     */
    public ClockTimer countDownTimer = null;
    public GameViewModel viewModel;
    public final InsertCoinsNumAdapter coinNumAdapter  = new InsertCoinsNumAdapter();
    public ActionCallback reservationCallback;
    public ExchangeListener pushCallback;
    public GameCallback gameCallback;
    /**
     * Game chosen in the transfer dialog, held until jumpOtherGame starts it and clears it.
     */
    public GameItem pendingJumpItem = null;
    /**
     * Room chosen in the transfer dialog, entered once by resetStartState after an out-game reply
     * without error, then cleared.
     */
    public String pendingRoomCode = null;
    /**
     * Set from the queue flag in setRoomIncomeView; showYuYueSuccessTips shows its dialog only
     * while this is true and resets it first, so the dialog appears once per queued stretch.
     */
    public boolean queued = false;
    public long touchDownTime = 0;
    /**
     * Budget for pushRunnable, lowered by the machine price on each automatic push; e.g. 100 with
     * a price of 10 allows ten pushes.
     */
    public long remainingCoins = 0;
    /**
     * Divisor of a 1000 ms base for the auto-push delay: 2 gives 500 ms, 4 gives 250 ms, and 0
     * makes pushRunnable stop re-posting after one push.
     */
    public int intervalFactor = 1;


    /**
     * Only the game item goes into the arguments bundle, read back in onViewCreated; the three
     * callbacks are plain fields set here and may each be null, which callers check before use.
     */
    public static ObleLorFragment newInstance(GameItem game,
                                                GameCallback gameCalBack,
                                                ActionCallback reservationCallback,
                                                ExchangeListener pushCallback){
        ObleLorFragment obleLorFragment = new ObleLorFragment();
        obleLorFragment.gameCallback = gameCalBack;
        obleLorFragment.reservationCallback = reservationCallback;
        obleLorFragment.pushCallback = pushCallback;
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ITEM_BUNDLE", game);
        obleLorFragment.setArguments(bundle);
        return obleLorFragment;
    }


    @Override
    public void bindEventListener() {
        super.bindEventListener();

        // This icon sits in the activity's layout, not in the binding, so activity must be
        // assigned before listeners are bound.
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::showCommentDialogPlaceholder);

        ObleLorFragmentBinding binding = delegate.getBinding();
        binding.chatArea.testChatSend.setOnClickListener(this::onSendCommentClick);
        binding.operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        binding.operationArea.swingBtn.setOnClickListener(this::onSwingClick);

        // The fixed buttons request bursts of 3, 5 and 1; the fourth uses whatever count the popup
        // last selected.
        ClickUtils.setThrottledClickAction(binding.operationArea.pushCoinMachineCoinBtn, 300L, v -> onPushThreeClick(v));
        ClickUtils.setThrottledClickAction(binding.operationArea.btnTwc, 300L, v -> onPushFiveClick(v));
        ClickUtils.setThrottledClickAction(binding.operationArea.btnTyc, 300L, v -> onPushOneClick(v));
        ClickUtils.setThrottledClickAction(binding.operationArea.insertCoins, 300L, v -> onPushSelectedClick(v));

        binding.operationArea.autoPushTipsBtn.setOnClickListener(this::onAutoPushTipsClick);
        binding.operationArea.reservationCL.setOnClickListener(this::onReservationClick);
        binding.operationArea.cancelReservationCl.setOnClickListener(this::onCancelReservationClick);
        binding.tracerouteRootview.setOnTouchListener(this::onTouch);
        binding.operationArea.zdtLogo.setOnClickListener(this::onZdtLogoClick);
        binding.operationArea.stateBg.setOnClickListener(this::onStateClick);
        binding.operationArea.iconState.setOnClickListener(this::onIconStateClick);

        // 配置投币次数选项
        List<Integer> coinNumbers = new ArrayList<>();
        // Options for the insert-count popup; selected starts at index size-1, which is 2 and
        // holds the value 1. The holder is shared by every popup opened from this button, so the
        // last choice is highlighted on the next open.
        coinNumbers.add(5);
        coinNumbers.add(2);
        coinNumbers.add(1);
        AtomicInteger selected = new AtomicInteger(coinNumbers.size()-1);
        binding.operationArea.insertCoinsNum.setOnClickListener(view->showInsertNumPopup(coinNumbers, selected,view));
        binding.operationArea.props.setOnClickListener(this::onPropsClick);
    }

    private void onStateClick(View view) {
        toggleAutoPush();
    }

    private void onIconStateClick(View view) {
        toggleAutoPush();
    }

    private void onPropsClick(View view) {
        viewModel.setTipVisible(true);
    }

    private void showCommentDialogPlaceholder(View view) {
        showChatDialog();
    }

    /**
     * Empty text only raises a toast; non-empty text is sent and the comment input is toggled.
     */
    private void onSendCommentClick(View view) {
        String  commentContent = delegate.getCommentContent();

        if (!TextUtils.isEmpty(commentContent)) {
            sendComment(commentContent);
            delegate.setBtnHideShowComment();
        } else {
           ToastUtils.showLong(getContext(), "内容不能为空");
        }

    }

    /**
     * A balance below the machine price calls reservationCallback.onConfirm instead of starting;
     * otherwise START_GAME is requested and effect 11 plays.
     */
    private void onStartGameClick(View view) {
        if (gameItem == null) return;
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (null != reservationCallback) {
                reservationCallback.onConfirm();
            }
        } else {
            viewModel.refreshGameState(RoomEvent.START_GAME.getCode(),gameItem);
            if (gameCallback != null){
                gameCallback.playEffect(11);
            }
        }
    }

    private void onSwingClick(View view) {
        if (gameItem != null){
            viewModel.stopSwing(MachineCommand.STOP.getCode(),gameItem);
        }
    }

    public final Unit onPushThreeClick(View view){
        requestPush(3);
        return null;
    }

    public final Unit onPushFiveClick(View view){
        requestPush(5);
        return null;
    }

    public final Unit onPushOneClick(View view){
        requestPush(1);
        return null;
    }

    /**
     * No selection, or a selected value of 0 or less, falls back to a single push.
     */
    public final Unit onPushSelectedClick(View view){
        Integer count = this.coinNumAdapter.getSelectedItem();
        if (count != null && count > 0){
            requestPush(count);
        } else {
            requestPush(1);
        }
        return null;
    }

    /**
     * A press while auto-push runs only turns it off, clearing the running flag and removing
     * pushRunnable, and starts no burst. Otherwise, when the balance covers the price, count goes
     * to chatHelper, which later calls onPushTick with an index.
     */
    public final void requestPush(int count) {
        if (viewModel.isGameRunning()) {
            viewModel.setGameRunning(false);
            ToastUtils.showLong(getContext(), "取消自动上票");
            setCountdownVisibility(8);
            sharedHandler.removeCallbacks(pushRunnable);
            return;
        }
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (null != reservationCallback) {
                reservationCallback.onConfirm();
            }
            return;
        }
        chatHelper.scheduleWithoutAutoOver(count, given -> onPushTick(given));
    }

    /**
     * Effect 11 plays only when the activity's sound player is enabled; the log records which path
     * was taken, and the coin is pushed either way.
     */
    public final Unit onPushTick(Integer index) {
        if (gameCallback != null) {
            if (!activity.soundEffectPlayer.isEnabled()) {
                LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn1");
            } else {
                LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn2");
                gameCallback.playEffect(11);
            }
        }
        pushCoin();
        return null;
    }

    /**
     * While auto-push is on this stops it; otherwise the PushingCoinsActivity host's onCancel
     * handles the tap.
     */
    public final void toggleAutoPush() {
        if (viewModel.isGameRunning()) {
            viewModel.setGameRunning(false);
            ToastUtils.showLong(requireActivity(), "取消自动上票");
            stopAutoPush();
            return;
        }
        ((PushingCoinsActivity) requireActivity()).onCancel();
    }

    public void stopAutoPush() {
        setCountdownVisibility(View.GONE);
        sharedHandler.removeCallbacks(pushRunnable);
        setAutoPush(false, 0);
    }

    private void onAutoPushTipsClick(View view) {
        if (pushRunnable != null){
            sharedHandler.removeCallbacks(pushRunnable);
        }
        setAutoPush(false, 0);
    }

    private void onReservationClick(View view) {
        if (gameItem != null){
            viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(),gameItem);
        }
    }

    private void onCancelReservationClick(View view) {
        if (gameItem != null){
            viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(),gameItem);
        }
    }

    /**
     * Returns false so other touch handling still runs, except when an open machineFragment is
     * closed, which consumes the up event. The hold time, e.g. 1200 ms between down and up, is
     * checked only when getPosChoose() is 1 and no-look is enabled.
     */
    private boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                viewModel.setDialogState(false,"");
                if (GameActivity.machineFragment != null){
                    activity.resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }
                if (activity.getPosChoose() == 1 && viewModel.isNoLookEnabled()) {
                    final long downTime = System.currentTimeMillis() - touchDownTime;
                    checkAutoPush(downTime);
                }
                break;
        }
        return false;
    }

    /**
     * Below the price only reservationCallback.onConfirm runs. Otherwise the sound and effect play
     * first; then a hold of 1000 ms or more, with the start button not visible, calls onCancel.
     * For example, 1200 ms cancels, while 300 ms turns running auto-push off or pushes one coin.
     */
    public void checkAutoPush(long downTime) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (null != reservationCallback) {
                reservationCallback.onConfirm();
            }
        }else {
            if (gameCallback != null ) {
                if (activity.soundEffectPlayer.isEnabled()) {
                    activity.soundEffectPlayer.playCoinDown();
                    gameCallback.playEffect(11);
                }
            }
            if (downTime >= 1000 && null != reservationCallback && delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE){
                reservationCallback.onCancel();
                return ;
            }
            if (viewModel.isGameRunning()) {
                ToastUtils.showLong(getContext(), "取消自动上票");
                setCountdownVisibility(8);
                sharedHandler.removeCallbacks(pushRunnable);
                setAutoPush(false,0);
            } else {
                pushCoin();
            }
        }
    }

    private void onZdtLogoClick(View view) {
        toggleAutoPush();
    }


    /**
     * activity, gameItem and GameState are set before super.onViewCreated, so base setup already
     * sees them; the view model comes from the activity's provider and is shared with other users
     * of that activity.
     */
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        activity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(root, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        // Builds a timer without starting it, so onReset and onRetry, which need a non-null timer,
        // can start the countdown. Seconds times 1000L gives milliseconds as a long, e.g. 60
        // becomes 60000.
        countDownTimer = new ClockTimer(gameItem.data.getCountDown() * 1000L,
                1000L,getActivity(),generation);
        observeLiveData();
        initCoinViews();
        activity.initChatViews();
        ((PushingCoinsActivity)requireActivity()).setSaveCallback(this);
        // Runs the repair check for this machine; its callback onRepairCheck restarts the
        // countdown.
        RepairUtil.checkRepair(ObleLorFragment.this, gameItem.data, this::onRepairCheck);

    }

    /**
     * Returns false after restarting the countdown; the repair data itself is not read.
     */
    public final boolean onRepairCheck(RepairData repair) {
        LogUtils.error("RepairUtil：每秒一次 selectUnderRepair");
        startCountDown();
        return false;
    }


    private void initCoinViews(){
        if (gameItem != null){
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(gameItem.data.getUser_cost());
            delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        ObleLorFragmentBinding binding = delegate.getBinding();
        binding.operationArea.commonCoin.getRoot().setOnClickListener(this::onCommonCoinClick);
        binding.operationArea.commonLottery.getRoot().setOnClickListener(this::onCommonLotteryClick);
    }

    private void onCommonCoinClick(View view) {
        viewModel.setDialogState(true,"豪华连购");
    }

    public final void onCommonLotteryClick(View view) {
        viewModel.setCoinRefresh(true);
    }

    //监听livedata数据变化
    private void observeLiveData() {
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), this::handleIntoRoom);
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), this::updateClock);
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), this::handleRefreshRoom);
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), this::handleGameStatusUpdate);
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::resetStartState);
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), out->{});
        viewModel.getCoinSwingResult().observe(getViewLifecycleOwner(), this::handleCoinAndSwing);
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), this::handleGameInfo);
        viewModel.getOldModelChosen().observe(getViewLifecycleOwner(), this::updateMyGame);
        viewModel.getGameRunning().observe(getViewLifecycleOwner(), this::updateAutoPushView);
        viewModel.getRoomTime().observe(getViewLifecycleOwner(), this::updateAutoPushCount);
        viewModel.getVibrateOn().observe(getViewLifecycleOwner(), this::updatePropsVisibility);
    }

    /**
     * With vibrate on, the props button and label become invisible, but only when no-look mode is
     * enabled; updateClock covers the case with vibrate off.
     */
    private void updatePropsVisibility(Boolean on){
        int visibility = on ? View.INVISIBLE : View.VISIBLE;
        if (viewModel.isNoLookEnabled()){
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * count is the remaining auto-push budget, shown as pushes left by integer division; e.g. 250
     * with a price of 20 shows 12.
     */
    public final void updateAutoPushCount(Long count){
        delegate.getBinding().operationArea.autoPushTipsCost
                .setText(String.format("剩余%s次", Long.valueOf(count.longValue() / gameItem.data.getMachine_price())));
    }

    private void updateAutoPushView(Boolean isAutoPush){
        LogUtils.errorWithTag("ObleLorFragment","isAutoPush:"+isAutoPush);
        ObleLorFragmentBinding binding = delegate.getBinding();
        if (isAutoPush){
            binding.operationArea.autoPushTipsLy.setVisibility(View.VISIBLE);
            binding.operationArea.insertCoins.setVisibility(View.INVISIBLE);
            binding.operationArea.insertCoinsCost.setVisibility(View.INVISIBLE);
            binding.operationArea.iconState.setImageResource(R.drawable.font_qx);
        }else{
            binding.operationArea.autoPushTipsLy.setVisibility(View.INVISIBLE);
            binding.operationArea.insertCoins.setVisibility(View.VISIBLE);
            binding.operationArea.insertCoinsCost.setVisibility(View.VISIBLE);
            binding.operationArea.iconState.setImageResource(R.drawable.fon_tzdt);
        }
    }

    private void updateMyGame(Boolean isOldModel){
        delegate.myGame(viewModel.isNoLookEnabled(),isOldModel);
    }

    private void handleGameInfo(GameStartReturn gameStartReturn)
    {
        if ("1".equals(gameStartReturn.getIs_game()))
        {
            ToastUtils.showLong(getContext(), gameStartReturn.getInfo());
        }

    }

    /**
     * A reply that is non-null and not ERROR_CODE updates coins, tickets and balance when it
     * carries a cost, then stops. A null or error reply sends SEARCH_COIN to query the machine
     * again. cost must parse as a long, or Long.parseLong throws.
     */
    public final void handleCoinAndSwing(CoinAndSwingBean coinAndSwingBean) {
        LogUtils.error("操做指令");
        if (coinAndSwingBean != null && coinAndSwingBean.getResultCode() != CoinAndSwingBean.ERROR_CODE) {
            String cost = coinAndSwingBean.getCost();
            if (!TextUtils.isEmpty(cost)) {
                long userCost = Long.parseLong(cost);
                //设置投币或摇摆界面的币数和券数显示
                String cionCount = coinAndSwingBean.getCionCount();
                //彩券值
                String ticketCount = coinAndSwingBean.getTicketCount();
                updateCoinsAndTickets(cionCount, ticketCount);
                gameItem.data.setUser_cost(userCost);
                delegate.setUserAccountBalance(userCost);
            }
            return;
        }
        viewModel.stopSwing(MachineCommand.SEARCH_COIN.getCode(), gameItem);
    }

    /**
     * The props button follows the clock only while vibrate is off, leaving the vibrate-on case to
     * updatePropsVisibility.
     */
    public final void updateClock(Boolean showClock) {
        if (activity != null) {
            activity.refreshActivityIcon();
        }
        int visibility = showClock ? View.VISIBLE : View.INVISIBLE;
        ObleLorFragmentBinding binding = delegate.getBinding();
        binding.operationArea.clockLy.setVisibility(visibility);
        if (!viewModel.isVibrateOn()){
            binding.operationArea.props.setVisibility(visibility);
            binding.operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Acts only on CORRECT_CODE. In no-look mode it restarts the countdown, saves a trimmed
     * non-blank channel code as the log id, and, when pushCallback is set, restarts the one-second
     * search-coin polling; removing before posting keeps a single copy queued.
     */
    private void handleIntoRoom(GameStartReturn returnData) {
        if (returnData == null)return;
        if (GameStartReturn.CORRECT_CODE == returnData.getResultCode()) {
            LogUtils.errorWithTag("ObleLorFragment", "IntoRoomLiveData RoomData size=" + returnData.getRoomData().size());
            setRoomIncomeView(returnData);
            if (viewModel.isNoLookEnabled()) {
                startCountDown();
               if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()){
                   viewModel.saveLogId(AppGlobals.getChannelCode().trim());
               }
               if (pushCallback != null){
                    sharedHandler.removeCallbacks(autoPushRunnable);
                    sharedHandler.post(autoPushRunnable);
               }
            }
            scheduleRefreshButton();
            // Cleared after use, so a later room entry does not save the same channel code again.
            AppGlobals.setChannelCode("");
            // For GameTitle.LongZhuMoFaShi machines with AppGlobals reporting it open,
            // getDragon_ball_raffle_num is stored and a non-zero count makes setLongZhuVisible
            // true; every other case sets it false.
            if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode() && AppGlobals.isLongZhuZhuanPanOpen()) {
                AppGlobals.setMode(returnData.getDragon_ball_raffle_num());
                activity.setLongZhuVisible(returnData.getDragon_ball_raffle_num() == 0 ? false : true);
            } else {
                activity.setLongZhuVisible(false);
            }
        }
    }

    /**
     * Sends handler a "refreshBtnPos" message with an empty URL one second later; MessageHandler
     * then calls refreshMyGame.
     */
    public void scheduleRefreshButton(){
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        message.setData(bundle);
        handler.sendMessageDelayed(message, 1000L);
    }

    /**
     * Same CORRECT_CODE gate as handleIntoRoom, but this path only hides the long-zhu view when
     * the count drops to 0 and never shows it. Coin and ticket return animations play here only
     * when no-look is off.
     */
    private void handleRefreshRoom(GameStartReturn returnData) {
        if (returnData == null)return;
        if (GameStartReturn.CORRECT_CODE == returnData.getResultCode()) {
            LogUtils.errorWithTag("ObleLorFragment", "RefreshRoom RoomData size=" + returnData.getRoomData().size());
            setRoomIncomeView(returnData);
            if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode() && AppGlobals.isLongZhuZhuanPanOpen()) {
                // 设置抽奖次数
                AppGlobals.setMode(returnData.getDragon_ball_raffle_num());
                if (returnData.getDragon_ball_raffle_num() == 0){
                    activity.setLongZhuVisible(false);
                }
            }

            if (!viewModel.isNoLookEnabled()){
                showGameReturn(returnData.getAddCoinCount());
                showTicketReturn("" + returnData.getAddTicketCount());
            }
        }
    }

    private void handleGameStatusUpdate(GameStartReturn gameStartReturn) {
        if (gameStartReturn == null)return;
        String is_game = gameStartReturn.getIs_game();
        String info = gameStartReturn.getInfo();//提示信息
        handleGameStatus(is_game, info);
    }

    /**
     * The is_game values are checked separately: "0" starts the round, "-2" shows the info and
     * closes the screen, "1" cancels the countdown with a toast, "-1" calls
     * reservationCallback.onConfirm, and any other value does nothing.
     */
    private void handleGameStatus(String isGame, String info) {
        if ("0".equals(isGame)) {
            startCountDown();
            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);
            if (pushCallback != null) {
                sharedHandler.post(autoPushRunnable);
            }
            // Sends the activity the "start" video command, the same key MessageHandler handles
            // with an image upload.
            sitGameSavePic();
        }
        if ("-2".equals(isGame)) {
            ToastUtils.showLong(getContext(), info);
            closeActivity();
        }
        if ("1".equals(isGame)) {
            cancelCountDown(false);
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(isGame)) {
            if (reservationCallback != null) {
                reservationCallback.onConfirm();
            }
        }
    }

    /**
     * A reply with error 1 changes nothing; any other resets the start view, hides the baoji
     * buttons, sets the VIP level to 0 and enters a pending room once.
     */
    private void resetStartState(GameStartReturn returnData) {
        if (returnData.getError() != 1){
            delegate.setStartGameView(false,viewModel.isOldModelChosen());
            setBaojiButtonVisibility(View.GONE);
            setCountdownVisibility(View.GONE);
            AppGlobals.setVipLevel(0);
            if(pendingRoomCode!=null){
                activity.enterRoom(pendingRoomCode);
                pendingRoomCode = null;
            }
        }
    }

    private void setBaojiButtonVisibility(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
    }

    /**
     * Inner class, so it reaches the fragment's activity, gameItem and generation; the
     * WeakReference is used to check that the activity it was given still exists and is not
     * finishing.
     */
    public class ClockTimer extends CountDownTimer {
        public final WeakReference<Activity> activityRef;
        public final int generation;

        public ClockTimer(long millisInFuture, long countDownInterval, Activity activity,int generation) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
            this.generation = generation;
        }

        /**
         * Passed to the countdown dialog as its finish action and calls the activity's
         * downMachine.
         */
        public final void finishRound(){
            activity.downMachine();
        }

        /**
         * Passed as the dialog's retry action: a positive balance that covers the price pushes one
         * coin, which also restarts the countdown; otherwise reservationCallback.onConfirm runs
         * and auto-push is turned off.
         */
        public final void retryAutoPush() {
            if (gameItem.data.getUser_cost() > 0 && gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()){
                pushCoin();
            }else{
                if (null != reservationCallback) {
                    reservationCallback.onConfirm();
                }
                setAutoPush(false,0);
            }
        }

        /**
         * Acts only if not paused, still the current generation, and the activity is alive and not
         * finishing; then it calls downMachine and stops the search-coin polling.
         */
        @Override
        public void onFinish() {
            if (!activity.isXiaJiPaused() && generation == ObleLorFragment.this.generation && activityRef.get() != null && !activityRef.get().isFinishing()) {
                activity.downMachine();
                sharedHandler.removeCallbacks(autoPushRunnable);
            }
        }

        /**
         * A pause cancels this timer and closes the dialog through onDismiss, and a stale
         * generation is ignored. seconds is truncated, so 20999 ms shows 20; the dialog opens at
         * exactly 20 with verification enabled, and the last-time sound plays on each tick at 10
         * or less.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.isXiaJiPaused()) {
                onDismiss();
                return ;
            }
            if (this.generation != ObleLorFragment.this.generation){
                return ;
            }

            if (activity.isXiaJiPaused()) {
                cancelCountDown(false);
                delegate.getBinding().operationArea.clockTv.setText(gameItem.data.getCountDown() + "s");
                return ;
            }

            if (activityRef.get() != null) {
                long seconds = millisUntilFinished / 1000L;
                delegate.getBinding().operationArea.clockTv.setText(seconds + "s");

                if (seconds == 20 && AppGlobals.isEnableVerify()){
                    delegate.showCountdownDialog(getChildFragmentManager(), this::retryAutoPush, this::finishRound);
                }
                if (seconds <= 20){
                    delegate.setCountdownText(seconds);
                    if (activity.soundEffectPlayer.isEnabled() && seconds <= 10){
                        activity.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }
    }

    /**
     * Bumping generation first makes any still-queued ticks of the old timer see a mismatch; clear
     * also drops the reference, which stops onReset and onRetry from restarting it.
     */
    private void cancelCountDown(boolean clear){
        generation++;
        if (countDownTimer != null){
            countDownTimer.cancel();
            if (clear){
                countDownTimer = null;
            }
        }
    }

    /**
     * A pause returns first, and a call off the main thread re-posts itself through uiHandler. The
     * local activity from getActivity() is null once detached, so nothing starts then. Each call
     * replaces the timer with a fresh full countdown.
     */
    public void startCountDown() {
        if (activity != null && activity.isXiaJiPaused())return ;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            uiHandler.post(this::startCountDown);
            return ;
        }

        if (gameItem == null) return ;
        Activity activity = getActivity();
        if (activity != null) {
            generation++;
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            countDownTimer = new ClockTimer(gameItem.data.getCountDown() * 1000L,
                    1000L,activity,generation);
            countDownTimer.start();
        }
    }

    public void removerAutoRunnable(){
        sharedHandler.removeCallbacks(autoPushRunnable);
        sharedHandler.removeCallbacks(pushRunnable);
        delegate.getBinding().operationArea.pushCoinMachineCoinBtn.setClickable(true);
    }

    /**
     * status becomes intervalFactor; remainingCoins is left unchanged, so pushRunnable uses the
     * budget the other overload last set. Turning on posts pushRunnable at once.
     */
    public void setAutoPush(boolean isAutoPush,int status) {
        viewModel.setGameRunning(isAutoPush);
        LogUtils.error(status+"");
        sharedHandler.removeCallbacks(pushRunnable);
        intervalFactor = status;
        if (isAutoPush) {
            sharedHandler.post(pushRunnable);
            setCountdownVisibility(View.VISIBLE);
        } else {
            setCountdownVisibility(View.GONE);
        }
    }

    /**
     * Also sets the budget; e.g. roomTimes 100, gear 2 and price 10 push every 500 ms and stop
     * after the tenth push leaves 0, provided the balance keeps covering the price.
     */
    public void setAutoPush(boolean isAutoPush,int gear,long roomTimes){
        viewModel.setGameRunning(isAutoPush);
        sharedHandler.removeCallbacks(pushRunnable);
        intervalFactor = gear;
        remainingCoins = roomTimes;
        viewModel.setRoomTime(roomTimes);
        if (isAutoPush) {
            sharedHandler.post(pushRunnable);
            setCountdownVisibility(View.VISIBLE);
        } else {
            setCountdownVisibility(View.GONE);
        }
    }

    /**
     * Re-posts itself every 1000 ms until removed; removerAutoRunnable, onFinish and
     * handleIntoRoom remove it.
     */
    public Runnable autoPushRunnable = new Runnable() {
        @Override
        public void run() {
            sendControlCommand(MachineCommand.SEARCH_COIN.getCode(),gameItem);
            sharedHandler.postDelayed(this, 1000);
        }
    };

    /**
     * If the balance is below the price, onConfirm runs and auto-push is turned off. Otherwise one
     * coin is pushed, the budget drops by the price and is published as room time, and the next
     * run follows after 1000 / intervalFactor ms, unless the budget no longer covers a push or the
     * factor is 0.
     */
    public Runnable pushRunnable = new Runnable() {
        @Override
        public void run() {
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (null != reservationCallback) {
                    reservationCallback.onConfirm();
                }
                //取消当前轮询任务
                sharedHandler.removeCallbacks(this);
                setAutoPush(false,0);
            } else {
                pushCoin();
                remainingCoins = remainingCoins - gameItem.data.getMachine_price();
                viewModel.setRoomTime(remainingCoins);
                if (remainingCoins < gameItem.data.getMachine_price()){
                    sharedHandler.removeCallbacks(this);
                    setAutoPush(false,0);
                }else{
                    if (intervalFactor == 0)return;
                    sharedHandler.postDelayed(this, 1000 / intervalFactor);
                    LogUtils.error((1000 / intervalFactor) + "");
                }
            }
        }
    };

    /**
     * The push goes through stopSwing like the other machine commands, and each push restarts the
     * countdown.
     */
    public void pushCoin() {
        viewModel.stopSwing(MachineCommand.PUSH_COIN.getCode(),gameItem);
        startCountDown();
    }

    /**
     * Restarts only while attached, in no-look mode, and with a timer already built.
     */
    @Override
    public void onReset() {
        if (!isAdded()){
            return ;
        }
        if (viewModel!= null &&
                viewModel.isNoLookEnabled() &&
                countDownTimer != null) {
            startCountDown();
        }
    }

    /**
     * Swaps the game item and builds an unstarted timer under the current generation; a null item
     * or a detached fragment leaves the cancelled old timer referenced.
     */
    @Override
    public void onItemSelected(GameItem gameItem) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.gameItem = gameItem;
        if (gameItem != null && gameItem.data != null && isAdded()) {
            countDownTimer = new ClockTimer(this.gameItem.data.getCountDown() * 1000L,
                    1000L, getActivity(), generation);
        }
    }

    @Override
    public void onRetry() {
        if (countDownTimer != null) {
            startCountDown();
        }
    }

    /**
     * Stops push bursts, the timer, the dialog and both runnables but keeps the timer reference,
     * so onRetry or onReset can start again.
     */
    @Override
    public void onClear(){
        generation++;
        chatHelper.cancelAll();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        if (delegate != null){
            delegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    /**
     * Unregisters this fragment from the activity first, then stops the countdown, the auto-push
     * flag, the dialog and both runnables.
     */
    public void exitRoom() {
        if (activity != null) {
            activity.removeFragmentCallback(this);
        }
        cancelCountDown(false);
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Confirming stores the game and asks the activity to leave the machine; jumpOtherGame starts
     * the stored game later.
     */
    public void showTransferTip(GameItem game) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(()->setPendingJumpItem(game)).show(
                        requireActivity().getSupportFragmentManager(),"传送");
    }

    public final boolean setPendingJumpItem(GameItem game){
        pendingJumpItem = game;
        if (activity != null){
            ((PushingCoinsActivity)activity).onDownMachineClick(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public final boolean setPendingRoomCode(String roomCode){
        pendingRoomCode = roomCode;
        if (activity != null){
            ((PushingCoinsActivity)activity).onDownMachineClick(viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * One-shot: the pending game is started and cleared, and a null pending game does nothing.
     */
    public void jumpOtherGame() {
        if (pendingJumpItem != null) {
            GameNavigator.startGame(activity, pendingJumpItem);
            pendingJumpItem = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDismiss() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
    }

    /**
     * cancelCountDown(true) drops the timer, and removeCallbacksAndMessages(null) discards queued
     * messages on handler, including a delayed refreshBtnPos and upload results not yet handled.
     */
    @Override
    public void onDestroy() {
        cancelCountDown(true);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        handler.removeCallbacksAndMessages(null);
        chatHelper.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        cancelCountDown(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        super.onDestroyView();
    }

    @Override
    public Class getDelegateClass() {
        return ObleLorFragmentDelegate.class;
    }

    /**
     * A command code of 0 is ignored; any other goes to the view model through stopSwing.
     */
    public void sendControlCommand(int command, GameItem gameItem) {
        if (command == 0) {
            return;
        }
        viewModel.stopSwing(command,gameItem);
    }

    /**
     * The input is cleared even when gameItem is null, but only a non-null game sends the comment
     * and calls setShowSoftDisk(false).
     */
    private void sendComment(String content) {
        delegate.cleanCommentContent();
        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(), gameItem.data.getUser_code(), content, gameItem.data.getMachine_group_num());
            delegate.setShowSoftDisk(false);
        }
    }

    /**
     * The screen config argument is not read; only the view model's no-look and old-model flags
     * decide the layout.
     */
    public void refreshMyGame(int machineScreenConfig) {
        setCountdownVisibility(View.GONE);
        delegate.myGame(viewModel.isNoLookEnabled(),viewModel.isOldModelChosen());
    }

    public void sitGameSavePic() {
        if (activity != null){
            activity.sendVideoCommand("start");
        }
    }


    /**
     * Bound to the main looper, so messages sent from any thread, such as UploadCallback's, are
     * handled on the main thread.
     */
    public Handler handler = new MessageHandler(this,Looper.getMainLooper());

    public void showChatDialog() {
        new BarrageSendDialog(activity, gameItem).show();
    }

    /**
     * Only a positive count plays effect 10 and animates toward the view the activity returns with
     * both flags false.
     */
    public void showGameReturn(long addCoinCount) {
        if (addCoinCount > 0) {
            if (gameCallback != null){
                gameCallback.playEffect(10);
            }
            delegate.setGameReturn(addCoinCount, false, activity.getAnimationTargetView(false, false), requireActivity());

        }
    }

    /**
     * Empty strings count as 0; any win plays effect 10 and restarts the countdown. In no-look
     * mode coins take priority, so 3 coins and 5 tickets animate only the coins.
     */
    public void updateCoinsAndTickets(String swingCoin, String swingTicket) {
        long addCoinCount = TextUtils.isEmpty(swingCoin) ? 0 : Long.parseLong(swingCoin);
        long addTicketCount = TextUtils.isEmpty(swingTicket) ? 0 : Long.parseLong(swingTicket);
        if (addCoinCount > 0 || addTicketCount > 0) {
            if (gameCallback != null){
                gameCallback.playEffect(10);
            }
            startCountDown();
            if (viewModel.isNoLookEnabled()) {
                if (addCoinCount > 0) {
                    delegate.setGameReturn(addCoinCount, true, activity.getAnimationTargetView(true, false), requireActivity());
                } else if (addTicketCount > 0){
                    delegate.setCqReturn(addTicketCount, true, activity.getAnimationTargetView(true, true), requireActivity());
                }
            }
        }
    }

    public void showTicketReturn(String addTicketCountStr) {
        LogUtils.error("操做指令");
        long addTicketCount = TextUtils.isEmpty(addTicketCountStr) ? 0 : Long.parseLong(addTicketCountStr);
        if (addTicketCount > 0) {
            if (gameCallback != null){
                gameCallback.playEffect(10);
            }
            delegate.setCqReturn(addTicketCount, false, activity.getAnimationTargetView(false, true), requireActivity());
        }
    }

    /**
     * Clears queued before showing, so repeated refreshes do not stack dialogs; confirming starts
     * the game through startReservedGame.
     */
    public void showYuYueSuccessTips() {
        if (!queued) return;
        queued = false;
        new TipsDialog("提示", "预约成功，请开始游戏。", "确定",false)
                .setConfirmListener(()->startReservedGame())
                .show(requireActivity().getSupportFragmentManager(),"预约");
    }

    public final boolean startReservedGame(){
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(),gameItem);
        return true;
    }

    public void showChuanSongTip(String roomCode) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(()->setPendingRoomCode(roomCode))
                .show(requireActivity().getSupportFragmentManager(),"传送");
    }

    /**
     * Copies the balance into gameItem and, when the delegate exists, redraws price, balance,
     * points, lottery cost and the reservation controls. The start view is first set by whether
     * is_gameUser equals the RESERVE code; the queue rules below may then change it.
     */
    private void setRoomIncomeView(GameStartReturn returnData) {
        gameItem.data.setUser_cost(returnData.getUserCost()); //客户余额

        if (null != delegate) {
            delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(returnData.getIs_gameUser()),viewModel.isOldModelChosen());
            //设置机器消耗币
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            //我的余额
            delegate.setUserAccountBalance(returnData.getUserCost());
            //我的票券
            delegate.setUserAccountIntegral(returnData.getUserIntegral());
            //彩券消耗金币
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText("" + returnData.getTicketCost());
            //隐藏预约相关
            delegate.hideYuYueAndQuXiaoBtn();

            // An empty is_queue value sends each branch below to the reservation-success path.
            final String audiences = returnData.getGameUser().getIs_queue();//0未加入排队 1加入排队
            // With is_gameUser "1" and is_my_game "0" the start view is hidden and the controls
            // shown; otherwise a queue flag of "1" sets queued with the cancel button, and any
            // other value shows the reserve button, each with the queue count.
            if (returnData.getIs_gameUser().equals("1")) {
                if (returnData.getIs_my_game().equals("0")) {
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    delegate.showSwingRodAndCoinView(true,viewModel.isOldModelChosen());
                } else {
                    delegate.showSwingRodAndCoinView(false,viewModel.isOldModelChosen());
                    if (!TextUtils.isEmpty(audiences)) {
                        if (returnData.getGameUser().getIs_queue().equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(returnData.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.getPushCoinView().setVisibility(View.INVISIBLE);
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                // For other users, is_queue "1" with 1 in line, or "0" with 0, leads to the
                // success tip; e.g. "1" with 3 in line sets queued and shows the cancel button and
                // the count 3.
                int queue_nums = returnData.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(audiences)) {//不为空
                    if ((audiences.equals("1") && queue_nums == 1) || (audiences.equals("0") && queue_nums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (audiences.equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(returnData.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }

        }

        String roomTimeNum = returnData.getRoomTimeNum();
        // A room time of "n" hides the time labels, any other non-empty value is shown, and an
        // empty one leaves them as they are.
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
            ObleLorFragmentBinding binding = delegate.getBinding();
            binding.showTime.tvSeeTime.setVisibility(View.GONE);
            binding.showTime.tvSeeTimeDesc.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roomTimeNum)) {
            ObleLorFragmentBinding binding = delegate.getBinding();
            binding.showTime.tvSeeTime.setVisibility(View.VISIBLE);
            binding.showTime.tvSeeTimeDesc.setVisibility(View.VISIBLE);
            binding.showTime.tvSeeTime.setText(roomTimeNum);
        }
        String roomTimeOut = returnData.getRoomTimeOut();
        if (!TextUtils.isEmpty(roomTimeOut) && (roomTimeOut).equals("-1")) {
            // 退出
            if (activity != null && !activity.isFinishing()){
                closeActivity();
            }
        }

        List<GameStartReturn.ChatDataBean> messages = returnData.getChatData();//弹幕
        // Redraws only when the first message id changed; since messages is non-empty here, swing
        // is always enabled after a redraw.
        if (!messages.isEmpty() && !lastInfoId.equals(messages.get(0).getInfo_id())){
            chatList.clear();
            chatList.addAll(messages);
            delegate.setChatRecordAdapter(chatList,returnData.getUser_img());
            viewModel.setSwingEnabled(!chatList.isEmpty());
            lastInfoId = messages.get(0).getInfo_id();
        }
    }

    private void closeActivity(){
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(),gameItem);
        if (activity != null && !activity.isFinishing()){
            activity.finish();
        }
    }

    public void setCountdownVisibility(int visibility) {
        activity.getPosChoose();
    }

    /**
     * Stores the position in the shared holder, highlights it, sets both labels from the adapter
     * item and closes the popup; e.g. position 0 shows the value 5.
     */
    public final void onInsertNumSelected(AtomicInteger selected, BubblePopup popup, BaseQuickAdapter adapter, View view, int position) {
        selected.set(position);
        coinNumAdapter.selected(position);
        // 更新选择的视图
        ObleLorFragmentBinding binding = delegate.getBinding();
        binding.operationArea.insertCoinsNum.setText(String.format("x%s", coinNumAdapter.getItem(position)));
        binding.operationArea.insertCoinsNumber.setText(String.format("%s次", coinNumAdapter.getItem(position)));
        popup.dismiss();
    }

    /**
     * Builds a new popup each time but reuses one adapter, resubmitting the options and replacing
     * its click listener so it refers to this popup. If the layout has no content view, the popup
     * is shown without the list.
     */
    public final void showInsertNumPopup(List<Integer> coinNumbers, AtomicInteger selected, View view) {
        // 1、创建 BubblePopup
        BubblePopup popup = new BubblePopup.BubblePopupBuilder(requireActivity())
                .setContentViewRes(R.layout.popup_insert_coins_num)
                .setArrowPosition(1)
                .build();

        // 2、从弹窗布局中找到 RecyclerView 并绑定 Adapter
        View contentView = popup.getContentView();
        if (contentView != null) {
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            coinNumAdapter.submitList(coinNumbers);
            recyclerView.setAdapter(coinNumAdapter);
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            );

            coinNumAdapter.setOnItemClickListener((adapter, targetView, position) -> onInsertNumSelected(selected, popup, adapter, targetView, position));
            coinNumAdapter.selected(selected.get());
        }

        // 3、显示
        popup.show(view);
    }

    /**
     * The JP wheel icon shows only when gameItem and its data exist and AppGlobals allows it for
     * this machine type. After a notice is inserted, lastInfoId becomes "-1" so the next server
     * list with a different first id replaces it.
     */
    public void refreshUi() {
        if (activity != null) {
            activity.refreshActivityIcon();
            // 初始化活动中心图标
            boolean activityIcon = gameItem != null && gameItem.data != null &&
                    AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(),gameItem.data.getMachine_types());
            activity.setJpWheelVisible(activityIcon);
        }


        if (delegate != null && delegate.get(R.id.push_coin_sound) != null) {
            delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }

        // 初始化投币聊天
        if (activity != null && delegate != null && activity.insertGameNotice(chatList)){
            lastInfoId = "-1";
            delegate.setChatRecordAdapter(chatList,"");
            if (viewModel != null) {
                viewModel.setSwingEnabled(true);
            }
        }
    }

    /**
     * Saving and uploading run on a new thread for each call; results come back through
     * UploadCallback and handler.
     */
    @Override
    public void onSaveSuccess(String saveToDir, Bitmap bm, String saveParam) {
        Thread thread = new Thread(()->saveAndUploadPic(saveToDir,bm,saveParam));
        thread.start();
    }


    /**
     * The file name is the current millisecond time plus ".png", and the directory plus that name
     * is the upload path; saveParam travels to handler to choose the follow-up.
     */
    public final void saveAndUploadPic(String saveToDir,Bitmap bm,String saveParam){
        String filename = System.currentTimeMillis() + ".png";
        ImageSaver imageSaver = new ImageSaver();
        imageSaver.saveBitmap(saveToDir,filename,bm,activity);
        UploadCallback uploadCallback = new UploadCallback(this,saveParam);
        imageSaver.upload(activity,saveToDir + "/" + filename,saveParam,uploadCallback);
    }

}
