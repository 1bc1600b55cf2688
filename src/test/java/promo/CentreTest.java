/*
 * Checks the activity centre as reached from the main screen: the signed-in main screen's
 * activities icon is tapped, and the test waits until the centre fragment fills the home frame. It
 * then checks that the list holds as many rows as the server has promotions, and that tapping one
 * row opens the carnival dialog. Each test gets a fresh signed-in user before it runs, ended
 * afterwards.
 */
package promo;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.activitie.ActivitiesCenterFragment;
import com.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testkit.SignedIn;

/** The activity centre, opened by the main screen's 活动 button (/home/f_activities_center). */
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
        p.end();
    }

    /** The centre lists the server's promotions; tapping 七日狂欢 (code 29) opens the carnival. */
    @Test
    public void centreListsAndOpensEntry() {
        MainActivity main = SignedIn.build(MainActivity.class).setup().get();
        main.getBinding().iconActivities.performClick();
        FragmentManager fm = main.getSupportFragmentManager();
        Promos.await(() -> fm.findFragmentById(com.yc.home.R.id.frameLayout) instanceof ActivitiesCenterFragment);
        RecyclerView list = fm.findFragmentById(com.yc.home.R.id.frameLayout).requireView().findViewById(R.id.recyclerView);
        // The row count comes from the adapter and reads 0 until an adapter is set, so this waits
        // until the list is filled with the server's entries.
        Promos.await(() -> Promos.count(list) == p.promo.centre.size());
        assertEquals("VIP物资", Promos.text(Promos.row(list, 1), R.id.name));
        // Row positions count from 0, so this taps the third entry; row() first lays the list out,
        // so the holder exists to be clicked.
        Promos.row(list, 2).performClick();
        // Passes only once a fragment tagged with the carnival's title is added and has a view.
        Promos.shown(fm, "7日狂欢礼");
    }
}
