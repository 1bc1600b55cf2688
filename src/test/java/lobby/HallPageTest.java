/*
 * Checks EvviZaTypePageFragment for the DEVIL_CITY hall, hosted in a resumed activity that is
 * never made visible. The page is added with commitNow, so its binding exists as soon as start
 * returns. Tests read the machine adapter, whose entries are summed up as group number and seat
 * count, and the tab adapter. They click through the adapters' listeners, so no row has to be laid
 * out. Favourite 302 is added to the server user before the page loads.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.domain.EvviZa;
import com.renrario.type.EvviZaTypePageFragment;
import com.sybelix.SharedApp;
import com.sybelix.config.EvviZaType;
import com.yc.game.machine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.elvitix.TabBarCategory;
import app.elvitix.TabEvviZaType;
import app.route.AppRouter;
import testkit.SignedIn;

/** A hall's machine list (EvviZaTypePageFragment): its entries, zone and favourite tabs, and entering a machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HallPageTest {
    private Lobby lobby;
    private AppCompatActivity hall;
    private EvviZaTypePageFragment page;

    @Before
    public void start() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // Added before the page is built, so the favourites tab has entry 302 to show.
        lobby.user.favourites.add("302");
        // Not made visible: laid-out machine cards would attach their seats' ComposeView, which the
        // Compose UI in the build cannot attach under the lifecycle library the build holds.
        hall = SignedIn.build(AppCompatActivity.class).create().start().resume().get();
        page = EvviZaTypePageFragment.newInstance(new TabEvviZaType(EvviZaType.DEVIL_CITY, "3", "3"));
        // commitNow makes the page's view and binding exist before any test runs.
        hall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void stop() {
        lobby.end();
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<EvviZa, ?> machines() {
        // Unchecked cast: the page's machine list adapter holds EvviZa entries.
        return (BaseQuickAdapter<EvviZa, ?>) page.getBinding().recyclerView.getAdapter();
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<TabBarCategory, ?> tabs() {
        return (BaseQuickAdapter<TabBarCategory, ?>) page.getBinding().tabBarRecyclerView.getAdapter();
    }

    private List<String> entries() {
        List<String> out = new ArrayList<>();
        // Each entry becomes "group:seats". For example, group 301 with four machines reads
        // "301:4".
        for (EvviZa entry : machines().getItems()) out.add(entry.getGroupNum() + ":" + entry.getMachineList().size());
        return out;
    }

    private void tap(BaseQuickAdapter adapter, int position) {
        // Calls the adapter's item click listener directly with a throwaway view, as a tap on that
        // position would.
        adapter.getOnItemClickListener().onClick(adapter, new View(hall), position);
    }

    @Test
    public void theHallListsItsMachinesByEntryAndEntersTheOneTapped() {
        // Both entries of the hall, 301 and 302, are loaded.
        Lobby.await(() -> machines().getItemCount() == 2);
        assertEquals(List.of("301:4", "302:2"), entries());
        List<String> tabNames = new ArrayList<>();
        for (TabBarCategory tab : tabs().getItems()) tabNames.add(tab.getName());
        // Four tabs: all, two zones and favourites, in that order.
        assertEquals(List.of("全部", "新手场", "进阶场", "收藏"), tabNames);

        // Tab 1 filters the list down to entry 301 alone.
        tap(tabs(), 1);
        Lobby.await(() -> machines().getItemCount() == 1);
        assertEquals(List.of("301:4"), entries());

        // The entry's first seat that is not under repair is entered.
        tap(machines(), 0);
        // Machine 31 is the seat of entry 301 that gets entered.
        Lobby.await(() -> lobby.user.played.contains("31"));
    }

    @Test
    public void theFavouritesTabKeepsTheUsersFavouriteEntriesAndTheirStarDropsOne() throws Exception {
        Lobby.await(() -> machines().getItemCount() == 2);
        // Index 3 is the favourites tab, the last of the four names asserted above.
        tap(tabs(), 3);
        Lobby.await(() -> machines().getItemCount() == 1);
        assertEquals(List.of("302:2"), entries());

        // A tap on the entry's star: the adapter's child click on cancelCollection.
        View star = new View(hall);
        star.setId(R.id.cancelCollection);
        // onItemChildClick is not public, so reflection opens it and calls it with a view that
        // carries the star's id.
        Method childClick = BaseQuickAdapter.class.getDeclaredMethod("onItemChildClick", View.class, int.class);
        childClick.setAccessible(true);
        childClick.invoke(machines(), star, 0);
        // The entry leaves the favourites list, and the server user no longer holds 302.
        Lobby.await(() -> machines().getItemCount() == 0);
        assertFalse(lobby.user.favourites.contains("302"));
    }

    @Test
    public void theLastRoomButtonSaysSoWhenTheUserHasPlayedNoMachine() {
        Lobby.await(() -> machines().getItemCount() == 2);
        // Nothing has been played, so the last-room button answers with a toast instead of
        // entering a machine.
        page.getBinding().lastTimeRoom.performClick();
        Lobby.await(() -> "暂无最近游戏的机器".equals(ShadowToast.getTextOfLatestToast()));
    }
}
