/*
 * Checks the stand-alone host screens. The activities-centre host is started directly, and the
 * member-centre host is reached by its route path. For each host, the test waits until the
 * expected fragment sits in the host's container, checks what that page shows, then taps the back
 * button and expects the host to be finishing. A fresh signed-in user is made before each test and
 * ended after it.
 */
package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.activitie.ActivitiesCenterActivity;
import com.ui.activitie.ActivitiesCenterFragment;
import com.yc.member.MemberCenterActivity;
import com.yc.member.MemberCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AppRouter;

/** The stand-alone hosts of the activity centre and the member centre: each shows its page and closes by its back button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HostsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /**
     * The fragment is added after setup, so this polls until the container holds one of the given
     * type, then reads it again because the wait cannot hand it back.
     */
    private static Fragment hosted(AppCompatActivity host, Class<? extends Fragment> type) {
        Promos.await(() -> type.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.fl_container)));
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * click() idles the main looper after tapping, so the finish the back button asks for has run
     * before the assertion.
     */
    private static void back(Activity host) {
        Promos.click(Promos.root(host), R.id.back_page);
        assertTrue(host.isFinishing());
    }

    /** ActivitiesCenterActivity (its start is never called) lists the server's promotions. */
    @Test
    public void activitiesCentreHostListsPromotions() {
        ActivitiesCenterActivity.startActivity(p.activity);
        // started() waits for the next started intent and builds this activity from it, set up.
        ActivitiesCenterActivity host = Promos.started(ActivitiesCenterActivity.class);
        View centre = hosted(host, ActivitiesCenterFragment.class).requireView();
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        Promos.await(() -> Promos.count(list) == p.promo.centre.size());
        // Row 0 is the first entry, so the centre keeps the server's order.
        assertEquals("任务福利", Promos.text(Promos.row(list, 0), R.id.name));
        back(host);
    }

    /** Home › 会员中心 (/member/member_center) shows the member centre with the user's level and what the next level needs. */
    @Test
    public void memberCentreHostShowsLevel() {
        p.user.vipLevel = 2;
        // started() waits for the route to launch the activity before building it.
        AppRouter.navigateToPath("/member/member_center");
        MemberCenterActivity host = Promos.started(MemberCenterActivity.class);
        View page = hosted(host, MemberCenterFragment.class).requireView();
        // The level is filled in after the page loads, so this waits; with the user at level 2 it
        // reads VIP2, and the next level needed is Lv.3.
        Promos.await(() -> Promos.text(page, R.id.level).contains("VIP2"));
        assertTrue(Promos.text(page, R.id.improvement).contains("Lv.3"));
        back(host);
    }
}
