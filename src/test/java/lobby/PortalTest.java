/*
 * Covers the teleport UI in plain activities after shareIndex has put home data into the app view
 * model. It covers the sheet with its child hall pages, a reply that arrives after the sheet is
 * gone, and the full-page PortalFragment. Jumps are observed through AppGlobals.getLastSearchText
 * rather than through an opened room.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.domain.EvviZa;
import com.gz.common.ui.utils.AppGlobals;
import com.renrario.portal.PortalDialogFragment;
import com.renrario.portal.PortalFragment;
import com.renrario.portal.PortalPageFragment;
import com.sybelix.SharedApp;
import com.sybelix.config.EvviZaType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.elvitix.TabEvviZaType;
import app.route.AppRouter;
import testkit.SignedIn;

/** The teleport sheet a room opens (PortalDialogFragment): one page per hall (PortalPageFragment), a tap jumps machines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class PortalTest {
    private Lobby lobby;

    @After
    public void stop() {
        lobby.end();
    }

    @Test
    public void theSheetListsEachHallAndATapPicksTheMachineToJumpTo() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // The home data is shared before the room exists, so the sheet has it when it opens.
        lobby.shareIndex();
        AppCompatActivity room = SignedIn.build(AppCompatActivity.class).setup().get();

        PortalDialogFragment sheet = new PortalDialogFragment();
        sheet.show(room.getSupportFragmentManager(), "传送");
        // Hall pages are child fragments of the sheet, so the test waits until the first of them
        // is attached.
        Lobby.await(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PortalPageFragment));
        // One title tab per hall, five in all.
        assertEquals(5, sheet.getBinding().titleBar.getAdapter().getItemCount());
        PortalPageFragment firstHall = null;
        // Keeps the first PortalPageFragment in the child manager's list order.
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) if (firstHall == null && f instanceof PortalPageFragment) firstHall = (PortalPageFragment) f;
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<EvviZa, ?> machines = (BaseQuickAdapter<EvviZa, ?>) firstHall.getBinding().mRecyclerView.getAdapter();
        Lobby.await(() -> machines.getItemCount() == 2);

        // Tapping position 1 picks machine 2, which becomes the last search text.
        machines.getOnItemClickListener().onClick(machines, new View(room), 1);
        Lobby.await(() -> "2".equals(AppGlobals.getLastSearchText()));
    }

    /** A jump's reply naming a locked room elsewhere comes after the sheet was closed: nothing is shown. */
    @Test
    public void aLockedRoomReplyAfterTheSheetClosedShowsNothing() throws Exception {
        lobby = new Lobby();
        lobby.shareIndex();
        // Machine 2 is held as locked, so the jump's reply names a room elsewhere.
        lobby.user.lockedMachineId = "2";
        AppCompatActivity room = SignedIn.build(AppCompatActivity.class).setup().get();
        PortalDialogFragment sheet = new PortalDialogFragment();
        sheet.show(room.getSupportFragmentManager(), "传送");
        Lobby.await(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PortalPageFragment));

        ((PortalPageFragment) sheet.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PortalPageFragment).findFirst().get()).enterRoom("1");
        // The sheet is dismissed right after the jump is asked for, before its reply can be shown.
        sheet.dismissNow();
        // Settles pending work after the dismissal, so the late reply has run by the time of the
        // check.
        SignedIn.settle();
        // The late reply leaves no tips dialog on the room.
        assertNull(room.getSupportFragmentManager().findFragmentByTag("提示"));
    }

    /** The full-page teleport list (PortalFragment, whose route nothing opens): a tab per hall. */
    @Test
    public void theFullPageListHasATabPerHallAndShowsTheHallChosen() throws Exception {
        lobby = new Lobby();
        lobby.shareIndex();
        AppCompatActivity host = SignedIn.build(AppCompatActivity.class).setup().get();
        PortalFragment page = PortalFragment.newInstance("1", "2", 2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TabEvviZaType, ?> bar = (BaseQuickAdapter<TabEvviZaType, ?>) page.getBinding().titleBar.getAdapter();
        Lobby.await(() -> bar.getItemCount() == 5);
        // The third tab carries the DEVIL_CITY hall.
        assertEquals(EvviZaType.DEVIL_CITY, bar.getItem(2).getEvviZaType());

        bar.getOnItemClickListener().onClick(bar, new View(host), 2);
        // Tapping that tab moves the pager to the same index.
        Lobby.await(() -> page.getBinding().viewPager2.getCurrentItem() == 2);
    }
}
