/*
 * The tests set one field of server.state before splash(), so the splash's first config request
 * meets it: a failing endpoint, maintenance with a notice, or a forced update with a download URL.
 * Each waits for the dialog that answer brings up, found by fragment tag or as the latest dialog,
 * and checks the login panel stays GONE while it shows. Only the retry case goes on to the panel,
 * after the failure is lifted.
 */
package login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.SplashActivity;
import com.gz.common.ui.dialog.LoginCheckTipDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.goldcoin.R;
import com.gz.goldcoin.ui.dialog.UpdateApkDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app config (upgrade check) is what the splash screen waits for before it offers login. */
public class UpgradeCheckTest extends SplashFlow {

    @Test
    public void a_failed_config_request_offers_a_retry_that_goes_on_to_login() {
        // Adding the endpoint's name to the failing set makes the server fail that request.
        server.state.failing.add("app_upgrade_check.do");
        SplashActivity splash = splash();
        // The retry dialog is looked up by the fragment tag it is shown under.
        waitUntil("the retry offer", () -> splash.getSupportFragmentManager().findFragmentByTag("提示") instanceof TipsDialog);
        TipsDialog tips = (TipsDialog) splash.getSupportFragmentManager().findFragmentByTag("提示");
        assertEquals(View.GONE, splash.findViewById(R.id.ll_login).getVisibility());
        // Cleared before the click so the retried request succeeds; in the other order the retry
        // would fail again and the panel would never show.
        server.state.failing.clear();
        // requireDialog throws IllegalStateException if the fragment has no dialog yet.
        tips.requireDialog().findViewById(R.id.tv_submit).performClick();
        waitUntil("the login panel", () -> splash.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
    }

    @Test
    public void maintenance_shows_the_notice_and_no_login() {
        server.state.maintenance = true;
        server.state.publicNotice = "今晚22点停机维护";
        SplashActivity splash = splash();
        waitUntil("the notice", () -> ShadowDialog.getLatestDialog() instanceof LoginCheckTipDialog);
        // The dialog must show the server's notice text unchanged.
        assertEquals("今晚22点停机维护", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void a_forced_update_cannot_be_closed_and_links_to_the_new_version() {
        server.state.forceUpdate = true;
        // The download address is under the server's own domain, so the test can match it exactly.
        server.state.versionUrl = server.domain() + "/app-2.0.apk";
        SplashActivity splash = splash();
        waitUntil("the update", () -> splash.getSupportFragmentManager().findFragmentByTag("更新弹窗") instanceof UpdateApkDialog);
        UpdateApkDialog update = (UpdateApkDialog) splash.getSupportFragmentManager().findFragmentByTag("更新弹窗");
        // The fragment can be found by its tag before its dialog exists or is showing, hence a
        // second wait.
        waitUntil("the update shown", () -> update.getDialog() != null && update.getDialog().isShowing());
        assertEquals(View.GONE, splash.findViewById(R.id.ll_login).getVisibility());
        // With the close control GONE, the forced update cannot be dismissed.
        assertEquals(View.GONE, update.requireDialog().findViewById(R.id.fl_close).getVisibility());
        update.requireDialog().findViewById(R.id.tv_update_tip2).performClick();
        // The tap starts a view intent whose data must be the version URL the server gave.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(server.domain() + "/app-2.0.apk", view.getDataString());
    }
}
