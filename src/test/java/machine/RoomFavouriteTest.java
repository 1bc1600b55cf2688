/*
 * Checks the favourite star in room 1: a first tap adds the machine to the server-side user's
 * favourites and shows the 收藏成功 toast, and a second tap empties them again.
 */
package machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A room's favourite star keeps its machine among the user's favourites, and a second tap drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomFavouriteTest {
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
    public void theStarKeepsTheMachineAndASecondTapDropsIt() throws Exception {
        Activity room = rooms.enter("1").get();
        // The star is looked up inside the base_right_button container, not from the room's root
        // view.
        View star = room.findViewById(R.id.base_right_button).findViewById(R.id.btn_shoucang);
        star.performClick();
        // The tap's effect arrives asynchronously, so the toast is awaited before the server's
        // favourites are read.
        Rooms.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rooms.user.favourites.contains("1"));

        star.performClick();
        Rooms.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The size is checked, not just whether "1" is absent: after the second tap no favourite
        // may be left at all.
        assertEquals(0, rooms.user.favourites.size());
    }
}
