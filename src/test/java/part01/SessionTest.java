package part01;

import com.SplashActivity;
import com.common.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.LoginManager;
import com.sybelix.bean.UserInfo;
import com.ui.main.MainActivity;

import org.junit.Test;

import gameserver.State;

import static org.junit.Assert.assertEquals;

/** A returning user with a stored session token (saved by an earlier login). */
public class SessionTest extends SplashFlow {

    private void storedSession(String token) {
        State.User user = server.state.register();
        UserInfo info = new UserInfo();
        info.setUser_id(String.valueOf(user.uid));
        PreferenceUtils.putBoolean("user_first_login", false);
        PreferenceUtils.putString("user_channel", AppGlobals.getUserType());
        PreferenceUtils.putString("user_sp", new Gson().toJson(info));
        LoginManager.setToken(token == null ? server.state.issueToken(user) : token);
    }

    @Test
    public void a_stored_token_signs_in_by_itself() {
        storedSession(null);
        splash();
        assertEquals(MainActivity.class.getName(), startedActivity());
    }

    @Test
    public void a_401_from_the_server_ends_the_session_and_goes_back_to_the_splash_screen() {
        storedSession("expired-token");
        splash();
        assertEquals(SplashActivity.class.getName(), startedActivity());
        assertEquals("", LoginManager.getToken());
    }
}
