package recharge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.recharge.exchange.ExchangeRechargeActivity;
import com.ui.recharge.exchange.ProductFragment;
import com.ui.person.dressup.DressUpDialogFragment;
import com.ui.person.dressup.DressUpPersonalCenterFragment;
import com.ui.recharge.exchange.record.ExchangeRecordActivity;
import com.ui.recharge.exchange.record.ExchangeRecordListFragment;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AppRouter;

/** The exchange mall (兑换商城, /home/exchange_recharge from the hall page): reward cards buy the listed goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class ExchangeMallTest {
    private Shop shop;

    @Before
    public void signIn() throws Exception {
        shop = new Shop();
    }

    @After
    public void stop() {
        shop.end();
    }

    private ExchangeRechargeActivity mall() {
        AppRouter.navigateToPath("/home/exchange_recharge");
        return Shop.started(ExchangeRechargeActivity.class);
    }

    /** 1000 coins are exchanged for 10 reward cards (one, by the + button); the records link lists the exchange. */
    @Test
    public void coinsExchangedForCardsAndRecorded() {
        shop.user.exchangeCards = 25;
        long coins = shop.user.coins;
        ExchangeRechargeActivity mall = mall();
        RecyclerView goods = Shop.rows(Shop.page(mall, ProductFragment.class).requireView(), R.id.recyclerView, 2);
        Shop.tapSettled(goods, 0, R.id.exchangeBtn);
        View dialog = Shop.root(Shop.shown(mall, "兑换"));
        Shop.click(dialog, R.id.add);
        Shop.click(dialog, R.id.exchange);
        // The stand-in logs the exchange last, after the cards and coins.
        Shop.await(() -> shop.user.exchangeLog.size() == 1);
        assertEquals(15, shop.user.exchangeCards);
        assertEquals(coins + 1000, shop.user.coins);

        Shop.click(mall.findViewById(android.R.id.content), R.id.font_exchange_record);
        ExchangeRecordActivity records = Shop.started(ExchangeRecordActivity.class);
        Shop.rows(Shop.page(records, ExchangeRecordListFragment.class).requireView(), R.id.recyclerView, 1);
    }

    /** With exactly the 10 reward cards that 1000 coins cost, the 兑换 button can be tapped and the exchange takes all 10. */
    @Test
    public void cardsEqualToThePriceStillExchange() {
        shop.user.exchangeCards = 10;
        long coins = shop.user.coins;
        ExchangeRechargeActivity mall = mall();
        RecyclerView goods = Shop.rows(Shop.page(mall, ProductFragment.class).requireView(), R.id.recyclerView, 2);
        // As tapSettled, but a disabled button takes no tap (performClick alone would ignore that).
        Shop.await(() -> {
            RecyclerView.ViewHolder holder = goods.findViewHolderForAdapterPosition(0);
            if (goods.hasPendingAdapterUpdates() || goods.isLayoutRequested() || holder == null) return false;
            View button = holder.itemView.findViewById(R.id.exchangeBtn);
            return button.isEnabled() && button.performClick();
        });
        View dialog = Shop.root(Shop.shown(mall, "兑换"));
        Shop.click(dialog, R.id.add);
        Shop.click(dialog, R.id.exchange);
        Shop.await(() -> shop.user.exchangeLog.size() == 1);
        assertEquals(0, shop.user.exchangeCards);
        assertEquals(coins + 1000, shop.user.coins);
    }

    /** A prize sent by post asks for the address first: an empty name is refused, a full address is saved and the prize exchanged. */
    @Test
    public void prizeNeedsADeliveryAddress() {
        shop.user.exchangeCards = 200;
        ExchangeRechargeActivity mall = mall();
        RecyclerView goods = Shop.rows(Shop.page(mall, ProductFragment.class).requireView(), R.id.recyclerView, 2);
        Shop.tapSettled(goods, 1, R.id.exchangeBtn);
        View address = Shop.root(Shop.shown(mall, "实物地址填写"));
        Shop.click(address, R.id.submit);
        Shop.toast("收货人信息不少于两位");
        ((EditText) address.findViewById(R.id.consignee)).setText("张三");
        ((EditText) address.findViewById(R.id.contactNumber)).setText("13800000000");
        ((EditText) address.findViewById(R.id.detailedAddress)).setText("北京市东城区一号");
        Shop.click(address, R.id.submit);
        View dialog = Shop.root(Shop.shown(mall, "兑换"));
        assertArrayEquals(new String[]{"张三", "13800000000", "北京市东城区一号"}, shop.user.address);
        Shop.click(dialog, R.id.add);
        Shop.click(dialog, R.id.exchange);
        Shop.await(() -> shop.user.exchangeLog.size() == 1);
        assertEquals(0, shop.user.exchangeCards);
        assertEquals("北京市东城区一号", ((Map<?, ?>) shop.user.exchangeLog.get(0).get("address_snapshot")).get("detail"));
    }

    /** The personal centre's address (no prize: avatar › 个人中心 › 收货地址) shows the saved one; a changed one is saved and the dialog closes. */
    @Test
    public void savedAddressChanged() {
        shop.user.address = new String[]{"张三", "13800000000", "北京市东城区一号"};
        shop.server.state.personalIcons.retainAll(java.util.List.of("12"));
        DressUpDialogFragment.Companion.newInstance().show(shop.activity.getSupportFragmentManager(), "装扮系统");
        RecyclerView menu = Shop.rows(Shop.page(shop.activity, DressUpPersonalCenterFragment.class).requireView(), R.id.mRecyclerView, 2);
        int entry = "收货地址".equals(Shop.text(menu.findViewHolderForAdapterPosition(0).itemView, R.id.title)) ? 0 : 1;
        Shop.tap(menu, entry);
        View address = Shop.root(shop.shown("实物地址填写"));
        Shop.await(() -> "北京市东城区一号".equals(Shop.text(address, R.id.detailedAddress)));
        ((EditText) address.findViewById(R.id.detailedAddress)).setText("上海市黄浦区二号");
        Shop.click(address, R.id.submit);
        Shop.toast("保存成功");
        assertArrayEquals(new String[]{"张三", "13800000000", "上海市黄浦区二号"}, shop.user.address);
        assertNull(shop.activity.getSupportFragmentManager().findFragmentByTag("实物地址填写"));
    }
}
