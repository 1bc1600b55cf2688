package community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.bean.VersionBean;
import com.google.gson.Gson;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.ui.about.AboutUsActivity;
import com.ui.help.HelpQuestionDetailsActivity;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AppRouter;
import help.HelpQuestionDetailsFragment;

/** About us (code 105, /home/about_us) and the help/agreement page it opens (/home/help_question_details). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HelpPagesTest {

    /** The version row shows the app's version and, when the server offers a newer one, a dot and the update sheet. */
    @Test
    public void aboutUsOffersTheNewVersion() throws Exception {
        Community c = new Community();
        AppGlobals.setVersionInfo(new Gson().fromJson("{\"new_version_url\":\"" + c.server.domain() + "/app.apk\"}", VersionBean.class));
        AppCompatActivity about = aboutUs();
        View version = about.findViewById(R.id.about_version);
        assertEquals("版本信息", ((TextView) version.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, version.findViewById(R.id.redPoint).getVisibility());
        version.performClick();
        Community.await(() -> about.getSupportFragmentManager().findFragmentByTag("更新弹窗") != null);
        c.end();
    }

    /** About us › 用户协议: the agreement's HTML from the server is shown as a help page (/home/help_question_details). */
    @Test
    public void helpPageShowsTheHtmlItIsGiven() throws Exception {
        Community c = new Community();
        c.server.state.pages.put("110", new String[]{"用户协议", "<h3>用户协议</h3>"});
        aboutUs().findViewById(R.id.about_user_agreement).performClick();
        HelpQuestionDetailsFragment page = Community.hosted(Community.started(HelpQuestionDetailsActivity.class), HelpQuestionDetailsFragment.class);
        WebView web = page.requireView().findViewById(R.id.wv);
        assertEquals("<h3>用户协议</h3>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        c.end();
    }

    /** A help page's pay link (xhqf://, pray_pay) opens the pay sheet, also with the list id given as text. */
    @Test
    public void helpPagePayLinkOpensThePaySheet() throws Exception {
        Community c = new Community();
        AppRouter.buildPostcard("/home/help_question_details").withString("data", c.server.domain() + "/help").navigation();
        HelpQuestionDetailsFragment page = Community.hosted(Community.started(HelpQuestionDetailsActivity.class), HelpQuestionDetailsFragment.class);
        WebView web = page.requireView().findViewById(R.id.wv);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "xhqf://{\"cmd\":\"pray_pay\",\"params\":{\"list_id\":\"3\",\"type\":1,\"prod_name\":\"月卡\",\"price\":6}}");
        Community.await(() -> page.requireActivity().getSupportFragmentManager().findFragmentByTag("支付") != null);
        c.end();
    }

    /** About us as code 105 opens it (/home/about_us). */
    private static AboutUsActivity aboutUs() {
        AppRouter.navigateToPath("/home/about_us");
        return Community.started(AboutUsActivity.class);
    }
}
