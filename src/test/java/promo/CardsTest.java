package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.gz.common.ui.dialog.CaptchaDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.ui.main.SequenceDialogKt;
import com.ui.recharge.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import app.invite.InviteBindDialog;
import app.pelnonex.PelnoNexManager;
import app.pelnonex.PopupType;

/** The invite code and the new player's play card (畅玩卡): its offer, its details and its expiry reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class CardsTest {
    private Promos p;

    @Before
    public void signIn() throws Exception {
        p = new Promos();
    }

    @After
    public void stop() {
        p.end();
    }

    /** Passes the captcha that is showing, as its web page reports a solved one. */
    private static void passCaptcha() {
        CaptchaDialog[] captcha = {null};
        Promos.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof CaptchaDialog && d.isShowing()) captcha[0] = (CaptchaDialog) d;
            }
            return captcha[0] != null;
        });
        captcha[0].setOnJSCallback("{\"ret\":0,\"ticket\":\"t\",\"randstr\":\"r\"}");
    }

    /**
     * The invite code dialog, as the main screen's pop-up queue shows it (Pop[InviteCode]): an empty code is refused and it stays;
     * a valid code pays, closes and offers the play card, which names the VIP levels it opens and activates on the server.
     */
    @Test
    public void inviteCodeClaimedThenPlayCardActivated() {
        AppGlobals.setIndexBean(new Gson().fromJson("{\"acceptInviteGetNum\":88}", IndexBean.class));
        p.server.state.giftCodes.put("ABC123", 88L);
        long coins = p.user.coins;
        SequenceDialogKt.dispatchSequence(PopupType.InviteCodeType.INSTANCE, p.activity, new PelnoNexManager());
        ShadowLooper.idleMainLooper();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite instanceof InviteBindDialog);
        View root = Promos.root(invite);
        assertEquals("88", Promos.text(root, R.id.tv_tips));
        Promos.click(root, R.id.tv_submit);
        passCaptcha();
        Promos.await(() -> "兑奖码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(invite.isShowing());
        ((EditText) root.findViewById(R.id.et_phone)).setText("ABC123");
        Promos.click(root, R.id.tv_submit);
        passCaptcha();
        Promos.await(() -> p.user.coins == coins + 88 && !invite.isShowing());
        View card = Promos.root(p.shown("ChangWanActivation"));
        assertEquals("VIP3", Promos.text(card, R.id.vip));
        Promos.click(card, R.id.jihuo);
        Promos.await(() -> p.promo.get(p.user, "card:expire") > 0
                && p.activity.getSupportFragmentManager().findFragmentByTag("ChangWanActivation") == null);
    }

    /** Enters the cannon room and taps its start, as a player taps again while the room has not answered, until done. */
    private FragmentActivity seatedUntil(java.util.function.Predicate<FragmentActivity> done) throws Exception {
        FragmentActivity room = p.room("31");
        View start = room.findViewById(R.id.startGameCl);
        long[] next = {0};
        Promos.await(() -> {
            if (done.test(room)) return true;
            if (System.currentTimeMillis() >= next[0]) {
                start.performClick();
                next[0] = System.currentTimeMillis() + 500;
            }
            return false;
        });
        return room;
    }

    /** The seated player's play-card badge (ChangWanView in the room's title), shown while the card is active, opens the card's details. */
    @Test
    public void playCardDetailsFromBadge() throws Exception {
        p.promo.put(p.user, "card:expire", System.currentTimeMillis() + 5 * 3600_000L);
        FragmentActivity room = seatedUntil(r -> r.findViewById(R.id.game_changwanview).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.game_changwanview).performClick();
        View details = Promos.fragment(room.getSupportFragmentManager(), "ChangWanDetails").requireView();
        Promos.await(() -> "生效中".equals(Promos.text(details, R.id.textView17)));
    }

    /** Taking a cannon room's seat with a play card of less than an hour left shows the reminder, whose 提升VIP opens the shop. */
    @Test
    public void playCardReminderOpensShop() throws Exception {
        p.promo.put(p.user, "card:expire", System.currentTimeMillis() + 1800_000L);
        FragmentActivity room = seatedUntil(r -> r.getSupportFragmentManager().findFragmentByTag("ChangWanReminder") != null);
        View reminder = Promos.fragment(room.getSupportFragmentManager(), "ChangWanReminder").requireView();
        assertTrue(Promos.text(reminder, R.id.tv_content).contains("即可提升至VIP" + (p.user.vipLevel + 1)));
        Promos.click(reminder, R.id.submit);
        Intent[] shop = {null};
        Promos.await(() -> (shop[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(RechargeActivity.class.getName(), shop[0].getComponent().getClassName());
    }
}
