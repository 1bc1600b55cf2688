/*
 * Each test opens the splash with the first-login flag already false, so the splash skips the
 * terms and the login panel comes up. For the SMS path, the phone button opens PhoneLoginDialog,
 * and the get-code button leads to the captcha, which is answered through its WebView bridge. The
 * test then reads the issued code from the server's state and submits it or a different one.
 * Success is judged by the started activity and the stored token. Refusal is judged by the
 * server's toast, no started activity and the dialog still open.
 */
package login;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.SplashActivity;
import com.ui.main.MainActivity;
import com.common.utils.PreferenceUtils;
import com.gz.common.ui.dialog.CaptchaDialog;
import com.gz.common.ui.dialog.PhoneLoginDialog;
import com.gz.goldcoin.R;
import com.sybelix.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A returning user who agreed to the terms signs in from the login panel: with the SMS code
 * (one-tap login is off), or through WeChat, which needs the WeChat app.
 */
public class PhoneLoginTest extends SplashFlow {
    private static final String PHONE = "13800001234";
    private SplashActivity splash;
    private PhoneLoginDialog dialog;

    @Before
    public void openLoginPanel() {
        // Written before splash() so the activity finds it when it is set up.
        PreferenceUtils.putBoolean("user_first_login", false);
        splash = splash();
        // isShown is true only when the view and all its ancestors are visible and attached.
        waitUntil("the login panel", () -> splash.findViewById(R.id.ll_login).isShown());
    }

    /** The captcha page answers through its JavaScript bridge. */
    private static void passCaptcha() throws Exception {
        // The cast assumes the captcha is the newest dialog, so this must run right after the
        // click that opens it.
        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        // ShadowWebView keeps the objects passed to addJavascriptInterface by name; this fetches
        // the one the page would call as AndroidBridge.
        Object bridge = shadowOf((WebView) captcha.findViewById(R.id.web)).getJavascriptInterface("AndroidBridge");
        Method answer = bridge.getClass().getMethod("onCaptchaResult", String.class);
        // The bridge's class may not be public, and a reflective call through it from this package
        // would then be refused.
        answer.setAccessible(true);
        // Posts a reply with ret 0, a ticket and a randstr, the way the page's script would. The
        // callers then expect the flow to go on.
        answer.invoke(bridge, "{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
    }

    /** Asks for an SMS code (after the captcha) and enters the one the server sent, or another. */
    private void submitCode(boolean theSentOne) throws Exception {
        splash.findViewById(R.id.tvPhoneLogin).performClick();
        dialog = (PhoneLoginDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(PHONE);
        dialog.findViewById(R.id.tv_getcode).performClick();
        passCaptcha();
        // The code request reaches the server asynchronously; the phone's key appears only once
        // the server has handled it.
        waitUntil("the SMS code", () -> server.state.smsCodes.containsKey(PHONE));
        String sent = server.state.smsCodes.get(PHONE);
        ((EditText) dialog.findViewById(R.id.et_code)).setText(theSentOne ? sent : sent.equals("000000") ? "111111" : "000000");
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void the_code_the_server_sent_signs_in() throws Exception {
        submitCode(true);
        assertEquals(MainActivity.class.getName(), startedActivity());
        // The app must hold exactly the token the server issued to this phone's user.
        assertEquals(server.state.userByPhone(PHONE).token, LoginManager.getToken());
    }

    @Test
    public void a_wrong_code_is_refused_with_the_servers_message() throws Exception {
        submitCode(false);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no activity start is queued, so the refused login opened nothing.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // The code field still showing means the dialog stayed open for another try.
        assertTrue(((TextView) dialog.findViewById(R.id.et_code)).isShown());
    }

    @Test
    public void wechat_login_after_the_captcha_needs_the_wechat_app() throws Exception {
        // WeChat login also goes through the captcha before anything else is checked.
        splash.findViewById(R.id.tvWxLogin).performClick();
        passCaptcha();
        // The Robolectric device has no WeChat app installed, so the app stops at this check.
        waitUntil("the WeChat check", () -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(splash.findViewById(R.id.ll_login).isShown());
    }
}
