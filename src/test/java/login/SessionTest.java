/*
 * The tests run as a user who signed in earlier: signedIn() returns true, so SplashFlow builds a
 * SignedIn session and uses its server. They cover a stored token signing in on its own, and the
 * device id kept in preferences and recreated once they are cleared. They also cover an expired
 * token that the server rejects, which clears the token and reopens the splash, and a route opened
 * with no token. The last test checks that PollingService posts the reserved machine as an
 * HttpEvent on the event bus.
 */
package login;

import com.SplashActivity;
import com.ui.main.MainActivity;
import com.common.utils.PreferenceUtils;
import com.example.event.HttpEvent;
import com.gz.common.service.PollingService;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.sybelix.LoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.route.AppRouter;
import event.EventBusHelper;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A returning user with a stored session token (saved by an earlier login). */
public class SessionTest extends SplashFlow {

    @Override
    protected boolean signedIn() {
        // Makes startServer create a SignedIn and take its server instead of starting a new
        // GameServer.
        return true;
    }

    /** The user agreed to the terms on this channel earlier. */
    private void storedSession() {
        PreferenceUtils.putBoolean("user_first_login", false);
        // Stored as the app's current user type, so the saved channel and the running one are the
        // same.
        PreferenceUtils.putString("user_channel", AppGlobals.getUserType());
    }

    @Test
    public void a_stored_token_signs_in_by_itself() {
        storedSession();
        splash();
        assertEquals(MainActivity.class.getName(), startedActivity());
        // The app must end up holding the session user's token, loaded without any login screen.
        assertEquals(session.user.token, LoginManager.getToken());
    }

    /** The device id the logins send stays on this phone; a second phone of the same model (its own app data) gets its own. */
    @Test
    public void each_phone_has_its_own_device_id() {
        String thisPhone = AppGlobals.getDeviceId();
        // A second read giving the same value shows the id is stored, not made anew on each call.
        assertEquals(thisPhone, AppGlobals.getDeviceId());
        // commit() writes synchronously, so the empty preferences, like a second phone's fresh app
        // data, are in place for the next read.
        PreferenceUtils.preferences.edit().clear().commit();
        assertNotEquals(thisPhone, AppGlobals.getDeviceId());
    }

    @Test
    public void a_401_from_the_server_ends_the_session_and_goes_back_to_the_splash_screen() {
        storedSession();
        // A token that is not the session's, which this test expects the server to answer with
        // 401.
        LoginManager.setToken("expired-token");
        splash();
        assertEquals(SplashActivity.class.getName(), startedActivity());
        // The session ends by setting the token to an empty string, not null.
        assertEquals("", LoginManager.getToken());
        // The reply reaches the splash's callback on the main thread after the route has started it.
        waitUntil("the server's word shown", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void a_route_without_a_session_goes_back_to_the_splash_screen() {
        LoginManager.setToken("");
        // An empty token counts as no session, so the route goes to the splash instead of the
        // member page.
        AppRouter.buildPostcard("/member/member_center").navigation();
        assertEquals(SplashActivity.class.getName(), startedActivity());
    }

    /**
     * Collects every HttpEvent posted while registered. The list is copy-on-write because EventBus
     * delivers on the posting thread, which may not be the one polling it.
     */
    public static class Events {
        final List<HttpEvent> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(HttpEvent event) {
            got.add(event);
        }
    }

    @Test
    public void the_reservation_service_reports_the_reserved_machine() {
        // The reservation the server reports for this user; Map.of makes it immutable.
        session.user.appointment = Map.of("machineId", "7", "machineName", "7号机", "waitTime", 120, "appointZt", 5);
        Events events = new Events();
        // Registered before the service is created; EventBus does not replay ordinary events to
        // later subscribers, so an early post would be lost.
        EventBusHelper.register(events);
        // Only onCreate is run, and the test relies on that alone to begin polling.
        ServiceController<PollingService> service = Robolectric.buildService(PollingService.class).create();
        try {
            waitUntil("the reservation", () -> !events.got.isEmpty());
            assertEquals(MessageType.Show_Machine_List_YuYue_Btn.id, events.got.get(0).getStatus());
            // The first event must carry the reservation-button status with its flag set.
            assertTrue(events.got.get(0).isBTag());
        } finally {
            // The finally block runs even when the wait times out. Destroying the service and
            // unregistering keeps later tests from getting its events.
            service.destroy();
            EventBusHelper.unregister(events);
        }
    }
}
