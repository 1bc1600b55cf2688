package com.game.verticalGame.skyPower;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.game.cache.GameState;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;

import com.bean.CoinAndSwingBean;
import com.bean.URLConfig;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.ApiUtil;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireDialog;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.SkyTowerFragmentBinding;
import com.sybelix.bean.GameItem;

import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;

import base.BaseFragment;

import app.base.GameActivity;

import kotlin.Unit;

import image.ImageSaver;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.game.callback.OrderCallback;

import org.json.JSONException;
import org.json.JSONObject;

import coin.dialog.PushCoinSettingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.proxy.EventRegistry;

import app.norrator.GameNavigator;

import app.coin.RepeatScheduler;

import app.model.AutoFireSettings;
import model.CoinExchangeResult;

import okhttp3.ResponseBody;

import ub.GameViewModel;

public class SkyTowerFragment extends BaseFragment<SkyTowerFragmentFragmentDelegate> implements SaveCallback, GameItemCallback, PanelCallback {
    /**
     * One Handler shared by all instances; it is created without a Looper argument, so it uses the
     * looper of the thread that first loads this class. Every repeating runnable below is posted
     * to and removed from it, and because it outlives any single fragment, a posted loop keeps
     * rescheduling until it is removed.
     */
    public static final Handler MAIN_HANDLER = new Handler();

    /**
     * Drives the counted auto-coin run started in startAutoCoin; the coin buttons stop it with
     * cancelAuto and onDestroy with cancelAll.
     */
    public final RepeatScheduler repeatTimer = new RepeatScheduler();
    
    /**
     * Receives onGameEvent(11) right after a start-game request with enough balance and
     * onGameEvent(10) when a reply carries a positive coin count.
     */
    public GameCallback callback;
    /**
     * Its onConfirm is the single reaction to a balance that is zero or below the machine price;
     * every use checks it for null because it is set only by newInstance.
     */
    public ActionCallback coinEmptyListener;
    /**
     * Only gates whether handleGameState starts search-coin polling when play begins.
     */
    public ExchangeListener gameListener;
    
    /**
     * Info id of the newest chat entry shown; updateRoom rebuilds the list only when the first
     * entry's id differs from this, so repeated snapshots with the same chat do not redraw it.
     */
    public String chatLastId = "";
    public final List chatList = new ArrayList<>();
    public GameItem gameItem;
    public GameViewModel viewModel;
    public ConstraintLayout autoPushTipsLayout;
    public GameActivity activityHost;
    public ClockCountDownTimer countDownTimer;
    public TextView clockText;
    public TextView timeText;
    public TextView timeDescText;
    
    /**
     * Teleport targets held until the current room has been left: pendingRoom is consumed in
     * onExitRoom and pendingGame in jumpOtherGame, each cleared after one use.
     */
    public GameItem pendingGame = null;
    public String pendingRoom = null;
    /**
     * True while the last snapshot put this user in the queue; showYuYueSuccessTips shows its
     * dialog only when this is true and clears it first, so the tip appears once per queued
     * period.
     */
    public boolean queued = false;
    public long touchDownTime = 0;
    public int countdownTime = 0;
    /**
     * Lowered by one per searchCoinRunnable run and floored at 0; pushCoinTick shows its wait
     * toast only when this is 0 or less and then sets it to 5.
     */
    public int pushCoinCooldown = 0;
    /**
     * Auto-fire time budget in milliseconds, reduced by one loop interval per autoFireRunnable run
     * and shown on the clock while auto fire is on.
     */
    public long autoFireRemaining = 0;
    public long autoFireStartTime = 0;
    public long lastTickTime = 0;
    /**
     * Two flag pairs: autoCoinOn and autoFireOn mark the mode as on, while autoCoinRunning and
     * autoFireEnabled record the last dialog result; the cancel paths clear both members of a
     * pair.
     */
    public boolean autoCoinOn;
    public boolean autoFireOn;
    public boolean autoCoinRunning = false;
    /**
     * Speed levels are stored as dialog progress + 1, so progress 0 gives level 1; fireSpeedLevel
     * divides 2000 and pushSpeed divides 1000 in the loops below.
     */
    public int coinSpeedLevel = 1;
    public boolean autoFireEnabled = false;
    public int fireSpeedLevel = 1;
    public int pushSpeed = 1;
    
    /**
     * Polls the machine with SEARCH_COIN about once a second. It reposts itself before anything
     * else, so only removeCallbacks on the shared handler ends it; callers remove it before
     * posting so two copies never run side by side.
     */
    public Runnable searchCoinRunnable = new Runnable() {
        @Override
        public void run() {
            sendSwingStop(MachineCommand.SEARCH_COIN.getCode(), gameItem);
            getMainHandler().postDelayed(this, 1000);
            pushCoinCooldown--;
            if (pushCoinCooldown < 0) pushCoinCooldown = 0;
        }
    };
    
