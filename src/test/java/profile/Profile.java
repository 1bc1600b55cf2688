package profile;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.CaptchaDialog;
import com.sybelix.SharedApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.route.AppRouter;
import app.session.UserSession;
import testkit.SignedIn;

/**
 * The profile tests' signed-in user (see SignedIn), also the app's shared current user, with the app
 * router started as the app starts it; screens open on top of a plain activity.
 */
final class Profile extends SignedIn {
    final AppCompatActivity activity;

    Profile() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppRouter.init(app);
        ((SharedApp) app).getAppViewModel().setCurrentUser(UserSession.getInstance().getUserInfo());
        activity = build(AppCompatActivity.class).setup().get();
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

    /** Passes the captcha that is showing, as its web page reports a solved one. */
    static void passCaptcha() {
        CaptchaDialog[] captcha = {null};
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof CaptchaDialog && d.isShowing()) captcha[0] = (CaptchaDialog) d;
            }
            return captcha[0] != null;
        });
        captcha[0].setOnJSCallback("{\"ret\":0,\"ticket\":\"t\",\"randstr\":\"r\"}");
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
