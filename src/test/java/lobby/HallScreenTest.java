/*
 * Signs in, sets the current user from a login reply, opens MainActivity and waits for its
 * HomeFragment. It then taps the hall tile with raw touch events. The started intent is captured
 * from the application's shadow and used to build EvviZaTypeActivity, whose tabs, selected page
 * and created hall pages are checked.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.utils.AppGlobals;
import com.renrario.type.EvviZaTypeActivity;
import com.renrario.type.EvviZaTypePageFragment;
import com.sybelix.SharedApp;
import com.ui.home.HomeFragment;
import com.ui.main.MainActivity;
import com.yc.game.machine.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testkit.SignedIn;


/** The machine halls screen (EvviZaTypeActivity), opened by a hall tile of the home screen. */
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
        SignedIn.routesFor(RuntimeEnvironment.getApplication());
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setCurrentUser(
                ApiUtil.getTtlApi().loginByCode(HttpBody.getBody().toJson()).execute().body().getData());
        AppGlobals.setLotteryTimes(0);
        MainActivity main = SignedIn.build(MainActivity.class).setup().get();
        // The home fragment is looked up in frameLayout, so the test waits until it has replaced
        // whatever is there first.
        Lobby.await(() -> main.getSupportFragmentManager().findFragmentById(com.yc.home.R.id.frameLayout) instanceof HomeFragment);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(com.yc.home.R.id.frameLayout);
        // A tap on the home's 魔鬼城 tile (its touch listener navigates on the finger's lift).
        View tile = home.getBinding().devilCityClick;
        long now = SystemClock.uptimeMillis();
        // Down and then up 50 ms later at the same point. The listener acts on the lift, so both
        // events are needed.
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent[] started = {null};
        // getNextStartedActivity consumes the intent, so the assignment inside the condition keeps
        // it for the assertions after the wait.
        Lobby.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(EvviZaTypeActivity.class.getName(), started[0].getComponent().getClassName());

        // Built from the started intent, so whatever the tile put in it reaches the screen.
        EvviZaTypeActivity halls = SignedIn.build(EvviZaTypeActivity.class, started[0]).setup().get();
        // Five hall tabs are expected.
        Lobby.await(() -> ((RecyclerView) halls.findViewById(R.id.tabRecyclerView)).getAdapter().getItemCount() == 5);
        // Index 2, the third of the five tabs, is the hall the tile chose.
        assertEquals(2, ((ViewPager2) halls.findViewById(R.id.viewPager2)).getCurrentItem());
        // The chosen hall's page and its neighbours (one page off screen each side) are made.
        Lobby.await(() -> halls.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EvviZaTypePageFragment && f.getView() != null).count() == 3);
    }
}
