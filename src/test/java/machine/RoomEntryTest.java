package machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.game.bean.GameStartReturn;
import com.game.dialog.ExchangeGunpowderDialog;
import com.game.openFire.OpenFireGameActivity;
import com.game.verticalGame.bakeria.BakeriaActivity;
import com.game.verticalGame.bouncing.BouncingBallActivity;
import com.game.verticalGame.circus.CircusActivity;
import com.game.verticalGame.die.DieDieLeActivity;
import com.game.verticalGame.gold.GoldLegendActivity;
import com.game.verticalGame.newVertical.NewVerticalGameActivity;
import com.game.verticalGame.newVertical.NewVerticalGameFragment;
import com.game.verticalGame.newVerticalAmusement.NewVerticalAmusementGameActivity;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.game.verticalGame.skyPower.SkyPowerActivity;
import com.game.verticalGame.standard.StandardGameActivity;
import com.game.verticalGame.thirdGame.ThirdGameActivity;
import com.game.verticalGame.tn.TaoNiuActivity;
import com.game.verticalGame.wawa.WaWaJiActivity;
import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.game.callback.RoomOrderCallback;
import app.game.command.RoomEvent;
import app.model.AutoFireSettings;
import app.proxy.EventRegistry;
import coin.dialog.PushCoinSettingDialog;
import gameserver.RoomEndpoints;
import gameserver.State;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import testkit.SignedIn;

