/*
 * Two image switches each flip a flag on the session user between "1" and "2", save it, store a
 * preference, redraw the icons, and send all current settings to the server. A tapped switch is
 * disabled until the server answers, and both are re-enabled in either callback. The icons follow
 * AppGlobals checks, not the flags directly.
 */
package com.ui.setting.yinsi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.sybelix.bean.UserInfo;
import com.yc.home.databinding.FragmentYinsiSettingBinding;

import app.session.UserSession;

@Route(path = "/home/f_yin_si_setting")
public class YinSiSettingFragment extends BaseBindingFragment<FragmentYinsiSettingBinding> {

    @Override
    public void initView() {
        // Captured once, so both listeners mutate this same instance across every click.
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        getBinding().ivSwitchBgmusic.setOnClickListener(v -> {
            // Blocks a second tap on this switch while its request is pending. The other switch
            // stays clickable.
            getBinding().ivSwitchBgmusic.setEnabled(false);
            // "2" becomes "1", and any other value, null included, becomes "2".
            userInfo.setUser_is_hide_vip("2".equals(userInfo.getUser_is_hide_vip()) ? "1" : "2");
            UserSession.getInstance().saveUserInfo(userInfo);
            // Stores the negation of what AppGlobals.isVipHidden() returns right after the save
            // above.
            PreferenceUtils.putBoolean("user_vip_forbid", !AppGlobals.isVipHidden());
            // The icon and saved flag change before the server answers, and onFailure leaves both
            // as they are.
            updateSwitch();
            settingInfo();
        });
        getBinding().ivSwitchVoice.setOnClickListener(v -> {
            getBinding().ivSwitchVoice.setEnabled(false);
            userInfo.setUser_is_hide("2".equals(userInfo.getUser_is_hide()) ? "1" : "2");
            UserSession.getInstance().saveUserInfo(userInfo);
            PreferenceUtils.putBoolean("user_name_forbid", !AppGlobals.isUserHidden());
            updateSwitch();
            settingInfo();
        });
        updateSwitch();
    }

    /**
     * Re-reads the session user and sends all four settings plus user_id, not only the one that
     * was toggled.
     */
    private void settingInfo() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        HttpBody httpBody = HttpBody.getBody()
                .add("user_system_inform", userInfo.getUser_system_inform())
                .add("user_activity_message", userInfo.getUser_activity_message())
                .add("user_is_hide", userInfo.getUser_is_hide())
                .add("user_is_hide_vip", userInfo.getUser_is_hide_vip())
                .add("user_id", userInfo.getUser_id());

        LogUtils.info("settingInfo body=" + httpBody.toJson());
        ApiUtil.getTtlApi().updateUserSetUp(httpBody.toJson())
                .enqueue(new MyRetrofitCallback() {
                    @Override
                    public void onSuccess(Object result, String message) {
                        showToast(message);
                        getBinding().ivSwitchBgmusic.setEnabled(true);
                        getBinding().ivSwitchVoice.setEnabled(true);
                        // Saves the object read at the start of settingInfo a second time once the
                        // server accepts it.
                        UserSession.getInstance().saveUserInfo(userInfo);
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        showToast(code);
                        getBinding().ivSwitchBgmusic.setEnabled(true);
                        getBinding().ivSwitchVoice.setEnabled(true);
                    }
                });
    }

    /**
     * ivSwitchBgmusic follows isVipHidden and ivSwitchVoice follows isUserHidden. Each shows
     * icon_kg_k when its check is true and icon_kg_g otherwise.
     */
    private void updateSwitch() {
        if (AppGlobals.isVipHidden()) {
            getBinding().ivSwitchBgmusic.setImageResource(com.gz.goldcoin.R.drawable.icon_kg_k);
        }else{
            getBinding().ivSwitchBgmusic.setImageResource(com.gz.goldcoin.R.drawable.icon_kg_g);
        }
        if (AppGlobals.isUserHidden()) {
            getBinding().ivSwitchVoice.setImageResource(com.gz.goldcoin.R.drawable.icon_kg_k);
        }else{
            getBinding().ivSwitchVoice.setImageResource(com.gz.goldcoin.R.drawable.icon_kg_g);
        }
    }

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
}
