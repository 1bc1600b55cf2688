package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.GsonUtils;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.cydelin.CydeLin;
import app.video.VideoUtil;
import testkit.SignedIn;

/** The machine video a room plays (VideoUtil, chosen per machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomVideoTest {

    /** A TRTC signature picks TRTC whatever the stream address names (here an RTMP one). */
    @Test
    public void aMachineWithATrtcSignatureIsWatchedOverTrtc() throws Exception {
        SignedIn player = new SignedIn();
        AppCompatActivity room = SignedIn.build(AppCompatActivity.class).setup().get();
        // The machine carries a signature and key as well as an rtmp address, so this test shows
        // the signature decides the player.
        GameItem.DataBean machine = GsonUtils.fromJsonClass("{\"machine_id\":\"301\",\"machine_live_url1\":\"rtmp://live.example/301\","
                + "\"machine_live_sig1\":\"sig\",\"machine_live_key1\":\"1400000001\",\"machine_flip\":\"0\"}", GameItem.DataBean.class);
        VideoUtil video = new VideoUtil(room, new LEBWebRTCSurfaceView(room, null), machine);
        assertTrue(video.getActivePlayer() instanceof CydeLin);
        player.end();
    }

    /** The room's music setting on (setMuted(true), as setMusicEnabled passes it) plays a WebRTC machine's sound; off mutes it. */
    @Test
    public void musicOnPlaysTheWebrtcMachinesSoundAndOffMutesIt() throws Exception {
        SignedIn player = new SignedIn();
        AppCompatActivity room = SignedIn.build(AppCompatActivity.class).setup().get();
        // Unlike the first machine, this one has no signature or key fields.
        GameItem.DataBean machine = GsonUtils.fromJsonClass("{\"machine_id\":\"302\",\"machine_live_url1\":\"mysrs://live.example/302\","
                + "\"machine_flip\":\"0\"}", GameItem.DataBean.class);
        // Collects each mute flag in the order the surface view receives it.
        List<Boolean> mutes = new ArrayList<>();
        VideoUtil video = new VideoUtil(room, new LEBWebRTCSurfaceView(room, null) {
            @Override
            public void mutePlay(boolean mute) {
                mutes.add(mute);
            }
        }, machine);
        video.setMuted(true);
        video.setMuted(false);
        // setMuted(true) then setMuted(false) reach the view as false then true, so the flag is
        // inverted on the way through.
        assertEquals(List.of(false, true), mutes);
        player.end();
    }
}
