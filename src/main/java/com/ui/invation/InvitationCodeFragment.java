/*
 * Shows the current user's invitation link, lets them copy or share it, and lets them type a
 * referrer's code to claim a recommendation reward. initView reads the user code from the session,
 * asks the server for the base share URL to fill the link text, wires the copy, invite and claim
 * buttons, then calls getUserPersonal to show whether a referrer is already bound. intShareLink
 * and getShareUrl both fetch the base URL, fall back to a built-in template on a negative error
 * code, and build the final link with getShareLink. A successful claim calls getUserPersonal again
 * so the bound state refreshes.
 */
package com.ui.invation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClipboardUtils;
import com.common.utils.EmptyUtils;
import com.example.bean.PersonalBean;
import com.example.bean.ShareModelBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;
import com.sybelix.bean.IndexBean;
import com.yc.home.R;
import com.yc.home.databinding.FragmentInvitationCodeBinding;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

/**
 * 邀请码
 */
@Route(path = "/home/f_invitation_code")
public class InvitationCodeFragment extends BaseBindingFragment<FragmentInvitationCodeBinding> {
    @Override
    public void initData() {
    }


    @Override
    public void initListener() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // The user code is read once here and captured by every request and click handler set up
        // below.
        String code = UserSession.getInstance().getUserInfo().getUser_code();
        intShareLink(code);

