/*
 * Robolectric test of the dress-up page showing a role as a Spine animation inside a ComposeView.
 * Before each test a signed-in session is opened and the router is set up; after each test the
 * session is ended. The test adds one costume to the server state, hosts the dress-up fragment in
 * a bare activity, and taps the third role in its list. It then checks that the role area shows
 * the Compose view holding a laid-out SpineView and hides the plain role view.
 */
package build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.esotericsoftware.spine.android.SpineView;
import com.sybelix.SharedApp;
import com.ui.person.dressup.DressUpFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.route.AppRouter;
import gameserver.State;
import testkit.SignedIn;

/** Compose UI renders: the dress-up page shows a New Year role as its Spine animation in a ComposeView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class ComposeRoleTest {
    private SignedIn s;

    @Before
    public void signIn() throws Exception {
        s = new SignedIn();
        AppRouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        s.end();
    }

    /**
     * Depth-first search returning the first SpineView at or under v, or null. Compose builds its
     * child views itself, so the test cannot know how deep the SpineView sits.
     */
    private static SpineView spineIn(View v) {
        if (v instanceof SpineView) return (SpineView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SpineView found = spineIn(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aNewYearRoleIsShownAsItsAnimation() {
        s.server.state.costumeList.add(new State.Costume("xinnian_nan_1", 0, "新年男", false));
        AppCompatActivity activity = SignedIn.build(AppCompatActivity.class).setup().get();
        DressUpFragment page = new DressUpFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView roles = page.requireView().findViewById(R.id.recyclerView);
        // A row can only be clicked once a view holder is bound for it.
        // findViewHolderForAdapterPosition gives null until the list has laid out position 2, so
        // the wait checks for that holder as well as the item count of 3.
        SignedIn.await(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() == 3
                && roles.findViewHolderForAdapterPosition(2) != null);
        roles.findViewHolderForAdapterPosition(2).itemView.performClick();
        ComposeView role = page.requireView().findViewById(R.id.roleCompose);
        // Compose adds its child views after the click, not during it, so the test polls until a
        // SpineView appears inside the ComposeView.
        SignedIn.await(() -> spineIn(role) != null);
        assertEquals(View.VISIBLE, role.getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.role).getVisibility());
        // Composed, measured and laid out inside the ComposeView.
        SpineView spine = spineIn(role);
        // Being attached, laid out and wider than zero shows the view was really measured and
        // placed, not just created.
        assertTrue(spine.isAttachedToWindow() && spine.isLaidOut() && spine.getWidth() > 0);
    }
}
