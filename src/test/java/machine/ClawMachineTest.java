package machine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import gameserver.MachineEndpoints;
import gameserver.State;
import testkit.VideoSurfaces;

/** A round on the claw machine (娃娃机): steer the claw with the arrows, grab, and see the result; or leave (下机). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class, shadows = {VideoSurfaces.Views.class, VideoSurfaces.Copies.class})
public class ClawMachineTest {
    private Rooms rooms;
    private Activity room;
    private State.Machine machine;

    @Before
    public void takeTheSeat() throws Exception {
        rooms = new Rooms();
        machine = rooms.machine("3");
        // Made visible: the room sizes its screenshots by the video view.
        room = rooms.enter("3").visible().get();
        Rooms.takeSeat(room, machine);
        // Taking the seat starts the first round, which costs one play.
        Rooms.await(() -> round() != null && rooms.user.coins == 100 - machine.coin);
    }

    @After
    public void stop() {
        rooms.end();
    }

    private MachineEndpoints.ClawRound round() {
        return MachineEndpoints.of(rooms.server.state).claws.get("3");
    }

    private static void touch(View button, int action) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    /** Presses and releases an arrow, then waits until the claw has moved to x, y. */
    private void step(int buttonId, int x, int y) {
        View arrow = room.findViewById(buttonId);
        touch(arrow, MotionEvent.ACTION_DOWN);
        touch(arrow, MotionEvent.ACTION_UP);
        Rooms.await(() -> round().x == x && round().y == y);
    }

    /** Grabs, and the room asks the machine for the result two seconds later. */
    private String grab() {
        View grab = room.findViewById(R.id.pushCoinMachineCoinBtn);
        touch(grab, MotionEvent.ACTION_DOWN);
        touch(grab, MotionEvent.ACTION_UP);
        // The room's clock moves on while waiting, so its two-second wait can pass.
        Rooms.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return round() == null;
        });
        Fragment controls = ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.game_content_fl);
        Rooms.await(() -> controls.getChildFragmentManager().findFragmentByTag("addSuccessDialog") != null
                || controls.getChildFragmentManager().findFragmentByTag("addFailDialog") != null);
        return controls.getChildFragmentManager().findFragmentByTag("addSuccessDialog") != null ? "caught" : "missed";
    }

    @Test
    public void steeringOntoTheDollCatchesItAndPaysThePrize() {
        step(R.id.doll_machine_right_btn, 1, 0);
        step(R.id.doll_machine_right_btn, 2, 0);
        step(R.id.doll_machine_upward_btn, 2, 1);
        step(R.id.doll_machine_upward_btn, 2, 2);
        assertEquals("caught", grab());
        assertEquals(100 - machine.coin + 10L * machine.coin, rooms.user.coins);
    }

    @Test
    public void grabbingBesideTheDollMissesAndPaysNothing() {
        step(R.id.doll_machine_right_btn, 1, 0);
        assertEquals("missed", grab());
        assertEquals(100 - machine.coin, rooms.user.coins);
    }

    /** 下机 by the room's back button: the video's end picture goes up onto the game's record. */
    @Test
    public void leavingPutsTheEndPictureOnTheGameRecord() {
        room.findViewById(R.id.base_title_ibt_back).performClick();
        Rooms.await(() -> !"".equals(rooms.user.gameLogs.get(0).get("log_img")));
    }
}
