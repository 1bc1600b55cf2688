package part01;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.SplashActivity;
import com.common.utils.PreferenceUtils;
import com.gz.common.ui.dialog.CaptchaDialog;
import com.gz.common.ui.dialog.PhoneLoginDialog;
import com.gz.goldcoin.R;
import com.sybelix.LoginManager;
import com.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A returning user who agreed to the terms signs in with the SMS code (one-tap login is off). */
public class PhoneLoginTest extends SplashFlow {
    private static final String PHONE = "13800001234";
    private PhoneLoginDialog dialog;

    @Before
    public void openSmsLogin() throws Exception {
        PreferenceUtils.putBoolean("user_first_login", false);
        SplashActivity splash = splash();
        waitUntil("the login panel", () -> splash.findViewById(R.id.ll_login).isShown());
        splash.findViewById(R.id.tvPhoneLogin).performClick();
        dialog = (PhoneLoginDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(PHONE);
        dialog.findViewById(R.id.tv_getcode).performClick();
        // The captcha page answers through its JavaScript bridge.
        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        Object bridge = shadowOf((WebView) captcha.findViewById(R.id.web)).getJavascriptInterface("AndroidBridge");
        Method answer = bridge.getClass().getMethod("onCaptchaResult", String.class);
        answer.setAccessible(true);
        answer.invoke(bridge, "{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        waitUntil("the SMS code", () -> server.state.smsCodes.containsKey(PHONE));
    }

    private void submit(String code) {
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        dialog.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void the_code_the_server_sent_signs_in_and_opens_the_main_screen() {
        submit(server.state.smsCodes.get(PHONE));
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertTrue(!LoginManager.getToken().isEmpty());
    }

    @Test
    public void a_wrong_code_is_refused_with_the_servers_message() {
        String code = server.state.smsCodes.get(PHONE);
        submit(code.equals("000000") ? "111111" : "000000");
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        assertTrue(((TextView) dialog.findViewById(R.id.et_code)).isShown());
    }
}
