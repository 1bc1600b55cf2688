package part01;

import android.view.View;

import com.SplashActivity;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.goldcoin.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The app config (upgrade check) is what the splash screen waits for before it offers login. */
public class UpgradeCheckTest extends SplashFlow {

    @Test
    public void a_failed_config_request_offers_a_retry_that_goes_on_to_login() {
        server.state.failing.add("app_upgrade_check.do");
        SplashActivity splash = splash();
        waitUntil("the retry offer", () -> splash.getSupportFragmentManager().findFragmentByTag("提示") instanceof TipsDialog);
        TipsDialog tips = (TipsDialog) splash.getSupportFragmentManager().findFragmentByTag("提示");
        assertEquals(View.GONE, splash.findViewById(R.id.ll_login).getVisibility());
        server.state.failing.clear();
        tips.requireDialog().findViewById(R.id.tv_submit).performClick();
        waitUntil("the login panel", () -> splash.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
    }
}
