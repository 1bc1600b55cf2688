/*
 * Robolectric test of the personal centre page on the `Profile` activity. It checks the menu
 * loaded from the server, the balance and ID fields, copying the ID and choosing a sex. It then
 * opens menu entries and editors one by one, closing each dialog before the next is opened. The
 * `open` helper scrolls the menu row by row, because only bound rows have holders to read or
 * click.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.dialog.RealNameDialog;
import com.sybelix.SharedApp;
import com.ui.person.dressup.DressUpPersonalCenterFragment;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre (Home › avatar › 个人中心): the user, balances, sex, ID copy and the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class PersonalCentreTest {
    /**
     * A fresh signed-in profile for each test.
     */
    private Profile p;

    /**
     * Builds the profile before each test.
     */
    @Before
    public void signIn() throws Exception {
        p = new Profile();
    }

    /**
     * Calls `end` on the profile after each test.
     */
    @After
    public void stop() {
        p.end();
    }

    /**
     * Expects the row at this position to be bound already; callers wait for it first.
     */
    private String title(RecyclerView menu, int position) {
        return ((TextView) menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** Opens the menu entry with this title and waits for what it shows. */
    private void open(RecyclerView menu, String entry) {
        // Scrolls to each row and waits for its holder before reading the title. It clicks the
        // first row whose title starts with `entry` and throws an `AssertionError` if no row
        // matches.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            int position = i;
            Profile.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
            // The match is on a prefix, so an entry is found even when its title has more text
            // after it.
            if (title(menu, i).startsWith(entry)) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    @Test
    public void menuFromTheServerOpensEachCheck() {
        // The phone is set on both the server user and the app's current user, so the centre shows
        // the phone as bound.
        p.user.phone = "13900002222";
        ((SharedApp) p.activity.getApplication()).getAppViewModel().getCurrentUser().setUser_phone(p.user.phone);
        DressUpPersonalCenterFragment centre = new DressUpPersonalCenterFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        View root = centre.requireView();
        RecyclerView menu = root.findViewById(R.id.mRecyclerView);
        // Ten server entries and the feedback entry the app adds, customer service first.
        Profile.await(() -> menu.getAdapter().getItemCount() == 11 && menu.findViewHolderForAdapterPosition(0) != null);
        // Customer service is the first row.
        assertEquals("联系客服", title(menu, 0));
        // The balance and ID are read at once, because the menu wait above already covers the
        // load.
        assertEquals(String.valueOf(p.user.coins), ((TextView) root.findViewById(R.id.coin)).getText().toString());
        assertEquals("ID:" + p.user.code, ((TextView) root.findViewById(R.id.tv_user_id)).getText().toString());

        Profile.click(root, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) p.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(p.user.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Choosing "girl" sets `sex` to "2" on the server and marks the view selected.
        Profile.click(root, R.id.girl);
        Profile.await(() -> "2".equals(p.user.sex));
        assertTrue(root.findViewById(R.id.girl).isSelected());

        // A bound phone is shown as such; real-name, teen mode, settings and the editors open.
        open(menu, "手机已绑定");
        // The bound-phone entry only shows the "已认证" toast and opens nothing.
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
        open(menu, "实名认证");
        Profile.await(() -> ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        // Each dialog is closed before the next entry is opened, so the next check sees its own
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();
        open(menu, "青少年保护");
        p.shown("青少年模式").dismiss();
        open(menu, "系统设置");
        p.shown("系统设置").dismiss();
        Profile.click(root, R.id.userRedact);
        p.shown("修改昵称").dismiss();
        Profile.click(root, R.id.avatar);
        // The avatar chooser is shown in the centre's child fragment manager, not the activity's,
        // so it is looked up there.
        Profile.await(() -> centre.getChildFragmentManager().findFragmentByTag("选择头像") != null);
    }
}
