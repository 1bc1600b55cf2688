/*
 * Base fragment for an arcade game room that turns server room and order callbacks into local game
 * state, a per-second countdown and the seat and player-head lists. Room results arrive in
 * onGameRoomOrderSuc, which builds a GameStatus for the view model and then calls initStartGame or
 * initEndGame. Those two start or stop two Runnables on one shared static Handler: a one-second
 * coin-query poll and a one-second countdown that calls onEndGameTime at zero. myGameStatusType is
 * shared state, read by startRunnable and removeRunnable so repeated start and end calls do not
 * restart or re-submit work. Subclasses supply the views, commands and timings through the
 * abstract methods.
 */
package com.game.base.frt;

import app.game.command.GameStatus;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.MachineType;
import app.game.command.RoomEvent;
import app.game.callback.OrderCallback;
import app.game.callback.OutMoneyCallback;
import app.game.callback.RoomOrderCallback;
import app.game.cache.GameState;
import app.game.order.AccountHelper;
import app.base2.BaseGameActivity;
import app.callback2.SaveCallback;
import app.list.FourItemGridDecoration;
import app.list.FourItemOffsetDecoration;
import app.list.PositionOffsetDecoration;
import app.list.RoomUserAdapter;
import app.list.SixItemGridDecoration;
import app.list.SixItemOffsetDecoration;
import app.session.UserSession;
import coin.CoinCallback;
import coin.dialog.LastTimeGameDialog;
import com.common.utils.ToastUtils;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DensityUtils;
import com.common.utils.ToastUtils;
import com.data.response.DollAiSettleResponse;
import com.example.bean.EmptyBean;
import com.example.http.bean.BaoJiGifBean;
import com.example.http.bean.EveryDayGifBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.bean.GameStartReturn;
import com.game.openFire.OpenFireGameActivity;
import com.game.openFire.OpenFireViewModel;
import com.game.view.RecyclerViewNoBugLinearLayoutManager;
import com.gz.common.ui.dialog.BaoJiDialog;
import com.gz.common.ui.dialog.EverydayGiftDialog;
import com.gz.common.ui.dialog.SystemSettingDialog;
import com.gz.common.ui.utils.RemoteConfig;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.midalor.live.qisheng.R;
import com.midalor.view.MyTextView;
import com.midalor.view.adapter.PlayerHeadPosAdapter;
import com.midalor.view.adapter.PositionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseGameFragment extends BaseGameFragment2 implements CoinCallback, RoomOrderCallback, OrderCallback, SaveCallback, OutMoneyCallback {
    /**
     * Static, so every instance of every subclass posts to the same Handler; removeCallbacks calls
     * below pass this instance's own Runnable objects, so they only remove this fragment's tasks.
     */
    private static final Handler handler = new Handler();
    /**
     * Only ever set to true in this class, by onGameOrderOpenFires; nothing here sets it back to
     * false.
     */
    private boolean isOpenFire;
    /**
     * Seconds left in the current play, decremented once per countdownRunnable tick and reset from
     * initCountdownTime when play starts or is extended.
     */
    public int countdownTime;//倒计时
    /**
     * Guards startRunnable and removeRunnable: startRunnable does nothing while in START_GAME or
     * an MJ out-coin state, and removeRunnable only acts when this is not WAITING_GAME.
     */
    protected GameStatus myGameStatusType = GameStatus.WAITING_GAME;//当前状态
    /**
     * When true, the next startRunnable keeps the current countdownTime instead of resetting it,
     * and clears this flag.
     */
    protected Boolean isOutCoins = false;//吐币中-true
    /**
     * Compared with the machine price before the last-time dialog sends a continue order; no line
     * in this class assigns it.
     */
    protected long myCoin;
    /**
     * Updated from the result field of a successful order whose status is "1".
     */
    protected long mCurrentCoin;

    /**
     * Seat count the head list was last laid out for (0, 5 or 6); updatePlayerHeadLayout compares
     * against it to skip rebuilding when nothing changed.
     */
    private int ordinarySeatLayoutCount;

    //头像区的布局
    protected RecyclerView playerHeadRecyclerView;
    protected final PlayerHeadPosAdapter playerHeadsAdapter = new PlayerHeadPosAdapter(new ArrayList<>());
    //位置区
    protected TextView personCount;
    protected TextView personDescription;
    protected RecyclerView imgRecyclerView;
    protected RoomUserAdapter gameUserIconAdapter;
    protected RecyclerView positionRecyclerView;
    protected PositionAdapter positionAdapter;

    protected OpenFireViewModel viewModel;
    /**
     * Polls coin state once per second by sending the subclass's selectCoin command, then re-posts
     * itself; it runs until removerSelectRun removes it.
     */
    private final Runnable searchCoinRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.sendCommand(selectCoin());
            getHandler().postDelayed(this, 1000);
        }
    };

    /**
     * One countdown tick, re-posted every second while play continues. While the view model
     * reports a charter game it only redraws the number and never decrements. In the other mode it
     * leaves timing to gameActivity and ends play when that check times out. Otherwise it
     * decrements: for example 21 becomes 20, redraws, shows the last-time dialog, and posts the
     * next tick; at 0 it sets GAME_ORDER and calls onEndGameTime without re-posting.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel.getMainState().isMyBaoJi()) {
                setCountdownTimeContent();
                getHandler().postDelayed(this, 1000);
                return;
            }

            if (gameActivity.isXiaJiOn()) {
                // This branch keeps re-posting after a timeout; the tick stops only when
                // removeCountdownCallback or removerCountdownRun removes it.
                if (gameActivity.checkXiaJiTimeout()) {
                    myGameStatusType = GameStatus.GAME_ORDER;
                    onEndGameTime();
                }
                getHandler().postDelayed(this, 1000);
            } else {
                if (countdownTime >= 1) {
                    countdownTime--;
                    setCountdownTimeContent();
                    if (countdownTime == 20) {
                        // A failure while showing the dialog is caught and logged so the countdown
                        // still re-posts below.
                        try {
                            showLastTimeDialog();
                        } catch (Exception e) {
                            Log.e("countdownTime-->", "showLastTimeDialog error: " + e.getMessage());
                        }
                    }
                    getHandler().postDelayed(this, 1000);
                    Log.e("countdownTime-->", countdownTime + "");
                } else {
                    Log.e("end--downTime-->", countdownTime + "");
                    myGameStatusType = GameStatus.GAME_ORDER;
                    onEndGameTime();
                }
            }
        }
    };
    /**
     * Built once by getLoadingDialog and reused by each showLoadingDialog and hideLoadingDialog
     * call.
     */
    private Dialog mProgressDialog = null;

    /**
     * Builds the view model's status from the game user record. With no record all flags stay
     * false and the queue number stays 0. When is_queue is empty the reservation-game flag is set
     * to true while the queue flag stays false. When is_queue is "1", nobody is playing and the
     * queue number is 1, both flags are true. The charter flag is true whenever the charter
     * countdown string is non-empty.
     */
    private static com.game.openFire.GameStatus getGameStatus(GameStartReturn data, boolean isGameUser, boolean isMyGame) {
        var gameUserBean = data.getGameUser();
        String is_baoji_time = "";
        boolean isReservation = false;
        boolean isReservationGame = false;
        int queue_num = 0;
        if (gameUserBean != null) {
            is_baoji_time = gameUserBean.getBaoji_cutdown_time();
            queue_num = gameUserBean.getQueue_nums();
            if (!TextUtils.isEmpty(gameUserBean.getIs_queue())) {
                isReservation = "1".equals(gameUserBean.getIs_queue());
                isReservationGame = !isGameUser && isReservation && queue_num == 1;
            } else {
                isReservationGame = true;
            }
        }
        Log.d("GameStatus=", "isGameUser=" + isGameUser + ", isMyGame=" + isMyGame + ", isBaoJi=" + (!is_baoji_time.isEmpty()) + ", isReservationGame=" + (isReservationGame) + ", isQueue=" + (isReservation) + ", queueNum=" + (queue_num));
        return new com.game.openFire.GameStatus(isGameUser, isMyGame, !is_baoji_time.isEmpty(), isReservationGame, isReservation, queue_num);
    }

    /**
     * Exposes the shared static Handler so subclasses post to the same queue that the remove
     * methods below clear.
     */
    public static Handler getHandler() {
        return handler;
    }

    public boolean isOpenFire() {
        return isOpenFire;
    }

    public void setOpenFire(boolean openFire) {
        isOpenFire = openFire;
    }

    /**
     * Implemented by subclasses; nothing in this class calls it.
     */
    public abstract void backGame();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast to OpenFireGameActivity, so the fragment must be attached to that
        // activity or the cast throws; registering here routes onSaveSuccess to this fragment.
        if (getActivity() != null) {
            ((OpenFireGameActivity) getActivity()).setSaveCallback(this);
        }
    }

    // 移除Handler的所有延迟任务和消息（可选，避免内存泄漏）
    @Override
    public void onDestroy() {
        // Stops every pending task and dialog: the last-time dialog, removeRunnable (which may
        // submit OUT_GAME when the state is GAME_ORDER), and both polling Runnables, so no tick
        // runs against a destroyed fragment.
        super.onDestroy();
        if (lastTimeGameDialog != null) {
            lastTimeGameDialog.dismiss();
        }
        removeRunnable();
        removeLastTime();
        removerCountdownRun();
        removerSelectRun();
        removeCountdownCallback();
    }

    /**
     * 发送游戏指令
     *
     * @param orderCommand 指令名
     * @param orderNum
     * @param orderLevel
     */
    public void postGameOrder(MachineCommand orderCommand, int orderNum, int orderLevel) {
        // Forwards a play command, with its count and level, straight to the shared order manager.
        AccountHelper.INSTANCE.getOrderManager().sendGameOperation(orderCommand, orderNum, orderLevel);
    }

    /**
     * 发送游戏指令
     *
     * @param orderCommand 指令名
     * @param orderNum
     * @param taskId
     */
    public void postGameOrder(MachineCommand orderCommand, int orderNum, String taskId) {
        // Forwards a coin command tied to a task id; the last argument is always 0 from this
        // overload.
        AccountHelper.INSTANCE.getOrderManager().sendCoinOrder(orderCommand, orderNum, taskId, 0);
    }

    /**
     * 发送游戏编号
     *
     * @param gameNumber 游戏编号
     */
    public void postGameOrder(String gameNumber) {
        // Sends the game number through the order manager's sit-image upload.
        AccountHelper.INSTANCE.getOrderManager().uploadSitImage(gameNumber);
    }

    /**
     * Handles a successful room order. It runs the entry reminder, refreshes when the event code
     * is 2, and pushes a new GameStatus to the view model. It then starts play only when someone
     * is playing and that player is this user, else it ends play. After that it hands the data to
     * gameRoomInfo. Last, it updates the activation view with the current player's id or an empty
     * string.
     */
    @Override
    public void onGameRoomOrderSuc(String lastCoin, RoomEvent event,
                                   boolean isVip, String vip_content, GameStartReturn gameStartReturn, String userId, String isComeTask) {
        // 进入游戏 出票任务提醒
        if (event == RoomEvent.ENTERING_THE_ROOM) {
            // isAdded guards requireActivity, which throws once the fragment is detached.
            if (isAdded()) {
                String user_come_log_id = gameStartReturn.getUser_come_log_id();
                // Falls back to a fixed tag when the server gives no entry log id.
                ChangWanActivationViewModel.requestReminder(requireActivity(), lastCoin, TextUtils.isEmpty(user_come_log_id) ? "room-entry" : user_come_log_id);
            }
        }

        if (event.getCode() == 2) {
            gameActivity.startRefresh();
        }
        boolean isGameUser = "1".equals(gameStartReturn.getIs_gameUser()); // 是否有人在玩
        // "0" here means the current user is the one playing, as the field comment states.
        boolean isMyGame = "0".equals(gameStartReturn.getIs_my_game());//0-我正在玩
        com.game.openFire.GameStatus gameStatus = getGameStatus(gameStartReturn, isGameUser, isMyGame);
        // Set before initStartGame and initEndGame run, so the charter check in countdownRunnable
        // and showLoadingDialog reads this new status.
        viewModel.setMainState(gameStatus);
        //是否编号绑定机台
        GameStartReturn.GadgetSuoMachine gadgetSuoMachine = gameStartReturn.getGadgetSuoMachine();
        if (gadgetSuoMachine != null) {
            viewModel.setGadgetMachine(gadgetSuoMachine);
        }
        if (isGameUser) {
            if (isMyGame) {
                //我在游戏中
                initStartGame();
                GameStartReturn.GameUserBaoJiStart baoJiStart = gameStartReturn.getBaoJiStart();
                if (baoJiStart != null) {
                    // A charter start tip is shown only when this user is playing and the server
                    // sent charter start data.
                    showBaoJiStartTip(baoJiStart);
                }
                Log.d("onGameRoomOrderSuc=", event.getLabel());
            } else {
                //别人在游戏中
                initEndGame();
            }
        } else {
            //没人在游戏中
            initEndGame();
        }
        // Called on every branch, after the start or end handling above.
        gameRoomInfo(lastCoin, event, isVip, vip_content, gameStartReturn);

        if (isAdded()) {
            boolean isEmptyPosition = false;
            var game_user = gameStartReturn.getGameUser();
            // More than one position entry counts as multi-seat, and then no user id is passed on.
            if (gameStartReturn.getPositionData() != null && gameStartReturn.getPositionData().size() > 1) {
                isEmptyPosition = true;
            }
            // The user id is passed only when there is at most one position entry, a game user
            // record exists, and someone is playing; in every other case an empty string is
            // passed.
            ChangWanActivationViewModel.updateChangWanView(requireActivity(), isEmptyPosition || game_user == null || !isGameUser ? "" : game_user.getUser_id(), gameStatus.isMyBaoJi());
        }
    }

    public abstract View getCountdownView();

    /**
     * Returns 5 or 6 only for a machine outside the listed types and name substrings whose
     * position list has exactly 5 or 6 entries; otherwise it returns 0. Example: 6 positions on
     * type 9011 gives 0, and 6 positions on another type gives 6. It reads machineGame and the
     * position list without null checks, so callers check them first.
     */
    private int getOrdinarySeatLayoutCount(GameStartReturn gameStartReturn) {
        int machineType = BaseGameActivity.machineGame.data.getMachine_types();
        String machineName = BaseGameActivity.machineGame.data.getMachine_name();

        boolean isClawMachine = (machineType == GameTitle.NewXinYunCaiShen.getCode()) || (machineType == 9011) || (machineType == 9013) || (machineType == 9008)
                || (machineType == 9009) || (machineName != null && (machineName.contains("财神") || machineName.contains("天天")));

        int gameUserPosition = gameStartReturn.getPositionData().size();
        int newGameUserPosition;
        if (!isClawMachine && (gameUserPosition == 5 || gameUserPosition == 6)) {
            newGameUserPosition = gameUserPosition;
        } else {
            newGameUserPosition = 0;
        }
        return newGameUserPosition;
    }

    /**
     * True for 4, 5 or 8 positions, or for 6 positions when the ordinary layout count is 6 or the
     * machine name has one of the two listed substrings. It is also true for types 9011, 9013,
     * 9008 and 9009 whatever the count. Example: 6 positions on type 9011 with another name gives
     * true through the type test, not the 6-position test. Returns false early on any null input.
     */
    public boolean hasPlayerHeadPositions(GameStartReturn gameStartReturn) {
        if (gameStartReturn == null || gameStartReturn.getPositionData() == null || BaseGameActivity.machineGame == null || BaseGameActivity.machineGame.data == null) {
            return false;
        }
        int gameUserPosition = gameStartReturn.getPositionData().size();
        int machineType = BaseGameActivity.machineGame.data.getMachine_types();
        String machineName = BaseGameActivity.machineGame.data.getMachine_name();

        return gameUserPosition == 4 || gameUserPosition == 5 || gameUserPosition == 8 ||
                (gameUserPosition == 6 && (getOrdinarySeatLayoutCount(gameStartReturn) == 6 ||
                        (machineName != null && (machineName.contains("星球大战") || machineName.contains("空袭风暴"))))) ||
                machineType == 9011 || machineType == 9013 || machineType == 9008 || machineType == 9009;
    }

    @Override
    public abstract void onGameRoomOrderSuc();

    /**
     * Handles a successful order reply by its status: "-1" on a push-coin command means low
     * balance, "-2" means the user is no longer in the live room, and "-3" or "-4" means a
     * coin-out failure. Any other status runs the normal path below.
     */
    @Override
    public void onGameOrderSuc(String position, String status, String gameStartIcon, String result, MachineCommand command) {
        //上分失败
        if (!((command != MachineCommand.MJ_PUSH_COIN && command != MachineCommand.PUSH_COIN) || !TextUtils.equals(status, "-1"))) {
            //余额不足充值
            showLessMoneyDialog();
        } else if (TextUtils.equals(status, "-2")) {
            Log.e("status", "不在直播间");
            //不在直播间
            requireActivity().finish();
        } else if (TextUtils.equals(status, "-3") || TextUtils.equals(status, "-4")) {
            //出币弹框提醒
            showOutMoneyFailFragmentDialog();
        } else{
            // An order whose code matches the subclass's open-fire code restarts the countdown at
            // its full value.
            if (initOpenFireOrder() == command.getCode()) {
                countdownTime = initCountdownTime();
            }
            // gameStartIcon and result must be decimal long strings here; Long.parseLong throws on
            // null or non-numeric text.
            if (Long.parseLong(gameStartIcon) >= 1) {
                viewModel.playCoinSound();
                onGameReturn(gameStartIcon);
            }
            if (status.equals("1")) {
                mCurrentCoin = Long.parseLong(result);
            }
            // Always reached on this path, whatever the status, with the parsed values.
            returnCheckBalances(position, Long.parseLong(gameStartIcon), Long.parseLong(result), command);
        }
    }

    /**
     * Empty hook for subclasses, called with the parsed values after each non-error order reply.
     */
    public void returnCheckBalances(String position, long gameStartIcon, long result, MachineCommand command) {

    }

    @Override
    public void onGameRoomOrderFail(String status, String msg, String isFinish) {
        //房间内操作-交互失败
        Log.e("4gameInfo-->", "失败----isGame: " + status + "--提示内容--" + msg);
        if (TextUtils.equals(status, "-2")) {
            //不在直播间
            if (isFinish.equals("0")) {
                ToastUtils.showLong(requireActivity(), msg);
                requireActivity().finish();
            } else {
                requireActivity().finish();
            }
            return;
        }
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (TextUtils.equals(status, "888")) {
            ToastUtils.showLong(getActivity(), msg);
            requireActivity().finish();
            return;
        }
        // The start button stays disabled after this; nothing in this class enables it again.
        if (TextUtils.equals(status, "1")) {
            initEndGame();
            getStartGameView().setClickable(false);
            getStartGameView().setEnabled(false);
        }
        ToastUtils.showLong(getActivity(), msg);
    }

    public abstract void gameRoomInfo(String lastCoin, RoomEvent event, boolean isVip, String vip_content, GameStartReturn data);

    @Override
    public void onGameOrderOpenFires() {
        if (!isOpenFire()) {
            setOpenFire(true);
        }
    }

    @Override
    public void onGetMyCoinSuc(long myCoin) {
        if (myCoin > 0 && myCoin >= BaseGameActivity.machineGame.data.getMachine_price()) {
            AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.START_GAME);
        }
    }

    @Override
    public abstract void onSaveSuccess(String orderId, Bitmap bitmap, String bitmapFilePath);

    @Override
    public void onGameOrderFail() {
    }

    public abstract int initOpenFireOrder();

    public abstract MachineCommand openFireGameOrder();

    public abstract MachineCommand selectCoin();

    public abstract void onGameReturn(String result);

    public abstract void onEndGameTime();

    public abstract int initCountdownTime();

    public abstract void endGame();

    public abstract void startGame();

    public abstract void showChuanSongTip(String msg);

    public abstract void showChangePosTip(String msg, String pos);

    public abstract void showYuYueSuccessTips();

    public abstract void showBaoJiStartTip(GameStartReturn.GameUserBaoJiStart data);

    public abstract void showBaoJiEndTip(GameStartReturn.GameUserBaoJiEnd data);

    public abstract ImageView getStartGameView();

    /**
     * Removing before posting keeps at most one copy of the poll queued, so repeated calls do not
     * speed it up; delay 0 runs the first query on the next loop pass.
     */
    public void startSelectRun() {
        getHandler().removeCallbacks(searchCoinRunnable);
        getHandler().postDelayed(searchCoinRunnable, 0);
    }

    public void removerSelectRun() {
        getHandler().removeCallbacks(searchCoinRunnable);
    }

    /**
     * Same remove-then-post rule as startSelectRun; the countdown view is shown before the first
     * tick so the number is visible at once.
     */
    public void startCountdownRun() {
        removeCountdownCallback();
        Log.e("postGameOrder-->", "startCountdownRun:开启倒计时 ");
        getCountdownView().setVisibility(View.VISIBLE);
        getHandler().postDelayed(countdownRunnable, 0);
    }

    public void removeCountdownCallback() {
        getHandler().removeCallbacks(countdownRunnable);
    }

    /**
     * Hides the view as INVISIBLE, keeping its layout space, and stops the tick.
     */
    public void removerCountdownRun() {
        getCountdownView().setVisibility(View.INVISIBLE);
        removeCountdownCallback();
    }

    /**
     * Stops the countdown. From GAME_ORDER it also stops polling, submits OUT_GAME and hides the
     * view as GONE. From any state other than WAITING_GAME it then resets the state to
     * WAITING_GAME, except MJ_GAME_END_TIME_OUT_COIN, which stays so the coin-out phase is not
     * lost. In WAITING_GAME only the countdown stop runs, so calling this twice does not submit
     * OUT_GAME twice.
     */
    public void removeRunnable() {
        removerCountdownRun();
        if (myGameStatusType != GameStatus.WAITING_GAME) {
            if (myGameStatusType == GameStatus.GAME_ORDER) {
                removerSelectRun();
                removerCountdownRun();
                AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.OUT_GAME);
                if (getCountdownView() != null) {
                    getCountdownView().setVisibility(View.GONE);
                }
            }
            //烧出吐币
            if (myGameStatusType != GameStatus.MJ_GAME_END_TIME_OUT_COIN) {
                myGameStatusType = GameStatus.WAITING_GAME;
            }
        }
    }

    /**
     * startRunnable runs before the subclass's startGame, so the state is START_GAME and the
     * countdown is running when startGame runs; the return value of isStartSearch is not used
     * here.
     */
    public void initStartGame() {
        startRunnable();
        startGame();
        isStartSearch();
    }

    //是否开机搜币
    public boolean isStartSearch() {
        return true;
    }

    /**
     * Shows the remaining seconds with an "s" suffix, for example 15 shows "15s"; the MyTextView
     * branch runs only when the view is not already a TextView.
     */
    public void setCountdownTimeContent() {
        if (getCountdownView() != null) {
            if (getCountdownView() instanceof TextView) {
                ((TextView) getCountdownView()).setText(String.format(Locale.getDefault(),"%ds" , countdownTime));
            } else if (getCountdownView() instanceof MyTextView) {
                ((MyTextView) getCountdownView()).setText(String.format(Locale.getDefault(),"%ds" , countdownTime));
            }
        }
    }

    public void openSetDialog() {
        SystemSettingDialog settingDialog = new SystemSettingDialog(requireActivity());
        settingDialog.show(requireActivity().getSupportFragmentManager(), "系统设置");
    }

    /**
     * Builds one string from the machine type number followed by its name, for example type 9011
     * with name "A" gives "9011A". It returns true when any non-empty remote-config entry is a
     * substring of that string. Empty entries are skipped because contains("") is always true and
     * would match every machine.
     */
    public boolean isForBidRockerMachine() {
        List<String> rockerTypes = RemoteConfig.getDefaultRockerTypes();
        String compareString = BaseGameActivity.machineGame.data.getMachine_types() + BaseGameActivity.machineGame.data.getMachine_name();
        for (String rockerType : rockerTypes) {
            if (!TextUtils.isEmpty(rockerType)) {
                if (compareString.contains(rockerType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same substring test as isForBidRockerMachine, using the remote head-type list.
     */
    public boolean isForBidHeadMachine() {
        List<String> headTypes = RemoteConfig.getDefaultHeadTypes();
        String compareString = BaseGameActivity.machineGame.data.getMachine_types() + BaseGameActivity.machineGame.data.getMachine_name();
        for (String headType : headTypes) {
            if (!TextUtils.isEmpty(headType)) {
                if (compareString.contains(headType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Initial setup with count 0, which uses the default layout for the machine; later updates go
     * through updatePlayerHeadLayout.
     */
    public void setplayerHeads(View view) {
        configurePlayerHeads(view, 0);
    }

    /**
     * Rebuilds the head list only for 4, 5, 6 or 8 positions with no null entries, and only when
     * the ordinary layout count differs from the one last used. It returns true only when it
     * rebuilt. Example: after setplayerHeads (count 0), 6 positions on an unlisted machine give 6,
     * so the list is rebuilt and true is returned; a second call with the same data returns false.
     */
    public boolean updatePlayerHeadLayout(View view, GameStartReturn gameStartReturn) {
        if (view == null || gameStartReturn == null || gameStartReturn.getPositionData() == null || BaseGameActivity.machineGame == null || BaseGameActivity.machineGame.data == null) {
            return false;
        }

        int positionCount = gameStartReturn.getPositionData().size();
        boolean needReconfigure = (positionCount == 4 || positionCount == 5 || positionCount == 6 || positionCount == 8);
        if (!needReconfigure) {
            return false;
        }

        for (GameStartReturn.PositionDataBean positionDataBean : gameStartReturn.getPositionData()) {
            if (positionDataBean == null) {
                return false;
            }
        }

        int positionPosCount = getOrdinarySeatLayoutCount(gameStartReturn);
        if (ordinarySeatLayoutCount != positionPosCount) {
            configurePlayerHeads(view, positionPosCount);
            return true;
        }
        return false;
    }

    /**
     * Lays out the player-head list. The layout manager is chosen by one else-if chain, and the
     * item decoration by a second chain that checks the name substrings in its own order. The
     * count is stored first because both chains read ordinarySeatLayoutCount.
     */
    private void configurePlayerHeads(View view, int positionPosCount) {
        this.ordinarySeatLayoutCount = positionPosCount;
        // 获取要操作的布局
        playerHeadRecyclerView = view.findViewById(R.id.posHeads_recycler_view);

        for (int i = 0; i < playerHeadRecyclerView.getItemDecorationCount(); i++) {
            playerHeadRecyclerView.removeItemDecorationAt(i);
        }

        // For NewXinYunCaiShen the method returns here, so this call sets no layout manager,
        // adapter or decoration.
        if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.NewXinYunCaiShen.getCode()) {
            return;
        } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
            // canScrollVertically is overridden to return true for each grid layout built here.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            playerHeadRecyclerView.setLayoutManager(layoutManager);
        } else if (ordinarySeatLayoutCount == 6 && BaseGameActivity.machineGame.data.getMachine_name().contains("星球大战")) {
            playerHeadRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), 6, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        } else if (ordinarySeatLayoutCount == 6 && BaseGameActivity.machineGame.data.getMachine_name().contains("空袭风暴")) {
            playerHeadRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), 6, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            playerHeadRecyclerView.setLayoutManager(layoutManager);
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            playerHeadRecyclerView.setLayoutManager(layoutManager);
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9008) {
            playerHeadRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), 5, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            playerHeadRecyclerView.setLayoutManager(layoutManager);
        } else if (ordinarySeatLayoutCount > 0) {
            // Any other machine with a 5 or 6 seat count gets that many columns; a count of 0
            // falls to the 4-column default below.
            playerHeadRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), ordinarySeatLayoutCount, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        } else {
            playerHeadRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), 4, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        }

        playerHeadRecyclerView.setAdapter(playerHeadsAdapter);

        // Each offset is a scaled design position minus 16 dp turned into pixels; for example at
        // density 3.0 the code subtracts 48 px from the scaled value.
        int basePadding = 16;
        // System display metrics are used here, not the activity's resources, for the padding
        // density.
        float density = Resources.getSystem().getDisplayMetrics().density;
        if (BaseGameActivity.machineGame.data.getMachine_name().contains("天天")) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(4, (int) (GameState.scaleX(requireActivity(), 100) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
            playerHeadRecyclerView.addItemDecoration(new FourItemOffsetDecoration(requireActivity(), (int) (GameState.scaleX(requireActivity(), 100) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else if (ordinarySeatLayoutCount == 6 && BaseGameActivity.machineGame.data.getMachine_name().contains("星球大战")) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(6, (int) (GameState.scaleX(requireActivity(), 105) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else if (ordinarySeatLayoutCount == 6 && BaseGameActivity.machineGame.data.getMachine_name().contains("空袭风暴")) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(4, (int) (GameState.scaleX(requireActivity(), 170) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 630) - basePadding * density)));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
            playerHeadRecyclerView.addItemDecoration(new SixItemGridDecoration(requireActivity()));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
            playerHeadRecyclerView.addItemDecoration(new FourItemGridDecoration(requireActivity()));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9008) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(5, (int) (GameState.scaleX(requireActivity(), 140) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 555) - basePadding * density)));
        } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
            playerHeadRecyclerView.addItemDecoration(new SixItemOffsetDecoration(requireActivity(), (int) (GameState.scaleX(requireActivity(), 100) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else if (ordinarySeatLayoutCount == 6) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(6, (int) (GameState.scaleX(requireActivity(), 105) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else if (ordinarySeatLayoutCount == 5) {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(5, (int) (GameState.scaleX(requireActivity(), 140) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 575) - basePadding * density)));
        } else {
            playerHeadRecyclerView.addItemDecoration(new PositionOffsetDecoration(4, (int) (GameState.scaleX(requireActivity(), 170) - basePadding * density), (int) (GameState.scaleY(requireActivity(), 630) - basePadding * density)));
        }
    }

    /**
     * 初始化人数布局
     *
     * @param view
     */
    public void initCount(View view) {
        // Binds the room-count views, sets up the overlapping avatar row, and builds the seat list
        // whose taps either warn the user or ask to switch machines.
        personCount = view.findViewById(R.id.view_room_count_tv_person_count);
        personDescription = view.findViewById(R.id.view_room_count_tv_person_description);
        imgRecyclerView = view.findViewById(R.id.view_room_count_img_recycler_view);
        positionRecyclerView = view.findViewById(R.id.position_recycler_view);
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        gameUserIconAdapter = new RoomUserAdapter(getActivity(), null);
        imgRecyclerView.setAdapter(gameUserIconAdapter);
        imgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every avatar but the first gets a -15 dp left offset, so the icons overlap in a
                // row.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = DensityUtils.dp2px(-15);
                }
            }
        });
        // A seat value of "10" gives 5 columns, any other value gives 4.
        positionRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity(), BaseGameActivity.machineGame.getData().getSeat().equals("10") ? 5 : 4, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        positionAdapter = new PositionAdapter(new ArrayList<>());
        // Stable ids let RecyclerView match rows across updates; the adapter must return matching
        // getItemId values for this to take effect.
        positionAdapter.setHasStableIds(true);
        positionAdapter.setOnPostionClickListener((machineGroupNum, positionNum, flags) -> {
            //先判断是不是当前机台
            if (BaseGameActivity.machineGame.data.getMachine_number().equals(machineGroupNum)) {
                ToastUtils.showToast(gameActivity, "您已在当前位置");
            } else {
                // 切换机台
                showChangePosTip(positionNum, machineGroupNum);
            }
        });

        positionRecyclerView.setAdapter(positionAdapter);
    }

    //======================出币处理部分=======================
    //网络出币回调
    @Override
    public void onOutMoney() {
        hideLoadingDialog();
        ToastUtils.showLong(requireActivity(), "网络异常，请重试");
    }

    /**
     * Starts play once: it does nothing in START_GAME or any of the three MJ out-coin states.
     * Otherwise it either consumes isOutCoins, keeping the countdown value, or resets the
     * countdown. It then sets START_GAME, starts the coin poll unless the game view is MJ, and
     * starts the countdown tick.
     */
    public void startRunnable() {
        if (myGameStatusType != GameStatus.START_GAME && myGameStatusType != GameStatus.MJ_GAME_OUT_COIN && myGameStatusType != GameStatus.MJ_GAME_BACK_OUT_COIN && myGameStatusType != GameStatus.MJ_GAME_END_TIME_OUT_COIN) {
            if (isOutCoins) {
                isOutCoins = false;
            } else {
                countdownTime = initCountdownTime();
            }
            myGameStatusType = GameStatus.START_GAME;
            if (isStartSearch()) {
                if (gameActivity.getGameInfoView() != MachineType.MJ) {
                    startSelectRun();
                }
            }
            startCountdownRun();
            getCountdownView();
        }
    }

    /**
     * Shows the view and starts the animation; pair it with getGameAddCoinAnimation, whose
     * listener hides the view again when it ends.
     */
    public void startAnimation(TextView view, String text, Animation animation) {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        view.startAnimation(animation);
    }

    /**
     * Loads the animation and adds a listener that sets the given view to GONE when the animation
     * ends.
     */
    public Animation getGameAddCoinAnimation(View view, int animResId) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), animResId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        return animation;
    }

    /**
     * Non-null while a last-time dialog is shown; the null check in showLastTimeDialog keeps a
     * second one from opening.
     */
    private LastTimeGameDialog lastTimeGameDialog;

    /**
     * Shown when the countdown reaches 20 and only while the activity is in the foreground. On
     * confirm it checks the myCoin field against the machine price, then resets the countdown and
     * sends the open-fire command, or reports low balance. On leave it shows the loading dialog.
     * Either way it clears the reference so a later call can build a new dialog.
     */
    public void showLastTimeDialog() {
        if (gameActivity.isForeground()) {
            hideBackDialog();
            if (lastTimeGameDialog == null) {
                lastTimeGameDialog = new LastTimeGameDialog();
                lastTimeGameDialog.setCountdown(20);
                Bundle bundle = new Bundle();
                bundle.putString("time", "20");
                lastTimeGameDialog.setListener((isSuccess, isLeave) -> {
                    if (isSuccess) {
                        if (myCoin > 0 && myCoin >= BaseGameActivity.machineGame.data.getMachine_price()) {
                            countdownTime = initCountdownTime();
                            viewModel.sendCommand(openFireGameOrder());
                        } else {
                            showLessMoneyDialog();
                        }
                    }
                    if (isLeave) {
                        showLoadingDialog();
                    }
                    removeLastTime();
                });
                lastTimeGameDialog.show(getChildFragmentManager(), lastTimeGameDialog.toString());
            }
        }
    }

    private void removeLastTime() {
        if (lastTimeGameDialog != null) {
            lastTimeGameDialog.dismiss();
            lastTimeGameDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here means a paused screen never keeps the dialog; the foreground check in
        // showLastTimeDialog then stops a new one from opening.
        removeLastTime();
    }

    public void showLessMoneyDialog() {
        ToastUtils.showToast(requireActivity(), "余额不足！");
    }

    /**
     * Restarts the countdown tick from the current countdownTime without resetting its value.
     */
    public void resetDownTimer() {
        startCountdownRun();
    }

    /**
     * Builds the dialog lazily on first use; it cannot be cancelled by Back or an outside tap, so
     * only hideLoadingDialog closes it.
     */
    private Dialog getLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(gameActivity, R.style.progress_dialog);
            mProgressDialog.setContentView(R.layout.progressdialog);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            Window window = mProgressDialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return mProgressDialog;
    }

    /**
     * 显示等待弹框
     */
    public Dialog showLoadingDialog() {
        Dialog loadingDialog = getLoadingDialog();
        TextView tvText = loadingDialog.findViewById(R.id.tv_loadingmsg);
        if (viewModel.getMainState().isMyBaoJi()) {
            tvText.setText("包机出票中\n请勿离开...");
        } else {
            tvText.setText("出票中\n请勿离开...");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭等待弹框
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends the user id and machine group number. On success it calls refreshShouCang(true) and
     * shows the raw response text; on failure it shows only the error code.
     */
    public void collectMachine(String number) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", number);
        ApiUtil.getTtlApi().collectMachine(httpBody.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data, String jsonData) {
                refreshShouCang(true);
                ToastUtils.showToast(getContext(), jsonData);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showToast(getContext(), code);
            }
        });
    }

    /**
     * Mirror of collectMachine that calls refreshShouCang(false) on success.
     */
    public void concelCollectMachine(String number) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", number);
        ApiUtil.getTtlApi().cancelCollectMachine(httpBody.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data, String jsonData) {
                refreshShouCang(false);
                ToastUtils.showToast(getContext(), jsonData);
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showToast(getContext(), code);
            }
        });
    }

    /**
     * Empty hook, called with true after a successful collect and false after a successful cancel.
     */
    public void refreshShouCang(boolean isCollect) {

    }

    /**
     * The timer is cancelled and removeRunnable runs before the subclass's endGame, so the state
     * is reset and any OUT_GAME order is already submitted when endGame runs.
     */
    public void initEndGame() {
        gameActivity.cancelXiaJiTimer();
        removeRunnable();
        endGame();
    }

    public void getEveryDayGift() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getEveryDayGift(httpBody.toJson()).enqueue(new MyRetrofitCallback<EveryDayGifBean>() {
            @Override
            public void onSuccess(EveryDayGifBean data, String jsonData) {
                // The reply may arrive after the fragment is detached; without this check
                // requireActivity would throw.
                if (!isAdded()) {
                    return;
                }
                EverydayGiftDialog everydayGiftDialog = EverydayGiftDialog.newInstance(data);
                everydayGiftDialog.show(requireActivity().getSupportFragmentManager(), "每日礼包");
            }

            @Override
            public void onFailure(String code, String message) {
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showLong(requireActivity(), code);
            }
        });
    }

    //获取包机列表数据
    public void getBaoJiInfo() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("type", "1");
        httpBody.add("is_baoji", "4");
        ApiUtil.getTtlApi().getRecharge_BaojiList(httpBody.toJson()).enqueue(new MyRetrofitCallback<BaoJiGifBean>() {
            @Override
            public void onSuccess(BaoJiGifBean data, String jsonData) {
                // The dialog opens only when the list has exactly two entries and the first has a
                // money list; any other shape shows a not-found toast.
                if (data.getRechargeList().size() == 2 && data.getRechargeList().get(0).getList_money() != null) {
                    BaoJiDialog baoJiDialog = BaoJiDialog.newInstance(data);
                    baoJiDialog.show(requireActivity().getSupportFragmentManager(), "任玩包机");
                } else {
                    ToastUtils.showToast(gameActivity, "包机列表不存在");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showToast(gameActivity, code);
            }
        });
    }

    /**
     * Same as the two-argument form with no error callback, so a "-1" failure reports nothing.
     */
    public void dollAiSettlePre(DollAiSettleCallback dollAiSettleCallback) {
        dollAiSettlePre(dollAiSettleCallback, null);
    }

    /**
     * Posts the stored user code and machine id. A null success body runs the error callback, if
     * any, and shows a toast. A failure whose message is "-1" runs only the error callback. Any
     * other failure calls onSettled with null, so callers must handle a null result.
     */
    public void dollAiSettlePre(DollAiSettleCallback dollAiSettleCallback, Runnable networkErrorCallback) {
        HttpBody httpBody = HttpBody.getBody();
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        httpBody.add("user_code", accountHelper.getMachineInfoStore().getUserCode());
        httpBody.add("machine_id", accountHelper.getMachineInfoStore().getMachineId());
        ApiUtil.getTtlApi().dollAiSettlePre(httpBody.toJson()).enqueue(new MyRetrofitCallback<DollAiSettleResponse>() {
            @Override
            public void onSuccess(DollAiSettleResponse data, String jsonData) {
                if (data == null) {
                    if (networkErrorCallback != null) {
                        networkErrorCallback.run();
                    }
                    ToastUtils.showToast(requireActivity(), "识别结果为空，请重试");
                } else {
                    dollAiSettleCallback.onSettled(data);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (message != null && message.equals("-1")) {
                    if (networkErrorCallback != null) {
                        networkErrorCallback.run();
                    }
                } else {
                    dollAiSettleCallback.onSettled(null);
                }
            }
        });
    }

    /**
     * Receives the settle result, or null for a failure other than "-1".
     */
    public interface DollAiSettleCallback {
        void onSettled(DollAiSettleResponse data);
    }
}
