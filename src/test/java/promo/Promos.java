package promo;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.api.RoomRepository;
import app.game.order.AccountHelper;
import app.route.GameRoomLauncher;
import com.gz.goldcoin.config.AppUtil;
import app.session.UserSession;
import gameserver.PromoEndpoints;
import okhttp3.ResponseBody;
import testkit.SignedIn;

/**
 * The promotion tests' signed-in user (see SignedIn), also the app's shared current user, with the
 * app router started as the app starts it; dialogs open on top of a plain activity.
 */
final class Promos extends SignedIn {
    final AppCompatActivity activity;
    final PromoEndpoints.Promo promo;
    /** The host as Robolectric runs it, so that it can be made anew (recreate). */
    private final ActivityController<AppCompatActivity> host;

    Promos() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        routesFor(app);
        ((SharedApp) app).getAppViewModel().setCurrentUser(UserSession.getInstance().getUserInfo());
        host = build(AppCompatActivity.class);
        activity = host.setup().get();
        promo = PromoEndpoints.promo(server.state);
    }

    /** Enters the machine the way the lobby does, after the app's promotion switches are read as the main screen reads them; the room screen. */
    FragmentActivity room(String machineId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountHelper.INSTANCE.init(app, "金币推推乐");
        AppGlobals.fetchActivityList(activity);
        GameRoomLauncher.enterRoom(((ResponseBody) RoomRepository.findMachineById2(machineId, user.code).execute().body()).string());
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> room = (Class<? extends FragmentActivity>) Class.forName(started.getComponent().getClassName());
        return build(room, started).create().start().postCreate(null).resume().get();
    }

    /** The host made anew from its saved state, as the system makes it on rotation or in a restored process. */
    FragmentActivity recreate() {
        host.recreate();
        return host.get();
    }

    /** Waits for done while the clock runs on, as animations and delayed steps need. */
    static void played(java.util.function.BooleanSupplier done) {
        await(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    /** Opens what a server-configured link code opens (banners, activity centre, home icons). */
    void code(String linkFun) {
        AppUtil.bannerEvent(activity, linkFun, "", () -> {
        }, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The activity the app started last, set up. */
    static <T extends AppCompatActivity> T started(Class<T> type) {
        // A route passes ARouter's interceptors on a worker thread before the activity starts.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return build(type, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    <T extends DialogFragment> T show(T dialog, String tag) {
        dialog.show(activity.getSupportFragmentManager(), tag);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    void show(Dialog dialog) {
        dialog.show();
        ShadowLooper.idleMainLooper();
    }

    /** The fragment added under the tag to the manager, once its view is there. */
    static Fragment fragment(FragmentManager fm, String tag) {
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag);
    }

    static DialogFragment shown(FragmentManager fm, String tag) {
        return (DialogFragment) fragment(fm, tag);
    }

    DialogFragment shown(String tag) {
        return shown(activity.getSupportFragmentManager(), tag);
    }

    static View root(Object screen) {
        if (screen instanceof Dialog) return ((Dialog) screen).getWindow().getDecorView();
        if (screen instanceof Fragment) return ((Fragment) screen).requireView();
        return ((android.app.Activity) screen).getWindow().getDecorView();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first list under the view. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Row i of the list, laid out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
