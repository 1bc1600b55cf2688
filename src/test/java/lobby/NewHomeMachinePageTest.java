/*
 * Hosts NewHomeMachinePageFragment for the PUSHING_MACHINE hall in a resumed activity that is
 * never made visible. The test waits for the hall's two machines, taps the second through the
 * adapter's listener, and checks that the server records the play. It also checks that the
 * activity started is PushingCoinsActivity.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.domain.EvviZa;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.renrario.home.NewHomeMachinePageFragment;
import com.sybelix.SharedApp;
import com.sybelix.config.EvviZaType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.elvitix.TabEvviZaType;
import app.route.AppRouter;
import testkit.SignedIn;

/** The machine list the new home page embeds for one hall (NewHomeMachinePageFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class NewHomeMachinePageTest {
    private Lobby lobby;

    @After
    public void stop() {
        lobby.end();
    }

    @Test
    public void theHomeListShowsTheHallsMachinesAndEntersOne() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // Not made visible, for the seats' ComposeView (see HallPageTest).
        AppCompatActivity home = SignedIn.build(AppCompatActivity.class).create().start().resume().get();
        NewHomeMachinePageFragment page = NewHomeMachinePageFragment.newInstance(new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "1", "2"));
        // commitNow makes the binding available on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<EvviZa, ?> machines = (BaseQuickAdapter<EvviZa, ?>) page.getBinding().recyclerView.getAdapter();

        // The hall lists two machines, named in server order.
        Lobby.await(() -> machines.getItemCount() == 2);
        assertEquals("推币机 1号", machines.getItem(0).getName());
        assertEquals("推币机 2号", machines.getItem(1).getName());
        // Position 1 is the second machine, which the server knows by id "2".
        machines.getOnItemClickListener().onClick(machines, new View(home), 1);
        Lobby.await(() -> lobby.user.played.contains("2"));
        // A machine with no machine_types goes by its legacy machine_type ("2", the push-coin room).
        Lobby.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PushingCoinsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
