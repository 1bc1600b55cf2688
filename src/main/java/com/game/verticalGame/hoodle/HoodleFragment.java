/*
 * Drives the operation panel of a marble game room. LiveData observers on the activity-scoped
 * GameViewModel feed room-entry, refresh, start, exit and swing results into handlers that update
 * costs, reservation buttons, chat records and a countdown clock, while button, touch and lever
 * listeners send machine commands. sendGameAction builds a JSON command, posts it through
 * Retrofit, and its reply can show a reward dialog, play animations on the host activity or
 * restart the countdown. A self-reposting coinTickTask on the static mainHandler polls the machine
 * each second during play, and the CountdownTimer calls downMachine on the host when time runs
 * out. The handlers rely on the activity, gameItem, viewModel and timer that onViewCreated sets.
 */
package com.game.verticalGame.hoodle;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.coin.RepeatScheduler;
import app.game.cache.GameState;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import app.game.lock.TipOverlay;
import ub.GameViewModel;
import app.base.GameActivity;
import app.norrator.GameNavigator;
import app.game.callback.OrderCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import image.ImageSaver;
import okhttp3.ResponseBody;
import app.proxy.EventRegistry;
import app.route.AppRouter;
import app.session.UserSession;
import app.game.order.AccountHelper;
import base.BaseFragment;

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

import androidx.lifecycle.ViewModelProviders;

import com.bean.CoinAndSwingBean;
import com.bean.URLConfig;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.ApiUtil;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OperationAreaHoodleBinding;
import com.sybelix.bean.GameItem;
import com.sybelix.config.ActivityTypeEnum;
import com.view.PullLeverContainer;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity is given this instance as its save callback in onViewCreated, so finished
 * screenshots arrive in onSaveSuccess.
 */
public class HoodleFragment extends BaseFragment<HoodleFragmentDelegate> implements app.callback2.SaveCallback, GameItemCallback, PanelCallback {

    /**
     * Set in onViewCreated from requireActivity; several handlers use it without a null check and
     * some cast it to HoodleActivity, so the host must be one.
     */
    public GameActivity activity;
    public GameViewModel viewModel;
    public TipOverlay tipOverlay;

    public TipOverlay secondTipOverlay;
    /**
     * Info id of the first chat record last shown; updateGameInfo rebuilds the chat list only when
     * the newest id differs, so a refresh carrying the same records leaves the adapter untouched.
     */
    public String lastInfoId = "";

    /**
     * Static, so one handler is shared by every instance of this fragment; the no-argument
     * constructor binds it to the looper of the thread that loads the class. It carries
     * coinTickTask, which onDestroy and the timer's onFinish remove.
     */
    public static final Handler mainHandler = new Handler();

    public GameCallback gameListener;
    public ActionCallback insufficientCoinListener;

    public GameItem gameItem;

    /**
     * Recreated whenever the game item changes (onViewCreated, onItemSelected) from the item's
     * countdown seconds; the cancel-then-start pairs used below reset the clock to that full
     * length. Set to null in onDestroy.
     */
    public CountdownTimer countDownTimer;

    /**
     * Its cancelAll is called in onDestroy.
     */
    public final RepeatScheduler compositeDisposable = new RepeatScheduler();

    /**
     * Holds the chat records currently given to the adapter; cleared and refilled as a whole,
     * never appended to.
     */
    public final List chatList = new ArrayList();

    /**
     * Only its presence is checked: when non-null, entering a room in no-look mode or a successful
     * start begins the once-a-second coin polling.
     */
    public ExchangeListener callback;

    /**
     * Set by the teleport dialog before the host is asked to leave the room; jumpOtherGame starts
     * it once and clears it.
     */
    public GameItem pendingJumpGame = null;
    /**
     * Set by the room teleport dialog; handleStartError enters this room once the exit reply
     * arrives and then clears it.
     */
    public String pendingRoomId = null;

    /**
     * Mirrors the server's queue flag as last seen in updateGameInfo; showYuYueSuccessTips shows
     * its dialog only while this is true and clears it, so the prompt appears once per
     * reservation.
     */
    public boolean yuyueQueued = false;

    /**
     * Observer of the enter-room result; null or non-success replies are ignored. After copying
     * the reply into the panel it, in no-look mode, restarts the countdown, stores the trimmed
     * channel code as log id and starts coin polling, then clears the channel code so it is used
     * only once.
     */
    public final void handleIntoRoom(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag("HoodleFragment", "IntoRoomLiveData RoomData size=" + gameStartReturn.getRoomData().size());
            updateGameInfo(gameStartReturn);
            if (this.viewModel.isNoLookEnabled()) {
                // Cancel before start makes the clock begin again from its full length rather than
                // continuing.
                this.countDownTimer.cancel();
                this.countDownTimer.start();
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }

                if (this.callback != null) {
                    Handler handler = mainHandler;
                    // Removing first keeps a single polling loop; since the task reposts itself,
                    // posting twice would run two loops and double the requests.
                    handler.removeCallbacks(this.coinTickTask);
                    handler.post(this.coinTickTask);
                }
            }

            scheduleRefreshBtnPos();

            // Cleared on both paths, including when no-look mode is off and the code was never
            // saved.
            AppGlobals.setChannelCode("");

