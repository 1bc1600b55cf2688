package part06;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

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
        State.User other = rooms.server.state.register();
        machine.playerUid = other.uid;
        Activity room = rooms.enter("1").get();
        room.findViewById(R.id.startGameCl).performClick();
        Rooms.await(() -> "机器已被占用，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(other.uid, (int) machine.playerUid);
        assertNull(rooms.user.playingMachineId);
    }

    @Test
    public void coinsShortOfAPlayOfferReliefInsteadOfStarting() throws Exception {
        rooms.user.coins = 0;
        State.Machine machine = rooms.machine("1");
        Activity room = rooms.enter("1").get();
        room.findViewById(R.id.startGameCl).performClick();
        // The relief flow opens (聚宝盆 first when it has something, then the relief gift).
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        Rooms.await(() -> dialogs.findFragmentByTag("聚宝盆") != null || dialogs.findFragmentByTag("救济礼包") != null);
        assertNull(machine.playerUid);
    }
}
