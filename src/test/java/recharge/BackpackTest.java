package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.recharge.backpack.BackpackFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.route.AppRouter;

import testkit.SignedIn;

/** The room's props shop and backpack (/home/f_backpack) and the machine lock they start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class BackpackTest {
    private Shop shop;

    @Before
    public void signIn() throws Exception {
        shop = new Shop();
    }

    @After
    public void stop() {
        shop.end();
    }

    /** The props page as a room opens it (/home/f_backpack) for its machine. */
    private Fragment backpack() {
        return shop.open((Fragment) AppRouter.buildPostcard("/home/f_backpack").withString("machineId", "m1").navigation());
    }

    /** The tab's list, once it shows the rows. */
    private RecyclerView tab(int i, int rows) {
        return Shop.rows(SignedIn.page(shop.activity.findViewById(R.id.viewPager2), i).requireView(), R.id.recyclerView, rows);
    }

    /**
     * A lock card bought with diamonds locks the machine; the lock dialog it opens
     * (/home/df_lock_machine) ends the lock early after the warning.
     */
    @Test
    public void lockCardBoughtAndStopped() {
        shop.user.diamonds = 100;
        backpack();
        RecyclerView store = tab(0, shop.server.state.gadgets.size());
        Shop.tap(store, 0);
        store.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.use).performClick();
        ShadowLooper.idleMainLooper();
        Shop.click(Shop.root(shop.shown("使用道具")), R.id.use);
        View lock = Shop.root(shop.shown("锁机中"));
        assertEquals("m1", shop.user.lockedMachineId);
        assertEquals(50, shop.user.diamonds);
        Shop.click(lock, R.id.exit);
        Shop.click(Shop.root(shop.shown("提示")), R.id.confirm);
        Shop.await(() -> shop.user.lockedMachineId == null);
    }

    /** The backpack tab lists the props the user holds. */
    @Test
    public void backpackListsHeldProps() {
        shop.user.gadgets.put(1L, 2);
        shop.user.gadgets.put(2L, 1);
        backpack();
        ((androidx.viewpager2.widget.ViewPager2) shop.activity.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        tab(1, 2);
        assertNull(shop.user.lockedMachineId);
    }

    /** The props page shows its store again when its screen is made anew (rotation, restored process). */
    @Test
    public void storeShowsAgainWhenTheScreenIsMadeAnew() {
        backpack();
        tab(0, shop.server.state.gadgets.size());
        FragmentActivity screen = shop.recreate();
        View page = Shop.page(screen, BackpackFragment.class).requireView();
        Shop.rows(SignedIn.page(page.findViewById(R.id.viewPager2), 0).requireView(), R.id.recyclerView, shop.server.state.gadgets.size());
    }
}
