/*
 * Runs the in-room screen for a remotely played machine that fires cannons and pushes coins. Taps
 * and holds become machine commands sent through postGameOrder, sendCommand and the view model.
 * Panels are redrawn from view-model LiveData and from each room snapshot passed to gameRoomInfo.
 * Handler repeaters drive auto fire, batch coin pushing and held cannon upgrades, and every stop
 * path removes them. Settlement sends tagged screenshots whose upload results arrive on
 * imageHandler and lead to AI settlement, a refund dialog or an out-money order. A reserved
 * settlement is tied to the order manager's session epoch, so answers from an older epoch are
 * dropped.
 */
package com.game.openFire;

import com.chad.library.adapter4.BaseQuickAdapter;

import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import com.common.utils.RedDotData;
import com.common.utils.TodayReminder;
import com.example.http.retrofit.JsonResult;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireCannonOverDialogFragment;
import com.game.dialog.AutoFireCannonSettingsDialogFragment;
import com.game.dialog.SaveAutoUtil;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.sybelix.viewmodel.SharedViewModel;
import app.activity.icon.ActivityIconDispatcher;
import app.model.AutoFireSettings;
import app.chat.BulletOverlay;
import app.chat.ChitchatPoller;
import app.coin.RepeatScheduler;
import app.game.cache.GameState;
import app.game.callback.OutMoneyCallback;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.order.AccountHelper;
import app.proxy.EventRegistry;
import app.redpacket.RedPacketAnimator;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONException;
import org.json.JSONObject;
import app.base2.BaseGameActivity;
import app.game.model.CircusEeStatus;
import app.event.ConsumableValue;
import com.bean.Game;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.GameActivities;
import com.sybelix.bean.ActivityBean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.WatermarkUtils;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import app.game.command.GameTitle;
import app.game.countdown.TimeSpan;
import app.route.AppRouter;
import app.api.MachineBindApi;
import app.api.ReliefRepository;
import callback.ActivityCallback;
import app.session.UserSession;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.data.response.AppointInfoResponse;
import com.data.response.DollAiSettleResponse;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.TriggerReliefGifResponse;
import com.dialog.refund.RefundDialog;
import java.util.Locale;
import java.util.function.Consumer;
import android.widget.ListView;
import app.api.RoomRepository;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.LuckyTreeDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.databinding.IncludeMojieTitleViewBinding;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import model.CoinExchangeResult;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import chat.ChatRecordAdapter;
import com.example.bean.CunQianGuanBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.utils.MessageType;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import event.EventBusHelper;
import app.chat.GameBulletCache;
import app.norrator.GameNavigator;
import coin.CoinCallback;
import coin.dialog.PushCoinSettingDialog;
import com.gz.common.ui.dialog.SystemSettingDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.PicUploadCallback;
import image.ImageSaver;
import app.reservation.ReservationType;
import android.graphics.Color;
import com.common.utils.TimeFormatUtils;
import com.game.dialog.BarrageSendDialog;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;

/**
 * The class passes itself to ActivityIconDispatcher.handleIcon from onGameIconClick, so the
 * dispatcher gets this fragment as its ActivityIconCallbacks and as the host returned by
 * getActivityIconHost.
 */
