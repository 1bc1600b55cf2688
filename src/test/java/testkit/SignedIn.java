package testkit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.sybelix.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.route.AppRouter;
import app.session.UserSession;
import gameserver.GameServer;
import gameserver.State;
import retrofit2.Retrofit;

/**
 * A user signed in the way the app is after a login: the game-server stand-in's address as the API
 * domain, the session token in the API header and the user saved in the session.
 */
public class SignedIn {
    public final GameServer server;
    public final State.User user;

    public SignedIn() throws IOException {
        server = GameServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        ApiMsgRetrofit.init(app, false, "yc");
        callbacksOnMainThread();
        // A host switch left by an earlier test (its server stopped) must not outlive it.
        ApiMsgRetrofit.curHostIndex = 0;
        ApiMsgRetrofit.setDomains(List.of(server.domain()));
        user = server.state.register();
        ApiUtil.setHeaderToken(server.state.issueToken(user));
        UserInfo info = new UserInfo();
        info.setUser_id(String.valueOf(user.uid));
        info.setUser_code(user.code);
        info.setUser_nickname(user.nickname);
        info.setUser_cost(String.valueOf(user.coins));
        UserSession.getInstance().saveUserInfo(info);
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

    /** Runs the main looper until done holds (server replies arrive on other threads), at most 20 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
