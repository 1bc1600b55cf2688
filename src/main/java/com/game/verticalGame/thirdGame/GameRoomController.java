/*
 * Abstract game-room screen that binds the shared layout's buttons to handlers, observes
 * GameViewModel LiveData to open and clear dialogs, bottom fragments and side panels, and turns H5
 * page messages (handleH5Action) and H5 operations (h5GameOperation) into state changes and calls
 * to abstract hooks that subclasses implement. Machine switches are guarded by requestId:
 * handleReserveRequest and reloadGameItem each bump it, and isCurrentGame lets a delayed callback
 * drop itself once a newer request has run. Three RxJava subscriptions (currency polling every 2
 * s, a one-second wall clock, the spectator countdown) are each stopped before being restarted,
 * and onDestroy stops all three. Activity icons are rebuilt by merging index info with the
 * activity list in onInitData, and IconCountdownTimer and ReserveCallback call back into this
 * class.
 */
package com.game.verticalGame.thirdGame;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;

import app.game.order.AccountHelper;

import app.api.MarbleRepository;
import app.api.ReliefRepository;
import app.api.TicketApi;

import app.reservation.ReservationType;

import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;

import app.game.cache.GameState;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;

import com.bumptech.glide.Glide;
import com.common.utils.ClickUtils;
import com.common.utils.DateUtils;
import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.RedDotData;
import com.common.utils.ToastUtils;
import com.common.utils.WatermarkUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.TriggerReliefGifResponse;
import com.data.response.UserCurrency;
import com.example.bean.GxhdBean;
import com.example.http.retrofit.JsonResult;
import com.game.bean.GameStartReturn;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.gz.common.service.PollingService;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.ThirdVGameActivityBinding;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.util.GrayService;

import app.game.command.MachineCommand;
import app.game.command.RoomEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import payment.GameStateEvent;

import app.faultreport.UserContext;

import app.base.ActivityIconItem;
import app.base.GameActivity;

import app.util.GrayServiceChecker;

import app.event.DefaultHolder;

import app.activity.icon.ActivityIconDispatcher;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import callback.ActivityCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import app.route.AppRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.session.MachineLoginManager;
import app.session.UserSession;

import org.greenrobot.eventbus.Subscribe;

import app.game.model.CircusEeStatus;
import ub.GameViewModel;

/**
 * BaseVerticalGameActivity
 * <p>
 * 游戏页面基类，包含游戏逻辑基础控制能力（封装/基础工具方法）。
 *
 */
public abstract class GameRoomController extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {
    private static final String TAG = "BaseVerticalGameActivity";
    /**
     * Fallback spectator length used when roomTimeNum cannot be parsed by startSpectatorTimer.
     */
    private static final long DEFAULT_SPECTATOR_TOTAL_SECONDS = 60L;

    /**
     * 上次刷新 NewCqg 活动信息的时间（elapsedRealtime）
     */
    public long lastRefreshTime;
    /**
     * Holds the fragment shown in otherFragment by the recharge or backpack handlers, and is set
     * back to null whenever those handlers clear that container.
     */
    public Fragment currentFragment;
    /**
     * Stays null unless startGrayService found the service not running, so stopGrayService and
     * onDestroy stop the service only when this page started it.
     */
    public Intent grayServiceIntent;
    /**
     * Every sender checks this for null and isReady before use, and onDestroy releases it and sets
     * it back to null.
     */
    public H5GameManager h5GameManager;
    /**
     * 切机请求序号，用于丢弃过期的请求
     */
    public long requestId;

    /**
     * 记录各个 promotionId -> countView 的映射
     */
    public final Map<Integer, TextView> activityCountViews = new HashMap<>();

    /**
     * Currency polling subscription from startCurrencyPolling, non-null only while polling is
     * active.
     */
    public Disposable userCurrencyDisposable;
    /**
     * Spectator countdown subscription; startSpectatorTimer uses a live one to avoid starting a
     * second countdown.
     */
    public Disposable spectatorTimerDisposable;
    /**
     * One-second wall-clock subscription created by startLocalClock.
     */
    public Disposable localClockDisposable;
    /**
     * 围观倒计时总时长（HH:mm:ss）
     */
    public String roomTimeNum = "00:01:00";
    /**
     * 是否开启声音。
     */
    public boolean isSoundEnabled = true;
    /**
     * 是否开启特效。
     */
    public boolean isEffectEnabled = true;
    /**
     * 报修信息
     */
    public UserContext fixMsgState = new UserContext();
    //主页面状态 默认无效
    public int playerState = PlayerState.PlayerState_invalid.code;
    /**
     * 是否免费游戏. 默认false
     */
    public boolean isFreeGame = false;
    /**
     * 上次点击刷新视频按钮的时间（ms）.
     */
    public long lastRefreshVideoTime = 0L;

    /**
     * Both static accessors return the same gameViewModel; IconCountdownTimer uses them to reach
     * the view model from outside this class.
     */
    public static GameViewModel getRoomManager(GameRoomController controller) {
        return controller.gameViewModel;
    }

    public static GameViewModel getGameSession(GameRoomController controller) {
        return controller.gameViewModel;
    }

    /**
     * 退出游戏弹窗.
     */
    @Override
    public void showDownMachineTip() {
        // Confirming runs exitFromDialog, which only calls closeGame; the page itself is not
        // finished here.
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(() -> exitFromDialog())
                .show(getSupportFragmentManager(), "包机下机");
    }


    /**
     * Returns true because the confirm listener it is wrapped in expects a boolean result.
     */
    public final boolean exitFromDialog() {
        closeGame();
        return true;
    }


    /**
     * 是否免费游戏
     *
     * @return boolean
     */
    public boolean isFreeGame() {
        return isFreeGame;
    }

