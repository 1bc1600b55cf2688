/*
 * Base activity for the app's screens. On creation it pins the font scale to 1.0, restores the
 * saved header token, sets the content view and calls initView, initData and initListener in that
 * order. It then registers itself and a per-activity PayEventHandler on the event bus. Both
 * registrations are dropped in onPause and restored in onResume. While registered, the activity
 * routes HttpEvent statuses to dialogs, token saving or overridable hooks, and turns
 * GameStateEvent appointments into reservation dialogs. Rank announcements fetched through
 * fetchJpRankList become MarqueeView items that are queued in the window's marquee view.
 */
package com.gz.common.ui.base;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.api.MarbleRepository;
import app.api.RankApi;
import app.route.AppRouter;
import app.session.MachineLoginManager;
import app.session.UserSession;

import com.common.utils.ActivityStack;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PermissionUtils;
import com.common.utils.ToastUtils;
import com.core.yc.common.R;
import com.data.response.AnnounceUser;
import com.data.response.AppointInfoResponse;
import com.data.response.GlobalAnnounce;
import com.data.response.JpRankListResponse;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.dialog.MachineListDialog;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.ReminderTipDialog;
import com.gz.common.ui.dialog.TipsDialog2;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.MarqueeView;
import com.sybelix.bean.UserInfo;

import event.EventBusHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import payment.GameStateEvent;
import payment.PayEventHandler;

import statusbar.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;

