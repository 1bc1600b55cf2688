package recharge;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.main.MainActivity;
import com.ui.voucher.CardVoucherActivity;
import com.ui.voucher.CardVoucherChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AppRouter;
import gameserver.State;
import testkit.SignedIn;

/** The bonus coupons (加成券, PC › /home/card_voucher): tabs by use status, "use" goes to the machines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class CardVoucherTest {
    private Shop shop;

    @Before
    public void signIn() throws Exception {
        shop = new Shop();
    }

    @After
    public void stop() {
        shop.end();
    }

    /** The unused tab lists the unused coupons only; "use" on one opens the home page, a second main screen over the first. */
    @Test
    public void unusedCouponsListedAndUsed() {
        SignedIn.build(MainActivity.class).setup();
        long day = 86_400_000L, now = System.currentTimeMillis();
        shop.user.vouchers.add(new State.Voucher("v1", "3号机加成券", "3", "2", now + day));
        shop.user.vouchers.add(new State.Voucher("v2", "5号机加成券", "3", "2", now + 2 * day));
        shop.user.vouchers.add(new State.Voucher("v3", "8号机加成券", "3", "1", now + day));
        AppRouter.navigateToPath("/home/card_voucher");
        CardVoucherActivity coupons = Shop.started(CardVoucherActivity.class);
        RecyclerView list = Shop.rows(Shop.page(coupons, CardVoucherChildFragment.class).requireView(), R.id.mRecyclerView, 2);
        Shop.tapSettled(list, 1, R.id.goto_use);
        Shop.started(MainActivity.class);
    }
}
