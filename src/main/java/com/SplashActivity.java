/*
 * Splash and login screen: it loads server domains, checks the app version and config, then signs
 * the user in or shows the login panel. The flow is initView, then getDomainsFile, then
 * getUpgradeCheck, which saves config flags and shows an update dialog, a maintenance notice, or
 * the login panel through showLoginBtn. showLoginBtn calls enterHomeActivity, which can sign in
 * again with a stored token. Consent lives in isAgree and the "user_first_login" preference, and
 * giving it runs the SDK setup calls. The WeChat, one-tap phone, SMS and token logins share one
 * success path: save the user to UserSession and the shared view model, open /home/main with a
 * cleared task, and finish.
 */
package com;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.EmptyUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.example.bean.VersionBean;
import com.example.http.bean.AboutUsBean;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.CallManager;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.HttpPlatformConfig;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.service.PollingService;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.dialog.LoginCheckTipDialog;
import com.gz.common.ui.dialog.PhoneLoginDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.RemoteConfig;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.dialog.LoginTipsDialog;
import com.gz.goldcoin.ui.dialog.UpdateApkDialog;
import com.gz.goldcoin.wechat.login.IWechatLogin;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;
import com.gz.goldcoin.wechat.login.WxLoginUserBean;
import com.sybelix.LoginManager;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.dwc.R;
import com.yc.dwc.databinding.TtlActivitySplashBinding;
import app.device.DeviceInfo;
import device.OaidHelper;
import openinstall.OpenInstallHelper;
import app.callback.FilteredCallback;
import app.session.ActionListener;
import app.session.UserSession;
import app.route.AppRouter;
import appdata.AppData;
import ui.text.StyledText;
import model.ListStyle;
import server.DomainConfig;
import server.ServerConfig;
import tracking.UserTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through the "/app/splash" route. The binding supplies the login panel (llLogin), both
 * login buttons, the consent checkbox image, the agreement text and a customer service button.
 */
@Route(path = "/app/splash")
public class SplashActivity extends BaseBindingActivity<TtlActivitySplashBinding> {

    private static final String ANIMATOR_STYLE = "alpha";
    private static final int ANIMATOR_DURATION = 3000;
    /**
     * Request code passed to requestPermissions in needPhoneReadStatus and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_PHONE_STATUS_CODE = 1000;
    /**
     * Static, so the value is shared by every instance of this activity. login() fills it when the
     * check dialog succeeds, wxLoginByCode sends it as "ticket", and initData and login() reset it
     * to empty.
     */
    static String captchaTicket = "";
    /**
     * Paired with captchaTicket and sent as "randstr"; it is set and cleared at the same moments
     * as captchaTicket.
     */
    static String captchaTicketRandstr = "";
    /**
     * Every login success handler stores the user in this view model, so it must be set in
     * onCreate before any request returns.
     */
    private SharedViewModel sharedViewModel;

