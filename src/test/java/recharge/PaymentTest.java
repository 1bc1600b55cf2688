package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.ui.dialog.SixPayDialog;
import com.sybelix.SharedApp;
import com.ui.recharge.coin.CoinRechargeFragment;
import com.ui.recharge.gift.NewGiftRechargeFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import gameserver.Call;
import gameserver.State;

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
        p.end();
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
        CoinRechargeFragment tab = p.centre("金币", CoinRechargeFragment.class);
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

    /**
     * The pay sheet picks the first coupon the price allows; in the coupon list (RechargeCouponDialog)
     * one the price does not allow is refused, "no coupon" is chosen instead and the order goes without one.
     */
    @Test
    public void couponChosenForTheOrder() {
        long day = 86_400_000L;
        State.Voucher small = new State.Voucher("c1", "10%加成券", "1", "2", System.currentTimeMillis() + day);
        small.num = 10;
        State.Voucher big = new State.Voucher("c2", "60%加成券", "1", "2", System.currentTimeMillis() + day);
        big.num = 60;
        p.user.vouchers.add(small);
        p.user.vouchers.add(big);
        CoinRechargeFragment tab = p.centre("金币", CoinRechargeFragment.class);
        Shop.tap(Shop.rows(tab.requireView(), R.id.recyclerView, 3), 0);
        DialogFragment pay = p.shown("支付");
        View sheet = Shop.root(pay);
        Shop.await(() -> "10%加成券 >".equals(Shop.text(sheet, R.id.tv_coupon_name)));
        Shop.click(sheet, R.id.ll_yhq);
        Shop.await(() -> pay.getChildFragmentManager().findFragmentByTag("充值优惠券") != null);
        View list = Shop.root((DialogFragment) pay.getChildFragmentManager().findFragmentByTag("充值优惠券"));
        RecyclerView coupons = list.findViewById(R.id.rlv);
        Shop.await(() -> coupons.findViewHolderForAdapterPosition(2) != null);
        Shop.tap(coupons, 2);
        Shop.toast("¥98以上商品才可使用此加成券");
        Shop.tap(coupons, 0);
        Shop.click(list, R.id.tv_confirm);
        assertEquals("不使用优惠券", Shop.text(sheet, R.id.tv_coupon_name));
        Shop.click(sheet, R.id.tv_ali_pay);
        Shop.await(() -> p.server.state.orders.size() == 1);
        assertEquals("0", p.server.state.orders.get(0).voucherId);
    }

    /** The pay sheet of the first gift pack in the recharge centre. */
    private DialogFragment giftPackPaySheet() {
        View tab = p.centre("连续礼包", NewGiftRechargeFragment.class).requireView();
        Shop.tap(Shop.rows(tab, R.id.recyclerView, 3), 0);
        return p.shown("支付");
    }

    /** The generic pay sheet (a gift pack's) hands its UnionPay order to the app's pay handler: the pay page is cancelled and adds nothing. */
    @Test
    public void giftPackUnionPayGoesThroughThePayHandler() {
        unionPayWalletInstalled();
        long coins = p.user.coins;
        Shop.click(Shop.root(giftPackPaySheet()), R.id.tv_ysf_pay);
        Shop.toast("支付取消");
        assertEquals("61", p.server.state.orders.get(0).listId);
        assertEquals("union_payApp.do", p.server.state.orders.get(0).path);
        assertEquals(coins, p.user.coins);
    }

    /** The server out of reach when a gift pack is paid: the pay sheet closed as the order went, and the failure shows on the screen. */
    @Test
    public void unionPayOrderThatCannotBeSentShowsTheFailure() {
        payGiftPackWhileTheServerIsDown(R.id.tv_ysf_pay);
    }

    @Test
    public void aliPayOrderThatCannotBeSentShowsTheFailure() {
        payGiftPackWhileTheServerIsDown(R.id.tv_ali_pay);
    }

    private void payGiftPackWhileTheServerIsDown(int button) {
        View sheet = Shop.root(giftPackPaySheet());
        p.server.stop();
        Shop.click(sheet, button);
        Shop.toast("All retry attempts failed 3");
    }

    /** An Alipay order the server refuses, after the pay sheet has closed: the refusal shows. */
    @Test
    public void aliPayOrderRefusedShowsTheRefusal() {
        p.server.on("ali_pay.do", c -> {
            throw Call.refuse("商品已下架");
        });
        Shop.click(Shop.root(giftPackPaySheet()), R.id.tv_ali_pay);
        Shop.toast("商品已下架");
    }

    /** A WeChat order, the pay sheet closed while it is on its way, and the server then down: the failure finds the sheet closed. */
    @Test
    public void weChatOrderFailingAfterTheSheetIsClosed() {
        CountDownLatch answered = new CountDownLatch(1);
        p.server.on("kq_payApp.do", c -> {
            try {
                answered.await();
            } catch (InterruptedException stopped) {
                // the server went down with the order unanswered
            }
            return Map.of();
        });
        DialogFragment pay = giftPackPaySheet();
        View sheet = Shop.root(pay);
        Shop.click(sheet, R.id.tv_wechat_pay);
        Shop.click(sheet, R.id.iv_close);
        p.server.stop();
        Shop.settle();
        assertFalse(pay.isAdded());
    }

    /** The pay sheet open when its screen is made anew (turned, or its process restored): the sheet, whose product went with the old screen, closes. */
    @Test
    public void paySheetClosesWhenTheScreenIsMadeAnew() {
        new RechargeDialog("61", "6", "支付", "礼包", "1").show(p.activity.getSupportFragmentManager(), "支付");
        p.shown("支付");
        FragmentActivity screen = p.recreate();
        Shop.await(() -> screen.getSupportFragmentManager().findFragmentByTag("支付") == null);
    }

    /** The image ad (SixPayDialog, which nothing opens): close only closes; a tap on the picture closes it and starts the payment. */
    @Test
    public void imageAdStartsThePayment() {
        int[] paid = {0};
        SixPayDialog closed = new SixPayDialog(p.activity, p.server.domain() + "/img/ad.png");
        closed.setPayImpl(() -> paid[0]++);
        closed.show();
        closed.findViewById(R.id.iv_close).performClick();
        SixPayDialog ad = new SixPayDialog(p.activity, p.server.domain() + "/img/ad.png");
        ad.setPayImpl(() -> paid[0]++);
        ad.show();
        ad.findViewById(R.id.iv_tk_img).performClick();
        assertFalse(closed.isShowing() || ad.isShowing());
        assertEquals(1, paid[0]);
    }
}
