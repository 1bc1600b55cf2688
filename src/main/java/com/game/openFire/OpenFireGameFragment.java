package com.game.openFire;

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
import androidx.lifecycle.f0_2;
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
import app.adapter.ChatRecordAdapter;
import app.autofire.AutoFireSettings;
import app.chat.BulletOverlay;
import app.chat.ChitchatPoller;
import app.coin.RepeatScheduler;
import app.game.cache.GameState;
import app.game.callback.OutMoneyCallback;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.order.AccountHelper;
import app.net.HttpResponse;
import app.proxy.EventRegistry;
import app.redpacket.RedPacketAnimator;
import app.session.GameSession;

import ik.y_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding>
        implements ActivityIconDispatcher.ActivityIconCallbacks {

    private static final int MIN_CLICK_DELAY_TIME = 3000;
    private static final long WORLD_CHAT_POLL_INTERVAL_MS = 15000L;
    private static long lastClickTime = 0L;
    public static final String TAG = OpenFireGameActivity.class.getSimpleName();
    private static Fragment mMachineFragment = null;
    private static Fragment mOtherFragment = null;
    private static final android.os.Handler handler = new android.os.Handler();
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>();
    private final Map<String, ConstraintLayout> playActivityMap = new HashMap<>();
    private final Map<Integer, TextView> activityExtraTextViews = new HashMap<>();
    public boolean isCoinAutoPush = false;
    public int mCoinProgress = 1;
    public boolean isFireAutoPush = false;
    public int mFireProgress = SaveAutoUtil.currentSpeed();
    private boolean isLongCoin;
    protected SharedViewModel sharedViewModel;
    private ChatRecordAdapter adapterChat;
    private ChitchatPoller machineChatPreview;
    private ChitchatPoller worldChatPreview;
    private BulletOverlay gameDanmuMarquee;
    private InputMethodManager imm;
    private boolean isLongOpenCannon;
    private long openCannonDownTime = 0L;
    private boolean isLongPress = false;
    private boolean isLongStrengthenCannon; // 是否通过长按升级炮台
    private GameStartReturn mGameStartReturn = null;
    public long mAutoFireTime = 0;
    public long mAutoFireStartTime = 0;
    public boolean isPermanent = false;
    public boolean mIsPlayMyPosAni = false;
    long mAotuPoshCoins = 0;
    private boolean isProcessingChangeAppointment = false;//处理切换
    private boolean getTimeRefresh = false;
    private String mLastInfoData = "";
    private 	boolean isAttackPanelHiddenByUser;
    private 	boolean isDirectionKeyHiddenByUser;
    private Runnable reservedScreenshotTimeout;
    private boolean reservedScreenshotWaiting;
    private long reservedSettlementEpoch;
    private boolean reservedSettlementPending;


    private final List<GameStartReturn.ChatDataBean> chatBeans= new ArrayList<GameStartReturn.ChatDataBean>();
    private String lastChat = "";
    private RedPacketAnimator roomRedPacketAnimation;
    private final RepeatScheduler autoPushCoin = new RepeatScheduler();
    private int count = 0;

    private void applyControlPanelVisibility() {
        boolean hideControls = isForBidRockerMachine();
        // The direction keys are hidden when the machine forbids the rocker or the user hid them;
        // the arrow icon reflects only the user's choice.
        boolean directionVisible = !hideControls && !isDirectionKeyHiddenByUser;
        binding.directionKey.getRoot().setVisibility(directionVisible ? View.VISIBLE : View.GONE);
        binding.dirshowjt.setImageResource(isDirectionKeyHiddenByUser ? R.drawable.mgc_yxn_jt_r : R.drawable.mgc_yxn_jt_l);

        binding.attack.getRoot().setVisibility(isAttackPanelHiddenByUser ? View.GONE : View.VISIBLE);
        binding.attackjt.setImageResource(isAttackPanelHiddenByUser ? R.drawable.mgc_yxn_jt_l : R.drawable.mgc_yxn_jt_r);
    }

    private void autoFireRotation(boolean isAutoFireState) {
        if (isAutoFireState) {

            binding.attack.autoFireRotation.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation);
            // Posting starts the rotation after the now-visible view has been processed in the
            // next message-loop pass.
            binding.attack.autoFireRotation.post(()->{ startRotationAnimation(rotateAnimation);});

        } else {
            binding.attack.autoFireRotation.clearAnimation();
            // INVISIBLE keeps the view's layout space, so surrounding controls do not shift.
            binding.attack.autoFireRotation.setVisibility(View.INVISIBLE);
        }
    }

    // Runnable
    Runnable openCannonRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAutoFireActive(OpenFireGameFragment.this)) {
                countdownTime = initCountdownTime();
                if (mFireProgress == 0) {
                    mFireProgress = 1;
                }
                // Each tick consumes 1000 / mFireProgress ms of the budget; for example, progress
                // 4 takes 250 ms per tick and reschedules every 250 ms. While suspended, the
                // budget is not reduced.
                if (!isAutoFireSuspended(OpenFireGameFragment.this) && (mAutoFireTime -= (1000 / mFireProgress)) < 0) {
                    clearAutoFire();
                    // The "auto fire over" dialog is gated by the "autoFireCannon" reminder key;
                    // confirming restarts firing through openCannon(..., 0).
                    if (TodayReminder.isNotToday("autoFireCannon")){
                        AutoFireCannonOverDialogFragment.newInstance().setConfirmListener(()->{openCannon(OpenFireGameFragment.this, 0);return  true;}).show(getChildFragmentManager(), "自动发炮已结束");
                    }
                    // Returning without reposting stops the loop once the budget runs out.
                    return;
                }
            }
            // Guards the division below against a zero speed.
            if (mFireProgress == 0) {
                mFireProgress = 1;
            }
            // The loop reposts itself whether or not auto fire is active; it stops only on the
            // exhausted-budget path above or when its callbacks are removed.
            getHandler().postDelayed(this, 1000 / mFireProgress);
        }
    };

    Runnable coinRunnable = new Runnable() {
        @Override
        public void run() {

            // The price is deducted before the check, so the final tick that drops the remaining
            // amount to zero or below ends the loop instead of posting again.
            mAotuPoshCoins -= GameSession.machineGame.data.getMachine_price();
            if (myCoin >= GameSession.machineGame.data.getMachine_price() && mAotuPoshCoins > 0) {
                mCoinProgress = 5;
                // With mCoinProgress fixed at 5, the delay is round(1000 / 5 / 1.66) =
                // round(120.48) = 120 ms.
                long speed = Math.round(1000.0/mCoinProgress/1.66);
                getHandler().postDelayed(this, speed);
            } else {
                Log.d("toubi", "run: "+myCoin +"----" + mAotuPoshCoins);
                if(myCoin<GameSession.machineGame.data.getMachine_price()){
                }
                // Sent once when the loop ends, whether because coins ran out or because the
                // requested amount was used up.
                postGameOrder(MachineCommand.MJ_PUSH_COIN,0,0);
                setLongCoin(OpenFireGameFragment.this, false);
                // Drops any copy still queued so no extra tick runs.
                getHandler().removeCallbacks(this);
            }
        }
    };

    Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends an upgrade order with value 3 every 333 ms; the runnable never stops itself.
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 3,0);
            getHandler().postDelayed(this, 333);
        }
    };

    private final Handler imageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            BaseBundle bundlePre = message.getData();
            String urlPre = bundlePre.getString("img_url");
            String saveTypePre = bundlePre.getString("saveparam");

            // Saved-screenshot results whose "saveparam" starts with this prefix carry a JSON
            // payload; other values are the plain kind names dispatched further down.
            if (saveTypePre != null && saveTypePre.startsWith("reserved-settlement:")) {
                try {
                    // 去掉 "reserved-settlement:" 前缀后是 JSON 参数
                    JSONObject settlement = new JSONObject(saveTypePre.substring(20));
                    if (!isAdded()) {
                        return; // 已退出页面，抛弃
                    }
                    long requestEpoch = settlement.getLong("epoch");
                    AccountHelper accountHelper = AccountHelper.INSTANCE;
                    // A result requested under an older session epoch is stale and is ignored.
                    if (requestEpoch != accountHelper.getSession().getEpoch()) {
                        return; // epoch 不一致，抛弃
                    }
                    String pendingTarget = settlement.getString("target");
                    // A targeted settlement is honoured only when its source is the current user.
                    if (!TextUtils.isEmpty(pendingTarget)
                            && !TextUtils.equals(settlement.getString("source"), accountHelper.getUser().getId())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(pendingTarget)) {
                        // A targeted result must match a settlement still pending and a screenshot
                        // still awaited; otherwise a late or duplicate result is dropped.
                        if (!isReservedSettlementPending() || !isReservedScreenshotWaiting(OpenFireGameFragment.this)) {
                            return;
                        }
                        // Cancels the screenshot timeout so it cannot fire after this result.
                        finishReservedWait(OpenFireGameFragment.this);
                    }
                    // No image: a targeted flow restores state first, then both targeted and
                    // untargeted flows run the out-money callback without settling.
                    if (TextUtils.isEmpty(urlPre)) {
                        if (!TextUtils.isEmpty(pendingTarget)) restoreAfterSettle(OpenFireGameFragment.this);
                        EventRegistry.INSTANCE.getProxy(OutMoneyCallback.class).onOutMoney();
                        return;
                    }
                    if (!TextUtils.isEmpty(pendingTarget)) {
                        requestAiSettle(OpenFireGameFragment.this, urlPre, pendingTarget);
                        return;
                    }
                    // Untargeted results take their real kind from the payload and fall through to
                    // the kind dispatch below.
                    saveTypePre = settlement.getString("kind");
                } catch (JSONException e) {
                    Log.e("ReservedSettlement", "预约截图参数解析失败", e);
                    return;
                }
            }
            if ("fixmachine".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    GameItem gameItem = GameState.getGameItem();
                    viewModel.submitMachineFault(getContext(),
                            gameItem.data.getMachine_id(), gameItem.data.getMachine_name(),
                            gameItem.data.getUser_id(), gameActivity.pendingEndKind, urlPre);
                }
            } else if ("end".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    requestAiSettle(OpenFireGameFragment.this, urlPre, null);
                }
            } else if ("end_time".equals(saveTypePre)) {
                if (!TextUtils.isEmpty(urlPre)) {
                    postGameOrder(MachineCommand.MJ_OUT_MONEY,getCount(OpenFireGameFragment.this),urlPre);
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

    public static void finishReservedWait(OpenFireGameFragment fragment) {
        fragment.finishReservedScreenshotWait();
    }

    public static void invokeInitViewList(OpenFireGameFragment fragment, List list) {
        fragment.onInitViewList(list);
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

    public static y_2 invokeGunpowderExchanged(OpenFireGameFragment fragment, Long value) {
        return fragment.onGunpowderExchanged(value);
    }

    public static void invokeObserveEvent(OpenFireGameFragment fragment, AtomicBoolean flag, OpenFireEvent event) {
        fragment.onObserveEvent(flag, event);
    }

    public static void invokeLoadingChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onLoadingChanged(value);
    }

    public static void invokeRenderActivityExtraTexts(OpenFireGameFragment fragment, Map map) {
        fragment.renderActivityExtraTexts(map);
    }

    public static void ignoreError(Throwable error) {}

    public static void invokeObserveError(OpenFireGameFragment fragment, Throwable error) {
        try {
            fragment.onObserveError(error);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeGameIconList(OpenFireGameFragment fragment, f0_2 liveData, List list) {
        fragment.onGameIconList(liveData, list);
    }

    public static void invokeGameIconIndex(OpenFireGameFragment fragment, f0_2 liveData, IndexBean bean) {
        fragment.onGameIconIndex(liveData, bean);
    }

    /**
     * Posts the appointment room event for any response and always returns false.
     */
    public static boolean onAppointmentResponse(HttpResponse response) {
        AccountHelper.INSTANCE.getSession().post(RoomEvent.YUYUE_GAME);
        return false;
    }

    public static void invokeGameIconCount(OpenFireGameFragment fragment, int[] counts, List list) {
        fragment.onGameIconCount(counts, list);
    }

    public static void invokeStateFlagChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onStateFlagChanged(value);
    }

    public static void invokeRefreshChanged(OpenFireGameFragment fragment, Boolean value) {
        fragment.onRefreshChanged(value);
    }

    public static void invokeJsonResult(OpenFireGameFragment fragment, JsonResult result) {
        try {
            fragment.onJsonResult(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeGameStart(OpenFireGameFragment fragment, GameStartReturn gameStartReturn) {
        fragment.onGameStart(gameStartReturn);
    }

    private void autoOpenFire(int autoFireSpeed) {
        AutoFireCannonSettingsDialogFragment.newInstance(isFireAutoPush, autoFireSpeed)
                .setConfirmListener(settingsObj -> applyAutoFireSettings(OpenFireGameFragment.this, (AutoFireSettings) settingsObj)
                )
                .show(getChildFragmentManager(), "自动发炮设置");
    }


    /**
     * 关闭Activity,并退房
     */
    private void closeActivity() {
        // The room-exit event is sent before finishing, and finish is skipped when the activity is
        // already finishing.
        viewModel.sendRoomEvent(RoomEvent.OUT_ROOM);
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
        // Cleared before the exit prompt so later screenshot results are rejected as not pending.
        reservedSettlementPending = false; // 结算已结束
        // Stops countdown and auto-fire or auto-coin callbacks so none of them run while switching
        // machines.
        removeCountdownCallback();
        removerAutoRunnable();
        gameActivity.showConfirmExit(targetMachineId);
    }

    private void finishReservedScreenshotWait() {
        // Safe to call repeatedly; the timeout reference is cleared after its callback is removed.
        reservedScreenshotWaiting = false;
        if (reservedScreenshotTimeout != null) {
            imageHandler.removeCallbacks(reservedScreenshotTimeout);
            reservedScreenshotTimeout = null;
        }
    }

    private boolean hasNewCqgActivity(List<RedDotData> dataList) {
        // A null list means no NewCqg activity.
        if (dataList == null) {
            return false;
        }
        for (RedDotData item : dataList) {
            if (item == null || item.getData() == null) {
                continue;
            }
            // Assumes every non-null item's data is an IndexIconList; any other type throws
            // ClassCastException.
            IndexBean.IndexIconList iconData = (IndexBean.IndexIconList) item.getData();
            if (iconData.getPromotionId() == ActivityTypeEnum.NewCqg.getIndex()) {
                return true;
            }
        }
        return false;
    }

}