    /**
     * Every Retrofit call in this screen is registered here before it is enqueued, and onDestroy
     * clears them all together.
     */
    private final CallManager callManager = new CallManager();
    /**
     * Consent flag checked by login() and phoneLogin(). It is set by initData for returning users,
     * by the checkbox, by the tips dialog, and by the permission result.
     */
    private boolean isAgree = false;
    String lib = "msaoaidsec";
    boolean isGetOaid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application class is SharedApp; any other application class throws
        // ClassCastException here.
        sharedViewModel = ((SharedApp) getApplication()).getAppViewModel();
        getBinding().customerService.setOnClickListener(view -> {
            CustomerServiceLauncher.openOnlineService(this);
        });
    }


    /**
     * 清理多余的任务栈（只保留当前任务）
     */
    private void cleanUpMultipleTasks() {
        // Finishes and removes every task of this app except the one holding this activity. It
        // runs after a WeChat login so that only the home screen's task remains.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

        // With a single task there is nothing to remove, so the loop is skipped.
        if (appTasks.size() > 1) {
            for (int i = 0; i < appTasks.size(); i++) {
                // Tasks are matched by id against getTaskId(), which still works after finish()
                // has been called in the login callbacks.
                if (appTasks.get(i).getTaskInfo().id != getTaskId()) {
                    appTasks.get(i).finishAndRemoveTask();
                }
            }
        }
    }

    /**
     * Registers the low-importance "polling_channel" notification channel, then starts
     * PollingService. The service start is outside the version check, so it runs on every API
     * level.
     */
    private void createNotificationChannel() {
        // Android 8.0+ 需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. On older versions the service is started without a
            // channel.
            NotificationChannel channel = new NotificationChannel("polling_channel", "轮询服务", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("用于显示轮询正在进行");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // 启动服务
        PollingService.forceStart(this);
    }

    /**
     * Decides at startup whether to sign in silently. On a first launch it does nothing, because
     * showLoginBtn has already shown the panel. On later launches it shows the panel if the user
     * is offline, or if the stored channel differs from AppGlobals.getUserType(). In both of those
     * cases it records the current channel so the next launch compares against it. If the channel
     * matches, a stored token leads to loginByCode and an empty token shows the panel.
     */
    private void enterHomeActivity() {
        //判断用户渠道是否有变更
        String userTypeLocal = PreferenceUtils.getString("user_channel", "");
        boolean isFirst = PreferenceUtils.getBoolean("user_first_login", true);
        if (!isFirst) {
            if (UserSession.getInstance().isOnline()) {
                // Example: the stored channel is "5" and the current user type is "11". The panel
                // is shown and "11" is saved, so the next launch with "11" goes on to the token
                // check.
                if (!AppGlobals.getUserType().equals(userTypeLocal)) {
                    getBinding().llLogin.setVisibility(View.VISIBLE);
                    PreferenceUtils.putString("user_channel", AppGlobals.getUserType());
                } else {
                    String token = LoginManager.getToken();
                    if (token.isEmpty()) {
                        getBinding().llLogin.setVisibility(View.VISIBLE);
                    } else {
                        // The token is set on the request headers and the Retrofit client is
                        // rebuilt before loginByCode, because loginByCode sends no token in its
                        // body and relies on these headers.
                        ApiUtil.setHeaderToken(token);
                        ApiMsgRetrofit.resetRetrofit(token);
                        loginByCode();
                    }

                }
            } else {
                getBinding().llLogin.setVisibility(View.VISIBLE);
                PreferenceUtils.putString("user_channel", AppGlobals.getUserType());
            }
        }

    }

    /**
     * Handles wake-up data. The payload must be JSON with a "uid" string, which becomes the invite
     * code. A payload that is not JSON, or has no "uid", is logged and ignored. An empty payload
     * is skipped.
     */
    FilteredCallback wakeUpAdapter = new FilteredCallback() {
        @Override
        public void onAccepted(AppData appData) {
            // An empty AppData is ignored. A non-empty one with empty data text is only logged.
            if (!appData.isEmpty()) {
                appData.getChannel();
                String wakeupData = appData.getData();
                Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
                if (!wakeupData.isEmpty()) {
                    JSONObject dataJson;
                    try {
                        dataJson = new JSONObject(appData.getData());
                        AppUtil.setOpeninstallInviteCode(dataJson.getString("uid"));
                    } catch (JSONException e) {
                        Log.e("OpenInstall", "getWakeUp : invalid wakeupData", e);
                    }
                }

            }
        }
    };

    /**
     * Runs once domains are loaded, and again from the retry dialog. It stores the server's
     * feature flags in preferences and in AppGlobals. Then exactly one outcome is chosen, in this
     * order: forced update dialog, maintenance notice, or login buttons. Only the last outcome
     * reaches showLoginBtn, so after an update or maintenance response the login panel stays
     * hidden, as initView left it.
     */
    private void getUpgradeCheck() {
        showLoading();
        callManager.add(ApiUtil.getTtlApi().appUpgradeCheck(AppGlobals.getUserType())).enqueue(new MyRetrofitCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean data, String msg) {
                dissmissLoading();

                // Layout type 1 always turns on the platform machine list and the card list style.
                // Any other value takes the list flag from the server and leaves the stored style
                // as it is.
                if (data.getLayoutType() == 1) {
                    PreferenceUtils.putBoolean("USE_PLAT_MACHINE_LIST", true);
                    PreferenceUtils.putString("game_list_style", ListStyle.CardStyle.name());
                } else {
                    PreferenceUtils.putBoolean("USE_PLAT_MACHINE_LIST", data.isUsePlatMachineList());
                }
                PreferenceUtils.putBoolean("IS_OPEN_SHEN_FEN_JUDGE", data.isOpenShenFenJudge());
                PreferenceUtils.putBoolean("IS_OPEN_DUI_HUAN", data.isOpenDuiHuan());

                AppGlobals.setVersionInfo(data);
                AppGlobals.setLotteryTimes(data.getLayoutType());
                // getIsUpdate() is checked before getIsSystemMaintain(). When both are 1, only the
                // update dialog appears.
                if (data.getIsUpdate() == 1) {
                    AppGlobals.setVersionNotice(data.getVersion_url());
                    UpdateApkDialog updateApkDialog = new UpdateApkDialog();
                    updateApkDialog.show(getSupportFragmentManager(), "更新弹窗");
                } else if (data.getIsSystemMaintain() == 1) {
                    LoginCheckTipDialog dialog = new LoginCheckTipDialog(SplashActivity.this, "维护公告", data.getPublicNotice(), "确定", true);
                    dialog.show();
                    dialog.setListener(new ActionListener() {
                        @Override
                        public void onAction() {

                        }
                    });
                } else {
                    //根据配置判断是否显示微信登录、手机号登录按钮
                    hideLoginBtn(data);
                    showLoginBtn();
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                Log.d("getUpgradeCheck", "onFailure");
                // A failed config request never reaches the login buttons. The user can only retry
                // or leave through showUpgradeCheckTip.
                showUpgradeCheckTip();
            }
        });
    }

    /**
     * A login method flag of 1 hides its button and any other value shows it. Example:
     * wechat_login = 1 and sms_login = 0 leaves only the phone button. When getLoginMethods() is
     * null, both buttons keep their current visibility.
     */
    private void hideLoginBtn(VersionBean data) {
        if (data.getLoginMethods() != null) {
            getBinding().tvWxLogin.setVisibility(data.getLoginMethods().isWechat_login() == 1 ? View.GONE : View.VISIBLE);
            getBinding().tvPhoneLogin.setVisibility(data.getLoginMethods().isSms_login() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds the consent line from white text plus two clickable titles. The first title loads
     * content id "110" through lookInfo and the second loads id "111". Both titles are drawn in
     * blue without an underline.
     */
    private void initAgreement() {
        CharSequence agreementText = new StyledText.Builder()
                .appendColor("我已阅读并同意", Color.parseColor("#FFFFFF"))
                .appendClickable("《用户协议》", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        lookInfo("110");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#55d5ff"));
                        ds.setUnderlineText(false);
                    }
                }).appendColor("和", Color.parseColor("#FFFFFF"))
                .appendClickable("《隐私政策》", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        lookInfo("111");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#55d5ff"));
                        ds.setUnderlineText(false);
                    }
                })
                .build()
                .getText();

        // A TextView only delivers taps to ClickableSpan when LinkMovementMethod is installed.
        // Without this line the two titles would not respond.
        getBinding().tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvProtocol.setText(agreementText);
    }

    private boolean openDebugConfig(View v) {
        AppRouter.navigateFromContext(this, "/debug/debug_config");
        return true;
    }

    private void initOaid() {
    }

    /**
     * Phone login entry. Without consent it only shows a toast. If no version info has been
     * loaded, or one-tap login is off, it opens the SMS dialog. Otherwise it tries the one-tap
     * login, whose token goes to JGLogin; when that fails it falls back to the SMS dialog.
     */
    private void phoneLogin() {
        if (!isAgree) {
            showToast("请阅读并同意协议");
            return;
        }
        if (AppGlobals.getVersionInfo() == null || !AppGlobals.getVersionInfo().getIsOpenPhoneLoginOneTime()) {
            showPhoneLoginDialog();
        } else {
            AppGlobals.loginWithJiguang(this, new AppGlobals.LoginResultCallback() {
                @Override
                public void onResult(String loginToken) {
                    JGLogin(loginToken);
                }
            }, new AppGlobals.FailCallback() {
                @Override
                public void onFail() {
                    showPhoneLoginDialog();
                }
            });
        }
    }

    /**
     * WeChat login entry, guarded by consent. With a stored token it skips WeChat and calls
     * loginByCode, setting the headers first as enterHomeActivity does. Without a token it clears
     * the old ticket, shows the check dialog, and starts WeChat authorization only when errorCode
     * is 0. Any other code just removes the loading view.
     */
    private void login() {
        if (!isAgree) {
            showToast("请阅读并同意协议");
            return;
        }
        String token = LoginManager.getToken();
        if (TextUtils.isEmpty(token)) {
            captchaTicket = "";
            captchaTicketRandstr = "";
            showLoading();
            AppGlobals.showConfirmDialog(this, (errorCode, ticket, randstr) -> {
                dissmissLoading();
                if (errorCode == 0) {
                    // These two values are read later by wxLoginByCode, which WXShareOrLogin calls
                    // back through the listener set in initWechatListener.
                    captchaTicket = ticket;
                    captchaTicketRandstr = randstr;
                    WXShareOrLogin.getInstance(this).loginToWeiXin();
                }
            });
        } else {
            ApiUtil.setHeaderToken(token);
            ApiMsgRetrofit.resetRetrofit(token);
            loginByCode();
        }
    }

    /**
     * Runs only when AppUtil.isNeedInitOpeninstall allows it. The launch intent is then checked
     * for wake-up data, which wakeUpAdapter turns into an invite code.
     */
    private void initOpenInstall() {
        if (AppUtil.isNeedInitOpeninstall(this)) {
            OpenInstallHelper.init(this);
            OpenInstallHelper.setEnabled(false);
            // 处理拉起传参
            OpenInstallHelper.checkWakeUp(getIntent(), wakeUpAdapter);
        }
    }

    /**
     * Sets up OaidHelper, whose getOaid() value is put into the "oaid" field of every login
     * request body below.
     */
    private void initInstall() {
        OaidHelper.init(this);
        OaidHelper.setEnabled(false);
    }

    /**
     * Token login. It assumes the token is already in the request headers, and its body carries
     * only device fields. On success it saves the user, opens home, and finishes. On failure it
     * clears the header token and shows the login panel so the user can pick another method.
     */
    private void loginByCode() {
        showLoading();
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("isEmulator", AppUtil.isEmulator() ? "1" : "0");
        httpBody.add("uuid", AppGlobals.getDeviceId());
        httpBody.add("oaid", OaidHelper.getOaid());
        httpBody.add("hasSim", DeviceInfo.hasSimCard(this) ? "1" : "0");
        httpBody.add("platformType", "2");
        // callManager.add registers the call and returns it, and the call is then enqueued.
        callManager.add(ApiUtil.getTtlApi().loginByCode(httpBody.toJson())).enqueue(new MyRetrofitCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                // try/finally makes sure the loading view is dismissed even if saving the user or
                // navigating throws.
                try {
                    UserSession.getInstance().saveVipCode(data);
                    UserSession.getInstance().saveUserInfo(data);
                    sharedViewModel.setCurrentUser(data);

                    UserTracker.bindUser(SplashActivity.this, data.getUser_id());
                    AppRouter.buildPostcard("/home/main")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation(SplashActivity.this);
                    finish();
                } finally {
                    dissmissLoading();
                }
            }


            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                //登录失败清空Token
                ApiUtil.setHeaderToken("");
                showToast(msg);
                getBinding().llLogin.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads one agreement entry by init id ("110" or "111" from initAgreement) for the current
     * channel. It then opens the help details screen with the entry's name and key. Failures only
     * show the server message.
     */
    private void lookInfo(String type) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("init_id", type);
        httpBody.add("channel_id", AppGlobals.getUserType());
        callManager.add(ApiUtil.getTtlApi().getUtilInitData(httpBody.toJson())).enqueue(new MyRetrofitCallback<AboutUsBean.AboutUsData>() {
            @Override
            public void onSuccess(@NonNull AboutUsBean.AboutUsData data, String msg) {
                AppRouter.buildPostcard("/home/help_question_details")
                        .withString("name", data.getInit_name())
                        .withString("data", data.getInit_key())
                        .navigation();

            }

            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
            }
        });
    }

    /**
     * Login with WeChat user info from the user listener. An empty openid stops it before any
     * request is made. Nickname and avatar are added only when they are non-empty, so blank values
     * are never sent. On success it stores the token with its refresh and expire times, saves the
     * user, binds tracking, opens home, and removes the app's other tasks.
     */
    private void wechatLogin(WxLoginUserBean result) {
        if (EmptyUtils.isEmpty(result.getOpenid())) {
            showToast("openid 有误");
            return;
        }
        showLoading();

        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_openid", result.getOpenid());
        httpBody.add("user_union_id", result.getUnionid());
        httpBody.add("code", AppGlobals.getRechargeTip());
        httpBody.add("channel_id", AppGlobals.getUserType());
        httpBody.add("isEmulator", AppUtil.isEmulator() ? "1" : "0");
        httpBody.add("uuid", AppGlobals.getDeviceId());
        httpBody.add("oaid", OaidHelper.getOaid());
        httpBody.add("hasSim", DeviceInfo.hasSimCard(this) ? "1" : "0");
        httpBody.add("platformType", "2");
        if (!EmptyUtils.isEmpty(result.getNickname())) {
            httpBody.add("user_nickname", result.getNickname());
        }
        if (!EmptyUtils.isEmpty(result.getHeadimgurl())) {
            httpBody.add("user_img", result.getHeadimgurl());
        }
        callManager.add(ApiUtil.getTtlApi().wechatLogin(httpBody.toJson())).enqueue(new MyRetrofitCallback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo data, String msg) {
                dissmissLoading();

                ApiUtil.setHeaderToken(data.getToken());
                ApiUtil.setHeaderTokenRefreshtime(data.getRefreshTime());
                ApiUtil.setHeaderTokenExpiretime(data.getExpireTime());
                // The Retrofit client is rebuilt with the new token before navigation, so the home
                // screen's requests use it.
                ApiMsgRetrofit.resetRetrofit(data.getToken());

                UserSession.getInstance().saveVipCode(data);
                UserSession.getInstance().saveUserInfo(data);

                sharedViewModel.setCurrentUser(data);

                UserTracker.bindUser(SplashActivity.this, data.getUser_id());
                AppRouter.buildPostcard("/home/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(SplashActivity.this);
                finish();
                // Called after finish() and navigation. getTaskId() still identifies the task that
                // the home screen was launched into.
                cleanUpMultipleTasks();

            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                //登录失败清空Token
                ApiUtil.setHeaderToken("");
                showToast(msg);
                getBinding().llLogin.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Login with a WeChat authorization code from the login listener. The ticket and randstr saved
     * by login() are sent with it. Unlike the other handlers, a failure here leaves the header
     * token as it is; it only shows the message and the login panel.
     */
    private void wxLoginByCode(String code) {
        showLoading();
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("code", code);
        httpBody.add("channel_id", AppGlobals.getUserType());
        httpBody.add("isEmulator", AppUtil.isEmulator() ? "1" : "0");
        httpBody.add("uuid", AppGlobals.getDeviceId());
        httpBody.add("oaid", OaidHelper.getOaid());
        httpBody.add("ticket", captchaTicket);
        httpBody.add("randstr", captchaTicketRandstr);
        httpBody.add("hasSim", DeviceInfo.hasSimCard(this) ? "1" : "0");
        httpBody.add("platformType", "2");
        callManager.add(ApiUtil.getTtlApi().wechatLoginByCode(httpBody.toJson())).enqueue(new MyRetrofitCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                dissmissLoading();

                ApiUtil.setHeaderToken(data.getToken());
                ApiMsgRetrofit.resetRetrofit(data.getToken());
                UserSession.getInstance().saveVipCode(data);
                UserSession.getInstance().saveUserInfo(data);

                sharedViewModel.setCurrentUser(data);

                UserTracker.bindUser(SplashActivity.this, data.getUser_id());
                AppRouter.buildPostcard("/home/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(SplashActivity.this);
                finish();
                cleanUpMultipleTasks();
            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                showToast(msg);
                getBinding().llLogin.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * One-tap phone login. It posts the one-tap token with loginMethod "jgOcl" to the same
     * phoneLogin endpoint used by the SMS path. Success stores the token fields and saves the user
     * like the other paths, but it does not call UserTracker.bindUser. Failure clears the header
     * token and shows a toast.
     */
    public void JGLogin(String loginToken) {
        showLoading();
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("channel_id", AppGlobals.getUserType());
        httpBody.add("loginMethod", "jgOcl");
        httpBody.add("loginToken", loginToken);
        httpBody.add("oaid", OaidHelper.getOaid());
        httpBody.add("hasSim", DeviceInfo.hasSimCard(this) ? "1" : "0");
        httpBody.add("platformType", "2");
        callManager.add(ApiUtil.getTtlApi().phoneLogin(httpBody.toJson())).enqueue(new MyRetrofitCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                dissmissLoading();

                ApiUtil.setHeaderToken(data.getToken());
                ApiUtil.setHeaderTokenRefreshtime(data.getRefreshTime());
                ApiUtil.setHeaderTokenExpiretime(data.getExpireTime());
                ApiMsgRetrofit.resetRetrofit(data.getToken());
                UserSession.getInstance().saveVipCode(data);
                UserSession.getInstance().saveUserInfo(data);
                sharedViewModel.setCurrentUser(data);
                AppRouter.buildPostcard("/home/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(SplashActivity.this);
                finish();

            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                //登录失败清空Token
                ApiUtil.setHeaderToken("");
                showToast(msg);
            }
        });
    }

    /**
     * The platform config is set up first, then the domains file is downloaded. Success and
     * failure both go on to getUpgradeCheck, so a missing domains file never blocks startup.
     * runOnUiThread is used because getUpgradeCheck shows a loading view and dialogs.
     */
    public void getDomainsFile() {
        HttpPlatformConfig.init(ServerConfig.platform);
        AppUtil.downloadFileForDomains(DomainConfig.getDomainsUrl(), new AppUtil.DomainsCallback() {
            @Override
            public void onSuccess(List domainsBean) {
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUpgradeCheck();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                Log.e("Callback", "Error: " + error);
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUpgradeCheck();
                    }
                });
            }
        });
    }

    /**
     * A returning user, whose "user_first_login" is false, gets consent restored, the checkbox
     * ticked, and the SDK setup run without being asked again. The static captcha fields are reset
     * on every creation so an old ticket is never reused.
     */
    @Override
    public void initData() {
        boolean isFirst = PreferenceUtils.getBoolean("user_first_login", true);
        if (!isFirst) {
            Log.d("initData", "initData");
            isAgree = true;
            getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_select);
            initOtherData();
            initOpenInstall();
            initInstall();
        }
        captchaTicket = "";
        captchaTicketRandstr = "";
    }

    /**
     * Connects the WeChat callbacks and the buttons. Ticking the checkbox saves consent
     * (first-login false), may request phone permission, and runs the SDK setup; this happens
     * again on every tick. Unticking sets first-login back to true, so the next launch shows the
     * consent dialog again.
     */
    @Override
    public void initListener() {
        initWechatListener();
        getBinding().tvPhoneLogin.setOnClickListener(view -> phoneLogin());
        getBinding().tvWxLogin.setOnClickListener(view -> login());
        getBinding().ivSelect.setOnClickListener(view -> {
            isAgree = !isAgree;
            if (isAgree) {
                PreferenceUtils.putBoolean("user_first_login", false);
                getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_select);
                needPhoneReadStatus();
                initOtherData();
                initOpenInstall();
                initInstall();
            } else {
                PreferenceUtils.putBoolean("user_first_login", true);
                getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_unselect);
            }
        });
    }

    /**
     * Setup that runs only after consent. It initializes the one-tap SDK with its key, creates the
     * notification channel and starts polling, pre-loads one-tap login, fetches remote config, and
     * initializes the customer service SDK.
     */
    public void initOtherData() {
        AppGlobals.initJiguang(this, getResources().getString(R.string.jiGuangSecureControl));
        //初始化并启动轮询
        createNotificationChannel();
        AppGlobals.preLoginJiguang(this);
        String url = DomainConfig.getRemoteConfigUrl("https://cdn.example/game/config.json?t=");
        // The current time in milliseconds is appended after the "t=" parameter, so each fetch
        // uses a different URL.
        RemoteConfig.fetchConfig(url + System.currentTimeMillis());
        AppGlobals.initUnicorn();
    }

    /**
     * The login panel stays hidden until getUpgradeCheck decides which outcome applies.
     */
    @Override
    public void initView() {
        getBinding().llLogin.setVisibility(View.GONE);
        isDebug();
        getDomainsFile();
    }

    /**
     * Registers listeners only when no WeChat user listener is present yet, so an existing one is
     * kept. User info results go to wechatLogin and authorization codes go to wxLoginByCode.
     */
    public void initWechatListener() {
        if (WXShareOrLogin.getInstance(SplashActivity.this).getIWechatUser() == null) {
            WXShareOrLogin.getInstance(SplashActivity.this).setOnWechatUserListener(result -> {
                LogUtils.infoWithTag("SplashActivity", "微信授权登录回调result=" + JsonUtils.toJsonSafe(result));
                wechatLogin(result);
            });
            WXShareOrLogin.getInstance(SplashActivity.this).setOnWechatLoginListener(new IWechatLogin() {
                @Override
                public void wechatLoginByCode(String code) {
                    wxLoginByCode(code);
                }
            });
        }
    }

    /**
     * Only user type "11" asks for READ_PHONE_STATE, and only when it is not already granted. The
     * answer arrives in onRequestPermissionsResult.
     */
    public void needPhoneReadStatus() {
        if (AppGlobals.getUserType().equals("11")) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_PHONE_STATUS_CODE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The wake-up callback is dropped and the tracked calls are cleared when the screen is
        // destroyed.
        wakeUpAdapter = null;
        callManager.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. A grant keeps consent. An empty result or a denial
        // turns consent and the checkbox off, but the "user_first_login" value already saved as
        // false by the checkbox stays false.
        if (requestCode == PERMISSION_REQUEST_PHONE_STATUS_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isAgree = true;
                getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_select);
            } else {
                // 权限被拒绝
                isAgree = false;
                getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_unselect);
                showToast("请允许相关权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On a first launch it records the channel, shows the login panel, and asks for consent.
     * Otherwise it hides the panel and lets enterHomeActivity show it or sign in. Both cases set
     * up the agreement text, turn the discount dialog flag off, and call enterHomeActivity, which
     * does nothing on a first launch.
     */
    public void showLoginBtn() {
        boolean isFirst = PreferenceUtils.getBoolean("user_first_login", true);
        if (isFirst) {
            PreferenceUtils.putString("user_channel", AppGlobals.getUserType());
            getBinding().llLogin.setVisibility(View.VISIBLE);
            showLoginTipsDialog();
        } else {
            getBinding().llLogin.setVisibility(View.GONE);
        }
        initAgreement();
        AppUtil.setIsOpenDiscountDlg(false);
        enterHomeActivity();


    }

    private void isDebug() {
    }

    /**
     * Cancel closes the splash screen. Agree does the same work as ticking the checkbox, except
     * that it does not call needPhoneReadStatus.
     */
    public void showLoginTipsDialog() {
        LoginTipsDialog dialog = new LoginTipsDialog(this);
        dialog.show();
        dialog.setOnClickSubmitListener(new LoginTipsDialog.OnLoginTipImpl() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAgree() {
                isAgree = true;
                PreferenceUtils.putBoolean("user_first_login", false);
                getBinding().ivSelect.setImageResource(R.mipmap.ttl_cb_select);
                initOtherData();
                initOpenInstall();
                initInstall();
            }
        });
    }

    /**
     * The SMS dialog hands the entered phone and code to the two-argument phoneLogin.
     */
    public void showPhoneLoginDialog() {
        PhoneLoginDialog dialog = new PhoneLoginDialog(this, true, "使用手机号注册/登录", "");
        dialog.show();
        dialog.setSubmitListener(new PhoneLoginDialog.SubmitListener() {
            @Override
            public void onSubmit(String phone, String code) {
                phoneLogin(phone, code);
            }
        });
    }

    /**
     * Shown when the config request fails. Confirm sends the request again and cancel closes the
     * screen, so there is no path past this point without a successful config response.
     */
    public void showUpgradeCheckTip() {
        // 创建提示弹窗
        TipsDialog tipsDialog = new TipsDialog("提示", "获取配置信息失败，请重试", "确定", false);

        // 设置确定按钮回调：重新请求
        tipsDialog.setConfirmListener(() -> {
            getUpgradeCheck(); // 重新请求配置
            return true;
        });

        // 设置取消按钮回调：关闭当前页面
        tipsDialog.setCancelListener(() -> {
            finish(); // 关闭当前 Activity
            return true;
        });

        // 显示弹窗
        tipsDialog.show(getSupportFragmentManager(), "提示");
    }

    /**
     * SMS login, called from the phone dialog. It sends "android" as phoneSys, and its success
     * handling is the same as JGLogin's, including no tracking call. Failure clears the header
     * token and shows the message. The login panel is not touched because it is already visible
     * when this dialog can be opened.
     */
    public void phoneLogin(String phone, String code) {
        showLoading();
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_phone", phone);
        httpBody.add("code", code);
        httpBody.add("channel_id", AppGlobals.getUserType());
        httpBody.add("isEmulator", AppUtil.isEmulator() ? "1" : "0");
        httpBody.add("oaid", OaidHelper.getOaid());
        httpBody.add("phoneSys", "android");
        httpBody.add("hasSim", DeviceInfo.hasSimCard(this) ? "1" : "0");
        httpBody.add("platformType", "2");
        callManager.add(ApiUtil.getTtlApi().phoneLogin(httpBody.toJson())).enqueue(new MyRetrofitCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data, String msg) {
                dissmissLoading();

                ApiUtil.setHeaderToken(data.getToken());
                ApiUtil.setHeaderTokenRefreshtime(data.getRefreshTime());
                ApiUtil.setHeaderTokenExpiretime(data.getExpireTime());
                ApiMsgRetrofit.resetRetrofit(data.getToken());
                UserSession.getInstance().saveVipCode(data);
                UserSession.getInstance().saveUserInfo(data);

                sharedViewModel.setCurrentUser(data);

                AppRouter.buildPostcard("/home/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(SplashActivity.this);
                finish();
            }

            @Override
            public void onFailure(String msg, String code) {
                dissmissLoading();
                //登录失败清空Token
                ApiUtil.setHeaderToken("");
                showToast(msg);
            }
        });
    }


}
