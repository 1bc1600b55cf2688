package part01;

import android.app.Application;
import android.content.Intent;

import com.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the start tests share: the game-server stand-in on 127.0.0.1 (it points the app's domain
 * setting at itself), the app's SplashActivity, and running the main looper while the server's
 * replies come in on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SplashFlow {
    protected GameServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of its first init in a static field; each test has its own.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity and returns the class name it started. */
    protected String startedActivity() {
        waitUntil("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
