/*
 * Account-cancellation screen. Deleting the account is blocked until the agreement checkbox is
 * ticked, and then needs confirmation in a tips dialog. A successful delete clears the session and
 * routes to the splash screen with the task-clearing flags. The protocol and privacy links fetch
 * an init record by id and open it in the help details page.
 */
package com.ui.logout;

import android.content.Intent;

import com.example.http.bean.AboutUsBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.FragmentLogoutBinding;

import app.route.AppRouter;
import app.session.UserSession;

public class LogoutFragment extends BaseBindingFragment<FragmentLogoutBinding> {
    /**
     * Agreement checkbox state. It starts unticked, so the first tap on cancel only shows the
     * agree-to-protocol toast.
     */
    private boolean select = false;

    @Override
    public void initData() {
    }

    /**
     * Posts the init id with the user type as channel_id. On success it opens help details using
     * the returned name as the title and the returned key as "data"; on failure it only shows the
     * message.
     */
    private void lookInfo(String init_id) {
        HttpBody body = HttpBody.getBody();
        body.add("init_id", init_id);
        body.add("channel_id", AppGlobals.getUserType());
        ApiUtil.getTtlApi().getUtilInitData(body.toJson())
                .enqueue(new MyRetrofitCallback<AboutUsBean.AboutUsData>() {
                    @Override
                    public void onFailure(String msg, String errorCode) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(AboutUsBean.AboutUsData data, String msg) {
                        AppRouter.buildPostcard("/home/help_question_details")
                                .withString("name", data.getInit_name())
                                .withString("data", data.getInit_key())
                                .navigation();
                    }
                });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        getBinding().ivLogout.setOnClickListener(v -> {
            if (!select) {
                showToast("请阅读并同意协议");
                return;
            }
            new TipsDialog("提示", "确定注销吗？", "注销")
                    .setConfirmListener(() -> {
                        // The delete request sends only the session user id, and it runs only
                        // after the user confirms.
                        ApiUtil.getTtlApi().deleteUser(
                                HttpBody.getBody()
                                        .add("user_id", UserSession.getInstance().getUserId())
                                        .toJson()).enqueue(new MyRetrofitCallback() {
                            @Override
                            public void onFailure(String msg, String errorCode) {
                                showToast("注销失败：" + msg);
                            }

                            @Override
                            public void onSuccess(Object data, String msg) {
                                showToast("注销成功");

                                // The session is cleared before navigating, so the splash screen
                                // starts with no logged-in user.
                                UserSession.getInstance().logout();

                                AppRouter.buildPostcard("/app/splash")
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .navigation();
                            }
                        });
                        return true;
                    }).show(requireActivity().getSupportFragmentManager(), "确定注销吗");
        });
        getBinding().ivCb.setOnClickListener(v -> {
            // Each tap flips the state and swaps the checkbox image to match.
            select = !select;
            getBinding().ivCb.setImageResource(select ? R.mipmap.ttl_cb_select : R.mipmap.ttl_cb_unselect);
        });
        getBinding().tvProtocol.setOnClickListener(v -> {
            lookInfo("110");//用户服务协议
        });
        getBinding().tvYszc.setOnClickListener(v -> {
            lookInfo("111");//隐私政策
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning false opts this fragment out of event-bus registration.
        return false;
    }
}
