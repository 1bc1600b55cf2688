package machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.gz.common.ui.dialog.TipsDialog;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.renrario.portal.PortalPageFragment;
import com.sybelix.SharedApp;
import com.util.GrayService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.base.GameActivity;
import coin.dialog.BackConfirmDialog;
import gameserver.RoomEndpoints;
import gameserver.State;
import testkit.VideoSurfaces;

/** Leaving a room the player is seated in: by the room's back button and its dialog, or (the pusher) by its teleport (传送). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class, shadows = {VideoSurfaces.Views.class, VideoSurfaces.Copies.class})
public class LeaveRoomTest {
    private Rooms rooms;
    private ActivityController<? extends Activity> controller;
    private Activity room;
    private State.Machine machine;
    private RoomEndpoints.Room play;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    /** Enters the pusher as the lobby does, takes the seat and puts a coin in. */
    private void seatedIn(String machineId) throws Exception {
        seatedIn(machineId, R.id.pushCoinMachineCoinBtn);
    }

    /** Enters the machine as the lobby does, takes the seat and puts coins in with the room's coin control. */
    private void seatedIn(String machineId, int coinControl) throws Exception {
        // Made visible: the room sizes its screenshots by the video view.
        controller = rooms.enter(machineId).visible();
        room = controller.get();
        machine = rooms.machine(machineId);
        Rooms.takeSeat(room, machine);
        // The room has taken the start's reply: its start button gives way to the player's controls.
        Rooms.settle();
        Rooms.await(() -> room.findViewById(R.id.startGameCl).getVisibility() != View.VISIBLE);
        play = RoomEndpoints.room(rooms.server.state, machineId);
        RoomEntryTest.coinIn(room, coinControl, play);
    }

    @After
    public void stop() {
        rooms.end();
    }

    /** The room's back button, then the dialog's confirm (a device has been up longer than their 3 s tap guards). */
    private void leave() {
        leave(R.id.base_title_ibt_back);
    }

    private void leave(int backButton) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        room.findViewById(backButton).performClick();
        leaveConfirmed();
    }

    private void leaveConfirmed() {
        Rooms.await(() -> back() != null && back().getView() != null);
        // By the end of the confirm's 3 s tap guard the room has the replies that were under way.
        Rooms.settle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        back().requireView().findViewById(R.id.tv_submit).performClick();
    }

    /** The leave dialog, the activity's or (in the cannon room) its game fragment's. */
    private BackConfirmDialog back() {
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof BackConfirmDialog) return (BackConfirmDialog) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof BackConfirmDialog) return (BackConfirmDialog) c;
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

    /** The seat is freed and the machine's credits come back to the player. */
    @Test
    public void leavingFreesTheSeat() throws Exception {
        seatedIn("1");
        long coins = rooms.user.coins + play.credits;
        leave();
        Rooms.await(() -> machine.playerUid == null);
        assertNull(rooms.user.playingMachineId);
        assertEquals(coins, rooms.user.coins);
    }

    /** Seated in pusher 2, 传送 › 推币机 › 是否传送? › the leave: the player leaves machine 2 and the room opens machine 1. */
    @Test
    public void teleportReachesTheChosenMachine() throws Exception {
        seatedIn("2");
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        room.findViewById(R.id.btn_chuansong).performClick();
        PortalPageFragment[] page = {null};
        Rooms.await(() -> (page[0] = portalPage(dialogs)) != null && page[0].getView() != null
                && ((RecyclerView) page[0].requireView().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) page[0].requireView().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Rooms.await(() -> tips(dialogs) != null && tips(dialogs).getView() != null);
        tips(dialogs).requireView().findViewById(R.id.tv_submit).performClick();
        leaveConfirmed();
        Rooms.await(() -> machine.playerUid == null && shadowOf(rooms.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(rooms.app).getNextStartedActivity();
        assertEquals(PushingCoinsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("game_item_data"), next.getStringExtra("game_item_data").contains("\"machine_id\":\"1\""));
    }

    private static PortalPageFragment portalPage(FragmentManager dialogs) {
        for (Fragment f : dialogs.getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof PortalPageFragment) return (PortalPageFragment) c;
        }
        return null;
    }

    private static TipsDialog tips(FragmentManager dialogs) {
        for (Fragment f : dialogs.getFragments()) if (f instanceof TipsDialog) return (TipsDialog) f;
        return null;
    }

    /**
     * Seated in a machine of the type, with credits in it, the leave by the room's back button
     * and its dialog cashes out: the machine's reply shows, the seat is free and the credits are
     * back as coins, and in the room's next minute no coin goes into the machine it has left (the
     * machine would refuse it, and the room would say 余额不足！); the reply's 确定 leaves the
     * machine without cashing out again (the machine would refuse that, and its reply show).
     */
    private void leavesWithCredits(String machineId, int types, int coinControl, int backButton) throws Exception {
        if (types != 0) rooms.addMachine(machineId, types);
        // Enough coins that the machine refuses none that goes in before the leave.
        rooms.user.coins = 1000;
        seatedIn(machineId, coinControl);
        leave(backButton);
        OutMoneyResultDialog[] result = {null};
        Rooms.await(() -> (result[0] = result()) != null && result[0].getView() != null);
        assertTrue(((TextView) result[0].requireView().findViewById(R.id.tv)).getText().toString().startsWith("退币成功"));
        assertNull(machine.playerUid);
        assertNull(rooms.user.playingMachineId);
        assertEquals(1000, rooms.user.coins);
        long minuteLater = SystemClock.uptimeMillis() + 60_000;
        Rooms.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return SystemClock.uptimeMillis() >= minuteLater;
        });
        assertFalse(ShadowToast.showedToast("余额不足！"));
        result[0].requireView().findViewById(R.id.dialog_normal_ok).performClick();
        Rooms.await(() -> result() == null);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(result());
    }

    /** The cash-out's result dialog, which the room's game fragment shows. */
    private OutMoneyResultDialog result() {
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof OutMoneyResultDialog) return (OutMoneyResultDialog) c;
        }
        return null;
    }

    @Test
    public void leavingTheArcadeRoom() throws Exception {
        leavesWithCredits("51", 0, R.id.coins, R.id.base_title_ibt_back);
    }

    @Test
    public void leavingTheAmusementRoom() throws Exception {
        leavesWithCredits("61", 100, R.id.coins, R.id.base_title_ibt_back);
    }

    @Test
    public void leavingTheCannonRoom() throws Exception {
        leavesWithCredits("31", 0, R.id.frtMojieRightBottomIbtCoin, R.id.type_info);
    }

    @Test
    public void leavingTheGoldLegendRoom() throws Exception {
        leavesWithCredits("62", 9003, R.id.pushCoinMachineCoinBtn, R.id.base_title_ibt_back);
    }

    @Test
    public void leavingTheBouncingBallRoom() throws Exception {
        leavesWithCredits("65", 9007, R.id.attack, R.id.base_title_ibt_back);
    }

    @Test
    public void leavingTheTaoNiuRoom() throws Exception {
        leavesWithCredits("67", 9043, R.id.toubi_ly, R.id.base_title_ibt_back);
    }

    @Test
    public void leavingTheSkyPowerRoom() throws Exception {
        leavesWithCredits("69", 9004, R.id.coins, R.id.base_title_ibt_back);
    }

    /** A watcher's back button leaves the bouncing-ball room at once. */
    @Test
    public void aWatcherLeavesTheBouncingBallRoom() throws Exception {
        rooms.addMachine("65", 9007);
        room = rooms.enter("65").get();
        // The room has taken the enter's reply.
        Rooms.await(() -> ((GameActivity) room).gameStartReturn != null);
        room.findViewById(R.id.base_title_ibt_back).performClick();
        assertTrue(room.isFinishing());
    }
}
