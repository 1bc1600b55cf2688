package part04;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.session.UserSession;
import gameserver.GameServer;
import gameserver.State;
import retrofit2.Retrofit;

/**
 * The lobby tests sign in as the app does after a login: the game-server stand-in's address as the
 * API domain, the session token in the API header and the user in the session.
 */
final class Lobby {
    final GameServer server;
    final State.User user;

    Lobby() throws IOException {
        server = GameServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        ApiMsgRetrofit.init(app, false, "yc");
        // Retrofit hands Call callbacks to Android's main thread; on the JVM it is told to.
        try {
            Field builder = ApiMsgRetrofit.class.getDeclaredField("retrofitBuilder");
            builder.setAccessible(true);
            Handler main = new Handler(Looper.getMainLooper());
            ((Retrofit.Builder) builder.get(null)).callbackExecutor(main::post);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A host switch left by an earlier test (its server stopped) must not outlive it.
        ApiMsgRetrofit.curHostIndex = 0;
        ApiMsgRetrofit.setDomains(List.of(server.domain()));
        user = server.state.register();
        ApiUtil.setHeaderToken(server.state.issueToken(user));
        UserInfo info = new UserInfo();
        info.setUser_id(String.valueOf(user.uid));
        info.setUser_code(user.code);
        info.setUser_nickname(user.nickname);
        UserSession.getInstance().saveUserInfo(info);
    }

    /** Loads the home data and shares it, as the main screen does (SharedViewModel.indexData). */
    void shareIndex() throws IOException {
        IndexBean index = ApiUtil.getTtlApi().getIndexData(HttpBody.getBody().add("user_id", String.valueOf(user.uid)).toJson())
                .execute().body().getData();
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setIndexData(index);
    }

    /** Runs the main looper until done holds (server replies arrive on other threads), at most 5 s. */
    static void await(BooleanSupplier done) {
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
