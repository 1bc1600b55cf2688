/*
 * Picks which invitation screen to open by asking the server for the user's hiring info. The
 * subscriber opens /home/hiring_friend only when the result succeeded, carried data, and that
 * data's new_invite_open equals 1. Any other response, and any error, opens /home/invitation_code.
 */
package com.gz.common.ui.utils;

import com.example.bean.HiringInfoBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;

import app.route.AppRouter;
import app.session.UserSession;

import rx.AppSchedulers;

public abstract class HiringInvitationRouter {

    public static void openHiringEntry() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // Nothing opens until the request completes and its result is observed on
        // AppSchedulers.io().
        ApiUtil.getTtlApi().getHiringInfo(body.toJson())
                .observeOn(AppSchedulers.io())
                .subscribe(response -> {
                    JsonResult result = (JsonResult) response;
                    boolean isNew = false;
                    if (result.isSuccess()
                            && result.getData() != null
                            && ((HiringInfoBean) result.getData()).new_invite_open == 1) {
                        isNew = true;
                    }
                    if (isNew) {
                        AppRouter.navigateToPath("/home/hiring_friend");
                    } else {
                        AppRouter.navigateToPath("/home/invitation_code");
                    }
                }, finish -> {
                    AppRouter.navigateToPath("/home/invitation_code");
                });
    }
}
