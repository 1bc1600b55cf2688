/*
 * Checks the rules a room keeps before play on machine 1. If another registered player holds the
 * seat, a start is refused with a toast and the seat stays as it was. That busy machine offers a
 * reservation dialog, which the side button opens again. With zero coins, a start opens a relief
 * dialog instead of seating the player.
 */
package machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import gameserver.State;

/** The rules a room's start and coins rest on: a seat someone else holds, a balance short of a play. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class StartRulesTest {
    private Rooms rooms;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    @After
    public void stop() {
        rooms.end();
    }

    @Test
    public void aSeatAnotherPlayerHoldsIsRefused() throws Exception {
        State.Machine machine = rooms.machine("1");
        // A second registered user holds the seat before the room is entered, so the room's first
        // state already shows it taken.
        State.User other = rooms.server.state.register();
        machine.playerUid = other.uid;
        Activity room = rooms.enter("1").get();
        room.findViewById(R.id.startGameCl).performClick();
        Rooms.await(() -> "机器已被占用，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused start changes neither who holds the machine nor which machine the signed-in
        // user plays.
        assertEquals(other.uid, (int) machine.playerUid);
        assertNull(rooms.user.playingMachineId);
    }

    /** A busy machine offers 预约 instead: the reservation is shown, and the side 预约 button shows it again. */
    @Test
    public void aSeatAnotherPlayerHoldsCanBeReserved() throws Exception {
        rooms.machine("1").playerUid = rooms.server.state.register().uid;
        Activity room = rooms.enter("1").get();
        View reserve = room.findViewById(R.id.reservationCL);
        // The reservation control is awaited because it is shown only after the room has been
        // entered.
        Rooms.await(() -> reserve.getVisibility() == View.VISIBLE);
        reserve.performClick();
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        assertEquals("已预约:推币机 1号", reservation(dialogs));
        assertEquals("1", rooms.user.appointment.get("machineId"));

        // The dialog's right button closes it. Waiting for the tag to vanish means the side button
        // must open a new dialog rather than find the old one.
        dialogs.findFragmentByTag("预约").requireView().findViewById(R.id.rightBtn).performClick();
        Rooms.await(() -> dialogs.findFragmentByTag("预约") == null);
        room.findViewById(R.id.base_right_button).findViewById(R.id.reservation).performClick();
        assertEquals("已预约:推币机 1号", reservation(dialogs));
    }

    /** The reservation dialog's machine line, once it is shown. */
    private static String reservation(FragmentManager dialogs) {
        // Both the fragment and its view are awaited, because a dialog can be found by tag before
        // its view exists, and requireView would throw then.
        Rooms.await(() -> dialogs.findFragmentByTag("预约") != null && dialogs.findFragmentByTag("预约").getView() != null);
        return ((TextView) dialogs.findFragmentByTag("预约").requireView().findViewById(R.id.content2)).getText().toString();
    }

    @Test
    public void coinsShortOfAPlayOfferReliefInsteadOfStarting() throws Exception {
        // With zero coins, no play's price can be met, whatever machine 1 costs.
        rooms.user.coins = 0;
        State.Machine machine = rooms.machine("1");
        Activity room = rooms.enter("1").get();
        room.findViewById(R.id.startGameCl).performClick();
        // The relief flow opens (聚宝盆 first when it has something, then the relief gift).
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        Rooms.await(() -> dialogs.findFragmentByTag("聚宝盆") != null || dialogs.findFragmentByTag("救济礼包") != null);
        // No seat is taken while the relief dialogs are open.
        assertNull(machine.playerUid);
    }
}