public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding>
        implements ActivityIconDispatcher.ActivityIconCallbacks {

    private static final int MIN_CLICK_DELAY_TIME = 3000;
    private static final long WORLD_CHAT_POLL_INTERVAL_MS = 15000L;
    /**
     * Static, so the three-second refresh throttle in onRefreshClick is shared by every instance
     * of this fragment for the life of the process, not reset when a new screen opens.
     */
    private static long lastClickTime = 0L;
    /**
     * Built from OpenFireGameActivity's simple name, so log lines from this fragment carry the
     * same tag as the activity's.
     */
    public static final String TAG = OpenFireGameActivity.class.getSimpleName();
    /**
     * Static guard for the machine picker. removeEvviZa clears it, and showMachineFragment returns
     * early while it is non-null.
     */
    private static Fragment mMachineFragment = null;
    /**
     * Static reference to whatever fragment sits in the otherFragment container (recharge or
     * backpack). The recharge buttons add nothing while it is set, and only removeEvviZa or
     * onShowPropsChanged(false) clears it, so it outlives this instance if neither runs.
     */
    private static Fragment mOtherFragment = null;
    /**
     * One process-wide handler that the auto-fire, coin and upgrade runnables are posted to and
     * removed from; because it is static, onDestroy must remove this fragment's runnables or they
     * would keep running against a destroyed view.
     */
    private static final android.os.Handler handler = new android.os.Handler();
    /**
     * Keyed by icon link_fun so that binding the same icon again can cancel its previous
     * CountDownTimer before starting a new one.
     */
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>();
    /**
     * Keyed by icon link_fun; a countdown's onFinish looks its layout up here to hide the icon
     * when time runs out.
     */
    private final Map<String, ConstraintLayout> playActivityMap = new HashMap<>();
    /**
     * Promotion id to the icon's extra-text view. bindGameIconList clears and rebuilds this map on
     * every bind, and renderActivityExtraTexts writes into whatever views it holds.
     */
    private final Map<Integer, TextView> activityExtraTextViews = new HashMap<>();
    public boolean isCoinAutoPush = false;
    /**
     * Coin speed level, 1-based. applyAutoPushSettings stores the dialog's 0-based level plus one,
     * and onShowSettingDialog hands back this value minus one. Example: slider level 2 is stored
     * as 3.
     */
    public int mCoinProgress = 1;
    public boolean isFireAutoPush = false;
    /**
     * Fire speed as shots per second. The fire repeater waits 1000 / mFireProgress ms between
     * ticks, so 4 gives 250 ms; both repeater paths replace 0 with 1 before dividing. The start
     * value comes from SaveAutoUtil.currentSpeed().
     */
    public int mFireProgress = SaveAutoUtil.currentSpeed();
    /**
     * True while a coin batch or continuous push is running; onCoinAutoClick reads it to turn the
     * next tap into a cancel instead of a new batch.
     */
    private boolean isLongCoin;
    protected SharedViewModel sharedViewModel;
    private ChatRecordAdapter adapterChat;
    private ChitchatPoller machineChatPreview;
    private ChitchatPoller worldChatPreview;
    private BulletOverlay gameDanmuMarquee;
    private InputMethodManager imm;
    /**
     * True while fire is held or auto fire is on. setCountdownTimeContent then shows the auto-fire
     * timer instead of the idle countdown, and gameRoomInfo keeps the countdown hidden.
     */
    private boolean isLongOpenCannon;
    /**
     * Press time of the upgrade button, written on ACTION_DOWN and used only to log the press
     * length on ACTION_UP.
     */
    private long openCannonDownTime = 0L;
    /**
     * True only while the fire button is physically held; setCountdownTimeContent returns without
     * redrawing during that time.
     */
    private boolean isLongPress = false;
    private boolean isLongStrengthenCannon; // 是否通过长按升级炮台
    /**
     * Latest room snapshot from gameRoomInfo. playEnterPosAction and playStartBtnAction do nothing
     * while it is null, and the posted seat animation compares against it by identity.
     */
    private GameStartReturn mGameStartReturn = null;
    /**
     * Remaining auto-fire budget in ms. Each auto tick subtracts its own interval, and
     * Long.MAX_VALUE stands for the permanent mode, which skips the subtraction entirely.
     */
    public long mAutoFireTime = 0;
    public long mAutoFireStartTime = 0;
    public boolean isPermanent = false;
    /**
     * Set once the own-seat highlight has been applied so it runs a single time per layout;
     * cleared when head data changes in gameRoomInfo and in refreshUi.
     */
    public boolean mIsPlayMyPosAni = false;
    /**
     * Remaining coin value of a large batch: price times count at start, less one price per
     * coinRunnable tick.
     */
    long mAotuPoshCoins = 0;
    /**
     * Set while this user cancels an appointment on another machine in order to book here; it
     * stops the other-machine appointment dialog from reopening until a same-machine appointment
     * response resets it.
     */
    private boolean isProcessingChangeAppointment = false;//处理切换
    /**
     * Stays false until the first TIMED_REFRESH stores the coin balance; onTouchStartBtn returns
     * early before then, so a start is never judged against an unloaded myCoin.
     */
    private boolean getTimeRefresh = false;
    /**
     * Last announcement text shown, so a snapshot carrying the same text does not rewrite the
     * view.
     */
    private String mLastInfoData = "";
    private 	boolean isAttackPanelHiddenByUser;
    private 	boolean isDirectionKeyHiddenByUser;
    /**
     * Pending 30-second timeout of a reserved settlement; kept so a new settlement or
     * finishReservedScreenshotWait can remove it from imageHandler.
     */
    private Runnable reservedScreenshotTimeout;
    /**
     * True from beginReservedSettlement until the screenshot result or timeout is handled;
     * imageHandler ignores targeted results once it is false.
     */
    private boolean reservedScreenshotWaiting;
    /**
     * Session epoch captured when the reserved settlement began; pending counts only while it
     * still equals the order manager's current session seq.
     */
    private long reservedSettlementEpoch;
    private boolean reservedSettlementPending;


    /**
     * Backing list of adapterChat; it is cleared and refilled in place, so the adapter and this
     * list stay the same objects.
     */
    private final List<GameStartReturn.ChatDataBean> chatBeans= new ArrayList<GameStartReturn.ChatDataBean>();
    /**
     * info_id of the newest chat entry shown; gameRoomInfo skips redrawing chat while the incoming
     * first id matches. The synthetic notice uses "-1".
     */
    private String lastChat = "";
    private RedPacketAnimator roomRedPacketAnimation;
    /**
     * Drives batches of 50 coins or fewer, one push per tick; cancelAuto stops the running batch,
     * cancelAll is used on refresh and destroy.
     */
    private final RepeatScheduler autoPushCoin = new RepeatScheduler();
    /**
     * Coin count sent with MJ_OUT_MONEY and sendCoinOut; outMoney, outGameMoney and the
     * MJ_SELECT_ICON result all set it back to 0.
     */
    private int count = 0;

    /**
     * Direction keys show only when the machine allows the rocker and the user has not hidden
     * them; the attack panel depends only on the user flag. The arrow icons flip to point the way
     * the panel would move next.
     */
    private void applyControlPanelVisibility() {
        boolean hideControls = isForBidRockerMachine();
        boolean directionVisible = !hideControls && !isDirectionKeyHiddenByUser;
        getBinding().directionKey.getRoot().setVisibility(directionVisible ? View.VISIBLE : View.GONE);
        getBinding().dirshowjt.setImageResource(isDirectionKeyHiddenByUser ? R.drawable.mgc_yxn_jt_r : R.drawable.mgc_yxn_jt_l);

        getBinding().attack.getRoot().setVisibility(isAttackPanelHiddenByUser ? View.GONE : View.VISIBLE);
        getBinding().attackjt.setImageResource(isAttackPanelHiddenByUser ? R.drawable.mgc_yxn_jt_l : R.drawable.mgc_yxn_jt_r);
    }

    /**
     * true shows and spins the ring around the fire button; false stops the animation and hides it
     * while keeping its layout space.
     */
    private void autoFireRotation(boolean isAutoFireState) {
        if (isAutoFireState) {

            getBinding().attack.autoFireRotation.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation);
            // The start is posted to the view's queue, so the animation begins after the
            // visibility change made just above has been handled.
            getBinding().attack.autoFireRotation.post(()->{ startAutoFireRotation(rotateAnimation);});

        } else {
            getBinding().attack.autoFireRotation.clearAnimation();
            getBinding().attack.autoFireRotation.setVisibility(View.INVISIBLE);
        }
    }

    // Runnable
    Runnable openCannonRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFireAutoPush) {
                // Each auto tick refills countdownTime from the machine's countdown value, so the
                // idle countdown restarts while auto fire runs.
                countdownTime = initCountdownTime();
                if (mFireProgress == 0) {
                    mFireProgress = 1;
                }
                // The subtraction sits inside the condition after !isPermanent, so permanent mode
                // never decrements. Example: speed 4 takes 250 ms per tick; a one-minute budget of
                // 60000 reaches 0 after 240 ticks and goes negative on tick 241, which ends auto
                // fire.
                if (!isPermanent && (mAutoFireTime -= (1000 / mFireProgress)) < 0) {
                    clearAutoFire();
                    // The end-of-auto-fire dialog appears at most once per day through
                    // TodayReminder; confirming it reopens the settings dialog in mode 0.
                    if (TodayReminder.isNotToday("autoFireCannon")){
                        AutoFireCannonOverDialogFragment.newInstance().setConfirmListener(()->{autoOpenFire(0);return  true;}).show(getChildFragmentManager(), "自动发炮已结束");
                    }
                    return;
                }
            }
            if (mFireProgress == 0) {
                mFireProgress = 1;
            }
            // Integer division: speed 3 gives 333 ms, speed 1 gives 1000 ms.
            getHandler().postDelayed(this, 1000 / mFireProgress);
        }
    };

    /**
     * Paces a large coin batch. Each tick first takes one machine price from the budget, then
     * keeps going while the balance covers a price and budget remains. Example: price 10 and 60
     * coins give a budget of 600, which hits 0 on tick 60 and ends the batch.
     */
    Runnable coinRunnable = new Runnable() {
        @Override
        public void run() {

            mAotuPoshCoins -= BaseGameActivity.machineGame.data.getMachine_price();
            if (myCoin >= BaseGameActivity.machineGame.data.getMachine_price() && mAotuPoshCoins > 0) {
                mCoinProgress = 5;
                // round(1000 / 5 / 1.66) = round(120.48) = 120 ms between ticks at the fixed level
                // 5.
                long speed = Math.round(1000.0/mCoinProgress/1.66);
                getHandler().postDelayed(this, speed);
            } else {
                Log.d("toubi", "run: "+myCoin +"----" + mAotuPoshCoins);
                if(myCoin<BaseGameActivity.machineGame.data.getMachine_price()){
                }
                // Sending (0, 0) switches continuous pushing off on the machine; the flag reset
                // lets the next coin tap start a new batch.
                postGameOrder(MachineCommand.MJ_PUSH_COIN,0,0);
                isLongCoin = false;
                getHandler().removeCallbacks(this);
            }
        }
    };

    /**
     * When run, sends an upgrade order with value 3 and reposts itself every 333 ms until removed
     * from the handler.
     */
    Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 3,0);
            getHandler().postDelayed(this, 333);
        }
    };

    /**
     * Main-looper handler that receives each screenshot upload result: img_url (empty on failure)
     * and saveparam, the tag given when the screenshot was requested. The tag picks the follow-up
     * step, and reserved-settlement tags carry JSON with epoch, target, source and kind.
     */
    private final Handler imageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            BaseBundle bundlePre = message.getData();
            String urlPre = bundlePre.getString("img_url");
            String saveTypePre = bundlePre.getString("saveparam");

            if (saveTypePre != null && saveTypePre.startsWith("reserved-settlement:")) {
                try {
                    // 去掉 "reserved-settlement:" 前缀后是 JSON 参数
                    JSONObject settlement = new JSONObject(saveTypePre.substring(20));
                    if (!isAdded()) {
                        return; // 已退出页面，抛弃
                    }
                    long requestEpoch = settlement.getLong("epoch");
                    AccountHelper accountHelper = AccountHelper.INSTANCE;
                    // Any bumpSessionSeq since the request makes the epoch stale, so a late result
                    // cannot act on a newer session.
                    if (requestEpoch != accountHelper.getOrderManager().getSessionSeq()) {
                        return; // epoch 不一致，抛弃
                    }
                    String pendingTarget = settlement.getString("target");
                    // A targeted result must come from the machine that is still current; after a
                    // machine change it is dropped.
                    if (!TextUtils.isEmpty(pendingTarget)
                            && !TextUtils.equals(settlement.getString("source"), accountHelper.getMachineInfoStore().getMachineId())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(pendingTarget)) {
                        // A targeted result counts only while the settlement is pending and still
                        // waiting. After the timeout or a restore, it is ignored; otherwise the
                        // 30-second timeout is cancelled here.
                        if (!isReservedSettlementPending() || !reservedScreenshotWaiting) {
                            return;
                        }
                        finishReservedWait(OpenFireGameFragment.this);
                    }
                    // An empty URL means capture or upload failed. A targeted settlement restores
                    // the room, and in both cases OutMoneyCallback is fired.
                    if (TextUtils.isEmpty(urlPre)) {
                        if (!TextUtils.isEmpty(pendingTarget)) restoreAfterSettle(OpenFireGameFragment.this);
                        EventRegistry.INSTANCE.getProxy(OutMoneyCallback.class).onOutMoney();
                        return;
                    }
                    if (!TextUtils.isEmpty(pendingTarget)) {
                        requestAiSettle(OpenFireGameFragment.this, urlPre, pendingTarget);
                        return;
                    }
                    // An untargeted reserved tag falls through to the plain routing below, using
                    // its kind as the tag.
                    saveTypePre = settlement.getString("kind");
                } catch (JSONException e) {
                    Log.e("ReservedSettlement", "预约截图参数解析失败", e);
                    return;
                }
            }
            // Fault report: the uploaded URL goes with gameActivity.path, which onFixMsgResult
            // filled in before requesting the screenshot.
            if ("fixmachine".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    GameItem gameItem = GameState.getGameItem();
                    viewModel.submitMachineFault(getContext(),
                            gameItem.data.getMachine_id(), gameItem.data.getMachine_name(),
                            gameItem.data.getUser_id(), gameActivity.path, urlPre);
                }
            } else if ("end".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    requestAiSettle(OpenFireGameFragment.this, urlPre, null);
                }
            } else if ("end_time".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    postGameOrder(MachineCommand.MJ_OUT_MONEY,count,urlPre);
                }
            } else if (saveTypePre != null && saveTypePre.contains("end:")) {
                if (!TextUtils.isEmpty(urlPre)) {
                    String settleKind = saveTypePre.replace("end:", "");
                    requestAiSettle(OpenFireGameFragment.this, urlPre, settleKind);
                }
            } else if ("start".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    postGameOrder(urlPre);
                }
            } else if ("showGame".equals(saveTypePre)) {
                if (gameActivity != null) {
                    gameActivity.showShareDialog(urlPre);
                }
            }
        }
    };

    /**
     * These static helpers forward to private instance methods for lambdas and callbacks; each
     * passes its arguments through unchanged.
     */
    public static void finishReservedWait(OpenFireGameFragment fragment) {
        fragment.finishReservedScreenshotWait();
    }

    public static void invokeInitViewList(OpenFireGameFragment fragment, List list) {
        fragment.shareActivitiesCenterList(list);
    }

    public static void reportScreenshotFailure(OpenFireGameFragment fragment, String message) {
        fragment.reportReservedScreenshotFailure(message);
    }

    public static void requestAiSettle(OpenFireGameFragment fragment, String imageUrl, String target) {
        fragment.requestAiSettlePre(imageUrl, target);
    }

    public static void restoreAfterSettle(OpenFireGameFragment fragment) {
        fragment.restoreAfterReservedSettlement();
    }

    public static void openExchangeGunpowderDialog(OpenFireGameFragment fragment) {
        fragment.showExchangeGunpowderDialog();
    }

    /**
     * Returns the Unit from onCoinPushTick, which is null, to the Kotlin-typed caller.
     */
    public static Unit invokeGunpowderExchanged(OpenFireGameFragment fragment, Long value) {
        return fragment.onCoinPushTick(value);
    }

    /**
     * The AtomicBoolean is the one created in initObserve, shared across all main-state events.
     */
    public static void invokeObserveEvent(OpenFireGameFragment fragment, AtomicBoolean flag, GameStatus event) {
        fragment.onMainStateChanged(flag, event);
    }

    public static void invokeLoadingChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onChatVisibleChanged(value);
    }

    public static void invokeRenderActivityExtraTexts(OpenFireGameFragment fragment, Map map) {
        fragment.renderActivityExtraTexts(map);
    }

    /**
     * Error handler for the relief request in onMainStateChanged; failures are dropped with no
     * message.
     */
    public static void ignoreError(Throwable error) {}

    /** Rethrows any Throwable, checked ones included, unwrapped. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * onBindMachineError declares Throwable; sneakyThrow lets it pass out of a method without a
     * throws clause, unwrapped.
     */
    public static void invokeObserveError(OpenFireGameFragment fragment, Throwable error) {
        try {
            fragment.onBindMachineError(error);
        } catch (Throwable thrown) {
            throw OpenFireGameFragment.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public static void invokeGameIconList(OpenFireGameFragment fragment, MediatorLiveData liveData, List list) {
        fragment.onActivitiesCenterListChanged(liveData, list);
    }

    public static void invokeGameIconIndex(OpenFireGameFragment fragment, MediatorLiveData liveData, IndexBean bean) {
        fragment.onIndexDataChanged(liveData, bean);
    }

    /**
     * Callback after cancelling an appointment on another machine: it books this room in its
     * place. The response itself is not read.
     */
    public static boolean onAppointmentResponse(Response response) {
        AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.YUYUE_GAME);
        return false;
    }

    public static void invokeGameIconCount(OpenFireGameFragment fragment, int[] counts, List list) {
        fragment.bindGameIconList(counts, list);
    }

    public static void invokeStateFlagChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onPanelVisibleChanged(value);
    }

    public static void invokeRefreshChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onTimerVisibleChanged(value);
    }

    /**
     * Same unwrapped rethrow as invokeObserveError, for onBindMachineResult's declared Throwable.
     */
    public static void invokeJsonResult(OpenFireGameFragment fragment, JsonResult result) {
        try {
            fragment.onBindMachineResult(result);
        } catch (Throwable thrown) {
            throw OpenFireGameFragment.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public static void invokeGameStart(OpenFireGameFragment fragment, GameStartReturn gameStartReturn) {
        fragment.onGameStartReturn(gameStartReturn);
    }

    /**
     * The speed argument is what the dialog opens with: 0 from the auto-lock button and the
     * end-of-auto-fire dialog, 1 from the speed button.
     */
    private void autoOpenFire(int autoFireSpeed) {
        AutoFireCannonSettingsDialogFragment.newInstance(isFireAutoPush, autoFireSpeed)
                .setConfirmListener(settingsObj -> onAutoFireSettingsConfirmed(settingsObj)
                )
                .show(getChildFragmentManager(), "自动发炮设置");
    }


    /**
     * 关闭Activity,并退房
     */
    private void closeActivity() {
        // OUT_ROOM is sent before finishing, so the room leave goes out even when the activity is
        // already finishing and finish is skipped.
        viewModel.sendState(RoomEvent.OUT_ROOM);
        if (gameActivity != null && !gameActivity.isFinishing()) {
            gameActivity.finish();
        }
    }

    /**
     * 结算后转跳到目标机台
     */
    private void enterTargetMachineAfterSettle(String targetMachineId) {
        if (!isAdded() || gameActivity == null) {
            return;
        }
        reservedSettlementPending = false; // 结算已结束
        removeCountdownCallback();
        removerAutoRunnable();
        gameActivity.showConfirmExit(targetMachineId);
    }

    /**
     * Safe to call repeatedly: it clears the waiting flag and removes the timeout only if one is
     * set.
     */
    private void finishReservedScreenshotWait() {
        reservedScreenshotWaiting = false;
        if (reservedScreenshotTimeout != null) {
            imageHandler.removeCallbacks(reservedScreenshotTimeout);
            reservedScreenshotTimeout = null;
        }
    }

    /**
     * Null lists and entries without data are skipped; the cast assumes each entry's data is an
     * IndexIconList, as the merge code builds them.
     */
    private boolean hasNewCqgActivity(List<RedDotData> dataList) {
        if (dataList == null) {
            return false;
        }
        for (RedDotData item : dataList) {
            if (item == null || item.getData() == null) {
                continue;
            }
            IndexBean.IndexIconList iconData = (IndexBean.IndexIconList) item.getData();
            if (iconData.getPromotionId() == ActivityTypeEnum.NewCqg.getIndex()) {
                return true;
            }
        }
        return false;
    }


   /**
    * Wires every button once from initView. Touch handlers manage press and release themselves,
    * and click handlers mostly forward to one helper.
    */
   private void initListener() {
      this.getBinding().mojieTitleView.rightButton2.openFireCloseAll.setOnClickListener(view -> this.onTogglePanelClick(view));
      this.getBinding().mojieTitleView.ivGameTip.setOnClickListener(view -> this.onExplainClick(view));
      this.getBinding().mojieTitleView.btnRefresh.setOnClickListener(view -> this.onRefreshClick(view));
      this.getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setOnClickListener(view -> this.onBaoJiInfoClick(view));
      this.getBinding().mojieTitleView.circusee.setOnClickListener(view -> this.onCallApiClick(view));
      this.getBinding().mojieTitleView.reservation.setOnClickListener(view -> this.onAppointClick(view));
      this.getBinding().mojieTitleView.lockMachine.setOnClickListener(view -> this.onLockMachineSettingsClick(view));
      this.getBinding().mojieTitleView.props.setOnClickListener(view -> this.onNoLookClick(view));
      this.getBinding().mojieTitleView.pushCoinMachineCommentIv.setOnClickListener(view -> this.onChatClick(view));
      this.getBinding().mojieTitleView.btnKefu.setOnClickListener(view -> this.onCustomerServiceClick(view));
      this.getBinding().mojieTitleView.btnRule.setOnClickListener(view -> this.onKnowClick(view));
      ClickUtils.setDefaultClickListener(this.getBinding().mojieTitleView.typeInfo, view -> this.onBackClick(view));
      // btnSet is set again below; setOnClickListener keeps only the last listener, and both call
      // openSetDialog.
      this.getBinding().mojieTitleView.btnSet.setOnClickListener(view -> this.onSettingClick(view));
      this.getBinding().mojieTitleView.btnChuansong.setOnClickListener(view -> this.onSwitchMachineClick(view));
      this.getBinding().mojieTitleView.commonCoin.getRoot().setOnClickListener(view -> this.onBuyCoinClick(view));
      this.getBinding().mojieTitleView.commonLottery.getRoot().setOnClickListener(view -> this.onBuyLotteryClick(view));
      this.getBinding().mojieTitleView.btnShenyin.setOnClickListener(view -> this.onSoundClick(view));
      this.getBinding().mojieTitleView.btnSet.setOnClickListener(view -> this.onCombiSetClick(view));
      this.getBinding().chatArea.testChatEdt.setOnKeyBoardHideListener((i, event) -> this.onChatAreaKey(i, event));
      this.getBinding().chatArea.testChatSend.setOnClickListener(view -> this.onSendCommentClick(view));
      this.getBinding().mojieTitleView.showChat.setOnClickListener(view -> this.onToggleChatClick(view));
      this.getBinding().mojieTitleView.luckyTreeFl.setOnClickListener(view -> this.onLuckyTreeClick(view));
      // Returning true consumes each event on the root, after a press-down has closed the chat box
      // and overlays.
      this.getBinding().tracerouteRootview.setOnTouchListener((view, event) -> this.onWasterTimeTouch(view, event));
      this.getBinding().posHeadsRecyclerView.setOnTouchListener((view, event) -> this.onGameMsgTouch(view, event));
      this.getBinding().startGameCl.setOnClickListener(view -> this.onStartBtnClick(view));
      this.getBinding().mojieTitleView.menuShow.setOnClickListener(view -> this.onSpreadAndFoldClick(view));
      this.getBinding().mojieTitleView.btnFix.setOnClickListener(view -> this.onRepairClick(view));
      // The reservation buttons submit room orders directly; the resulting state change comes back
      // through the main-state observer.
      this.getBinding().reservationCl.setOnClickListener(view -> AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.YUYUE_GAME));
      this.getBinding().cancelReservationCl.setOnClickListener(view -> AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.QUXIAO_YUYUE_GAME));
      this.getBinding().attack.gnIconClickZdTb.setOnClickListener(view -> this.onAutoLockClick(view));
      this.getBinding().attack.autoSpeed.setOnClickListener(view -> this.onAutoFireClick(view));
      this.getBinding().attack.frtMojieRightBottomIbtCoin.setOnClickListener(view -> this.onCoinAutoClick(view));
      this.getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setOnTouchListener((view, event) -> this.onOpenCannonTouch(view, event));
      this.getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setOnClickListener(view -> this.onOpenCannonClick(view));
      this.getBinding().attack.autoFireBg.setOnClickListener(view -> this.onOpenCannonLongClick(view));
      // Type 7 is the only type the listener acts on; it shares strengthenCannonRunnable as the
      // callback removed when a long press ends.
      this.getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setOnTouchListener(new StrengthenCannonTouchListener(7, this.strengthenCannonRunnable, "升级"));
      this.getBinding().directionKey.fireMachineUpwardBtn.setOnTouchListener((view, event) -> this.onTopBtnTouch(view, event));
      this.getBinding().directionKey.fireMachineDownBtn.setOnTouchListener((view, event) -> this.onBottomBtnTouch(view, event));
      this.getBinding().directionKey.fireMachineLeftBtn.setOnTouchListener((view, event) -> this.onLeftBtnTouch(view, event));
      this.getBinding().directionKey.fireMachineRightBtn.setOnTouchListener((view, event) -> this.onRightBtnTouch(view, event));
      this.getBinding().dirshow.setOnClickListener(view -> this.onCloseDirectionKeyClick(view));
      this.getBinding().attackshow.setOnClickListener(view -> this.onCloseAttackPanelClick(view));
      this.getBinding().attack.frtMojieRightBottomEWai.setOnTouchListener((view, event) -> this.onMoveTopTouch(view, event));
   }

   /**
    * Observers are tied to the fragment's lifecycle. The AtomicBoolean lives across main-state
    * events so the relief request fires once per stretch of this user playing.
    */
   private void initObserve() {
      this.viewModel.getMusicEnabledLive().observe(this, enabled -> setSoundCheckbox((Boolean) enabled));
      this.viewModel.getGameStartResult().observe(this, data -> onGameStartReturn((GameStartReturn) data));
      this.viewModel.getTimerVisibleLive().observe(this, b -> onTimerVisibleChanged((Boolean) b));
      this.viewModel.getLoadingLive().observe(this, b -> onChatVisibleChanged((Boolean) b));
      this.viewModel.getPanelVisibleLive().observe(this, b -> onPanelVisibleChanged((Boolean) b));
      AtomicBoolean isDialogShown = new AtomicBoolean(false);
      this.viewModel.getWatchStateLive().observe(this, group -> onWatchStateChanged((CircusEeStatus) group));
      this.viewModel.getMainLive().observe(this, event -> onMainStateChanged(isDialogShown, (GameStatus) event));
      this.viewModel.getGadgetMachineLive().observe(this, value -> onGadgetMachineChanged((ConsumableValue) value));
      this.viewModel.getNoLookLive().observe(this, enabled -> onUpdateEvent(this, (Boolean) enabled));
   }

   /**
    * The extra move button shows only for machines whose name contains one of two fixed name
    * fragments; INVISIBLE keeps its space in the layout.
    */
   private void inittSpecialBtn() {
      String machineName = BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null ? BaseGameActivity.machineGame.data.getMachine_name() : null;
      boolean isSpecialMachine = (!TextUtils.isEmpty(machineName) && (machineName.contains("烟花爆喜") || machineName.contains("金牛报喜")));
      this.getBinding().attack.frtMojieRightBottomEWai.setVisibility(isSpecialMachine ? View.VISIBLE : View.INVISIBLE);
   }

   /**
    * The activity must have the NewCqg id and an isOpen of exactly "1"; a null list counts as
    * closed.
    */
   private boolean isNewCqgActivityOpen() {
      List<ActivityBean.ActivityData> activities = this.sharedViewModel.getActivitiesCenterList().getValue();
      if (activities == null) return false;
      for (ActivityBean.ActivityData activity : activities) {
         if (activity != null && activity.getId() == ActivityTypeEnum.NewCqg.getIndex() && "1".equals(activity.getIsOpen())) {
            return true;
         }
      }
      return false;
   }

   // The part after the prefix is JSON that must carry a non-empty "target"
   private boolean isReservedScreenshot(String imgPath) {
      if (imgPath == null || !imgPath.startsWith("reserved-settlement:")) return false;
      try {
         JSONObject payload = new JSONObject(imgPath.substring("reserved-settlement:".length()));
         // optString returns an empty string for a missing key, so a payload without target is not
         // a reserved screenshot.
         return !TextUtils.isEmpty(payload.optString("target"));
      } catch (JSONException ignored) {
         return false;
      }
   }

   public static void onUpdateEvent(OpenFireGameFragment fragment, Boolean enabled) {
      fragment.onShowPropsChanged(enabled);
   }

   private void startAutoFireRotation(Animation rotateAnimation) {
      this.getBinding().attack.autoFireRotation.startAnimation(rotateAnimation);
   }

   /**
    * Cancels the pending fire tick first so a new setting never runs beside the old loop. Example:
    * 5 minutes non-permanent gives a 300000 ms budget. When auto fire ends up on, it shows the
    * timer or permanent badge, sends fire-on at the chosen speed and starts ticking after 300 ms;
    * when off, clearAutoFire sends fire-off.
    */
   private boolean onAutoFireSettingsConfirmed(AutoFireSettings settings) {
      handler.removeCallbacks(openCannonRunnable);
      ToastUtils.showToastOnUi(requireActivity(), "设置成功!");
      // mode 0 sets switch and duration, 1 sets progress only, -1 sets both
      if (settings.getMode() == 0) {
         this.isFireAutoPush = settings.isAutoPush();
         this.isPermanent = settings.isPermanent();
         if (settings.isPermanent()) {
            mAutoFireTime = Long.MAX_VALUE;
         } else {
            mAutoFireTime = settings.getMinutes() * 60 * 1000L;
         }
      } else if (settings.getMode() == 1) {
         this.mFireProgress = settings.getProgress();
      } else if (settings.getMode() == -1) {
         this.isFireAutoPush = settings.isAutoPush();
         this.isPermanent = settings.isPermanent();
         if (settings.isPermanent()) {
            mAutoFireTime = Long.MAX_VALUE;
         } else {
            mAutoFireTime = settings.getMinutes() * 60 * 1000L;
         }
         this.mFireProgress = settings.getProgress();
      }
      if (isFireAutoPush) {
         isLongOpenCannon = true;
         this.getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
         this.mAutoFireStartTime = System.currentTimeMillis();
         this.getBinding().attack.autoFireGroup.setVisibility(View.VISIBLE);
         this.getBinding().attack.autoFireTime.setVisibility(View.INVISIBLE);
         this.getBinding().attack.autoFireYj.setVisibility(View.INVISIBLE);
         if (isPermanent) {
            this.getBinding().attack.autoFireYj.setVisibility(View.VISIBLE);
         } else {
            this.getBinding().attack.autoFireTime.setVisibility(View.VISIBLE);
         }
         postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
         handler.postDelayed(openCannonRunnable, 300);
      } else {
         clearAutoFire();
      }
      return true;
   }

   /**
    * Timeout path of a reserved settlement. It acts only if no screenshot result arrived, the same
    * epoch is still pending, and the machine id captured at start is still current; then it
    * restores the room and fires OutMoneyCallback.
    */
   private void checkReservedSettlement(long epoch, String target) {
      if (reservedScreenshotWaiting && isReservedSettlementPending() && epoch == reservedSettlementEpoch
            && TextUtils.equals(target, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
         restoreAfterReservedSettlement();
         if (isAdded()) {
            EventRegistry.INSTANCE.get(OutMoneyCallback.class).onOutMoney();
         }
      }
   }

   /**
    * Run from a posted task: the view, game object and snapshot are compared by identity with
    * those captured when it was posted, so a later snapshot or machine switch cancels the
    * animation.
    */
   private void playEnterPosActionIfCurrent(View cur, Object fGame, GameStartReturn fGsr) {
      if (this.getView() == cur && this.isAdded() && BaseGameActivity.machineGame == fGame && mGameStartReturn == fGsr) {
         playEnterPosAction();
      }

   }

   private void scrollChatToTop() {
      this.getBinding().mojieTitleView.pushCoinMachineChatLv.setSelection(0);
   }

   /**
    * On this user's own seat: playing shows a toast, watching starts the game. Another seat stores
    * the target machine, selects it and goes through backGame, which prompts or enters the room.
    * Unless that seat's user is watching, the room state is set, with the has-user flag true for
    * an image string that is non-empty and not "null".
    */
   private void onPlayerHeadItemClick(BaseQuickAdapter a, View v, int position) {
      GameStartReturn.PositionDataBean item = (GameStartReturn.PositionDataBean) a.getItem(position);
      if (item != null) {
         if (!((CircusEeStatus) viewModel.getWatchStateLive().getValue()).isWatching() && item.getMachine_id().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
            ToastUtils.show(gameActivity, "您已在当前位置");
            return;
         } else if (item.getMachine_id().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
            myGameStatusType = app.game.command.GameStatus.WAITING_GAME;
            viewModel.sendState(RoomEvent.START_GAME);
            return;
         }
         String imgPath = item.getUser_img();
         this.viewModel.pendingMachineId = item.getMachine_id();
         this.playerHeadsAdapter.setPosition(position);
         backGame();
         if (!"1".equals(item.getUser_is_watch()))
            viewModel.setRoomState(true, (imgPath != null && !imgPath.isEmpty() && !"null".equals(imgPath)), item.getMachine_id(), position);
      }
   }

   /**
    * Mediator source for index data. Every icon becomes an unmarked RedDotData, then matching
    * activities copy in red dot, limited-time flag and countdown. With no activity list yet it
    * posts nothing, so icons appear only once both sources exist.
    */
   private void onIndexDataChanged(final MediatorLiveData liveData, IndexBean result) {
      List<IndexBean.IndexIconList> gameIconList = result.getGameIconList();
      List<ActivityBean.ActivityData> activityData = sharedViewModel.getActivitiesCenterList().getValue();
      LogUtils.error("getIndexBeanData" + GsonUtils.toJson(activityData) + GsonUtils.toJson(gameIconList));
      if (activityData == null) return;
      List<RedDotData> resultList = new ArrayList<>();
      for (IndexBean.IndexIconList indexIconList : gameIconList) {
         resultList.add(new RedDotData(indexIconList, false));
      }
      for (RedDotData data: resultList
      ) {
         for (ActivityBean.ActivityData activityData1: activityData
         ) {
            if (((IndexBean.IndexIconList) data.getData()).getPromotionId() == activityData1.getId()) {
               data.isShowRedDot = activityData1.getRedHot() == 1;
               data.isLimitedTime = activityData1.getNeedCountdown() == 1;
               data.countdownTimestamp = activityData1.getCountdownTimestamp();
            }
         }
      }
      liveData.postValue(resultList);
   }

   /**
    * Mirror of onIndexDataChanged for activity-list changes; without index data it posts nothing.
    * For an icon matched by several activities, the last match wins.
    */
   private void onActivitiesCenterListChanged(final MediatorLiveData liveData, List<ActivityBean.ActivityData> newActivityData) {
      IndexBean data = sharedViewModel.getIndexData().getValue();
      LogUtils.error("getActivitiesCenterList test");
      if (data == null) return;
      List<IndexBean.IndexIconList> gameIconList = data.getGameIconList();
      LogUtils.error("getActivitiesCenterList" + GsonUtils.toJson(newActivityData) + GsonUtils.toJson(gameIconList));
      List<RedDotData> resultList = new ArrayList<>();
      for (IndexBean.IndexIconList indexIconList : gameIconList) {
         resultList.add(new RedDotData(indexIconList, false));
      }
      for (RedDotData data2 : resultList
      ) {
         for (ActivityBean.ActivityData activityData1 : newActivityData
         ) {
            if (((IndexBean.IndexIconList) data2.getData()).getPromotionId() == activityData1.getId()) {
               data2.isShowRedDot = activityData1.getRedHot() == 1;
               data2.isLimitedTime = activityData1.getNeedCountdown() == 1;
               data2.countdownTimestamp = activityData1.getCountdownTimestamp();
            }
         }
      }
      liveData.postValue(resultList);
   }

   private void onWsyngRankClick(View v) {
      GameActivities.openActivity(ActivityTypeEnum.WSYNGRANK, this.requireActivity());
   }

   /**
    * The tag is the slot index set in initGameIconList; the icon is read from
    * AppGlobals.getGameList() at that index. Missing icons or links do nothing.
    */
   private void onGameIconClick(View v) {
      int position = (int) v.getTag();
      IndexBean.IndexIconList iconData = AppGlobals.getGameList().get(position);
      if (iconData == null || iconData.getLink_fun() == null) return;
      ActivityIconDispatcher.handleIcon(this, iconData);
   }

    /**
     * Result from sendCommandWithCallback; onCoinAutoClick treats flag "1" as success and a
     * non-empty message otherwise as an error to show.
     */
    public interface ResultCallback {
        void onResult(int gameGunpowder, String message, String flag);
    }

    /**
     * 绑定游戏桌图标列表
     *
     * @param layoutIds 图标容器的布局 id
     * @param iconLists 活动图标列表
     */
    private void bindGameIconList(int[] layoutIds, List<RedDotData> iconLists) {
        //更新活动文案
        activityExtraTextViews.clear();

        // Stops at the number of slots. Example: 8 icons and 6 slot ids bind only the first 6.
        for (int i = 0; i < iconLists.size(); i++) {
            if (layoutIds.length <= i) {
                return;
            }
            RedDotData item = iconLists.get(i);
            IndexBean.IndexIconList iconItem = (IndexBean.IndexIconList) item.getData();
            // An icon without data is skipped and its slot stays hidden from initGameIconList.
            if (iconItem == null) continue;
            ConstraintLayout layout = (ConstraintLayout) view.findViewById(layoutIds[i]);
            ImageView ivPicture = layout.findViewById(R.id.playActivity);
            TextView tvCountdown = layout.findViewById(R.id.countdown);
            TextView tvExtra = layout.findViewById(R.id.iv_num);
            // Maps are filled before the picture check, so an icon whose layout lacks a picture
            // still gets its countdown key and extra text.
            playActivityMap.put(((IndexBean.IndexIconList) item.getData()).getLink_fun(), layout);
            activityExtraTextViews.put(iconItem.getPromotionId(), tvExtra);
            if (ivPicture == null) continue;
            layout.setVisibility(View.VISIBLE);
            layout.setClickable(true);
            if (!iconItem.getIcon_img().isEmpty())
                Glide.with(requireActivity())
                        .load(iconItem.getIcon_img())
                        .into(ivPicture);
            if (item.isLimitedTime) {
                tvCountdown.setVisibility(View.VISIBLE);
                // Rebinding the same icon would otherwise leave two timers writing the same
                // countdown view.
                CountDownTimer lastTimer = countDownTimerMap.get(((IndexBean.IndexIconList) item.getData()).getLink_fun());
                if (lastTimer != null) {
                    lastTimer.cancel();
                }
                // countdownTimestamp is used as milliseconds remaining, ticked once a second.
                // Example: 3,725,000 ms left passes 3725 seconds, which is 1 h 2 min 5 s.
                CountDownTimer countDownTimer = new CountDownTimer(item.countdownTimestamp, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtils.error("millisUntilFinished:" + millisUntilFinished);
                        TimeSpan timeSpan = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000L);
                        tvCountdown.setText(timeSpan.hoursString() + ":" + timeSpan.minutesString() + ":" + timeSpan.secondsString());
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后隐藏该活动图标
                        ConstraintLayout layout = playActivityMap
                                .get(((IndexBean.IndexIconList) item.getData()).getLink_fun());
                        if (layout != null) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                };
                countDownTimerMap.put(((IndexBean.IndexIconList) item.getData()).getLink_fun(), countDownTimer);
                countDownTimer.start();
            } else {
                tvCountdown.setVisibility(View.INVISIBLE);
            }
            // The red dot is drawn as a 12 dp bitmap overlay on the picture, not as a separate
            // view; clearOverlay removes it when the flag is off.
            if (item.isShowRedDot) {
                Bitmap redDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
                WatermarkUtils.addBitmapOverlay(ivPicture, redDotBitmap, DensityUtils.dp2px(12), 5.0F, 5.0F);
            } else {
                WatermarkUtils.clearOverlay(ivPicture);
            }
            layout.setOnClickListener(v -> onGameIconClick(v));
        }

        // The CQG entry is enabled only if its icon is present and the activity is open; its info
        // is fetched only when enabled.
        boolean shouldEnable = hasNewCqgActivity(iconLists) && isNewCqgActivityOpen();
        viewModel.setCqgEnabled(ActivityTypeEnum.NewCqg.getIndex(), shouldEnable);
        if (shouldEnable) {
            viewModel.fetchCqgInfo();
        }

        // Extra-text views were just rebuilt, so the current text map is applied again at once
        // instead of waiting for its next change.
        renderActivityExtraTexts((Map<Integer, String>) viewModel.getCoinTextMapLive().getValue());
    }

    private void onTogglePanelClick(View view) {
        viewModel.togglePanelVisible();
    }

    private void onExplainClick(View view) {
        // Opens the machine description for the current machine id; onKnowClick opens the same
        // dialog.
        new GameDescriptionDialog(requireActivity(), BaseGameActivity.machineGame.data.getMachine_id()).show();
    }

    private void onRefreshClick(View view) {
        LogUtils.debugWithTag(TAG, "onClick: btn_refresh");
        long nowTime = System.currentTimeMillis();
        // 3 秒内只允许刷新一次
        if (nowTime - lastClickTime >= 3000L) {
            lastClickTime = nowTime;
            ((OpenFireGameActivity) requireActivity()).refreshVideo();
        }
    }

    private void onBaoJiInfoClick(View view) {
        getBaoJiInfo();
    }

    private void onCallApiClick(View view) {
        // Delegates the spectator-lock button to the view model with the activity as context.
        viewModel.onNoLookClicked(requireActivity());
    }

    private void onAppointClick(View view) {
        viewModel.fetchAppointInfo();
    }

    private void onLockMachineSettingsClick(View view) {
        String machine_id = BaseGameActivity.machineGame.data.getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machine_id);
        // The lock settings dialog receives the current machine id under the "machineId" key.
        AppRouter.showDialogFragment("/home/df_lock_machine_settings_landscape", bundle, requireActivity().getSupportFragmentManager(), "锁机设置");
    }

    private void onNoLookClick(View view) {
        // Sets NoLook to true, which onShowPropsChanged turns into attaching the backpack
        // fragment.
        viewModel.setNoLook(true);
    }

    private void onChatClick(View view) {
        showChatDialog();
    }

    private void onCustomerServiceClick(View view) {
        // Clears the unread customer-service count before opening it.
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(requireActivity());
    }

    private void onKnowClick(View view) {
        new GameDescriptionDialog(requireActivity(), BaseGameActivity.machineGame.data.getMachine_id()).show();
    }

    private void onBackClick(View view) {
        backGame();
    }

    //设置
    private void onSettingClick(View view) {
        openSetDialog();
    }

    private void onSwitchMachineClick(View view) {
        showMachineFragment();
    }

    //购买金币
    private void onBuyCoinClick(View view) {
        if (mOtherFragment == null) {
            Fragment fragment = mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", viewModel.getMainState().isMyBaoJi())
                    .withString("labelName", "豪华连购")
                    .navigation();
            showFragment(R.id.otherFragment, fragment);
        }
    }

    private void onBuyLotteryClick(View view) {
        if (mOtherFragment == null) {
            Fragment fragment = mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", viewModel.getMainState().isMyBaoJi())
                    .navigation();
            showFragment(R.id.otherFragment, fragment);
        }
    }

    /**
     * Mirrors the stored "tbj_music_choose" preference (true when unset) onto the icon and music;
     * it does not flip the preference itself.
     */
    private void onSoundClick(View view) {
        if (!PreferenceUtils.getBoolean("tbj_music_choose", true)) {
            getBinding().mojieTitleView.btnShenyin.setImageResource(R.drawable.dropmenv_icon_xg);
            gameActivity.setMusicEnabled(false);
            return;
        }
        getBinding().mojieTitleView.btnShenyin.setImageResource(R.drawable.dropmenv_icon_yy);
        gameActivity.setMusicEnabled(true);
    }

    private void onCombiSetClick(View view) {
        openSetDialog();
    }

    //点击隐藏按钮
    private void onChatAreaKey(int keyCode, KeyEvent event) {
        // 评论框展开时，收起并清空输入
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);
            getBinding().chatArea.testChatEdt.setText("");
        }
    }

    /**
     * Trimmed text is sent; whitespace-only input gets a toast. After sending,
     * setBtnHideShowComment closes the open input box.
     */
    private void onSendCommentClick(View view) {
        String content = getBinding().chatArea.testChatEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            setBtnHideShowComment();
            return;
        }
        Toast("内容不能为空");
    }

    private void onSpreadAndFoldClick(View view) {
        viewModel.toggleTimerVisible();
    }

    private void onLuckyTreeClick(View view) {
        openLuckyTree();
    }

    /**
     * Press-down anywhere on the root closes the chat input and overlays, and the event is
     * consumed.
     */
    private boolean onWasterTimeTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeJumpRoomLy(view);
        }
        return true;
    }

    //掉电下线
    private boolean onGameMsgTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            removeJumpRoomLy(view);
        }
        return true;
    }

    private void onStartBtnClick(View view) {
        onTouchStartBtn();
    }

    /**
     * The loading LiveData is the chat-box toggle: onChatVisibleChanged slides the chat in or out
     * on each flip.
     */
    private void onToggleChatClick(View view) {
        OpenFireViewModel viewModel = this.viewModel;
        viewModel.setLoading(!viewModel.isLoading());
    }

    /**
     * The message becomes the activity's path, and "fixmachine" is the tag the imageHandler branch
     * matches, where path is read back for the fault report.
     */
    private void onFixMsgResult(String message) {
        Log.d("showFixMsgDlgexecute", message);
        BaseGameActivity gameActivity = this.gameActivity;
        gameActivity.path = message;
        gameActivity._send_end("fixmachine");
    }

    private void onRepairClick(View view) {
        // Mode 1 and the current game item go to the report dialog; its result returns through
        // onFixMsgResult.
        GameFixMsgFrament frament = new GameFixMsgFrament(GameState.getGameItem(), 1);
        frament.show(requireActivity().getSupportFragmentManager(), "报修");
        frament.doSomething(s -> onFixMsgResult(s));
    }

    private void onAutoLockClick(View view) {
        autoOpenFire(0);
    }

    private void onAutoFireClick(View view) {
        autoOpenFire(1);
    }

    /**
     * A running batch makes this tap a cancel: both coin repeaters stop and push-off is sent. AI
     * machine types first ask the machine through a callback and open the exchange dialog only on
     * success; other types open it directly.
     */
    private void onCoinAutoClick(View view) {
        if (isLongCoin) {
            isLongCoin = false;
            autoPushCoin.cancelAuto();
            isCoinAutoPush = false;
            Toast("取消自动投币");
            handler.removeCallbacks(coinRunnable);
            postGameOrder(MachineCommand.MJ_PUSH_COIN, 0, 0);
            return;
        }
        if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.MoGuiCheng_Ai.getCode()) {
            viewModel.sendCommandWithCallback(MachineCommand.MJ_PUSH_COIN, 0L, new ResultCallback() {
                // 成功回调
                public void onSuccess() {
                    OpenFireGameFragment.openExchangeGunpowderDialog(OpenFireGameFragment.this);
                }

                // 失败回调
                public void onFailure(String errorMessage) {
                    ToastUtils.showToastOnUi(OpenFireGameFragment.this.gameActivity, errorMessage);
                }

                @Override
                public void onResult(int gameGunpowder, String message, String flag) {
                    if (flag != null && flag.equals("1")) {
                        // The callback may arrive off the main thread, so dialog and toast are
                        // moved onto the UI thread.
                        requireActivity().runOnUiThread(this::onSuccess);
                        return;
                    }
                    if (message != null && !message.isEmpty() && gameActivity != null) {
                        requireActivity().runOnUiThread(() -> onFailure(message));
                    }
                }
            });
            return;
        }
        showExchangeGunpowderDialog();
    }

    /**
     * Press-down marks a hold, stops scroll parents from taking the gesture, sends fire-on at the
     * current speed and starts ticking after 300 ms. Release or cancel turns off every fire flag
     * (ending configured auto fire too), stops ticking and sends fire-off.
     */
    private boolean onOpenCannonTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isLongPress = false;
                isLongOpenCannon = false;
                isFireAutoPush = false;
                autoFireRotation(false);
                getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setAlpha(1.0F);
                handler.removeCallbacks(openCannonRunnable);
                postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
            }
        } else {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            isLongOpenCannon = true;
            isLongPress = true;
            // 长按开炮执行自动按钮的一次逻辑
            autoFireRotation(true);
            getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setAlpha(0.5F);
            postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
            handler.postDelayed(openCannonRunnable, 300L);
        }
        return true;
    }

    private void onOpenCannonClick(View v) {
        if (!isFireAutoPush) {
            openFire(v);
        }
    }

    /**
     * Tapping the auto-fire badge ends auto fire when on. Unlike clearAutoFire it leaves
     * mAutoFireTime as it was and shows the countdown again.
     */
    private void onOpenCannonLongClick(View v) {
        if (isFireAutoPush) {
            isLongOpenCannon = false;
            isFireAutoPush = false;
            getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
            handler.removeCallbacks(openCannonRunnable);
            postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
        }
    }

    /**
     * Press-down highlights the arrow and starts moving; release or cancel hides it and stops.
     * Move events are ignored, and the other three arrows follow the same pattern.
     */
    private boolean onTopBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.topBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.topBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveTop(MachineCommand.MJ_MOVE_TOP);
        }
        return true;
    }

    private boolean onBottomBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.bottomBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.bottomBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveBottom(MachineCommand.MJ_MOVE_BOTTOM);
        }
        return true;
    }

    private boolean onLeftBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.leftBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            LogUtils.debug("===========");
            getBinding().directionKey.leftBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveLeft(MachineCommand.MJ_MOVE_LEFT);
        }
        return true;
    }

    private boolean onRightBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.rightBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.rightBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveRight(MachineCommand.MJ_MOVE_RIGHT);
        }
        return true;
    }

    /**
     * Toggles from the current view state, so when the rocker is forbidden and the panel is GONE,
     * a tap resets the user flag to false.
     */
    private void onCloseDirectionKeyClick(View view) {
        isDirectionKeyHiddenByUser = getBinding().directionKey.getRoot().getVisibility() == View.VISIBLE;
        applyControlPanelVisibility();
    }

    private void onCloseAttackPanelClick(View view) {
        isAttackPanelHiddenByUser = getBinding().attack.getRoot().getVisibility() == View.VISIBLE;
        applyControlPanelVisibility();
    }

    /**
     * Hold-to-move-up for the extra button, without the arrow highlight.
     */
    private boolean onMoveTopTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                viewModel.stopMove();
            }
        } else {
            viewModel.moveTop(MachineCommand.MJ_MOVE_TOP);
        }
        return true;
    }

    // 围观倒计时：剩余 10 秒以内才显示
    private boolean onShowTimeTick(TimeSpan timeSpan) {
        getBinding().gameShowTime.countdown.setVisibility(timeSpan.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        getBinding().gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", timeSpan.format()));
        return false;
    }

    /**
     * Spectators see the watch countdown when the snapshot carries a room time; the playing user,
     * or a snapshot without one, hides it.
     */
    private void onGameStartReturn(GameStartReturn gsr) {
        if (!viewModel.getMainState().isGameUserOfMine() && !gsr.getRoomTimeNum().isEmpty()) {
            getBinding().gameShowTime.getRoot().setVisibility(View.VISIBLE);
            viewModel.startCountDown(gsr, timeSpan -> onShowTimeTick((TimeSpan) timeSpan));
            return;
        }
        getBinding().gameShowTime.getRoot().setVisibility(View.GONE);
    }

    /**
     * Despite the name, this slides the more-buttons group in or out. It follows
     * toggleTimerVisible from the menu button and setTimerVisible, which chat code sets from
     * whether chat is non-empty; ChangeBounds animates the constraint change.
     */
    private void onTimerVisibleChanged(Boolean timerVisible) {
        TransitionManager.beginDelayedTransition(getBinding().mojieTitleView.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().mojieTitleView.setMoreBtns.getLayoutParams();
        if (timerVisible) {
            // When shown, the
            // buttons sit at the parent's end. When hidden, their start is pinned to the parent's
            // end, which puts them just past the right edge.
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            getBinding().mojieTitleView.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            getBinding().mojieTitleView.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        getBinding().mojieTitleView.setMoreBtns.setLayoutParams(layoutParams);
    }

    /**
     * true pins the chat box's start to the parent's start (on screen); false pins its end to the
     * parent's start, sliding it off the left edge. The toggle's selected state is what
     * findRedPacketTarget reads.
     */
    private void onChatVisibleChanged(Boolean newValue) {
        TransitionManager.beginDelayedTransition(getBinding().mojieTitleView.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().mojieTitleView.posChatLy.getLayoutParams();
        getBinding().mojieTitleView.showChat.setSelected(newValue);
        if (newValue) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        getBinding().mojieTitleView.posChatLy.setLayoutParams(layoutParams);
    }

    /**
     * true means collapsed: the title controls turn INVISIBLE and keep their space. Props and the
     * baoji button are touched only for the playing user, and baoji stays GONE while this user is
     * in baoji.
     */
    private void onPanelVisibleChanged(Boolean isOpen) {
        int visible = isOpen ? View.INVISIBLE : View.VISIBLE;
        Drawable drawable = ContextCompat.getDrawable(requireContext(), isOpen ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
        getBinding().mojieTitleView.rightButton2.openFireCloseAll.setImageDrawable(drawable);
        getBinding().mojieTitleView.btnRefresh.setVisibility(visible);
        getBinding().mojieTitleView.btnRefreshWord.setVisibility(visible);
        getBinding().mojieTitleView.typeInfo.setVisibility(visible);
        getBinding().mojieTitleView.roomCount.seePeopleRootView.setVisibility(visible);
        getBinding().mojieTitleView.positionRecyclerView.setVisibility(visible);
        getBinding().mojieTitleView.operateLayout.setVisibility(visible);
        getBinding().mojieTitleView.menu.setVisibility(visible);
        getBinding().mojieTitleView.btnChuansong.setVisibility(visible);
        getBinding().mojieTitleView.btnChuansongWord.setVisibility(visible);
        getBinding().mojieTitleView.chatMotion.setVisibility(visible);
        getBinding().mojieTitleView.tvTime.setVisibility(visible);
        getBinding().mojieTitleView.llWifi.setVisibility(visible);


        if (viewModel.getMainState().isGameUserOfMine()) {
            getBinding().mojieTitleView.props.setVisibility(visible);
            getBinding().mojieTitleView.propsWord.setVisibility(visible);
            boolean isBaoJi = viewModel.getMainState().isMyBaoJi();
            getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(isBaoJi ? View.GONE : visible);
            getBinding().mojieTitleView.pushCoinMachineBaojiBtnWord.setVisibility(isBaoJi ? View.GONE : visible);
        }
    }

    /**
     * A pay-required state is forwarded to the activity as "needPay:4" and nothing else is drawn.
     * Otherwise the lock icon and a "(num/max)" count are drawn, with a max of -1 hiding the
     * count.
     */
    private void onWatchStateChanged(CircusEeStatus status) {
        if (status.isNeedPay()) {
            viewModel.updateNeedPay(status.isLockMachine(), false);
            if (requireActivity() instanceof ActivityCallback) {
                ((ActivityCallback) requireActivity()).onAction("needPay:4");
            }
            return;
        }
        if (status.isLockMachine()) {
            getBinding().mojieTitleView.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            getBinding().mojieTitleView.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        int online = status.getMaxNum();
        getBinding().mojieTitleView.tvCircusee.setVisibility(online == -1 ? View.GONE : View.VISIBLE);
        String display = String.format("(%s/%s)", status.getNum(), status.getMaxNum());
        getBinding().mojieTitleView.tvCircusee.setText(display);
    }

    /**
     * Only a successful result with trigger 1 opens the relief flow; anything else is silent.
     */
    private void onReliefGifResult(JsonResult result) throws Throwable {
        if (result.isSuccess()) {
            if (((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
                GameActivities.openJbpDuringReliefFlow(requireActivity());
            }
        }
    }

    /**
     * First sends the relief request once per playing stretch, then lays out the queue area by
     * role. The playing user sees heads only; a queue-entry state shows heads or the start button.
     * An idle or waiting state shows the queue count with reserve or cancel.
     */
    private void onMainStateChanged(AtomicBoolean alreadyRequested, GameStatus status) {
        if (status.isGameUserOfMine()) {
            if (!alreadyRequested.get()) {
                alreadyRequested.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(result -> onReliefGifResult((JsonResult) result),
                                error -> ignoreError((Throwable) error));
            }
        } else {
            alreadyRequested.set(false);
        }

        LogUtils.error("gameStatus:" + GsonUtils.toJson(status));
        playerHeadsAdapter.isMyGame(status.isGameUserOfMine());

        // Skipped while the panel is collapsed, so these buttons do not reappear over the
        // INVISIBLE state set by onPanelVisibleChanged.
        if (!Boolean.TRUE.equals(viewModel.getPanelVisibleLive().getValue())) {
            boolean isBaoJi = viewModel.getMainState().isMyBaoJi();
            getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(
                    (status.isGameUserOfMine() && !isBaoJi) ? View.VISIBLE : View.GONE);
            getBinding().mojieTitleView.pushCoinMachineBaojiBtnWord.setVisibility(
                    (status.isGameUserOfMine() && !isBaoJi) ? View.VISIBLE : View.GONE);
            getBinding().mojieTitleView.props.setVisibility(status.isGameUserOfMine() ? View.VISIBLE : View.GONE);
            getBinding().mojieTitleView.propsWord.setVisibility(status.isGameUserOfMine() ? View.VISIBLE : View.GONE);
        }

        getBinding().mojieTitleView.circuseeConstraintLayout.setVisibility(status.isGameUserOfMine() ? View.VISIBLE : View.GONE);

        if (status.isGameUserOfMine()) {
            playerHeadRecyclerView.setVisibility(View.VISIBLE);
            getBinding().startGameCl.setVisibility(View.GONE);
            getBinding().reservationCl.setVisibility(View.INVISIBLE);
            getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
            getBinding().tvPeople.setVisibility(View.INVISIBLE);
        } else {
            if (status.shouldEnterQueue()) {
                // A preset machine or a machine that forbids heads shows the start button in place
                // of the heads list.
                if (status.containsPresetMachine(BaseGameActivity.machineGame.data) || isForBidHeadMachine()) {
                    playerHeadRecyclerView.setVisibility(View.GONE);
                    getBinding().startGameCl.setVisibility(View.VISIBLE);
                } else {
                    playerHeadRecyclerView.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.GONE);
                }
                getBinding().reservationCl.setVisibility(View.INVISIBLE);
                getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
                getBinding().tvPeople.setVisibility(View.INVISIBLE);

                // 如果是预约游戏，显示 tips
                if (status.isReservationGame()) {
                    showYuYueSuccessTips();
                }

            } else {
                getBinding().tvPeople.setVisibility(View.VISIBLE);
                getBinding().tvPeople.setText(String.format(Locale.getDefault(), "当前排队人数：%d", status.getQueueNum()));
                if (status.isIdle()) {
                    // extraFlag false in idle and true in queue-waiting makes showYuYueSuccessTips
                    // show its dialog only after the waiting state moves into queue entry.
                    viewModel.extraFlag = false;
                    getBinding().reservationCl.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.INVISIBLE);
                    getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
                }
                if (status.isQueueWaiting()) {
                    viewModel.extraFlag = true;
                    getBinding().cancelReservationCl.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.INVISIBLE);
                    getBinding().reservationCl.setVisibility(View.INVISIBLE);
                }


                if (status.containsPresetMachine(BaseGameActivity.machineGame.data)) {
                    playerHeadRecyclerView.setVisibility(View.GONE);
                    Log.d("playerHeadRecyclerView", "hide");
                } else {
                    playerHeadRecyclerView.setVisibility(View.VISIBLE);
                    Log.d("playerHeadRecyclerView", "show");
                }
            }
        }

    }

    private void onBindMachineResult(JsonResult it) throws Throwable {
        // Shows the server's info text for the bind result.
        ToastUtils.showToastOnUi(requireActivity(), it.getInfo());
        requireActivity();
    }

    private void onBindMachineError(Throwable it) throws Throwable {
        ToastUtils.showToastOnUi(requireActivity(), it.getMessage());
    }

    /**
     * take() consumes the value, so a re-delivered LiveData value after a configuration change
     * does not reopen the dialog. A gadget id of -1 binds the machine directly; any other id shows
     * the lock dialog with seconds left, gadget type and machine id.
     */
    private void onGadgetMachineChanged(ConsumableValue consumable) {
        if (!consumable.isConsumed()) {
            GameStartReturn.GadgetSuoMachine data = (GameStartReturn.GadgetSuoMachine) consumable.take();
            if (data != null) {
                String machineId = BaseGameActivity.machineGame.getData().getMachine_id();

                if (data.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(result -> onBindMachineResult((JsonResult) result),
                                    error -> onBindMachineError((Throwable) error));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putLong("seconds", data.getGadgetSuoLeftSeconds());
                bundle.putInt("smallGadgetsType", data.getSmallGadgetsType());
                bundle.putString("machineId", machineId);
                AppRouter.showDialogFragment("/home/df_lock_machine", bundle, requireActivity().getSupportFragmentManager(), "锁机中");
            }
        }
    }

    /**
     * true attaches the backpack fragment with the machine id and lock state; false dismisses
     * child dialogs, empties the container and forgets the fragment. removeJumpRoomLy drives the
     * false case by setting NoLook off.
     */
    private void onShowPropsChanged(Boolean isShow) {
        LogUtils.errorWithTag(TAG, "getIsShowProps");
        if (isShow && BaseGameActivity.machineGame != null) {
            String machineId = BaseGameActivity.machineGame.data.getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            bundle.putBoolean("isLockMachine", viewModel.getWatchStateLive().getValue() != null
                    && ((CircusEeStatus) viewModel.getWatchStateLive().getValue()).isLockMachine());
            mOtherFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, requireActivity().getSupportFragmentManager(), R.id.otherFragment);
        } else {
            AppRouter.dismissDialogFragments(getChildFragmentManager());
            getBinding().otherFragment.removeAllViews();
            mOtherFragment = null;
        }
    }

    private void onCollectClick(final View v) {
        // Collect and uncollect use the machine group number; the icon is updated later through
        // refreshShouCang.
        if (BaseGameActivity.machineGame.data.getCollect_status()) {
            concelCollectMachine(BaseGameActivity.machineGame.data.getMachine_group_num());
        } else {
            collectMachine(BaseGameActivity.machineGame.data.getMachine_group_num());
        }
    }

    private void onRemindClick(final View v) {
        gameActivity._do_request_tixing(BaseGameActivity.machineGame.data.getMachine_group_num());
    }

    private void onFaquanClick(final View view) {
        if (gameActivity != null) {
            gameActivity._send_end("showGame");
        }
    }

    /**
     * Results that name a target machine are dropped unless their source id equals the current
     * user id and their room epoch matches the room manager's. A result with a target but no epoch
     * reads as -1 and is rejected. ACTION_CANCEL restarts the countdown, ACTION_RETRY starts AI
     * settlement, and ACTION_CONFIRM acts only when a target is present.
     */
    private void onRefundDialogResult(String requestKey, Bundle bundle) {
        int action = bundle.getInt("result_action");
        String logImage = bundle.getString("result_log_image", "");
        String targetMachineId = bundle.getString("result_target_machine_id", "");
        if (!TextUtils.isEmpty(targetMachineId)) {
            String sourceMachineId = bundle.getString("result_source_machine_id", "");
            // The source is compared with the machine id from the machine info store. Results
            // without a target skip both checks.
            if (!TextUtils.equals(sourceMachineId, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())
                    || bundle.getLong("result_room_epoch", -1L) != AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) {
                return;
            }
        }
        // Cancel restores a reserved room when targeted and always resumes play with a fresh
        // countdown. Retry resends the same image and target under a loading dialog. Confirm
        // without a target does nothing.
        if (action == RefundDialog.ACTION_CANCEL) {
            if (!TextUtils.isEmpty(targetMachineId)) {
                restoreAfterReservedSettlement();
            }
            myGameStatusType = app.game.command.GameStatus.START_GAME;
            startCountdownRun(); // 重新开始倒计时
        } else if (action == RefundDialog.ACTION_RETRY) {
            showLoadingDialog();
            requestAiSettlePre(logImage, targetMachineId);
        } else if (action == RefundDialog.ACTION_CONFIRM && !TextUtils.isEmpty(targetMachineId)) {
            enterTargetMachineAfterSettle(targetMachineId);
        }
    }

    private void shareActivitiesCenterList(List list) {
        sharedViewModel.setActivitiesCenterList(list);
    }

    private void onChatBgClick(final View view) {
        //截屏分享
        if (gameActivity != null && BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null) {
            gameActivity.shareGameScreen(BaseGameActivity.machineGame.data.getMachine_id());
        }
    }

    /**
     * Flags the switch, cancels the appointment on the other machine, and onAppointmentResponse
     * then books this room.
     */
    private boolean cancelAppointmentForChange(AppointInfoResponse info) {
        isProcessingChangeAppointment = true;
        AccountHelper.INSTANCE.getOrderManager().postStateOrder(RoomEvent.QUXIAO_YUYUE_GAME, info.getMachineId(),
                response -> onAppointmentResponse((Response) response));
        return true;
    }

    /**
     * Thresholds in ms: up to 80 is good, 81 to 199 fair, 200 and above poor. Example: 120 shows
     * the middle icon.
     */
    private void showNetworkRtt(long rtt) {
        if (rtt <= 80) {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_1);
            getBinding().mojieTitleView.tvNetwordStatus.setText("较好");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_33c888));
        } else if (rtt < 200) {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_2);
            getBinding().mojieTitleView.tvNetwordStatus.setText("一般");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_fdc72f));
        } else {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_3);
            getBinding().mojieTitleView.tvNetwordStatus.setText("较差");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.bg_custom_fafafa));
        }
    }

    /**
     * Bullet overlays run only while this user is the player; a missing view model or state counts
     * as inactive.
     */
    private boolean isDanmuActive() {
        return viewModel != null 
                && viewModel.getMainState() != null 
                && viewModel.getMainState().isGameUserOfMine();
    }

    /**
     * Prefers the avatar inside the sender's visible head item, then the item itself, then the
     * whole list if the item is off screen. The room count view is the fallback for unknown users
     * or no layout manager.
     */
    private View findDanmuAnchor(String userId, boolean isWinner) {
        if (playerHeadRecyclerView == null || playerHeadRecyclerView.getLayoutManager() == null) {
            return getBinding().mojieTitleView.roomCount.getRoot();
        }
        
        int position = playerHeadsAdapter.findPositionByUserId(userId);
        
        if (position >= 0) {
            View itemView = playerHeadRecyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                // 尝试找到头像控件
                View avatarView = itemView.findViewById(R.id.flAvatar);
                if (avatarView != null) {
                    return avatarView;
                }
                // 如果找不到，返回itemView
                return itemView;
            }
            // 条目未显示时返回列表本身
            return playerHeadRecyclerView;
        }
        
        // 如果找不到玩家，降级为观看人数
        return getBinding().mojieTitleView.roomCount.getRoot();
    }

    /**
     * Red packets fly to the chat box when it is toggled on and shown, otherwise to the toggle
     * button; null when detached.
     */
    private View findRedPacketTarget() {
        if (isAdded() && getView() != null) {
            View user = getBinding().mojieTitleView.showChat;
            View chatBox = getBinding().mojieTitleView.includeChat;
            return user.isSelected() && chatBox.isShown() ? chatBox : user;
        } else {
            return null;
        }
    }

    /**
     * Each machine chat batch feeds both the bullet overlay and the red-packet animator.
     */
    private void onChatPreviewMessages(GameRoomChitchatListResponse messages) {
        gameDanmuMarquee.onChatMessages(messages);
        roomRedPacketAnimation.onNewMessages(messages);
    }

    /**
     * Result of PushCoinSettingDialog. Type 1 is coins; any other type is fire. Levels are
     * 0-based, so level 2 becomes speed 3, and a span of 4 becomes 5 minutes or 300000 ms. Turning
     * on sends the start order and starts the runnable after 300 ms; turning fire off calls
     * clearAutoFire, while turning coins off only resets the button.
     */
    private void applyAutoPushSettings(final Runnable autoOpenFireTask, final int type, final View showView, final boolean isAuto, final int levelProgress, final int fireSpanProgress) {
        handler.removeCallbacks(autoOpenFireTask);
        if (type == 1) {
            isCoinAutoPush = isAuto;
            mCoinProgress = levelProgress + 1;
        } else {
            isFireAutoPush = isAuto;
            mFireProgress = levelProgress + 1;
            mAutoFireTime = (fireSpanProgress + 1) * 60 * 1000L;
            mAutoFireStartTime = System.currentTimeMillis();
        }
        if (isAuto) {
            if (type == 1) {
                isLongCoin = true;
                postGameOrder(MachineCommand.MJ_PUSH_COIN, 1, mCoinProgress);
            } else {
                isLongOpenCannon = true;
                getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
                postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
            }

            handler.postDelayed(autoOpenFireTask, 300);
        } else if (type != 1) {
            clearAutoFire();
        }
        if (!isAuto && type == 2 && !isLongOpenCannon) {
            showView.setBackgroundResource(R.drawable.btn_kp);
        } else if (!isAuto && type == 1 && !isLongCoin) {
            showView.setBackgroundResource(R.drawable.btn_toubi);
        }

    }

    private void openRecharge() {
        AppRouter.buildPostcard("/home/recharge")
                .withBoolean("is_baoji", viewModel.getMainState().isMyBaoJi())
                .navigation();
    }

    /**
     * Music follows the first flag through setSoundCheckbox; effects follow the second.
     */
    private void applySoundSettings(boolean isSoundEffect, boolean isSoundControl, boolean sth) {
        setSoundCheckbox(isSoundEffect);
        viewModel.setEffectEnabled(isSoundControl);
    }

    /**
     * Coin-out callback of a targeted settlement. It returns if detached or if the machine or
     * epoch changed since the request. Success enters the target; "-2" finishes the activity; any
     * other code restores this room, showing the fail dialog for "-3" or "-4" and a toast
     * otherwise.
     */
    private void onCoinOutSettled(String machineId, long roomEpoch, String targetMachineId, String errorCode) {
        if (!isAdded() || gameActivity == null || gameActivity.isFinishing()) return;
        if (!TextUtils.equals(machineId, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())
                || roomEpoch != AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) return;

        hideLoadingDialog();
        if (errorCode == null) {
            // 结算成功 → 进入目标房间
            enterTargetMachineAfterSettle(targetMachineId);
        } else if ("-2".equals(errorCode)) {
            // -2 → 直接退出
            reservedSettlementPending = false;
            requireActivity().finish();
        } else {
            // 其他结算失败 → 回到自己房间
            restoreAfterReservedSettlement();
            if ("-3".equals(errorCode) || "-4".equals(errorCode)) {
                showOutMoneyFailFragmentDialog();
            } else {
                ToastUtils.showLong(requireActivity(), "结算失败，请重试");
            }
        }
    }

    /**
     * Settlement answers from an older room epoch, or arriving after detach, are ignored. When
     * a target machine is set, the current machine id must also still match machineId.
     */
    private void onAiSettleResult(long roomEpoch, String targetMachineId, String machineId, String logImage, DollAiSettleResponse aiResult) {
        if (!isAdded() || roomEpoch != AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) {
            return;
        }
        // targetMachineId 非空时校验当前身份未变
        if (!TextUtils.isEmpty(targetMachineId) && !TextUtils.equals(machineId, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
            return;
        }
        // An AI-flagged result opens the refund dialog; the epoch is stored in its arguments only
        // for a targeted settlement, the only case onRefundDialogResult checks it.
        if (aiResult != null && aiResult.isAi()) {
            GameItem gameItem = GameState.getGameItem();
            if (gameItem == null || gameItem.data == null) return;
            hideLoadingDialog();
            RefundDialog refundDialog = RefundDialog.newInstance(aiResult, gameItem.data.getMachine_id(), logImage, targetMachineId);
            if (!TextUtils.isEmpty(targetMachineId)) {
                refundDialog.requireArguments().putLong("result_room_epoch", roomEpoch);
            }
            refundDialog.show(getParentFragmentManager(), "ai_settle_refund");
        } else {
            // A non-empty targetMachineId sends a settle signal whose callback comes back into the
            // handler below. Otherwise an out-money command for count coins goes out with the screenshot.
            if (!TextUtils.isEmpty(targetMachineId)) {
                // 预设模式：发送结算信号
                AccountHelper.INSTANCE.getOrderManager().sendCoinOut(machineId, count, logImage, (Consumer<String>) errorCode ->
                        onCoinOutSettled(machineId, roomEpoch, targetMachineId, errorCode));
            } else {
                // 非预设模式：下发出币指令
                postGameOrder(MachineCommand.MJ_OUT_MONEY, count, logImage);
            }
        }
    }

    /**
     * Only registered for targeted requests; a current-epoch failure drops the spinner and
     * restores the room.
     */
    private void onAiSettleError(long roomEpoch) {
        if (roomEpoch != AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) return;
        hideLoadingDialog();
        restoreAfterReservedSettlement();
    }

    private boolean confirmBaoJiOut() {
        baoji_backGame();
        return true;
    }

    /**
     * Stores the seat's machine so backGame enters it when not playing, or asks to leave first
     * when playing.
     */
    private boolean confirmChangePos(String nodeId) {
        viewModel.pendingMachineId = nodeId;
        if (gameActivity != null) {
            backGame();
        }
        return true;
    }

    private boolean confirmChuanSong(String machineId) {
        viewModel.pendingMachineId = machineId;
        if (gameActivity != null) {
            backGame();
        }
        return true;
    }


    /**
     * One push command per scheduler tick; returns null as Kotlin Unit.
     */
    private Unit onCoinPushTick(Long tick) {
        LogUtils.errorWithTag(TAG, "自动投币");
        viewModel.sendCommand(MachineCommand.MJ_PUSH_COIN);
        return null;
    }

    /**
     * 自动投币结束回调
     */
    private Unit onCoinPushCancel() {
        autoPushCoin.cancelAuto();
        isLongCoin = false;
        isCoinAutoPush = false;
        return null;
    }

    /**
     * 兑换火药弹窗确认回调
     */
    private boolean onCoinExchangeConfirmed(CoinExchangeResult result) {
        if (result.isConfirmed()) {
            if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.MoGuiCheng_Ai.getCode()) {
                viewModel.sendCommandWithCallback(MachineCommand.MJ_PUSH_COIN, result.getCount(), null);
            } else {
                isLongCoin = true;
                if (result.getCount() > 50) {
                    mAotuPoshCoins = BaseGameActivity.machineGame.data.getMachine_price() * result.getCount();
                    postGameOrder(MachineCommand.MJ_PUSH_COIN, 1, 5);
                    handler.removeCallbacks(coinRunnable);
                    handler.postDelayed(coinRunnable, 0);
                } else {
                    autoPushCoin.scheduleRepeat(result.getCount(), 200, 0, this::onCoinPushTick, () -> { onCoinPushCancel(); return null; });
                }
            }
        } else {
            clearAutoFire();
        }
        return true;
    }

    /**
     * 切换聊天列表到最上面显示
     *
     * @param listView chatListView
     */
    private void scrollChatToTop(ListView listView) {
        // Runs from a posted task, so the fragment may be detached or the list gone by then.
        if (!isAdded() || getView() == null || !listView.isAttachedToWindow()) {
            return;
        }
        listView.setSelection(0);
    }

    /**
     * 预约成功弹窗确认回调
     */
    private boolean confirmYuYueSuccess() {
        onTouchStartBtn();
        return true;
    }

    /**
     * A playing user is prompted: a leave warning during baoji, otherwise the back dialog. A
     * non-player goes to the pending machine and clears it, or leaves the room when none is
     * pending.
     */
    @Override
    public void backGame() {
        GameStatus gameStatus = viewModel.getMainState();
        if (gameStatus.isGameUserOfMine()) {
            if (gameStatus.isMyBaoJi()) {
                showBaoJiOutTips();
                return;
            }
            showMojieBackDialog(true);
        } else {
            String targetRoomId = viewModel.pendingMachineId;
            if (targetRoomId != null) {
                enterRoom(targetRoomId);
                viewModel.pendingMachineId = null;
                return;
            }
            onBackClickListener();
        }
    }

    /**
     * After baoji ends, a playing user goes straight to coin settlement; others just leave.
     */
    public void baoji_backGame() {
        if (viewModel.getMainState().isGameUserOfMine()){
            onGamingBackClickListener();
        }else {
            onBackClickListener();
        }
    }

    /**
     * 显示抽奖
     */
    private void openLuckyTree() {
        LuckyTreeDialog dialog = new LuckyTreeDialog(gameActivity);
        dialog.show();
        dialog.setCallback(() -> openRecharge());
    }

    /**
     * 开始截屏
     */
    private void sitGameSavePic() {
        if (gameActivity != null) {
            // "start" is the tag imageHandler turns into a start order carrying the screenshot
            // URL.
            gameActivity._send_end("start");
        }
    }

    /**
     * 收币结束
     */
    private void outMoney() {
        // "end" leads imageHandler to AI settlement without a target.
        outMoney("end");
    }

    private void resetShouCangImage(boolean isShouCang) {
        if (isShouCang) {
            getBinding().mojieTitleView.btnShoucang.setImageResource(R.drawable.game_icon_collection_yi);
        } else {
            getBinding().mojieTitleView.btnShoucang.setImageResource(R.drawable.game_icon_collection);
        }
    }

    /**
     * 开火
     */
    private void openFire(View startButton) {
        // A single tap refills the idle countdown, hides the hint labels and sends one fire
        // command.
        countdownTime = initCountdownTime();
        setControlHide();
        viewModel.sendCommand(MachineCommand.MJ_OPEN_FIRE);

    }

    /**
     * Full stop before settling: coin batches, service-side auto play, count, countdown and
     * repeaters are all stopped under a loading dialog. Then "end" requests the screenshot for AI
     * settlement.
     */
    private void outGameMoney() {
        onCoinPushCancel();
        viewModel.sendCommand(MachineCommand.MJ_STOP_SERVICE_AUTO);
        showLoadingDialog();
        count = 0;
        // 投币倒计时结束
        removeCountdownCallback();
        // 收币监听
        removerAutoRunnable();
        if (gameActivity != null) {
            gameActivity._send_end("end");
        }
    }

    /**
     * 发送聊天消息
     */
    private void sendComment(String msg) {
        // The input is cleared first, so the box is empty even if no game is loaded and nothing is
        // sent.
        cleanCommentContent();
        if (BaseGameActivity.machineGame != null) {
            // Arguments land by position in the six-argument overload: machine id, user id, user
            // code, message, machine position. Only the first five reach submitComment.
            sendComment(getContext(), BaseGameActivity.machineGame.data.getMachine_id(),
                    BaseGameActivity.machineGame.data.getUser_id(),
                    BaseGameActivity.machineGame.data.getUser_code(), msg,
                    BaseGameActivity.machineGame.data.getMachine_position());
            setShowSoftDisk(false);
        }
    }

    /**
     * 活动额外文案刷新
     *
     * @param extraTexts activity_id ->extra_text
     */
    private void renderActivityExtraTexts(Map<Integer, String> extraTexts) {
        for (Map.Entry<Integer, TextView> entry : activityExtraTextViews.entrySet()) {
            TextView textView = entry.getValue();
            if (textView == null) {
                continue;
            }
            // A null map or missing entry blanks the text and hides its view.
            String text = extraTexts == null ? null : extraTexts.get(entry.getKey());
            textView.setText(text == null ? "" : text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 截图失败时以空图片地址通知图片处理
     */
    private void reportReservedScreenshotFailure(String saveParam) {
        // Goes through imageHandler like a failed upload, so the empty-URL branch restores the
        // room and fires OutMoneyCallback on the main thread.
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("saveparam", saveParam);
        bundle.putString("img_url", "");
        message.setData(bundle);
        imageHandler.sendMessage(message);
    }

    /**
     * Shows the machine's notice once per GameState data-ready flag, as a synthetic chat entry
     * with id "-1". That id makes the next real chat replace it, and the posted scroll runs after
     * the list redraws.
     */
    private void showGameNotice() {
        GameItem gameItem = GameState.getGameItem();

        if (gameItem != null && gameItem.getData() != null && adapterChat != null && !GameState.isDataReady()) {
            String bz = gameItem.getData().getBz();
            if (!TextUtils.isEmpty(bz)) {
                Log.d("getBz = ", bz);
                GameState.setDataReady(true);
                GameStartReturn.ChatDataBean chatDataBean = new GameStartReturn.ChatDataBean();
                chatDataBean.setInfo_id("-1");
                chatDataBean.setUser_id("-1");
                chatDataBean.setMachine_id("");
                chatDataBean.setInfo_text(bz);
                chatDataBean.setLrsj("");
                chatDataBean.setUser_img("");
                chatDataBean.setUser_nickname("提示");
                chatDataBean.setLevel_logo("");
                chatDataBean.setPrivilege_logo("");
                chatDataBean.setPrivilege_id("");
                chatDataBean.setUser_is_watch("0");
                chatBeans.clear();
                chatBeans.add(chatDataBean);
                lastChat = chatDataBean.getInfo_id();
                adapterChat.setData(chatBeans);
                adapterChat.notifyDataSetChanged();
                viewModel.setTimerVisible(true);
                ListView lv = getBinding().mojieTitleView.pushCoinMachineChatLv;
                lv.post(() -> scrollChatToTop(lv));
            }
        }
    }

    /**
     * Each announcement with a subject becomes one marquee item. A target counts only with a
     * non-zero id and non-empty nickname, and ranking changes add an icon.
     */
    private void showRankMarquee(List<GameStartReturn.GlobalAnnounce> announces) {
        if (announces == null || announces.isEmpty()) return;
        OpenFireLayoutBinding viewBinding = getBinding();
        if (viewBinding == null) return;
        IncludeMojieTitleViewBinding titleBinding = viewBinding.mojieTitleView;
        if (titleBinding == null) return;
        MarqueeView rv = titleBinding.rankMarqueeView;
        if (rv == null) return;

        for (GameStartReturn.GlobalAnnounce a : announces) {
            if (a.getSubject() == null) continue;
            GameStartReturn.AnnounceUser subj = a.getSubject();
            GameStartReturn.AnnounceUser targ = a.getTarget();
            boolean hasTarget = targ != null && targ.getUserId() != 0
                    && targ.getNickname() != null && !targ.getNickname().isEmpty();

            MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem();
            item.leadText = "重磅喜报！";
            item.iconUrl = subj.getAvatar();
            item.badgeUrl = (subj.getLevelLogo() != null && !subj.getLevelLogo().isEmpty()) ? subj.getLevelLogo() : null;
            String name = a.getSubject().getNickname() != null ? a.getSubject().getNickname() : "";
            item.middleText = name + " 勇斩" + (a.getScoreLabel() != null ? a.getScoreLabel() : "") + "数" + a.getSubjectScore();
            if ("ranking_change".equals(a.getType())) {
                item.imageDrawable = ContextCompat.getDrawable(rv.getContext(), com.gz.common.R.drawable.icon_ng);
            }
            if (hasTarget) {
                item.trailingText = "超过 ";
                item.avatarUrl = targ.getAvatar();
                item.avatarBadgeUrl = (targ.getLevelLogo() != null && !targ.getLevelLogo().isEmpty()) ? targ.getLevelLogo() : null;
                String targetName = targ.getNickname() != null ? targ.getNickname() : "";
                item.tailText = targetName + "冲上【" + (a.getRankingName() != null ? a.getRankingName() : "") + "】第" + a.getRank() + "位！";
            } else {
                item.trailingText = "冲上【" + (a.getRankingName() != null ? a.getRankingName() : "") + "】第" + a.getRank() + "位！";
            }
            rv.enqueue(item);
        }
    }

    /**
     * Machine id and epoch are captured at request time so late answers are judged against the
     * request, not the current screen. The error callback is passed only for a targeted request.
     */
    private void requestAiSettlePre(String token, String detailId) {
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        String userId = accountHelper.getMachineInfoStore().getMachineId();
        long version = accountHelper.getOrderManager().getSessionSeq();
        dollAiSettlePre(
                response -> onAiSettleResult(version, detailId, userId, token, response),
                TextUtils.isEmpty(detailId) ? null : () -> onAiSettleError(version)
        );
    }

    /**
     * 预约结算结束后恢复房间状态（仅当结算版本未变化时）
     */
    private void restoreAfterReservedSettlement() {
        if (!reservedSettlementPending || reservedSettlementEpoch != AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) {
            return;
        }
        // Cleared before the detach checks, so a detached fragment does not stay pending.
        reservedSettlementPending = false;
        finishReservedScreenshotWait();
        if (!isAdded() || gameActivity == null || gameActivity.isFinishing()) {
            return;
        }
        // Red packets were detached for the settlement and are reattached to the current machine.
        if (roomRedPacketAnimation != null) {
            Game machineGame = BaseGameActivity.machineGame;
            if (machineGame != null) {
                GameItem.DataBean data = machineGame.data;
                if (data != null) {
                    roomRedPacketAnimation.attach(data.getMachine_id());
                }
            }
        }
        gameActivity.restartRefresh();
        if (viewModel.getMainState().isGameUserOfMine()) {
            // Only a playing user gets the countdown back.
            startCountdownRun();
        }
    }


    /**
     * 显示兑换火药弹窗
     */
    private void showExchangeGunpowderDialog() {
        // Balance and price are passed in for the dialog's calculation; cancel just closes it.
        ExchangeGunpowderDialog.newInstance(myCoin,
                        BaseGameActivity.machineGame.data.getMachine_price())
                .setConfirmListener(r -> onCoinExchangeConfirmed(r))
                .setCancelListener(() -> true)
                .show(requireActivity().getSupportFragmentManager(), "兑换火药");
    }

    /**
     * Adds rather than replaces, so callers check mOtherFragment first to avoid stacking
     * fragments.
     */
    private void showFragment(int container, Fragment fragment) {
        gameActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(container, fragment)
                .commit();
    }

    /**
     * Null-safe, since onPause can run before onResume has built these helpers; onResume starts
     * them again.
     */
    private void stopWorldChatPolling() {
        if (roomRedPacketAnimation != null) roomRedPacketAnimation.detach();
        if (worldChatPreview != null) worldChatPreview.stop();
        if (machineChatPreview != null) machineChatPreview.stop();
        if (gameDanmuMarquee != null) gameDanmuMarquee.detach();
    }

    /**
     * 开始预约结算：停止倒计时与自动操作，等待截图，超时 30 秒后走超时处理
     *
     * @return 是否已开始
     */
    public boolean beginReservedSettlement() {
        // Already pending for the current epoch returns false, so a second request cannot start a
        // parallel settlement.
        if (reservedSettlementPending && reservedSettlementEpoch == AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) {
            return false;
        }
        if (!isAdded() || gameActivity == null) {
            return false;
        }
        if (roomRedPacketAnimation != null) {
            roomRedPacketAnimation.detach();
        }
        reservedSettlementPending = true;
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        // Bumping the session seq makes every earlier in-flight result stale, because each one
        // compares its epoch with getSessionSeq.
        accountHelper.getOrderManager().bumpSessionSeq();
        reservedSettlementEpoch = accountHelper.getOrderManager().getSessionSeq();
        gameActivity.cancelRefresh();
        removeCountdownCallback();
        removerAutoRunnable();
        reservedScreenshotWaiting = true;
        long epoch = reservedSettlementEpoch;
        String userId = accountHelper.getMachineInfoStore().getMachineId();
        if (reservedScreenshotTimeout != null) {
            imageHandler.removeCallbacks(reservedScreenshotTimeout);
        }
        // Captures this epoch and machine id; the previous timeout, if any, was removed just above
        // so only one runs.
        Runnable timeout = reservedScreenshotTimeout = () -> checkReservedSettlement(epoch, userId);
        // 30000 ms gives the screenshot 30 seconds before checkReservedSettlement runs with
        // the captured epoch and user id.
        imageHandler.postDelayed(timeout, 30000L);
        return true;
    }

    public void cleanCommentContent() {
        getBinding().chatArea.testChatEdt.setText("");
    }

    /**
     * Zeroes the budget, clears both fire flags, stops ticking and sends fire-off; the speed stays
     * for next time.
     */
    public void clearAutoFire() {
        mAutoFireTime = 0;
        isLongOpenCannon = false;
        isFireAutoPush = false;
        handler.removeCallbacks(openCannonRunnable);
        postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
    }

    @Override
    public void endGame() {
        // Resetting the user-hidden flags means the next game shows both panels again.
        isDirectionKeyHiddenByUser = false;
        isAttackPanelHiddenByUser = false;
        getBinding().attack.frtMojieRightBottomLayout.setVisibility(View.GONE);
        getBinding().directionKey.frtMojieRlMover.setVisibility(View.GONE);
        getBinding().dirshow.setVisibility(View.GONE);
        getBinding().dirshowjt.setVisibility(View.GONE);
        getBinding().attackshow.setVisibility(View.GONE);
        getBinding().attackjt.setVisibility(View.GONE);
        getBinding().mojieTitleView.btnFaquan.setVisibility(View.GONE);
        getBinding().mojieTitleView.lockMachine.setVisibility(View.GONE);
        getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        getBinding().mojieTitleView.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        getBinding().mojieTitleView.props.setVisibility(View.GONE);
        getBinding().mojieTitleView.propsWord.setVisibility(View.GONE);
    }

    @Override
    public void enterActivityRoom(String roomId) {
        enterRoom(roomId);
    }

    /**
     * 进入房间；房间被道具锁定时提示前往锁定的机器
     */
    public void enterRoom(String roomId) {
        // Failures are ignored. A success stores the parsed game as currentGame. A machine locked
        // by a gadget prompts to enter the locked machine instead, recursing on confirm; any other
        // OK result jumps to the game, and an error shows its info.
        RoomRepository.findMachineById2(roomId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {}

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    GameItem item = GsonUtils.fromJsonClass(response.body().string(), GameItem.class);
                    viewModel.currentGame = item;
                    if (item.isOK()) {
                        String gadget_suo_machine = item.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(gadget_suo_machine)) {
                            new TipsDialog("提示", item.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> {
                                        enterRoom(gadget_suo_machine);
                                        return true;
                                    })
                                    .show(requireActivity().getSupportFragmentManager(), "提示");
                            return;
                        }
                        jumpOtherGame();
                        return;
                    }
                    new TipsDialog("提示", item.getInfo(), "确定", true)
                            .show(requireActivity().getSupportFragmentManager(), "提示");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void exitCoinCancel() {
        getBinding().mojieTitleView.menuShow.setEnabled(true);
    }

    @Override
    public FragmentActivity getActivityIconHost() {
        return requireActivity();
    }

    @Override
    public void initView(View view) {
        // The result listener follows the view lifecycle, so refund results after the view is gone
        // are not delivered.
        getParentFragmentManager().setFragmentResultListener("ai_settle_refund_result", getViewLifecycleOwner(),
                (requestKey, bundle) -> onRefundDialogResult(requestKey, bundle));
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Activity-scoped, so the activity shares the same view model; it must exist before
        // initObserve and initListener use it.
        viewModel = new ViewModelProvider(requireActivity()).get(OpenFireViewModel.class);
        viewModel.init(getContext());
        initObserve();
        initListener();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();

        getBinding().mojieTitleView.gameUser.setUserInfo(
                userInfo.getUser_img(),
                userInfo.getMember_level_logo(),
                userInfo.getUser_nickname(),
                userInfo.getUser_code()
        );
        getBinding().mojieTitleView.machineName.setText(BaseGameActivity.machineGame.data.getMachine_name());
        initCount(view);
        // 避免重复的 ID 警告
        playerHeadsAdapter.setHasStableIds(true);
        setplayerHeads(view);
        // Sends off orders for push, fire and upgrade on entry, so no auto mode from an earlier
        // session keeps running.
        quXiaoAuto();
        inittSpecialBtn();
        initGameIconList();
        initShouCangAndTiXing();
        playEnterPosAction();
        refreshActivityList();

        initAdapter();
        viewModel.getActivitiesCenterList().observe(this, list -> shareActivitiesCenterList((List) list));
        getBinding().mojieTitleView.ivNgRank.setVisibility(BaseGameActivity.machineGame.data.getMachine_name().contains("魔鬼城") ? View.VISIBLE : View.GONE);
        EventBusHelper.post(new HttpEvent(MessageType.KeFu_UnreadCount_Tip.getId(), AppGlobals.unreadCount));
        getBinding().mojieTitleView.includeChat.setOnBgClickListener(v -> onChatBgClick(v));
    }

    @Override
    public View getCountdownView() {
        return getBinding().directionKey.testA1Time;
    }

    @Override
    public int initCountdownTime() {
        // The machine's countdown value narrowed to int.
        return (int) BaseGameActivity.machineGame.data.getCountDown();
    }

    @Override
    public int initOpenFireOrder() {
        return MachineCommand.MJ_OPEN_FIRE.getCode();
    }

    /**
     * Applies one room snapshot: seat heads, counts, balances, time-out exit, announcement, baoji
     * state, chat and seat order. The reordering at the end places this user's half or side of the
     * seats first.
     */
    @Override
    public void gameRoomInfo(String roomId, RoomEvent event, boolean isOwner, String result, GameStartReturn gameStartReturn) {
        this.mGameStartReturn = gameStartReturn;

        if (!isForBidHeadMachine()) {
            boolean changeData = updatePlayerHeadLayout(getView(),gameStartReturn);
            if(changeData) {
                // New head data means the seat highlight must be replayed, after layout, only if
                // nothing changed meanwhile.
                mIsPlayMyPosAni = false;  //重新播放入座动画
                // 更新玩家头像数据
                View v = getView();
                Object genericTag = BaseGameActivity.machineGame;
                if (v != null) {
                    v.post(() -> playEnterPosActionIfCurrent(v, genericTag, gameStartReturn));
                }

            }
        }

        if(gameActivity != null) gameActivity._set_position_data(gameStartReturn);

        int queueNums = (gameStartReturn.getGameUser() != null) ? gameStartReturn.getGameUser().getQueue_nums() : 0;
        // With spectators refused the label shows the room count, plus the queue count when
        // non-zero; otherwise it shows queue and watcher counts.
        if(gameStartReturn.getNoLook() == 1) {
            if(queueNums > 0)
                personCount.setText(String.format(Locale.getDefault(),"%d谢绝围观中·预约%d人", gameStartReturn.getRoomData().size(), queueNums));
            else
                personCount.setText(String.format(Locale.getDefault(),"%d谢绝围观中", gameStartReturn.getRoomData().size()));
        } else {
            if (queueNums > 0) {
                personCount.setText(String.format(Locale.getDefault(),"预约%d人 围观%d人", queueNums, gameStartReturn.getRoomData().size()));
            } else {
                personCount.setText(String.format(Locale.getDefault(),"围观%d人", gameStartReturn.getRoomData().size()));
            }
        }
        // 2. 更新描述文本
        personDescription.setText("在房间");

        playEnterPosAction();

        // 3. 更新用户列表 (调用 Adapter)
        gameUserIconAdapter.setRoomUserList(gameStartReturn.getRoomData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        if (positionAdapter != null) {
            positionAdapter.setRoomUserList(gameStartReturn.getPositionDataA(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        }

        //设置暴击详情
        if(viewModel.isBeanAvailable(BaseGameActivity.machineGame.data)) setBaoJiUserInfo(gameStartReturn);

        long userIntegral = gameStartReturn.getUserIntegral();

        getBinding().mojieTitleView.commonCoin.pushCoinMachineIntegralTv.setText(String.valueOf(userIntegral));
        getBinding().mojieTitleView.commonLottery.lotteryBg.setText(String.format("%s", gameStartReturn.getTicketCost()));
        getBinding().mojieTitleView.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(gameStartReturn.getUserCost()));
        getBinding().mojieTitleView.tvTime.setText(gameStartReturn.getService_time());

        String roomTimeOut = gameStartReturn.getRoomTimeOut();
        // A room time-out of "-1" ends the stay: idle settles coins, any other state leaves at
        // once.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1")) {

            if (viewModel.getMainState().isIdle()) {
                outGameMoney();
            } else {
                closeActivity();
            }

        }

        String info_data = gameStartReturn.getInfo_data();
        if(!info_data.isEmpty()){
            // Rewrites the announcement only on change; empty text hides it and forgets the last
            // one.
            if(!mLastInfoData.equals(info_data)) {
                mLastInfoData = info_data;
                getBinding().mojieTitleView.fireTvAnnouncement.setVisibility(View.VISIBLE);
                getBinding().mojieTitleView.fireTvAnnouncement.setText(info_data);
            }
        } else {
            mLastInfoData = "";
            getBinding().mojieTitleView.fireTvAnnouncement.setVisibility(View.GONE);
        }

        //处理暴击时间
        if (viewModel.getMainState().isMyBaoJi() && !gameStartReturn.getGameUser().getIs_show_out_baoji_tip() && (gameStartReturn.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(gameStartReturn.getGameUser().getBaoji_cutdown_time()) <= 0)) {
            gameStartReturn.getGameUser().setBaoji_end_time("");
            gameStartReturn.getGameUser().setBaoji_cutdown_time("");
            gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
            baoji_backGame();

            getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
        }

        if (gameStartReturn.getBaoJiEnd() != null)  showBaoJiEndTip(gameStartReturn.getBaoJiEnd());

        if (viewModel.getMainState().isMyBaoJi()) { //我方暴击倒计时
            getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
        } else if (viewModel.getMainState().isIdle()) { //空闲中
            getBinding().mojieTitleView.btnFix.setVisibility(View.VISIBLE);

            if(!isLongOpenCannon) getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
        }

        // Chat is replaced only when the newest id changed, and the list scrolls to the top after
        // redraw.
        if(!gameStartReturn.getChatData().isEmpty() && !lastChat.equals(gameStartReturn.getChatData().get(0).getInfo_id())) { // 需要更新
            chatBeans.clear();
            chatBeans.addAll(gameStartReturn.getChatData());
            lastChat = chatBeans.get(0).getInfo_id();
            adapterChat.setUserImg(gameStartReturn.getUser_img());
            adapterChat.setChatList(chatBeans);
            adapterChat.notifyDataSetChanged();
            viewModel.setTimerVisible(!chatBeans.isEmpty());
            getBinding().mojieTitleView.pushCoinMachineChatLv.post(() -> scrollChatToTop());
        }

        // 设置玩家头像点击监听
        if (null != this.playerHeadsAdapter) {
            this.playerHeadsAdapter.setOnItemClickListener(this::onPlayerHeadItemClick);

            // 设置玩家头像数据
            if(!isForBidHeadMachine() && hasPlayerHeadPositions(gameStartReturn)) {

                // Eight seats are shown four at a time. Positions 1–4 get entries 0–3; others get
                // 4–7. Example: position 6 shows subList(4, 8).
                if(gameStartReturn.getPositionData().size() == 8) {
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 4){
                        playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData().subList(0,4), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData().subList(4,8), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Name-matched machines reorder four seats: position ≤ 2 gives [3, 2, 0, 1],
                // otherwise [1, 0, 2, 3].
                if(BaseGameActivity.machineGame.data.getMachine_name().contains("财神")){
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 2){
                        reorderedList.add(gameStartReturn.getPositionData().get(3));  // 3
                        reorderedList.add(gameStartReturn.getPositionData().get(2));  // 2
                        reorderedList.add(gameStartReturn.getPositionData().get(0));  // 0
                        reorderedList.add(gameStartReturn.getPositionData().get(1));  // 1
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                    reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                    reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                    reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Type 9011 reorders six seats: positions outside 1–3 give [2, 1, 0, 5, 4, 3],
                // positions 1–3 give [3, 4, 5, 0, 1, 2].
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 1 && Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 2 && Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 3){
                        reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                        reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                        reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                        reorderedList.add(gameStartReturn.getPositionData().get(5)); // 5
                        reorderedList.add(gameStartReturn.getPositionData().get(4)); // 4
                        reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                    reorderedList.add(gameStartReturn.getPositionData().get(4)); // 4
                    reorderedList.add(gameStartReturn.getPositionData().get(5)); // 5
                    reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                    reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                    reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Type 9013: position ≤ 2 gives [2, 3, 0, 1], otherwise the first four in order.
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 2){
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                    } else {
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                    }
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Type 9009: positions 1, 2, 5, 6 give [2, 3, 4, 5, 0, 1]; others give [1, 0, 5,
                // 4, 3, 2].
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 1 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 2 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 5 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 6){
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                        reorderedList.add(gameStartReturn.getPositionData().get(4));
                        reorderedList.add(gameStartReturn.getPositionData().get(5));
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(1));
                    reorderedList.add(gameStartReturn.getPositionData().get(0));
                    reorderedList.add(gameStartReturn.getPositionData().get(5));
                    reorderedList.add(gameStartReturn.getPositionData().get(4));
                    reorderedList.add(gameStartReturn.getPositionData().get(3));
                    reorderedList.add(gameStartReturn.getPositionData().get(2));
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }



                // Machines matching none of the rules show the seats in server order.
                playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
            }
        }
    }

    public void initAdapter() {
        adapterChat = new ChatRecordAdapter(requireActivity(), chatBeans);
        getBinding().mojieTitleView.pushCoinMachineChatLv.setAdapter(adapterChat);
        // The more-buttons group starts shown only if chat already has entries.
        viewModel.setTimerVisible(!chatBeans.isEmpty());
    }

    /**
     * Fetches the piggy-bank data for this user and opens its dialog on success, or shows the
     * failure message.
     */
    public void getCunQianGuan() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        ApiUtil.getTtlApi().cunQianGuan(body.toJson()).enqueue(new MyRetrofitCallback<CunQianGuanBean>() {

            @Override
            public void onSuccess(CunQianGuanBean bean, String msg) {
                if(bean != null) {
                    new CunQianGuanDialog(bean).show(requireActivity().getSupportFragmentManager() , "小猪福利罐");
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUi(gameActivity, msg);
            }
        });
    }

    public void initShouCangAndTiXing() {

        // 收藏按钮点击
        getBinding().mojieTitleView.btnShoucang.setOnClickListener(this::onCollectClick);
        resetShouCangImage(BaseGameActivity.machineGame.data.getCollect_status());

        // 提醒按钮点击
        getBinding().mojieTitleView.btnTixing.setOnClickListener(this::onRemindClick);
        // 返券按钮点击
        getBinding().mojieTitleView.btnFaquan.setOnClickListener(this::onFaquanClick);
    }

    @Override
    public ImageView getStartGameView() {
        return getBinding().startGame;
    }

    /**
     * Merges index data and the activity list into one icon list: either source reruns the merge,
     * which waits until both exist. The six slots are tagged with their index and hidden until
     * bound. Extra texts follow the view lifecycle.
     */
    public void initGameIconList() {
        viewModel.fetchActivities();
        // 合并首页数据与活动中心列表
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(sharedViewModel.getIndexData(), index -> invokeGameIconIndex(this, mediatorLiveData, (IndexBean) index));
        mediatorLiveData.addSource(sharedViewModel.getActivitiesCenterList(), centerList -> invokeGameIconList(this, mediatorLiveData, (List) centerList));
        this.view.findViewById(R.id.iv_ng_rank).setOnClickListener(this::onWsyngRankClick);
        int[] idList = new int[]{R.id.playActivity0, R.id.playActivity1, R.id.playActivity2, R.id.playActivity3, R.id.playActivity4,
                R.id.playActivity5};
        for (int i = 0; i < 6; i++) {
            ConstraintLayout machineItem = this.view.findViewById(idList[i]);
            if (machineItem != null) {
                machineItem.setTag(i);
                machineItem.setVisibility(View.GONE);
            }
        }

        viewModel.getCoinTextMapLive().observe(getViewLifecycleOwner(), map -> invokeRenderActivityExtraTexts(this, (Map) map));

        // 统一观察 mediatorLiveData
        mediatorLiveData.observe(this, result -> invokeGameIconCount(this, idList, (List) result));
    }

    /**
     * Pending counts only for the current epoch, so any later bumpSessionSeq ends it without
     * touching the flag.
     */
    public boolean isReservedSettlementPending() {
        return reservedSettlementPending
                && reservedSettlementEpoch == AccountHelper.INSTANCE.getOrderManager().getSessionSeq();
    }

    @Override
    public boolean isStartSearch() {
        return false;
    }


    /**
     * Consumes currentGame so the same game is not started twice.
     */
    public void jumpOtherGame() {
        if (viewModel.currentGame != null) {
            GameNavigator.startGame(gameActivity, viewModel.currentGame);
            viewModel.currentGame = null;
        }
    }


    @Override
    public void onBackClickListener() {
        closeActivity();
    }


    /**
     * The reserved wait and chat polling stop before super. Then the static handler loses every
     * runnable this fragment posted, the machine gets a stop order, and imageHandler drops queued
     * upload results.
     */
    @Override
    public void onDestroy() {
        finishReservedScreenshotWait();
        stopWorldChatPolling();
        super.onDestroy();
        autoPushCoin.cancelAll();
        handler.removeCallbacks(strengthenCannonRunnable);
        handler.removeCallbacks(openCannonRunnable);
        handler.removeCallbacks(coinRunnable);
        viewModel.sendCommand(MachineCommand.MJ_STOP_ORDER);
        imageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops countdown, repeaters and refresh, rewrites the shared game's id, alias and number to
     * the new machine, saves it, and reports ROOM_DUMP with the original id.
     */
    @Override
    public void onDumpConfirmClickListener(String machineId, String newAlias, String machineNumber) {
        if (gameActivity != null && !gameActivity.isFinishing()) {
            removerCountdownRun();
            handler.removeCallbacks(openCannonRunnable);
            handler.removeCallbacks(coinRunnable);
            handler.removeCallbacks(strengthenCannonRunnable);
            gameActivity.cancelRefresh();
            if (gameActivity != null && !gameActivity.isFinishing()) {
                String originalId = BaseGameActivity.machineGame.data.getMachine_id();
                BaseGameActivity.machineGame.data.setMachine_alias(newAlias);
                BaseGameActivity.machineGame.data.setMachine_id(machineId);
                BaseGameActivity.machineGame.data.setMachine_number(machineNumber);
                AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(GsonUtils.toJson(BaseGameActivity.machineGame));
                AccountHelper.INSTANCE.getOrderManager().submitStateOrder(RoomEvent.ROOM_DUMP, originalId);
            }
        }
    }

    @Override
    public void onEndGameTime() {
        // The end-time status makes the later balance result leave the game, and "end_time" skips
        // AI settlement for a direct out-money order.
        myGameStatusType = app.game.command.GameStatus.MJ_GAME_END_TIME_OUT_COIN;
        removerCountdownRun();
        outMoney("end_time");
    }

    @Override
    public void onGameReturn(String operation) {

    }

    @Override
    public void onGameRoomOrder(RoomEvent event, GameStartReturn mGameStartReturn) {
        // The view model sees every room order first; only appointment replies get extra handling
        // here.
        viewModel.handleGameStatus(requireActivity(), event.getCode());
        switch (event) {
            case YUYUE_GAME:
                AppointInfoResponse mAppointInfoResponse = mGameStartReturn.getAppointInfo();
                int levelStr = 0;
                // An unreadable member level counts as 0, which falls below any positive
                // appointment limit.
                try {
                    levelStr = Integer.parseInt(UserSession.getInstance().getUserInfo().getMember_level_num());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Below the level limit, a level dialog opens whose right button goes to recharge;
                // without server appointment info a stub with the max seconds is used.
                if (levelStr < mGameStartReturn.getAppointLimitLevel()) {
                    AppointInfoResponse data = mAppointInfoResponse == null ?
                            new AppointInfoResponse(null, null, null, null, null
                                    , mGameStartReturn.getAppointMaxSecond()) : mAppointInfoResponse;
                    ReservationDialogFragment.newInstance(data, ReservationType.TYPE_LEVEL, mGameStartReturn.getAppointLimitLevel())
                            .setLeftBtnDialogListener(() -> {
                                return true;
                            }).setRightBtnDialogListener(() -> {
                                AppRouter.buildPostcard("/home/recharge").withString("labelName", "豪华连购").navigation();
                                return true;
                            })
                            .show(requireActivity().getSupportFragmentManager(), "预约");
                } else {
                    if (mAppointInfoResponse != null) {
                        // An appointment on this machine resets the switch flag and offers a
                        // cancel. One on another machine, while not already switching, offers to
                        // move it here.
                        if (mAppointInfoResponse.getMachineId() != null && mAppointInfoResponse.getMachineId().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
                            isProcessingChangeAppointment = false; // 重置标志位
                            ReservationDialogFragment.newInstance(mAppointInfoResponse, ReservationType.TYPE_RESERVATION).setLeftBtnDialogListener(() -> {
                                AccountHelper.INSTANCE.getOrderManager().submitStateOrder(RoomEvent.QUXIAO_YUYUE_GAME, mAppointInfoResponse.getMachineId());
                                return true;
                            })
                                    .setRightBtnDialogListener(() -> {
                                        return true;
                                    }).show(requireActivity().getSupportFragmentManager(), "预约");
                        } else if (mAppointInfoResponse.getMachineId() != null && !mAppointInfoResponse.getMachineId().equals(BaseGameActivity.machineGame.data.getMachine_id()) && !isProcessingChangeAppointment) {
                            ReservationDialogFragment.newInstance(mAppointInfoResponse, ReservationType.TYPE_OTHERS)
                                    .setLeftBtnDialogListener(() -> {
                                        return true;
                                    })
                                    .setRightBtnDialogListener(() -> {
                                        return cancelAppointmentForChange(mAppointInfoResponse);
                                    }).show(requireActivity().getSupportFragmentManager(), "预约");
                        }
                    }
                }
                if (mGameStartReturn.getInfo() != null && !mGameStartReturn.getInfo().isEmpty()) {
                    ToastUtils.show(gameActivity, mGameStartReturn.getInfo());
                }
                break;
        }
    }

    @Override
    public void onGameRoomOrderSuc() {
        if (gameActivity != null && !gameActivity.isFinishing()) {
            gameActivity.postRefreshDelayed();
        }
    }

    @Override
    public void onGamingBackClickListener() {
        outGameMoney();
    }

    @Override
    public void onIsOutMoneyClickListener() {
        // Out-coin status makes the balance result leave the game; "end" sends the screenshot to
        // AI settlement.
        myGameStatusType = app.game.command.GameStatus.MJ_GAME_OUT_COIN;
        isOutCoins = true;
        outMoney();
    }

    public void onNetWordRtt(long rtt) {
        // May be called from a network thread, so the icon is updated on the UI thread.
        requireActivity().runOnUiThread(() -> showNetworkRtt(rtt));
    }

    @Override
    public void onOutMoneyConfirmClickListener() {
        super.onOutMoneyConfirmClickListener();
        myGameStatusType = app.game.command.GameStatus.MJ_GAME_OUT_COIN;
        outMoney();
    }

    @Override
    public void onOutMoneyFailClickListener() {
        super.onOutMoneyFailClickListener();
        viewModel.sendState(RoomEvent.OUT_GAME);
        closeActivity();
    }

    @Override
    public void onOutMoneyResultListener(boolean isAuth) {
        // Authorized results leave game and room and close; otherwise a pending machine switch
        // continues.
        if (isAuth) {
            viewModel.sendState(RoomEvent.OUT_GAME);
            viewModel.sendState(RoomEvent.OUT_ROOM);
            closeActivity();
        } else {
            if (viewModel.pendingMachineId != null) {
                enterRoom(viewModel.pendingMachineId);
                viewModel.pendingMachineId = null;
            }
        }
    }

    @Override
    public void onPause() {
        stopWorldChatPolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The machine id is read again on each resume, since a dump or switch may have changed it
        // while paused.
        String machineId = BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null
                ? BaseGameActivity.machineGame.data.getMachine_id() : "";
        if (worldChatPreview == null) {
            worldChatPreview = new ChitchatPoller(getBinding().mojieTitleView.includeChat);
        }
        if (gameDanmuMarquee == null) {
            gameDanmuMarquee = new BulletOverlay(requireActivity());
        }
        gameDanmuMarquee.setActiveChecker(this::isDanmuActive);
        gameDanmuMarquee.setAnchorFinder(this::findDanmuAnchor);
        gameDanmuMarquee.setTargetId(machineId);
        gameDanmuMarquee.attach();
        GameBulletCache.prefetch(UserSession.getInstance().getUserId());
        if (roomRedPacketAnimation == null) {
            roomRedPacketAnimation = new RedPacketAnimator(requireActivity(), this::findRedPacketTarget);
        }
        // Red packets stay detached while a reserved settlement is pending, matching
        // beginReservedSettlement.
        if (isReservedSettlementPending()) {
            roomRedPacketAnimation.detach();
        } else {
            roomRedPacketAnimation.attach(machineId);
        }
        // World chat history feeds only red packets; machine chat feeds bullets and red packets
        // via onChatPreviewMessages.
        worldChatPreview.setListener(roomRedPacketAnimation::onHistoryMessages);
        worldChatPreview.start();
        if (machineChatPreview == null) {
            machineChatPreview = new ChitchatPoller(getBinding().mojieTitleView.includeChat, machineId);
        }
        machineChatPreview.setRoomId(machineId);
        machineChatPreview.setListener(this::onChatPreviewMessages);
        machineChatPreview.start();
    }

    @Override
    public void onSaveSuccess(String eachPic, Bitmap screenshotBitmap, String param) {
        // A reserved screenshot without a bitmap or path reports failure at once instead of
        // uploading.
        boolean reservedScreenshot = isReservedScreenshot(param);

        if (reservedScreenshot && (screenshotBitmap == null || TextUtils.isEmpty(eachPic))) {
            reportReservedScreenshotFailure(param);
            return;
        }

        // Saving and uploading run on a new thread; both callbacks post to imageHandler, so
        // follow-up work happens on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String name = System.currentTimeMillis() + ".png";
                    ImageSaver mImageSaver = new ImageSaver();
                    mImageSaver.saveImage(eachPic, name, screenshotBitmap, gameActivity);
                    PicUploadCallback callback = new PicUploadCallback() {
                        @Override
                        public void onFailure() {
                            Message mMsg = new Message();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("img_url", "");
                            mBundle.putString("saveparam", param);
                            mMsg.setData(mBundle);
                            LogUtils.infoWithTag("onSaveSuccess", "request====" + param);
                            imageHandler.sendMessage(mMsg);
                            if (param != null && param.startsWith("reserved-settlement:")) {
                                return;
                            }
                            // Non-reserved failures fire OutMoneyCallback here; reserved ones
                            // leave that to imageHandler's empty-URL branch.
                            EventRegistry.INSTANCE.getCallback(OutMoneyCallback.class).onOutMoney();
                        }

                        @Override
                        public void onSuccess(String urlResult) {
                            Message mMsg = new Message();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("img_url", urlResult);
                            mBundle.putString("saveparam", param);
                            mMsg.setData(mBundle);
                            LogUtils.infoWithTag("onSaveSuccess", "request=" + urlResult + "===" + param);
                            imageHandler.sendMessage(mMsg);
                        }
                    };
                    mImageSaver.uploadImage(gameActivity, eachPic + "/" + name, param, callback);
                } catch (RuntimeException exception) {
                    // A non-reserved error is rethrown on the worker thread; a reserved one
                    // becomes a failure report so the settlement can finish.
                    if (!reservedScreenshot) {
                        throw exception;
                    }
                    Log.e("ReservedSettlement", "预约截图保存或上传失败", exception);
                    reportScreenshotFailure(OpenFireGameFragment.this, param);
                }
            }
        }).start();
    }

    /**
     * The dialog shows the 0-based level (stored speed minus one) for the chosen type, and its
     * result goes to applyAutoPushSettings with the same runnable and view.
     */
    public void onShowSettingDialog(Runnable runnable, View view, int type) {
        PushCoinSettingDialog pushCoinSettingDialog = new PushCoinSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 1) {
            bundle.putInt("progress", mCoinProgress - 1);
        } else {
            bundle.putInt("progress", mFireProgress - 1);
        }
        pushCoinSettingDialog.setArguments(bundle);
        pushCoinSettingDialog.setListener((isAuto, coin, fire) -> applyAutoPushSettings(runnable, type, view, isAuto, coin, fire));
        pushCoinSettingDialog.show(getChildFragmentManager(), pushCoinSettingDialog.toString());
    }

    public void onTouchStartBtn() {
        // Status is set to waiting before the checks, so it changes even when nothing starts.
        myGameStatusType = app.game.command.GameStatus.WAITING_GAME;
        if (!getTimeRefresh)
            return;
        // Strictly greater: with price 100 and a balance of 100, the low-balance dialog opens.
        if (myCoin > BaseGameActivity.machineGame.data.getMachine_price()) {
            EventRegistry.INSTANCE.getCallback(CoinCallback.class).onGetMyCoinSuc(myCoin);
            playStartBtnAction();
        } else {
            showLessMoneyDialog();
        }

    }


    @Override
    public void openActivityCunQianGuan() {
        getCunQianGuan();
    }


    @Override
    public void openActivityHelp(String ruleType) {
        AppRouter.buildPostcard("/home/help_question_details").withString("data", ruleType)
                .withBoolean("show_title", false).navigation();
    }


    @Override
    public void openActivityLuckyTree() {
        openLuckyTree();
    }


    @Override
    public void openActivityRank() {
        AppRouter.buildPostcard("/rank/integral_rank").withInt("hideBar",1).navigation();
    }


    @Override
    public void openActivityRecharge(int type, String val) {
        mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                .withBoolean("is_baoji", viewModel.getMainState().isMyBaoJi())
                .withString("labelName", val)
                .navigation();
        showFragment(R.id.otherFragment, mOtherFragment);
    }


    @Override
    public void openEveryDayGift() {
        getEveryDayGift();
    }


    @Override
    public MachineCommand openFireGameOrder() {
        return MachineCommand.MJ_OPEN_FIRE;
    }

    @Override
    public void openSetDialog() {
        // Sound choices made in the dialog come back through applySoundSettings.
        SystemSettingDialog setDialog = new SystemSettingDialog(requireActivity());
        setDialog.show(requireActivity().getSupportFragmentManager(), "系统设置");
        setDialog.doSomething(this::applySoundSettings);
    }

    public void playEnterPosAction() {
        // Skipped once played, without a snapshot, while watching, or on the NewXinYunCaiShen
        // type. The seat index found below is this user's place in the list gameRoomInfo built.
        if (!(mIsPlayMyPosAni || mGameStartReturn == null || ((CircusEeStatus) viewModel.getWatchStateLive().getValue()).isWatching() ||
                BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.NewXinYunCaiShen.getCode())) {
            int resultMyPos = 4;
            if (!hasPlayerHeadPositions(mGameStartReturn))
                return;
            if (mGameStartReturn.getPositionData().size() == 8) {
                // Eight seats show four at a time, so position 6 maps to (6 − 1) % 4 = 1, its
                // place in entries 4–7.
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 4;
            } else if (mGameStartReturn.getPositionData().size() == 6) {
                // Type 9011 mapping matches its reordering: positions 1 to 3 land at 3 to 5, and 4
                // to 6 land at 5 down to 3.
                if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                    switch (i) {
                        case 1:
                        case 6:
                            resultMyPos = 3;
                            break;
                        case 2:
                        case 5:
                            resultMyPos = 4;
                            break;
                        case 3:
                        case 4:
                            resultMyPos = 5;
                            break;
                        default:
                            resultMyPos = 0;
                            break;
                    }
                } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                    switch (i) {
                        case 1:
                        case 4:
                            resultMyPos = 4;
                            break;
                        case 2:
                        case 3:
                            resultMyPos = 5;
                            break;
                        case 5:
                            resultMyPos = 2;
                            break;
                        case 6:
                            resultMyPos = 3;
                            break;
                        default:
                            resultMyPos = 0;
                            break;
                    }
                } else {
                    resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 6;
                }
            } else if (mGameStartReturn.getPositionData().size() == 5) {
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 5;
            } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
                // Name-matched machines: position 1 maps to 2 and position 2 to 3, matching [3, 2,
                // 0, 1] where seats 0 and 1 sit at indexes 2 and 3.
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 2 + 2;
            } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                switch (i) {
                    case 1:
                    case 4:
                        resultMyPos = 2;
                        break;
                    case 2:
                    case 3:
                        resultMyPos = 3;
                        break;
                    default:
                        resultMyPos = 0;
                        break;
                }

            } else {
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 4;
            }
            LogUtils.debugWithTag("playEnterPosActionPos=", resultMyPos + "");

            // Marked as played only once the item view exists, so a call before layout leaves the
            // flag false for a later retry. setMyPosition gets the index 1-based.
            if (playerHeadRecyclerView.getLayoutManager().findViewByPosition(resultMyPos) != null) {
                mIsPlayMyPosAni = true;
                playerHeadsAdapter.setPosition(resultMyPos);
                getBinding().mojieTitleView.gameUser.setMyPosition(((CircusEeStatus) viewModel.getWatchStateLive().getValue()).isWatching(), resultMyPos + 1);
            }
        }
    }

    public void playStartBtnAction() {
        // 添加安全检查，防止空指针异常
        if (mGameStartReturn == null) {
            return;
        }

        // This machine type, and a snapshot without seat data, hide the start button.
        if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.NewXinYunCaiShen.getCode()) {
            getBinding().startGameCl.setVisibility(View.GONE);
            return;
        } else {
            if (!hasPlayerHeadPositions(mGameStartReturn)) {
                getBinding().startGameCl.setVisibility(View.GONE);
                return;
            }
            if (mGameStartReturn.getPositionData().size() == 8) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (mGameStartReturn.getPositionData().size() == 6) {
                if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                } else {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                }
            } else if (mGameStartReturn.getPositionData().size() == 5) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            }

        }
    }


    /**
     * Three off orders for coin push, fire and upgrade, sent when entering or refreshing the room.
     */
    public void quXiaoAuto() {
        postGameOrder(MachineCommand.MJ_PUSH_COIN, 0, 0);
        postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
        postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 0, 0);
    }

    /**
     * 刷新所有活动列表
     */
    public void refreshActivityList() {
        getBinding().mojieTitleView.luckyTreeFl.setVisibility(AppGlobals.isLuckyTreeOpen() ? View.VISIBLE : View.GONE);
        refreshLuckyTree();
    }


    /**
     * 刷新摇钱树红点
     */
    public void refreshLuckyTree() {
        getBinding().mojieTitleView.luckyTreeRedPoint.setVisibility(AppGlobals.hasSpinTimes() ? View.VISIBLE : View.INVISIBLE);
    }

    public void refreshMoverVisible() {
        boolean isForbidRocker = isForBidRockerMachine();
        // The mover shows only when the rocker is allowed and not hidden by the user; the toggle
        // and its arrow show whenever the rocker is allowed.
        getBinding().directionKey.frtMojieRlMover.setVisibility(!isForbidRocker && !isDirectionKeyHiddenByUser ? View.VISIBLE : View.GONE);
        getBinding().dirshow.setVisibility(!isForbidRocker ? View.VISIBLE : View.GONE);
        getBinding().dirshowjt.setVisibility(!isForbidRocker ? View.VISIBLE : View.GONE);
        if (!isForbidRocker) {
            getBinding().dirshowjt.setImageResource(isDirectionKeyHiddenByUser ? R.drawable.mgc_yxn_jt_r : R.drawable.mgc_yxn_jt_l);
        }
    }

    @Override
    public void refreshShouCang(boolean isShouCang) {
        // Writes the collect state back to the shared game so later taps choose the right toggle.
        BaseGameActivity.machineGame.data.setCollect_status(isShouCang);
        resetShouCangImage(isShouCang);
    }

    /**
     * Refresh after a machine change: it stops early while detached, viewless, or without view
     * model or game. Then it resets heads, flags, name, auto orders, notice, sound icon, seat
     * animation and coin batches.
     */
    public void refreshUi() {
        if (!isAdded()) return;
        if (getView() == null) return;

        if (viewModel == null) return;

        Game game = BaseGameActivity.machineGame;
        if (game==null || game.data==null) return;

        setplayerHeads(view);
        viewModel.extraFlag = false;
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
        getBinding().otherFragment.removeAllViews();
        getBinding().evviZa.removeAllViews();
        AppRouter.dismissDialogFragments(getChildFragmentManager());
    }


    public void removeJumpRoomLy(View view) {
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // NoLook off closes the backpack through onShowPropsChanged before the overlays are
        // cleared.
        viewModel.setNoLook(false);
        removeEvviZa();
    }


    /**
     * Stops every repeater and resets fire flags and button backgrounds locally; it sends no off
     * orders and leaves isLongCoin and the auto-fire budget as they are.
     */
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
        // A select-icon result ends a settlement: dialog, sound, count reset, then OUT_GAME. Any
        // status other than the two out-coin states also sends START_GAME to play again.
        if (machineCommand == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag(TAG, "退币---->: " + "-myCoin-" + coinIn + "Indsex===" + myGameStatusType.code);

            hideLoadingDialog();
            showOutMoneyResultDialog(orderId, "" + coinsOut, "" + mCurrentCoin, false);
            viewModel.playCoinSound();
            count = 0;
            LogUtils.error(coinIn + "");

            if (myGameStatusType == app.game.command.GameStatus.MJ_GAME_END_TIME_OUT_COIN) {
                viewModel.sendState(RoomEvent.OUT_GAME);
            } else if (myGameStatusType == app.game.command.GameStatus.MJ_GAME_OUT_COIN) {
                viewModel.sendState(RoomEvent.OUT_GAME);
            } else {
                viewModel.sendState(RoomEvent.OUT_GAME);
                viewModel.sendState(RoomEvent.START_GAME);

            }
        } else if (machineCommand == MachineCommand.MJ_PUSH_COIN) {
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


    private void outMoney(String orderId) {
        // The argument is the screenshot tag sent to _send_end, not an order id. The cost log id
        // and count are cleared, and countdown and repeaters stopped, before the capture is
        // requested.
        AccountHelper.INSTANCE.getOrderManager().setCostLogId(null);
        count = 0;
        removeCountdownCallback();
        removerAutoRunnable();
        if (gameActivity != null) {
            gameActivity._send_end(orderId);
        }
    }

    /**
     * 设置评论框的显示和隐藏
     */
    public void setBtnHideShowComment() {
        // Opening the box also makes the input focusable and focuses it.
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);

        } else {
            getBinding().chatArea.testChatLl.setVisibility(View.VISIBLE);
            getBinding().chatArea.testChatEdt.setFocusable(true);
            getBinding().chatArea.testChatEdt.setFocusableInTouchMode(true);
            getBinding().chatArea.testChatEdt.requestFocus();
        }

    }


    public void unReadCountTip(int count) {
        // Checked at each level since the binding may be gone when the unread event arrives.
        if (getBinding() == null || getBinding().mojieTitleView == null || getBinding().mojieTitleView.kfHd == null) return;

        getBinding().mojieTitleView.kfHd.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }


    public void sendComment(Context context, String pmk, String comment, String uid, String avatar, String level) {
        viewModel.submitComment(context, pmk, comment, uid, avatar, "0");
    }

    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            // Uses the fragment's root view for the keyboard's window.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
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
     * Uses the player's own countdown, or the matching seat's if that is empty; the last matching
     * seat wins. Example: 3725 s shows 01:02:05 and 125 s shows 02:05. The label shows only for a
     * spectator, hiding the heads list then.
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
            long currenttime = Long.parseLong(time) * 1000;
            if (currenttime > 0) {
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
        // Closing the end dialog runs baoji_backGame, settling a playing user or leaving the room.
        baojiEndDialog.setCallback(this::baoji_backGame);
    }

    @Override
    public void showBaoJiStartTip(GameStartReturn.GameUserBaoJiStart gameStartBeanList) {
        new BaojiStartDialog(requireActivity(), gameStartBeanList).
                show();
    }

    public void showBaoJiOutTips() {
        // Confirming ends baoji by leaving through baoji_backGame.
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
        // The portal dialog gets a two-column layout.
        AppRouter.showDialogFragment("/game_machine/df_portal_page", bundle, requireActivity().getSupportFragmentManager(), "传送");
    }

    @Override
    public void showYuYueSuccessTips() {
        // One-shot: extraFlag is cleared before the dialog, and confirming starts play via
        // onTouchStartBtn.
        if (!viewModel.extraFlag) return;
        viewModel.extraFlag = false;
        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(this::confirmYuYueSuccess)
                .show(requireActivity().getSupportFragmentManager(), "预约");
    }

    @Override
    public void startGame() {
        // Panel visibility is applied before the toggles are shown so the user's hidden choices
        // hold on start.
        applyControlPanelVisibility();
        getBinding().attackshow.setVisibility(View.VISIBLE);
        getBinding().attackjt.setVisibility(View.VISIBLE);
        getBinding().mojieTitleView.btnFix.setVisibility(View.VISIBLE);
        refreshMoverVisible();
        getBinding().mojieTitleView.btnFaquan.setVisibility(View.VISIBLE);
        getBinding().mojieTitleView.lockMachine.setVisibility(View.VISIBLE);
    }

    public void setControlHide() {
        getBinding().attack.tvToubiTip.setVisibility(View.INVISIBLE);
        getBinding().attack.tvJiabeiTip.setVisibility(View.INVISIBLE);
        getBinding().attack.tvFasheTip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setCountdownTimeContent() {
        // A held fire button keeps the display frozen. Auto mode shows the remaining budget or the
        // permanent badge, and otherwise the idle countdown is written to both time views. The
        // clock beside attack shows only when the mover is hidden.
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
                // The budget is in ms and formatted from seconds, so 90000 ms passes 90.
                timeText = TimeFormatUtils.formatTimeOptionalHours(mAutoFireTime / 1000);
            }
            getBinding().attack.autoFireTime.setText(timeText);
        } else {
            String time = "" + countdownTime;
            getBinding().attack.autoFireGroup.setVisibility(View.INVISIBLE);
            getBinding().directionKey.testA1Time.setText(time);
            getBinding().attack.clockLy.setVisibility(getBinding().directionKey.frtMojieRlMover.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            getBinding().attack.clockTv.setText(time);
        }
    }

    @Override
    public void onGameRoomOrderSuc(String msg, RoomEvent event, boolean flag, String gameId, GameStartReturn startReturn, String coinCountdownTime, String coins) {
        super.onGameRoomOrderSuc(msg, event, flag, gameId, startReturn, coinCountdownTime, coins);
        // ENTERING_THE_ROOM uses a pending channel code as the cost log id for a playing user and
        // clears it. TIMED_REFRESH loads the balance that onTouchStartBtn needs, and START_GAME
        // requests the start screenshot.
        viewModel.handleStartEvent(startReturn, event);
        switch (event) {
            case ENTERING_THE_ROOM: {
                if (viewModel.getMainState().isGameUserOfMine() && AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()) {
                    AccountHelper.INSTANCE.getOrderManager().setCostLogId(AppGlobals.getChannelCode().trim());
                }
                AppGlobals.setChannelCode("");
                // A machine picked from another room's seat starts play on entry unless the room
                // is locked; the selection is then cleared.
                if (viewModel.isMachineSelected()) {
                    if (gameActivity!=null && !viewModel.isRoomLocked()){
                        onTouchStartBtn();
                    }
                    viewModel.resetRoomState();
                }
                break;

            }
            case TIMED_REFRESH: {
                getTimeRefresh = true;
                // coins must be numeric text; it becomes the balance used by the start and
                // exchange checks.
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
     * Tap-or-hold upgrade button: only type 7 acts. A hold longer than 200 ms starts continuous
     * upgrade; a shorter release sends one upgrade command.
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
                        isLongStrengthenCannon = false; // 初始化长按触发标志
                        // 延迟200毫秒执行长按逻辑
                        longPressRunnable = this::onLongPressStart;
                        getHandler().postDelayed(longPressRunnable, 200);
                        // 设置按钮半透明
                        getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setAlpha(0.5f);
                    }
                    // The press time is only logged on release.
                    openCannonDownTime = System.currentTimeMillis(); // 记录按下时间
                    break;

                case MotionEvent.ACTION_UP:
                    long upTime = System.currentTimeMillis(); // 记录抬起时间
                    long delta = upTime - openCannonDownTime; // 计算按下到抬起的间隔时间
                    LogUtils.errorWithTag(TAG, "onTouch: " + delta);
                    if (cannonType == 7) {
                        viewModel.playFireSound();
                        setControlHide();
                        v.setBackgroundResource(R.drawable.btn_jh);
                        // A release that ends a long press returns early, so no tap command is
                        // sent as well.
                        if (endLongPress()) {
                            return true;
                        } else {
                            viewModel.sendCommand(MachineCommand.MJ_UPGRADE_CANNON);
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture ends a long press as a release does, with no tap command.
                    if (cannonType == 7) {
                        endLongPress();
                    }
            }
            return true;
        }

        /**
         * Drops a long press still pending and restores the button. Ending a running long press
         * removes upgradeCallback from the shared handler, then sends the (0, 0) order. Returns
         * whether a long press was running.
         */
        private boolean endLongPress() {
            // 取消未执行的Runnable
            getHandler().removeCallbacks(longPressRunnable);
            getBinding().attack.frtMojieRightBottomIbtStrengthenCannon.setAlpha(1.0f);
            if (!isLongStrengthenCannon) {
                return false;
            }
            isLongStrengthenCannon = false;
            OpenFireGameFragment.getHandler().removeCallbacks(upgradeCallback);
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 0, 0);
            return true;
        }

        /**
         * Marks the hold as running and switches continuous upgrade on with (1, 3); endLongPress
         * switches it off.
         */
        public final void onLongPressStart() {
            // 这里是长按开始的逻辑
            isLongStrengthenCannon = true;
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 1, 3);
        }

    }

    /**
     * Shorthand with empty arguments.
     */
    private Fragment showFragment(int parentId, String fragment) {
        return showFragment(parentId, fragment, new Bundle());
    }

    /**
     * Builds the fragment from a class name, so the class needs a public no-argument constructor.
     * Reflection failures are printed and null is returned.
     */
    private Fragment showFragment(int parentId, String fragment, Bundle arguments) {
        Fragment mFragment = null;
        try {
            mFragment = (Fragment) Class.forName(fragment).newInstance();
            mFragment.setArguments(arguments);
            showFragment(parentId, mFragment);
        } catch (java.lang.InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return mFragment;
    }
}
