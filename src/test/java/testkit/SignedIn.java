package testkit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.sybelix.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.game.cache.TabPagerAdapter;
import app.route.AppRouter;
import app.session.UserSession;
import gameserver.GameServer;
import gameserver.State;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A user signed in the way the app is after a login: the game-server stand-in's address as the API
 * domain, the session token in the API header and the user saved in the session.
 */
public class SignedIn {
    public final GameServer server;
    public final State.User user;
    /** The activities the test built, which end() ends. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    public SignedIn() throws IOException {
        server = GameServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        // The token before the address: no call reaches the stand-in without this user's token.
        user = server.state.register();
        ApiUtil.setHeaderToken(server.state.issueToken(user));
        ApiMsgRetrofit.init(app, false, "yc");
        callbacksOnMainThread();
        // A host switch left by an earlier test (its server stopped) must not outlive it.
        ApiMsgRetrofit.curHostIndex = 0;
        ApiMsgRetrofit.setDomains(List.of(server.domain()));
        UserInfo info = new UserInfo();
        info.setUser_id(String.valueOf(user.uid));
        info.setUser_code(user.code);
        info.setUser_nickname(user.nickname);
        info.setUser_cost(String.valueOf(user.coins));
        UserSession.getInstance().saveUserInfo(info);
    }

    /** An activity as Robolectric builds it, kept to be ended by end(). */
    public static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        built.add(controller);
        return controller;
    }

    public static <T extends Activity> ActivityController<T> build(Class<T> type) {
        return build(type, null);
    }

    /**
     * Ends what the test started: once the replies under way are handled (the screens settle, as
     * before a user leaves them), the activities it built (endActivities), then, once the calls
     * they made as they ended are answered, the stand-in. A call the stand-in leaves unanswered
     * fails, and the app sends it again to the host it knows by then: the next test's stand-in,
     * which answers this test's token with 401 and so sends the app to its splash screen.
     */
    public void end() {
        end(server);
    }

    /** Ends what a test started with this stand-in (see end()). */
    public static void end(GameServer server) {
        await(() -> !callsUnderWay());
        endActivities();
        long end = System.currentTimeMillis() + 20000;
        while (callsUnderWay()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("calls still under way");
            pause();
        }
        server.stop();
    }

    /** Runs the main looper until the replies under way are handled. */
    public static void settle() {
        await(() -> !callsUnderWay());
    }

    /** Whether the app's API client holds a call, or any thread is in an HTTP call. */
    private static boolean callsUnderWay() {
        if (ApiMsgRetrofit.mRetrofit != null) {
            Dispatcher calls = ((OkHttpClient) ApiMsgRetrofit.mRetrofit.callFactory()).dispatcher();
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return true;
        }
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("okhttp3.internal.connection.RealCall")) return true;
            }
        }
        return false;
    }

    /**
     * Ends each activity the test built, last first, as the app ends a screen the user leaves
     * (finished, then paused, stopped and destroyed), so its own cleanup stops its timers and pollers.
     */
    private static void endActivities() {
        for (int i = built.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = built.get(i);
            if (controller.get().isDestroyed()) continue;
            controller.get().finish();
            controller.close();
        }
        built.clear();
    }

    /**
     * The app's routes started for this test's application, as App starts them. ARouter keeps the
     * application of its first init in a static field and inits once; each test has its own app.
     */
    public static void routesFor(Application app) {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppRouter.init(app);
    }

    /**
     * On Android, Retrofit hands Call callbacks to the main thread; on the JVM it does not know the
     * platform, so its builder is given the main-thread executor Android would use.
     */
    public static void callbacksOnMainThread() {
        try {
            Field builder = ApiMsgRetrofit.class.getDeclaredField("retrofitBuilder");
            builder.setAccessible(true);
            Handler main = new Handler(Looper.getMainLooper());
            ((Retrofit.Builder) builder.get(null)).callbackExecutor(main::post);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page that a TabPagerAdapter pager holds at position i, once it has its view. */
    public static Fragment page(ViewPager2 pager, int i) {
        await(() -> pager.getAdapter() != null && ((TabPagerAdapter) pager.getAdapter()).getFragment(i) != null
                && ((TabPagerAdapter) pager.getAdapter()).getFragment(i).getView() != null);
        return ((TabPagerAdapter) pager.getAdapter()).getFragment(i);
    }

    /** Runs the main looper until done holds (server replies arrive on other threads), at most 20 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            pause();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
