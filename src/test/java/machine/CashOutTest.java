package machine;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midalor.OutMoneyResultDialog;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testkit.VideoSurfaces;

/** A room's cash-out: the screenshot of the end goes up, the machine's cash-out command follows, and its reply shows the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class, shadows = {VideoSurfaces.Views.class, VideoSurfaces.Copies.class})
public class CashOutTest {
    private Rooms rooms;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    @After
    public void stop() {
        rooms.end();
    }

    private static boolean shown(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof OutMoneyResultDialog || f.isAdded() && shown(f.getChildFragmentManager().getFragments())) return true;
        }
        return false;
    }

    /** The bouncing-ball room cashes out when the player lets its countdown run out. */
    @Test
    public void theBouncingBallRoomShowsItsCashOutResult() throws Exception {
        rooms.addMachine("65", 9007);
        // Made visible: the room sizes its screenshot by the video view.
        Activity room = rooms.enter("65").visible().get();
        Rooms.takeSeat(room, rooms.machine("65"));
        Rooms.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shown(((FragmentActivity) room).getSupportFragmentManager().getFragments());
        });
    }
}