/**
 * Each machine type's room, entered as the lobby enters it (GameRoomLauncher picks the route
 * from the machine type), takes the seat through the room core when the player taps start, and
 * its coin button puts the machine's price into the machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomEntryTest {
    private Rooms rooms;

    @Before
    public void signIn() throws Exception {
        rooms = new Rooms();
    }

    @After
    public void stop() {
        rooms.end();
    }

    /** Taps a control: a click where it listens for clicks, else a press and release as a finger gives. */
    static void press(View control) {
        if (control.hasOnClickListeners()) {
            control.performClick();
            return;
        }
        long now = SystemClock.uptimeMillis();
        control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Enters the machine, checks the screen its type leads to and takes the seat there. */
    private Activity seated(String machineId, Class<? extends Activity> screen) throws Exception {
        Activity room = rooms.enter(machineId).get();
        assertSame(screen, room.getClass());
        State.Machine machine = rooms.machine(machineId);
        Rooms.takeSeat(room, machine);
        // The stand-in's start seats the player first and records the user's game last.
        Rooms.await(() -> rooms.user.gameLogId != null);
        assertEquals(rooms.user.uid, (int) machine.playerUid);
        assertEquals(machineId, rooms.user.playingMachineId);
        return room;
    }

    /** Takes the seat, presses the room's coin control and sees the coins go into the machine. */
    private Activity playsIn(String machineId, Class<? extends Activity> screen, int coinControl) throws Exception {
        long coins = rooms.user.coins;
        Activity room = seated(machineId, screen);
        RoomEndpoints.Room machine = RoomEndpoints.room(rooms.server.state, machineId);
        coinIn(room, coinControl, machine);
        // What left the balance is what the machine holds.
        Rooms.await(() -> rooms.user.coins == coins - machine.credits);
        return room;
    }

    /** Presses the room's coin control and waits until coins are in the machine. */
    static void coinIn(Activity room, int coinControl, RoomEndpoints.Room machine) {
        press(room.findViewById(coinControl));
        // Rooms that turn coins into gunpowder ask how many first; the first choice is taken.
        FragmentManager dialogs = ((FragmentActivity) room).getSupportFragmentManager();
        Rooms.await(() -> machine.credits > 0 || exchange(dialogs) != null);
        if (exchange(dialogs) != null) {
            exchange(dialogs).requireView().findViewById(R.id.start).performClick();
            // The chosen coins go in one by one, spaced out: the room's clock moves on while waiting.
            Rooms.await(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return machine.credits > 0;
            });
        }
    }

    private static ExchangeGunpowderDialog exchange(FragmentManager dialogs) {
        for (Fragment f : dialogs.getFragments()) if (f instanceof ExchangeGunpowderDialog) return (ExchangeGunpowderDialog) f;
        return null;
    }

    @Test
    public void coinPusher() throws Exception {
        playsIn("1", PushingCoinsActivity.class, R.id.pushCoinMachineCoinBtn);
    }

    /** An entry the server answers with an HTTP error is sent again, so the room still gets its state. */
    @Test
    public void anEntryAnsweredWithAnHttpErrorIsSentAgain() throws Exception {
        rooms.machine("1").playerUid = rooms.server.state.register().uid;
        rooms.server.state.httpFailing.add("doll_updateDollData.do");
        Activity room = rooms.enter("1").get();
        // The entry sent on opening meets the error before the server answers again.
        Thread.sleep(1000);
        rooms.server.state.httpFailing.clear();
        TextView queue = room.findViewById(R.id.reservationCost);
        Rooms.await(() -> "当前人数:0".equals(queue.getText().toString()));
    }

    /** 隐藏 clears the seated player's view of the machine: each button's word goes with it and comes back with it. */
    @Test
    public void hideModeTakesTheWordsWithTheButtons() throws Exception {
        Activity room = seated("1", PushingCoinsActivity.class);
        int[][] buttonAndWord = {{R.id.showmore, R.id.showmore_word}, {R.id.btn_chuansong, R.id.btn_chuansong_word},
                {R.id.btn_kefu, R.id.btn_kefu_word}, {R.id.push_coin_machine_baoji_btn, R.id.push_coin_machine_baoji_btn_word},
                {R.id.hideChatList, R.id.hideChatList_word}};
        for (int shown : new int[] {View.INVISIBLE, View.VISIBLE}) {
            room.findViewById(R.id.push_coin_machine_hide).performClick();
            ShadowLooper.idleMainLooper();
            for (int[] pair : buttonAndWord) {
                assertEquals(shown, room.findViewById(pair[0]).getVisibility());
                assertEquals(shown, room.findViewById(pair[1]).getVisibility());
            }
        }
    }

    @Test
    public void clawMachine() throws Exception {
        // The grab itself: ClawMachineTest.
        seated("3", WaWaJiActivity.class);
    }

    /** The room's replies reach its controls past a listener of them that fails (registered first, as a room's are). */
    @Test
    public void cannonMachine() throws Exception {
        RoomOrderCallback failing = new RoomOrderCallback() {
            @Override
            public void onGameRoomOrderSuc(String key, RoomEvent e, boolean up, String bet, GameStartReturn r, String id, String num) {
                throw new IllegalStateException("a listener failed");
            }

            @Override
            public void onGameRoomOrderSuc() {
            }

            @Override
            public void onGameRoomOrderFail(String id, String key, String num) {
            }
        };
        EventRegistry.INSTANCE.register(failing);
        try {
            playsIn("31", OpenFireGameActivity.class, R.id.frtMojieRightBottomIbtCoin);
        } finally {
            EventRegistry.INSTANCE.unregister(failing);
        }
    }

    @Test
    public void arcadeMachine() throws Exception {
        playsIn("51", NewVerticalGameActivity.class, R.id.coins);
    }

    /** Auto fire with time left is still on when the arcade room comes back to the front. */
    @Test
    public void autoFireWithTimeLeftOutlastsAPause() throws Exception {
        ActivityController<? extends Activity> screen = rooms.enter("51");
        NewVerticalGameFragment game = ((NewVerticalGameActivity) screen.get()).gameController;
        game.onAutoFireConfigConfirm(new AutoFireSettings(true, 1, 1));
        // 40 s of the minute pass, the ticks spending them: 20 s are left.
        game.autoFireStartTime -= 40000;
        ShadowLooper.idleMainLooper(40000, TimeUnit.MILLISECONDS);
        screen.pause().resume();
        assertTrue(game.autoFireActive);
    }

    /** The arcade room's rental button pressed and the room left before the rentals come: their reply finds the room gone. */
    @Test
    public void rentalsAnsweredAfterTheRoomWasLeft() throws Exception {
        ActivityController<? extends Activity> screen = rooms.enter("51");
        Rooms.settle();
        press(screen.get().findViewById(R.id.push_coin_machine_baoji_btn));
        screen.pause().stop().destroy();
        Rooms.settle();
    }

    @Test
    public void amusementMachine() throws Exception {
        rooms.addMachine("61", 100);
        playsIn("61", NewVerticalAmusementGameActivity.class, R.id.coins);
    }

    @Test
    public void goldLegend() throws Exception {
        rooms.addMachine("62", 9003);
        playsIn("62", GoldLegendActivity.class, R.id.pushCoinMachineCoinBtn);
    }

    @Test
    public void circus() throws Exception {
        rooms.addMachine("63", 9005);
        playsIn("63", CircusActivity.class, R.id.pushCoinMachineCoinBtn);
    }

    @Test
    public void bakery() throws Exception {
        rooms.addMachine("64", 9006);
        playsIn("64", BakeriaActivity.class, R.id.open_fire_btn);
    }

    @Test
    public void bouncingBall() throws Exception {
        rooms.addMachine("65", 9007);
        playsIn("65", BouncingBallActivity.class, R.id.attack);
    }

    @Test
    public void stacking() throws Exception {
        rooms.addMachine("66", 9010);
        Activity room = playsIn("66", DieDieLeActivity.class, R.id.pushCoinMachineCoinBtn);
        // A second after it opens the room moves its reservation control to the chosen corner.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        RelativeLayout.LayoutParams placed = (RelativeLayout.LayoutParams) room.findViewById(R.id.pushCoinMachineYuyueGameLy).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, placed.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    /**
     * In the stacking room, holding the coin button starts auto push from its settings; one tap on
     * the button then stops auto push and puts the machine's price in once, not twice.
     */
    @Test
    public void aTapDuringAutoPushStopsItAndPaysOnce() throws Exception {
        rooms.addMachine("66", 9010);
        DieDieLeActivity room = (DieDieLeActivity) seated("66", DieDieLeActivity.class);
        RoomEndpoints.Room machine = RoomEndpoints.room(rooms.server.state, "66");
        int price = rooms.machine("66").coin;
        TextView coin = room.findViewById(R.id.pushCoinMachineCoinBtn);
        // A hold of a second opens the auto push settings, which start it with one order.
        long now = SystemClock.uptimeMillis();
        coin.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(1100);
        coin.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, 0, 0, 0));
        FragmentManager dialogs = room.gameController.getChildFragmentManager();
        Rooms.await(() -> dialogs.getFragments().stream().anyMatch(f -> f instanceof PushCoinSettingDialog));
        Fragment settings = dialogs.getFragments().stream().filter(f -> f instanceof PushCoinSettingDialog).findFirst().get();
        settings.requireView().findViewById(R.id.dialog_normal_ok).performClick();
        assertEquals("自动投币中", coin.getText().toString());
        Rooms.await(() -> machine.credits == price);
        long coins = rooms.user.coins;

        press(coin);
        Rooms.settle();
        assertEquals(2L * price, machine.credits);
        assertEquals(coins - price, rooms.user.coins);
        // Auto push is off: the button says so and no more orders go out as time passes.
        assertEquals("投币", coin.getText().toString());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Rooms.settle();
        assertEquals(2L * price, machine.credits);
    }

    @Test
    public void aFreeStackingMachineOffersItsStartAlone() throws Exception {
        // Entering a machine no one plays: the reply names no player (and no is_my_game), and the
        // room still sets its controls up from it, the reservation buttons put away.
        rooms.addMachine("66", 9010);
        Activity room = rooms.enter("66").get();
        Rooms.await(() -> room.findViewById(R.id.pushCoinMachineYuyueGameLy).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, room.findViewById(R.id.push_coin_machine_quxiaoyuyue_game_ly).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.push_coin_machine_start_game_btn_ly).getVisibility());
    }

    @Test
    public void taoNiu() throws Exception {
        rooms.addMachine("67", 9043);
        playsIn("67", TaoNiuActivity.class, R.id.toubi_ly);
    }

    @Test
    public void skyPower() throws Exception {
        rooms.addMachine("69", 9004);
        Activity room = playsIn("69", SkyPowerActivity.class, R.id.coins);
        // The machine's count of the coins comes back as a game return, which plays the exchange GIF.
        GifImageView exchange = room.findViewById(R.id.iv_gif);
        Rooms.await(() -> exchange.getVisibility() == View.VISIBLE && ((GifDrawable) exchange.getDrawable()).isRunning());
        // A launch the machine refuses shows its refusal: here the game has ended under the player.
        rooms.machine("69").playerUid = null;
        press(room.findViewById(R.id.attack));
        Rooms.await(() -> "您还未上机".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thirdPartyGame() throws Exception {
        // The game runs in its own page, signed in with the room's ticket; the seat is the game
        // server's own, so the start goes to the page once it has loaded.
        rooms.addMachine("70", 80101);
        Activity room = rooms.enter("70").get();
        assertSame(ThirdGameActivity.class, room.getClass());
        WebView page = room.findViewById(R.id.h5_base_game);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("token=h5" + rooms.user.uid + "-70") && url.contains("gameId=g70"));
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        room.findViewById(R.id.startGameCl).performClick();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"name\":\"startGame\""));
    }

    @Test
    public void standardRoomNothingRoutesTo() throws Exception {
        // No route leads here (JOBS.md §7): the room is started directly with a machine's details.
        rooms.addMachine("68", 9020);
        // Robolectric's SurfaceView has no surface to play a stream on: the machine comes without one.
        String details = rooms.details("68").replace("\"machine_live_url1\":\"room68\"", "\"machine_live_url1\":\"\"");
        Intent intent = new Intent(rooms.app, StandardGameActivity.class).putExtra("game_item_data", details);
        Activity room = SignedIn.build(StandardGameActivity.class, intent).create().start().postCreate(null).resume().get();
        Rooms.takeSeat(room, rooms.machine("68"));
    }
}
