package community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.utils.AppGlobals;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.ui.main.MainActivity;
import com.ui.qaa.QaaActivity;
import com.ui.qaa.QaaMainFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.route.AppRouter;
import testkit.SignedIn;

/** The community tests' signed-in user, with the app's routes. */
final class Community extends SignedIn {
    Community() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        routesFor(app);
    }

    /** The main screen as the start leaves it: the login reply as the current user, the home layout from the app configuration, then /home/main. */
    static MainActivity main() throws IOException {
        UserInfo info = ApiUtil.getTtlApi().loginByCode(HttpBody.getBody().toJson()).execute().body().getData();
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setCurrentUser(info);
        AppGlobals.setLotteryTimes(ApiUtil.getTtlApi().appUpgradeCheck(AppGlobals.getUserType()).execute().body().getData().getLayoutType());
        return build(MainActivity.class).setup().get();
    }

    /** The activity a route or button started last (routes pass their interceptors on a worker thread first), set up. */
    static <T extends Activity> T started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent).setup().get();
    }

    /** The host's fragment of this type, once its view is made. */
    static <T extends Fragment> T hosted(FragmentActivity host, Class<T> type) {
        await(() -> find(host, type) != null);
        return find(host, type);
    }

    private static <T extends Fragment> T find(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The help centre as PC › 问题反馈 opens it (/home/Qaa, which hosts /home/f_qaa). */
    static QaaMainFragment helpCentre() {
        AppRouter.navigateToPath("/home/Qaa");
        return hosted(started(QaaActivity.class), QaaMainFragment.class);
    }

    /** A picture in the app's files, as the gallery would hand it over. */
    static LocalMedia picture(Context context) throws IOException {
        File file = new File(context.getFilesDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return media;
    }
}
