package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.data.response.AppointInfoResponse;
import com.example.event.HttpEvent;
import com.gz.common.ui.dialog.ReminderTipDialog;
import com.gz.common.ui.dialog.TipsDialog2;
import com.gz.common.ui.page.WrapContentHeightViewPager;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.MarqueeView;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.ui.invation.InvitationCodeActivity;
import com.views.NetWorkImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.route.AppRouter;
import event.EventBusHelper;
import gameserver.State;
import payment.GameStateEvent;
import payment.YbPayEvent;
import testkit.SignedIn;

/** The rules every screen gets from BaseActivity, on a plain screen built on it (the invitation-code page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class BaseActivityRulesTest {
    private SignedIn s;
    private ActivityController<InvitationCodeActivity> screen;

    @Before
    public void open() throws Exception {
        s = new SignedIn();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // the home data MainActivity keeps once it is in, which the page's invitation fragment reads
        IndexBean index = new IndexBean();
        AppGlobals.setIndexBean(index);
        AppUtil.setIndexBean(index);
        screen = Robolectric.buildActivity(InvitationCodeActivity.class).setup();
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
        s.server.stop();
    }

    private static List<TipsDialog2> reLoginPrompts() {
        List<TipsDialog2> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof TipsDialog2 && d.isShowing()) out.add((TipsDialog2) d);
        return out;
    }

    /**
     * An ended session (HttpEvent 401, as MyRetrofitCallback posts it) asks once to sign in again,
     * however often it is reported, and only while the screen is in front; its button hands over to
     * the re-login listener.
     */
    @Test
    public void anEndedSessionAsksOnceToSignInAgain() {
        boolean[] reLogin = {false};
        screen.get().setOnReLoginListener(() -> reLogin[0] = true);
        screen.pause();
        EventBusHelper.post(new HttpEvent(401));
        assertEquals(0, reLoginPrompts().size());
        screen.resume();
        EventBusHelper.post(new HttpEvent(401));
        EventBusHelper.post(new HttpEvent(401));
        ShadowLooper.idleMainLooper();
        assertEquals(1, reLoginPrompts().size());
        assertTrue(AppGlobals.hasCoupon);
        TextView submit = reLoginPrompts().get(0).findViewById(com.gz.common.R.id.tv_submit);
        assertEquals("去登录", submit.getText().toString());
        submit.performClick();
        assertTrue(reLogin[0]);
        assertFalse(AppGlobals.hasCoupon);
        assertEquals(0, reLoginPrompts().size());
    }

    /** Payment launches reach the screen in front (its PayEventHandler): a refused Yeepay order shows the provider's message. */
    @Test
    public void aRefusedPaymentOrderIsToldOnlyOnTheScreenInFront() {
        screen.pause();
        EventBusHelper.post(new YbPayEvent("{\"code\":\"E01\",\"message\":\"订单已关闭\"}"));
        assertEquals(0, ShadowToast.shownToastCount());
        screen.resume();
        EventBusHelper.post(new YbPayEvent("{\"code\":\"E01\",\"message\":\"订单已关闭\"}"));
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
    }

    /** A machine reminder offers the idle machines: its button opens their list, unless a machine is taken already. */
    @Test
    public void aReminderOpensTheIdleMachineList() {
        InvitationCodeActivity page = screen.get();
        AppGlobals.setMachineSelected(true);
        EventBusHelper.post(new HttpEvent(MessageType.MqttService_OpenKongXianMachine.getId()));
        assertNull(page.mRemainMachineDialog);
        AppGlobals.setMachineSelected(false);

        EventBusHelper.post(new HttpEvent(MessageType.MqttService_TiXing.getId()));
        ReminderTipDialog tip = page.mMachineTiXingDialog;
        assertTrue(tip.isShowing());
        tip.findViewById(com.gz.common.R.id.tv_submit).performClick();
        assertFalse(tip.isShowing());
        assertNull(page.mMachineTiXingDialog);
        assertTrue(page.mRemainMachineDialog.isShowing());
    }

    /**
     * A reserved machine coming free while the player is on any screen is offered in a prompt
     * whose cancel drops the reservation on the server; an event without a machine shows none.
     */
    @Test
    public void aReservationDueOnAnyScreenCanBeCancelledFromItsPrompt() {
        EventBusHelper.post(new GameStateEvent(new AppointInfoResponse(1, 30L, 120, null, "推币机 1号", 0, 600, null)));
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("预约"));
        s.user.appointment = map("machineId", "1", "machineName", "推币机 1号", "waitTime", 120, "remainWaitTime", 30, "appointZt", 5);
        EventBusHelper.post(new GameStateEvent(new AppointInfoResponse(1, 30L, 120, "1", "推币机 1号", 0, 600, null)));
        ShadowLooper.idleMainLooper();
        DialogFragment prompt = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("预约");
        prompt.getDialog().findViewById(com.midalor.live.qisheng.R.id.leftBtn).performClick();
        SignedIn.await(() -> s.user.appointment == null);
    }

    /**
     * The JP rank headlines the server reports run through the marquee in order, one line each:
     * the player, their score and the rank reached, past the player overtaken where there is one
     * (a target without a nickname is none).
     */
    @Test
    public void jpRankHeadlinesRunThroughTheMarquee() {
        State.User bob = s.server.state.register();
        s.server.state.jpAnnounces.add(map("id", 1, "type", "ranking_change", "subject", user(s.user), "subjectScore", 120,
                "scoreLabel", "JP", "target", user(bob), "rankingName", "周榜", "rank", 3));
        State.User nobody = s.server.state.register();
        nobody.nickname = "";
        s.server.state.jpAnnounces.add(map("id", 2, "type", "ranking_up", "subject", user(bob), "subjectScore", 80,
                "scoreLabel", "JP", "target", user(nobody), "rankingName", "周榜", "rank", 5));
        MarqueeView marquee = screen.get().getMarqueeView();
        List<List<String>> shown = new ArrayList<>();
        marquee.container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(texts(child));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        screen.get().startJpRankPoll();
        SignedIn.await(() -> shown.size() == 2);
        assertEquals(List.of("重磅喜报！", s.user.nickname + " 勇斩JP数120", "超过 ", bob.nickname + "冲上【周榜】第3位！"), shown.get(0));
        assertEquals(List.of("重磅喜报！", bob.nickname + " 勇斩JP数80", "冲上【周榜】第5位！"), shown.get(1));
    }

    /** A picture view asked for its placeholder (an empty url) after its screen is gone loads nothing and does not crash. */
    @Test
    public void anEmptyPictureOnAClosedScreenDoesNotCrash() {
        ActivityController<InvitationCodeActivity> gone = Robolectric.buildActivity(InvitationCodeActivity.class).setup();
        NetWorkImageView picture = new NetWorkImageView(gone.get());
        gone.pause().stop().destroy();
        picture.loadImage("", 0);
        picture.loadImageWithContext(gone.get(), "", 0);
        assertNull(picture.getDrawable());
    }

    /** A pager that wraps its height is as tall as its page, shown first and after a swipe to the last of three (heights 200, 100, 300). */
    @Test
    public void aWrappingPagerIsAsTallAsItsPage() {
        WrapContentHeightViewPager pager = new WrapContentHeightViewPager(screen.get(), null);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                page.setMinimumHeight(new int[]{200, 100, 300}[position]);
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        // A pager makes its pages only once it is in a window.
        ((ViewGroup) screen.get().findViewById(android.R.id.content)).addView(pager);
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        pager.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        pager.layout(0, 0, 400, pager.getMeasuredHeight());
        assertEquals(200, pager.getMeasuredHeight());
        pager.setCurrentItem(2, false);
        pager.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, pager.getMeasuredHeight());
    }

    private static Object user(State.User u) {
        return map("userId", u.uid, "nickname", u.nickname, "avatar", u.avatar, "levelLogo", "");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
