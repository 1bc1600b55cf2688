package part09;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelix.SharedApp;
import com.ui.record.diamond.DiamondRecordFragment;
import com.ui.record.gold.GoldRecordFragment;
import com.ui.record.hoodle.HoodleRecordFragment;
import com.ui.record.lottery.LotteryRecordFragment;
import com.ui.record.recharge.RechargeRecordFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The record tabs of 记录查询: each ledger of the user, page by page, and hiding a recharge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RecordsTest {
    private Profile p;

    @Before
    public void signIn() throws Exception {
        p = new Profile();
    }

    @After
    public void stop() {
        p.server.stop();
    }

    private RecyclerView tab(Fragment page, int count) {
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = Profile.list(page.requireView());
        Profile.await(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Coins, points, diamonds, marbles and lottery tickets each list only their own entries, newest first. */
    @Test
    public void eachLedgerListsItsOwnEntries() {
        p.user.log("gold", "上机消耗", -20);
        p.user.log("gold", "每日签到", 30);
        p.user.log("integral", "游戏积分", 5);
        p.user.log("diamond", "充值钻石", 60);
        p.user.log("marble", "弹珠奖励", 8);
        p.user.log("ticket", "兑换奖券", -2);

        RecyclerView coins = tab(GoldRecordFragment.newInstance(0), 2);
        assertEquals("每日签到", text(coins, 0, R.id.tv_name));
        assertEquals("+30", text(coins, 0, R.id.tv_record));
        assertEquals("-20", text(coins, 1, R.id.tv_record));
        assertEquals(1, tab(GoldRecordFragment.newInstance(1), 1).getAdapter().getItemCount());
        assertEquals(1, tab(DiamondRecordFragment.newInstance(), 1).getAdapter().getItemCount());
        assertEquals(1, tab(HoodleRecordFragment.newInstance(), 1).getAdapter().getItemCount());
        assertEquals(1, tab(LotteryRecordFragment.newInstance(), 1).getAdapter().getItemCount());
    }

    /** More than a page of coin entries: the list loads the next page when asked. */
    @Test
    public void coinLedgerLoadsTheNextPage() {
        for (int i = 0; i < 12; i++) p.user.log("gold", "记录" + i, i + 1);
        GoldRecordFragment page = GoldRecordFragment.newInstance(0);
        RecyclerView coins = tab(page, 10);
        page.loadMore(1);
        Profile.await(() -> coins.getAdapter().getItemCount() == 12);
    }

    /** Recharge records: deleting one hides it on the server and takes it off the list. */
    @Test
    public void hiddenRechargeLeavesTheList() {
        for (String id : new String[]{"r1", "r2"}) {
            Map<String, Object> recharge = new HashMap<>(Map.of("recharge_id", id, "recharge_content", "600金币",
                    "recharge_num", "6", "recharge_get_num", "600", "lrsj", "2024-05-01 10:00:00"));
            p.user.recharges.add(recharge);
        }
        RecyclerView recharges = tab(RechargeRecordFragment.newInstance(), 2);
        assertEquals("到账金币：600", text(recharges, 0, R.id.tv_record));
        recharges.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del).performClick();
        Profile.await(() -> Boolean.TRUE.equals(p.user.recharges.get(0).get("hidden")));
        Profile.await(() -> recharges.getAdapter().getItemCount() == 1);
    }
}
