/*
 * Robolectric tests for mail: the home mailbox dialog, a room's real-time mail pop-up and the
 * full-screen mailbox. Each test seeds the fake user's mails, with the reward in coins as the
 * fourth State.Mail argument. It records the user's coins, drives the UI, and waits on the server
 * state for the coin total to rise by the reward. Second claims are checked to be refused with a
 * toast and to leave the coins unchanged. The popUp helper passes mails to the pop-up as JSON
 * under EmailDetail, in the same form a room uses.
 */
package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.EmailDetailBean;
import com.common.utils.GsonUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.R;
import com.sybelix.SharedApp;
import com.ui.home.HomeFragment;
import com.ui.main.MainActivity;
import com.sybelix.bean.HomeEmailData;
import com.ui.email.HomeEmailActivity;
import com.ui.email.HomeEmailDialog;
import com.ui.email.PopEmailDetailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.route.AppRouter;
import gameserver.State;
import testkit.SignedIn;

/** Mail: the mailbox (Home › 邮件, /home/df_home_email) and the real-time mail pop-up of a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class MailboxTest {

    /**
     * Claims everything in the home mailbox, checks that a second claim is refused, then deletes
     * read mail.
     */
    @Test
    public void mailboxClaimsEveryRewardThenDeletesReadMail() throws Exception {
        Community c = new Community();
        // Mail 1 carries 100 coins and mail 2 carries none, so claiming all should add exactly
        // 100.
        c.user.mails.add(new State.Mail("1", "周卡奖励", "请领取周卡奖励", 100));
        c.user.mails.add(new State.Mail("2", "维护公告", "今晚维护", 0));
        long coins = c.user.coins;
        // The main screen as the start leaves it (the login reply as the current user, the home layout), then Home › 邮件.
        MainActivity home = Community.main();
        HomeFragment page = Community.hosted(home, HomeFragment.class);
        page.requireView().findViewById(com.yc.home.R.id.email).performClick();
        // The mailbox is a child of the home page's fragment manager under the tag 邮件, not of the
        // activity's.
        Community.await(() -> page.getChildFragmentManager().findFragmentByTag("邮件") != null);
        HomeEmailDialog mailbox = (HomeEmailDialog) page.getChildFragmentManager().findFragmentByTag("邮件");
        // The item list fills from the server asynchronously; both mails must be in before
        // claim-all is read.
        Community.await(() -> mailbox.getAdapter().getItems().size() == 2);
        View claimAll = mailbox.requireView().findViewById(com.yc.home.R.id.claimAll);
        assertEquals(View.VISIBLE, claimAll.getVisibility());

        claimAll.performClick();
        // Expected total: coins + 100 + 0, the sum of both rewards.
        Community.await(() -> c.user.coins == coins + 100);
        // The first row's getZt() value becomes 0 once the claimed list reloads.
        Community.await(() -> ((HomeEmailData.HomeEmailList) mailbox.getAdapter().getItems().get(0)).getZt() == 0);
        assertEquals(View.GONE, claimAll.getVisibility());
        // A second claim finds nothing left: the server's refusal is shown and no coins come.
        claimAll.performClick();
        // The toast comes from the server's reply, so the check polls the latest toast instead of
        // reading it at once.
        Community.await(() -> "没有可领取的奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 100, c.user.coins);

        // Delete read mail asks first; the unread notice stays.
        mailbox.requireView().findViewById(com.yc.home.R.id.iv_delete).performClick();
        // The confirmation dialog sits in the activity's fragment manager, unlike the mailbox
        // itself.
        Community.await(() -> home.getSupportFragmentManager().findFragmentByTag("删除已读邮件") != null);
        // tv_submit is the confirm button of that dialog.
        home.getSupportFragmentManager().findFragmentByTag("删除已读邮件").requireView().findViewById(R.id.tv_submit).performClick();
        Community.await(() -> mailbox.getAdapter().getItems().size() == 1);
        // Only mail 2 is left on the server, so the claimed mail 1 counted as read and was
        // deleted.
        assertEquals(1, c.user.mails.size());
        assertTrue(c.user.mails.get(0).id.equals("2"));
        c.end();
    }

    /**
     * A room start reports new pop-up mails (onlineTipMail); the room opens them one after the
     * other (/home/df_pop_email_detail): the reward of one is claimed once, closing steps on.
     */
    @Test
    public void realTimeMailStepsThroughNewMailsAndClaimsOnce() throws Exception {
        // Mail 7 carries 50 coins and mail 8 carries none; the pop-up steps through them in this
        // order.
        Community c = new Community();
        c.user.mails.add(new State.Mail("7", "上机奖励", "送您50金币", 50));
        c.user.mails.add(new State.Mail("8", "活动预告", "周末双倍", 0));
        List<EmailDetailBean.EmailDetailData> tip = new ArrayList<>();
        // Fetches each mail's details from the fake server through the app's own API, to build the
        // list a room would receive.
        for (String id : new String[]{"7", "8"}) {
            HttpBody body = HttpBody.getBody();
            body.add("user_id", String.valueOf(c.user.uid));
            body.add("mail_id", id);
            tip.add(ApiUtil.getTtlApi().getEmailDetails(body.toJson()).execute().body().getData());
        }
        // The coin count is taken after the detail requests, so later comparisons measure only the
        // claim.
        long coins = c.user.coins;
        // A plain signed-in activity hosts the pop-up in place of a room.
        AppCompatActivity room = SignedIn.build(AppCompatActivity.class).setup().get();
        PopEmailDetailDialog dialog = popUp(room, tip);
        Community.await(() -> dialog.getView() != null);
        TextView title = dialog.requireView().findViewById(com.gz.goldcoin.R.id.title);
        View claim = dialog.requireView().findViewById(com.gz.goldcoin.R.id.tv_submit);
        // The first mail in the list is the one shown first.
        assertEquals("上机奖励", title.getText().toString());
        claim.performClick();
        Community.await(() -> c.user.coins == coins + 50);
        // After the claim the button loses its click listener, so the same pop-up cannot claim
        // twice.
        Community.await(() -> !claim.hasOnClickListeners());
        assertEquals("已领取", ((TextView) dialog.requireView().findViewById(com.gz.goldcoin.R.id.tv_status)).getText().toString());

        // Close moves to the next mail instead of dismissing. Mail 8 has no reward, so its claim
        // button is hidden.
        dialog.requireView().findViewById(com.gz.goldcoin.R.id.tv_close).performClick();
        assertEquals("活动预告", title.getText().toString());
        assertEquals(View.GONE, claim.getVisibility());
        // Closing the last mail dismisses the dialog.
        dialog.requireView().findViewById(com.gz.goldcoin.R.id.tv_close).performClick();
        Community.await(() -> !dialog.isAdded());

        // The same mail claimed again (another copy of the pop-up) is refused; the button comes back.
        PopEmailDetailDialog again = popUp(room, tip.subList(0, 1));
        // A new pop-up holding only mail 7 checks what the server does with a repeated claim.
        Community.await(() -> again.getView() != null);
        View claimAgain = again.requireView().findViewById(com.gz.goldcoin.R.id.tv_submit);
        claimAgain.performClick();
        Community.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is still enabled, and the coins stay at coins + 50.
        assertTrue(claimAgain.isEnabled());
        assertEquals(coins + 50, c.user.coins);
        c.end();
    }

    /** What a room does on Show_Email_List (GameActivity.showEmailDetail): the mails to /home/df_pop_email_detail. */
    private static PopEmailDetailDialog popUp(AppCompatActivity room, List<EmailDetailBean.EmailDetailData> mails) {
        // Serializes the mails to JSON under EmailDetail and shows /home/df_pop_email_detail in
        // the room's fragment manager with the tag 实时邮件.
        Bundle bundle = new Bundle();
        bundle.putString("EmailDetail", GsonUtils.toJson(mails));
        return (PopEmailDetailDialog) AppRouter.showDialogFragment("/home/df_pop_email_detail", bundle, room.getSupportFragmentManager(), "实时邮件");
    }

    /** Nothing opens the full-screen mailbox (/home/home_email) any more; started, it lists the mail and claims the reward. */
    @Test
    public void fullScreenMailboxClaimsTheReward() throws Exception {
        // Same seed as the home mailbox test: a 100-coin mail and a mail with no reward.
        Community c = new Community();
        c.user.mails.add(new State.Mail("1", "周卡奖励", "请领取周卡奖励", 100));
        c.user.mails.add(new State.Mail("2", "维护公告", "今晚维护", 0));
        long coins = c.user.coins;
        // Built directly as an activity, since no route opens it.
        AppCompatActivity mailbox = SignedIn.build(HomeEmailActivity.class).setup().get();
        RecyclerView mails = mailbox.findViewById(com.yc.home.R.id.mRecyclerView);
        // Waits for the adapter to hold both mails before claim-all is pressed.
        Community.await(() -> mails.getAdapter().getItemCount() == 2);
        mailbox.findViewById(com.yc.home.R.id.claimAll).performClick();
        // Claim-all should add only mail 1's 100 coins.
        Community.await(() -> c.user.coins == coins + 100);
        c.end();
    }
}
