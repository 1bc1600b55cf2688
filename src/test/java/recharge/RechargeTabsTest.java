package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.ui.recharge.IntegralExchangeFragment;
import com.ui.recharge.card.BuyCardDialog;
import com.ui.recharge.card.CardRechargeFragment;
import com.ui.recharge.card.NewCardRechargeFragment;
import com.ui.recharge.card.RenewCardDialog;
import com.ui.recharge.gift.GiftRechargeFragment;
import com.ui.recharge.gift.NewGiftRechargeFragment;
import com.ui.recharge.lottery.LotteryRechargeFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import gameserver.PromoEndpoints;

/** The recharge centre's other tabs: luxury purchase, week/month cards, gift packs, points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RechargeTabsTest {
    private Shop p;

    @Before
    public void signIn() throws Exception {
        p = new Shop();
        p.server.state.payway = "1#2";
        AppGlobals.setPaywayChannels(p.server.state.payway);
    }

    @After
    public void stop() {
        p.end();
    }

    private void claimed(long coins) {
        p.shown("恭喜获得");
        assertEquals(coins, p.user.coins);
    }

    /** 豪华连购: the tiers are listed, today's free coins are claimed, a tier opens the pay sheet. */
    @Test
    public void luxuryPurchase() {
        long coins = p.user.coins;
        View tab = p.centre("豪华连购", HaoHuaPayFragment.class).requireView();
        Shop.rows(tab, R.id.title_rlv, 2);
        View free = tab.findViewById(R.id.include_free);
        Shop.await(() -> free.getVisibility() == View.VISIBLE);
        free.performClick();
        claimed(coins + p.server.state.dailyFreeCoins);
        Shop.click(tab, R.id.iv_buy);
        p.shown("支付");
    }

    /** 豪华连购: the week's reset countdown shows its whole days (the stand-in resets in 7 days). */
    @Test
    public void luxuryCountdownShowsTheDays() {
        View tab = p.centre("豪华连购", HaoHuaPayFragment.class).requireView();
        Shop.await(() -> !Shop.text(tab, R.id.tv_time).isEmpty());
        String shown = Shop.text(tab, R.id.tv_time);
        assertTrue(shown, shown.matches("重置倒计时：(7天00:00:00|6天23:\\d\\d:\\d\\d)"));
    }

    /** 周月卡: a held card's coins are claimed once a day; one not held is bought, or renewed, through an order only. */
    @Test
    public void weekAndMonthCards() {
        p.user.cards.put("42", 30);
        long coins = p.user.coins;
        View tab = p.centre("周月卡", NewCardRechargeFragment.class).requireView();
        RecyclerView cards = Shop.rows(tab, R.id.recyclerView, 2);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_buy).performClick();
        claimed(coins + 150);

        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_buy).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy instanceof BuyCardDialog);
        buy.findViewById(R.id.tv_zhifubao).performClick();
        Shop.toast("支付宝客户端未安装！");
        assertEquals("41", p.server.state.orders.get(0).listId);
        assertEquals("ali_pay.do", p.server.state.orders.get(0).path);
        assertFalse(p.user.cards.containsKey("41"));

        // The held card offers its renewal; the one not held does not.
        assertEquals(View.INVISIBLE, cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.include_xufei).getVisibility());
        View renewal = cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.include_xufei);
        assertEquals(View.VISIBLE, renewal.getVisibility());
        renewal.findViewById(R.id.tvQuxufei).performClick();
        Dialog renew = ShadowDialog.getLatestDialog();
        assertTrue(renew instanceof RenewCardDialog);
        assertEquals("9.0折", Shop.text(renew.getWindow().getDecorView(), R.id.tvXuka));
        assertTrue(Shop.text(renew.getWindow().getDecorView(), R.id.tvTip1).contains("剩余4500币 分30天"));
        renew.findViewById(R.id.tv_weixin).performClick();
        Shop.await(() -> p.server.state.orders.size() == 2);
        assertEquals("42", p.server.state.orders.get(1).listId);
        assertEquals(Integer.valueOf(30), p.user.cards.get("42"));
    }

    /** 连续礼包: the days' packs are listed, today's free coins are claimed, a pack opens the pay sheet. */
    @Test
    public void giftPacks() {
        long coins = p.user.coins;
        View tab = p.centre("连续礼包", NewGiftRechargeFragment.class).requireView();
        RecyclerView days = Shop.rows(tab, R.id.recyclerView, 3);
        Shop.await(() -> tab.findViewById(R.id.iv_freebg).getVisibility() == View.VISIBLE);
        Shop.click(tab, R.id.iv_freebg);
        claimed(coins + p.server.state.dailyFreeCoins);
        Shop.tap(days, 0);
        p.shown("支付");
    }

    /** 积分: the points that make whole coins are exchanged for them. */
    @Test
    public void pointsTab() {
        p.user.points = 125;
        long coins = p.user.coins;
        View tab = p.centre("积分", LotteryRechargeFragment.class).requireView();
        Shop.await(() -> "12".equals(Shop.text(tab, R.id.coin)));
        assertEquals("120", Shop.text(tab, R.id.lottery));
        Shop.click(tab, R.id.convert);
        claimed(coins + 12);
        assertEquals(5, p.user.points);
    }

    /** The centre's points panel refuses more coins than the points buy, then exchanges what they buy. */
    @Test
    public void pointsPanelRefusesTooManyCoins() {
        p.user.points = 50;
        long coins = p.user.coins;
        View panel = p.centre("金币", IntegralExchangeFragment.class).requireView();
        EditText amount = panel.findViewById(R.id.tv_coin);
        Shop.await(() -> "5".equals(amount.getText().toString()));
        amount.setText("6");
        Shop.click(panel, R.id.tv_confirm);
        Shop.toast("兑换金币超出最大数");
        amount.setText("5");
        Shop.click(panel, R.id.tv_confirm);
        Shop.toast("兑换成功，获得5金币");
        assertEquals(coins + 5, p.user.coins);
        assertEquals(0, p.user.points);
    }

    /** The old card page (CardRechargeFragment, which nothing opens): a held card's coins are claimed; one not held opens the purchase. */
    @Test
    public void oldCardPage() {
        p.user.cards.put("42", 30);
        long coins = p.user.coins;
        RecyclerView cards = Shop.rows(p.open(CardRechargeFragment.newInstance()).requireView(), R.id.recyclerView, 2);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_buy).performClick();
        Shop.await(() -> p.user.coins == coins + 150);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_buy).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyCardDialog);
    }

    /** The old gift page (GiftRechargeFragment, which nothing opens): the days' packs are listed, today's opens the pay sheet. */
    @Test
    public void oldGiftPage() {
        RecyclerView days = Shop.rows(p.open(GiftRechargeFragment.newInstance()).requireView(), R.id.recyclerView, 3);
        Shop.tap(days, 0);
        p.shown("支付");
    }

    /** The old gift page, left before its state's refused reply: the reply to the page no longer shown is let go. */
    @Test
    public void oldGiftPageLeftBeforeItsStateFails() {
        p.server.state.failing.add("query_rc_gift_detail.do");
        GiftRechargeFragment gift = GiftRechargeFragment.newInstance();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gift).commitNow();
        p.activity.getSupportFragmentManager().beginTransaction().remove(gift).commitNow();
        Shop.settle();
    }

    /** The old gift page, left right after a box of a day bought is tapped: its reply, refused or then opened, to the page no longer shown is let go. */
    @Test
    public void oldGiftPageLeftBeforeTheBoxOpens() {
        PromoEndpoints.promo(p.server.state).put(p.user, "xuhang:days", 1);
        long coins = p.user.coins;
        p.server.state.failing.add("get_rc_gift_treasure_box.do");
        leaveRightAfterTheBox();
        p.server.state.failing.clear();
        leaveRightAfterTheBox();
        assertEquals(coins + PromoEndpoints.XUHANG_DAYS[0][3], p.user.coins);
    }

    private void leaveRightAfterTheBox() {
        GiftRechargeFragment gift = p.open(GiftRechargeFragment.newInstance());
        Shop.rows(gift.requireView(), R.id.recyclerView, 3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_box).performClick();
        p.activity.getSupportFragmentManager().beginTransaction().remove(gift).commitNow();
        Shop.settle();
    }
}
