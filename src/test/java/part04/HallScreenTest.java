package part04;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrario.type.EvviZaTypeActivity;
import com.sybelix.SharedApp;
import com.sybelix.config.EvviZaType;
import com.yc.game.machine.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testkit.SignedIn;


/** The machine halls screen (EvviZaTypeActivity), opened as a home hall tile opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HallScreenTest {
    private Lobby lobby;

    @After
    public void stop() {
        lobby.end();
    }

    @Test
    public void aHallTileOpensTheHallsWithThatHallChosen() throws Exception {
        lobby = new Lobby();
        lobby.shareIndex();
        // What a home hall tile's route (/game_machine/game_machine_type) carries.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), EvviZaTypeActivity.class)
                .putExtra("EvviZaType", EvviZaType.DEVIL_CITY.getType());
        // Not made visible, for the seats' ComposeView (see HallPageTest), which lists a hall's machines.
        EvviZaTypeActivity halls = SignedIn.build(EvviZaTypeActivity.class, tile).create().start().resume().get();
        Lobby.await(() -> ((RecyclerView) halls.findViewById(R.id.tabRecyclerView)).getAdapter().getItemCount() == 5);
        assertEquals(2, ((ViewPager2) halls.findViewById(R.id.viewPager2)).getCurrentItem());
    }
}
