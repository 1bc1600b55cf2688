package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.dialog.DiscountDialog;
import com.gz.goldcoin.ui.dialog.NewPlayerDialog;
import com.gz.goldcoin.ui.dialog.PopupTaskDialog;
import com.sybelix.SharedApp;
import com.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import gameserver.State;
import testkit.SignedIn;

/** The start-of-session pop-up queue of the main screen and the phone-binding offer beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class PopupQueueTest {
    private Shell s;

    @Before
    public void signIn() throws Exception {
        s = new Shell();
    }

    @After
    public void stop() {
        s.end();
    }

    /** A login pop-up of the index icon list; close mode 1 offers "not again today". */
    private void loginPopup(String explain, int closeMode) {
        s.server.state.indexIcons.add(Map.of("login_tip", "1", "icon_img", "", "link_fun", "0",
                "icon_explain", explain, "popup_close_mode", closeMode));
    }

    private static void coupon(State.User user) {
        user.vouchers.add(new State.Voucher("v1", "充值折扣券", "3", "2", System.currentTimeMillis() + 86_400_000L));
    }

    private static <T extends Dialog> T find(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        return null;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        SignedIn.await(() -> find(type) != null);
        return find(type);
    }

    /** Clicks a view of a dialog fragment once its view is up. */
    private static void click(DialogFragment dialog, int id) {
        SignedIn.await(() -> dialog.getView() != null);
        dialog.requireView().findViewById(id).performClick();
    }

    /**
     * A new player's first session: the registration notice, the login pop-up, the coupon about
     * to expire and the pop-up mail, each only once the one before is closed; the mail's reward is
     * claimed once, and a second claim is refused by the server.
     */
    @Test
    public void theStartPopupsComeOneAfterAnother() throws Exception {
        loginPopup("双旦狂欢", 0);
        State.User user = s.signUp("13800000002");
        coupon(user);
        State.Mail mail = new State.Mail("m1", "开服补偿", "感谢支持", 50);
        mail.popup = true;
        user.mails.add(mail);
        MainActivity main = s.open();

        NewPlayerDialog notice = shown(NewPlayerDialog.class);
        assertTrue(((TextView) notice.findViewById(R.id.tv_des)).getText().toString().contains("100金币"));
        assertNull(find(PopupTaskDialog.class));
        notice.findViewById(R.id.tv_use).performClick();

        PopupTaskDialog popup = shown(PopupTaskDialog.class);
        assertEquals(View.INVISIBLE, popup.findViewById(R.id.fl_reminder).getVisibility());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("显示折扣券"));
        popup.findViewById(R.id.iv_close).performClick();

        DialogFragment couponDialog = Shell.shown(main, "显示折扣券");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("邮件详情m1"));
        click(couponDialog, R.id.tv_close);

        DialogFragment mailDialog = Shell.shown(main, "邮件详情m1");
        click(mailDialog, R.id.tv_submit);
        SignedIn.await(() -> user.coins == 150);
        // The first reply (its own toast) is in before the second claim, whose refusal is then the latest toast.
        SignedIn.await(() -> "已领取".equals(((TextView) mailDialog.requireView().findViewById(R.id.tv_status)).getText().toString()));
        click(mailDialog, R.id.tv_submit);
        SignedIn.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(150, user.coins);
    }

    /** "Not again today" ticked on a login pop-up keeps it out of the next session's queue. */
    @Test
    public void aLoginPopupTickedForTodayIsNotShownAgain() throws Exception {
        loginPopup("每日签到", 1);
        coupon(s.user);
        MainActivity first = s.main();
        PopupTaskDialog popup = shown(PopupTaskDialog.class);
        assertEquals("勾选后今日不再提醒", ((TextView) popup.findViewById(R.id.hintText)).getText().toString());
        popup.findViewById(R.id.today_reminder).performClick();
        popup.findViewById(R.id.iv_close).performClick();
        Shell.shown(first, "显示折扣券");
        s.controller.pause().stop().destroy();

        MainActivity second = s.open();
        Shell.shown(second, "显示折扣券");
        assertNull(find(PopupTaskDialog.class));
    }

    /** With the home data request failing at start, the queue still moves on and the expiring coupon is shown. */
    @Test
    public void theStartPopupsStillComeWhenTheHomeDataFails() throws Exception {
        s.server.state.failing.add("index_getIndex.do");
        coupon(s.user);
        MainActivity main = s.main();
        Shell.shown(main, "显示折扣券");
    }

    /** The expiring coupon shown when its screen is made anew (turned, or its process restored): the coupon, whose data went with the old screen, closes. */
    @Test
    public void theCouponClosesWhenTheScreenIsMadeAnew() throws Exception {
        coupon(s.user);
        Shell.shown(s.main(), "显示折扣券");
        // The coupon the queue loaded, on a screen of its own.
        ActivityController<AppCompatActivity> host = SignedIn.build(AppCompatActivity.class).setup();
        new DiscountDialog(AppUtil.getCardVoucherBean()).show(host.get().getSupportFragmentManager(), "显示折扣券");
        Shell.shown(host.get(), "显示折扣券");
        host.recreate();
        SignedIn.await(() -> host.get().getSupportFragmentManager().findFragmentByTag("显示折扣券") == null);
    }

    /** A user with a phone who has not had the binding reward claims it from the offer. */
    @Test
    public void thePhoneBindingOfferPaysItsReward() throws Exception {
        s.user.phone = "13800000003";
        MainActivity main = s.main();
        DialogFragment offer = Shell.shown(main, "手机绑定广告图");
        click(offer, R.id.btn);
        Shell.shown(main, "恭喜获得");
        assertTrue(s.user.phoneRewardClaimed);
        assertEquals(100 + 50, s.user.coins);
    }

    /** Without a phone the offer leads to the phone verification instead, and the bind pays the reward. */
    @Test
    public void thePhoneBindingOfferAsksForAPhoneFirst() throws Exception {
        MainActivity main = s.main();
        DialogFragment offer = Shell.shown(main, "手机绑定广告图");
        click(offer, R.id.btn);
        DialogFragment bind = Shell.shown(main, "新用户手机验证礼包");
        assertTrue(!s.user.phoneRewardClaimed);

        // The code texted to the phone is typed in and the bind sent.
        s.server.state.smsCodes.put("13800000004", "1357");
        SignedIn.await(() -> bind.getView() != null);
        ((EditText) bind.requireView().findViewById(R.id.et_phone)).setText("13800000004");
        ((EditText) bind.requireView().findViewById(R.id.et_code)).setText("1357");
        click(bind, R.id.ivSubmit);
        Shell.shown(main, "恭喜获得");
        assertEquals("13800000004", s.user.phone);
        assertTrue(s.user.phoneRewardClaimed);
        assertEquals(100 + 50, s.user.coins);
    }
}
