package part10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybelix.SharedApp;
import com.ui.chat.ChatWorldFragment;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat panel's world tab (M › chat strip): the server's lines, a text bullet sent from the panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class ChatTest {

    @Test
    public void worldChatSendsATextBulletAndShowsIt() throws Exception {
        Community c = new Community();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatWorldFragment world = ChatWorldFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, world).commitNow();
        RecyclerView lines = world.requireView().findViewById(R.id.recyclerView);

        world.requireView().findViewById(R.id.et_input).performClick();
        Community.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewPager2 pages = panel.findViewById(R.id.viewPage2);
        Community.await(() -> pages.findViewById(R.id.rl_yy) != null
                && ((RecyclerView) pages.findViewById(R.id.rl_yy)).getChildCount() == 2);
        ((RecyclerView) pages.findViewById(R.id.rl_yy)).getChildAt(0).performClick();

        Community.await(() -> c.server.state.worldChat.size() == 1 && lines.getAdapter().getItemCount() == 1);
        assertEquals("来了来了！", c.server.state.worldChat.get(0).get("content"));
        c.server.stop();
    }
}
