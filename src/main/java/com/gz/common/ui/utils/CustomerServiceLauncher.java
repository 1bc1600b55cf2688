/*
 * Opens customer-service screens, choosing between an in-app web page, an external link and a
 * fallback screen. The two network-backed paths send the session user id and user type to
 * OnlineServiceRepository.getOnlineCustomService and branch in an asynchronous callback on the
 * returned OnlineServiceBean. A non-empty kj link, checked after AppGlobals.appendUserParams, wins
 * first; next comes a non-empty qw link opened through an ACTION_VIEW intent; otherwise a fallback
 * opens. openOnlineService falls back to the 在线客服 dialog, while openQuestionPage falls back to
 * /home/Qaa and reads the links only when the bean's redirect mode is 1.
 */
package com.gz.common.ui.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.OnlineServiceRepository;
import kotlin.jvm.internal.Intrinsics;
import app.route.AppRouter;
import app.session.UserSession;

import com.example.bean.OnlineServiceBean;
import com.example.http.retrofit.MyRetrofitCallback;


public final class CustomerServiceLauncher {

    public static final CustomerServiceLauncher INSTANCE = new CustomerServiceLauncher();

    /**
     * Returns as soon as the request is queued, and the screen is chosen later in the callback.
     * Every outcome without a usable link opens the same dialog route.
     */
    public static final void openOnlineService(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        String userId = UserSession.getInstance().getUserId();
        String channel = AppGlobals.getUserType();
        Intrinsics.checkNotNullExpressionValue(channel, "getUserType(...)");
        MyRetrofitCallback callback = new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                // A null payload is handled like a bean with no links: the 在线客服 dialog opens and
                // the method returns.
                if (data == null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    AppRouter.showDialogFragmentInContextWithDefaults("/home/df_online_custom_service", null, fragmentManager,
                            "在线客服", null, 18, null);
                    return;
                } else {
                    OnlineServiceBean bean = (OnlineServiceBean) data;
                    // Emptiness is judged on the value returned by appendUserParams, not on the
                    // raw bean field.
                    String kjLink = AppGlobals.appendUserParams(bean.getKjlink());
                    String qwLink = bean.getQwlink();
                    // When both links are present, only the in-app /home/customer_service page
                    // opens, and it receives the kj link under the key "data".
                    if (!TextUtils.isEmpty(kjLink)) {
                        AppRouter.buildPostcard("/home/customer_service").withString("data", kjLink).navigation();
                    } else if (!TextUtils.isEmpty(qwLink)) {
                        Intrinsics.checkNotNull(qwLink);
                        // If no installed app can handle this URI, startActivity throws
                        // ActivityNotFoundException.
                        Uri uri = Uri.parse(qwLink);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        fragmentActivity.startActivity(intent);
                    } else {
                        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        AppRouter.showDialogFragmentInContextWithDefaults("/home/df_online_custom_service", null, fragmentManager,
                                "在线客服", null, 18, null);
                    }

                }
            }

            // The message and code are ignored, and the user gets the same dialog as when no link
            // is configured.
            @Override
            public void onFailure(String message, String code) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                AppRouter.showDialogFragmentInContextWithDefaults("/home/df_online_custom_service", null, fragmentManager,
                        "在线客服", null, 18, null);
            }
        };
        OnlineServiceRepository.getOnlineCustomService(userId, channel)
                .enqueue(callback);
    }

    /**
     * The mask is 6 = 2 | 4, so openQuestionPageDefault sets labelName to 常见问题 and jumpStr to "".
     * That sends openQuestionPage down its network branch.
     */
    public static final void openCustomerService(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        openQuestionPageDefault(fragmentActivity, null, null,
                6, null);
    }

    /**
     * A non-empty jumpStr is opened directly as a VIEW intent, and no request is made. labelName
     * is used only by the /home/Qaa routes.
     */
    public static final void openQuestionPage(FragmentActivity fragmentActivity, String labelName, String jumpStr) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(labelName, "labelName");
        Intrinsics.checkNotNullParameter(jumpStr, "jumpStr");
        if (jumpStr.length() > 0) {
            Uri uri = Uri.parse(jumpStr);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            fragmentActivity.startActivity(intent);
        } else {
            String userId = UserSession.getInstance().getUserId();
            String channel = AppGlobals.getUserType();
            Intrinsics.checkNotNullExpressionValue(channel, "getUserType(...)");
            MyRetrofitCallback callback = new MyRetrofitCallback() {
                @Override
                public void onSuccess(Object data, String message) {
                    OnlineServiceBean bean = (OnlineServiceBean) data;
                    if (bean == null) {
                        AppRouter.buildPostcard("/home/Qaa")
                                .withString("labelName", labelName).navigation();
                    } else {
                        // Only redirect mode 1 makes the links count; any other mode goes to
                        // /home/Qaa even when links exist.
                        if (bean.getCustomerRedirectMode() == 1) {
                            String kjLink = AppGlobals.appendUserParams(bean.getKjlink());
                            String qwLink = bean.getQwlink();
                            if (!TextUtils.isEmpty(kjLink)) {
                                AppRouter.buildPostcard("/home/customer_service")
                                        .withString("data", kjLink).navigation();
                            } else if (!TextUtils.isEmpty(qwLink)) {
                                Intent intent = new Intent("android.intent.action.VIEW",
                                        qwLink != null ? Uri.parse(qwLink) : null);
                                fragmentActivity.startActivity(intent);
                            } else {
                                AppRouter.buildPostcard("/home/Qaa")
                                        .withString("labelName", labelName).navigation();
                            }
                        } else {
                            AppRouter.buildPostcard("/home/Qaa")
                                    .withString("labelName", labelName).navigation();
                        }
                    }
                }

                // A failure, a null bean, a mode other than 1 and a bean with no links all end on
                // /home/Qaa with the caller's labelName.
                @Override
                public void onFailure(String message, String code) {
                    AppRouter.buildPostcard("/home/Qaa")
                            .withString("labelName", labelName).navigation();
                }
            };
            OnlineServiceRepository.getOnlineCustomService(userId, channel)
                    .enqueue(callback);
        }
    }

    // 按 mask 位补全默认参数
    public static void openQuestionPageDefault(FragmentActivity fragmentActivity, String labelName,
                                               String jumpStr, int mask, Object marker) {
        // Bit value 2 selects the default label, and bit value 4 selects the empty jump string.
        // Other bits and the marker are ignored, and a clear bit keeps the caller's value, so a
        // null kept this way makes openQuestionPage's not-null check throw.
        if ((mask & 2) != 0) {
            labelName = "常见问题";
        }

        if ((mask & 4) != 0) {
            jumpStr = "";
        }

        openQuestionPage(fragmentActivity, labelName, jumpStr);
    }
}
