package recharge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelix.SharedApp;
import com.ui.recharge.RechargeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.route.AppRouter;
import app.session.UserSession;
import testkit.SignedIn;

/**
 * The recharge tests' signed-in user (see SignedIn), also the app's shared current user, with the app
 * router started as the app starts it; screens open in the recharge centre's activity, whose base
 * registers the app's pay-event handler.
 */
final class Shop extends SignedIn {
    final AppCompatActivity activity;
    /** The host as Robolectric runs it, so that it can be made anew (recreate). */
    private final ActivityController<RechargeActivity> host;
    /** The screen whose dialogs shown() finds: the host, or the recharge centre once opened. */
    private FragmentActivity screen;

    Shop() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        routesFor(app);
        ((SharedApp) app).getAppViewModel().setCurrentUser(UserSession.getInstance().getUserInfo());
        host = build(RechargeActivity.class);
        activity = host.setup().get();
        // the host's own pages (the recharge centre and its tabs) make way for the page under test
        androidx.fragment.app.FragmentTransaction clear = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) clear.remove(page);
        clear.commitNow();
        screen = activity;
    }

    /** The recharge centre as the app opens it (/home/recharge) on the named tab, and its page of the type. */
    <T extends Fragment> T centre(String labelName, Class<T> type) {
        AppRouter.buildPostcard("/home/recharge").withString("labelName", labelName).navigation();
        screen = started(RechargeActivity.class);
        return page(screen, type);
    }

    /** The host made anew from its saved state, as the system makes it on rotation or in a restored process; shown() then finds its dialogs. */
    FragmentActivity recreate() {
        host.recreate();
        screen = host.get();
        return screen;
    }

    <T extends Fragment> T open(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The dialog fragment shown under the tag, once it is there. */
    DialogFragment shown(String tag) {
        return shown(screen, tag);
    }

    /** The dialog fragment shown under the tag in the screen, once it is there. */
    static DialogFragment shown(FragmentActivity screen, String tag) {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The screen's first page (a fragment, in it or in a page of it) of the type, once its view is there. */
    static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        Object[] found = {null};
        await(() -> (found[0] = find(screen.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(java.util.List<Fragment> pages, Class<?> type) {
        for (Fragment f : pages) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The screen the app started last (as a route starts it), set up. */
    static <T extends Activity> T started(Class<T> screen) {
        Intent[] started = {null};
        await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        if (!screen.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return build(screen, intent).setup().get();
    }

    static View root(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a toast with the text. */
    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's rows once it shows count of them. */
    static RecyclerView rows(View view, int id, int count) {
        RecyclerView list = view.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Taps the row at the position. */
    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the view of the row once the list is laid out with no reload pending (a page may load
     * again on resume): the check and the tap are one step on the main thread, so no reply lands
     * between them.
     */
    static void tapSettled(RecyclerView list, int row, int id) {
        await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            if (list.hasPendingAdapterUpdates() || list.isLayoutRequested() || holder == null) return false;
            return holder.itemView.findViewById(id).performClick();
        });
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
}
