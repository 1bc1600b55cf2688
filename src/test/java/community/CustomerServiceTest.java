/*
 * Robolectric tests for the customer-service screens, each run against the fake server of a
 * Community fixture. Each test first sets the service fields on the server state, then opens a
 * screen: the help centre's service button, or a dialog built directly. It then waits for the rows
 * or page the server fills and checks the text, the clipboard or the loaded URL. Every test
 * finishes with c.end(). The clipboard helper reads back what a row copied, and tapService clicks
 * the service button only once its listener exists.
 */
package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.http.retrofit.ApiUtil;
import com.gz.goldcoin.ui.dialog.KefuDialog;
import com.sybelix.SharedApp;
import com.ui.kefu.CustomerServiceActivity;
import com.ui.kefu.OnlineCustomServiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import help.CustomerServiceFragment;
import testkit.SignedIn;

/** Customer service: the online-service card (/home/df_online_custom_service), the service page and the old service dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class CustomerServiceTest {

    /**
     * Reads the text of the primary clip's first item, so it expects that a row click has already
     * copied something.
     */
    private static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The help centre's service button, once the service's links are in. */
    private static void tapService(AppCompatActivity qaa) {
        // The button gets its click listener only after the service links arrive. A click made
        // before that would do nothing, so the await comes first.
        View service = qaa.findViewById(com.yc.home.R.id.iv_kf);
        Community.await(service::hasOnClickListeners);
        service.performClick();
    }

    /** The help centre's service button, with no service link, opens the online-service card (/home/df_online_custom_service). */
    @Test
    public void onlineServiceCardListsTheServerAccountsAndCopiesOne() throws Exception {
        Community c = new Community();
        // Three '#'-separated entries give three rows. The assertions below expect row 0 to be
        // labelled 公众号: and row 2 to be labelled 微信号: and to copy kefu_b.
        c.server.state.serviceWechat = "gzh_arcade#kefu_a#kefu_b";
        c.server.state.serviceMsg = "工作时间内秒回";
        AppCompatActivity host = (AppCompatActivity) Community.helpCentre().requireActivity();
        tapService(host);
        // The card is shown asynchronously under the tag 在线客服 in the activity's fragment manager,
        // so the lookup must wait for it.
        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("在线客服") != null);
        OnlineCustomServiceDialog card = (OnlineCustomServiceDialog) host.getSupportFragmentManager().findFragmentByTag("在线客服");
        // Waits for both the view and all three laid-out rows, since getChildAt below reads
        // laid-out children and not adapter items.
        Community.await(() -> card.getView() != null
                && ((RecyclerView) card.requireView().findViewById(com.yc.home.R.id.mRecyclerView)).getChildCount() == 3);
        RecyclerView rows = card.requireView().findViewById(com.yc.home.R.id.mRecyclerView);
        assertEquals("公众号:", ((TextView) rows.getChildAt(0).findViewById(com.gz.common.R.id.tv_name)).getText().toString());
        assertEquals("微信号:", ((TextView) rows.getChildAt(2).findViewById(com.gz.common.R.id.tv_name)).getText().toString());
        assertEquals("工作时间内秒回", ((TextView) card.requireView().findViewById(com.yc.home.R.id.tv_tips)).getText().toString());
        // Clicking the third row (index 2) copies its account, the last entry of serviceWechat.
        rows.getChildAt(2).performClick();
        assertEquals("kefu_b", clipboard(host));
        c.end();
    }

    /** Nothing in the app opens this dialog any more; it still fills itself from the server. */
    @Test
    public void oldServiceDialogShowsHoursAndCopiesAnAccount() throws Exception {
        Community c = new Community();
        // Two entries give two rows; row 1 should copy kefu_b.
        c.server.state.serviceWechat = "kefu_a#kefu_b";
        // A plain signed-in activity is enough to host the dialog; no route is used.
        AppCompatActivity host = SignedIn.build(AppCompatActivity.class).setup().get();
        KefuDialog dialog = new KefuDialog(host);
        dialog.show();
        RecyclerView rows = dialog.findViewById(com.gz.common.R.id.mRecyclerView);
        // The rows come from a server reply, so the test waits for two children before it reads
        // them.
        Community.await(() -> rows.getChildCount() == 2);
        // The hours text is not set on the server state here, so the expected string is fixed in
        // the test.
        assertEquals("客服工作时间：9:00-23:00",
                ((TextView) dialog.findViewById(com.gz.goldcoin.R.id.tv_service_time)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals("kefu_b", clipboard(host));
        c.end();
    }

    /** With a web-chat link, the help centre's service button opens the service page (/home/customer_service) with the session's token and user. */
    @Test
    public void servicePageOpensWithTheSession() throws Exception {
        Community c = new Community();
        // The link already has a query string, so the page is expected to join its token, user_id
        // and random parameters with '&'. An example is domain + /kefu?channel=1&token=<header
        // token>&user_id=<uid>&random=...
        c.server.state.serviceLink = c.server.domain() + "/kefu?channel=1";
        tapService((AppCompatActivity) Community.helpCentre().requireActivity());
        CustomerServiceFragment page = Community.hosted(Community.started(CustomerServiceActivity.class), CustomerServiceFragment.class);
        WebView web = page.requireView().findViewById(com.yc.home.R.id.wv);
        // Only the prefix is compared, because whatever follows random= is not fixed.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(c.server.domain() + "/kefu?channel=1&token="
                + ApiUtil.getHeaderToken() + "&user_id=" + c.user.uid + "&random="));
        c.end();
    }
}
