/*
 * Robolectric tests that open each dress-up page on the shared test activity and check which
 * costume the server records in the user's `wearing` slots: index 0 for roles, 2 for avatar
 * frames, 3 for entry effects and 4 for chat bubbles. Each test gets a fresh `Profile` before it
 * runs and ends it afterwards. The `tab` helper adds a page and waits for its list to fill, so
 * clicks on its rows land on bound views. The last test opens the dress-up sheet itself and
 * switches between its two tabs.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.event.ConsumableMessage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelix.SharedApp;
import com.ui.person.dressup.DressUpDialogFragment;
import com.ui.person.dressup.DressUpFragment;
import com.ui.person.dressup.DressUpPersonalCenterFragment;
import com.ui.person.dressup.DressUpViewModel;
import com.ui.person.dressup.details.AvatarFrameFragment;
import com.ui.person.dressup.details.ChatFrameFragment;
import com.ui.person.dressup.details.EntryEffectsFragment;
import com.ui.person.dressup.details.RoleFragment;
import com.yc.home.R;
import com.yc.home.databinding.DfDressupBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dress-up tabs (role, avatar frame, entry effect, chat bubble): list the costumes and wear one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class DressUpTest {
    /**
     * The signed-in user, test server and host activity for one test, replaced before every test.
     */
    private Profile p;

    /**
     * Builds a new `Profile` before each test, which starts the router and builds the host
     * activity.
     */
    @Before
    public void signIn() throws Exception {
        p = new Profile();
    }

    /**
     * Paired with `signIn`: calls `end` on the profile after each test.
     */
    @After
    public void stop() {
        p.end();
    }

    /**
     * Adds the page with `commitNow`, so its view exists when `requireView` runs. It then waits
     * until the list holds `count` items and the last one is bound. For example, `count` 2 waits
     * for a holder at position 1, which callers then click.
     */
    private RecyclerView tab(Fragment page, int count) {
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Both checks are needed because the adapter can report its count before layout binds any
        // row, and an unbound row has no holder to click.
        Profile.await(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(count - 1) != null);
        return list;
    }

    /** Role tab: a locked role is refused; once the user owns it, wearing it is saved on the server. */
    @Test
    public void roleIsWornOnceOwned() {
        Fragment page = RoleFragment.Companion.create();
        RecyclerView roles = tab(page, 2);
        // Selects the second role. The user does not own it yet, so the first submit has to be
        // refused.
        roles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Profile.click(page.requireView(), R.id.tv_submit);
        // The page's view model carries the server's answer to the dress-up dialog, which shows it.
        DressUpViewModel model = new ViewModelProvider(p.activity).get(DressUpViewModel.class);
        // The refusal arrives as a one-shot message on the activity-scoped view model, so the test
        // waits for a non-null value and then compares its text.
        Profile.await(() -> model.getSingleMessage().getValue() != null
                && "尚未解锁该装扮".equals(((ConsumableMessage) model.getSingleMessage().getValue()).value));
        // The refused submit left the role slot, index 0, empty on the server.
        assertEquals(null, p.user.wearing.get(0));

        // Ownership is granted directly in the server state; the same selection is then submitted
        // again without reloading the page.
        p.user.costumes.add("role2");
        Profile.click(page.requireView(), R.id.tv_submit);
        Profile.await(() -> "role2".equals(p.user.wearing.get(0)));
        // The list is loaded again and shows the new role worn.
        Profile.await(() -> page.requireView().findViewById(R.id.tv_submit).getVisibility() == View.INVISIBLE);
    }

    /** The other tabs list their costumes from the server and wear the chosen one. */
    @Test
    public void frameEffectAndBubbleTabsWearTheirCostume() {
        // Both costumes are owned before their tabs open, so each submit is accepted on the first
        // try.
        p.user.costumes.add("frame2");
        p.user.costumes.add("bubble2");
        Fragment frames = AvatarFrameFragment.Companion.newInstance();
        RecyclerView list = tab(frames, 2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Profile.click(frames.requireView(), R.id.tv_submit);
        // Slot 2 holds the avatar frame.
        Profile.await(() -> "frame2".equals(p.user.wearing.get(2)));

        Fragment effects = EntryEffectsFragment.Companion.newInstance();
        // The entry-effect list has one item, and it is submitted without a click; the server then
        // wears "enter1" in slot 3.
        tab(effects, 1);
        Profile.click(effects.requireView(), R.id.tv_submit);
        Profile.await(() -> "enter1".equals(p.user.wearing.get(3)));

        Fragment bubbles = ChatFrameFragment.Companion.create();
        list = tab(bubbles, 2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Profile.click(bubbles.requireView(), R.id.tv_submit);
        // Slot 4 holds the chat bubble.
        Profile.await(() -> "bubble2".equals(p.user.wearing.get(4)));
    }

    /** Home › avatar: the sheet opens on the personal centre; its other tab shows the costumes. */
    @Test
    public void dressUpSheetSwitchesToTheCostumes() {
        // `show` idles the main looper after showing the sheet, so its binding is ready to read.
        DressUpDialogFragment sheet = p.show(DressUpDialogFragment.newInstance(), "装扮系统");
        DfDressupBinding view = sheet.getBinding();
        // The pager creates its child pages after the sheet appears, so the test waits for the
        // centre page to be resumed before checking the tab's selected state.
        Profile.await(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DressUpPersonalCenterFragment && f.isResumed()));
        assertTrue(view.personalCenter.isSelected());

        // Tapping the costume tab moves the pager to page 1 and swaps the selected flags of the
        // two tabs.
        view.dressup.performClick();
        Profile.await(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DressUpFragment && f.isResumed()));
        assertEquals(1, view.viewPager2.getCurrentItem());
        assertTrue(view.dressup.isSelected());
        assertFalse(view.personalCenter.isSelected());
    }
}
