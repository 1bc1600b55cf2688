package part06;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;
import com.util.GrayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import coin.dialog.BackConfirmDialog;
import gameserver.RoomEndpoints;
import gameserver.State;

/** Leaving a coin-pusher room the player is seated in, by the room's back button and its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class LeaveRoomTest {
    private Rooms rooms;
    private Activity room;
    private State.Machine machine;
    private RoomEndpoints.Room play;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    /** Enters the pusher as the lobby does, takes the seat and puts a coin in. */
    private void seatedIn(String machineId) throws Exception {
        room = rooms.enter(machineId).get();
        // The room's video is laid out as on a screen, so its snapshots have a size.
        room.findViewById(R.id.base_game_video).layout(0, 0, 1080, 1920);
        machine = rooms.machine(machineId);
        Rooms.takeSeat(room, machine);
        // The room has taken the start's reply: its start button gives way to the player's controls.
        Rooms.await(() -> room.findViewById(R.id.startGameCl).getVisibility() != View.VISIBLE);
        play = RoomEndpoints.room(rooms.server.state, machineId);
        room.findViewById(R.id.pushCoinMachineCoinBtn).performClick();
        Rooms.await(() -> play.credits > 0);
    }

    @After
    public void stop() {
        rooms.server.stop();
    }

    /** The room's back button, then the dialog's confirm (a device has been up longer than its 3 s tap guard). */
    private void leave() {
        room.findViewById(R.id.base_title_ibt_back).performClick();
        Rooms.await(() -> back() != null && back().getView() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        back().requireView().findViewById(R.id.tv_submit).performClick();
    }

    private BackConfirmDialog back() {
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof BackConfirmDialog) return (BackConfirmDialog) f;
        }
        return null;
    }

    /** The keep-alive service runs from the game's start to the leave. */
    @Test
    public void keepAliveServiceRunsWhileSeated() throws Exception {
        seatedIn("1");
        assertEquals(GrayService.class.getName(), started().getComponent().getClassName());
        leave();
        Intent stopped = shadowOf(rooms.app).getNextStoppedService();
        assertEquals(GrayService.class.getName(), stopped.getComponent().getClassName());
    }

    private Intent started() {
        for (Intent i = shadowOf(rooms.app).getNextStartedService(); i != null; i = shadowOf(rooms.app).getNextStartedService()) {
            if (i.getComponent() != null && GrayService.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("the keep-alive service was not started");
    }
}
