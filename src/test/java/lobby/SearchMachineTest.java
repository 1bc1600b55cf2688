/*
 * Tests SearchMachineFragment and SearchMachineActivity. It covers the opening list of history,
 * new and recently played machines, search by name and the saved search text, replies that arrive
 * after the fragment is removed, and the unfinished-game prompt. texts() flattens the list items
 * into strings, so a whole list compares in one assertion. The fragment tests host it in a resumed
 * activity that is never made visible.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.renrario.serch.SearchItem;
import com.renrario.serch.SearchMachineActivity;
import com.renrario.serch.SearchMachineFragment;
import com.sybelix.SharedApp;
import com.yc.game.machine.databinding.FragmentSerchMachineListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.route.AppRouter;
import testkit.SignedIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class SearchMachineTest {
    private Lobby lobby;

    @After
    public void stop() {
        lobby.end();
    }

    /**
     * Machine items become their names, text items their text, and titles get a "#" prefix. Any
     * other item is cast to HistoryTitleItem, so a new SearchItem kind would throw
     * ClassCastException here.
     */
    private static List<String> texts(List<SearchItem> items) {
        List<String> out = new ArrayList<>();
        for (SearchItem item : items) {
            if (item instanceof SearchItem.MachineItem) out.add(((SearchItem.MachineItem) item).getMachineData().machine_name);
            else if (item instanceof SearchItem.TextItem) out.add(((SearchItem.TextItem) item).getText());
            else if (item instanceof SearchItem.TitleItem) out.add("#" + ((SearchItem.TitleItem) item).getTitle());
            else out.add(((SearchItem.HistoryTitleItem) item).getText());
        }
        return out;
    }

    @Test
    public void searchListsTheMachinesByNameAndKeepsTheText() throws Exception {
        lobby = new Lobby();
        // Machine 3 played gives the recently played section its single row.
        lobby.user.played.add("3");
        // A stored record gives the history section its "#" row.
        AppGlobals.addSearchRecord("推币机");
        // Not made visible: laid-out machine rows would attach their seats' ComposeView, which the
        // Compose UI in the build cannot attach under the lifecycle library the build holds.
        AppCompatActivity host = SignedIn.build(AppCompatActivity.class).create().start().resume().get();
        SearchMachineFragment fragment = new SearchMachineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentSerchMachineListBinding binding = fragment.getBinding();

        Lobby.await(() -> !SearchMachineFragment.adapterOf(fragment).getItems().isEmpty());
        // The order is: history heading, the record, the new-arrivals heading with three machines,
        // then the recently played heading and its machine.
        assertEquals(List.of("历史记录", "#推币机", "最近上新", "街机 1号", "弹珠机 2号", "弹珠机 1号", "最近玩过的房间", "娃娃机 1号"),
                texts(SearchMachineFragment.adapterOf(fragment).getItems()));

        binding.searchTitle.etInput.setText("魔鬼城");
        // The search action is sent to the input as the keyboard's search key would send it.
        binding.searchTitle.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Lobby.await(() -> texts(SearchMachineFragment.adapterOf(fragment).getItems()).contains("搜索结果"));
        List<String> results = texts(SearchMachineFragment.adapterOf(fragment).getItems());
        // 7 items is a heading plus six machines. subList(1, 7) skips the heading, and every
        // remaining name starts with the query.
        assertEquals(7, results.size());
        assertTrue(results.subList(1, 7).stream().allMatch(name -> name.startsWith("魔鬼城")));
        // A search also stores its text in the search records.
        assertTrue(AppGlobals.getSearchRecords().contains("魔鬼城"));

        binding.searchTitle.etInput.setText("摩天轮");
        binding.searchTitle.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match gives a toast instead of results.
        Lobby.await(() -> "未查找到相关页面记录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Replies to machine taps that come after the user left the list (a locked room elsewhere, a machine under repair) show nothing. */
    @Test
    public void machineRepliesAfterLeavingTheListShowNothing() throws Exception {
        lobby = new Lobby();
        // Machine 2 is locked, so entering another machine gets a locked-room reply.
        lobby.user.lockedMachineId = "2";
        AppCompatActivity host = SignedIn.build(AppCompatActivity.class).create().start().resume().get();
        SearchMachineFragment fragment = new SearchMachineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Two taps with different refusals: 1 meets the locked room, and 34 is under repair.
        fragment.enterRoom("1");
        fragment.enterRoom("34");
        // The fragment is removed before either reply can be handled.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        SignedIn.settle();
        // Neither late reply shows a tips dialog on the host.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("提示"));
    }

    /** The search screen (SearchMachineActivity) first asks whether a game was left unfinished, and goes back to its machine. */
    @Test
    public void theSearchScreenOffersTheUnfinishedGameAndEntersItsMachine() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        lobby.shareIndex();
        // A playing machine and a game log make the screen open with the unfinished-game prompt.
        lobby.user.playingMachineId = "41";
        lobby.user.gameLogId = "9001";
        // Not made visible, for the seats' ComposeView (see above).
        SearchMachineActivity search = SignedIn.build(SearchMachineActivity.class).create().start().resume().get();
        Lobby.await(() -> search.getSupportFragmentManager().findFragmentByTag("未完成的游戏") != null);

        ((TipsDialog) search.getSupportFragmentManager().findFragmentByTag("未完成的游戏")).getBinding().tvSubmit.performClick();
        // The game log id is stored as the channel code within the click, before any wait.
        assertEquals("9001", AppGlobals.getChannelCode());
        // The server then records machine 41 as played.
        Lobby.await(() -> lobby.user.played.contains("41"));
    }
}
