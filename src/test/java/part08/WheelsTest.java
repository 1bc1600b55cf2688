package part08;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.gz.common.ui.dialog.LongZhuZhuanPanDialog;
import com.gz.common.ui.dialog.LuckyTreeDialog;
import com.gz.common.ui.dialog.LuckyWheelDialog;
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

/** The spins: money tree, JP wheel, lucky double and the dragon-ball wheel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class WheelsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.server.stop();
    }

    /** Code 15 opens the money tree; its one spin of the day pays a prize, then the button sends to recharge. */
    @Test
    public void moneyTreeSpinsThenRecharge() {
        p.promo.treeDailySpins = 1;
        long coins = p.user.coins;
        p.code("15");
        View tree = Promos.root(ShadowDialog.getLatestDialog());
        assertEquals(LuckyTreeDialog.class, ShadowDialog.getLatestDialog().getClass());
        Promos.await(() -> "GO".equals(Promos.text(tree, R.id.spinButton)));
        Promos.click(tree, R.id.spinButton);
        Promos.await(() -> p.user.coins > coins);
        Promos.await(() -> "去充值".equals(Promos.text(tree, R.id.spinButton)));
    }

    /** Code 20 opens the JP wheel; a spin costs its tickets and pays (the first wheel here holds no blank). */
    @Test
    public void jpWheelSpinCostsTickets() {
        p.promo.put(p.user, "wheel:points", p.promo.wheelCost);
        p.promo.wheelCoins[0] = new long[]{10, 20};
        p.code("20");
        Promos.await(() -> ShadowDialog.getLatestDialog() instanceof LuckyWheelDialog);
        Dialog wheel = ShadowDialog.getLatestDialog();
        Promos.click(Promos.root(wheel), R.id.iv_roll);
        Promos.await(() -> p.promo.get(p.user, "wheel:points") == 0);
        Promos.await(() -> !p.user.ledger.isEmpty());
    }

    /** Code 21 opens lucky double: a roll pays digits × multiplier; once the day's rolls are used the server's refusal shows. */
    @Test
    public void luckyDoubleRolls() {
        p.promo.luckRollsPerDay = 1;
        long coins = p.user.coins;
        p.code("21");
        View dialog = Promos.root(p.shown("好运加倍"));
        Promos.await(() -> "剩余1次数".equals(Promos.text(dialog, R.id.tv_nums)));
        Promos.click(dialog, R.id.iv_choujiang);
        Promos.await(() -> p.user.coins > coins);
        Promos.click(dialog, R.id.iv_choujiang);
        Promos.await(() -> "今日次数已用完".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The room's dragon-ball wheel, opened to roll at once, pays one roll; the next one is refused. */
    @Test
    public void dragonBallAutoRoll() {
        p.promo.luckRollsPerDay = 1;
        long coins = p.user.coins;
        p.show(new LongZhuZhuanPanDialog(p.activity, "m1", 100, true), "龙珠转盘");
        Promos.await(() -> p.user.coins > coins);
        Promos.await(() -> p.promo.get(p.user, "dragon:rolls") == 1);
    }
}
