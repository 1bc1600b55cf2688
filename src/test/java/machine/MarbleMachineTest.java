/*
 * Drives the marble machine room against the test game server: the user gets 20 marbles, takes the
 * seat at machine 42 and pulls the lever six times, waiting after each launch for the server-side
 * balance. It then checks the win dialog's reward text. It also checks that the records dialog
 * lists as many entries as the server recorded wins.
 */
package machine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.MachineEndpoints;
import gameserver.State;

/** The marble machine (弹珠): launches paid in marbles, the win shown, and the machine's win records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class MarbleMachineTest {
    private Rooms rooms;

    @Before
    public void signIn() throws Exception {
        // Each test builds a fresh Rooms, which signs a user in and sets up the routes, so every
        // test starts from its own signed-in session.
        rooms = new Rooms();
    }

    @After
    public void stop() {
        rooms.end();
    }

    /** Pulls the lever and lets it go, which launches a marble. */
    private static void launch(Activity room) {
        View lever = room.findViewById(R.id.pullLeverContainer);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant and point act as one press and release of the
        // lever.
        lever.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        lever.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void everyThirdLaunchWinsAndTheRecordsListTheWins() throws Exception {
        rooms.user.marbles = 20;
        State.Machine machine = rooms.machine("42");
        Activity room = rooms.enter("42").get();
        Rooms.takeSeat(room, machine);
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        for (int n = 1; n <= 6; n++) {
            // n is copied so the lambda captures a value that does not change.
            int launches = n;
            launch(room);
            // Each launch costs 2 marbles and every third pays 4: after launch 3 the balance is 20
            // - 6 + 4 = 18, and after launch 6 it is 20 - 12 + 8 = 16.
            Rooms.await(() -> rooms.user.marbles == 20 - launches * 2L + (launches / 3) * 4L);
        }
        Rooms.await(() -> dialogs.findFragmentByTag("恭喜获取-弹珠") != null);
        DialogFragment won = (DialogFragment) dialogs.findFragmentByTag("恭喜获取-弹珠");
        assertEquals("弹珠x4", ((TextView) won.requireView().findViewById(R.id.gainReward)).getText().toString());
        won.dismiss();

        room.findViewById(R.id.hoodleLotteryRecord).performClick();
        Rooms.await(() -> dialogs.findFragmentByTag("中奖记录") != null
                && ((DialogFragment) dialogs.findFragmentByTag("中奖记录")).getView() != null);
        RecyclerView list = ((DialogFragment) dialogs.findFragmentByTag("中奖记录")).requireView().findViewById(R.id.mRecyclerView);
        // Wins came on launches 3 and 6, so the list and the server's records both hold 2.
        Rooms.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, MachineEndpoints.of(rooms.server.state).marbleWins.size());
    }
}
