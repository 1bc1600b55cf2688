package part07;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.ui.recharge.coin.CoinRechargeFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Paying for a package: an order is made on the chosen channel, and only a paid answer may add anything. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class PaymentTest {
    private Shop p;

    @Before
    public void signIn() throws Exception {
        p = new Shop();
        // The pay channels come with the index data (MainActivity), here WeChat mini, Alipay, UnionPay.
        p.server.state.payway = "1#2#3";
        AppGlobals.setPaywayChannels(p.server.state.payway);
    }

    @After
    public void stop() {
        p.server.stop();
    }

    /** The UnionPay wallet is on the device: its pay page opens for "upwallet://pay". */
    private static void unionPayWalletInstalled() {
        ComponentName wallet = new ComponentName("com.unionpay", "com.unionpay.PayActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wallet);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upwallet");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wallet, filter);
    }

    /** The coin tab lists the packages; a UnionPay order from the pay sheet is cancelled on the pay page and adds nothing. */
    @Test
    public void unionPayCancelledKeepsTheBalance() throws Exception {
        unionPayWalletInstalled();
        long coins = p.user.coins;
        CoinRechargeFragment tab = p.open(CoinRechargeFragment.newInstance());
        RecyclerView list = Shop.rows(tab.requireView(), R.id.recyclerView, 3);
        Shop.tap(list, 1);
        View sheet = Shop.root(p.shown("支付"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_ysf_pay).getVisibility());
        Shop.click(sheet, R.id.tv_ysf_pay);
        Shop.toast("支付取消");
        assertEquals(1, p.server.state.orders.size());
        assertEquals("12", p.server.state.orders.get(0).listId);
        assertEquals("union_payApp.do", p.server.state.orders.get(0).path);
        assertEquals(coins, p.user.coins);
    }
}
