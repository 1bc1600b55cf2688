package main;

import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.example.bean.VersionBean;
import com.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import app.session.UserSession;
import gameserver.State;
import testkit.SignedIn;

/**
 * The main shell's tests: a signed-in user (SignedIn) left the way SplashActivity leaves the app
 * (the login reply saved in the session and made the shared current user, the home layout from
 * the app configuration), then MainActivity opened as /home/main opens it.
 */
final class Shell extends SignedIn {
    ActivityController<MainActivity> controller;

    Shell() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        routesFor(app);
    }

    /** Signs in with the stored token (login_by_code.do), reads the app configuration and opens the main screen. */
    MainActivity main() throws IOException {
        signIn(ApiUtil.getTtlApi().loginByCode(HttpBody.getBody().toJson()).execute().body().getData());
        return open();
    }

    /** A new player's first login: phone_login.do with the texted code registers the phone. */
    State.User signUp(String phone) throws IOException {
        server.state.smsCodes.put(phone, "2468");
        HttpBody body = HttpBody.getBody();
        body.add("user_phone", phone);
        body.add("code", "2468");
        UserInfo info = ApiUtil.getTtlApi().phoneLogin(body.toJson()).execute().body().getData();
        ApiUtil.setHeaderToken(info.getToken());
        signIn(info);
        return server.state.userByPhone(phone);
    }

    /** What SplashActivity does with a login reply and the app configuration, then /home/main. */
    MainActivity open() throws IOException {
        VersionBean version = ApiUtil.getTtlApi().appUpgradeCheck(AppGlobals.getUserType()).execute().body().getData();
        AppGlobals.setLotteryTimes(version.getLayoutType());
        controller = build(MainActivity.class).setup();
        return controller.get();
    }

    private static void signIn(UserInfo info) {
        UserSession.getInstance().saveUserInfo(info);
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setCurrentUser(info);
    }

    /** The dialog fragment shown under the tag, once it is there. */
    static DialogFragment shown(FragmentActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The page in the main screen's page frame. */
    static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.yc.home.R.id.frameLayout);
    }
}
