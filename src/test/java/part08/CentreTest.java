package part08;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.activitie.ActivitiesCenterFragment;
import com.yc.member.MemberCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The activity centre (M › 活动) and the member centre (Home › 会员中心), each fragment in a plain
 * host: ARouter's fragment routes need the support library's Fragment class, not on the class path yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class CentreTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.server.stop();
    }

    /** The centre lists the server's promotions; tapping 七日狂欢 (code 29) opens the carnival. */
    @Test
    public void centreListsAndOpensEntry() {
        Fragment centre = new ActivitiesCenterFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        RecyclerView list = centre.requireView().findViewById(R.id.recyclerView);
        Promos.await(() -> Promos.count(list) == p.promo.centre.size());
        assertEquals("VIP物资", Promos.text(Promos.row(list, 1), R.id.name));
        Promos.row(list, 2).performClick();
        p.shown("7日狂欢礼");
    }

    /** The member centre shows the user's VIP level and what the next level needs. */
    @Test
    public void memberCentreShowsLevel() {
        p.user.vipLevel = 2;
        Fragment page = new MemberCenterFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Promos.await(() -> Promos.text(page.requireView(), R.id.level).contains("VIP2"));
        assertTrue(Promos.text(page.requireView(), R.id.improvement).contains("Lv.3"));
    }
}
