/*
 * Robolectric tests that seed a fake user's records through a fresh `Profile`, attach one record
 * fragment to its activity, and wait until that fragment's `RecyclerView` shows the expected rows.
 * `signIn` builds the `Profile` before each test and `stop` ends it after. The helper `tab`
 * attaches a page and waits for both the row count and a bound first row, so `text` can then read
 * row 0. The tests cover ledgers by type, paging, deleting recharges (including two overlapping
 * deletes ordered by holding the server state's lock), game records per group, error views and JP
 * photo claims.
 */
package profile;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybelix.SharedApp;
import com.ui.record.GameRecordViewPage2Fragment;
import com.ui.record.diamond.DiamondRecordFragment;
import com.ui.record.game.GameRecordFragment;
import com.ui.record.gold.GoldRecordFragment;
import com.ui.record.hoodle.HoodleRecordFragment;
import com.ui.record.jackpot.JackpotRecordFragment;
import com.ui.record.lottery.LotteryRecordFragment;
import com.ui.record.recharge.RechargeRecordAdapter;
import com.ui.record.recharge.RechargeRecordFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The record tabs of 记录查询: the game records by group, each ledger page by page, hiding a recharge, the JP claims. */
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
        p.end();
    }

    /**
     * `commitNow` attaches the page at once, so `requireView` works on the next line. The wait
     * checks the bound first holder as well as the count, because the count can be reached before
     * layout binds row 0.
     */
    private RecyclerView tab(Fragment page, int count) {
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = Profile.list(page.requireView());
        Profile.await(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /**
     * Reads a label from the holder at `position`, so that row must already be bound; `tab` only
     * ensures this for row 0.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Coins, points, diamonds, marbles and lottery tickets each list only their own entries, newest first. */
    @Test
    public void eachLedgerListsItsOwnEntries() {
        // Two coin entries and one of each other kind. Newest first means `每日签到`, logged second,
        // is row 0: it shows `+30`, and the earlier `-20` follows as row 1.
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
        // Each of the other tabs must hold exactly one entry, so any entry leaking in from another
        // ledger would raise its count.
        assertEquals(1, tab(GoldRecordFragment.newInstance(1), 1).getAdapter().getItemCount());
        assertEquals(1, tab(DiamondRecordFragment.newInstance(), 1).getAdapter().getItemCount());
        assertEquals(1, tab(HoodleRecordFragment.newInstance(), 1).getAdapter().getItemCount());
        assertEquals(1, tab(LotteryRecordFragment.newInstance(), 1).getAdapter().getItemCount());
    }

    /** More than a page of coin entries: the list loads the next page when asked. */
    @Test
    public void coinLedgerLoadsTheNextPage() {
        // Twelve entries with amounts 1 to 12. `tab` waits for ten, the first page, and
        // `loadMore(1)` must add the remaining two to reach 12.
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
            // Wrapped in a `HashMap` because `Map.of` is immutable and the server later writes
            // `hidden` into this map.
            Map<String, Object> recharge = new HashMap<>(Map.of("recharge_id", id, "recharge_content", "600金币",
                    "recharge_num", "6", "recharge_get_num", "600", "lrsj", "2024-05-01 10:00:00"));
            p.user.recharges.add(recharge);
        }
        RecyclerView recharges = tab(RechargeRecordFragment.newInstance(), 2);
        // Built from `recharge_get_num` (600) after the label.
        assertEquals("到账金币：600", text(recharges, 0, R.id.tv_record));
        recharges.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del).performClick();
        // The server flag is awaited first, then the adapter dropping the row, so both sides of
        // the delete are checked.
        Profile.await(() -> Boolean.TRUE.equals(p.user.recharges.get(0).get("hidden")));
        Profile.await(() -> recharges.getAdapter().getItemCount() == 1);
    }

    /** Two recharges deleted quickly: the second reply, after the first has moved the rows up, still takes off its own record. */
    @Test
    public void twoQuickDeletesEachTakeOffTheirOwnRecharge() throws Exception {
        // Three records, so that after both deletes exactly `r3` remains.
        for (String id : new String[]{"r1", "r2", "r3"}) {
            p.user.recharges.add(new HashMap<>(Map.of("recharge_id", id, "recharge_content", "600金币",
                    "recharge_num", "6", "recharge_get_num", "600", "lrsj", "2024-05-01 10:00:00")));
        }
        RecyclerView recharges = tab(RechargeRecordFragment.newInstance(), 3);
        recharges.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del).performClick();
        while (!Boolean.TRUE.equals(p.user.recharges.get(0).get("hidden"))) Thread.sleep(10);
        // r2 is deleted before r1's reply is in; the server (one call at a time, under its state's lock) answers it once the list has dropped r1.
        synchronized (p.server.state) {
            recharges.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.del).performClick();
            // This wait sits inside the lock, so `r1`'s row is removed while `r2`'s reply is still
            // held back. That reply then meets shifted positions.
            Profile.await(() -> recharges.getAdapter().getItemCount() == 2);
        }
        Profile.await(() -> Boolean.TRUE.equals(p.user.recharges.get(1).get("hidden")) && recharges.getAdapter().getItemCount() == 1);
        assertEquals("r3", ((RechargeRecordAdapter) recharges.getAdapter()).getItem(0).getRechargeId());
    }

    private void played(String group, String machine, int n) {
        // `n` stays a single digit (callers pass n % 10), so the times built as `10:0n` and
        // `10:1n` remain well formed.
        Map<String, Object> game = new HashMap<>(Map.of("group_id", group, "machine_id", machine, "machine_name", machine + "号机",
                "log_num", String.valueOf(n), "log_integral", n, "user_ticket_get", "0", "lrsj", "2024-05-01 10:0" + n + ":00",
                "gxsj", "2024-05-01 10:1" + n + ":00", "log_img", "", "log_img_in", ""));
        p.user.gameLogs.add(game);
    }

    /** The coin-pusher tab walks every page of its games; the claw tab shows its own. */
    @Test
    public void gameRecordsListEachGroupsGames() {
        // Twelve group "1" games, more than the ten-row page `coinLedgerLoadsTheNextPage` waits
        // for, plus one group "2" game. A count of 12 therefore shows the tab fetched beyond its
        // first page.
        for (int n = 0; n < 12; n++) played("1", "1", n % 10);
        played("2", "3", 1);
        Bundle args = new Bundle();
        // Group "1" is listed first, so it is position 0 and the group shown before any click.
        args.putString("GameRecordDatas", "[{\"group_id\":\"1\",\"group_name\":\"推币机\"},{\"group_id\":\"2\",\"group_name\":\"娃娃机\"}]");
        GameRecordViewPage2Fragment page = new GameRecordViewPage2Fragment();
        page.setArguments(args);
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager2 pager = page.requireView().findViewById(R.id.vp_rank);
        // The pages are the record page's own fragments (the pager's adapter is made with the page).
        Profile.await(() -> gamesTab(page) != null && gamesTab(page).getView() != null);
        RecyclerView games = gamesTab(page).requireView().findViewById(R.id.mRecyclerView);
        Profile.await(() -> games.getAdapter().getItemCount() == 12);
        RecyclerView groups = gamesTab(page).requireView().findViewById(R.id.rlvRecordtitle);
        // Scrolling first so the holder at position 1 gets bound before it is clicked.
        groups.scrollToPosition(1);
        Profile.await(() -> groups.findViewHolderForAdapterPosition(1) != null);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        Profile.await(() -> games.getAdapter().getItemCount() == 1 && games.findViewHolderForAdapterPosition(0) != null);
        assertEquals("3号机", ((TextView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        // Switching the group inside the tab must not move the pager off its first page.
        assertEquals(0, pager.getCurrentItem());
    }

    /** The claw tab picked while the coin-pusher pages still arrive: only the claw game is listed. */
    @Test
    public void gameTabPickedMidLoadListsOnlyItsGroup() {
        for (int n = 0; n < 12; n++) played("1", "1", n % 10);
        played("2", "3", 1);
        Bundle args = new Bundle();
        args.putString("GameRecordDatas", "[{\"group_id\":\"1\",\"group_name\":\"推币机\"},{\"group_id\":\"2\",\"group_name\":\"娃娃机\"}]");
        // The tab fragment is used directly, with no pager, so the click can happen right after
        // attaching.
        GameRecordFragment page = new GameRecordFragment();
        page.setArguments(args);
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView groups = page.requireView().findViewById(R.id.rlvRecordtitle);
        groups.scrollToPosition(1);
        // Measuring and laying out by hand binds row 1 at once, so the group switch lands while
        // group "1"'s pages may still be arriving.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 100);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView games = page.requireView().findViewById(R.id.mRecyclerView);
        Profile.await(() -> games.getAdapter().getItemCount() > 0);
        // Two settles give any late group "1" reply time to land. A count of 1 then shows those
        // rows were not appended.
        Profile.settle();
        Profile.settle();
        assertEquals(1, games.getAdapter().getItemCount());
    }

    /**
     * Returns null until a `GameRecordFragment` child exists, so callers poll it inside
     * `Profile.await`.
     */
    private GameRecordFragment gamesTab(Fragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof GameRecordFragment) return (GameRecordFragment) f;
        }
        return null;
    }

    /** A refused marble or JP claim list shows the error page to retry from, not an endless load. */
    @Test
    public void refusedListsShowTheError() {
        // Both list endpoints are set to fail before either page is attached, so the first load of
        // each is refused.
        p.server.state.failing.addAll(List.of("marble_getUserMarbleDetail.do", "jp_photo_audit_list.do"));
        for (Fragment page : new Fragment[]{HoodleRecordFragment.newInstance(), JackpotRecordFragment.newInstance()}) {
            p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ViewGroup status = page.requireView().findViewById(R.id.multipleStatusView);
            // A second child in the status view is taken as the error page having been added
            // beside the content.
            Profile.await(() -> status.getChildCount() == 2);
        }
    }

    /** JP photo claims of the last days, with their audit state. */
    @Test
    public void jackpotPhotoClaimsAreListed() {
        for (int n = 1; n <= 2; n++) {
            // Two claims on different days with `audit_status` 1 and 2, giving two distinct audit
            // states.
            p.user.jpPhotos.add(new HashMap<>(Map.of("id", n, "machine_id", "1", "machine_name", "推币机 1号", "win_img", "",
                    "img_time", "2024-05-0" + n + " 12:00:00", "audit_status", n, "refuse_reason", "", "point_num", 100)));
        }
        JackpotRecordFragment page = JackpotRecordFragment.newInstance();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView claims = Profile.list(page.requireView());
        // Only the row count and a bound first row are checked, not the claim texts.
        Profile.await(() -> claims.getAdapter().getItemCount() == 2 && claims.findViewHolderForAdapterPosition(0) != null);
    }
}