            boolean raffleVisible = false;
            // For any machine other than LongZhuMoFaShi, or when the wheel is closed, the raffle
            // indicator is hidden and the method stops here.
            if (this.gameItem.data.getMachine_types() != GameTitle.LongZhuMoFaShi.getCode() || !AppGlobals.isLongZhuZhuanPanOpen()) {
                this.activity.setLongZhuVisible(raffleVisible);

                return;
            }


            // The stored raffle count becomes the baseline that sendGameAction compares fall-ball
            // counts against; e.g. stored 2 and a reply with 3 plays the animation.
            AppGlobals.setMode(gameStartReturn.getDragon_ball_raffle_num());


            GameActivity gameActivity = this.activity;
            // Visible only for a non-zero raffle count.
            if (gameStartReturn.getDragon_ball_raffle_num() != 0) {
                raffleVisible = true;
            }

            gameActivity.setLongZhuVisible(raffleVisible);

        }
    }

    /**
     * Observer of the timed refresh. Unlike room entry it can only hide the raffle indicator, when
     * the count reaches zero, and it reports coin and ticket gains only while no-look mode is off.
     */
    private void handleRoomRefresh(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag("HoodleFragment", "RefreshRoom RoomData size=" + gameStartReturn.getRoomData().size());
            updateGameInfo(gameStartReturn);

            if (this.gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode() && AppGlobals.isLongZhuZhuanPanOpen()) {

                AppGlobals.setMode(gameStartReturn.getDragon_ball_raffle_num());

                if (gameStartReturn.getDragon_ball_raffle_num() == 0) {
                    this.activity.setLongZhuVisible(false);
                }
            }

            if (!this.viewModel.isNoLookEnabled()) {

                // Each of these fires game event 10 when its count is above zero; the ticket count
                // is turned into a string here and parsed back by handleTicketCount.
                handleCoinCount(gameStartReturn.getAddCoinCount());
                handleTicketCount("" + gameStartReturn.getAddTicketCount());
            }
        }
    }


    /**
     * Observer of the start-game reply; a null reply is ignored and the rest is decided by
     * handleGameResult.
     */
    private void handleGameStatus(GameStartReturn gameStartReturn) {
        if (gameStartReturn == null) {
            return;
        }

        String isGame = gameStartReturn.getIs_game();
        String info = gameStartReturn.getInfo();

        handleGameResult(isGame, info);

    }

    /**
     * Observer of the leave-game reply. Any error value other than 1 resets the start button, sets
     * the VIP level to 0 and, if a teleport stored a room id, enters that room and clears the id
     * so it is entered once.
     */
    private void handleStartError(GameStartReturn gameStartReturn) {
        if (gameStartReturn.getError() != 1) {
            this.viewDelegate.setStartGameView(false, viewModel.isOldModelChosen());
            AppGlobals.setVipLevel(0);
            String roomId = pendingRoomId;
            if (roomId != null) {
                activity.enterRoom(roomId);
                pendingRoomId = null;
            }
        }

    }

    /**
     * Observer of the appointment reply; it only shows a toast, and only when is_game is "1".
     */
    private void handleGameInfo(GameStartReturn gameStartReturn) {
        if ("1".equals(gameStartReturn.getIs_game())) {
            ToastUtils.showLong(getContext(), gameStartReturn.getInfo());
        }
    }

    /**
     * Copies the four cost fields into gameItem.data first, so onStartGameClick and
     * onTimeoutAttack compare against the latest marble balance. With a view present it then
     * redraws the counters and reservation controls; the timeout check and chat update run even
     * without a view.
     */
    private void updateGameInfo(GameStartReturn gameStartReturn) {


        gameItem.data.setUser_cost(gameStartReturn.getUserCost());
        gameItem.data.setUser_integral(gameStartReturn.getUserIntegral());
        gameItem.data.setMarbleCost(gameStartReturn.getMarbleCost());
        gameItem.data.setExchangeCardCost(gameStartReturn.getExchangeCardCost());

        if (viewDelegate != null) {
            // The start view flag is true when is_gameUser equals the RESERVE code rendered as a
            // string.
            viewDelegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(gameStartReturn.getIs_gameUser()), viewModel.isOldModelChosen());

            (this.viewDelegate).getBinding().commonHoodle.text.setText(String.format("%s", gameStartReturn.getMarbleCost()));
            (this.viewDelegate).getBinding().commonRewardCard.text.setText(String.format("%s", gameStartReturn.getExchangeCardCost()));

            // Both reservation buttons are hidden first; each branch below shows at most one
            // again.
            viewDelegate.hideYuYueAndQuXiaoBtn();

            String isQueue = gameStartReturn.getGameUser().getIs_queue();

            //全局游戏状态
            if (gameStartReturn.getIs_gameUser().equals("1")) {

                //当前游戏状态
                if (gameStartReturn.getIs_my_game().equals("0")) {
                    // is_gameUser "1" with is_my_game "0": the start button is hidden and the
                    // swing and coin controls shown.
                    viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    viewDelegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    // is_gameUser "1" with any other is_my_game: controls are hidden; a queue flag
                    // picks the reserve or cancel button, and no flag falls back to the start
                    // button and the pending reservation prompt.
                    viewDelegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    //预约逻辑展示
                    if (!TextUtils.isEmpty(isQueue)) {

                        if (gameStartReturn.getGameUser().getIs_queue().equals("1")) {

                            yuyueQueued = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            yuyueQueued = false;
                            viewDelegate.showYuYueBtn();
                        }

                        viewDelegate.setYuYuePeople(gameStartReturn.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        // Does nothing unless yuyueQueued was set by an earlier reply.
                        showYuYueSuccessTips();
                        viewDelegate.getStartGameView().setVisibility(View.VISIBLE);

                        viewDelegate.hideYuYueAndQuXiaoBtn();
                    }

                }

            } else {

                // Flag "1" with a queue of 1, or flag "0" with a queue of 0, goes to
                // showYuYueSuccessTips; e.g. flag "1" with 3 waiting instead shows the cancel
                // button and the count 3 and hides the start button.
                int queueNums = gameStartReturn.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(isQueue)) {
                    // && binds tighter than ||, so this reads as (flag "1" and 1 waiting) or (flag
                    // "0" and 0 waiting).
                    if (isQueue.equals("1") && queueNums == 1 || isQueue.equals("0") && queueNums == 0) {
                        showYuYueSuccessTips();
                    } else {
                        if (isQueue.equals("1")) {
                            yuyueQueued = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            yuyueQueued = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(gameStartReturn.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        // A room timeout of "-1" sends OUT_ROOM and finishes the activity unless it is already
        // finishing.
        String timeout = gameStartReturn.getRoomTimeOut();

        if (!TextUtils.isEmpty(timeout)) {
            if (timeout.equals("-1")) {
                if (activity != null && !activity.isFinishing()) {
                    closeActivity();
                }
            }
        }

        List<GameStartReturn.ChatDataBean> chatData = gameStartReturn.getChatData();
        if (!chatData.isEmpty()) {
            if (!lastInfoId.equals(chatData.get(0).getInfo_id())) {
                chatList.clear();
                chatList.addAll(chatData);
                viewDelegate.setChatRecordAdapter(chatList, gameStartReturn.getUser_img());
                // Inside this branch chatList was just filled from a non-empty list, so this
                // passes true.
                viewModel.setSwingEnabled(!chatList.isEmpty());
                lastInfoId = chatData.get(0).getInfo_id();
            }
        }
    }

    /**
     * Observers are tied to the fragment view's lifecycle, and share the
     * activity-scoped GameViewModel.
     */
    private void observeViewModel() {

        // Every observer is bound to getViewLifecycleOwner, so this must run after the view
        // exists, as onViewCreated does, and observers stop with the view.
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), this::handleIntoRoom);
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), this::updateClockVisibility);
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), this::handleRoomRefresh);
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), this::handleGameStatus);
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::handleStartError);
        // The leave-room reply is observed but not acted on.
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), gameStartReturn -> {
        });

        viewModel.getCoinSwingResult().observe(getViewLifecycleOwner(), this::handleSwingResult);

        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), this::handleGameInfo);
    }

    /**
     * Queues, one second later, a message with an empty url and the key "refreshBtnPos"; like any
     * other message its key first passes through the host's normalizeReservedToken before being
     * matched.
     */
    public void scheduleRefreshBtnPos() {

        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", "");
        data.putString("saveparam", "refreshBtnPos");
        msg.setData(data);
        messageHandler.sendMessageDelayed(msg, 1000);

    }

    /**
     * Main-looper handler for SaveCallback results and the delayed message above. The key is
     * normalised by the host and a null result stops handling. "fixmachine" reports a fault with
     * the url, "start" uploads it for the current log, "end" uploads a machine log image and then
     * sends OUT_GAME, and any other key opens a panel on the host with the key and url.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();


            String request = data.getString("img_url");

            String saveparam = activity.normalizeReservedToken(data.getString("saveparam"));


            if (saveparam == null) {

                return;

            } else if ("fixmachine".equals(saveparam)) {


                if (!TextUtils.isEmpty(request)) {
                    // Casts the host to HoodleActivity to reach its fault message holder.
                    viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((HoodleActivity) activity).fixMessageHolder, request);

                }


            } else if ("start".equals(saveparam)) {


                if (!TextUtils.isEmpty(request)) {
                    viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), request);
                }


            } else if ("end".equals(saveparam)) {


                if (!TextUtils.isEmpty(request)) {
                    viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), request);
                }


                // Runs whether or not the url is empty, so an "end" message sends OUT_GAME even
                // when the upload failed.
                viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);

            } else if ("refreshBtnPos".equals(saveparam)) {


            } else {

                // Unknown keys are passed to the host as a panel name together with the url, which
                // may be empty.
                activity.onOpenPanel(saveparam, request);

            }
        }
    };


    /**
     * Observer of the no-look flag; INVISIBLE keeps the clock's space in the layout.
     */
    public final void updateClockVisibility(Boolean visible) {
        (this.viewDelegate).getBinding().clockLy.setVisibility(visible.booleanValue() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The listeners go straight into fields while the item goes into the arguments bundle; if
     * Android recreates the fragment from its arguments, the item returns but the three listeners
     * are null, which is why each use checks them.
     */
    public static HoodleFragment newInstance(GameItem gameItem,
                                             GameCallback listener,
                                             ActionCallback onInsufficientCoins,
                                             ExchangeListener callback) {
        HoodleFragment fragment = new HoodleFragment();
        fragment.gameListener = listener;
        fragment.insufficientCoinListener = onInsufficientCoins;
        fragment.callback = callback;

        Bundle args = new Bundle();
        args.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Observer of the coin and swing result. A null or error result sends stopSwing with the
     * SEARCH_COIN code; otherwise the marble and card counters are redrawn and the countdown
     * restarts from full.
     */
    public final void handleSwingResult(CoinAndSwingBean coinAndSwingBean) {


        LogUtils.error("操作指令");

        //弹珠
        if (coinAndSwingBean == null || coinAndSwingBean.getResultCode() == CoinAndSwingBean.ERROR_CODE) {


            viewModel.stopSwing(MachineCommand.SEARCH_COIN.getCode(), gameItem);

        } else {

            (this.viewDelegate).getBinding().commonHoodle.text.setText("" + coinAndSwingBean.getMarbleCost());

            (this.viewDelegate).getBinding().commonRewardCard.text.setText("" + coinAndSwingBean.getExchangeCardCost());


            countDownTimer.cancel();
            countDownTimer.start();
        }


    }

    /**
     * Reservation and its cancel send their event only when an item is set.
     */
    private void onReservationClick(View view) {
        if (this.gameItem != null) {
            this.viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), this.gameItem);
        }
    }

    private void onCancelReservationClick(View view) {
        if (this.gameItem != null) {
            this.viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), this.gameItem);
        }
    }

    /**
     * Each add-coins button sends BOODLE_COINS with the amount as actionType, which sendGameAction
     * writes as "score"; e.g. this button sends score 5.
     */
    private void onAddCoins5Click(View view) {
        sendGameAction(MachineCommand.BOODLE_COINS.getCode(), this.gameItem, 5, null);
        onAddCoinsDone();
    }

    private void onAddCoins10Click(View view) {
        sendGameAction(MachineCommand.BOODLE_COINS.getCode(), this.gameItem, 10, null);
        onAddCoinsDone();
    }

    private void onAddCoins20Click(View view) {
        sendGameAction(MachineCommand.BOODLE_COINS.getCode(), this.gameItem, 20, null);
        onAddCoinsDone();
    }

    private void onAddCoins50Click(View view) {
        sendGameAction(MachineCommand.BOODLE_COINS.getCode(), this.gameItem, 50, null);
        onAddCoinsDone();
    }

    private void onRemoveCoinsClick(View view) {
        // -1 is negative, so sendGameAction sends is_full true instead of a score.
        sendGameAction(MachineCommand.BOODLE_COINS.getCode(), this.gameItem, -1, null);
        onAddCoinsDone();
    }

    /**
     * Tapping the marble counter opens whatever the insufficient-coin listener offers, if one was
     * given.
     */
    private void onCommonHoodleClick(View view) {
        ActionCallback actionCallback = this.insufficientCoinListener;
        if (actionCallback != null) {
            actionCallback.onConfirm();
        }
    }

    /**
     * Navigates only when the stored preference is true; it defaults to false.
     */
    private void onRewardCardClick(View view) {
        boolean isOpenDuiHuan = PreferenceUtils.getBoolean("IS_OPEN_DUI_HUAN", false);
        if (isOpenDuiHuan) {
            AppRouter.navigateFromContext(requireActivity(), "/home/exchange_recharge");
        }
    }

    private void onCommentClick(View view) {
        showChatDialog();
    }

    /**
     * Starts only when the marble balance covers the machine price; e.g. balance 30 and price 50
     * calls the insufficient-coin listener instead. Game event 11 is fired after the start request
     * is sent.
     */
    private void onStartGameClick(View view) {
        if (this.gameItem != null) {
            //余额判断
            long marbleCost = this.gameItem.data.getMarbleCost();
            long machine_price = this.gameItem.data.getMachine_price();

            if (marbleCost >= machine_price) {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), this.gameItem);
                GameCallback gameCallback = this.gameListener;
                if (gameCallback != null) {
                    gameCallback.onGameEvent(11);
                }
            } else {
                ActionCallback actionCallback = this.insufficientCoinListener;
                if (actionCallback != null) {
                    actionCallback.onConfirm();
                }
            }
        }
    }


    /**
     * Acts on the start reply's is_game code; the checks are separate ifs but the codes are
     * distinct strings, so at most one runs. "0" begins play, "-2" shows info and leaves the room,
     * "1" stops the clock and shows info, "-1" calls the insufficient-coin listener; any other
     * code does nothing.
     */
    private void handleGameResult(String is_game, String info) {


        if ("0".equals(is_game)) {
            countDownTimer.start();

            viewDelegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());

            onGameStart();
            onGameReset();

            viewDelegate.showStartGameView(false);

            //开始挂机获取coin信息，1秒请求一次
            if (callback != null) {
                // Remove before post so only one polling loop runs.
                mainHandler.removeCallbacks(coinTickTask);
                mainHandler.post(coinTickTask);
            }


            // Sends the "start" video command through the host.
            sitGameSavePic();

        }

        if ("-2".equals(is_game)) {

            ToastUtils.showLong(getContext(), info);

            closeActivity();
        }

        if ("1".equals(is_game)) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ToastUtils.showLong(getContext(), info);

        }
        if ("-1".equals(is_game)) {
            if (insufficientCoinListener != null) {
                insufficientCoinListener.onConfirm();
            }
        }
    }


    public void sitGameSavePic() {
        if (activity != null) {
            activity.sendVideoCommand("start");
        }
    }

    /**
     * Sends one machine command; a type of 0 sends nothing. code, when given, becomes "power" and
     * wins over actionType; otherwise a non-negative actionType becomes "score" and a negative one
     * "is_full". The reply is handled on the main thread, as Retrofit on Android delivers
     * callbacks there, which lets it touch views directly.
     */
    public void sendGameAction(
            int type,
            GameItem item,
            Integer actionType,
            Integer code
    ) {
        if (type == 0) {
            return;
        }

        JSONObject gameObj = new JSONObject();

        try {
            gameObj.put("user_id", item.data.getUser_id());
            gameObj.put("machine_id", item.data.getMachine_id());
            gameObj.put("machine_alias", item.data.getMachine_alias());
            gameObj.put("message", String.valueOf(type));

            // e.g. a lever release at progress 0.5 passes code 127, so "power" is 127 and no score
            // is written.
            if (code != null) {
                gameObj.put("power", code);
            } else if (actionType != null) {
                if (actionType >= 0) {
                    gameObj.put("score", actionType);
                } else {
                    gameObj.put("is_full", true);
                }
            }
            gameObj.put("user_code", item.data.getUser_code());
            gameObj.put("rand", (int) ((Math.random() * (10 - 1) + 1) * 100000));
            gameObj.put("machine_name", item.data.getMachine_number());

            // These overwrite the user_code and rand values set above
            gameObj.put("user_code", UserSession.getInstance().getUserInfo().getUser_code());
            // Same formula without rounding: Math.random in [0,1) gives a double from 100000 up to
            // just under 1000000.
            gameObj.put("rand", (Math.random() * (10 - 1) + 1) * 100000.0);

            // With a global image url set, the command also carries it with index 0 and the
            // machine type and position from AccountHelper's store, and the ticket name is cleared
            // afterwards.
            if (AppGlobals.getImageUrl() != null && !AppGlobals.getImageUrl().isEmpty()) {
                gameObj.put("game_url", AppGlobals.getImageUrl());
                gameObj.put("index", 0);
                AccountHelper accountHelper = AccountHelper.INSTANCE;
                gameObj.put("machine_types", accountHelper.getMachineInfoStore().getMachineTypes());

                gameObj.put("machine_position", accountHelper.getMachineInfoStore().getMachinePosition());
                AppGlobals.setTicketName("");

            }

        } catch (JSONException e) {
            // A JSON error is only printed; whatever fields were already put are still sent.
            e.printStackTrace();
        }

        Call call =
                ApiUtil
                        .getTtlApi()
                        .swingStop(gameObj.toString());

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call apiCall, Throwable e) {
                // Network failure is reported to the registered OrderCallback service and nothing
                // else changes here.
                EventRegistry.INSTANCE.getService(OrderCallback.class).onGameOrderFail();
            }

            @Override
            public void onResponse(Call apiCall, Response response) {
                try {

                    int httpCode = response.code();

                    // An HTTP 401 ends handling silently.
                    if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return;
                    }
                    Object responseBody = response.body();


                    // Any exception while reading the body falls to the outer catch, which prints
                    // it.
                    String json = ((ResponseBody) responseBody).string();

                    if (AppGlobals.isTokenExpired(json)) {

                        return;
                    }

                    // An empty body or the literal text "error" ends handling here without a
                    // dialog.
                    if (TextUtils.isEmpty(json) || TextUtils.equals(json, "error")) {

                        CoinAndSwingBean info11 = new CoinAndSwingBean();
                        info11.setResultCode(CoinAndSwingBean.ERROR_CODE);
                        if (info11.getResultCode() == CoinAndSwingBean.ERROR_CODE) {
                            return;
                        }
                        showRewardDialog(info11.getMarbleCount(), info11.getExchangeCardCount());
                        return;
                    }

                    try {
                        CoinAndSwingBean info = GsonUtils.fromJsonClass(json, CoinAndSwingBean.class);


                        if (info == null) {
                            return;
                        }
                        if (info.getResultCode() == CoinAndSwingBean.ERROR_CODE) {
                            return;
                        }

                        //获取弹珠和兑换卡数目
                        showRewardDialog(info.getMarbleCount(), info.getExchangeCardCount());

                        // For LongZhuMoFaShi with the wheel open: e.g. stored mode 2 and a fall
                        // count of 3 plays the animation; the indicator shows when the count is at
                        // least the target and above zero; then 3 is stored so the next reply
                        // compares against it.
                        if (item.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode() && AppGlobals.isLongZhuZhuanPanOpen()) {

                            if (info.getFall_ball_count() > AppGlobals.getMode()) {
                                activity.playLongZhuAnimation();
                            }


                            if (info.getFall_ball_count() >= AppGlobals.getFallBallTarget() && info.getFall_ball_count() > 0) {
                                activity.setLongZhuVisible(true);
                            } else {
                                activity.setLongZhuVisible(false);
                            }
                            AppGlobals.setMode(info.getFall_ball_count());

                        } else


                            // 当机台为JP转盘时,中JP抽奖券,执行JP转盘类型游戏
                            if (AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(), item.data.getMachine_types())) {
                                if (info.getJp_ticket_count() > 0) {
                                    activity.playFlyAnimation(R.drawable.jpzp_jp, activity.jpWheelLayout, 2);
                                }
                            }


                        // Status "-1" shows the server info; otherwise a reply echoing the
                        // BOODLE_ATTACK code restarts the countdown, so each acknowledged attack
                        // gives the full time again.
                        if (info.getStatus().equals("-1")) {
                            ToastUtils.showLong(getContext(), info.getInfo());
                        } else {

                            if (info.getMessage().equals("" + MachineCommand.BOODLE_ATTACK.getCode())) {
                                countDownTimer.cancel();
                                countDownTimer.start();
                            }
                        }

                    } catch (Exception e) {

                        // A parse or handling failure prints the trace and shows no dialog.
                        CoinAndSwingBean info = new CoinAndSwingBean();
                        info.setResultCode(CoinAndSwingBean.ERROR_CODE);
                        if (info.getResultCode() != CoinAndSwingBean.ERROR_CODE) {
                            showRewardDialog(info.getMarbleCount(), info.getExchangeCardCount());
                        }

                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inner class, so it reads the fragment's fields directly; the activity passed in is only
     * weakly held and is used to tell whether the host is gone before ticking the clock or ending
     * the game.
     */
    public class CountdownTimer extends CountDownTimer {

        public final WeakReference activityRef;


        public CountdownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {


            // While the host reports isXiaJiPaused, the first tick calls onDismiss, which cancels
            // this timer and closes the countdown dialog.
            if (activity.isXiaJiPaused()) {
                onDismiss();

            } else if (activity.isXiaJiPaused()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                (viewDelegate).getBinding().clockTv.setText(gameItem.data.getCountDown() + "s");
            } else if (activityRef.get() != null) {
                // Integer division truncates; e.g. 20999 ms left shows "20s".
                long seconds = millisUntilFinished / 1000;
                (viewDelegate).getBinding().clockTv.setText(seconds + "s");

                // The verification dialog opens only on the tick that lands exactly on 20 seconds,
                // and only if verification is enabled.
                if (seconds == 20) {
                    if (AppGlobals.isEnableVerify()) {
                        viewDelegate.showCountdownDialog(getChildFragmentManager(), this::onTimeoutAttack, this::onDismissCountdown);
                    }
                }
                // In the last 20 seconds the delegate gets the count, and from 10 seconds down a
                // warning sound plays each tick if sound is enabled.
                if (seconds <= 20) {
                    HoodleFragment.this.viewDelegate.setCountdownText(seconds);
                    if (activity.soundEffectPlayer.isEnabled() && seconds <= 10) {
                        activity.soundEffectPlayer.playLastTime();
                    }
                }

            }
        }

        /**
         * From the countdown dialog: a balance of zero or below the machine price calls the
         * insufficient-coin listener; otherwise BOODLE_ATTACK is sent, and its reply restarts the
         * countdown.
         */
        public final void onTimeoutAttack() {
            if (gameItem.data.getMarbleCost() <= 0 || gameItem.data.getMarbleCost() < gameItem.data.getMachine_price()) {
                if (insufficientCoinListener != null) {
                    insufficientCoinListener.onConfirm();
                }
            } else {
                sendGameAction(MachineCommand.BOODLE_ATTACK.getCode(), gameItem, null, null);
            }
        }

        /**
         * Dismissing the countdown dialog takes the user off the machine at once.
         */
        public final void onDismissCountdown() {
            activity.downMachine();
        }

        /**
         * Skipped while the host is paused or when the weakly held activity is gone or finishing;
         * otherwise the user is taken off the machine and coin polling stops.
         */
        @Override
        public void onFinish() {
            if (!activity.isXiaJiPaused()) {
                if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing()) {
                    return;
                }

                activity.downMachine();
                mainHandler.removeCallbacks(coinTickTask);
            }
        }
    }

    /**
     * Each run sends SEARCH_COIN and reposts itself one second later, so it loops until removed by
     * the timer's onFinish or onDestroy; every starter removes it before posting.
     */
    public Runnable coinTickTask = new Runnable() {
        @Override
        public void run() {
            sendGameAction(MachineCommand.SEARCH_COIN.getCode(), gameItem, null, null);
            mainHandler.postDelayed(this, 1000);  // 1秒后再执行
        }
    };

    /**
     * The comment button is looked up in the host activity's layout, not the fragment binding, so
     * the host must contain that id.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();

        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);

        (this.viewDelegate).getBinding().startGameCl.setOnClickListener(this::onStartGameClick);
        (this.viewDelegate).getBinding().reservationCL.setOnClickListener(this::onReservationClick);
        (this.viewDelegate).getBinding().cancelReservationCl.setOnClickListener(this::onCancelReservationClick);

        // Root touches go to onPullTouch, which can close a machine fragment shown on the host.
        this.viewDelegate.getBinding().getRoot().setOnTouchListener(this::onPullTouch);
        (this.viewDelegate).getBinding().btnBoodle1.setOnClickListener(this::onAddCoins5Click);
        (this.viewDelegate).getBinding().btnBoodle2.setOnClickListener(this::onAddCoins10Click);
        (this.viewDelegate).getBinding().btnBoodle3.setOnClickListener(this::onAddCoins20Click);
        (this.viewDelegate).getBinding().btnBoodle4.setOnClickListener(this::onAddCoins50Click);
        (this.viewDelegate).getBinding().btnBoodle5.setOnClickListener(this::onRemoveCoinsClick);
        (this.viewDelegate).getBinding().btnBoodle6.setOnClickListener(v -> {
        });

        (viewDelegate).getBinding().pullLeverContainer.setOnPullListener(new PullLeverContainer.PullListener() {
            @Override
            public void onPull(float progress) {
                (viewDelegate).getBinding().pullProgress.setCropPercent(progress);
                onPullFinished();
            }

            @Override
            public void onRelease(float progress) {

                // Power is progress times 255 truncated; e.g. 0.5 gives 127 and 1.0 gives 255.
                sendGameAction(MachineCommand.BOODLE_ATTACK.getCode(), gameItem, null, (int) (progress * 255));
                (viewDelegate).getBinding().pullProgress.animateCropOut(progress);

            }
        });

        (this.viewDelegate).getBinding().commonHoodle.getRoot().setOnClickListener(this::onCommonHoodleClick);
        (this.viewDelegate).getBinding().commonRewardCard.getRoot().setOnClickListener(this::onRewardCardClick);


    }

    public final void onAddCoinsDone() {
    }

    public final void onGameStart() {
    }

    public final void onGameReset() {
    }

    public final void onPullFinished() {
    }

    /**
     * Records the time of ACTION_DOWN and otherwise ignores everything but ACTION_UP. On release
     * it clears the dialog state and, when the host has a machine fragment open, resets the room
     * views, clears the static reference and consumes the event.
     */
    public final boolean onPullTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownTime = System.currentTimeMillis();
            }
            return false;
        }
        viewModel.setDialogState(false, "");
        if (GameActivity.machineFragment == null) {
            return false;
        }

        activity.resetRoomViews();

        GameActivity.machineFragment = null;

        return true;
    }

    public long touchDownTime = 0;

    /**
     * Unregisters from the host, stops the clock, marks the game as not running and closes the
     * countdown dialog.
     */
    public void release() {
        GameActivity gameActivity = this.activity;
        if (gameActivity != null) {
            gameActivity.removeFragmentCallback(this);
        }
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        viewModel.setGameRunning(false);
        this.viewDelegate.closeCountdownDialog();

    }

    @Override
    public void onReset() {
        // Restarts the clock only while attached and in no-look mode.
        if (isAdded() && viewModel != null && viewModel.isNoLookEnabled()) {
            CountDownTimer cd = this.countDownTimer;
            if (cd != null) {
                cd.start();
            }
        }
    }

    /**
     * Also called from the timer's onTick while the host is paused.
     */
    @Override
    public void onDismiss() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        if (this.viewDelegate != null) {
            this.viewDelegate.closeCountdownDialog();
        }

    }

    /**
     * Cancels the old timer before replacing the item. A null item or data leaves the cancelled
     * timer in place; otherwise, while attached, a new timer is built from the countdown seconds,
     * e.g. 60 gives 60000 ms ticking every 1000 ms. The new timer is not started here.
     */
    @Override
    public void onItemSelected(GameItem gameItem) {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.gameItem = gameItem;

        if (gameItem == null || gameItem.data == null) {
            return;
        }

        if (isAdded()) {

            this.countDownTimer = new CountdownTimer(gameItem.data.getCountDown() * 1000L, 1000, getActivity());
            return;
        }
    }

    /**
     * Sends OUT_ROOM before finishing, and skips finish when the host is already finishing.
     */
    private void closeActivity() {
        this.viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), this.gameItem);
        Activity host = this.activity;
        if (host != null && !host.isFinishing()) {
            this.activity.finish();
        }
    }

    /**
     * Cancel then start gives a full-length countdown again.
     */
    @Override
    public void onRetry() {
        CountDownTimer cd = this.countDownTimer;
        if (cd != null) {
            cd.cancel();
            this.countDownTimer.start();
        }
    }

    @Override
    public void onClear() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.viewDelegate != null) {
            this.viewDelegate.closeCountdownDialog();
        }
    }

    /**
     * Because mainHandler is static and outlives this fragment, coinTickTask must be removed here
     * or it would keep sending SEARCH_COIN after destruction; pending messageHandler messages are
     * dropped for the same reason.
     */
    @Override
    public void onDestroy() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        this.viewDelegate.closeCountdownDialog();
        messageHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacks(coinTickTask);
        this.compositeDisposable.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the target and asks the host to leave the room, passing the no-look flag;
     * jumpOtherGame later starts the stored game.
     */
    public final boolean setPendingJump(GameItem item) {
        this.pendingJumpGame = item;
        GameActivity host = this.activity;
        if (host != null) {
            ((HoodleActivity) host).handleRoomExit(viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * Stores the room and asks the host to leave; handleStartError enters it once the leave reply
     * arrives.
     */
    public final boolean setPendingRoom(String roomId) {
        this.pendingRoomId = roomId;
        GameActivity host = this.activity;
        if (host != null) {
            ((HoodleActivity) host).handleRoomExit(viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * Starts the stored game once and clears it so a second call does nothing.
     */
    public void jumpOtherGame() {
        GameItem jumpGame = this.pendingJumpGame;
        if (jumpGame != null) {
            GameNavigator.startGame(this.activity, jumpGame);
            this.pendingJumpGame = null;
        }

    }

    /**
     * Confirming this teleport dialog goes through setPendingRoom.
     */
    public void showChuanSongTip(final String roomId) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> setPendingRoom(roomId))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Shows the ready-to-start dialog once per queued state: yuyueQueued is cleared before
     * showing, and confirming sends START_GAME through onConfirmStart.
     */
    public void showYuYueSuccessTips() {
        if (!yuyueQueued) {
            return;
        }
        yuyueQueued = false;

        String title = "提示";
        String message = "预约成功，请开始游戏。";
        String confirmText = "确定";

        new TipsDialog(title, message, confirmText, false)
                .setConfirmListener(this::onConfirmStart)
                .show(requireActivity().getSupportFragmentManager(), "预约");
    }

    public final boolean onConfirmStart() {
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        return true;
    }

    /**
     * Opens the barrage sending dialog for the current item.
     */
    public void showChatDialog() {
        new BarrageSendDialog(activity, gameItem).show();
    }


    /**
     * Confirming this teleport dialog goes through setPendingJump with the chosen game.
     */
    public void showTeleportTip(GameItem item) {

        String title = "提示";
        String message = "是否传送?";
        String confirmText = "确定";

        new TipsDialog(title, message, confirmText)
                .setConfirmListener(() -> setPendingJump(item))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Saving and upload run on a new thread so file and network work leave the calling thread;
     * results come back through SaveCallback to the main-looper messageHandler.
     */
    @Override
    public void onSaveSuccess(final String path, final Bitmap bitmap, final String iv) {

        new Thread(() -> {
            // 执行网络请求
            saveImageAndUpload(path, bitmap, iv);
        }).start();

    }

    /**
     * The file is named from the current time in milliseconds plus ".png"; iv travels into
     * SaveCallback as the key that messageHandler matches.
     */
    public final void saveImageAndUpload(String path, Bitmap bitmap, String iv) {
        String fileName = System.currentTimeMillis() + ".png";
        ImageSaver imageSaver = new ImageSaver();
        imageSaver.saveBitmap(path, fileName, bitmap, activity);
        SaveCallback saveCallback = new SaveCallback(this, iv);
        imageSaver.uploadImage(activity, path + "/" + fileName, iv, saveCallback);
    }


    /**
     * Order matters: activity and gameItem are set and the item is stored in GameState before
     * super.onViewCreated, the view model is taken from the activity so it is shared with the
     * host, and observers are registered only after the timer exists because their handlers
     * restart it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        activity = ((GameActivity) requireActivity());
        tipOverlay = new TipOverlay(requireActivity());

        secondTipOverlay = new TipOverlay(requireActivity());


        // Requires the arguments bundle written by newInstance.
        this.gameItem = (GameItem) this.getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity()).get(GameViewModel.class);

        viewModel.loadOldModelChoice();


        // A recreated view may find a timer from the earlier view; it is cancelled before being
        // replaced.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        // Countdown seconds become milliseconds; e.g. 30 gives 30000 ms ticking each second.
        this.countDownTimer = new CountdownTimer(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());

        observeViewModel();


        this.activity.initChatViews();

        ((HoodleActivity) requireActivity()).setSaveCallback(this);
    }

    /**
     * Resets the sound button's background when the view and that button exist.
     */
    public void refreshUi() {
        if (viewDelegate != null) {
            if (viewDelegate.get(R.id.push_coin_sound) != null) {
                viewDelegate.get(R.id.push_coin_sound).setBackgroundResource(
                        R.drawable.push_icon_sound);
            }
        }
    }

    @Override
    public Class getDelegateClass() {
        return HoodleFragmentDelegate.class;
    }

    /**
     * An empty string counts as 0 and a non-numeric one throws NumberFormatException; e.g. "3"
     * fires game event 10.
     */
    public void handleTicketCount(String addTicketCount) {

        LogUtils.error("操作指令");

        long ticketCount = TextUtils.isEmpty(addTicketCount) ? 0L : Long.parseLong(addTicketCount);

        if (ticketCount > 0) {
            if (gameListener != null) {
                gameListener.onGameEvent(10);
            }
        }
    }

    /**
     * Fires game event 10 only for a positive count.
     */
    public void handleCoinCount(long addCoinCount) {
        if (addCoinCount > 0L) {
            if (gameListener != null) {
                gameListener.onGameEvent(10);
            }
        }
    }

    /**
     * Returns when both counts are zero or less; e.g. (0, 2) still shows the dialog. After showing
     * it fires event 10 and restarts the countdown from its full length.
     */
    public void showRewardDialog(long coinCount, long ticketCount) {
        if (coinCount <= 0L && ticketCount <= 0L) {
            return;
        }
        // 创建恭喜获取弹窗
        HoodleGainRewardDialogFragment.newInstance(coinCount, ticketCount)
                .show(getParentFragmentManager(), "恭喜获取-弹珠");


        if (this.gameListener != null) {
            this.gameListener.onGameEvent(10);
        }


        this.countDownTimer.cancel();
        this.countDownTimer.start();

    }
}
