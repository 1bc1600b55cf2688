/*
 * Robolectric tests that start single profile screens directly. They either build an activity with
 * `SignedIn.build(...).setup()` or add a fragment to the `Profile` activity with `commitNow`. Each
 * test taps through the screen with `Profile.click`, which idles the main looper, and then checks
 * the server-side user, a toast, the clipboard or a shown dialog. Server changes are awaited;
 * checks that follow a change on the page alone are made at once.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.ui.experience.ExperienceLevelActivity;
import com.gz.goldcoin.ui.fragment.MyInvationCodeFragment;
import com.sybelix.SharedApp;
import com.ui.logout.LogoutActivity;
import com.ui.person.dressup.details.NicknameFragment;
import com.ui.setting.SettingFragment;
import com.ui.setting.useredit.UserEditActivity;
import com.ui.setting.yinsi.YinSiSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;
import testkit.SignedIn;

/**
 * Profile screens that nothing in the app opens (old settings, privacy, profile edit,
 * experience levels, cancel account, old invite code, nickname styles): started directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class OwnScreensTest {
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

    /** Cancelling the account needs the agreement ticked; then the server deletes it and the session ends. */
    @Test
    public void cancelAccountNeedsTheAgreementThenDeletes() {
        // `setup()` takes the activity through create, start and resume, so its views exist.
        LogoutActivity page = SignedIn.build(LogoutActivity.class).setup().get();
        // The root view of the activity is passed to `Profile.click`.
        View root = page.findViewById(com.yc.home.R.id.iv_logout).getRootView();
        // Without the agreement ticked, the click only shows a toast.
        Profile.click(root, com.yc.home.R.id.iv_logout);
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        Profile.click(root, com.yc.home.R.id.iv_cb);
        Profile.click(root, com.yc.home.R.id.iv_logout);
        // Looked up straight after the click, which idles the main looper, then confirmed with the
        // dialog's own submit button.
        Fragment confirm = page.getSupportFragmentManager().findFragmentByTag("确定注销吗");
        Profile.click(confirm.requireView(), com.gz.common.R.id.tv_submit);
        // The server removes the user, and the local session then holds no user info.
        Profile.await(() -> !p.server.state.users.contains(p.user));
        Profile.await(() -> UserSession.getInstance().getUserInfo() == null);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    /** Old settings page: hiding the VIP badge is saved on the server; the teen-mode and cancel-account rows open their dialogs. */
    @Test
    public void oldSettingsHideVipAndOpenTeenMode() {
        SettingFragment page = new SettingFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // One tap on the switch sets `hideVip` to "2" on the server.
        Profile.click(page.requireView(), com.yc.home.R.id.iv_switch_hide_vip);
        Profile.await(() -> "2".equals(p.user.hideVip));
        Profile.click(page.requireView(), com.yc.home.R.id.cl_qsn);
        // `shown` waits until a fragment with this tag is present; the dialog is left open.
        p.shown("青少年模式");
        Profile.click(page.requireView(), com.yc.home.R.id.logout);
        p.shown("注销账号");
    }

    /** Privacy settings: hiding the VIP badge is saved on the server. */
    @Test
    public void privacyHidesTheVipBadge() {
        YinSiSettingActivity page = SignedIn.build(YinSiSettingActivity.class).setup().get();
        // This page's VIP switch has the id `iv_switch_bgmusic`.
        page.findViewById(com.gz.goldcoin.R.id.iv_switch_bgmusic).performClick();
        Profile.await(() -> "2".equals(p.user.hideVip));
        // The test waits for the switch to be enabled again before it ends.
        Profile.await(() -> page.findViewById(com.gz.goldcoin.R.id.iv_switch_bgmusic).isEnabled());
    }

    /** Privacy settings: the VIP badge hidden, the page opened again and tapped shows it again. */
    @Test
    public void privacyShowsTheVipBadgeAgainLater() {
        // The second page is a new activity, so it reads the saved value from the server. Waiting
        // for the first switch to be enabled again keeps the two requests in order, and tapping
        // the new page's switch turns `hideVip` to "1".
        int vip = com.gz.goldcoin.R.id.iv_switch_bgmusic;
        YinSiSettingActivity page = SignedIn.build(YinSiSettingActivity.class).setup().get();
        page.findViewById(vip).performClick();
        Profile.await(() -> page.findViewById(vip).isEnabled());
        SignedIn.build(YinSiSettingActivity.class).setup().get().findViewById(vip).performClick();
        Profile.await(() -> "1".equals(p.user.hideVip));
    }

    /** Profile edit: the name row opens the rename dialog, which renames the user. */
    @Test
    public void profileEditRenames() {
        UserEditActivity page = SignedIn.build(UserEditActivity.class).setup().get();
        // The name shown at start equals the server-side nickname.
        assertEquals(p.user.nickname, ((TextView) page.findViewById(com.yc.home.R.id.tv_name)).getText().toString());
        page.findViewById(com.yc.home.R.id.rl_name).performClick();
        // The rename dialog shows asynchronously, so the test waits for its tag before reading its
        // view.
        Profile.await(() -> page.getSupportFragmentManager().findFragmentByTag("修改昵称") != null);
        View redact = ((androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("修改昵称")).requireView();
        Profile.type(redact, com.yc.home.R.id.et_name, "编辑后");
        Profile.click(redact, com.yc.home.R.id.tv_submit);
        Profile.await(() -> "编辑后".equals(p.user.nickname));
    }

    /** Experience levels: the reached level's reward is claimed once; the list shows it claimed. */
    @Test
    public void experienceLevelRewardClaimedOnce() {
        // With experience 150, position 1 is claimable ("领取") and position 2 is not reached
        // ("未达成").
        p.user.experience = 150;
        long coins = p.user.coins;
        ExperienceLevelActivity page = SignedIn.build(ExperienceLevelActivity.class).setup().get();
        RecyclerView levels = page.findViewById(com.gz.goldcoin.R.id.rv);
        // The adapter is set after load, so both a non-null adapter and 4 items are awaited.
        Profile.await(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 4);
        // Forces a layout pass in a 1000×4000 box, so positions 1 and 2 have view holders to read.
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 4000);
        TextView second = levels.findViewHolderForAdapterPosition(1).itemView.findViewById(com.gz.goldcoin.R.id.tv_status);
        assertEquals("领取", second.getText().toString());
        assertEquals("未达成", ((TextView) levels.findViewHolderForAdapterPosition(2).itemView.findViewById(com.gz.goldcoin.R.id.tv_status)).getText().toString());
        second.performClick();
        // Claiming adds 50 coins to the server-side user.
        Profile.await(() -> p.user.coins == coins + 50);
        // The holder is fetched again on each poll, because the list is rebound when the claimed
        // state arrives.
        Profile.await(() -> "已领取".equals(((TextView) levels.findViewHolderForAdapterPosition(1).itemView.findViewById(com.gz.goldcoin.R.id.tv_status)).getText().toString()));
    }

    /** The old invite-code page shows the user's code and copies it. */
    @Test
    public void oldInviteCodeCopiesTheCode() {
        MyInvationCodeFragment page = new MyInvationCodeFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView code = page.requireView().findViewById(com.gz.goldcoin.R.id.tv_code);
        // The code is in place once `commitNow` returns, so no wait is needed.
        assertEquals(p.user.code, code.getText().toString());
        Profile.click(page.requireView(), com.gz.goldcoin.R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) p.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying is checked right after the click, with no wait.
        assertEquals(p.user.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Nickname styles: a fixed list of seven; a tap moves the selection. */
    @Test
    public void nicknameStylesSelectOnTap() {
        NicknameFragment page = new NicknameFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = Profile.list(page.requireView());
        // The seven styles are a fixed list, counted at once with no server load.
        assertEquals(7, list.getAdapter().getItemCount());
        // The test waits for the row at position 2 to be laid out before reading its flag.
        Profile.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertFalse(list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.yc.home.R.id.roleSelected).isSelected());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // After the tap the list rebinds, so the test waits for layout to finish before re-reading
        // the holder.
        Profile.await(() -> !list.isComputingLayout());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.yc.home.R.id.roleSelected).isSelected());
    }
}
