package machine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.midalor.live.qisheng.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import app.api.RoomRepository;
import app.game.order.AccountHelper;
import app.route.GameRoomLauncher;
import gameserver.State;
import okhttp3.ResponseBody;
import testkit.SignedIn;

/**
 * The room tests start as the app does once a user is signed in (testkit.SignedIn), with the
 * route tables and the room session set up. A room is entered as the lobby enters it.
 */
final class Rooms extends SignedIn {
    final Application app = RuntimeEnvironment.getApplication();

    Rooms() throws IOException {
        AccountHelper.INSTANCE.init(app, "金币推推乐");
        routesFor(app);
    }

    /** The machine's details as the lobby fetches them before it enters the room. */
    String details(String machineId) throws IOException {
        ResponseBody body = (ResponseBody) RoomRepository.findMachineById2(machineId, user.code).execute().body();
        return body.string();
    }

    /** Enters the machine the way the lobby does and returns the room screen that starts. */
    ActivityController<? extends Activity> enter(String machineId) throws Exception {
        GameRoomLauncher.enterRoom(details(machineId));
        // The route passes ARouter's interceptors on a worker thread before the room starts.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> room = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        // Not made visible: the room's seats are ComposeViews, which the Compose UI in the build
        // cannot attach to a window under the AndroidX core library the build holds.
        return build(room, started).create().start().postCreate(null).resume();
    }

    /** A machine of the given machine_types, added to the stand-in's machines. */
    State.Machine addMachine(String id, int types) {
        State.Machine m = new State.Machine(id, "机台 " + id, types, "0", 5, "g" + id, "机台");
        server.state.machines.add(m);
        return m;
    }

    State.Machine machine(String id) {
        for (State.Machine m : server.state.machines) if (m.id.equals(id)) return m;
        throw new AssertionError("no machine " + id);
    }

    /**
     * Taps the room's start button until the player holds the seat, as a player taps again when a
     * room that has not heard from the server yet does not react.
     */
    static void takeSeat(Activity room, State.Machine machine) {
        View start = room.findViewById(R.id.startGameCl);
        if (start == null) start = room.findViewById(R.id.push_coin_machine_start_game_btn);
        View button = start;
        long[] next = {0};
        await(() -> {
            if (machine.playerUid != null) return true;
            if (System.currentTimeMillis() >= next[0]) {
                button.performClick();
                next[0] = System.currentTimeMillis() + 500;
            }
            return false;
        });
    }
}
