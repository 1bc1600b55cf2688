package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.SplashActivity;
import com.gz.common.ui.dialog.CaptchaDialog;
import com.gz.goldcoin.R;
import com.renrario.type.EvviZaTypeActivity;
import com.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import gameserver.GameServer;
import testkit.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new player on a 360 x 740 dp phone, by touch from the first screen: the terms, the phone
 * login, the home screen, a hall and its machines, and each page of the bottom bar. On every
 * screen each control that shows is more than 0 px and on the screen, and each tap reaches the
 * control it is aimed at.
 */
@RunWith(ShowFirstScreen.Runner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class WalkFromTheStartTest {
    private static final String PHONE = "13800005678";
    private final Application app = RuntimeEnvironment.getApplication();
    private final GameServer server;

    public WalkFromTheStartTest() throws Exception {
        server = GameServer.start(0);
        // Without this, Retrofit replies would not run on the main looper that await and settle
        // idle.
        SignedIn.callbacksOnMainThread();
        // Re-inits ARouter for this test's application.
        SignedIn.routesFor(app);
    }

    @After
    public void stop() {
        SignedIn.end(server);
    }

    @Test
    public void aNewPlayerSignsInAndReachesTheHallsAndEachPage() throws Exception {
        SplashActivity splash = SignedIn.build(SplashActivity.class).setup().get();
        // The first dialog to show is the terms dialog, and its submit button accepts them.
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(usable(ShadowDialog.getLatestDialog()).findViewById(R.id.tv_submit));
        tap(usable(splash.getWindow().getDecorView()).findViewById(R.id.tvPhoneLogin));
        // The latest dialog after tapping phone login is taken as the login dialog.
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) usable(login).findViewById(R.id.et_phone)).setText(PHONE);
        tap(login.findViewById(R.id.tv_getcode));
        CaptchaDialog captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        usable(captcha);
        // Answers the captcha the way its page would, through the JavaScript interface registered
        // as "AndroidBridge", with ret 0 for success. setAccessible lets the reflective call
        // through if the bridge class is not public.
        Object bridge = shadowOf((WebView) captcha.findViewById(R.id.web)).getJavascriptInterface("AndroidBridge");
        Method answer = bridge.getClass().getMethod("onCaptchaResult", String.class);
        answer.setAccessible(true);
        answer.invoke(bridge, "{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        // The code shows up only once the app has sent the SMS request that follows the captcha
        // result.
        SignedIn.await(() -> server.state.smsCodes.containsKey(PHONE));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.state.smsCodes.get(PHONE));
        tap(login.findViewById(R.id.tv_submit));

        // Robolectric records the start request but does not launch MainActivity, so started
        // checks the intent and the activity is built from it here.
        MainActivity main = SignedIn.build(MainActivity.class, started(MainActivity.class)).setup().get();
        SignedIn.settle();
        // The start popups, one after another, each closed by the back key where it lets it.
        for (Dialog popup; (popup = showing()) != null; SignedIn.settle()) {
            usable(popup);
            popup.onBackPressed();
            // Dismisses the popup when the back key leaves it up, since otherwise showing() would
            // keep returning it and the loop would never end.
            if (popup.isShowing()) popup.dismiss();
        }
        View screen = usable(main.getWindow().getDecorView());

        tap(screen.findViewById(com.yc.home.R.id.pushingMachine));
        EvviZaTypeActivity halls = SignedIn.build(EvviZaTypeActivity.class, started(EvviZaTypeActivity.class)).setup().get();
        // Waits until a resumed fragment's list has rows bound.
        SignedIn.await(() -> machineList(halls) != null && machineList(halls).getChildCount() > 0);
        usable(halls.getWindow().getDecorView());
        // The list opens with room above its first row; a swipe up brings the first machine's seats into view.
        RecyclerView machines = machineList(halls);
        // Scrolls by the first row's bottom minus the list height. For example, a row bottom of
        // 1000 px in an 800 px list scrolls 200 px, which puts the row's bottom at the list's
        // bottom.
        machines.scrollBy(0, machines.getChildAt(0).getBottom() - machines.getHeight());
        tap(machines.getChildAt(0).findViewById(com.yc.game.machine.R.id.role1));
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Takes the started intent off the queue and only checks that its class name contains
        // "Activity".
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().contains("Activity"));
        halls.finish();

        // The pages and routes are paired by index: tapping pages[i] should set homePageLiveData
        // to routes[i].
        int[] pages = {com.yc.home.R.id.integralRank, com.yc.home.R.id.quanzi, com.yc.home.R.id.recharge, com.yc.home.R.id.iconActivities};
        String[] routes = {"/rank/f_integral_rank", "/home/f_quan_zi", "/home/f_recharge", "/home/f_activities_center"};
        for (int i = 0; i < pages.length; i++) {
            tap(screen.findViewById(pages[i]));
            SignedIn.settle();
            // The provider is scoped to main, so this reads the PopupViewModel instance the
            // activity holds.
            assertEquals(routes[i], new androidx.lifecycle.ViewModelProvider(main).get(com.ui.main.PopupViewModel.class).homePageLiveData.getValue());
            usable(screen);
        }
    }

    /**
     * Returns null until a fragment is resumed and has its view, which lets await keep polling.
     */
    private static RecyclerView machineList(EvviZaTypeActivity halls) {
        for (androidx.fragment.app.Fragment f : halls.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.isResumed()) return f.getView().findViewById(com.yc.game.machine.R.id.recyclerView);
        }
        return null;
    }

    /**
     * The shown list can still hold dialogs that have closed, so only one still showing counts.
     */
    private static Dialog showing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return d;
        return null;
    }

    /**
     * Waits for the app to request an activity, pops that intent and fails unless it names the
     * expected class.
     */
    private Intent started(Class<? extends Activity> type) {
        SignedIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View usable(Dialog dialog) {
        return usable(dialog.getWindow().getDecorView());
    }

    /** Fails on a control that shows yet is 0 px, or lies off the window where nothing scrolls it into view. */
    private static View usable(View window) {
        // Runs pending main-thread work first so that sizes and positions are current when read.
        ShadowLooper.idleMainLooper();
        check(window, window);
        return window;
    }

    private static void check(View v, View window) {
        // Returning here also skips the whole subtree of a view that is not visible.
        if (v.getVisibility() != View.VISIBLE) return;
        // A clickable view counts as a control, except an empty ViewGroup with no background,
        // which draws nothing.
        boolean control = v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() == 0 && v.getBackground() == null);
        // Non-clickable views are also checked when they have an id and are either an ImageView
        // with a background or a RecyclerView with at least one item.
        boolean shown = v.getId() != View.NO_ID && (v instanceof ImageView && v.getBackground() != null
                || v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0);
        if (control || shown) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            String what = v.getClass().getSimpleName() + " " + name(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
            if (v.getWidth() == 0 || v.getHeight() == 0) fail(what + " is 0 px");
            boolean x = scrolled(v, true), y = scrolled(v, false);
            // Each axis is checked separately. The 360 dp xxhdpi window is 1080 px wide, so a view
            // at x 1000 that is 120 px wide ends at 1120 and fails unless something above it
            // scrolls horizontally.
            if (!x && (at[0] < 0 || at[0] + v.getWidth() > window.getWidth())
                    || !y && (at[1] < 0 || at[1] + v.getHeight() > window.getHeight())) {
                fail(what + " is off the " + window.getWidth() + "x" + window.getHeight() + " screen");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), window);
        }
    }

    /** Whether a list, pager or scroll view above it moves the view along x or y. */
    private static boolean scrolled(View v, boolean x) {
        // The climb stops at the first parent that is not a View, above the decor view.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // A RecyclerView counts only for the direction its layout manager scrolls.
            if (p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager() != null) {
                RecyclerView.LayoutManager lm = ((RecyclerView) p).getLayoutManager();
                if (x ? lm.canScrollHorizontally() : lm.canScrollVertically()) return true;
            } else if (x ? p instanceof android.widget.HorizontalScrollView || p instanceof androidx.viewpager.widget.ViewPager
                    : p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.AbsListView) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            return "";
        }
    }

    /** A finger down and up at the control's centre, through its window; fails if another view would take it. */
    private static void tap(View control) {
        // The root view is the window's decor, so getLocationInWindow coordinates are the ones its
        // dispatch uses.
        View window = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For a control at 100,200 that is 60x40, the tap lands at 130,220.
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        View target = target(window, x, y);
        // Climbs from the hit view toward the control. Reaching null means the touch went to a
        // view outside the control, or to nothing clickable at all.
        for (View v = target; v != control; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) fail("a tap on " + name(control) + " at " + x + "," + y + " reaches " + (target == null ? "nothing" : target.getClass().getSimpleName() + " " + name(target)));
        }
        long now = SystemClock.uptimeMillis();
        // Sends down and up at one point, 50 ms apart, through the root so that each ViewGroup
        // routes them as it would a real touch.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the calls and posted work the click started finish before the next step.
        SignedIn.settle();
        ShadowLooper.idleMainLooper();
    }

    /** The view a touch at (x, y) goes to: the topmost clickable view under it, as ViewGroups hand touches down. */
    private static View target(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are half-open, so x equal to the right edge misses the view.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Children are tried last to first, because later children draw over earlier ones.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = target(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A non-clickable view yields null, so the parent's loop moves on to earlier siblings and
        // finally to the parent itself.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
