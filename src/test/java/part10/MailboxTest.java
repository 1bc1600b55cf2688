package part10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gz.common.R;
import com.sybelix.SharedApp;
import com.sybelix.bean.HomeEmailData;
import com.ui.email.HomeEmailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import gameserver.State;

/** The mailbox (Home › 邮件, /home/df_home_email): the list, claiming every reward and deleting read mail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class MailboxTest {

    @Test
    public void mailboxClaimsEveryRewardThenDeletesReadMail() throws Exception {
        Community c = new Community();
        c.user.mails.add(new State.Mail("1", "周卡奖励", "请领取周卡奖励", 100));
        c.user.mails.add(new State.Mail("2", "维护公告", "今晚维护", 0));
        long coins = c.user.coins;
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeEmailDialog mailbox = HomeEmailDialog.newInstance();
        mailbox.show(home.getSupportFragmentManager(), "邮件");
        Community.await(() -> mailbox.getAdapter().getItems().size() == 2);
        View claimAll = mailbox.requireView().findViewById(com.yc.home.R.id.claimAll);
        assertEquals(View.VISIBLE, claimAll.getVisibility());

        claimAll.performClick();
        Community.await(() -> c.user.coins == coins + 100);
        Community.await(() -> ((HomeEmailData.HomeEmailList) mailbox.getAdapter().getItems().get(0)).getZt() == 0);
        assertEquals(View.GONE, claimAll.getVisibility());
        // A second claim finds nothing left: the server's refusal is shown and no coins come.
        claimAll.performClick();
        Community.await(() -> "没有可领取的奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 100, c.user.coins);

        // Delete read mail asks first; the unread notice stays.
        mailbox.requireView().findViewById(com.yc.home.R.id.iv_delete).performClick();
        Community.await(() -> home.getSupportFragmentManager().findFragmentByTag("删除已读邮件") != null);
        home.getSupportFragmentManager().findFragmentByTag("删除已读邮件").requireView().findViewById(R.id.tv_submit).performClick();
        Community.await(() -> mailbox.getAdapter().getItems().size() == 1);
        assertEquals(1, c.user.mails.size());
        assertTrue(c.user.mails.get(0).id.equals("2"));
        c.server.stop();
    }
}
