package login;

import android.app.Application;
import android.content.Intent;

import com.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import testkit.SignedIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start tests share: the game-server stand-in (it points the app's domain setting at
 * itself), Retrofit's replies on the main thread as on Android, and the app's SplashActivity. A
 * test whose user signed in earlier holds a {@link SignedIn} (see {@link #signedIn()}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SplashFlow {
    protected GameServer server;
    protected SignedIn session;
    protected Application app;

    /** Whether the user signed in on an earlier run (session token and user stored). */
    protected boolean signedIn() {
        return false;
    }

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        session = signedIn() ? new SignedIn() : null;
        server = session != null ? session.server : GameServer.start(0);
        SignedIn.callbacksOnMainThread();
        SignedIn.routesFor(app);
    }

    @After
    public void stopServer() {
        SignedIn.end(server);
    }

    protected SplashActivity splash() {
        return SignedIn.build(SplashActivity.class).setup().get();
    }

    protected static void waitUntil(String what, BooleanSupplier condition) {
        try {
            SignedIn.await(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** Waits for the app to start an activity and returns the class name it started. */
    protected String startedActivity() {
        waitUntil("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
