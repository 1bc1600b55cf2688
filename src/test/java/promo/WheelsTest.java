package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import gameserver.State;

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
        p.end();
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

    /** A JP wheel spin whose jackpot refresh is refused: the refusal shows, and the wheel spins again. */
    @Test
    public void jpWheelSpinsAgainAfterAFailedRefresh() {
        p.promo.put(p.user, "wheel:points", 2L * p.promo.wheelCost);
        p.code("20");
        Promos.await(() -> ShadowDialog.getLatestDialog() instanceof LuckyWheelDialog);
        View wheel = Promos.root(ShadowDialog.getLatestDialog());
        p.server.state.failing.add("jp_lottery_detail.do");
        Promos.click(wheel, R.id.iv_roll);
        Promos.played(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        Promos.click(wheel, R.id.iv_roll);
        Promos.await(() -> p.promo.get(p.user, "wheel:points") == 0);
    }

    /** The JP wheel closed without a spin: its idle wheels stop turning. */
    @Test
    public void jpWheelStopsTurningOnceClosed() {
        // Frames come only as the clock runs on, one for each idle step.
        ShadowChoreographer.setPaused(true);
        p.code("20");
        Promos.await(() -> ShadowDialog.getLatestDialog() instanceof LuckyWheelDialog);
        LuckyWheelDialog wheel = (LuckyWheelDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the wheels' first frame
        Promos.click(Promos.root(wheel), R.id.ly);
        float angle = wheel.wheelOne.getRotation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(angle, wheel.wheelOne.getRotation(), 0f);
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

    /** A dragon-ball room (龙珠魔术师), entered as the lobby enters it. */
    private FragmentActivity dragonBallRoom() throws Exception {
        p.server.state.machines.add(new State.Machine("69", "龙珠魔术师 1号", 9026, "2", 5, "1", "推币机"));
        return p.room("69");
    }

    /** The dragon-ball wheel, opened by the room's icon. */
    private static View dragonBallWheel(FragmentActivity room) {
        Promos.click(Promos.root(room), R.id.longZhuZhuanPanFl);
        return Promos.shown(room.getSupportFragmentManager(), "龙珠转盘").requireView();
    }

    /** In a dragon-ball room (龙珠魔术师, entered as the lobby enters it) the wheel's icon opens the dragon-ball wheel; its roll pays once. */
    @Test
    public void dragonBallRollFromRoom() throws Exception {
        FragmentActivity room = dragonBallRoom();
        p.promo.luckRollsPerDay = 1;
        long coins = p.user.coins;
        View wheel = dragonBallWheel(room);
        Promos.click(wheel, R.id.iv_choujiang);
        Promos.await(() -> p.user.coins > coins);
        Promos.await(() -> p.promo.get(p.user, "dragon:rolls") == 1);
    }

    /** A dragon-ball wheel whose data holds special digits opens as well, and its roll pays. */
    @Test
    public void dragonBallWithSpecialDigits() throws Exception {
        p.server.on("dragonBall_lottery_detail.do", c -> Map.of("skip_url", "", "announces", List.of(), "rule_text", "",
                "hundreds_digit", Map.of("status", 0, "unlock_info", "VIP1解锁"), "special_digit_list", List.of("*1", "*2"), "times", 1));
        FragmentActivity room = dragonBallRoom();
        long coins = p.user.coins;
        View wheel = dragonBallWheel(room);
        Promos.await(() -> "剩余1次数".equals(Promos.text(wheel, R.id.tv_nums)));
        Promos.click(wheel, R.id.iv_choujiang);
        Promos.await(() -> p.user.coins > coins);
    }

    /** The dragon-ball wheel closed before its data arrives: the data finds it closed, and the wheel opens again. */
    @Test
    public void dragonBallClosedBeforeItsData() throws Exception {
        FragmentActivity room = dragonBallRoom();
        // The server answers once the wheel is closed.
        synchronized (p.server.state) {
            Promos.click(dragonBallWheel(room), R.id.iv_close);
        }
        Promos.settle();
        View wheel = dragonBallWheel(room);
        Promos.await(() -> "剩余3次数".equals(Promos.text(wheel, R.id.tv_nums)));
    }

    /** A dragon-ball spin with the day's rolls used up, the wheel closed before the server's refusal: the refusal finds it closed. */
    @Test
    public void dragonBallSpinRefusedAfterTheWheelIsClosed() throws Exception {
        p.promo.luckRollsPerDay = 0;
        FragmentActivity room = dragonBallRoom();
        View wheel = dragonBallWheel(room);
        Promos.await(() -> "剩余0次数".equals(Promos.text(wheel, R.id.tv_nums)));
        // The server answers once the wheel is closed.
        synchronized (p.server.state) {
            Promos.click(wheel, R.id.iv_choujiang);
            Promos.click(wheel, R.id.iv_close);
        }
        Promos.settle();
        assertNull(room.getSupportFragmentManager().findFragmentByTag("龙珠转盘"));
    }

    /** A spin tapped before the dragon-ball wheel's data arrives rolls nothing; once the data is in, the spin rolls. */
    @Test
    public void dragonBallSpinBeforeItsData() throws Exception {
        // The data is answered once a spin has rolled, or after three seconds with none.
        p.server.on("dragonBall_lottery_detail.do", c -> {
            for (int i = 0; i < 30 && p.promo.get(p.user, "dragon:rolls") == 0; i++) {
                try {
                    c.state.wait(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            return Map.of("skip_url", "", "hundreds_digit", Map.of("status", 0, "unlock_info", "VIP1解锁"), "times", 1);
        });
        FragmentActivity room = dragonBallRoom();
        View wheel = dragonBallWheel(room);
        Promos.click(wheel, R.id.iv_choujiang);
        Promos.await(() -> "剩余1次数".equals(Promos.text(wheel, R.id.tv_nums)));
        assertEquals(0, p.promo.get(p.user, "dragon:rolls"));
        Promos.click(wheel, R.id.iv_choujiang);
        Promos.await(() -> p.promo.get(p.user, "dragon:rolls") == 1);
    }

    /** The dragon-ball wheel open when its screen is made anew (turned, or its process restored): the wheel, whose machine went with the old screen, closes. */
    @Test
    public void dragonBallWheelClosesWhenTheScreenIsMadeAnew() {
        p.show(new LongZhuZhuanPanDialog(p.activity, "69", 5, false), "龙珠转盘");
        FragmentActivity screen = p.recreate();
        Promos.await(() -> screen.getSupportFragmentManager().findFragmentByTag("龙珠转盘") == null);
    }
}
