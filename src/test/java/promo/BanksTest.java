package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.dialog.EveryDaySignDialog;
import com.gz.common.ui.dialog.juBaoPen.JbpDialog;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.ui.qaa.QaaProblemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Sign-in and the piggy banks, each opened by its link code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class BanksTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Code 19 opens the newbie sign-in; signing pays the first day, signing again today is refused. */
    @Test
    public void signInOncePerDay() {
        long coins = p.user.coins;
        p.code("19");
        EveryDaySignDialog sign = (EveryDaySignDialog) p.shown("新手签到");
        sign.getBinding().ivYaoqing.performClick();
        Promos.await(() -> p.user.coins == coins + p.promo.signCoins[0]);
        // The first reply (its own toast) is in before the second sign, whose refusal is then the latest toast.
        Promos.await(() -> "已签到".equals(sign.getBinding().gain.getText().toString()));
        sign.getBinding().ivYaoqing.performClick();
        Promos.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + p.promo.signCoins[0], p.user.coins);
    }

    /** Code 16 opens the money box: this week's coins are claimed, then there is nothing to claim. */
    @Test
    public void moneyBoxClaimed() {
        p.promo.put(p.user, "box:this", 300);
        long coins = p.user.coins;
        p.code("16");
        View box = Promos.root(p.shown("小猪福利罐"));
        assertEquals("300", Promos.text(box, R.id.kelingqu));
        Promos.click(box, R.id.tv_lingqu);
        Promos.await(() -> p.user.coins == coins + 300);
        Promos.await(() -> "暂无领取".equals(Promos.text(box, R.id.tv_lingqu)));
    }

    /** The box closed after a claim, while its reload is still on the way: the reload's reply finds it closed, and the claim is paid. */
    @Test
    public void moneyBoxClosedBeforeItsReload() {
        p.promo.put(p.user, "box:this", 300);
        long coins = p.user.coins;
        p.code("16");
        View box = Promos.root(p.shown("小猪福利罐"));
        CountDownLatch closed = new CountDownLatch(1);
        p.server.on("query_money_box_total.do", c -> {
            try {
                closed.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return Map.of("this_week_total", 0);
        });
        Promos.click(box, R.id.tv_lingqu);
        p.shown("恭喜获得");
        Promos.click(box, R.id.iv_close);
        closed.countDown();
        Promos.settle();
        assertEquals(coins + 300, p.user.coins);
    }

    /** The money box asked for from a list page (BaseListFragment.getCunQianGuan), the page left before the reply: the reply finds it gone and opens nothing. */
    @Test
    public void moneyBoxAnsweredAfterItsListPageWasLeft() {
        QaaProblemFragment list = QaaProblemFragment.newInstance();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        Promos.settle();
        list.getCunQianGuan();
        p.activity.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        Promos.settle();
        assertNull(p.activity.getSupportFragmentManager().findFragmentByTag("小猪福利罐"));
    }

    /** The box open when its screen is made anew (turned, or its process restored): the box, whose data went with the old screen, closes. */
    @Test
    public void moneyBoxClosesWhenTheScreenIsMadeAnew() {
        p.code("16");
        p.shown("小猪福利罐");
        FragmentActivity screen = p.recreate();
        Promos.await(() -> screen.getSupportFragmentManager().findFragmentByTag("小猪福利罐") == null);
    }

    /** The box's rule open when its screen is made anew: the rule text, kept in its arguments, shows again. */
    @Test
    public void moneyBoxRuleShowsAgainWhenTheScreenIsMadeAnew() {
        p.code("16");
        Promos.click(Promos.root(p.shown("小猪福利罐")), R.id.wenhao);
        p.shown("规则说明");
        FragmentActivity screen = p.recreate();
        View rule = Promos.shown(screen.getSupportFragmentManager(), "规则说明").requireView();
        assertEquals("充值时按VIP等级存入额外金币，下周可领取上周存入的金币", Promos.text(rule, R.id.game_description));
    }

    /** Code 30 opens the new piggy bank: the free daily coins are claimed once, then the claim is off. */
    @Test
    public void piggyFreeClaimOnce() {
        long coins = p.user.coins;
        p.code("30");
        JbpDialog jbp = (JbpDialog) p.shown("聚宝盆");
        jbp.getBinding().includeFree.getRoot().performClick();
        Promos.await(() -> p.user.coins == coins + p.promo.jbpFreeCoins);
        p.shown("恭喜获得").requireView().performClick();
        Promos.await(() -> !jbp.getBinding().includeFree.getRoot().isEnabled());
    }
}
