/*
 * Robolectric tests of the invite and code pages. Each test registers extra users in the test
 * server's state, opens the page on the `Profile` activity and drives its views. It then checks
 * the coins, `inviter` and `code` fields on the server-side user. Coins are read before each
 * action, so every check is a difference, for example +200 for a recruit reward or +888 for a gift
 * code. Empty-field clicks are checked right after the click through the latest toast, because
 * they make no server call.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.ui.invation.InvitationCodeFragment;
import com.ui.invation.HiringFirendFragment;
import com.ui.recommend.FriendRecommendCodeFragment;
import com.yc.home.R;
import com.yc.home.databinding.CyFragmentHyzmBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import gameserver.State;

/** Inviting friends: the recruit programme with its rewards, binding an inviter's code, the history; gift codes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class InviteTest {
    /**
     * A fresh signed-in profile for each test.
     */
    private Profile p;

    /**
     * Runs before each test and builds the profile.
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
     * PC › 邀请好友 (recruit programme): two invitees, one of whom recharged, make one reward to
     * claim and the first level; the history lists both; an empty code is caught, a code binds the
     * inviter.
     */
    @Test
    public void recruitRewardsAreClaimedAndTheInviterBound() {
        // The first invitee names the user as inviter and has `recharged` set; the second invitee,
        // registered on the next line, has no recharge. Together they make a recruit count of 2.
        State.User friend = p.server.state.register();
        friend.inviter = p.user.code;
        friend.recharged = 6;
        p.server.state.register().inviter = p.user.code;
        // `boss` is linked to no one; its code is bound at the end, so the change shows up in
        // `p.user.inviter`.
        State.User boss = p.server.state.register();
        // The balance is read before the claim, so the reward is checked as a difference.
        long coins = p.user.coins;

        HiringFirendFragment page = new HiringFirendFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        CyFragmentHyzmBinding view = (CyFragmentHyzmBinding) page.getBinding();
        // The claim status text changes only once the page has loaded its data, so the counts are
        // read after this wait.
        Profile.await(() -> "可领取".equals(view.tvHyzmmget.getText().toString()));
        assertEquals("2", view.includeZmdj.tvRecruitCount.getText().toString());
        assertEquals("招募等级Lv.2", view.includeZmdj.tvLevelTitle.getText().toString());

        // Claiming adds 200 coins to the server-side user.
        view.tvHyzmmbtn.performClick();
        Profile.await(() -> p.user.coins == coins + 200);
        // The reward dialog is closed before going on, and the status then returns to "未完成".
        p.shown("恭喜获得").dismiss();
        Profile.await(() -> "未完成".equals(view.tvHyzmmget.getText().toString()));

        // The record link opens a dialog. `Profile.list` finds its first RecyclerView by a
        // depth-first search of the dialog's view tree.
        view.includeRecord.tvZmjlWord.performClick();
        DialogFragment history = p.shown("招募记录");
        RecyclerView invitees = Profile.list(history.requireView());
        // The history lists both invitees, but not `boss`.
        assertEquals(2, invitees.getAdapter().getItemCount());
        history.dismiss();

        // With the code field empty, the warning toast appears at once.
        view.ivConfirm.performClick();
        assertEquals("请输入招募码", ShadowToast.getTextOfLatestToast());
        view.etRecruitCode.setText(boss.code);
        view.ivConfirm.performClick();
        Profile.await(() -> boss.code.equals(p.user.inviter));
        Profile.await(() -> "已绑定".equals(view.tvConfirm.getText().toString()));
        // After binding, the code field is disabled, so a second inviter cannot be entered.
        assertFalse(view.etRecruitCode.isEnabled());
    }

    /**
     * Code 106 / old users' 邀请好友 (my invite code): the share link carries the user's code and is
     * copied; an empty code is caught; a friend's code binds the inviter, gives the reward and locks
     * the field.
     */
    @Test
    public void inviteCodePageCopiesTheLinkAndBindsAFriendsCode() throws Exception {
        // The home data as the main screen loads and keeps it.
        AppGlobals.setIndexBean(ApiUtil.getTtlApi().getIndexData(HttpBody.getBody().add("user_id", String.valueOf(p.user.uid)).toJson())
                .execute().body().getData());
        // The friend whose code is entered later and who becomes the user's inviter.
        State.User friend = p.server.state.register();
        long coins = p.user.coins;
        InvitationCodeFragment page = new InvitationCodeFragment();
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        // Read with no wait, straight after `commitNow`, so this text is set when the view is
        // created.
        assertEquals("您可获得100金币", ((TextView) root.findViewById(R.id.acquire)).getText().toString());
        // The share link is filled in asynchronously, so the test waits until it carries
        // "inviteid=" with the user's code.
        Profile.await(() -> ((TextView) root.findViewById(R.id.tv_code)).getText().toString().contains("inviteid=" + p.user.code));

        Profile.click(root, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) p.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        Profile.await(() -> clipboard.hasPrimaryClip());
        // The copied link is built from the server domain and the user's code, which appears
        // twice. For code X it reads "<domain>/invite?inviteid=X&uid=X&umlinkid=", with an empty
        // umlinkid.
        assertEquals(p.server.domain() + "/invite?inviteid=" + p.user.code + "&uid=" + p.user.code + "&umlinkid=",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Claiming with an empty field gives a warning toast and no request.
        Profile.click(root, R.id.iv_lingqu);
        assertEquals("请输入推荐码", ShadowToast.getTextOfLatestToast());
        Profile.type(root, R.id.tv_editcode, friend.code);
        Profile.click(root, R.id.iv_lingqu);
        // The test waits for the claimed status before reading the server fields that the same
        // request set.
        Profile.await(() -> "已领取".equals(((TextView) root.findViewById(R.id.tv_status_lingquname)).getText().toString()));
        assertEquals(friend.code, p.user.inviter);
        // The 100 coins match the amount the page showed on opening.
        assertEquals(coins + 100, p.user.coins);
        assertFalse(root.findViewById(R.id.tv_editcode).isEnabled());
    }

    /**
     * The order matters: the captcha appears only after the click, and `passCaptcha` waits for a
     * showing `CaptchaDialog` and then reports it solved.
     */
    private void redeem(View root, String code) {
        Profile.type(root, R.id.tv_code, code);
        Profile.click(root, R.id.iv_receive);
        Profile.passCaptcha();
    }

    /** PC › 礼品兑换: a gift code from customer service gives its coins once, after the captcha. */
    @Test
    public void giftCodeGivesItsCoinsOnce() {
        // The gift code "VIP888" is worth 888 coins in the server state.
        p.server.state.giftCodes.put("VIP888", 888L);
        long coins = p.user.coins;
        Bundle args = new Bundle();
        // `type` 1 opens the page for gift codes; the last test uses 0 for recommend codes.
        args.putInt("type", 1);
        FriendRecommendCodeFragment page = new FriendRecommendCodeFragment();
        page.setArguments(args);
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        // Submitting an empty field gives the warning toast and opens no captcha.
        Profile.click(root, R.id.iv_receive);
        assertEquals("请输入兑奖码", ShadowToast.getTextOfLatestToast());

        redeem(root, "VIP888");
        Profile.await(() -> p.user.coins == coins + 888);
        // A cleared field marks a successful redemption; it is awaited before the second attempt.
        Profile.await(() -> "".equals(((android.widget.EditText) root.findViewById(R.id.tv_code)).getText().toString()));
        // The same code is redeemed again and refused, so the balance stays at the old value plus
        // 888, not plus 1776.
        redeem(root, "VIP888");
        Profile.await(() -> "兑奖码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 888, p.user.coins);
    }

    /** PC › 推荐码 (type 0): a friend's recommend code, sent as it is, binds that friend as inviter and gives the bind coins. */
    @Test
    public void friendRecommendCodeBindsTheInviter() {
        // A registered friend whose code binds as the inviter.
        State.User friend = p.server.state.register();
        long coins = p.user.coins;
        Bundle args = new Bundle();
        // `type` 0 opens the page for recommend codes.
        args.putInt("type", 0);
        FriendRecommendCodeFragment page = new FriendRecommendCodeFragment();
        page.setArguments(args);
        p.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        // The code is typed as given, and this mode needs no captcha.
        Profile.type(root, R.id.tv_code, friend.code);
        Profile.click(root, R.id.iv_receive);
        // A cleared field shows the request finished; the server fields are then checked without
        // waiting.
        Profile.await(() -> "".equals(((android.widget.EditText) root.findViewById(R.id.tv_code)).getText().toString()));
        assertEquals(friend.code, p.user.inviter);
        // The reward comes from `inviteBindCoins` in the server state, not from a fixed amount.
        assertEquals(coins + p.server.state.inviteBindCoins, p.user.coins);
    }
}
