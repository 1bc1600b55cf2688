/*
 * Drives MainActivity under Robolectric through a Shell that signs a user in against the
 * game-server state and opens the main screen, then checks page switching from the bottom bar, the
 * session reload on resume, the unfinished-game prompt, the sealed-account notice and the
 * forced-update dialog. Each test sets server or user state either before the screen opens or
 * between lifecycle steps, then waits until the shared view models, the fragment manager or
 * AppGlobals show the result. Pages are read from the main screen's frame and dialogs are found by
 * their fragment tags.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.sybelix.bean.HomeEmailData;
import com.ui.home.HomeFragment;
import com.ui.main.MainActivity;
import com.ui.main.PopupViewModel;
import com.yc.home.R;
import com.yc.home.databinding.ActivityMainBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import gameserver.State;

/** The main shell (/home/main): bottom bar, session refresh, unfinished game, sealed account, forced update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class MainShellTest {
    /**
     * A new Shell is made for each test, so server and user state set in one test never reaches
     * the next.
     */
    private Shell s;

    @Before
    public void signIn() throws Exception {
        s = new Shell();
    }

    /**
     * Ends the Shell after each test, even a failed one.
     */
    @After
    public void stop() {
        s.end();
    }

    /**
     * Compares icons by the resource id their drawable was made from, which is how the on and off
     * states of a bar entry are told apart.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Each bottom-bar entry asks for its page and marks itself; the page already shown is kept. */
    @Test
    public void bottomBarSwitchesThePages() throws Exception {
        MainActivity main = s.main();
        ActivityMainBinding view = main.getBinding();
        // Built with the activity as owner, the provider returns the same PopupViewModel the
        // activity uses, so homePageLiveData holds the route the bar requested.
        PopupViewModel pages = new ViewModelProvider(main).get(PopupViewModel.class);
        assertTrue(Shell.page(main) instanceof HomeFragment);

        view.bottomBar.integralRank.performClick();
        // Runs the posted work, including the LiveData update and the fragment transaction, before
        // anything is asserted.
        ShadowLooper.idleMainLooper();
        assertEquals("/rank/f_integral_rank", pages.homePageLiveData.getValue());
        // The chosen entry switches to its "on" icon and home to its "off" one, e.g. icon_sy_phbon
        // and icon_sy_syoff.
        assertEquals(R.drawable.icon_sy_phbon, image(view.bottomBar.iconIntegralRank));
        assertEquals(R.drawable.icon_sy_syoff, image(view.bottomBar.iconHome));

        view.bottomBar.quanzi.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("/home/f_quan_zi", pages.homePageLiveData.getValue());
        view.bottomBar.recharge.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("/home/f_recharge", pages.homePageLiveData.getValue());
        assertEquals(R.drawable.icon_sy_czzxon, image(view.bottomBar.iconRecharge));
        // The centre's title bar has no back button here, nor its word.
        assertEquals(View.INVISIBLE, Shell.page(main).requireView().findViewById(R.id.back_page_word).getVisibility());
        // The activities entry belongs to the activity layout, not to the bottom bar, and so does
        // its icon.
        view.iconActivities.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("/home/f_activities_center", pages.homePageLiveData.getValue());
        assertEquals(R.drawable.icon_on2, image(view.activities));

        view.bottomBar.home.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("/home/f_home", pages.homePageLiveData.getValue());
        assertTrue(Shell.page(main) instanceof HomeFragment);
        // Home again: the page stays, nothing is reloaded.
        HomeFragment home = (HomeFragment) Shell.page(main);
        view.bottomBar.home.performClick();
        ShadowLooper.idleMainLooper();
        // Reference identity, not type, shows that the home fragment was kept rather than
        // replaced.
        assertTrue(home == Shell.page(main));
    }

    /** Every resume reloads the session: a mail that arrived meanwhile reaches the shared mail data. */
    @Test
    public void resumeReloadsTheSession() throws Exception {
        s.main();
        SharedApp app = (SharedApp) RuntimeEnvironment.getApplication();
        // Waits for the first session load; the user has no mails yet, so the list is empty but
        // not null.
        Shell.await(() -> app.getAppViewModel().getEmailData().getValue() != null);
        assertTrue(app.getAppViewModel().getEmailData().getValue().getMailList().isEmpty());

        s.user.mails.add(new State.Mail("m1", "维护补偿", "感谢支持", 20));
        // The mail is added only on the server; pausing and resuming the activity must reload it
        // for the shared mail data to change.
        s.controller.pause().resume();
        Shell.await(() -> !app.getAppViewModel().getEmailData().getValue().getMailList().isEmpty());
        HomeEmailData.HomeEmailList mail = app.getAppViewModel().getEmailData().getValue().getMailList().get(0);
        assertEquals("维护补偿", mail.getMail_name());
    }

    /** No prompt without an unfinished game; with one, the prompt takes the player back to it. */
    @Test
    public void anUnfinishedGameIsOffered() throws Exception {
        MainActivity main = s.main();
        PopupViewModel vm = new ViewModelProvider(main).get(PopupViewModel.class);
        // Both the index data and the user check must be in before the null check means anything;
        // an earlier check could pass only because the prompt had not arrived yet.
        Shell.await(() -> vm.getIndexLiveData().getValue() != null);
        Shell.await(() -> vm.getCheckUserLiveData().getValue().isConsumed());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("未完成的游戏"));

        // Both values are set before the resume that triggers the check, so the next reply reports
        // a game in progress.
        s.user.playingMachineId = "1";
        s.user.gameLogId = "log-7";
        s.controller.pause().resume();
        DialogFragment prompt = Shell.shown(main, "未完成的游戏");
        prompt.requireView().findViewById(com.gz.common.R.id.tv_submit).performClick();
        // Confirming the prompt stores the game's log id as the channel code in AppGlobals.
        assertEquals("log-7", AppGlobals.getChannelCode());
    }

    /** A sealed account gets the server's notice, and confirming it closes the app's main screen. */
    @Test
    public void aSealedAccountIsShownOut() throws Exception {
        // Set before the screen opens, so the first session data already reports the seal.
        s.user.sealed = true;
        MainActivity main = s.main();
        DialogFragment notice = Shell.shown(main, "提示");
        notice.requireView().findViewById(com.gz.common.R.id.tv_submit).performClick();
        assertTrue(main.isFinishing());
    }

    /** A forced update shows the update dialog at once with the download address. */
    @Test
    public void aForcedUpdateShowsTheUpdateDialog() throws Exception {
        // Set before main(), because open() reads the version check once, when the screen starts.
        s.server.state.forceUpdate = true;
        s.server.state.versionUrl = "http://127.0.0.1/app.apk";
        MainActivity main = s.main();
        Shell.shown(main, "更新弹窗");
        assertEquals("http://127.0.0.1/app.apk", AppGlobals.getVersionNotice());
    }
}
