package machine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import gameserver.MachineEndpoints;

/** A jackpot claimed by photo in the coin-pusher room: the photo goes to audit, once a minute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class JackpotPhotoTest {
    private Rooms rooms;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    @After
    public void stop() {
        rooms.end();
    }

    /**
     * The room's jackpot button has the video's screenshot saved and uploaded, and the claim opens
     * with its address; the JVM's surface has no frame to copy, so the save finds no picture and
     * the claim opens without one.
     */
    @Test
    public void theJackpotButtonSavesTheScreenshotAndOpensTheClaim() throws Exception {
        // Made visible: the room sizes its snapshot by the video view.
        Activity room = rooms.enter("1").visible().get();
        Rooms.takeSeat(room, rooms.machine("1"));
        // The button ignores taps less than three seconds apart, counted from boot on the first.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        room.findViewById(R.id.jkpotBtn).performClick();
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        Rooms.await(() -> dialogs.findFragmentByTag("jackpot") != null);
    }

    @Test
    public void theClaimGoesToAuditAndASecondOneWithinTheMinuteIsRefused() throws Exception {
        Activity room = rooms.enter("1").get();
        Rooms.takeSeat(room, rooms.machine("1"));
        // What the room opens once the screenshot of the win is uploaded (the JVM has no video
        // frames to take one from).
        String photo = rooms.server.domain() + "/img/jp.png";
        ((PushingCoinsActivity) room).showJackpotDialog(photo);
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        Rooms.await(() -> dialogs.findFragmentByTag("jackpot") != null);
        DialogFragment claim = (DialogFragment) dialogs.findFragmentByTag("jackpot");
        RecyclerView prizes = claim.requireView().findViewById(R.id.recyclerView);
        // The prizes the server accepts photos for: 小玛丽 and 叠叠乐.
        Rooms.await(() -> prizes.getAdapter().getItemCount() == 2);
        prizes.measure(0, 0);
        prizes.layout(0, 0, 400, 200);
        prizes.getChildAt(1).performClick();
        claim.requireView().findViewById(R.id.start).performClick();

        List<Map<String, Object>> photos = MachineEndpoints.of(rooms.server.state).jpPhotos;
        Rooms.await(() -> "提交成功，请等待客服审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, photos.size());
        assertEquals(3, photos.get(0).get("type"));
        assertEquals(photo, photos.get(0).get("win_img"));

        // The button ignores taps less than three seconds apart, counted from boot on the first.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        room.findViewById(R.id.jkpotBtn).performClick();
        Rooms.await(() -> "您提交的太快了，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
