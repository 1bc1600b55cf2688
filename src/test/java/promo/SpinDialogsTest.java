package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import com.gz.common.ui.dialog.LuckyWheelDialog;
import com.gz.common.ui.dialog.RewardDialog;
import com.gz.common.ui.dialog.WheelRuleDialog;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** What the spins open on top: the money tree's prize (RewardDialog) and the JP wheel's rules (WheelRuleDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class SpinDialogsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Once the money tree's draw has played, the prize shows with its amount; its close button closes it. */
    @Test
    public void moneyTreeShowsPrize() {
        Arrays.fill(p.promo.treePrizes, 50);
        p.code("15");
        View tree = Promos.root(ShadowDialog.getLatestDialog());
        Promos.await(() -> "GO".equals(Promos.text(tree, R.id.spinButton)));
        Promos.click(tree, R.id.spinButton);
        Promos.played(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog);
        Dialog prize = ShadowDialog.getLatestDialog();
        assertEquals("x50", Promos.text(Promos.root(prize), R.id.tv_des));
        Promos.click(Promos.root(prize), R.id.iv_close);
        assertFalse(prize.isShowing());
    }

    /** The JP wheel's rule icon shows the server's rule text. */
    @Test
    public void jpWheelShowsRules() {
        p.code("20");
        Promos.await(() -> ShadowDialog.getLatestDialog() instanceof LuckyWheelDialog);
        Promos.click(Promos.root(ShadowDialog.getLatestDialog()), R.id.iv_gzicon);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals(WheelRuleDialog.class, rules.getClass());
        assertEquals("每次抽奖消耗" + p.promo.wheelCost + "张奖券", Promos.text(Promos.root(rules), R.id.game_description));
    }
}