    /**
     * Auto-fire loop: each run sends one push through pushCoinTick and reposts itself after 2000 /
     * fireSpeedLevel ms in integer division, e.g. level 1 every 2000 ms, level 2 every 1000 ms,
     * level 3 every 666 ms.
     */
    public Runnable autoFireRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAutoFireOn(SkyTowerFragment.this)) {
                countdownTime = initCountdownTime();
                if (fireSpeedLevel == 0) fireSpeedLevel = 1;
                // The budget drops by one interval per run; e.g. 60000 ms at level 2 loses 1000
                // per run, is still 0 after the 60th run and goes below zero on the 61st, where
                // clearAutoFire ends the loop before another push.
                autoFireRemaining -= (2000 / fireSpeedLevel);
                autoFireStartTime = System.currentTimeMillis();
                if (autoFireRemaining < 0) {
                    clearAutoFire();
                    return;
                }
            }
            pushCoinTick();
            // Guarded again because the check above only runs while auto fire is on, and a level
            // of 0 would otherwise divide by zero.
            if (fireSpeedLevel == 0) fireSpeedLevel = 1;
            getMainHandler().postDelayed(this, 2000 / fireSpeedLevel);
        }
    };

    // Repeats a coin push while the balance covers the machine price
    public Runnable pushCoinRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked before every push; once the balance cannot cover one play the loop notifies
            // coinEmptyListener, stops rescheduling and marks the game as not running.
            if (gameItem.getData().getUser_cost() < gameItem.getData().getMachine_price()) {
                if (coinEmptyListener != null) coinEmptyListener.onConfirm();
                getMainHandler().removeCallbacks(this);
                viewModel.setGameRunning(false);
                return;
            }
            pushCoin();
            // A pushSpeed of 0 ends the loop after this push and avoids a division by zero;
            // otherwise the delay is 1000 / pushSpeed ms, e.g. 250 ms at speed 4.
            if (pushSpeed == 0) return;
            getMainHandler().postDelayed(this, 1000 / pushSpeed);
            LogUtils.error("" + 1000 / pushSpeed);
        }
    };
    public boolean ready = true;
    public Runnable resetFlagRunnable = () -> resetGFlag();
    /**
     * Receives upload results from SaveResultListener and the delayed message from
     * sendRefreshMessage; each message carries "img_url" and "saveparam" in its data Bundle.
     */
    public Handler messageHandler;

    public SkyTowerFragment() {
        // Created in the constructor without a Looper argument, so it uses the constructing
        // thread's looper; onDestroy drops any messages still pending on it.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bundle bundle = msg.getData();
                String imageUrl = bundle.getString("img_url");
                String saveParam = bundle.getString("saveparam");
                // Every branch below compares the host's normalized form of the parameter, not the
                // raw one, and a null result drops the message.
                saveParam = activityHost.normalizeReservedToken(saveParam);
                if (saveParam != null) {
                    if (saveParam.equals("fixmachine")) {
                        // A fault report goes out only when the upload produced a URL; a failed
                        // upload is dropped here.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            GameViewModel viewModel = getViewModel(SkyTowerFragment.this);
                            viewModel.reportMachineFault(getContext(), gameItem.getData().getMachine_id(),
                                    gameItem.getData().getMachine_name(), gameItem.getData().getUser_id(),
                                    ((SkyPowerActivity) activityHost).fixMessageHolder, imageUrl);
                        }
                    } else if (saveParam.equals("end")) {
                        // The ticket name is cleared first so that a failed upload leaves it
                        // empty. On success it holds the URL before OUT_GAME is sent; on failure
                        // the loading dialog opened by outMoney is closed instead.
                        AppGlobals.setTicketName("");
                        if (!TextUtils.isEmpty(imageUrl)) {
                            AppGlobals.setTicketName(imageUrl);
                            getViewModel(SkyTowerFragment.this).stopSwing(MachineCommand.OUT_GAME.getCode(), gameItem);
                        } else {
                            hideLoadingDialog();
                        }
                    } else if (saveParam.equals("start")) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            getViewModel(SkyTowerFragment.this).uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), imageUrl);
                        }
                    } else if (saveParam.equals("refreshBtnPos")) {
                        // Reached by the message that sendRefreshMessage posts one second after a
                        // room entry.
                        refreshButtonPos(activityHost.getPosChoose());
                    } else {
                        // Any other parameter goes to the host with its URL, which is empty after
                        // a failed upload.
                        activityHost.onOpenPanel(saveParam, imageUrl);
                    }
                }
            }
        };
    }

    private void onCommentClick(View view) {
        showChatDialog();
    }

    /**
     * Applies a room-entry reply only when it carries CORRECT_CODE. In no-look mode it also
     * restarts the countdown from full and restarts search-coin polling, removing any earlier copy
     * first. It saves a non-blank channel code as the log id.
     */
    private void onEnterRoom(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag("SkyTowerFragment", "IntoRoomLiveData RoomData size=" + gameStartReturn.getRoomData().size());
            updateRoom(gameStartReturn);
            if (viewModel.isNoLookEnabled()) {
                countDownTimer.cancel();
                countDownTimer.start();
                getMainHandler().removeCallbacks(searchCoinRunnable);
                getMainHandler().post(searchCoinRunnable);
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                setCountdownText3(true, (int) gameItem.getData().getCountDown());
            }
            refreshButtonPos(activityHost.getPosChoose());
            sendRefreshMessage();
            // Cleared once the reply is accepted, so a channel code is used for at most one room
            // entry.
            AppGlobals.setChannelCode("");
        }
    }

    private void setClockVisible(Boolean noLook) {
        // The props views follow the clock only while vibrate is off; when vibrate is on,
        // setPropsVisible decides them instead.
        int visibility = noLook ? View.VISIBLE : View.INVISIBLE;
        delegate.getBinding().operationArea.clockLy.setVisibility(visibility);
        if (!viewModel.isVibrateOn()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    public static void ignoreOutRoom(GameStartReturn gameStartReturn) {
    }

    /**
     * Periodic snapshots only update the displayed room state; unlike onEnterRoom they leave the
     * timer and polling alone.
     */
    private void onRefreshRoom(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag("SkyTowerFragment", "RefreshRoom RoomData size=" + gameStartReturn.getRoomData().size());
            updateRoom(gameStartReturn);
        }
    }

    private void onGameStartResult(GameStartReturn appointReturn) {
        if (appointReturn == null) return;
        handleGameState(appointReturn.getIs_game(), appointReturn.getInfo());
    }

    /**
     * Runs when the out-game reply arrives: it hides the play controls and, if setPendingRoom
     * stored a teleport target, enters that room and clears the target so it is used once.
     */
    private void onExitRoom(GameStartReturn gameStartReturn) {
        delegate.setStartGameView(false, viewModel.isOldModelChosen());
        setPushCoinBtnVisibility(View.GONE);
        delegate.setCqlyVisible(false);
        setPanelVisibility(View.GONE);
        if (pendingRoom != null) {
            activityHost.enterRoom(pendingRoom);
            pendingRoom = null;
        }
    }

    private void onCoinResult(CoinAndSwingBean coinAndSwingBean) {
        LogUtils.error("操做指令");
        // A null or error reply sends SEARCH_COIN through the view model instead of applying
        // anything, and a reply without a cost is ignored. Otherwise the message is dispatched
        // first, then the coin count may restart the countdown, and the parsed cost becomes the
        // new balance.
        if (coinAndSwingBean == null || coinAndSwingBean.getResultCode() == CoinAndSwingBean.ERROR_CODE) {
            viewModel.stopSwing(MachineCommand.SEARCH_COIN.getCode(), gameItem);
            return;
        }
        if (coinAndSwingBean.getCost() == null) return;
        handleCoinResult(coinAndSwingBean.getMessage(), coinAndSwingBean);
        // Long.parseLong throws NumberFormatException if the cost is not a whole number.
        long userCost = Long.parseLong(coinAndSwingBean.getCost());
        String coinCount = coinAndSwingBean.getCionCount();
        setCoinCount(coinCount);
        gameItem.getData().setUser_cost(userCost);
        delegate.setUserAccountBalance(userCost);
    }

    private void onGameStart(GameStartReturn gameStartReturn) {
        if ("1".equals(gameStartReturn.getIs_game())) {
            ToastUtils.showLong(getContext(), gameStartReturn.getInfo());
        }
    }

    private void setPropsVisible(Boolean hidden) {
        // The parameter is true to hide; the change applies only in no-look mode.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        if (viewModel.isNoLookEnabled()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Stores the target game and asks the host to leave the room; jumpOtherGame starts the stored
     * game later. The cast throws ClassCastException if the host is another GameActivity type.
     */
    private boolean jumpToGame(GameItem gameItem) {
        pendingGame = gameItem;
        if (activityHost != null) {
            ((SkyPowerActivity) activityHost).onRoomExit(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public static SkyTowerFragment newInstance(GameItem gameItem, GameCallback callback,
                                               ActionCallback coinAction, ExchangeListener gameListener) {
        // Only the game item goes into the arguments Bundle; the three listeners are plain fields
        // and stay null on a fragment built any other way.
        SkyTowerFragment fragment = new SkyTowerFragment();
        fragment.callback = callback;
        fragment.coinEmptyListener = coinAction;
        fragment.gameListener = gameListener;
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void pushCoin() {
        // Sends ADD_COIN only when the balance covers one play; a balance equal to the price is
        // enough. E.g. a balance of 5 with a price of 10 calls coinEmptyListener and sends
        // nothing.
        if (gameItem.getData().getUser_cost() < gameItem.getData().getMachine_price()) {
            if (coinEmptyListener != null) {
                coinEmptyListener.onConfirm();
            }
            return;
        }
        MachineCommand command = MachineCommand.ADD_COIN;
        LogUtils.debugWithTag("onPushCoin", "" + command.getCode());
        viewModel.stopSwing(command.getCode(), gameItem);
    }

    private void handleGameState(String isGame, String gameData) {
        // The is_game codes are tested one after another. "0" starts play with countdown,
        // controls, polling when gameListener is set, a "start" command and a first ADD_COIN. "-2"
        // shows the info and finishes the activity, "1" stops the countdown and shows the info,
        // and "-1" reports an empty balance. Any other value does nothing.
        if ("0".equals(isGame)) {
            countDownTimer.start();
            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);
            delegate.setCqlyVisible(true);
            if (gameListener != null) {
                getMainHandler().removeCallbacks(searchCoinRunnable);
                getMainHandler().post(searchCoinRunnable);
            }
            // Sends the "start" command to the host; a "start" save parameter arriving at
            // messageHandler uploads the image for the current log.
            sitGameSavePic();
            pushCoin();
            setCountdownText3(true, (int) gameItem.getData().getCountDown());
        }
        if ("-2".equals(isGame)) {
            ToastUtils.showLong(getContext(), gameData);
            requireActivity().finish();
        }
        if ("1".equals(isGame)) {
            if (countDownTimer != null) countDownTimer.cancel();
            ToastUtils.showLong(getContext(), gameData);
        }
        if ("-1".equals(isGame)) {
            if (coinEmptyListener != null) coinEmptyListener.onConfirm();
        }
    }

    /**
     * These static helpers read or write the fragment's fields directly and add no checks.
     */
    public static boolean isAutoCoinOn(SkyTowerFragment fragment) {
        return fragment.autoCoinOn;
    }

    public static boolean isAutoFireOn(SkyTowerFragment fragment) {
        return fragment.autoFireOn;
    }

    public static int getPushSpeed(SkyTowerFragment fragment) {
        return fragment.pushSpeed;
    }

    public static TextView getClockText(SkyTowerFragment fragment) {
        return fragment.clockText;
    }

    public static ActionCallback getCoinListener(SkyTowerFragment fragment) {
        return fragment.coinEmptyListener;
    }

    private void closeActivity() {
        // OUT_ROOM is requested before the host finishes, and finish is skipped when the host is
        // already finishing.
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activityHost != null && !activityHost.isFinishing()) {
            activityHost.finish();
        }
    }

    public static GameViewModel getViewModel(SkyTowerFragment fragment) {
        return fragment.viewModel;
    }

    public static void setAutoCoinOn(SkyTowerFragment fragment, boolean on) {
        fragment.autoCoinOn = on;
    }

    public static void setAutoFireOn(SkyTowerFragment fragment, boolean on) {
        fragment.autoFireOn = on;
    }

    public static void pushCoinAction(SkyTowerFragment fragment) {
        fragment.pushCoin();
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Applies a room snapshot in this order: the balance, then the start and queue controls if the
     * delegate exists, then the viewing-time text, a close on timeout, and the chat list. The
     * queue logic turns on is_gameUser, is_my_game and the game user's is_queue.
     */
    private void updateRoom(GameStartReturn gameStartReturn) {
        gameItem.getData().setUser_cost(gameStartReturn.getUserCost());
        if (delegate != null) {
            // The start view is marked as reserved when is_gameUser equals the RESERVE code
            // written as text.
            delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(gameStartReturn.getIs_gameUser()), viewModel.isOldModelChosen());
            delegate.setMachineConsumption(gameItem.getData().getMachine_price());
            delegate.setUserAccountBalance(gameStartReturn.getUserCost());
            delegate.setUserAccountIntegral(gameStartReturn.getUserIntegral());
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText(gameStartReturn.getTicketCost() + "");
            delegate.hideYuYueAndQuXiaoBtn();
            String isQueue = gameStartReturn.getGameUser().getIs_queue();
            // When is_gameUser is "1", an is_my_game of "0" shows the play controls; any other
            // value hides them and shows queue state instead.
            if (gameStartReturn.getIs_gameUser().equals("1")) {
                if (gameStartReturn.getIs_my_game().equals("0")) {
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    delegate.setCqlyVisible(true);
                    delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    // An empty is_queue shows the one-time success tip if queued, shows the start
                    // button, and hides the push and queue buttons.
                    if (!TextUtils.isEmpty(isQueue)) {
                        if (gameStartReturn.getGameUser().getIs_queue().equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(gameStartReturn.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.getPushCoinView().setVisibility(View.INVISIBLE);
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                // Otherwise, an is_queue of "1" with a queue count of 1, or "0" with a count of 0,
                // gets the success tip. Any other pair shows the matching queue button and count;
                // e.g. "1" with 3 queued sets queued, shows the cancel button and hides the start
                // view.
                int totalPeopleInQueue = gameStartReturn.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(isQueue)) {
                    if ((isQueue.equals("1") && totalPeopleInQueue == 1) || (isQueue.equals("0") && totalPeopleInQueue == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (isQueue.equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(gameStartReturn.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }
        String timeNum = gameStartReturn.getRoomTimeNum();
        // "n" hides both time views, an empty value leaves them as they are, and any other value
        // is shown as is.
        if (!TextUtils.isEmpty(timeNum) && timeNum.equals("n")) {
            timeText.setVisibility(View.GONE);
            timeDescText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(timeNum)) {
            timeText.setVisibility(View.VISIBLE);
            timeDescText.setVisibility(View.VISIBLE);
            timeText.setText(timeNum);
        }
        String timeOut = gameStartReturn.getRoomTimeOut();
        // A timeout of "-1" closes the room through closeActivity, which also requests OUT_ROOM.
        if (!TextUtils.isEmpty(timeOut) && timeOut.equals("-1") && activityHost != null && !activityHost.isFinishing()) {
            closeActivity();
        }
        List<GameStartReturn.ChatDataBean> chatDatas = gameStartReturn.getChatData();
        // Only the first entry's info_id is compared; when it differs the whole list is replaced
        // and the id stored. A null chat list would throw here.
        if (!chatDatas.isEmpty() && !chatLastId.equals(chatDatas.get(0).getInfo_id())) {
            chatList.clear();
            chatList.addAll(chatDatas);
            delegate.setChatRecordAdapter(chatList, gameStartReturn.getUser_img());
            // This is true at this point, because the list was just filled from a non-empty one.
            viewModel.setSwingEnabled(!chatList.isEmpty());
            chatLastId = chatDatas.get(0).getInfo_id();
        }
    }

    private void refreshMachineInfo() {
        // Fills the display from the cached game item without a server call.
        if (gameItem != null) {
            delegate.setMachineConsumption(gameItem.getData().getMachine_price());
            delegate.setUserAccountBalance(gameItem.getData().getUser_cost());
            delegate.setUserAccountIntegral(gameItem.getData().getUser_integral());
            activityHost.collectResultChanged(gameItem.getData().getCollect_status());
        }
    }

    private void observeLiveData() {
        // The fragment's view is the lifecycle owner, so these observers stop with this
        // fragment's view.
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), v -> onEnterRoom(v));
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), v -> setClockVisible(v));
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), v -> onRefreshRoom(v));
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), v -> onGameStartResult(v));
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), v -> onExitRoom(v));
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), v -> ignoreOutRoom(v));
        // Coin replies to view-model requests arrive here; replies to sendSwingStop calls made by
        // this fragment are handled in that method's own callback.
        viewModel.getCoinSwingResult().observe(getViewLifecycleOwner(), v -> onCoinResult(v));
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), v -> onGameStart(v));
        viewModel.getVibrateOn().observe(getViewLifecycleOwner(), v -> setPropsVisible(v));
    }

    private void onSendCommentClick(View view) {
        String content = delegate.getCommentContent();
        // Empty content only shows a toast and sends nothing.
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            delegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    private void onStartGameClick(View view) {
        if (gameItem != null) {
            // START_GAME is requested only when the balance is at least the price, and event 11
            // goes to callback right after the request, before any reply.
            if (gameItem.getData().getUser_cost() >= gameItem.getData().getMachine_price()) {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                if (callback != null) {
                    callback.onGameEvent(11);
                }
            } else {
                if (coinEmptyListener != null) {
                    coinEmptyListener.onConfirm();
                }
            }
        }
    }

    private void onCoinClick(View view) {
        // A tap during an auto-coin run only cancels the run (timer and both flags) and pushes
        // nothing; otherwise it pushes one coin.
        if (autoCoinRunning) {
            autoCoinOn = false;
            repeatTimer.cancelAuto();
            autoCoinRunning = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动投币");
            return;
        }
        pushCoin();
    }

    private void onAttackClick(View view) {
        // A tap during auto fire only cancels it; otherwise it sends one push through
        // pushCoinTick, which also restarts the countdown.
        if (autoFireEnabled) {
            autoFireOn = false;
            autoFireEnabled = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动发射");
            getMainHandler().removeCallbacks(autoFireRunnable);
            return;
        }
        pushCoinTick();
    }

    private void sendComment(String content) {
        // The input box is cleared before the request, even when there is no game item to send it
        // for.
        delegate.cleanCommentContent();
        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.getData().getMachine_id(),
                    gameItem.getData().getUser_id(), gameItem.getData().getUser_code(),
                    content, gameItem.getData().getMachine_group_num());
            delegate.setShowSoftDisk(false);
        }
    }

    private void sitGameSavePic() {
        if (activityHost != null) {
            activityHost.sendVideoCommand("start");
        }
    }

    private boolean onAttackLongClick(View view) {
        // Any running auto fire is cancelled first, so confirming the dialog starts a fresh run
        // through startAutoFire.
        if (autoFireEnabled) {
            autoFireOn = false;
            autoFireEnabled = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动发射");
            getMainHandler().removeCallbacks(autoFireRunnable);
        }
        AutoFireDialog.newInstance(10, 10)
                .setConfirmListener(data -> startAutoFire(data))
                .setCancelListener(() -> true)
                .show(requireActivity().getSupportFragmentManager(), "自动发炮");
        return true;
    }

    private void onCommonCoinClick(View view) {
        viewModel.setDialogState(true, "豪华连购");
    }

    private void onLotteryClick(View view) {
        viewModel.setCoinRefresh(true);
    }

    private void onReserveClick(View view) {
        viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
    }

    private void onCancelReserveClick(View view) {
        if (gameItem != null) {
            viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
        }
    }

    private boolean onTouchEvent(View v, MotionEvent event) {
        // ACTION_DOWN records the press time. ACTION_UP closes the dialog state; if a machine
        // fragment is open it resets room views and consumes the event. Otherwise, at position
        // choice 1 in no-look mode, the press length goes to onAttackRelease. Other cases return
        // false, so the view's own handling continues.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                viewModel.setDialogState(false, "");
                if (GameActivity.machineFragment != null) {
                    activityHost.resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }
                if (activityHost.getPosChoose() == 1 && viewModel.isNoLookEnabled()) {
                    long duration = System.currentTimeMillis() - touchDownTime;
                    onAttackRelease(duration);
                }
                break;
        }
        return false;
    }

    private void onPropsClick(View view) {
        viewModel.setTipVisible(true);
    }

    /**
     * Per-play countdown built from the game item's count-down seconds with one-second ticks. It
     * holds the activity weakly and returns early once that is collected; all other state it
     * touches belongs to the enclosing fragment.
     */
    public class ClockCountDownTimer extends CountDownTimer {
        public final WeakReference activityRef;

        public ClockCountDownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While isXiaJiPaused is true, each tick cancels this timer and closes the countdown
            // dialog through onDismiss.
            if (activityHost.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            // While isBaojiActive is true, the timer stops itself and shows the full count-down
            // value rather than the time left.
            if (activityHost.isBaojiActive()) {
                if (countDownTimer != null) countDownTimer.cancel();
                getClockText(SkyTowerFragment.this).setText(String.format("%ss", gameItem.getData().getCountDown()));
                return;
            }
            if (activityRef.get() == null) return;
            // Whole seconds left, rounded down: 19999 ms shows as 19s.
            long seconds = millisUntilFinished / 1000;
            getClockText(SkyTowerFragment.this).setText(String.format("%ss", seconds));
            // During auto fire the clock shows the remaining auto-fire budget instead of the play
            // countdown.
            if (isAutoFireOn(SkyTowerFragment.this)) {
                getClockText(SkyTowerFragment.this).setText(TimeFormatUtils.formatTimeOptionalHours(autoFireRemaining / 1000));
            }
            // The verification dialog opens on a tick whose whole seconds equal exactly 20;
            // confirming runs checkCoinsAndPush and the other choice runs onTimeoutRetry.
            if (seconds == 20L && AppGlobals.isEnableVerify()) {
                delegate.showCountdownDialog(getChildFragmentManager(), () -> checkCoinsAndPush(), this::onTimeoutRetry);
            }
            // The last 20 seconds also go to the delegate's countdown text, and the last 10 play a
            // sound on each tick when sound is enabled.
            if (seconds <= 20L) {
                delegate.setCountdownText(seconds);
                if (activityHost.soundEffectPlayer.isEnabled()) {
                    if (seconds <= 10L) {
                        activityHost.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }

        public final void checkCoinsAndPush() {
            // The zero check comes first, so a balance of 0 reports an empty balance even when the
            // price is also 0; e.g. a balance of 8 with a price of 10 also reports it, and 10 with
            // 10 pushes.
            if (gameItem.getData().getUser_cost() > 0) {
                if (gameItem.getData().getUser_cost() >= gameItem.getData().getMachine_price()) {
                    pushCoinTick();
                } else {
                    if (getCoinListener(SkyTowerFragment.this) != null) {
                        getCoinListener(SkyTowerFragment.this).onConfirm();
                    }
                }
            } else {
                if (getCoinListener(SkyTowerFragment.this) != null) {
                    getCoinListener(SkyTowerFragment.this).onConfirm();
                }
            }
        }

        public final void onTimeoutRetry() {
            // Hands the timeout to the host's downMachine.
            activityHost.downMachine();
        }

        @Override
        public void onFinish() {
            // Play ends only if the host is not paused and the activity is still reachable and not
            // finishing. outMoney then stops the loops and sends the "end" command before the
            // dialog and play controls close.
            if (!activityHost.isXiaJiPaused() && activityRef.get() != null &&
                    !((Activity) activityRef.get()).isFinishing()) {
                outMoney();
                delegate.closeCountdownDialog();
                delegate.showSwingRodAndCoinView(false, getViewModel(SkyTowerFragment.this).isOldModelChosen());
                getMainHandler().removeCallbacks(searchCoinRunnable);
            }
        }
    }

    public final void resetGFlag() {
        ready = true;
    }

    public final void saveAndUpload(String fileName, Bitmap bitmap, String saveParam) {
        // The file name is the current time in milliseconds plus ".png" in the given directory.
        // The upload result reaches messageHandler through SaveResultListener with the same save
        // parameter.
        String picName = System.currentTimeMillis() + ".png";
        ImageSaver saver = new ImageSaver();
        saver.saveBitmap(fileName, picName, bitmap, activityHost);
        String photoPath = fileName + "/" + picName;
        SaveResultListener listener = new SaveResultListener(this, saveParam);
        saver.uploadImage(activityHost, photoPath, saveParam, listener);
    }

    public final boolean setPendingRoom(String room) {
        // onExitRoom enters the stored room once the host has left the current one; returns true
        // for the dialog listener.
        pendingRoom = room;
        if (activityHost != null) {
            ((SkyPowerActivity) activityHost).onRoomExit(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public final void onOutMoneyClear(boolean clear) {
        // The flag is not read; the click is forwarded to the host's onOutGame.
        activityHost.onOutGame();
    }

    public final boolean startGameAfterReserve() {
        // Sends START_GAME directly, without the balance check that onStartGameClick makes.
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        return true;
    }
    
    public void setCoinCount(String cionCount) {
        LogUtils.error("操做指令");
        // An empty string counts as 0 and a non-numeric one throws NumberFormatException. Only a
        // positive count reports event 10, restarts the countdown and shows the count.
        long count = 0;
        if (!TextUtils.isEmpty(cionCount)) {
            count = Long.parseLong(cionCount);
        }
        if (count > 0L) {
            if (callback != null) {
                callback.onGameEvent(10);
            }
            countDownTimer.cancel();
            countDownTimer.start();
            delegate.setGameReturn(count);
            setCountdownText3(true, (int) gameItem.getData().getCountDown());
        }
    }

    public void pushCoinTick() {
        // Every call restarts the countdown from full and resets the clock text before anything is
        // sent.
        countdownTime = initCountdownTime();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
            setCountdownText3(true, (int) gameItem.getData().getCountDown());
        }
        clockText.setText(String.format("%ss", gameItem.getData().getCountDown()));
        // The value checked is the status stored from the latest sendSwingStop reply. When it is
        // "04" and the cooldown is 0 or less, this push is skipped with a wait toast and the
        // cooldown set to 5; otherwise PUSH_COIN is sent and the cooldown zeroed.
        if (AppGlobals.getUserPhone().equals("04") && pushCoinCooldown <= 0) {
            ToastUtils.showLong(getContext(), "请等待叠币结束");
            pushCoinCooldown = 5;
            return;
        }
        viewModel.stopSwing(MachineCommand.PUSH_COIN.getCode(), gameItem);
        pushCoinCooldown = 0;
    }

    /**
     * 弹出自动投币/自动发射（落币）设置弹窗
     */
    public void showSpeedDialog(Runnable runnable, View anchor, int type, int actionType) {
        // Type 1 starts the slider at coinSpeedLevel - 1; any other type starts at fireSpeedLevel
        // - 1 with a max of 2, so fire levels run from 1 to 3. Action 6 sets the fall-coin title
        // and hint.
        PushCoinSettingDialog dialog = new PushCoinSettingDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        if (type == 1) {
            args.putInt("progress", coinSpeedLevel - 1);
        } else {
            args.putInt("progress", fireSpeedLevel - 1);
            args.putInt("max", 2);
        }
        if (actionType != 5 && actionType == 6) {
            args.putString("title", "落币速度");
            args.putString("desc", "点击落币键即可取消自动落币");
        }
        dialog.setArguments(args);
        dialog.setListener(new PushCoinSettingDialog.PushCoinListener() {
            @Override
            public void onResult(boolean success, int progress, int duration) {
                // The given runnable is removed first, so a new result never leaves two copies
                // posted.
                getMainHandler().removeCallbacks(runnable);
                // Action 5 stores coin settings; any other stores fire settings, where duration
                // index d gives (d + 1) minutes, e.g. 0 gives 60000 ms and 2 gives 180000 ms.
                if (actionType == 5) {
                    autoCoinRunning = success;
                    coinSpeedLevel = progress + 1;
                } else {
                    autoFireEnabled = success;
                    fireSpeedLevel = progress + 1;
                    autoFireRemaining = (duration + 1) * 60000L;
                    autoFireStartTime = System.currentTimeMillis();
                }
                // On success the mode is flagged, one action runs at once, and the loop's first
                // run follows after 300 ms; a failed fire setting clears all auto-fire state.
                if (success) {
                    if (actionType == 5) {
                        setAutoCoinOn(SkyTowerFragment.this, true);
                        pushCoinAction(SkyTowerFragment.this);
                    } else {
                        setAutoFireOn(SkyTowerFragment.this, true);
                        autoFireEnabled = true;
                        pushCoinTick();
                    }
                    getMainHandler().postDelayed(runnable, 300L);
                } else {
                    if (actionType != 5) {
                        clearAutoFire();
                    }
                }
                if (success || actionType != 5 || isAutoCoinOn(SkyTowerFragment.this)) {
                    if (!success && actionType == 6) {
                        boolean coinRunning = autoCoinRunning;
                    }
                }
            }
        });
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    public void sendSwingStop(int code, GameItem gameItem) {
        // Sends a machine command straight to the API rather than through the view model, and
        // applies the reply in its own callback. A code of 0 sends nothing.
        if (code == 0) return;
        Map params = new HashMap();
        JSONObject body = new JSONObject();
        try {
            body.put("user_id", gameItem.getData().getUser_id());
            body.put("machine_id", gameItem.getData().getMachine_id());
            body.put("machine_alias", gameItem.getData().getMachine_alias());
            body.put("message", String.valueOf(code));
            body.put("user_code", gameItem.getData().getUser_code());
            // Random value in [1, 10) times 100000, truncated, so 100000 to 999999.
            int random = (int) ((Math.random() * 9 + 1) * 100000);
            body.put("rand", random);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("mapStr", body.toString());
        Call call = ApiUtil.getTtlApi().swingStop(body.toString());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure is reported to the OrderCallback service from EventRegistry;
                // the balance stays unchanged.
                EventRegistry.INSTANCE.getService(OrderCallback.class).onGameOrderFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A 401 reply is ignored entirely.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) return;
                    ResponseBody responseBody = (ResponseBody) response.body();
                    // A missing body throws inside the try and is swallowed by the outer catch.
                    String jsonString = responseBody.string();
                    // The stored status is cleared before any checks, so a reply that fails later
                    // leaves it empty and pushCoinTick no longer sees "04".
                    AppGlobals.setUserPhone("");
                    if (AppGlobals.isTokenExpired(jsonString)) return;
                    // An empty body or the text "error" ends handling without changing the
                    // balance.
                    if (TextUtils.isEmpty(jsonString) || TextUtils.equals(jsonString, "error")) {
                        CoinAndSwingBean errorBean = new CoinAndSwingBean();
                        errorBean.setResultCode(CoinAndSwingBean.ERROR_CODE);
                        if (errorBean.getResultCode() != CoinAndSwingBean.ERROR_CODE && errorBean.getCost() != null) {
                            handleCoinResult(errorBean.getMessage(), errorBean);
                            if (errorBean.getCost() != null) {
                                long cost = Long.parseLong(errorBean.getCost());
                                setCoinCount(errorBean.getCionCount());
                                gameItem.getData().setUser_cost(cost);
                                delegate.setUserAccountBalance(cost);
                            }
                        }
                        return;
                    }
                    try {
                        CoinAndSwingBean resultBean = GsonUtils.fromJsonClass(jsonString, CoinAndSwingBean.class);
                        // Null, error-code or cost-less results are dropped. Otherwise the message
                        // is dispatched, the coin count applied and the cost becomes the balance,
                        // and a SEARCH_COIN reply also updates the display from totalTicket.
                        if (resultBean == null || resultBean.getResultCode() == CoinAndSwingBean.ERROR_CODE || resultBean.getCost() == null) return;
                        handleCoinResult(resultBean.getMessage(), resultBean);
                        long cost = Long.parseLong(resultBean.getCost());
                        setCoinCount(resultBean.getCionCount());
                        gameItem.getData().setUser_cost(cost);
                        delegate.setUserAccountBalance(cost);
                        if (code == MachineCommand.SEARCH_COIN.getCode()) {
                            long ticket = Long.parseLong(resultBean.getTotalTicket());
                            delegate.setUserAccountCq(ticket);
                        }
                        // Stored for pushCoinTick's check on the next push.
                        AppGlobals.setUserPhone(resultBean.getStatue());
                        // A search-coin reply with status "03" or "04" restarts the countdown from
                        // full, so while polls keep returning those statuses it restarts about
                        // once a second.
                        if (code == MachineCommand.SEARCH_COIN.getCode() &&
                                (resultBean.getStatue().equals("03") || resultBean.getStatue().equals("04"))) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer.start();
                                setCountdownText3(true, (int) gameItem.getData().getCountDown());
                            }
                        }
                    } catch (Exception e) {
                        // A parse or number failure only prints the trace; the balance stays as it
                        // was.
                        e.printStackTrace();
                        CoinAndSwingBean errorBean = new CoinAndSwingBean();
                        errorBean.setResultCode(CoinAndSwingBean.ERROR_CODE);
                        if (errorBean.getResultCode() != CoinAndSwingBean.ERROR_CODE && errorBean.getCost() != null) {
                            handleCoinResult(errorBean.getMessage(), errorBean);
                            long cost = Long.parseLong(errorBean.getCost());
                            setCoinCount(errorBean.getCionCount());
                            gameItem.getData().setUser_cost(cost);
                            delegate.setUserAccountBalance(cost);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refreshButtonPos(int status) {
        setPanelVisibility(View.GONE);
    }

    public void handleCoinResult(String msg, CoinAndSwingBean resultBean) {
        // A message equal to the OUT_GAME code as text closes the loading dialog and shows the
        // out-money result. The PUSH_COIN code with status "-1" shows the info and ends auto fire.
        // Other messages do nothing, and a null message throws.
        if (msg.equals(String.valueOf(MachineCommand.OUT_GAME.getCode()))) {
            hideLoadingDialog();
            showOutMoneyResult(resultBean.getInfo());
        } else if (msg.equals(String.valueOf(MachineCommand.PUSH_COIN.getCode())) && resultBean.getStatus().equals("-1")) {
            ToastUtils.showLong(getContext(), resultBean.getInfo());
            clearAutoFire();
        }
    }

    public void sendRefreshMessage() {
        // Delivered to messageHandler after 1000 ms and routed by its save parameter like an
        // upload result.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        msg.setData(bundle);
        messageHandler.sendMessageDelayed(msg, 1000L);
    }

    public void setAutoFireState(boolean enabled, int speed) {
        // Controls pushCoinRunnable. It is removed first, then, if enabled, posted so the first
        // push runs at once and repeats every 1000 / speed ms.
        LogUtils.error("" + speed);
        getMainHandler().removeCallbacks(pushCoinRunnable);
        pushSpeed = speed;
        if (enabled) {
            getMainHandler().post(pushCoinRunnable);
            setPanelVisibility(View.VISIBLE);
        } else {
            setPanelVisibility(View.GONE);
        }
    }

    @Override
    public void onReset() {
        // Restarts the countdown from full, but only while attached, with a view model and in
        // no-look mode.
        if (isAdded() && viewModel != null && viewModel.isNoLookEnabled()) {
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Also reached from a timer tick while the host is paused.
        if (countDownTimer != null) countDownTimer.cancel();
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
    }

    public void setPanelVisibility(int visibility) {
    }

    public void setPushCoinBtnVisibility(int visible) {
        // Both views belong to the host activity's layout, not to this fragment's binding.
        activityHost.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visible);
        activityHost.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visible);
    }

    @Override
    public void onItemSelected(GameItem gameItem) {
        // The new timer is built but not started. With a null item or a detached fragment the old,
        // cancelled timer stays in the field.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.gameItem = gameItem;
        if (gameItem != null && gameItem.getData() != null && isAdded()) {
            countDownTimer = new ClockCountDownTimer(gameItem.getData().getCountDown() * 1000, 1000, getActivity());
        }
    }

    @Override
    public void onRetry() {
        // CountDownTimer.start begins again from the full duration.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public void onClear() {
        // Like exitGame but keeps the host registration and the game-running state.
        if (countDownTimer != null) countDownTimer.cancel();
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    public void exitGame() {
        // Unregisters from the host, then stops the timer, the dialog and all three loops; the
        // delegate has to exist here.
        if (activityHost != null) {
            activityHost.removeFragmentCallback(this);
        }
        if (countDownTimer != null) countDownTimer.cancel();
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    public void onAttackRelease(long duration) {
        // A press of at least 1000 ms, with a coin listener set and the start view hidden, opens
        // the fall-coin speed dialog. Either way a running auto fire is cancelled with a toast,
        // and one push is sent; e.g. a 300 ms tap with auto fire off only pushes once.
        if (activityHost.soundEffectPlayer.isEnabled()) {
            activityHost.soundEffectPlayer.playCoinDown();
        }
        if (duration >= 1000L && coinEmptyListener != null &&
                delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
            showSpeedDialog(autoFireRunnable,
                    delegate.getBinding().operationArea.attack, 2, 6);
        }
        if (autoFireOn) {
            autoFireOn = false;
            ToastUtils.showLong(getContext(), "取消自动落币");
            setPanelVisibility(View.GONE);
            autoFireRemaining = 0;
            getMainHandler().removeCallbacks(autoFireRunnable);
            autoFireEnabled = false;
            pushCoinTick();
        } else {
            pushCoinTick();
        }
    }

    public Dialog loadingDialog = null;

    public Dialog getLoadingDialog() {
        // Built once and reused; it cannot be cancelled by the user, so only hideLoadingDialog
        // closes it. requireActivity throws if the fragment is detached.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireActivity(), R.style.progress_dialog);
            loadingDialog.setContentView(R.layout.progressdialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public int initCountdownTime() {
        // The long count-down is narrowed to int.
        return (int) gameItem.getData().getCountDown();
    }

    public void jumpOtherGame() {
        // Starts the stored game at most once, then clears it.
        if (pendingGame != null) {
            GameNavigator.startGame(activityHost, pendingGame);
            pendingGame = null;
        }
    }

    /**
     * Called by repeatTimer on each tick; pushCoin rechecks the balance every time, and null is
     * returned for the Kotlin Unit result.
     */
    public final Unit onAutoCoinTick(Long tick) {
        LogUtils.errorWithTag("SkyTowerFragment", "自动投币");
        pushCoin();
        return null;
    }

    @Override
    public void bindEventListener() {
        super.bindEventListener();
        activityHost.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);
        delegate.get(R.id.test_chat_send).setOnClickListener(this::onSendCommentClick);
        delegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        clockText = (TextView) delegate.get(R.id.clockTv);
        delegate.getBinding().operationArea.coins.setOnClickListener(this::onCoinClick);
        delegate.getBinding().operationArea.coins.setOnLongClickListener(this::onCoinLongClick);
        delegate.getBinding().operationArea.attack.setOnClickListener(this::onAttackClick);
        delegate.getBinding().operationArea.attack.setOnLongClickListener(this::onAttackLongClick);
        delegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCommonCoinClick);
        delegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
        autoPushTipsLayout = (ConstraintLayout) delegate.get(R.id.autoPushTipsLy);
        delegate.getBinding().operationArea.reservationCL.setOnClickListener(this::onReserveClick);
        delegate.getBinding().operationArea.cancelReservationCl.setOnClickListener(this::onCancelReserveClick);
        delegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTouchEvent);
        timeText = (TextView) delegate.get(R.id.tv_see_time);
        timeDescText = (TextView) delegate.get(R.id.tv_see_time_desc);
        delegate.getBinding().operationArea.props.setOnClickListener(this::onPropsClick);
    }

    /**
     * Completion action of the auto-coin run; clears only the running flag, not autoCoinOn.
     */
    public final Unit resetAutoCoin() {
        autoCoinRunning = false;
        return null;
    }

    @Override
    public void onDestroy() {
        // Stops the timer, clears the stored status, closes the dialog and removes all three loops
        // from the shared handler, which would otherwise keep posting. It then drops pending
        // handler messages and cancels the repeat timer before super.onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        AppGlobals.setUserPhone("");
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        messageHandler.removeCallbacksAndMessages(null);
        repeatTimer.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveSuccess(String savePath, Bitmap bitmap, String saveParam) {
        // Saving and uploading run on a new thread; their result returns through messageHandler.
        new Thread(() -> saveAndUpload(savePath, bitmap, saveParam)).start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host and game item are set before super.onViewCreated; bindEventListener and the
        // message handler read activityHost and fail on null without it. The arguments must hold
        // GAME_ITEM_BUNDLE as newInstance stores it.
        activityHost = (GameActivity) requireActivity();
        Bundle args = getArguments();
        gameItem = (GameItem) args.getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this view model is shared with the host and anything else
        // using the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();
        // Any earlier timer is cancelled before being replaced, so two countdowns never tick
        // together.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new ClockCountDownTimer(gameItem.getData().getCountDown() * 1000, 1000, getActivity());
        observeLiveData();
        refreshMachineInfo();
        activityHost.initChatViews();
        ((SkyPowerActivity) requireActivity()).setSaveCallback(SkyTowerFragment.this);
    }

    public void outMoney() {
        // exitGame runs first to stop the loops. The loading dialog then waits for the "end"
        // upload: success sends OUT_GAME, whose reply closes it in handleCoinResult, and a failed
        // upload hides it in messageHandler.
        exitGame();
        showLoadingDialog();
        if (activityHost != null) {
            activityHost.sendVideoCommand("end");
        }
    }

    @Override
    public Class getDelegateClass() {
        return SkyTowerFragmentFragmentDelegate.class;
    }

    public final boolean startAutoCoin(CoinExchangeResult coinExchangeResult) {
        // Passes the exchange count, 200 and 0 to repeatTimer; each tick calls onAutoCoinTick and
        // the completion clears autoCoinRunning. A disabled result clears auto-fire state instead.
        autoCoinRunning = coinExchangeResult.isEnabled();
        if (coinExchangeResult.isEnabled()) {
            autoCoinOn = true;
            repeatTimer.scheduleRepeat(coinExchangeResult.getTimes(), 200, 0,
                    tick -> onAutoCoinTick(tick),
                    () -> { resetAutoCoin(); return null; });
        } else {
            clearAutoFire();
        }
        return true;
    }

    public final boolean onCoinLongClick(View view) {
        // A long press during auto coin only cancels it. Without a game item it returns false and
        // the press is not consumed.
        if (autoCoinOn) {
            autoCoinOn = false;
            repeatTimer.cancelAuto();
            autoCoinRunning = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动投币");
            return true;
        }
        if (gameItem == null) return false;
        ExchangeGunpowderDialog.newInstance(gameItem.getData().getUser_cost(), gameItem.getData().getMachine_price())
                .setConfirmListener(data -> startAutoCoin(data))
                .setCancelListener(() -> true)
                .show(requireActivity().getSupportFragmentManager(), "兑换火药");
        // Returning true consumes the long press, so the release does not also count as a click.
        return true;
    }

    public void refreshUi() {
        // The icon is set only when the delegate and the sound view both exist.
        if (delegate != null && delegate.get(R.id.push_coin_sound) != null) {
            delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }
    }

    public void removerAutoRunnable() {
        // Removes all three loops and makes the attack button clickable again; the delegate has to
        // exist.
        getMainHandler().removeCallbacks(searchCoinRunnable);
        getMainHandler().removeCallbacks(pushCoinRunnable);
        getMainHandler().removeCallbacks(autoFireRunnable);
        delegate.getBinding().operationArea.attack.setClickable(true);
    }

    public final boolean startAutoFire(AutoFireSettings settings) {
        // The duration is in minutes, e.g. 5 gives 300000 ms. The first push is pushCoin, using
        // ADD_COIN, and the loop starts after 300 ms, with later pushes going through
        // pushCoinTick.
        getMainHandler().removeCallbacks(autoFireRunnable);
        autoFireEnabled = settings.isEnabled();
        fireSpeedLevel = settings.getSpeed();
        autoFireRemaining = settings.getDuration() * 60 * 1000L;
        autoFireStartTime = System.currentTimeMillis();
        if (settings.isEnabled()) {
            autoFireOn = true;
            pushCoin();
            getMainHandler().postDelayed(autoFireRunnable, 300L);
        } else {
            clearAutoFire();
        }
        return true;
    }

    public void showChatDialog() {
        new BarrageSendDialog(activityHost, gameItem).show();
    }

    public void showChuanSongTip(String room) {
        // Confirming stores the room and leaves the current one; onExitRoom then enters it.
        TipsDialog dialog = new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> setPendingRoom(room));
        dialog.show(requireActivity().getSupportFragmentManager(), "预约");
    }

    /**
     * 出币结果弹窗
     */
    public void showOutMoneyResult(String message) {
        // Cannot be cancelled by the user; its clearing click goes to onOutMoneyClear.
        OutMoneyResultDialog dialog = new OutMoneyResultDialog();
        dialog.setOnClearingClickListener(flag -> onOutMoneyClear(flag));
        Bundle args = new Bundle();
        args.putString("text", message);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    public Dialog showLoadingDialog() {
        Dialog dialog = getLoadingDialog();
        TextView textView = dialog.findViewById(R.id.tv_loadingmsg);
        // The message depends on isBaojiActive at the moment the dialog is shown.
        if (activityHost.isBaojiActive()) {
            textView.setText("包机出票中\n请勿离开...");
        } else {
            textView.setText("出票中\n请勿离开...");
        }
        dialog.show();
        return dialog;
    }

    public void setCountdownText3(boolean isSuccess, int countdownSeconds) {
        // Writes whole seconds with the default locale, e.g. 30 becomes "30s".
        delegate.getBinding().operationArea.clockTv
                .setText(String.format(Locale.getDefault(), "%ds", countdownSeconds));
    }

    public void clearAutoFire() {
        // Resets all auto-fire state and removes its loop; pushCoinRunnable is left running.
        autoFireRemaining = 0L;
        autoFireOn = false;
        autoFireEnabled = false;
        getMainHandler().removeCallbacks(autoFireRunnable);
    }

    public void showTeleportTip(GameItem gameItem) {
        // Confirming stores the game and leaves the current room through jumpToGame.
        TipsDialog dialog = new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> jumpToGame(gameItem));
        dialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public void showYuYueSuccessTips() {
        // One-shot: it does nothing unless queued, clears the flag before showing the dialog, and
        // confirming sends START_GAME.
        if (!queued) return;
        queued = false;
        TipsDialog dialog = new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false);
        dialog.setConfirmListener(() -> startGameAfterReserve());
        dialog.show(requireActivity().getSupportFragmentManager(), "预约");
    }
}
