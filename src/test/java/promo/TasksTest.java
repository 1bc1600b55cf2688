/*
 * Opens the task centre through code 13 and checks claiming on its daily and recharge tabs. Each
 * test must assign page from Promos.started before calling tab or tabPage, because both read
 * page's fragment manager. tabPage waits until the container fragment and its view both exist
 * before taking a ViewPager2 page. tab then waits until that page's list holds the expected number
 * of rows. Claims are checked through the user's coins, the row status text and the toasts.
 */
package promo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.task.HomeTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testkit.SignedIn;

import java.util.Map;

/** The task centre (任务福利, code 13 → /home/task): a tab per period, claims, the recharge tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class TasksTest {
    private Promos p;
    /**
     * Stays null until a test assigns it.
     */
    private HomeTaskActivity page;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    private RecyclerView tab(int i, int rows) {
        Fragment tab = tabPage(i);
        RecyclerView list = tab.requireView().findViewById(R.id.mRecyclerView);
        Promos.await(() -> Promos.count(list) == rows);
        return list;
    }

    private Fragment tabPage(int i) {
        // Both checks are needed: requireView would throw while the fragment exists but its view
        // has not yet been created.
        Promos.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null
                && page.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView() != null);
        View tabs = page.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView();
        return SignedIn.page(tabs.findViewById(R.id.viewPager2), i);
    }

    private static String status(RecyclerView list, int i) {
        return Promos.text(Promos.row(list, i), R.id.tvStatusName);
    }

    /** A reached daily task is claimed once: coins credited, the prize shown, the row then claimed; a second claim is refused. */
    @Test
    public void dailyTaskClaimedOnce() {
        // One game log entry is enough to reach the "完成1局游戏" task.
        p.user.gameLogs.add(Map.of());
        long coins = p.user.coins;
        p.code("13");
        page = Promos.started(HomeTaskActivity.class);
        RecyclerView daily = tab(0, 2);
        assertEquals("完成1局游戏", Promos.text(Promos.row(daily, 0), R.id.tv_today));
        assertEquals("领取", status(daily, 0));
        assertEquals("前往", status(daily, 1));
        Promos.row(daily, 0).findViewById(R.id.tv_status).performClick();
        // The claimed daily task pays 20 coins.
        Promos.await(() -> p.user.coins == coins + 20);
        Promos.shown(page.getSupportFragmentManager(), "恭喜获得");
        // After the claim, the claimed task is expected at index 1, so the list reorders once the
        // claim is done.
        Promos.await(() -> "已领取".equals(status(daily, 1)));
        // Claims task 101 again straight through the view model, bypassing the row's button; the
        // server refuses, and the coins stay at +20.
        new androidx.lifecycle.ViewModelProvider(page).get(viewmodel.TaskViewModel.class).claimReward(101);
        Promos.await(() -> "暂无可领取的奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 20, p.user.coins);
    }

    /** The recharge tab shows the recharged sum; the reached task is claimed, the other sends to recharge. */
    @Test
    public void rechargeTaskClaimed() {
        // A recharged sum of 6 reaches the first recharge task, which pays 60 coins.
        p.user.recharged = 6;
        long coins = p.user.coins;
        p.code("13");
        page = Promos.started(HomeTaskActivity.class);
        // Waits for the first tab to load before switching pages, so the container exists.
        tab(0, 2);
        View tabs = page.getSupportFragmentManager().findFragmentById(R.id.fl_container).requireView();
        ((androidx.viewpager2.widget.ViewPager2) tabs.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        RecyclerView recharge = tab(1, 2);
        // The recharged sum sits on the tab page itself, not in a row.
        Promos.await(() -> "6".equals(Promos.text(tabPage(1).requireView(), R.id.rechargeTv)));
        assertEquals("领取", status(recharge, 0));
        Promos.row(recharge, 0).findViewById(R.id.tv_status).performClick();
        Promos.await(() -> p.user.coins == coins + 60);
        Promos.await(() -> "已领取".equals(status(recharge, 1)));
    }
}
