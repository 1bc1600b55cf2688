/*
 * Robolectric tests for the help centre: problem types and their answers, input checks on
 * feedback, the business contact, and sending feedback or a reward report with a screenshot. Each
 * test opens the help centre through Community.helpCentre(). It finds the pager's pages with the
 * page helper, which returns null until a page's view exists, so every lookup is wrapped in an
 * await. attachAndSend drives the image picker without its UI: it waits for the picker to register
 * a new result listener and passes that listener a generated PNG. After both sends, the test
 * checks the server's feedback list for category, description and image address.
 */
package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sybelix.SharedApp;
import com.ui.qaa.BusinessCooperationFragment;
import com.ui.qaa.QaaFragmentProblemFeedback;
import com.ui.qaa.QaaFragmentRewardsReporting;
import com.ui.qaa.QaaMainFragment;
import com.ui.qaa.QaaProblemFragment;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The help centre (PC › 问题反馈, /home/Qaa › /home/f_qaa): common problems, feedback, business cooperation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class QaaTest {

    /** The help centre's page of this type (its pager holds them as the help centre's own fragments). */
    private static View page(Fragment qaa, Class<? extends Fragment> type) {
        // The pager's pages are children of the help-centre fragment. Only pages that already have
        // a view count, and the first page of the type is returned.
        for (Fragment f : qaa.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * The problem types from the server as tabs, the first type's answers, another type's on a
     * tap; feedback without a description is caught; the business contact is shown and copied.
     */
    @Test
    public void problemTypesShowTheirAnswersAndTheBusinessContactIsCopied() throws Exception {
        Community c = new Community();
        QaaMainFragment qaa = Community.helpCentre();
        AppCompatActivity host = (AppCompatActivity) qaa.requireActivity();
        // Waits for the problems page and for the first type's two answers to be laid out.
        Community.await(() -> page(qaa, QaaProblemFragment.class) != null
                && ((RecyclerView) page(qaa, QaaProblemFragment.class).findViewById(R.id.rl_desc)).getChildCount() == 2);
        View problems = page(qaa, QaaProblemFragment.class);
        RecyclerView types = problems.findViewById(R.id.mRecyclerView);
        RecyclerView answers = problems.findViewById(R.id.rl_desc);
        // Two problem types come from the server and show as tabs.
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("充值未到账怎么办？", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the second tab loads that type's answers. Both the adapter count and the
        // laid-out children must reach 1 before getChildAt is read.
        types.getChildAt(1).performClick();
        Community.await(() -> answers.getAdapter().getItemCount() == 1 && answers.getChildCount() == 1);
        assertEquals("机器卡币怎么办？", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Submitting with no description is rejected before any request, so the toast is read
        // without waiting.
        page(qaa, QaaFragmentProblemFeedback.class).findViewById(R.id.iv_tijiao).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());

        View business = page(qaa, BusinessCooperationFragment.class);
        // The hours text arrives from the server; once it starts with 工作时间 the page has loaded.
        Community.await(() -> ((TextView) business.findViewById(R.id.time)).getText().toString().startsWith("工作时间"));
        // The phone shown must be the business phone from the server state.
        assertEquals("联系电话：" + c.server.state.businessPhone, ((TextView) business.findViewById(R.id.telephone)).getText().toString());
        business.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(c.server.state.businessPhone, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        c.end();
    }

    /**
     * Problem feedback and a reward report each go with a screenshot: the picture picked in the
     * gallery is uploaded (COS) and the report carries its address; one without a screenshot is
     * caught first. A description over two lines is sent as written.
     */
    @Test
    public void feedbackAndAReportGoWithTheirScreenshots() throws Exception {
        Community c = new Community();
        QaaMainFragment qaa = Community.helpCentre();
        AppCompatActivity host = (AppCompatActivity) qaa.requireActivity();
        // Grants media read permissions so the gallery opens without a permission prompt.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // Both the feedback page and the report page must have views before the test uses them.
        Community.await(() -> page(qaa, QaaFragmentProblemFeedback.class) != null && page(qaa, QaaFragmentRewardsReporting.class) != null);
        View feedback = page(qaa, QaaFragmentProblemFeedback.class);
        describe(feedback);
        // A description with a newline, compared verbatim later against what the server received.
        String twoLines = "充值后金币没有到账\n请帮忙查看";
        ((EditText) feedback.findViewById(R.id.et_input)).setText(twoLines);
        feedback.findViewById(R.id.iv_tijiao).performClick();
        // A description is present but no picture yet, so the screenshot check is the one that
        // fails.
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());
        attachAndSend(host, feedback);
        // One entry on the server means the feedback with its screenshot went through.
        Community.await(() -> c.server.state.feedback.size() == 1);

        View report = page(qaa, QaaFragmentRewardsReporting.class);
        describe(report);
        attachAndSend(host, report);
        // The report adds the second entry.
        Community.await(() -> c.server.state.feedback.size() == 2);

        List<Map<String, Object>> sent = c.server.state.feedback;
        // Feedback is sent with an empty category; the reward report is sent with category 2.
        assertEquals("", sent.get(0).get("category"));
        assertEquals(twoLines, sent.get(0).get("description"));
        assertEquals("2", sent.get(1).get("category"));
        for (Map<String, Object> each : sent) {
            String img = (String) each.get("img");
            // Drops two characters from each end of img. For example, ["…/report/a.png"] would
            // yield the address inside.
            String url = img.substring(2, img.length() - 2);
            // The address must contain /report/, and its path must name an existing file, which
            // shows the upload really stored the picture.
            assertTrue(img, url.contains("/report/") && new File(Uri.parse(url).getPath()).isFile());
        }
        c.end();
    }

    /**
     * Fills the description and the phone number, the other fields a page needs before it will
     * submit.
     */
    private static void describe(View page) {
        ((EditText) page.findViewById(R.id.et_input)).setText("充值后金币没有到账");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800138000");
    }

    /** Picks a screenshot in the gallery the page's add cell opens, waits for its upload, then submits. */
    private static void attachAndSend(AppCompatActivity host, View page) throws IOException {
        RecyclerView shots = page.findViewById(R.id.rl_upimage);
        // Before any pick, the grid holds one cell: the add cell.
        Community.await(() -> shots.getChildCount() == 1);
        // Saves the current listener so the wait below can tell a new registration from one left
        // by an earlier pick.
        OnResultCallbackListener<LocalMedia> before = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        // The gallery ignores a tap within 0.6 s of the last one (or of the device's start).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the add cell opens the gallery, which registers its result listener.
        shots.getChildAt(0).findViewById(R.id.iv_add).performClick();
        Community.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null
                && SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != before);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(Community.picture(host));
        // Passes the picture to the listener as if it had been chosen in the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Two cells mean the picture now stands beside the add cell, so the page can submit.
        Community.await(() -> shots.getAdapter().getItemCount() == 2);
        page.findViewById(R.id.iv_tijiao).performClick();
    }
}