import app.reservation.ReservationType;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds at most one loading dialog: showLoading replaces it and dissmissLoading dismisses it
     * and sets it back to null.
     */
    private LoadingDialog xLoadingDialog;

    /**
     * Set by showTiXingDialog, and set back to null by the dialog's callback, by onResume and by
     * onDestroy.
     */
    public ReminderTipDialog mMachineTiXingDialog = null; // 提醒弹窗
    /**
     * Set by showRemainMachineDialog, and dismissed and cleared by onResume and onDestroy.
     */
    public MachineListDialog mRemainMachineDialog = null; // 空闲设备弹窗

    /**
     * Static, so one listener is shared by every BaseActivity; each setOnReLoginListener call
     * replaces it for all of them, and the 401 dialog's button calls whichever one was set last.
     */
    private static ReLoginListener reLoginListener;
    /**
     * While this is non-null, further 401 events show no new dialog; onResume dismisses it and
     * clears it, so the next 401 after that builds a fresh one.
     */
    @SuppressLint("StaticFieldLeak")
    private TipsDialog2 mReLogindialog = null;

    /**
     * Read only after initView, initData and initListener have run, so a subclass can set it in a
     * field initializer or in one of those hooks.
     */
    protected boolean mIsDarkMode = false;

    /**
     * Bundle key under which onSaveInstanceState stores the header token and onCreate reads it
     * back.
     */
    private static final String KEY_DATA = "data_key";
    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that resources used during creation already see font scale
        // 1.0.
        resetFontScale();
        super.onCreate(savedInstanceState);
        // Only a recreated activity has saved state; an empty or missing token leaves the current
        // ApiUtil token unchanged.
        if (savedInstanceState != null) {
            String data = savedInstanceState.getString(KEY_DATA);
            if (data != null && !data.isEmpty()) {
                ApiUtil.setHeaderToken(data);
            }
        }
        // Pushed here and removed in onDestroy, so the stack holds the activities that have been
        // created and not yet destroyed.
        ActivityStack.getInstance().push(this);
        // A view from getLayoutView takes precedence, and initLayoutId is used only when it is
        // positive. With the defaults (null and -1), no content view is set here.
        View view = getLayoutView();
        if (view != null) {
            setContentView(view);
        } else {
            if (initLayoutId() > 0) {
                setContentView(initLayoutId());
            }
        }
        // These hooks run after the content view is set, so views can be looked up in them, but
        // before bus registration, so this activity's bus handlers are not active yet.
        initView();
        initData();
        initListener();
        EventBusHelper.register(this);

        StatusBarUtils.setStatusBar(this, true);
        if (mIsDarkMode) {
            StatusBarUtils.setDarkMode(this);
        }

        AppGlobals.setCurrentActivity(this);

        // 注册事件处理对象
        eventBusHandler = new PayEventHandler(this);
        // The handler is created and registered once per activity; onPause and onDestroy
        // unregister it and onResume registers it again.
        EventBusHelper.register(eventBusHandler);
    }

    public static Fragment mMachineFragment;

    PayEventHandler eventBusHandler;

    /**
     * Saves the current header token so that onCreate can restore it if the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_DATA, ApiUtil.getHeaderToken());
    }

    /**
     * Delivered on the main thread. The status is compared against each case in turn, and a status
     * that matches no case is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent event) {
        // Status 402 switches the global base URL to ApiMsgRetrofit.URL.
        if (event.getStatus() == 402) {
            AppGlobals.setBaseUrl(ApiMsgRetrofit.URL);
        } else if (event.getStatus() == 1001) {
            // Status 1001 shows a new verification dialog on every event; there is no guard
            // against showing it twice.
            PhoneVerification2Dialog dialog = PhoneVerification2Dialog.newInstance(true);
            dialog.show(getSupportFragmentManager(), "新用户手机验证礼包");
        } else if (event.getStatus() == 401) {
            // The coupon flag is set to true while the re-login dialog is pending, and its button
            // sets the flag back to false before calling the shared listener, if one is set.
            AppGlobals.setHasCoupon(true);
            if (mReLogindialog == null) {
                mReLogindialog = new TipsDialog2(this, "提示", "登录超时，请重新登录", "去登录", true);
                mReLogindialog.show();
                mReLogindialog.setListener(() -> {
                    AppGlobals.setHasCoupon(false);
                    // 先去登录吧
                    if(reLoginListener!=null) {
                        reLoginListener.onReLogin();
                    }
                });
            }
        } else if (event.getStatus() == 9999) {
            // Status 9999 copies the token, refresh time and expiry time currently held by ApiUtil
            // into the session's UserInfo and saves it.
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            userInfo.setRefreshTime(ApiUtil.getHeaderTokenRefreshtime());
            userInfo.setExpireTime(ApiUtil.getHeaderTokenExpiretime());
            userInfo.setToken(ApiUtil.getHeaderToken());
            // 刷新信息
            UserSession.getInstance().saveUserInfo(userInfo);
        } else if (event.getStatus() == MessageType.MqttService_TiXing.getId()) {
            // 弹出提醒弹窗
            showTiXingDialog();
        } else if (event.getStatus() == MessageType.MqttService_OpenKongXianMachine.getId()) {
            // 弹出空闲设备弹窗
            if (!AppGlobals.isMachineSelected()) {
                // The free-machine dialog opens only while no machine is selected.
                showRemainMachineDialog();
            }
        } else if (event.getStatus() == MessageType.MqttService_JumpMachine.getId()) {
            // 可跳转
            if (AppGlobals.getCurrentTabIndex() == 0
                    && !AppGlobals.isMachineSelected()) {
                // Setting the tab index to 1 blocks further jump events until onResume resets it
                // to 0. For example, a second jump event arriving before onResume fails the tab-0
                // check and is ignored.
                AppGlobals.setCurrentTabIndex(1);
                LogUtils.debugWithTag("mJumpMachineIndex", "1");
                String searchText = AppGlobals.getLastSearchText();
                enterRoom(searchText);
            }
        } else if (event.getStatus() == MessageType.FrameReFreshEmailRedPoint.getId()) {
            // 刷新邮箱
            refreshEmailRedPoint();
        } else if (event.getStatus() == MessageType.FrameReFreshTaskRedPoint.getId()) {
            // 刷新任务
            refreshTaskRedPoint();
        } else if (event.getStatus() == MessageType.Show_Machine_List_YuYue_Btn.getId()) {
            // 游戏房间显示预约按钮
            showMachineYuYueBtn(event.isBTag());
        } else if (event.getStatus() == MessageType.Show_Email_List.getId()) {
            // 游戏房间收到邮箱通知，直接打开详情
            List list = event.getmMailInfoList();
            // The list is passed through as it arrives; openEmailDetail returns early on null.
            openEmailDetail(list);
        } else if (event.getStatus() == MessageType.KeFu_UnreadCount_Tip.getId()) {
            // Forwards the event's tag as the unread count to the unReadCountTip hook, which is
            // empty here.
            unReadCountTip(event.getTag());
        } else if (event.getStatus() == MessageType.Bottom_ShopUnRead_Tip.getId()) {
            // Passes the event's boolean tag to bottomShopRedTip, a hook that is empty here.
            bottomShopRedTip(event.isBTag());
        }
    }

    // 客服小红点
    public void unReadCountTip(int count) {

    }

    // 底部商城红点
    public void bottomShopRedTip(boolean show) {

    }

    // 显示预约按钮
    public void showMachineYuYueBtn(boolean showYuYueTag) {

    }

    /**
     * Serializes the mail list to JSON under the key "EmailDetail" and opens the email-detail
     * dialog fragment through the router.
     */
    private void openEmailDetail(List list) {
        if (list == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmailDetail", GsonUtils.toJson(list));
        AppRouter.showDialogFragment("/home/df_pop_email_detail",
                bundle,
                getSupportFragmentManager(),
                "实时邮件");
    }

    /**
     * Stops event delivery while paused. The isRegistered checks keep a second unregister from
     * happening.
     */
    @Override
    public void onPause(){
        super.onPause();
        if(EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
        if(EventBusHelper.isRegistered(eventBusHandler)) {
            EventBusHelper.unregister(eventBusHandler);
        }
    }

    /**
     * Unregisters from the bus, dismisses both machine dialogs, stops rank polling and removes
     * this activity from ActivityStack.
     */
    @Override
    @Subscribe
    public void onDestroy() {
        super.onDestroy();
        // Sets the exit transition to the left-in and right-out animations.
        overridePendingTransition(R.anim.ttl_in_from_left, R.anim.ttl_out_from_right);
        // 反注册事件
        EventBusHelper.unregister(this);
        if(EventBusHelper.isRegistered(eventBusHandler)) {
            EventBusHelper.unregister(eventBusHandler);
        }

        if (mMachineTiXingDialog != null) {
            mMachineTiXingDialog.dismiss();
            mMachineTiXingDialog = null;
        }
        if (mRemainMachineDialog != null) {
            mRemainMachineDialog.dismiss();
            mRemainMachineDialog = null;
        }
        stopJpRankPoll();
        // 从 Activity 栈内移除
        ActivityStack.getInstance().remove(this);
    }

    /**
     * Dismisses any re-login, reminder or free-machine dialog still held, marks this as the
     * current activity and resets the tab index to 0 so that jump events apply again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mReLogindialog != null) {
            mReLogindialog.dismiss();
            mReLogindialog = null;
        }

        if (mMachineTiXingDialog != null) {
            mMachineTiXingDialog.dismiss();
            mMachineTiXingDialog = null;
        }

        if (mRemainMachineDialog != null) {
            mRemainMachineDialog.dismiss();
            mRemainMachineDialog = null;
        }

        AppGlobals.setCurrentActivity(this);

        AppGlobals.setCurrentTabIndex(0);
        LogUtils.debugWithTag("mJumpMachineIndex", "0");

        // On the first resume, onCreate has already registered both objects, so the checks skip
        // registering them twice.
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this);
        }
        if (!EventBusHelper.isRegistered(eventBusHandler)) {
            EventBusHelper.register(eventBusHandler);
        }
    }

    public void refreshEmailRedPoint() {

    }

    public void refreshTaskRedPoint() {

    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Override to supply a view built in code; it is checked before initLayoutId.
     */
    public View getLayoutView() {
        return null;
    }

    /**
     * Only a positive id is used as the layout.
     */
    public int initLayoutId() {
        return -1;
    }

    /**
     * Skipped while finishing. Each call dismisses any dialog already held before creating a new
     * one, so dissmissLoading always dismisses the one on screen.
     */
    public void showLoading() {
        if (isFinishing() == false) {
            dissmissLoading();
            xLoadingDialog = new LoadingDialog(this);
            xLoadingDialog.show();
        }
    }

    /**
     * Does nothing when no loading dialog is held.
     */
    public void dissmissLoading() {
        if (xLoadingDialog != null) {
            xLoadingDialog.dismiss();
            xLoadingDialog = null;
        }
    }

    /**
     * 获取 MarqueeView（从窗口视图中动态查找）
     */
    @Nullable
    public MarqueeView getMarqueeView() {
        // Searches the whole decor view by id on every call. It returns null when there is no
        // window or when the found view is not a MarqueeView.
        if (getWindow() != null) {
            View root = getWindow().getDecorView().findViewById(com.gz.common.R.id.marqueeView);
            if (root instanceof MarqueeView) {
                return (MarqueeView) root;
            }
        }
        return null;
    }

    /** 显示 MarqueeView（若存在） */
    public void showMarqueeView() {
        View v = getMarqueeView();
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /** 隐藏 MarqueeView（若存在） */
    public void hideMarqueeView() {
        View v = getMarqueeView();
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    /** 入队一条消息（若存在） */
    public void addMarqueeMessage(MarqueeView.MarqueeItem item) {
        MarqueeView v = getMarqueeView();
        if (v != null) {
            v.enqueue(item);
        }
    }

    /** 方式二：通过裸 String 入队（内部进行轻量包装） */
    public void addMarqueeMessage(String lead, String middle, String tail) {
        addMarqueeMessage(MarqueeView.MarqueeItem.of(lead, middle, tail));
    }

    /**
     * Dismisses any reminder dialog already shown, so at most one is held.
     */
    public void showTiXingDialog() {
        LogUtils.debugWithTag("showTiXingDialog", "showTiXingDialog");
        if (mMachineTiXingDialog != null) {
            mMachineTiXingDialog.dismiss();
            mMachineTiXingDialog = null;
        }
        mMachineTiXingDialog = new ReminderTipDialog(this);
        mMachineTiXingDialog.show();
        // The callback only clears the field, so onResume and onDestroy do not dismiss a dialog
        // that has already closed.
        mMachineTiXingDialog.setCallback(this::clearMachineTiXingDialog);
    }

    public final void clearMachineTiXingDialog() {
        mMachineTiXingDialog = null;
    }

    /**
     * Replaces any free-machine dialog already held with a new one.
     */
    public void showRemainMachineDialog() {
        if (mRemainMachineDialog != null) {
            mRemainMachineDialog.dismiss();
            mRemainMachineDialog = null;
        }
        mRemainMachineDialog = new MachineListDialog(this);
        mRemainMachineDialog.show();
        mRemainMachineDialog.setListener(new EmptyDialogCallback());
    }

    /**
     * Hook, empty here; the jump-machine branch calls it with the last search text.
     */
    public void enterRoom(String query) {

    }

    /**
     * Clears any pending poll first, then makes one request for page 1 with a page size of 1.
     */
    public void startJpRankPoll() {
        stopJpRankPoll();
        fetchJpRankList(1, 1);
    }

    /**
     * Removes pending callbacks only when a handler exists, then clears both the handler and the
     * runnable.
     */
    public void stopJpRankPoll() {
        if (jpPollHandler != null) {
            jpPollHandler.removeCallbacks(jpPollRunnable);
            jpPollHandler = null;
        }
        jpPollRunnable = null;
    }

    private Handler jpPollHandler;
    private Runnable jpPollRunnable;

    /**
     * A successful result is passed to showGlobalAnnounces; errors go to an empty handler and are
     * dropped.
     */
    public final void fetchJpRankList(int pageIndex, int pageSize) {
        RankApi.fetchJpRankList(
                        UserSession.getInstance().getUserId(),
                        pageIndex,
                        pageSize,
                        null)
                .subscribe(result -> {
                    showGlobalAnnounces((JsonResult) result);
                }, throwable -> {

                });
    }

    /**
     * Results that are not successful, and a null announcement list, add nothing. Otherwise each
     * announcement becomes one marquee item, queued in list order.
     */
    public final void showGlobalAnnounces(JsonResult jsonResult) {
        if (jsonResult.isSuccess()) {
            JpRankListResponse jpRankListResponse = (JpRankListResponse) jsonResult.getData();
            List<GlobalAnnounce> globalAnnounces = jpRankListResponse.getGlobalAnnounce();
            if (globalAnnounces != null) {
                for (GlobalAnnounce globalAnnounce : globalAnnounces) {
                    AnnounceUser author = globalAnnounce.getSubject();
                    AnnounceUser target = globalAnnounce.getTarget();
                    // A target with user id 0 or an empty nickname is treated as absent.
                    if (target != null && (target.getUserId() == 0 || target.getNickname().isEmpty())) {
                        target = null;
                    }
                    MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem();
                    item.leadText = "重磅喜报！";
                    item.iconUrl = author.getAvatar();
                    if (author.getLevelLogo() != null && !author.getLevelLogo().isEmpty()) {
                        item.badgeUrl = author.getLevelLogo();
                    }
                    // For example, author "A", score label "X" and score 5 give "A 勇斩X数5".
                    item.middleText = author.getNickname() + " 勇斩" + globalAnnounce.getScoreLabel() + "数" + globalAnnounce.getSubjectScore();

                    // Only announcements of type "ranking_change" get the extra icon.
                    if ("ranking_change".equals(globalAnnounce.getType())) {
                        item.imageDrawable = ContextCompat.getDrawable(this, R.drawable.icon_ng);
                    }

                    // With a target, the rank text goes into tailText after the target's avatar.
                    // Without one, it goes into trailingText and tailText stays unset.
                    if (target != null) {
                        item.trailingText = "超过 ";
                        item.avatarUrl = target.getAvatar();

                        if (target.getLevelLogo() != null && !target.getLevelLogo().isEmpty()) {
                            item.avatarBadgeUrl = target.getLevelLogo();
                        }
                        item.tailText = target.getNickname() + "冲上【" + globalAnnounce.getRankingName() + "】第" + globalAnnounce.getRank() + "位！";
                    } else {
                        item.trailingText = "冲上【" + globalAnnounce.getRankingName() + "】第" + globalAnnounce.getRank() + "位！";
                    }
                    // If the window has no MarqueeView, the item is dropped.
                    addMarqueeMessage(item);
                }
            }
        }
    }

    public final void toastOnUi(String message) {
        ToastUtils.showToastOnUi(this, message);
    }

    /**
     * Posts the toast through runOnUiThread, so it can be called from any thread.
     */
    public void showToast(String message) {
        runOnUiThread(() -> {
            toastOnUi(message);
        });
    }

    public void setOnReLoginListener(ReLoginListener listener) {
        reLoginListener = listener;
    }

    public interface ReLoginListener {
        void onReLogin();
    }

    /**
     * The payload is cast to AppointInfoResponse. With a wait time and a machine id, a success
     * dialog offers cancel or enter. Without a wait time but with a machine id, a reservation
     * dialog offers cancel or a button that only returns true. Without a machine id, nothing is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GameStateEvent event) {
        AppointInfoResponse appointInfo = (AppointInfoResponse) event.payload;
        if (appointInfo.getRemainWaitTime() != null) {
            String machineId = appointInfo.getMachineId();
            if (machineId != null) {
                ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_SUCCESS)
                        .setLeftBtnDialogListener(() -> {
                            return cancelMachineAppoint(machineId);

                        })
                        .setRightBtnDialogListener(() -> {
                            return enterMachineRoom(machineId);
                        }).show(getSupportFragmentManager(), "预约");
            }
        } else if (appointInfo.getMachineId() != null) {
            ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_RESERVATION)
                    .setLeftBtnDialogListener(() -> {
                        return cancelAppoint(appointInfo);
                    })
                    .setRightBtnDialogListener(() -> {
                        return true;
                    }).show(getSupportFragmentManager(), "预约");
        }
    }

    /**
     * Enqueues the order request with the machine id, empty strings and -4. It returns true at
     * once, before the asynchronous call finishes, and EmptyCallbackTwo ignores the outcome.
     */
    public final boolean cancelAppoint(AppointInfoResponse appointInfo) {
        MarbleRepository.createGameRoomOrderWithLog(
                UserSession.getInstance().getUserInfo(), appointInfo.getMachineId(),
                "", "", -4)
                .enqueue(new EmptyCallbackTwo(BaseActivity.this));
        return true;
    }

    /**
     * Passes the machine id to MachineLoginManager with true and no listener, then returns true.
     */
    public final boolean enterMachineRoom(String machineId) {
        MachineLoginManager.verifyMachineWithListener(this, machineId, true, null);
        return true;
    }

    /**
     * Sends the same request as cancelAppoint but takes a bare machine id, and ignores the result
     * through EmptyCallbackOne.
     */
    public final boolean cancelMachineAppoint(String machineId) {
        MarbleRepository.createGameRoomOrderWithLog(
                UserSession.getInstance().getUserInfo(), machineId,
                "", "", -4)
                .enqueue(new EmptyCallbackOne(BaseActivity.this));
        return true;
    }

    /**
     * Applies a copy of the configuration with font scale 1.0 only when the scale differs. For
     * example, a system scale of 1.3 is rendered as 1.0.
     */
    public final void resetFontScale() {
        Configuration configuration = getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration cf = new Configuration();
            cf.setTo(configuration);
            cf.fontScale = 1.0f;
            getResources().updateConfiguration(cf, getResources().getDisplayMetrics());
        }
    }

    /**
     * commit() schedules the add rather than running it immediately.
     */
    public void addFragment(int layoutId, BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().add(layoutId, fragment).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Passes the result to PermissionUtils first, then to the superclass, then to the APK
        // downloader if one is set.
        PermissionUtils.onPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AppGlobals.getApkDownloader() != null) {
            AppGlobals.getApkDownloader().onRequestPermissionsResult(this,
                    requestCode,
                    permissions,
                    grantResults);
        }
    }
}
