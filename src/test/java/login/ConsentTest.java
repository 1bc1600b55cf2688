/*
 * Drives the splash screen to its first-launch terms dialog and checks both answers. Cancelling
 * finishes the activity and leaves the first-login flag unwritten. Submitting stores the flag as
 * false, shows the login panel and starts PollingService. Both tests go through terms(), which
 * blocks until that dialog is on screen, so no click lands before the dialog exists.
 */
package login;

import android.view.View;

import com.SplashActivity;
import com.common.utils.PreferenceUtils;
import com.gz.common.service.PollingService;
import com.gz.goldcoin.R;
import com.gz.goldcoin.ui.dialog.LoginTipsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First launch: the privacy terms come up over the login panel once the app config is in. */
public class ConsentTest extends SplashFlow {

    private LoginTipsDialog terms() {
        // Both checks are needed: the latest dialog can be of another type, or one already
        // dismissed.
        waitUntil("the privacy terms", () -> ShadowDialog.getLatestDialog() instanceof LoginTipsDialog && ShadowDialog.getLatestDialog().isShowing());
        return (LoginTipsDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void declining_the_terms_closes_the_app() {
        SplashActivity splash = splash();
        terms().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // The default is true, so true here means the decline stored no agreement.
        assertTrue(PreferenceUtils.getBoolean("user_first_login", true));
    }

    @Test
    public void accepting_them_is_remembered_and_starts_the_reservation_service() {
        SplashActivity splash = splash();
        terms().findViewById(R.id.tv_submit).performClick();
        assertFalse(splash.isFinishing());
        // False can only come from a stored value, because the default passed is true.
        assertFalse(PreferenceUtils.getBoolean("user_first_login", true));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_login).getVisibility());
        // getNextStartedService takes the oldest unconsumed start, so PollingService has to be the
        // first service started in this test.
        assertEquals(PollingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
