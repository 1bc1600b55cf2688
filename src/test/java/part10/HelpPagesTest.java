package part10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.bean.VersionBean;
import com.google.gson.Gson;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.ui.about.AboutUsActivity;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import help.HelpQuestionDetailsFragment;

/** About us (code 105) and the help/agreement page (/home/help_question_details). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HelpPagesTest {

    /** The version row shows the app's version and, when the server offers a newer one, a dot and the update sheet. */
    @Test
    public void aboutUsOffersTheNewVersion() throws Exception {
        Community c = new Community();
        AppGlobals.setVersionInfo(new Gson().fromJson("{\"new_version_url\":\"" + c.server.domain() + "/app.apk\"}", VersionBean.class));
        AppCompatActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View version = about.findViewById(R.id.about_version);
        assertEquals("版本信息", ((TextView) version.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, version.findViewById(R.id.redPoint).getVisibility());
        version.performClick();
        Community.await(() -> about.getSupportFragmentManager().findFragmentByTag("更新弹窗") != null);
        c.server.stop();
    }

    /** An agreement's HTML from the server is shown as a page. */
    @Test
    public void helpPageShowsTheHtmlItIsGiven() {
        Intent intent = new Intent().putExtra("name", "用户协议").putExtra("data", "<h3>用户协议</h3>");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, intent).setup().get();
        HelpQuestionDetailsFragment page = new HelpQuestionDetailsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.wv);
        assertEquals("<h3>用户协议</h3>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
