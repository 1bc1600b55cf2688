package lobby;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.MachineListDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.gz.goldcoin.ui.fragment.RemainEvviZaFragment;
import com.gz.goldcoin.ui.fragment.RemainGamePageMachineFragment;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import base.adapter.BaseListAdapter;
import testkit.SignedIn;

/** The other machines a room lists beside its video, and the idle-machine sheet: a tap names the machine to jump to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomMachineListTest {
    private Lobby lobby;
    private AppCompatActivity room;

    @Before
    public void start() throws Exception {
        lobby = new Lobby();
        lobby.user.favourites.add("1");
        lobby.user.favourites.add("302");
        room = SignedIn.build(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        lobby.end();
    }

    /** A finger lifted on the row's picture. */
    private static void tapPicture(RecyclerView list, int row) {
        View picture = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_bg);
        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The room's panel of other machines (RemainGamePageMachineFragment) and its one list page. */
    private RemainEvviZaFragment roomList() {
        RemainGamePageMachineFragment panel = new RemainGamePageMachineFragment();
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        Lobby.await(() -> !panel.getChildFragmentManager().getFragments().isEmpty());
        return (RemainEvviZaFragment) panel.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void theRoomsListReloadsTheFavouritesWithVipTabsThatFilterAndATapPicksTheMachine() {
        RemainEvviZaFragment list = roomList();
        RecyclerView rows = list.getView().findViewById(R.id.mRecyclerView);
        RecyclerView tabs = list.getView().findViewById(R.id.rlv_title);

        // Pulled down to refresh: the user's favourite machines, one row per machine group.
        list.refreshData(true);
        Lobby.await(() -> tabs.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("VIP5专区", ((BaseListAdapter<?>) tabs.getAdapter()).dataLists.get(1));

        tapPicture(rows, 0);
        Lobby.await(() -> "1".equals(AppGlobals.getLastSearchText()));

        // The VIP5 tab keeps the VIP5 machines alone.
        Lobby.await(() -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Lobby.await(() -> rows.getAdapter().getItemCount() == 1);
    }

    /**
     * The machines the room's list loaded last are what the list shows when it opens again and
     * what the idle-machine sheet (which only a reminder opens) lists; a tap picks one.
     */
    @Test
    public void theRoomsListAndTheIdleMachineSheetOpenWithTheFavouritesLoadedLast() {
        RemainEvviZaFragment first = roomList();
        first.refreshData(true);
        Lobby.await(() -> ((RecyclerView) first.getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 2);

        RecyclerView reopened = roomList().getView().findViewById(R.id.mRecyclerView);
        Lobby.await(() -> reopened.getAdapter().getItemCount() == 2);
        MachineListDialog sheet = new MachineListDialog(room);
        sheet.show();
        Lobby.await(() -> sheet.recyclerView.getAdapter().getItemCount() == 2);

        tapPicture(sheet.recyclerView, 0);
        Lobby.await(() -> "1".equals(AppGlobals.getLastSearchText()));
    }
}
