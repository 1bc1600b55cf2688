package promo;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.ui.dialog.XuHangHaoLiDialog;
import com.gz.common.ui.dialog.slyzDialog.SlyzDialog;
import com.gz.common.ui.utils.GameActivities;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.sybelix.config.ActivityTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import gameserver.PromoEndpoints;
import gameserver.State;

import testkit.SignedIn;

/** The growth piggy bank, the money box's records, the carnival, the consecutive-day gift, 时来运转, the relief gift's details and the VIP upgrade gift. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class GiftsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Code 27 opens the growth piggy bank: a full level is emptied into the coins and the bank moves up a level. */
    @Test
    public void growthPiggyEmptiedWhenFull() {
        p.promo.put(p.user, "piggy:coins", p.promo.piggyLevels[0]);
        long coins = p.user.coins;
        p.code("27");
        View bank = Promos.root(p.shown(""));
        assertEquals("LV1", Promos.text(bank, R.id.tv_leftlevel));
        Promos.click(bank, R.id.tv_get);
        Promos.await(() -> p.user.coins == coins + p.promo.piggyLevels[0]);
        p.shown("恭喜获得").requireView().performClick();
        Promos.await(() -> "LV2".equals(Promos.text(bank, R.id.tv_leftlevel)));
    }

    /** The money box's 明细 (code 16) pages through the deposits, five a page. */
    @Test
    public void moneyBoxRecordsPaged() {
        for (int i = 1; i <= 7; i++) PromoEndpoints.deposit(p.server.state, p.user, 10 * i, "充值奖励");
        p.code("16");
        Promos.click(Promos.root(p.shown("小猪福利罐")), R.id.tv_mingxi);
        View records = Promos.root(ShadowDialog.getLatestDialog());
        Promos.await(() -> "1/2".equals(Promos.text(records, R.id.page)));
        assertEquals(5, Promos.count(Promos.list(records)));
        Promos.click(records, R.id.pageright);
        Promos.await(() -> "2/2".equals(Promos.text(records, R.id.page)));
        assertEquals(2, Promos.count(Promos.list(records)));
    }

    /** Code 29 opens the carnival on day one: its task, done (1 of 1), pays once and then shows claimed. */
    @Test
    public void carnivalDayClaimed() {
        long coins = p.user.coins;
        p.code("29");
        ViewPager2 days = p.shown("7日狂欢礼").requireView().findViewById(R.id.viewPager2);
        RecyclerView tasks = SignedIn.page(days, 0).requireView().findViewById(R.id.recyclerView);
        Promos.await(() -> Promos.count(tasks) == 1);
        assertEquals("(1/1)", Promos.text(Promos.row(tasks, 0), R.id.titleProgress));
        Promos.row(tasks, 0).findViewById(R.id.btn).performClick();
        Promos.await(() -> p.user.coins == coins + 10);
        p.shown("恭喜获得").requireView().performClick();
        Promos.await(() -> "已领取".equals(Promos.text(Promos.row(tasks, 0), R.id.btn)));
    }

    /** The consecutive-day gift (openActivity(XuHangHaoLi)): the box of a day bought opens once; today's pack opens the pay sheet. */
    @Test
    public void consecutiveDayGiftBoxAndPack() {
        p.promo.put(p.user, "xuhang:days", 1);
        long coins = p.user.coins, box = PromoEndpoints.XUHANG_DAYS[0][3];
        GameActivities.openActivity(ActivityTypeEnum.XuHangHaoLi, p.activity);
        XuHangHaoLiDialog gift = (XuHangHaoLiDialog) p.shown("续航好礼");
        RecyclerView days = Promos.list(Promos.root(gift));
        Promos.await(() -> Promos.count(days) == PromoEndpoints.XUHANG_DAYS.length);
        Promos.row(days, 0).findViewById(R.id.tv_box).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Promos.await(() -> p.user.coins == coins + box);
        p.shown("恭喜获得").requireView().performClick();
        gift.getButton.performClick();
        p.shown("支付");
        assertEquals(coins + box, p.user.coins);
    }

    /** 时来运转 by a room's icon: starting with no prize picked is refused; JP1 picked costs its bet; a hit is claimed when the challenge ends. */
    @Test
    public void slyzStartedThenClaimed() throws Exception {
        p.promo.slyzMinutes = 0;
        State.Promotion promotion = new State.Promotion(ActivityTypeEnum.Slyz.getIndex());
        promotion.iconInGames.add(9026);
        p.server.state.promotions.add(promotion);
        p.server.state.machines.add(new State.Machine("69", "龙珠魔术师 1号", 9026, "2", 5, "1", "推币机"));
        FragmentActivity room = p.room("69");
        FragmentManager fm = room.getSupportFragmentManager();
        long coins = p.user.coins;
        Promos.click(Promos.root(room), R.id.slyz);
        SlyzDialog slyz = (SlyzDialog) Promos.shown(fm, "时来运转");
        slyz.getBinding().ivBuy.performClick();
        assertEquals("请选择预测奖项", ShadowToast.getTextOfLatestToast());
        slyz.getBinding().includeRewardtype.reward0.getRoot().performClick();
        slyz.getBinding().ivBuy.performClick();
        Promos.await(() -> p.user.coins == coins - 100 && fm.findFragmentByTag("时来运转") == null);
        p.promo.slyzHits.put(p.user.uid, List.of(4));
        Promos.click(Promos.root(room), R.id.slyz);
        SlyzDialog claim = (SlyzDialog) Promos.shown(fm, "时来运转");
        Promos.await(() -> "领取".equals(claim.getBinding().tvBuy.getText().toString()));
        claim.getBinding().ivBuy.performClick();
        Promos.await(() -> p.user.coins == coins - 100 + 300);
    }

    /** The relief gift's 详情 of an offer (code 25, broke) lists what each VIP level adds. */
    @Test
    public void reliefGiftDetailsListVipExtras() {
        p.user.coins = 5;
        p.code("25");
        RecyclerView offers = Promos.list(Promos.root(p.shown("救济礼包")));
        Promos.await(() -> Promos.count(offers) == p.promo.reliefOffers.length);
        Promos.click(Promos.row(offers, 1), R.id.details);
        RecyclerView extras = Promos.list(Promos.root(p.shown("详情")));
        Promos.await(() -> Promos.count(extras) == 3);
        assertEquals(String.valueOf((int) (p.promo.reliefOffers[1][2] * 2 / 10)), Promos.text(Promos.row(extras, 1), R.id.titleRelief));
    }

    /** Code 50003 shows the gift that lifts the user one VIP level; buying opens the pay sheet and credits nothing unpaid. */
    @Test
    public void upgradeGiftOpensPaySheet() {
        p.user.vipLevel = 2;
        long coins = p.user.coins;
        p.code("50003");
        View gift = Promos.root(p.shown("直升礼包"));
        assertEquals("¥" + p.promo.upgradeGiftPrice + "元购买", Promos.text(gift, R.id.tv_pay));
        Promos.click(gift, R.id.tv_pay);
        p.shown("支付");
        assertEquals(coins, p.user.coins);
    }
}