        // The reward count from the global index data is put into an HTML string so the number is
        // drawn in its own colour.
        getBinding().acquire.setText(Html.fromHtml(String.format("您可获得<font color='#B07400'>%s</font>金币", AppGlobals.getIndexBean().getAcceptInviteGetNum())));
        // Copy fetches the share URL and copies the full link; the invite image copies only the
        // code and opens a share through WXShareOrLogin.
        getBinding().tvCopy.setOnClickListener(v -> getShareUrl(true, code));
        getBinding().ivYaoqing.setOnClickListener(v -> getShareUrl(false, code));
        // When the user type equals "11", the invite image and its caption are made INVISIBLE, so
        // they keep their space in the layout.
        if (AppGlobals.getUserType().equals("11")) {
            getBinding().ivYaoqing.setVisibility(View.INVISIBLE);
            getBinding().ivYaoqingWord.setVisibility(View.INVISIBLE);
        }
        initBanner(AppUtil.getIndexBean());
        // Empty input shows a toast and returns before any request is sent.
        getBinding().ivLingqu.setOnClickListener(view -> {
            String recommendCode = getBinding().tvEditcode.getText().toString();
            if (EmptyUtils.isEmpty(recommendCode)) {
                showToast("请输入推荐码");
                return;
            }
            receiveFriendRecommendReward(recommendCode);
        });
        getUserPersonal();
    }

    /**
     * Fetches the base share URL for the code and shows the finished link in tvCode.
     */
    private void intShareLink(String code) {
        HttpBody body = HttpBody.getBody();
        body.add("userCode", code);
        ApiUtil.getTtlApi().getShareUrl(body.toJson()).enqueue(new MyRetrofitCallback<ShareModelBean>() {
            // Not an override; onSuccess delegates here.
            public void handleSuccess(ShareModelBean shareModelBean, String message)       {
                dissmissLoading();
                String url = shareModelBean.getUrl();
                String finalUrl = getShareLink(url, code);
                getBinding().tvCode.setText(finalUrl);
            }

            @Override
            public void onSuccess(ShareModelBean shareModelBean, String message) {
                handleSuccess(shareModelBean,message);

            }

            @Override
            public void onFailure(String msg, String errorCode) {
                dissmissLoading();
                String url;
                String finalUrl;
                // A negative errorCode falls back to the built-in link template. Any other code only
                // shows the message. errorCode must be numeric or parseInt throws.
                if (Integer.parseInt(errorCode)<0){
                    url = "";
                    finalUrl = getShareLink(url, code);
                    getBinding().tvCode.setText(finalUrl);
                }else {
                    showToast(msg);
                }


            }

        });

    }

    /**
   * 领取友荐送奖励
     */

    private void receiveFriendRecommendReward(String code)   {
        // The body pairs the current user's id with the typed referrer code, not with the user's
        // own code.
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_code",code);
        ApiUtil.getTtlApi().receivedReward(body.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                showToast(message);
                // Reloads personal info so the claim area switches to its bound state.
                getUserPersonal();
            }

            @Override
            public void onFailure(String message, String code) {
                showToast(message);
            }
        });
    }

    /**
     * true disables the claim button and input, fills the input with the bound code and shows
     * "已领取"; false only sets the label to "领取" and leaves enabled state as it was.
     */
    private void  resetBindState(boolean bindStatus, String code)   {

        if (bindStatus){
            getBinding().ivLingqu.setEnabled(false);
            getBinding().tvStatusLingquname.setText("已领取");
            getBinding().tvEditcode.setEnabled(false);
            getBinding().tvEditcode.setText(code);
        }else {
            getBinding().tvStatusLingquname.setText("领取");

        }


    }
    /**
   * 获取个人信息
     */

    public void getUserPersonal ()  {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getUserPersonal(body.toJson()).enqueue(new MyRetrofitCallback<PersonalBean>()  {

            public void handleSuccess (PersonalBean personalBean, String message)  {
                // A referrer counts as bound only when user_up_id is non-null, non-empty and not
                // "0"; e.g. "0" gives the unbound state.
                if (personalBean.getUserMap().getUser_up_id()!=null&&
                    !personalBean.getUserMap().getUser_up_id().equals("")&&
                    !personalBean.getUserMap().getUser_up_id().equals("0")){
                    resetBindState(true, personalBean.getUserMap().getUser_up_id());
                }else {
                    resetBindState(false, "");
                }

            }
            @Override
            public void onSuccess (PersonalBean personalBean, String message)  {
                handleSuccess(personalBean, message);
            }
            // Failures are ignored, so the claim area stays as first laid out.
            @Override
            public void onFailure (String msg, String errorCode)  {

            }
        });
    }

    private void initBanner(IndexBean data)   {
        List<String> icon = new ArrayList<>();
        if (AppUtil.getIndexBean() != null && AppUtil.getIndexBean().getBannerIconList() != null) {
            for (int i = 0; i < AppUtil.getIndexBean().getBannerIconList().size(); i++) {
                icon.add(AppUtil.getIndexBean().getBannerIconList().get(i).getIcon_img());

            }
        }
    }


    /**
     * Both branches show "已复制"; flag true copies the full link, false copies only the code and
     * also shares the full link with the launcher icon, app name and a fixed invitation text.
     */
    private void defaultUrl(String shareUrl, boolean flag, String code)   {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String finalUrl = getShareLink(shareUrl, code);

        if (flag) {
            showToast("已复制");
            ClipboardUtils.copyToClipboard(requireActivity(), finalUrl);
        } else {
            showToast("已复制");
            ClipboardUtils.copyToClipboard(requireActivity(), code);
            WXShareOrLogin.getInstance(requireActivity())
                    .shareUrl(bitmap, finalUrl, getResources().getString(R.string.app_name),
                            "好友邀请您一起来挑战！", false);
        }
    }

    /**
     * Unlike intShareLink, this shows a loading indicator first; both callback paths dismiss it.
     */
    private void getShareUrl(boolean flag, String code)   {
        showLoading();
        HttpBody body = HttpBody.getBody();
        body.add("userCode", code);
        ApiUtil.getTtlApi().getShareUrl(body.toJson()).enqueue(new MyRetrofitCallback<ShareModelBean>() {
            public void handleSuccess(ShareModelBean shareModelBean, String message)       {
                dissmissLoading();
                String url = shareModelBean.getUrl();
                defaultUrl(url, flag, code);

            }

            @Override
            public void onSuccess(ShareModelBean shareModelBean, String message) {
                handleSuccess(shareModelBean,message);

            }

            @Override
            public void onFailure(String msg, String errorCode) {
                dissmissLoading();
                String url;
                // Same negative-code rule as intShareLink; the empty URL makes defaultUrl still
                // copy or share the template link.
                if (Integer.parseInt(errorCode)<0){
                    url = "";
                    defaultUrl(url, flag, code);
                }else {
                    showToast(msg);
                }


            }

        });


    }

    private String getShareLink(String sharedUrl, String code)   {
        if (sharedUrl.isEmpty()) {
            sharedUrl = "https://invite.example/test/index.html?inviteid=%s&uid=%s&umlinkid=%s";
        }else {
            sharedUrl = sharedUrl+"?inviteid=%s&uid=%s&umlinkid=%s";
        }
        String url = String.format(sharedUrl, code, code,
                getResources().getString(R.string.um_link_id));
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }
        return url;
    }
}