    /**
     * Every binding access casts viewDelegate to BaseVerticalGameBindingDelegate, so the delegate
     * must be of that type once super has run. Controls in commonGame that the layout may lack are
     * bound only when non-null, while the baseRightButton controls are bound without a null check.
     */
    @Override
    public void initActivityViews() {
        // super.initActivityViews() runs first, so the binding held by the delegate exists before any
        // listener is attached.
        super.initActivityViews();

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::clearDialogOnClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.props.setOnClickListener(v -> {
            onPropsClick(v);
        });

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(v -> {
            onBackClick(v);
        });

        // 基础功能按钮 listener
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(v -> {
            onFixMachineClick(v);
        });

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSettingsClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onMoreClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideMachineClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);

        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaojiButtonClick);

        // This refresh goes through refreshVideo, whose own 2-second throttle drops rapid repeat
        // taps.
        ClickUtils.setDefaultClickListener(((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRightRefreshClick);

        // 可选控件
        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.props != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.props.setOnClickListener(this::onPropsCoinClick);
        }
        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.commonCoin != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.commonCoin.getRoot().setOnClickListener(this::onCoinClick);
        }
        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.commonLottery != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
        }

        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.btnRefresh != null) {
            ClickUtils.setDefaultClickListener(((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.btnRefresh, this::onRefreshVideoClick);
        }
        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.btnKefu != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.btnKefu.setOnClickListener(this::onKefuClick);
        }

        // Both baoji buttons, the one in the right panel and this optional one, open the same
        // charge dialog.
        if (((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.pushCoinMachineBaojiBtn != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.pushCoinMachineBaojiBtn.setOnClickListener(v -> onBaojiTimerClick(v));
        }

        // 右侧按钮事件
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onTransferClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onFavoriteClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onPermissionClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockMachineClick);

        // 默认隐藏
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setVisibility(View.GONE);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(View.GONE);

        // In landscape the right-panel refresh and customer-service buttons are hidden, while the
        // optional commonGame-level counterparts bound above keep their visibility.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(View.GONE);
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setVisibility(View.GONE);
        }
    }

    /**
     * A tap on the root background closes the dialog state and clears the machine view and any
     * open dialog fragments, then drops machineFragment.
     */
    private void clearDialogOnClick(View view) {
        // The dialog state is observed by handleCoinRecharge, where a false flag clears
        // otherFragment and resets currentFragment.
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (machineFragment != null) {
            machineFragment = null;
        }
    }

    private void onPropsClick(View view) {
        // tipVisible is observed by showBackpack, so true here attaches the backpack fragment.
        gameViewModel.setTipVisible(true);
    }

    private void onBackClick(View view) {
        // The title back button and the hardware back key both end up in exitWithCoin with the
        // current running flag.
        exitWithCoin(gameViewModel.isGameRunning());
    }

    private void onPropsCoinClick(View view) {
        gameViewModel.setTipVisible(true);
    }

    private void onCoinClick(View view) {
        // The label passed here becomes the labelName argument of the coin-recharge fragment built
        // in handleCoinRecharge.
        gameViewModel.setDialogState(true, "豪华连购");
    }

    private void onLotteryClick(View view) {
        // coinRefresh is observed by handleLotteryRecharge, so true opens the lottery-recharge
        // fragment.
        gameViewModel.setCoinRefresh(true);
    }

    private Unit onRefreshVideoClick(View view) {
        // The Unit return type fits the Kotlin-style lambda that
        // ClickUtils.setDefaultClickListener takes; the value returned is null.
        refreshVideo();
        return null;
    }

    public final void onServiceClick(View view) {
        // 点击后清除未读数和红点显示
        AppGlobals.clearKefuUnread();
        // Clearing the unread count first keeps the red dot from showing again once customer
        // service has been opened.
        CustomerServiceLauncher.openCustomerService(this);
    }

    private void onGameTipClick(View view) {
        // Assumes gameItem is set. Several other handlers here make the same assumption.
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    private void onBaojiButtonClick(View view) {
        openChargeDialog();
    }

    public final Unit onRightRefreshClick(View view) {
        refreshVideo();
        return null;
    }

    private void onBaojiTimerClick(View view) {
        openChargeDialog();
    }

    private void onTransferClick(View view) {
        // 传送弹窗
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "传送");
    }

    private void onFavoriteClick(View view) {
        // Toggles the saved state: a collected machine is uncollected, otherwise collected. The
        // result comes back through collectResultChanged, which updates gameItem and the star
        // image.
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
            return;
        }
        collectMachine(gameItem.getData().getMachine_group_num());
    }

    private void onPermissionClick(View view) {
        // Goes through sendVideoCommand, which with a WebView present takes a screenshot and hands
        // it to saveCallback tagged with this command name.
        sendVideoCommand("showGame");
    }

    private void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    private void onWiperClick(View view) {
        // Needs gameItem because stopSwing receives the item together with the STOP command code.
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    private void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /**
     * 机位锁定 - 跳转锁机设置页面
     */
    private void onLockMachineClick(View v) {
        // The machine id is passed in a bundle under "machineId" to the lock-settings dialog
        // fragment.
        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment(
            "/home/df_lock_machine_settings",
            bundle,
            getSupportFragmentManager(),
            "锁机设置"
        );
    }

    /**
     * 将任意类型（string/int/float）转换为 long，无法解析则返回 0。
     *
     * @param jsonObject JSON 对象（可为 null）
     * @param key        字段名
     * @return 解析后的 long 值，失败返回 0
     */
    public static long parseLongField(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key)) {
            return 0L;
        }
        try {
            Object raw = jsonObject.opt(key);
            // Numeric JSON values are truncated toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
            if (raw instanceof Number) {
                return ((Number) raw).longValue();
            }
            // Values that are neither numbers nor strings, such as booleans or nested objects,
            // fall through and return 0.
            if (raw instanceof String) {
                String s = ((String) raw).trim();
                if (TextUtils.isEmpty(s)) return 0L;
                try {
                    // Whole-number strings parse directly, so " 42 " becomes 42 after trimming.
                    return Long.parseLong(s);
                } catch (NumberFormatException ignore) {
                    try {
                        // Decimal or exponent strings go through double, so "12.7" gives 12 and
                        // "1e3" gives 1000, while "abc" gives 0.
                        return (long) Double.parseDouble(s);
                    } catch (NumberFormatException ignore2) {
                        return 0L;
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "parseLongField key=" + key + " failed: " + e.getMessage());
        }
        return 0L;
    }

    /**
     * 将 H5 传来的操作指令转发给 h5GameManager。
     *
     * @param typeIndex 操作类型索引，对应 {@link GameAction}
     * @param data      附加数据，具体含义由 typeIndex 决定
     */
    public void h5GameOperation(int typeIndex, String data) {
        // fromCode returns null for an unknown index, so unknown operations are only logged and
        // dropped.
        GameAction code = GameAction.fromCode(typeIndex);
        if (code == null) {
            Log.w(TAG, "Unknown h5 operation typeIndex=" + typeIndex);
            return;
        }
        // Operations that arrive before the manager is ready are dropped, not queued.
        if (h5GameManager == null || !h5GameManager.isReady()) {
            Log.w(TAG, "h5GameOperation ignored, h5GameManager not ready");
            return;
        }
        switch (code) {
            case MUSICSWITCH:
            case SOUNDSWITCH:
                // The data string is read with Boolean.parseBoolean, so only "true" in any letter
                // case switches on; null or any other text switches off.
                h5GameManager.sendSwitch(code.getName(), Boolean.parseBoolean(data));
                break;
            default:
                h5GameManager.sendOperation(code.getName(), data);
                break;
        }
    }

    /**
     * 校验当前切机请求是否仍然有效.
     * @param myRequestId 请求 id
     * @param item 当前游戏项
     * @param expectedMachineId 期望机台 id
     * @return 是否仍然有效
     */
    public final boolean isCurrentGame(long myRequestId,
                                  GameItem item,
                                  String expectedMachineId) {
        // A finishing or destroyed page counts as stale, so delayed callbacks never act on it.
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        // 1. 请求序号是否仍是最新
        if (myRequestId != requestId) {
            return false;
        }

        // 2. gameItem 是不是当前这次请求对应的那台
        if (item != gameItem) {
            // This is reference equality, so replacing gameItem with a newly parsed object
            // invalidates the request even when the machine id is unchanged.
            return false;
        }

        // 3. machineId 再兜一次底
        String currentMachineId =
                (gameItem != null && gameItem.data != null)
                        ? gameItem.data.getMachine_id()
                        : null;
        // TextUtils.equals treats two nulls as equal, so a request snapshotted with no machine
        // still matches while gameItem has no data.
        return TextUtils.equals(expectedMachineId, currentMachineId);
    }

    /**
     * 处理游戏内图标跳转逻辑.
     */
    public final void handleIconLink(IndexBean.IndexIconList item) {
        ActivityIconDispatcher.handleIcon(this, item);
    }

    /**
     * 处理H5的Reserve请求发起
     */
    public final boolean handleReserveRequest(String clickedMachineId, String reserveMachineId) {
        // The pre-increment happens before anything else, so any check captured by an earlier
        // request now fails isCurrentGame.
        final long myRequestId = ++requestId;

        // An empty clicked id means the user has no current machine here, so the reserved machine
        // is verified directly; otherwise the reserved id is passed to the H5 page.
        if (TextUtils.isEmpty(clickedMachineId)) {
            GameItem finalCurrentItem = gameItem;
            String currentMachineId = (finalCurrentItem != null && finalCurrentItem.data != null)
                ? finalCurrentItem.data.getMachine_id()
                : null;
            MachineLoginManager.verifyMachine(
                    GameRoomController.this,
                    reserveMachineId,
                    null,
                    () -> isCurrentGame(myRequestId, finalCurrentItem, currentMachineId)
            );
        } else {
            sendToH5(reserveMachineId);
        }
        return true;
    }


    public final boolean cancelAppoint(AppointInfoResponse appoint) {
        // Cancelling an appointment is sent as an enter-room request carrying the
        // cancel-reservation event and the appointment's machine id.
        gameViewModel.requestEnterRoom(RoomEvent.QUXIAO_YUYUE_GAME, appoint.getMachineId());
        return true;
    }

    /**
     * Binds each view-model stream to its handler; the handlers cast viewDelegate, so this must
     * run after initActivityViews.
     */
    public void observeLiveData() {
        gameViewModel.getGameReturn().observe(this, this::handleGameStartReturn);
        gameViewModel.getTimedRefreshReturn().observe(this, this::handleGameStartError);
        gameViewModel.getDialogState().observe(this, this::handleCoinRecharge);
        gameViewModel.getCoinRefresh().observe(this, this::handleLotteryRecharge);
        gameViewModel.getTipVisible().observe(this, this::showBackpack);
        gameViewModel.getSwingEnabled().observe(this, this::updateChatVisibility);
        gameViewModel.getStartLoading().observe(this, this::setMenuVisible2);
        gameViewModel.getVibrateOn().observe(this, this::applyClearScreen2);
        //是否是该游戏的用户
        AtomicBoolean creatOne = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, b ->
            onMyGameChanged(creatOne, b)
        );
        gameViewModel.getWatchState().observe(this, this::handleCircusee);
        gameViewModel.getPushCoinEnabled().observe(this, this::onBaojiVisibilityChanged);
    }

    /**
     * 购买免费游戏。
     *
     * @return true 表示事件已处理
     */
    public final boolean buyFreeGame() {
        // Returns true even when nothing was sent, so the confirm dialog that calls this still
        // treats the tap as handled.
        if (h5GameManager == null || !h5GameManager.isReady()) {
            Log.w("BaseVerticalGameActivity", "freeGameBuy ignored: h5GameManager not ready");
            return true;
        }
        h5GameManager.sendOperation("freeGameBuy", null);
        return true;
    }
    /**
     * 检查当前 Activity/Fragment 是否处于活动状态（未被销毁）。
     *
     * @return 如果未结束且未销毁返回 true，否则返回 false
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public final boolean showLoadingAndRefresh() {
        // The loading view shown here is hidden again by the "webLoaded" action in handleH5Action.
        View loading = findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        reloadWebView();
        return true;
    }

    public final boolean hasNewCqgActivity() {
        List<ActivityBean.ActivityData> list = gameViewModel.getActivitiesCenterList().getValue();
        if (list == null) {
            return false;
        }
        // An entry counts only when its id equals the NewCqg index and isOpen is exactly the
        // string "1".
        for (ActivityBean.ActivityData data : list) {
            if (data != null
                    && data.getId() == ActivityTypeEnum.NewCqg.getIndex()
                    && "1".equals(data.getIsOpen())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void autoPushChanged() {
        // The null check lets H5 callbacks that arrive without a delegate return quietly.
        if (((BaseVerticalGameBindingDelegate) viewDelegate) == null) {
            return;
        }
        // The delegate applies the rotation only according to the game's running flag passed with
        // it.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
        ((BaseVerticalGameBindingDelegate) viewDelegate).setAutoPushAnimation(gameViewModel.isGameRunning(), rotateAnimation);
    }

    @Override
    public void autoPushCoinNum(long coinNum) {
        if (((BaseVerticalGameBindingDelegate) viewDelegate) == null) {
            return;
        }
        ((BaseVerticalGameBindingDelegate) viewDelegate).setAutoPushCoinNumText(
                String.format(Locale.getDefault(), "自动投币中\n剩%d币", coinNum));
    }

    @Override
    public void startGrayService() {
        // A new intent is built only when the service is not already running; otherwise
        // grayServiceIntent keeps its earlier value, which may be null.
        if (!GrayServiceChecker.isRunning()) {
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

    public abstract void closeGame();

    /**
     * 围观时间到，退出游戏.
     */
    public void exitGame() {
        // The timer is stopped before the liveness check, so the countdown stops even when the
        // page is already going away.
        stopSpectatorTimer();
        if (!isAliveForUi()) return;
        // The exit is posted to the UI thread because this can also be reached from a non-UI
        // caller.
        runOnUiThread(() -> {
            exitActivity();
        });
    }

    public abstract void updateCurrency(UserCurrency userCurrency);

    /**
     * Used as the dismiss callback of the ticket reward list in the exitRoom action, so the room
     * is left only after the rewards have been shown.
     */
    public final void onExitRetry(int exitCode, String tip) {
        exitRoomWithCode(exitCode, tip);
    }

    /**
     * Same as onExitRetry, used after the gold reward list.
     */
    public final void onExitGoldRetry(int exitCode, String tip) {
        exitRoomWithCode(exitCode, tip);
    }

    /**
     * PixelCopy reports a result code; only SUCCESS yields a scaled bitmap, and any other code
     * gives the callback null.
     */
    public final void handleAnimationFrame(BitmapCallback callback, Bitmap rawBitmap, int result) {
        if (result == PixelCopy.SUCCESS) {
            callback.onCaptured(scaleBitmap(rawBitmap));
            return;
        }
        Log.w(TAG, "PixelCopy failed, result=" + result);
        callback.onCaptured(null);
    }

    /**
     * Halves each side, so 1080x1920 becomes 540x960, then round-trips through JPEG at quality 20
     * to shrink it further. If decoding the JPEG bytes fails, the merely scaled bitmap is returned
     * instead.
     */
    public Bitmap scaleBitmap(Bitmap usual) {
        if (usual == null) return null;
        Matrix matrix = new Matrix();
        float scaleFactor = 0.5f;
        matrix.setScale(scaleFactor, scaleFactor);
        Bitmap scaledBitmap = Bitmap.createBitmap(usual, 0, 0, usual.getWidth(), usual.getHeight(), matrix, true);
        ByteArrayOutputStream matrixToString = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 20, matrixToString);
        byte[] bytes = matrixToString.toByteArray();
        Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return compressedBitmap != null ? compressedBitmap : scaledBitmap;
    }

    /**
     * 游戏开始返回：非本人游戏时启动围观倒计时.
     */
    public final void handleGameStartReturn(GameStartReturn gameStart) {
        // When the user is not the one playing, the spectator countdown starts; when they are, it
        // is stopped and its panel hidden.
        if (!isAliveForUi()) return;
        if (!gameViewModel.isGameRunning()) {
            startSpectatorTimer();
            return;
        }
        stopSpectatorTimer();
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
    }

    /**
     * Fields are set before the hooks run so subclasses reading isSoundEnabled or isEffectEnabled
     * see the new values. The two flags are also saved under the h5_sound_choose and
     * h5_effect_choose preference keys.
     */
    public final void applySystemSettings(boolean newSound, boolean newEffect, boolean newNoLook, int hideTimes) {
        isSoundEnabled = newSound;
        isEffectEnabled = newEffect;
        gameViewModel.setNoLookEnabled(newNoLook);
        setSoundState(isSoundEnabled);
        setEffectState(isEffectEnabled);
        soundEffectPlayer.setEnabled(isEffectEnabled);
        refreshSoundState();
        PreferenceUtils.putBoolean("h5_sound_choose", isSoundEnabled);
        PreferenceUtils.putBoolean("h5_effect_choose", isEffectEnabled);
    }

    /**
     * 声音/特效设置变化后刷新状态，由子类实现。
     */
    public abstract void refreshSoundState();

    public abstract void setSoundState(boolean isSoundEnabled);

    public abstract void setEffectState(boolean isEffectEnabled);

    public final void onFixMachineClick(View v) {
        showFixMsgFragment();
    }

    public void openSystemSettings() {
        // The callback is registered right after show; the dialog's four values map onto
        // applySystemSettings's four parameters.
        SystemSettingDialogTbjDialog systemSettingDialogTbjDialog = new SystemSettingDialogTbjDialog();
        systemSettingDialogTbjDialog.show(getSupportFragmentManager(), "系统设置");
        systemSettingDialogTbjDialog.doSomething(this::applySystemSettings);
    }

    public final void savePicture(String param, Bitmap bitmap) {
        // A null bitmap means the capture failed, so the save callback is skipped.
        if (bitmap == null) {
            Log.w(TAG, "savePicture: WebView screenshot failed, param=" + param);
            return;
        }
        // Nothing is saved when no saveCallback is registered; the stored screenshotPath and the
        // command name are handed on with the bitmap.
        if (this.saveCallback != null) {
            this.saveCallback.onSaveSuccess(this.screenshotPath, bitmap, param);
        }
    }

    public final void captureAndSave(String param) {
        // On API 26 and above the capture finishes asynchronously through PixelCopy, so
        // savePicture may run after this returns.
        captureWebView(bitmap -> this.savePicture(param, bitmap));
    }

    public final void onMoreClick(View v) {
        // startLoading is observed by setMenuVisible2, so each tap flips the side menu.
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    public final void onHideChatClick(View v) {
        // The swing flag is observed by updateChatVisibility, which shows or hides the chat panel.
        gameViewModel.toggleSwing();
    }


    public final void onHideMachineClick(View v) {
        //开关操作
        gameViewModel.toggleVibrateMode();
    }

    public final void updateCoinInfo(JsonResult<UserCurrency> it) {
        // Failed responses and empty data are ignored, so the last shown balance stays in place.
        if (it.isSuccess() && it.getData() != null) {
            updateCurrency(it.getData());
        }
    }

    private void onKefuClick(View v) {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    public final void showFixMsg(String msg) {
        Log.d("showFixMsgDlg", msg);
        // The message is stored before the command is sent, and "fixmachine" then triggers a
        // screenshot tagged with that command name.
        fixMsgState.userContext = msg;
        sendVideoCommand("fixmachine");
    }

    public void showFixMsgFragment() {
        // The fix-report fragment gets the current gameItem, and its submitted message is passed
        // to showFixMsg.
        GameFixMsgFrament fragment = new GameFixMsgFrament(gameItem);
        fragment.show(getSupportFragmentManager(), "报修");
        fragment.doSomething(msg ->
                showFixMsg(msg)
        );
    }

    public final void updateClock(SimpleDateFormat sdf, Long newTimeTick) {
        if (((BaseVerticalGameBindingDelegate) viewDelegate) == null) return;
        // Shows the current wall-clock time in the yy-MM-dd HH:mm:ss format built in
        // startLocalClock.
        String currentTime = sdf.format(new Date());
        ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(currentTime);
    }

    /**
     * 把已走过的秒数映射为“距离结束还剩多少秒”
     */
    public final void updateCountdown(long totalSeconds, Long startRealTime) {
        // The tick from the spectator timer counts seconds from 0, so it is the elapsed time. With
        // total 60, tick 50 leaves 10 and shows the countdown text, and tick 60 leaves 0 and
        // exits. The text is updated on every tick but is visible only in the last 10 seconds.
        long elapsed = startRealTime - 0;
        long remaining = totalSeconds - elapsed;

        // 1️⃣ 更新 UI
        if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(remaining <= 10L ? View.VISIBLE : View.GONE);
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format(Locale.getDefault(), "围观倒计时 %d 秒", remaining));
        }

        // 2️⃣ 时间到，退出游戏
        if (remaining <= 0) {
            // exitGame disposes the spectator timer first, so this fires once.
            exitGame();
        }
    }

    public void startLocalClock() {
        // Stopping first keeps exactly one clock subscription alive.
        stopLocalClock();

        final SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());
        // interval(0, 1) emits its first tick at once, so the time shows without a one-second gap,
        // and observeOn puts each update on the main thread.
        localClockDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            updateClock(sdf, tick);
        }, throwable -> {
            Log.e(TAG, "localTimeClock error: " + throwable.getMessage());
        });
    }

    public void stopLocalClock() {
        // The field is set back to null after dispose so the next start sees no clock.
        if (localClockDisposable != null && !localClockDisposable.isDisposed()) {
            localClockDisposable.dispose();
            localClockDisposable = null;
        }
    }

    public final void onSettingsClick(View v) {
        openSystemSettings();
    }

    public final void onReliefGif(JsonResult<TriggerReliefGifResponse> it) {
        // A trigger value of 1 opens the relief flow; any other value, and any failed response,
        // fall through to recharge.
        if (it.isSuccess() && it.getData().getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
            return;
        }
        onRecharge();
    }

    /**
     * A failed relief request also falls back to recharge.
     */
    public final void onReliefError(Throwable it) {
        onRecharge();
    }

    @Override
    public void onConfirm() {
        // The relief check runs first, and onReliefGif or onReliefError then picks between the
        // relief flow and recharge.
        String userId = UserSession.getInstance().getUserId();
        ReliefRepository.triggerReliefGif(userId)
            .subscribe(r -> onReliefGif((JsonResult<TriggerReliefGifResponse>) r), e -> onReliefError((Throwable) e));
    }

    /**
     * 结束游戏并关闭页面
     */
    public final void exitActivity() {
        // The game is closed before finish so the subclass can end its session while the page
        // still exists.
        closeGame();
        finish();
    }

    public abstract void resetLocalStateAndHide();

    public final void handleCircusee(CircusEeStatus status) {
        // An unpaid watch request is turned back to off and a payment request is raised through
        // onAction.
        if (status.isNeedPay()) {
            // 未支付：恢复为关闭并调起支付
            gameViewModel.updateWatchFlags(status.isEnabled(), false);
            onAction("needPay:4");
            return;
        }
        // 更新围观图标与人数
        ((BaseVerticalGameBindingDelegate) viewDelegate).applyCircuseeIcon(status.isEnabled());
        ((BaseVerticalGameBindingDelegate) viewDelegate).applyCircuseeCount(status.getWatchCount(), status.getWatchLimit());
    }

    @Override
    public void reloadGameItem(String gameItemJson) {
        // Incrementing makes any pending isCurrentGame check from an earlier switch fail.
        requestId++;
        // Data is marked not ready before gameItem is replaced. Readers of GameState then never
        // see the new item as ready before the view is reset.
        GameState.setDataReady(false);
        // gameItem is replaced with a freshly parsed object, which also makes the reference check
        // in isCurrentGame fail for older snapshots.
        gameItem = GsonUtils.fromJsonClass(gameItemJson, GameItem.class);
        ChangWanActivationViewModel.resetState(this);
        AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(gameItemJson);
        GameState.setGameItem(gameItem);
        gameViewModel.updateWatchFromBean(gameItem.data);
        resetRoomViews();
        if (currentVideo != null) {
            currentVideo.setGameItem(gameItem.getData());
        }
        // refreshVideo is throttled to once per 2 seconds, so a reload within 2 seconds of the
        // last refresh does not reload the WebView.
        refreshVideo();
        AppGlobals.setExtraInfo(gameItem.data.getMachine_type());
        AppGlobals.setPageIndexAndSize(gameItem.data.getMachine_types(), gameItem.data.getOrigin_machine_types());
        AppGlobals.setMachineName(gameItem.data.getMachine_name());
    }

    /**
     * 是否为本人游戏的状态变化.
     *
     */
    public final void onMyGameChanged(AtomicBoolean originReserveIsInvite, Boolean myGame) {
        // The user id is passed only when this is the user's own game; otherwise an empty string
        // is passed.
        ChangWanActivationViewModel.updateChangWanView(this, myGame ? UserSession.getInstance().getUserId() : "", gameViewModel.isPushCoinEnabled());
        if (myGame) {
            stopSpectatorTimer();
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
            // Only the first true value since the last false one requests the relief gift; errors
            // from that request are ignored.
            if (!originReserveIsInvite.get()) {
                originReserveIsInvite.set(true);
                String userId = UserSession.getInstance().getUserId();
                ReliefRepository.triggerReliefGif(userId).subscribe(it -> {
                    handleReliefGif((JsonResult<TriggerReliefGifResponse>) it);
                }, throwable -> {
                });
            }
        } else {
            // Leaving one's own game resets the flag so the next entry asks for the relief gift
            // again.
            originReserveIsInvite.set(false);
        }

        ((BaseVerticalGameBindingDelegate) viewDelegate).applyIsMyGame(myGame, gameViewModel.isPushCoinEnabled(), gameViewModel.isVibrateOn());
        ((BaseVerticalGameBindingDelegate) viewDelegate).setMyGameUser(myGame);
    }

    /**
     * 预约相关消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onGetMessage(GameStateEvent event) {
        // The payload is cast without a check, so each event posted here must carry an
        // AppointInfoResponse.
        AppointInfoResponse appoint = (AppointInfoResponse) event.payload;
        // A remaining wait time marks a reservation that has come up, which gets the success
        // dialog; otherwise the reservation dialog is shown.
        if (appoint.getRemainWaitTime() != null) {
            String userMachineId = AccountHelper.INSTANCE.getMachineInfoStore().getMachineId();
            String machineId = appoint.getMachineId();
            // This reads as (reload and same machine) or no machine id. A reload event for the
            // machine the user is already on, or any event without a machine id, shows nothing.
            if (event.reload && userMachineId.equals(machineId) || machineId == null) return;
            ReservationDialogFragment.newInstance(appoint, ReservationType.TYPE_SUCCESS)
                    .setLeftBtnDialogListener(() -> {
                        // The left button cancels the reservation for the reserved machine.
                        return cancelReservation(machineId);//取消预约
                    })
                    .setRightBtnDialogListener(() -> {
                        // The right button passes the user's current machine as the clicked id, so
                        // with no current machine the reserved one is verified, and otherwise the
                        // reserved id goes to the H5 page.
                        return handleReserveRequest(userMachineId, machineId);
                    })
                    .show(getSupportFragmentManager(), "预约");
            return;

        }
        // Here the left button cancels the appointment through the view model, and the right
        // button only closes the dialog.
        ReservationDialogFragment.newInstance(appoint, ReservationType.TYPE_RESERVATION)
                .setLeftBtnDialogListener(() -> {
                    return cancelAppoint(appoint);
                })
                .setRightBtnDialogListener(() -> {
                    return true;
                })
                .show(getSupportFragmentManager(), "预约");
    }

    public final boolean cancelReservation(String machineId) {
        // The order carries the cancel-reservation event code, and ReserveCallback ignores the
        // result.
        MarbleRepository.createGameRoomOrderWithLog(UserSession.getInstance().getUserInfo(), machineId, "", "", RoomEvent.QUXIAO_YUYUE_GAME.getCode())
                .enqueue(new ReserveCallback(this));
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //检测是否是返回按钮被点击，如果是
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the ACTION_DOWN of the back key is used, and returning true keeps the default
            // back handling from finishing the page.
            exitWithCoin(gameViewModel.isGameRunning());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理需要支付的请求。
     */
    public abstract void onAction(String needPayStr);

    public abstract void openChargeDialog();

    @Override
    public void openActivityRecharge(int exchangeCode, String packageId) {
        // Code 109 opens the recharge page with packageId as labelName; all other codes go to the
        // base handling.
        if (exchangeCode == 109) {
            AppRouter.buildPostcard("/home/recharge")
                    .withString("labelName", packageId)
                    .navigation();
            return;
        }
        super.openActivityRecharge(exchangeCode, packageId);
    }

    public final void handleLotteryRecharge(Boolean open) {
        Fragment fragment = null;
        // The lottery-recharge fragment gets the current baoji flag and is kept in
        // currentFragment; false clears the bottom container.
        if (open) {
            fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled()).navigation();
            this.currentFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((BaseVerticalGameBindingDelegate) viewDelegate).clearOtherFragment();
            currentFragment = null;
        }
    }

    public final void handleCoinRecharge(DefaultHolder open) {
        Fragment fragment = null;
        // The holder carries both the flag and the label, so the same stream opens with a label or
        // closes.
        if (open.isFlag()) {
            String labelName = (String) open.getValue();
            fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();
            this.currentFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((BaseVerticalGameBindingDelegate) viewDelegate).clearOtherFragment();
            currentFragment = null;
        }
    }

    @Override
    public void onDestroy() {
        // Timers and subscriptions are stopped after super.onDestroy; their callbacks also check
        // liveness or the delegate before touching views.
        super.onDestroy();
        stopCurrencyPolling();
        stopSpectatorTimer();
        stopLocalClock();

        if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).stopBaoJiTimer();
        }

        if (h5GameManager != null) {
            h5GameManager.release();
            h5GameManager = null;
        }

        // The shared baoji end state is cleared so a later room does not see this room's value.
        GameState.setUserBaoJiEnd(null);

        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }

        if (currentFragment != null) {
            currentFragment = null;
        }
    }

    public final void updateChatVisibility(Boolean visible) {
        LinearLayout chatLin = ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        // Both the panel and its toggle button are handed to toggleSidePanel together with the new
        // visibility.
        toggleSidePanel(visible, chatLin, hideChatList);
    }

    public final void setMenuVisible2(Boolean enabled) {
        ((BaseVerticalGameBindingDelegate) viewDelegate).setMenuVisible(enabled);
    }

    /**
     * The running and baoji flags are read at call time, so the overlay follows the current game
     * state.
     */
    public final void applyClearScreen2(Boolean clearScreen) {
        ((BaseVerticalGameBindingDelegate) viewDelegate).applyClearScreen(
                clearScreen,
                gameViewModel.isGameRunning(),
                gameViewModel.isPushCoinEnabled());
    }

    public final void onBaojiVisibilityChanged(Boolean it) {
        // The user id is passed only while the game is running; the baoji label shows whenever the
        // flag is true.
        ChangWanActivationViewModel.updateChangWanView(this, gameViewModel.isGameRunning() ? UserSession.getInstance().getUserId() : "", it);
        if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).setBaoJiTvVisible(it ? View.VISIBLE : View.GONE);
        }
    }

    public abstract void setTicket(long ticket);

    public abstract void setCoin(long coin);

    public abstract void updateCoin(long coin);

    public void setCollectImage(boolean state) {
        ((BaseVerticalGameBindingDelegate) viewDelegate).setShouCangImage(state);
    }

    @Override
    public void collectResultChanged(boolean isCollect) {
        // Without a gameItem only the star image changes.
        if (gameItem != null) {
            gameItem.getData().setCollect_status(isCollect);
        }
        setCollectImage(isCollect);
    }

    /**
     * Each text field defaults to "" and is trimmed, so missing keys show empty text. The dialog
     * is shown before baoji mode is switched on.
     */
    public final void handleBaoJiStart(JSONObject baoJiStart) {
        Log.d(TAG, "handleBaoJiStart, orientation=" + getResources().getConfiguration().orientation);
        GameStartReturn.GameUserBaoJiStart baoJiStartReturn = new GameStartReturn.GameUserBaoJiStart();
        baoJiStartReturn.setBaojistartinfo(baoJiStart.optString("baojistartinfo", "").trim());
        baoJiStartReturn.setBaojistartsj(baoJiStart.optString("baojistartsj", "").trim());
        baoJiStartReturn.setBaojistartbd(baoJiStart.optString("baojistartbd", "").trim());
        baoJiStartReturn.setBaojistartsrc(baoJiStart.optString("baojistartsrc", "").trim());
        showBaoJiStartDialog(baoJiStartReturn);
        gameViewModel.setPushCoinEnabled(true);
    }

    /**
     * 处理包机结束事件
     *
     * @param baoJiEnd
     */
    public final void handleBaoJiEnd(JSONObject baoJiEnd) {
        // Numeric fields are normalised through parseLongField, so "12.5" becomes "12" and a
        // missing key becomes "0" in the dialog.
        long baojiendbd = parseLongField(baoJiEnd, "baojiendbd");
        long baojiendsrc = parseLongField(baoJiEnd, "baojiendsrc");
        long baojiendzongshu = parseLongField(baoJiEnd, "baojiendzongshu");

        GameStartReturn.GameUserBaoJiEnd baoJiEndReturn = new GameStartReturn.GameUserBaoJiEnd();
        baoJiEndReturn.setBaojiendinfo(baoJiEnd.optString("baojiendinfo", "").trim());
        baoJiEndReturn.setBaojiendsj(baoJiEnd.optString("baojiendsj", "").trim());
        baoJiEndReturn.setBaojiendbd(String.valueOf(baojiendbd));
        baoJiEndReturn.setBaojiendsrc(String.valueOf(baojiendsrc));
        baoJiEndReturn.setBaojiendzongshu(String.valueOf(baojiendzongshu));

        showBaoJiEndDialog(baoJiEndReturn);
        gameViewModel.setPushCoinEnabled(false);
    }

    public void showBaoJiStartDialog(GameStartReturn.GameUserBaoJiStart baoJiStartReturn) {
        // Showing a dialog on a finishing page is skipped, so an end-of-game message can arrive
        // late without harm.
        if (!isAlive()) {
            Log.w(TAG, "skip BaoJi start dialog: activity is not alive");
            return;
        }

        BaojiStartDialog baoJiStartDialog = new BaojiStartDialog(this, baoJiStartReturn);
        baoJiStartDialog.setOnShowListener(dialog -> {
            Log.d(TAG, "BaoJi start dialog shown, orientation=" + getResources().getConfiguration().orientation);
        });
        baoJiStartDialog.show();
    }

    public void showBaoJiEndDialog(GameStartReturn.GameUserBaoJiEnd baoJiEndReturn) {
        if (!isAlive()) return;

        BaojiEndDialog baoJiEndDialog = new BaojiEndDialog(this, baoJiEndReturn);
        baoJiEndDialog.show();
        // The end dialog's callback does nothing; baoji mode has already been switched off by
        // handleBaoJiEnd.
        baoJiEndDialog.setCallback(() -> {

        });
    }

    /**
     * 活动数据发生变化.
     */
    public final void setIndexData(IndexBean indexBean) {
        setIndexDataOnVm(indexBean);
    }

    public abstract void setFreeGameState(boolean isFreeGame);

    /**
     * Unlike onReliefGif, no trigger or a failed response does nothing here instead of opening
     * recharge.
     */
    public final void handleReliefGif(JsonResult<TriggerReliefGifResponse> it) {
        if (it.isSuccess() && it.getData().getReliefTrigger() == 1) {
            GameActivities.openJbpDuringReliefFlow(this);
        }
    }

    public abstract void onEndGame();

    /**
     * 处理 H5 回调的动作.
     *
     * @param action 动作名
     * @param data   附加数据
     */
    public void handleH5Action(String action, JSONObject data) {
        // coinSource starts as the whole payload, and exitRoom swaps it for the nested coinData
        // object when one is present.
        JSONObject coinSource = data;
        String freeGameTips = "";
        switch (action) {
            // Starting the game marks the user as the player through noLookEnabled, which drives
            // onMyGameChanged.
            case "startGame":
                startGame();
                gameViewModel.setNoLookEnabled(true);
                return;
            // The ticket reward takes priority over gold: with ticket 5 and gold 3 only the ticket
            // list is shown. The room is left with the given code and tips when the reward list is
            // dismissed, or at once when there is no reward.
            case "exitRoom": {
                resetLocalStateAndHide();
                int code = data.optInt("code");
                String tips = data.optString("tips", "已退出");
                JSONObject coinData = data.optJSONObject("coinData");
                if (coinData != null) {
                    coinSource = coinData;
                }
                long userCoin = parseLongField(coinSource, "userCoin");
                long userTicket = parseLongField(coinSource, "userTicket");
                long ticket = parseLongField(coinSource, "ticket");
                long gold = parseLongField(coinSource, "gold");
                setCoin(userCoin);
                setTicket(userTicket);
                if (ticket > 0L) {
                    AppGlobals.showRewardList(this, buildRewardList(0, ticket), () -> onExitRetry(code, tips));
                    return;
                }
                if (gold > 0L) {
                    AppGlobals.showRewardList(this, buildRewardList(1, gold), () -> onExitGoldRetry(code, tips));
                    return;
                }
                exitRoomWithCode(code, tips);
                return;
            }
            case "webLoadError": {
                String tips;
                // tips is assigned inside the condition; a null payload or blank tips falls back
                // to the default retry message.
                if (data == null || TextUtils.isEmpty(tips = data.optString("tips", "").trim())) {
                    tips = "加载失败，是否重试？";
                }
                if (isAlive()) {
                    showDialogIfAbsent(new TipsDialog("提示", tips, "重试", true)
                            .setConfirmListener(() -> showLoadingAndRefresh())
                            .setCancelListener(() -> true), "webLoadError");
                }
                break;
            }
            // Balances are applied only when positive, so a missing or zero value never overwrites
            // the shown balance. A negative code never reaches onEndGame: with tips it toasts, and
            // without tips it just breaks.
            case "endGame": {
                resetLocalStateAndHide();
                int code = data.optInt("code");
                JSONObject coinData = data.optJSONObject("coinData");
                if (coinData == null) {
                    coinData = coinSource;
                }
                long userCoin = parseLongField(coinData, "userCoin");
                long userTicket = parseLongField(coinData, "userTicket");
                long ticket = parseLongField(coinData, "ticket");
                long gold = parseLongField(coinData, "gold");
                if (userCoin > 0L) {
                    setCoin(userCoin);
                }
                if (userTicket > 0L) {
                    setTicket(userTicket);
                }
                if (ticket > 0L) {
                    AppGlobals.showRewardList(this, buildRewardList(0, ticket), () -> {});
                } else if (gold > 0L) {
                    AppGlobals.showRewardList(this, buildRewardList(1, gold), () -> {});
                }
                if (code < 0) {
                    String tips = data.optString("tips", "");
                    if (!tips.isEmpty()) {
                        ToastUtils.show(this, tips);
                        return;
                    }
                    break;
                }
                onEndGame();
                return;
            }
            // Start and end can arrive in one message; start is handled first, and end then shows
            // its dialog and turns baoji mode off again.
            case "updateCharterData": {
                if (data == null) {
                    Log.w(TAG, "updateCharterData ignored: data is null");
                    return;
                }
                JSONObject baoJiStart = data.optJSONObject("baoJiStart");
                if (baoJiStart != null) {
                    handleBaoJiStart(baoJiStart);
                }
                JSONObject baoJiEnd = data.optJSONObject("baoJiEnd");
                if (baoJiEnd != null) {
                    handleBaoJiEnd(baoJiEnd);
                    return;
                }
                break;
            }
            // Hides the loading view shown by refreshVideo or showLoadingAndRefresh before the
            // subclass hook runs.
            case "webLoaded": {
                View loading = findViewById(R.id.loading);
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                onWebLoaded();
                return;
            }
            case "enterRoom":
                break;
            // charterEndTime is compared with epoch milliseconds; an end of now + 90000 sets a
            // 90000 ms baoji timer and shows its label. A missing, zero or past end time turns
            // baoji off and hides the label.
            case "updateState": {
                boolean isGameing = data.optBoolean("isGameing", false);
                boolean freeGame = data.optBoolean("isFreeGame", false);
                playerState = isGameing ? PlayerState.PlayerState_gameing.code : PlayerState.PlayerState_goto_start.code;
                gameViewModel.setNoLookEnabled(isGameing);
                isFreeGame = freeGame;
                setFreeGameState(freeGame);
                long charterEndTime = data.optLong("charterEndTime", 0L);
                long now = System.currentTimeMillis();
                if (charterEndTime > 0L && charterEndTime > now) {
                    gameViewModel.setPushCoinEnabled(true);
                    if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
                        ((BaseVerticalGameBindingDelegate) viewDelegate).setBaoJiTime(charterEndTime - now);
                        ((BaseVerticalGameBindingDelegate) viewDelegate).setBaoJiTvVisible(View.VISIBLE);
                        return;
                    }
                    break;
                }
                gameViewModel.setPushCoinEnabled(false);
                if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
                    ((BaseVerticalGameBindingDelegate) viewDelegate).setBaoJiTvVisible(View.GONE);
                    return;
                }
                break;
            }
            // Missing fields parse to 0, which are passed on as they are; coins go through
            // updateCoin here and not setCoin.
            case "updateData": {
                long userCoin = parseLongField(data, "userCoin");
                long userTicket = parseLongField(data, "userTicket");
                updateCoin(userCoin);
                setTicket(userTicket);
                return;
            }
            // Only a message with non-empty tips toasts and calls onGoldNotEnough; otherwise
            // nothing happens.
            case "goldNotEnough":
                if (data != null) {
                    String tips = data.optString("tips");
                    if (!TextUtils.isEmpty(tips)) {
                        ToastUtils.show(this, tips);
                        onGoldNotEnough();
                        return;
                    }
                }
                break;
            // Local state is reset before the toast, and the polling service is started whether or
            // not tips are present.
            case "commonTips":
                resetLocalStateAndHide();
                if (data != null) {
                    String tips = data.optString("tips", "").trim();
                    if (!TextUtils.isEmpty(tips)) {
                        ToastUtils.show(this, tips);
                    }
                }
                PollingService.startPolling(this);
                return;
            // A buyable offer on a live page shows a confirm dialog that sends freeGameBuy;
            // otherwise any tips are only toasted.
            case "freeGamePopup": {
                boolean canBuy = data != null && data.optBoolean("isCanBuy", false);
                if (data != null) {
                    freeGameTips = data.optString("tips", "");
                }
                if (canBuy && isAlive()) {
                    showDialogIfAbsent(new TipsDialog("提示", freeGameTips, "确定", false)
                            .setConfirmListener(() -> buyFreeGame()), "freeGamePopup");
                    return;
                }
                if (!TextUtils.isEmpty(freeGameTips)) {
                    ToastUtils.show(this, freeGameTips);
                    return;
                }
                break;
            }
            // Unknown actions are logged and dropped.
            default:
                Log.w(TAG, "Unhandled H5 action: " + action);
                return;
        }
    }

    /**
     * 同一 tag 的弹窗未显示时才显示.
     */
    public void showDialogIfAbsent(DialogFragment dialog, String tag) {
        // Repeated messages with the same tag, such as several webLoadError actions, show one
        // dialog until it is dismissed.
        if (isAlive()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null || !fragment.isAdded()) {
                dialog.show(getSupportFragmentManager(), tag);
            }
        }
    }

    public void startCurrencyPolling() {
        // Stopping first keeps one poller. With flatMap, a request that takes over 2 seconds can
        // overlap the next one, and, as RxJava ends a stream after onError, one failed request
        // ends polling until this is called again.
        stopCurrencyPolling();

        userCurrencyDisposable = Observable.interval(0, 2, TimeUnit.SECONDS).flatMap(tick -> TicketApi.fetchUserCurrency(UserSession.getInstance().getUserId())).subscribe(r -> updateCoinInfo((JsonResult<UserCurrency>) r), throwable -> Log.e(TAG, "getUserCurrency polling error: " + ((Throwable) throwable).getMessage()));
    }

    /**
     * 停止轮询.
     */
    public void stopCurrencyPolling() {
        if (userCurrencyDisposable != null && !userCurrencyDisposable.isDisposed()) {
            userCurrencyDisposable.dispose();
            userCurrencyDisposable = null;
        }
    }

    /**
     * 启动旁观者计时器.
     */
    public void startSpectatorTimer() {
        // A countdown that is already running keeps going; it is not restarted from the full
        // length.
        if (spectatorTimerDisposable != null && !spectatorTimerDisposable.isDisposed()) return;

        // 1️⃣ 解析总时间（秒）
        long totalSeconds;
        try {
            // roomTimeNum is in HH:mm:ss form; a parse failure falls back to the 60-second
            // default.
            totalSeconds = DateUtils.parseDurationSeconds(roomTimeNum);
        } catch (Exception e) {
            Log.w(TAG, "startSpectatorTimer: parse mRoomTimeNum failed, use " + DEFAULT_SPECTATOR_TOTAL_SECONDS + "s. mRoomTimeNum=" + roomTimeNum);
            totalSeconds = DEFAULT_SPECTATOR_TOTAL_SECONDS;
        }

        // A zero or negative length starts no countdown and leaves the panel as it was.
        if (totalSeconds <= 0) {
            Log.w(TAG, "startSpectatorTimer: totalSeconds <= 0, skip");
            return;
        }

        // 2️⃣ UI 初始化
        if (((BaseVerticalGameBindingDelegate) viewDelegate) != null) {
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
        }

        long total = totalSeconds;
        // intervalRange(0, total + 1) emits 0 through total, so 60 seconds gives 61 ticks, the
        // last reporting 0 remaining.
        spectatorTimerDisposable = Observable.intervalRange(0, total + 1, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            updateCountdown(total, tick);
        }, throwable -> {
            Log.e(TAG, "spectatorTimer error: " + throwable.getMessage());
        });
    }

    public void stopSpectatorTimer() {
        if (spectatorTimerDisposable != null && !spectatorTimerDisposable.isDisposed()) {
            spectatorTimerDisposable.dispose();
            spectatorTimerDisposable = null;
        }
    }

    /**
     * 构建图标列表（基于 icon + 活动红点/倒计时信息）.
     *
     * @param indexIcons 首页图标列表
     * @param activities 活动列表（用于红点/倒计时）
     */
    public final List<RedDotData> buildIconList(List<IndexBean.IndexIconList> indexIcons, List<ActivityBean.ActivityData> activities) {
        // 1️⃣ 根据 icon 构建列表
        List<RedDotData> iconDataList = new ArrayList<>();
        // Each index icon is wrapped with the current machine types and starts with no red dot;
        // this needs gameItem data, which the callers check first.
        for (IndexBean.IndexIconList index : indexIcons) {
            ActivityIconItem item = ActivityIconItem.create(index, gameItem.getData().getMachine_types());
            iconDataList.add(new RedDotData(item, false));
        }

        // 2️⃣ 根据 activity 数据，更新红点 & 倒计时状态
        for (RedDotData iconData : iconDataList) {
            for (ActivityBean.ActivityData data : activities) {

                // Every matching activity is applied in order, so when two match the same icon the
                // later one's values win.
                if (((ActivityIconItem) iconData.getData()).matchesPromotion(data.getId())) {
                    // 红点控制
                    iconData.isShowRedDot = (data.getRedHot() == 1);

                    // 倒计时控制
                    long diff = data.getEndTime() - System.currentTimeMillis();

                    // diff is in milliseconds. An activity ending in 5000 ms gets a countdown of
                    // 5000 if it asks for one; an expired activity gets none, but its red-dot flag
                    // is still set.
                    if (diff > 0) {
                        iconData.isLimitedTime = (data.getNeedCountdown() == 1);
                        iconData.countdownTimestamp = diff;
                    } else {
                        iconData.isLimitedTime = false;
                    }
                }
            }
        }

        return iconDataList;
    }

    public final void updateIcons(MediatorLiveData<List<RedDotData>> result, List<ActivityBean.ActivityData> activities) {
        // Waits until both index info and gameItem data exist; postValue lets this run from any
        // thread.
        IndexBean indexBean = gameViewModel.indexInfo.getValue();
        if (indexBean == null || gameItem.getData() == null) {
            return;
        }
        result.postValue(buildIconList(indexBean.getGameIconList(), activities));
    }

    public final void updateActivityIcons(MediatorLiveData<List<RedDotData>> result, IndexBean it) {
        List<ActivityBean.ActivityData> activities = gameViewModel.getActivitiesCenterList().getValue();
        // Mirror of updateIcons for the other source, so the list is emitted only once both
        // sources have values.
        if (activities == null || gameItem.getData() == null) {
            return;
        }
        result.postValue(buildIconList(it.getGameIconList(), activities));
    }

    /**
     * 绑定活动 icon 数据.
     *
     * @param list 活动图标列表
     */
    public final void updateActivityViews(List<RedDotData> list) {
        // The layout has six fixed activity slots; each slot's tag is its index, which onIconTouch
        // reads back.
        final int[] containerIds = new int[]{R.id.playActivity0, R.id.playActivity1, R.id.playActivity2, R.id.playActivity3, R.id.playActivity4, R.id.playActivity5};

        // 清空计数映射，随后重新填充
        activityCountViews.clear();

        // All slots are hidden first, so a shorter list leaves the unused slots hidden.
        for (int i = 0; i < containerIds.length; i++) {
            ConstraintLayout container = (ConstraintLayout) ((BaseVerticalGameBindingDelegate) viewDelegate).get(containerIds[i]);
            if (container != null) {
                container.setTag(i);
                container.setVisibility(View.GONE);
            }
        }

        // 根据 list 绑定对应容器的子控件
        for (int i = 0; i < list.size(); i++) {
            if (containerIds.length <= i) {
                // 布局只有六个活动容器：超出的忽略
                return;
            }

            RedDotData redDotData = list.get(i);
            IndexBean.IndexIconList index = ((ActivityIconItem) redDotData.getData()).getIndexIcon();

            // An entry without an index icon leaves its slot hidden but still takes that position.
            if (index == null) {
                continue;
            }

            ConstraintLayout container = (ConstraintLayout) ((BaseVerticalGameBindingDelegate) viewDelegate).get(containerIds[i]);
            if (container == null) continue;
            container.setVisibility(View.VISIBLE);
            container.setClickable(true);

            // 在容器内查子 view
            ConstraintLayout activityBg = container.findViewById(R.id.gameTask);
            ImageView activityName = container.findViewById(R.id.playActivity);
            TextView countdownTimer = container.findViewById(R.id.countdown);
            TextView ivBg = container.findViewById(R.id.iv_num);
            if (activityBg != null) {
                activityBg.setVisibility(View.GONE);
            }
            // linkFunViews maps each link_fun to its slot, which IconCountdownTimer.onFinish
            // checks before reloading data.
            linkFunViews.put(index.getLink_fun(), container);
            if (ivBg != null) {
                activityCountViews.put(index.getPromotionId(), ivBg);
            }
            // 绑定图标
            if (activityName != null && !TextUtils.isEmpty(index.getIcon_img())) {
                Glide.with(this).load(index.getIcon_img()).into(activityName);
            }

            // 绑定倒计时；已有倒计时的图标不再重复绑定
            if (countdownTimer != null && redDotData.isLimitedTime) {
                countdownTimer.setVisibility(View.VISIBLE);

                // A running timer for this link_fun is reused. The continue also skips the red-dot
                // overlay and touch listener below for this slot, so those keep whatever an
                // earlier bind set.
                if (countdownTimers.containsKey(index.getLink_fun())) {
                    continue;
                }
                // Ticks once per second from the remaining milliseconds computed in buildIconList.
                IconCountdownTimer countDownTimer = new IconCountdownTimer(GameRoomController.this, redDotData.countdownTimestamp, 1000, countdownTimer, index);

                countdownTimers.put(index.getLink_fun(), countDownTimer);
                countDownTimer.start();
            } else if (countdownTimer != null) {
                countdownTimer.setVisibility(View.INVISIBLE);
            }

            // 红点角标
            if (activityName != null && redDotData.isShowRedDot) {
                // The red-dot badge is drawn as a 12 dp overlay on the icon image and cleared
                // again when the flag is off.
                WatermarkUtils.addBitmapOverlay(activityName, BitmapFactory.decodeResource(getResources(), R.drawable.common_hd), DensityUtils.dp(12), 5.0F, 5.0F);
            } else if (activityName != null) {
                WatermarkUtils.clearOverlay(activityName);
            }

            // 点击事件
            container.setOnTouchListener((v, event) -> onIconTouch(v, event));
        }

        // NewCqg info is refreshed only when its icon is listed and the activity is open.
        boolean hasNewCqgInList = hasNewCqgInList(list);
        boolean hasNewCqgOpen = hasNewCqgActivity();
        boolean shouldRefreshNewCqg = hasNewCqgInList && hasNewCqgOpen;

        gameViewModel.setCqgEnabled(ActivityTypeEnum.NewCqg.getIndex(), shouldRefreshNewCqg);

        long now = SystemClock.elapsedRealtime();
        // Reloads at most every 20 s of elapsedRealtime: a bind at 5000 ms loads, one at 15000 ms
        // skips, and one at 25000 ms loads again.
        if (shouldRefreshNewCqg
                && (lastRefreshTime == 0 || now - lastRefreshTime >= 20_000)) {

            lastRefreshTime = now;
            gameViewModel.loadNewCqgInfo();
            updateActivityCounts(gameViewModel.getExtractCoinMap().getValue());
        } else {
            // Resetting to 0 makes the next bind where NewCqg reappears reload at once.
            if (!shouldRefreshNewCqg) lastRefreshTime = 0;
            updateActivityCounts(gameViewModel.getExtractCoinMap().getValue()); // ✅ 刷新奖池显示

        }
    }

    /**
     * 按 promotionId 更新活动角标数量
     */
    public final void updateActivityCounts(Map<Integer, String> countMap) {
        // Only slots registered in the last updateActivityViews are updated; a missing key or a
        // null map empties the text and hides it.
        for (Map.Entry<Integer, TextView> entry : activityCountViews.entrySet()) {
            TextView tv = entry.getValue();
            if (tv == null) continue;

            String text = (countMap == null) ? null : countMap.get(entry.getKey());

            tv.setText(text == null ? "" : text);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Non-UP events return true so the slot keeps getting the gesture; on UP the slot tag indexes
     * into AppGlobals.getGameList() and the method returns false.
     */
    public final boolean onIconTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = (Integer) view.getTag();
            IndexBean.IndexIconList item = AppGlobals.getGameList().get(position);
            if (item != null && item.getLink_fun() != null) {
                handleIconLink(item);
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 从图标列表判断是否存在 NewCqg 活动图标
     *
     * @param list 图标列表
     * @return 是否存在
     */
    public final boolean hasNewCqgInList(List<RedDotData> list) {
        // Null entries, null icon items and null index icons are skipped.
        if (list == null) return false;
        for (RedDotData item : list) {
            ActivityIconItem iconItem = (item == null) ? null : (ActivityIconItem) item.getData();
            IndexBean.IndexIconList icon = (iconItem == null) ? null : iconItem.getIndexIcon();
            if (icon != null && icon.getPromotionId() == ActivityTypeEnum.NewCqg.getIndex()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void sendVideoCommand(String funcName) {
        // With a WebView present, any video command becomes a screenshot that is saved with the
        // command name as its tag; without one, the base handling runs.
        if (getWebView() != null) {
            runOnUiThread(() -> {
                captureAndSave(funcName);
            });
            return;
        }
        super.sendVideoCommand(funcName);
    }

    /**
     * 截取 WebView 画面并压缩后回调；失败时回调 null.
     */
    public void captureWebView(BitmapCallback callback) {
        // A WebView with zero width or height cannot be captured, so the callback gets null.
        WebView webView = getWebView();
        if (webView != null && webView.getWidth() > 0 && webView.getHeight() > 0) {
            // On API 26 and above the WebView's window area is copied with PixelCopy, and the
            // result is delivered on the main looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                int[] location = new int[2];
                webView.getLocationInWindow(location);
                int left = location[0];
                Rect rect = new Rect(left, location[1], webView.getWidth() + left, location[1] + webView.getHeight());
                PixelCopy.request(getWindow(), rect, bitmap, result -> handleAnimationFrame(callback, bitmap, result),
                        new Handler(Looper.getMainLooper()));
                return;
            }
            // Below API 26 the view is drawn through a software layer; finally sets it to a
            // hardware layer afterwards whatever its earlier type.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            try {
                Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                webView.draw(new Canvas(bitmap));
                callback.onCaptured(scaleBitmap(bitmap));
            } catch (Exception e) {
                Log.e(TAG, "captureWebView(software) error: " + e.getMessage());
                callback.onCaptured(null);
                return;
            } finally {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            return;
        }
        Log.w(TAG, "captureWebView: webView not ready");
        callback.onCaptured(null);
    }

    public abstract void sendToH5(String clickedItem);

    public abstract WebView getWebView();

    public abstract void reloadWebView();

    public abstract void exitRoomWithCode(int code, String info);

    public abstract void exitWithCoin(boolean isGaming);

    public abstract void onGoldNotEnough();

    public abstract void startGame();

    public abstract void onWebLoaded();

    /**
     * 刷新游戏视频画面
     */
    @Override
    public void refreshVideo() {
        // Taps closer than 2000 ms are dropped: a tap at 1000 ms and one at 2500 ms leave the
        // second ignored, while one at 3000 ms reloads.
        long now = System.currentTimeMillis();

        if (now - lastRefreshVideoTime < 2000) {
            Log.d("refreshVideo", "refreshVideo ignored: too frequent");
            return;
        }
        lastRefreshVideoTime = now;

        Log.d("refreshVideo", "refreshVideo0");
        View loading = findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        // The player state stays invalid until an updateState action from the reloaded page sets
        // it again.
        playerState = PlayerState.PlayerState_invalid.code;
        reloadWebView();
    }

    /**
     * 处理游戏开始失败返回.
     */
    public final void handleGameStartError(GameStartReturn start) {
        // 进入房间错误码 -10
        if (start != null && GameStartReturn.CORRECT_CODE == start.getResultCode()) {
            // An is_game value of "-2" shows the server message and closes and finishes the page.
            if (TextUtils.equals(start.getIs_game(), "-2")) {
                //-2 直接退出游戏
                ToastUtils.showLong(this, start.getInfo());
                closeGame();
                finish();
            }
            ((BaseVerticalGameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", start.getService_time()));
        }
    }

    @Override
    public void resetRoomViews() {
        // Clears every view in the game_machine container and dismisses open dialog fragments
        // through AppRouter.
        FrameLayout root = (FrameLayout) ((BaseVerticalGameBindingDelegate) viewDelegate).get(R.id.game_machine);
        root.removeAllViews();
        // 关闭弹窗
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * 显示背包.
     */
    public final void showBackpack(Boolean it) {
        // The backpack learns whether watching is enabled through isLockMachine, which is false
        // while the watch state has no value.
        if (it) {
            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isEnabled());
            currentFragment = AppRouter.attachFragmentWithBundle(
                "/home/f_backpack",
                bundle,
                getSupportFragmentManager(),
                R.id.otherFragment);
        } else {
            ((BaseVerticalGameBindingDelegate) viewDelegate).clearOtherFragment();
            currentFragment = null;
        }
    }

    /**
     * Type 0 uses the ticket icon and any other type the gold icon; the list always holds exactly
     * one entry with an empty name.
     */
    public final List<GxhdBean> buildRewardList(int rewardType, long amount) {
        GxhdBean rewardInfo = new GxhdBean();
        rewardInfo.setRewardNum(amount);
        rewardInfo.setLocalImgRes(rewardType == 0 ? com.gz.common.R.drawable.icon_common_cp : com.gz.common.R.mipmap.newplayer_icon_jb1);
        rewardInfo.setRewardName("");

        List<GxhdBean> rewardList = new ArrayList<>();
        rewardList.add(rewardInfo);
        return rewardList;
    }

    /**
     * Data loads start before the observers below are attached, which deliver results as they
     * arrive.
     */
    public void onInitData() {
        initLuckyTree();
        initLongZhu();
        initJpWheel();
        gameViewModel.loadActivityList();
        gameViewModel.loadIndexInfo();

        gameViewModel.indexInfo.observe(this, this::setIndexData);

        // 合并数据
        MediatorLiveData<List<RedDotData>> result = new MediatorLiveData<>();
        // Either source can fire first; each handler reads the other source from the view model
        // and emits nothing until both are present.
        result.addSource(gameViewModel.indexInfo, it -> updateActivityIcons(result, it));
        result.addSource(gameViewModel.getActivitiesCenterList(), it -> updateIcons(result, it));
        result.observe(this, this::updateActivityViews);
        gameViewModel.getExtractCoinMap().observe(this, this::updateActivityCounts);
    }

    /**
     * Gets the scaled screenshot, or null when capture failed or the WebView was not ready.
     */
    public interface BitmapCallback {
        void onCaptured(Bitmap bitmap);
    }

}
