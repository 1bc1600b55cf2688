package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.bean.IntegralRankBean;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.yc.jprank.JpRankActivity;
import com.yc.jprank.JpRankFragment;
import com.yc.rank.IntegralRankActivity;
import com.yc.rank.IntegralRankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gameserver.State;
import testkit.SignedIn;

/** The rankings: the pumpkin-rank pop-up, the JP rank page (code 14) and the old points rank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RanksTest {
    private Promos p;
    private State.User first, second;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
        first = p.server.state.register();
        first.rankPoints.put(State.rankPeriod(1, 1, 0), 300);
        first.points = 300;
        second = p.server.state.register();
        second.rankPoints.put(State.rankPeriod(1, 1, 0), 120);
        second.rankPoints.put(State.rankPeriod(1, 1, 1), 80);
        second.points = 120;
    }

    @After
    public void stop() {
        p.end();
    }

    /** The pumpkin rank (a cannon room's 南瓜 icon) lists the users by JP points, most first; its close button closes it. */
    @Test
    public void pumpkinRankDialogLists() throws Exception {
        FragmentActivity room = p.room("31");
        Promos.click(Promos.root(room), R.id.iv_ng_rank);
        DialogFragment dialog = Promos.shown(room.getSupportFragmentManager(), "南瓜排行榜");
        RecyclerView list = dialog.requireView().findViewById(R.id.rlv);
        Promos.await(() -> Promos.count(list) == 2);
        assertEquals(first.nickname, Promos.text(Promos.row(list, 0), R.id.tv_name));
        assertEquals("120南瓜数", Promos.text(Promos.row(list, 1), R.id.integralTv));
        Promos.click(dialog.requireView(), R.id.iv_close);
        assertNull(room.getSupportFragmentManager().findFragmentByTag("南瓜排行榜"));
    }

    /** Code 14 opens the rank page: the top two on the podium, the list and my rank, the day's time left; yesterday's board; a like pays the day's first coins; the rules open. */
    @Test
    public void jpRankPageListsAndLikes() {
        p.code("14");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JpRankActivity page = SignedIn.build(JpRankActivity.class, started).setup().get();
        FragmentManager fm = page.getSupportFragmentManager();
        Promos.await(() -> fm.findFragmentById(R.id.fl_container) instanceof JpRankFragment);
        View rank = fm.findFragmentById(R.id.fl_container).requireView();
        Promos.await(() -> second.nickname.equals(Promos.text(rank.findViewById(R.id.ranking2), R.id.name)));
        assertEquals(first.nickname, Promos.text(rank.findViewById(R.id.ranking1), R.id.name));

        View listPage = SignedIn.page(rank.findViewById(R.id.viewPage2), 0).requireView();
        RecyclerView list = listPage.findViewById(R.id.recyclerView);
        Promos.await(() -> Promos.count(list) == 2);
        assertEquals(second.nickname, Promos.text(Promos.row(list, 1), R.id.tv_name));
        assertEquals("未上榜", Promos.text(listPage.findViewById(R.id.myRank), R.id.tvRank));
        // The day's time left: less than a day, so no days are shown.
        assertTrue(Promos.text(rank, R.id.countdown), Promos.text(rank, R.id.countdown).matches("今日倒计时：(\\d\\d:)?\\d\\d:\\d\\d"));

        ((Spinner) rank.findViewById(R.id.spinner)).setSelection(1);
        Promos.await(() -> Promos.count(list) == 1 && second.nickname.equals(Promos.text(Promos.row(list, 0), R.id.tv_name)));
        ((Spinner) rank.findViewById(R.id.spinner)).setSelection(0);
        Promos.await(() -> Promos.count(list) == 2);

        long coins = p.user.coins;
        Promos.click(rank.findViewById(R.id.ranking2), R.id.like);
        Promos.await(() -> second.jpLikes == 1 && p.user.coins == coins + p.promo.likeCoins);
        Promos.shown(fm, "恭喜获得");
        Promos.click(rank, R.id.rule);
        Promos.shown(fm, "规则说明");
    }

    /** The old points rank, which nothing opens: its host shows the rank page its route now names; its own page lists users by points, a tab per board. */
    @Test
    public void oldPointsRank() {
        IntegralRankActivity host = SignedIn.build(IntegralRankActivity.class).setup().get();
        Promos.await(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof JpRankFragment);

        IntegralRankFragment page = new IntegralRankFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager pager = page.requireView().findViewById(R.id.vp_rank);
        RecyclerView list = Promos.fragment(page.getChildFragmentManager(), "android:switcher:" + R.id.vp_rank + ":0").requireView().findViewById(R.id.rlv);
        Promos.await(() -> Promos.count(list) == 2);
        assertEquals(first.nickname, Promos.text(Promos.row(list, 0), R.id.tv_name));
        assertEquals("120", Promos.text(Promos.row(list, 1), R.id.tv_integral));
        RecyclerView tabs = page.requireView().findViewById(R.id.rlv_title);
        Promos.row(tabs, 1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    /** A points-rank row's VIP level is the number after "VIP" wherever the level name has it: "SVIP2" is level 2. */
    @Test
    public void pointsRankRowReadsAPrefixedVipLevel() {
        IntegralRankBean.IntegralRankData row = new IntegralRankBean.IntegralRankData();
        row.setMember_level_name("SVIP2");
        assertEquals(2, row.getVipLevel());
    }
}
