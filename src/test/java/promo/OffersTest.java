package promo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.NoviceGiftBagDialog;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.newplayer.NewPlayerGiftDialog;

/** The gift offers: relief gift, novice welfare, new-player gift and the daily gift; paid packs only open the pay sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class OffersTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Code 25 with coins left says the gift is off; when broke it lists the offers: the free one pays, a paid one opens the pay sheet. */
    @Test
    public void reliefGiftWhenBroke() {
        p.user.coins = 100;
        p.code("25");
        Promos.await(() -> "活动未开启".equals(ShadowToast.getTextOfLatestToast()));
        p.user.coins = 5;
        p.code("25");
        RecyclerView offers = Promos.list(Promos.root(p.shown("救济礼包")));
        Promos.await(() -> Promos.count(offers) == p.promo.reliefOffers.length);
        Promos.row(offers, 0).findViewById(R.id.btn).performClick();
        Promos.await(() -> p.user.coins == 5 + (long) p.promo.reliefOffers[0][2]);
        Promos.row(offers, 1).findViewById(R.id.btn).performClick();
        p.shown("支付");
        assertEquals(5 + (long) p.promo.reliefOffers[0][2], p.user.coins);
    }

    /** The novice welfare of day one is claimed (the bag closes); opened again it shows it claimed. */
    @Test
    public void noviceWelfareClaimed() {
        long coins = p.user.coins;
        View bag = Promos.root(p.show(new NoviceGiftBagDialog(), "新手福利"));
        Promos.await(() -> "去领取".equals(Promos.text(bag, R.id.tv_status)));
        Promos.click(bag, R.id.tv_status);
        Promos.await(() -> p.user.coins == coins + p.promo.noviceWelfare[0][2]);
        View again = Promos.root(p.show(new NoviceGiftBagDialog(), "新手福利2"));
        Promos.await(() -> "已领取".equals(Promos.text(again, R.id.tv_status)));
    }

    /** Code 24 shows the new-player packs, all of them at 10% off; buying opens the pay sheet and credits nothing unpaid. */
    @Test
    public void newPlayerGiftOpensPaySheet() {
        long coins = p.user.coins;
        p.code("24");
        Promos.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("￥33.3 一键全买", ((NewPlayerGiftDialog) ShadowDialog.getLatestDialog()).buyView.getText().toString());
        Promos.click(Promos.root(ShadowDialog.getLatestDialog()), R.id.iv_buy);
        p.shown("支付");
        assertEquals(coins, p.user.coins);
    }

    /** Code 108 shows today's daily gift; buying opens the pay sheet. */
    @Test
    public void dailyGiftOpensPaySheet() {
        p.code("108");
        View gift = Promos.root(p.shown("每日礼包"));
        Promos.click(gift, R.id.btn);
        p.shown("支付");
    }
}
