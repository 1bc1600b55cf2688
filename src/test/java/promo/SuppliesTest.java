package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.activitie.supplies.VipSuppliesActivity;
import com.ui.activitie.supplies.VipSuppliesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.supply.ui.SupplyPromotionViewModel;
import gameserver.PromoEndpoints;

import testkit.SignedIn;

/** VIP supplies (VIP物资, code 23): the day's ticket tasks and the three prize wheels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class SuppliesTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** The open ticket task is claimed once; a ticket buys one draw of the first wheel; the VIP2 wheel stays locked. */
    @Test
    public void ticketClaimedOnceThenDrawn() {
        // The first task's window spans the day: a claim cannot fall past the end of the window it was offered in.
        p.promo.supplyTasks.set(0, new PromoEndpoints.SupplyTask(1, 0, 24 * 60, 1));
        p.code("23");
        VipSuppliesActivity host = Promos.started(VipSuppliesActivity.class);
        FragmentManager fm = host.getSupportFragmentManager();
        Promos.await(() -> fm.findFragmentById(R.id.fl_container) instanceof VipSuppliesFragment);
        Fragment page = fm.findFragmentById(R.id.fl_container);
        RecyclerView tasks = page.requireView().findViewById(R.id.recyclerView);
        Promos.await(() -> Promos.count(tasks) == 3);
        Promos.await(() -> "初级物资".equals(Promos.text(page.requireView(), R.id.elementaryTv)));
        int open = 0;
        while (!"领取".equals(Promos.text(Promos.row(tasks, open), R.id.acquireTv))) open++;
        int row = open;
        Promos.row(tasks, row).findViewById(R.id.acquire).performClick();
        int tickets = p.promo.supplyTasks.get(row).tickets;
        Promos.await(() -> p.promo.supplyTickets.getOrDefault(p.user.uid, 0) == tickets);
        Promos.shown(fm, "恭喜获得").requireView().performClick();
        Promos.await(() -> "已领取".equals(Promos.text(Promos.row(tasks, row), R.id.acquireTv)));
        Promos.await(() -> String.valueOf(tickets).equals(Promos.text(page.requireView(), R.id.prop)));
        new ViewModelProvider(host).get(SupplyPromotionViewModel.class).receiveTaskReward(String.valueOf(row + 1));
        Promos.await(() -> "当前不可领取".equals(ShadowToast.getTextOfLatestToast()));

        p.promo.supplyTickets.put(p.user.uid, 1);
        long coins = p.user.coins;
        View wheel = SignedIn.page(page.requireView().findViewById(R.id.wheelViewPager2), 0).requireView();
        Promos.click(wheel, R.id.lotteryDraw);
        Promos.await(() -> p.user.coins > coins);
        // The prize shows once the wheel, started by the reply, has stopped: the clock runs on until then.
        Promos.played(() -> fm.findFragmentByTag("恭喜获得") != null);
        Promos.shown(fm, "恭喜获得");
        assertEquals(0, (int) p.promo.supplyTickets.get(p.user.uid));
        Promos.click(wheel, R.id.lotteryDraw);
        Promos.await(() -> "抽奖券不足".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(wheel.findViewById(R.id.lotteryDraw).isEnabled());
        Promos.click(page.requireView(), R.id.intermediate);
        assertFalse(SignedIn.page(page.requireView().findViewById(R.id.wheelViewPager2), 1).requireView().findViewById(R.id.lotteryDraw).isEnabled());
    }
}
