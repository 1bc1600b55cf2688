/*
 * Shows the game-record screen. initView sets the title image, then posts the current user's
 * user_code to getGameRecordLog. On success it turns the response's group list into a JSON string
 * and attaches the routed record pager fragment into flContainer, passing that string as
 * "GameRecordDatas". On failure it only shows the message, so the container stays empty. The back
 * button finishes the activity.
 */
package com.ui.record;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.example.bean.GameRecordBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;
import app.session.UserSession;

@Route(path = "/home/game_record")
public class GameRecordActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GameRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_jlcx);
        HttpBody body = HttpBody.getBody();
        // getUserInfo() is dereferenced directly, so user info must already be loaded when this
        // screen opens.
        body.add("user_code", UserSession.getInstance().getUserInfo().getUser_code());
        ApiUtil.getTtlApi().getGameRecordLog(body.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                // The response data is cast to GameRecordBean before the pager fragment is built
                // from it.
                openGameRecordPage((GameRecordBean) data, message);
            }

            public void openGameRecordPage(GameRecordBean data, String message) {
                // The list travels as a JSON string because the postcard carries it through
                // withString. The pager fragment parses it back with a TypeToken.
                String datas = GsonUtils.toJson(data.getGroupList());
                // The fragment is attached only inside the success callback, so nothing appears in
                // flContainer until the request succeeds.
                AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_game_record_vp2")
                                .withString("GameRecordDatas", datas),
                        getSupportFragmentManager(), getBinding().flContainer.getId());
            }

            @Override
            public void onFailure(String message, String code) {
                showToast(message);
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {

    }
}
