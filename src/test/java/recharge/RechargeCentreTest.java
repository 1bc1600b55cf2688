package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybelix.SharedApp;
import com.ui.recharge.RechargeActivity;
import com.ui.recharge.RechargeFragment;
import com.ui.recharge.coin.CoinRechargeFragment;
import com.ui.recharge.diamond.DiamondRechargeFragment;
import com.ui.recharge.hoodle.HoodleRechargeFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.route.AppRouter;

import testkit.SignedIn;

/** The recharge centre: its tabs, the packages of each and the pay sheet they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RechargeCentreTest {
    private Shop p;

    @Before
    public void signIn() throws Exception {
        p = new Shop();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Opened on a tab by its name (/home/recharge, as the home chips do), the centre shows that tab and the user's balances. */
    @Test
    public void opensTheNamedTabWithTheBalances() {
        p.user.coins = 1234;
        p.user.diamonds = 56;
        RechargeFragment centre = p.centre("钻石", RechargeFragment.class);
        ViewPager2 pager = centre.requireView().findViewById(R.id.viewPager2);
        Shop.await(() -> pager.getCurrentItem() == 3);
        Shop.await(() -> "56".equals(Shop.text(centre.requireView().findViewById(R.id.commonDiamond), R.id.diamond)));
        assertEquals("1234", Shop.text(centre.requireView().findViewById(R.id.commonCoin), R.id.coin));
        DiamondRechargeFragment diamonds = (DiamondRechargeFragment) SignedIn.page(pager, 3);
        Shop.rows(diamonds.requireView(), R.id.recyclerView, 2);
    }

    /** The marble tab lists its packages; one opens the pay sheet for marbles. */
    @Test
    public void marblePackageOpensThePaySheet() {
        HoodleRechargeFragment tab = p.centre("弹珠", HoodleRechargeFragment.class);
        RecyclerView list = Shop.rows(tab.requireView(), R.id.recyclerView, 2);
        Shop.tap(list, 0);
        View sheet = Shop.root(p.shown("支付"));
        assertEquals("充值弹珠", Shop.text(sheet, R.id.tv_title));
    }

    /**
     * While the machine is chartered (包机) a package opens no pay sheet, in the room's panel
     * (/home/f_game_coin_recharge) or in the centre a room opens (/home/recharge, GameActivity.onRecharge).
     */
    @Test
    public void charterRefusesRecharge() {
        p.open((Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge").withBoolean("is_baoji", true)
                .withString("labelName", "金币").navigation());
        RecyclerView list = Shop.rows(Shop.page(p.activity, CoinRechargeFragment.class).requireView(), R.id.recyclerView, 3);
        Shop.tap(list, 0);
        Shop.toast("包机期间，不允许充值。");
        assertNull(p.activity.getSupportFragmentManager().findFragmentByTag("支付"));

        ShadowToast.reset();
        AppRouter.buildPostcard("/home/recharge").withBoolean("is_baoji", true).navigation();
        RechargeActivity centre = Shop.started(RechargeActivity.class);
        Shop.tap(Shop.rows(Shop.page(centre, CoinRechargeFragment.class).requireView(), R.id.recyclerView, 3), 0);
        Shop.toast("包机期间，不允许充值。");
        assertNull(centre.getSupportFragmentManager().findFragmentByTag("支付"));
    }
}
