/*
 * Lets the user enter a code and claim a reward, in a mode taken from the "type" argument.
 * initView reads the mode, sets the title and label texts, and wires the receive button. After
 * checking that a code was entered, the button calls receiveFriendRecommendReward or
 * receiveGiftReward. The first posts the user id and code straight away. The second first shows a
 * confirmation dialog and posts only when that dialog reports ret 0, adding the ticket and randstr
 * it returns. On success both show the server message and clear the code field.
 */
package com.ui.recommend;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.EmptyUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.gz.goldcoin.R;
import com.yc.home.databinding.FragmentFriendRecommentCodeBinding;

import app.game.cache.CaptchaUtil;
import app.session.UserSession;

@Route(path = "/home/f_friend_recommend_code")
public class FriendRecommendCodeFragment extends BaseBindingFragment<FragmentFriendRecommentCodeBinding> {

    private int mType;
    /**
     * Holds the most recent random code from generateCaptchaCode. It starts empty until that
     * method runs.
     */
    private String generateAuthCode = "";

    /**
     * Stores a new random code in generateAuthCode, then renders that code into a bitmap sized
     * from ivAuthCode.
     */
    private void generateCaptchaCode() {
        generateAuthCode = CaptchaUtil.randomCode();

        // Draw the captcha once the view has been laid out and its size is known
        getBinding().ivAuthCode.post(() -> {

            final int width = (int) (getBinding().ivAuthCode.getWidth() * getResources().getDisplayMetrics().density);
            final int height = (int) (getBinding().ivAuthCode.getHeight() * getResources().getDisplayMetrics().density);

            Bitmap bitmap = CaptchaUtil.createCaptchaBitmap(generateAuthCode, width, height);
            getBinding().ivAuthCode.setImageBitmap(bitmap);
        });

    }

    /**
     * Builds the fragment directly with the same "type" key that initView reads, as an alternative
     * to attaching it by route path.
     */
    public static FriendRecommendCodeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FriendRecommendCodeFragment friendRecommendCodeFragment = new FriendRecommendCodeFragment();
        friendRecommendCodeFragment.setArguments(bundle);
        return friendRecommendCodeFragment;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If arguments are null, mType keeps its default int 0, which equals
            // TYPE_FRIEND_RECOMMEND, so either way the fragment falls back to recommend mode.
            mType = arguments.getInt("type", FriendRecommendCodeActivity.TYPE_FRIEND_RECOMMEND);
        }

        // An empty code shows a prompt matching the type and sends nothing. A recommend code goes
        // to receiveFriendRecommendReward, any other to receiveGiftReward.
        getBinding().ivReceive.setOnClickListener(v -> {
            String code = getBinding().tvCode.getText().toString();
            if (EmptyUtils.isEmpty(code)) {
                showToast(mType == FriendRecommendCodeActivity.TYPE_FRIEND_RECOMMEND ? "请输入推荐码" : "请输入兑奖码");
                return;
            }
            String authCode = getBinding().tvAuthCode.getText().toString();
            if (EmptyUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }

            if (mType == FriendRecommendCodeActivity.TYPE_FRIEND_RECOMMEND) {
                receiveFriendRecommendReward(code);
            } else {
                receiveGiftReward(code);
            }

        });

        // The texts use the same split as the receive button: type 0 gets the recommend wording,
        // and every other value gets the gift wording.
        if (mType == FriendRecommendCodeActivity.TYPE_FRIEND_RECOMMEND) {
            getBinding().tvTitle.setText("填写好友的邀请码，且您的账号在绑定成功48小时内有充值记录，双方才可获得奖励");
            getBinding().tvCodeName.setText("好友推荐码");
        } else {
            getBinding().tvTitle.setText("联系客服获得礼品兑奖码即可领取奖励");
            getBinding().tvCodeName.setText("礼品兑奖码");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Posts the user id and the entered code as "user_code". A success clears the entry field,
     * while a failure leaves it so the user can correct it.
     */
    private void receiveFriendRecommendReward(String code) {  //领取奖励接口
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_code", code);

        ApiUtil.getTtlApi().receivedReward(body.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                showToast(message);
                getBinding().tvCode.setText("");
            }

            @Override
            public void onFailure(String message, String reCode) {
                showToast(message);
            }
        });
    }

    private void receiveGiftReward(String code) {  //领取奖励接口
        // The request is sent only inside the dialog callback and only for ret 0. Any other ret
        // value ends the flow with no request and no message.
        AppGlobals.showConfirmDialog(getActivity(), (ret, ticket, randstr) -> {
            if (ret == 0) {
                HttpBody body = HttpBody.getBody();
                // The id is read once and captured, so the same user id goes into the request and
                // into the activation call after the response.
                final String userId = UserSession.getInstance().getUserId();
                body.add("user_id", userId);
                body.add("code_num", code);
                body.add("ticket", ticket);
                body.add("randstr", randstr);

                ApiUtil.getTtlApi().receivedGoldCoins(body.toJson()).enqueue(new MyRetrofitCallback() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The data is cast to String and passed to the overload below, so a
                        // response whose data is not a String throws ClassCastException here.
                        onSuccess((String) data, message);
                    }

                    // This is an overload, not a callback override. It runs only through the cast
                    // call above.
                    public void onSuccess(String data, String message) {
                        showToast(message);
                        ((EditText) mView.findViewById(R.id.tv_code)).setText("");
                        // After the field is cleared, the activation display is requested for the
                        // same user id that was sent in the request.
                        ChangWanActivationViewModel.showActivationWhenReady(getActivity(), userId);
                    }

                    @Override
                    public void onFailure(String message, String reCode) {
                        showToast(message);
                    }
                });
            }
        });

    }
}
