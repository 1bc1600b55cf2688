package part09;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;

import org.robolectric.Robolectric;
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
 * The part's tests sign in the way the app does after a login: the game-server stand-in's address
 * as the API domain, the session token in the API header, the user saved in the session and made
 * the shared current user; screens open on top of a plain activity.
 */
final class Profile {
    final GameServer server;
    final State.User user;
    final AppCompatActivity activity;

    Profile() throws IOException {
        server = GameServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppRouter.init(app);
        ApiMsgRetrofit.init(app, false, "yc");
        // On Android, Retrofit hands Call callbacks to the main thread; on the JVM it does not know
        // the platform, so the tests give its builder the main-thread executor Android would use.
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
        info.setUser_cost(String.valueOf(user.coins));
        UserSession.getInstance().saveUserInfo(info);
        ((SharedApp) app).getAppViewModel().setCurrentUser(info);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Runs the main looper until done holds (server replies arrive on other threads), at most 20 s. */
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

    <T extends DialogFragment> T show(T dialog, String tag) {
        dialog.show(activity.getSupportFragmentManager(), tag);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** The dialog fragment shown under the tag, once it is there. */
    DialogFragment shown(String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first list under the view. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
