/*
 * Drives the lucky packet screens opened by code 31 and checks coin balances against them: one
 * test sends a packet, the other opens one. Each test gets a fresh Promos in signIn and ends it in
 * stop, so no server or user state carries over between tests. Both tests go through packets(),
 * which waits for the list's settings before any row or tab is read.
 */
package promo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import gameserver.PromoEndpoints;
import gameserver.State;

/** The lucky packets (好运红包, code 31): the list, sending one, opening one and who took what. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RedPacketsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Code 31 opens the packet list, once its settings have come. */
    private View packets() {
        p.code("31");
        View list = Promos.root(p.shown("红包"));
        // The daily-limit label fills only once the settings reply has arrived, so waiting on it
        // keeps later lookups off an empty screen.
        Promos.await(() -> Promos.text(list, R.id.tv_limit).startsWith("今日可领次数"));
        return list;
    }

    /** A VIP1 user sends a packet: an empty sum is refused before any call; a valid one, confirmed, is paid and listed. */
    @Test
    public void sendRefusesEmptySumThenSends() {
        p.user.vipLevel = 1;
        // With 1000 coins, sending 500 should leave exactly 500, which the wait further down
        // checks.
        p.user.coins = 1000;
        View list = packets();
        RecyclerView tabs = list.findViewById(R.id.rv_title);
        // Tab 1 of the three is the one that opens the send screen.
        Promos.await(() -> Promos.count(tabs) == 3);
        Promos.row(tabs, 1).performClick();
        View send = Promos.root(p.shown("发红包"));
        ((EditText) send.findViewById(R.id.et_input_packetnum)).setText("2");
        Promos.click(send, R.id.tv_pay);
        // No sum has been typed yet, so the range check refuses the payment before any server
        // call.
        assertEquals("总金币需在100至100000之间", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_input_num)).setText("500");
        Promos.click(send, R.id.tv_pay);
        // The confirmation is looked up in the send screen's child fragment manager, not the
        // activity's.
        View confirm = Promos.shown(p.shown("发红包").getChildFragmentManager(), "确认发送红包").requireView();
        Promos.click(confirm, R.id.tv_submit);
        // 1000 − 500 = 500 once the payment has gone through.
        Promos.await(() -> p.user.coins == 500);
        Promos.await(() -> "红包发送成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = list.findViewById(R.id.rv);
        Promos.await(() -> Promos.count(rows) == 1);
        assertEquals("500", Promos.text(Promos.row(rows, 0), R.id.tv_num));
    }

    /** A packet of two shares with one taken: opening it takes the rest, and its detail lists both takers with their coins. */
    @Test
    public void openTakesShareThenDetailListsTakers() {
        State.User sender = p.server.state.register(), taker = p.server.state.register();
        // A packet of 300 coins in 2 shares; with 100 already taken by the other user, opening it
        // should take the remaining 200.
        PromoEndpoints.Packet packet = new PromoEndpoints.Packet("p1", sender, "恭喜发财", 300, 2, 0);
        packet.grabs.put(taker.uid, 100L);
        p.promo.packets.add(packet);
        long coins = p.user.coins;
        RecyclerView rows = packets().findViewById(R.id.rv);
        Promos.await(() -> Promos.count(rows) == 1);
        Promos.row(rows, 0).performClick();
        View open = Promos.root(p.shown("拆红包"));
        assertEquals("300", Promos.text(open, R.id.tv_num));
        Promos.click(open, R.id.iv_kaiqi);
        // 300 − 100 = 200 is credited to the opener.
        Promos.await(() -> p.user.coins == coins + 200);
        View detail = Promos.root(p.shown("红包详情"));
        RecyclerView takers = detail.findViewById(R.id.rv);
        Promos.await(() -> Promos.count(takers) == 2);
        assertEquals("已领取2/2个红包", Promos.text(detail, R.id.tv_lingqutip));
        // The earlier taker is expected in the first row and the opener in the second.
        assertEquals(taker.nickname, Promos.text(Promos.row(takers, 0), R.id.tv_name));
        assertEquals("100", Promos.text(Promos.row(takers, 0), R.id.tv_num));
        assertEquals(p.user.nickname, Promos.text(Promos.row(takers, 1), R.id.tv_name));
        assertEquals("200", Promos.text(Promos.row(takers, 1), R.id.tv_num));
    }
}
