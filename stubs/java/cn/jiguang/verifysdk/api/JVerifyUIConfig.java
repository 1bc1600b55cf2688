// Stand-in for JVerification's auth page style (sign-in SDK, not on any registry); the stand-in
// shows no auth page, so the builder keeps none of the settings.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Every setter returns the same builder without storing its argument, and build() returns a new
 * empty config whatever was set, so the app's chained style calls compile and run as they would
 * against the SDK, though nothing they set can be read back.
 */
public final class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static final class Builder {
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setIsPrivacyViewDarkMode(boolean dark) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setSmsPrivacyBeanList(List<PrivacyBean> list) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder setPrivacyMarginB(int margin) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) { return this; }
        public Builder setPrivacyStatusBarTransparent(boolean transparent) { return this; }
        public Builder setNeedStartAnim(boolean animate) { return this; }
        public Builder setNeedCloseAnim(boolean animate) { return this; }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }
        public Builder enableSMSService(boolean enabled) { return this; }
        public Builder setSmsPrivacyCheckboxSize(int size) { return this; }
        public Builder setSmsGetVerifyCodeDialog(boolean show, Toast invalidNumberToast) { return this; }
        public Builder setSmsClickActionListener(SmsClickActionListener listener) { return this; }
        public Builder enablePrivacyCheckDialog(boolean enabled) { return this; }
        public Builder setPrivacyCheckDialogTitleTextSize(int size) { return this; }
        public Builder setPrivacyCheckDialogWidth(int width) { return this; }
        public Builder setPrivacyCheckDialogHeight(int height) { return this; }
        public Builder setPrivacyCheckDialogContentTextGravity(int gravity) { return this; }
        public Builder setPrivacyCheckDialogContentTextSize(int size) { return this; }
        public Builder setprivacyCheckDialogGravity(int gravity) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
