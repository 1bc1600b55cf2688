package recharge;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayFragment;
import com.gz.common.ui.utils.GameActivities;
import com.sybelix.SharedApp;
import com.sybelix.config.ActivityTypeEnum;
import com.ui.recharge.diamond.DiamondRechargeFragment;
import com.ui.recharge.game.GameLotteryRechargeDialogFragment;
import com.ui.recharge.lottery.LotteryRechargeFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.route.AppRouter;

/** The recharge the rooms and the lobby open: the in-room panel, its dialog form, the marble sheet and the points panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomRechargeTest {
    private Shop shop;

    @Before
    public void signIn() throws Exception {
        shop = new Shop();
    }

    @After
    public void stop() {
        shop.end();
    }

    /** A room opens the panel (/home/f_game_coin_recharge) on the tab it names: the diamond packages show. */
    @Test
    public void roomPanelOpensOnTheNamedTab() {
        Fragment panel = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge").withString("labelName", "钻石").navigation();
        shop.open(panel);
        ViewPager2 pager = panel.requireView().findViewById(R.id.viewPager2);
        Shop.await(() -> pager.getCurrentItem() == 2);
        Shop.rows(Shop.page(shop.activity, DiamondRechargeFragment.class).requireView(), R.id.recyclerView, 2);
    }

    /** Too few coins at a machine's door open the dialog form (/home/df_game_coin_recharge) on 豪华连购: its tiers show. */
    @Test
    public void lobbyDialogOpensOnLuxury() {
        Bundle args = new Bundle();
        args.putString("labelName", "豪华连购");
        AppRouter.showDialogFragment("/home/df_game_coin_recharge", args, shop.activity.getSupportFragmentManager(), "游戏内 弹珠商城");
        ViewPager2 pager = Shop.root(shop.shown("游戏内 弹珠商城")).findViewById(R.id.viewPager2);
        Shop.await(() -> pager.getCurrentItem() == 1);
        Shop.rows(Shop.page(shop.activity, HaoHuaPayFragment.class).requireView(), R.id.title_rlv, 2);
    }

    /** Too few marbles open the marble sheet (/home/df_game_hoodle_recharge): a package opens the pay sheet for marbles. */
    @Test
    public void marbleSheetPaysForMarbles() {
        AppRouter.showDialogFragmentByPath("/home/df_game_hoodle_recharge", shop.activity.getSupportFragmentManager(), "游戏内 弹珠商城");
        View sheet = Shop.root(shop.shown("游戏内 弹珠商城"));
        Shop.tap(Shop.rows(sheet, R.id.mRecyclerView, 2), 1);
        assertEquals("充值弹珠", Shop.text(Shop.root(shop.shown("支付")), R.id.tv_title));
    }

    /** A room's points panel (/home/f_game_lottery_recharge) shows the points and coins; its page offers the coins the points buy. */
    @Test
    public void roomPointsPanel() {
        shop.user.points = 125;
        shop.user.coins = 300;
        Fragment panel = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge").withBoolean("is_baoji", false).navigation();
        View view = shop.open(panel).requireView();
        Shop.await(() -> "125".equals(Shop.text(view.findViewById(R.id.commonLottery), R.id.lottery)));
        assertEquals("300", Shop.text(view.findViewById(R.id.commonCoin), R.id.coin));
        View page = Shop.page(shop.activity, LotteryRechargeFragment.class).requireView();
        Shop.await(() -> "12".equals(Shop.text(page, R.id.coin)));
    }

    /** The points panel's dialog form (nothing opens it; its route is unused) shows the points the same way. */
    @Test
    public void pointsDialogShowsThePoints() {
        shop.user.points = 125;
        GameLotteryRechargeDialogFragment.newInstance(false).show(shop.activity.getSupportFragmentManager(), "积分");
        View dialog = Shop.root(shop.shown("积分"));
        Shop.await(() -> "125".equals(Shop.text(dialog.findViewById(R.id.commonLottery), R.id.lottery)));
        Shop.page(shop.activity, LotteryRechargeFragment.class);
    }

    /** A room's 豪华连购 icon (GameActivities.openActivity(HAOHUAPAY)) opens the dialog form: its tiers show, a tier opens the pay sheet. */
    @Test
    public void luxuryDialogFromTheRoom() {
        GameActivities.openActivity(ActivityTypeEnum.HAOHUAPAY, shop.activity);
        View dialog = Shop.root(shop.shown("豪华连购"));
        Shop.rows(dialog, R.id.title_rlv, 2);
        Shop.click(dialog, R.id.iv_buy);
        shop.shown("支付");
    }
}
