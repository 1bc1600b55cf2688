package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.gz.common.databinding.CommonPlayActivityBinding;
import com.gz.goldcoin.R;
import com.gz.goldcoin.ui.dialog.H5GameDialog;
import com.sybelix.SharedApp;
import com.ui.home.HomeFragment;
import com.ui.home.NewHomeFragment;
import com.ui.main.MainActivity;
import com.yc.home.databinding.FragmentHomeChangebgBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import gameserver.State;
import testkit.SignedIn;

/** The home page of the main screen, old (HomeFragment) or new (NewHomeFragment) by layoutType, and the H5 mini-game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class HomeTest {
    private Shell s;

    @Before
    public void signIn() throws Exception {
        s = new Shell();
    }

    @After
    public void stop() {
        s.end();
    }

    /** layoutType 0: the old home shows the player (name, ID, coins); the avatar opens the dress-up. */
    @Test
    public void theOldHomeShowsThePlayer() throws Exception {
        MainActivity main = s.main();
        HomeFragment home = (HomeFragment) Shell.page(main);
        FragmentHomeChangebgBinding view = home.getBinding();
        SignedIn.await(() -> view.userName.getText().toString().equals(s.user.nickname));
        assertEquals("ID:" + s.user.code, view.userCode.getText().toString());
        assertEquals(String.valueOf(s.user.coins), view.commonCoin.coin.getText().toString());
        view.avatar.performClick();
        SignedIn.await(() -> home.getChildFragmentManager().findFragmentByTag("装扮系统") != null);
    }

    /** A limited-time activity's icon counts down the activity's time left and goes when it is up. */
    @Test
    public void aLimitedTimeActivityIconGoesWhenItsTimeIsUp() throws Exception {
        State.Promotion promotion = new State.Promotion(35);
        promotion.needCountdown = true;
        promotion.endAt = System.currentTimeMillis() + 60_000;
        s.server.state.promotions.add(promotion);
        s.server.state.indexIcons.add(Map.of("login_tip", "111", "icon_img", "", "link_fun", "35", "promotion_id", 35));
        HomeFragment home = (HomeFragment) Shell.page(s.main());
        CommonPlayActivityBinding icon = home.getBinding().playActivityB1;
        SignedIn.await(() -> icon.countdown.getVisibility() == View.VISIBLE && icon.countdown.getText().toString().startsWith("00:0"));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(View.GONE, icon.getRoot().getVisibility());
    }

    /** layoutType 1: the new home, its machine pages one per hall of the index data; the home tab keeps it. */
    @Test
    public void layoutTypeOneOpensTheNewHome() throws Exception {
        s.server.state.layoutType = 1;
        MainActivity main = s.main();
        NewHomeFragment home = (NewHomeFragment) Shell.page(main);
        SignedIn.await(() -> home.getBinding().vpMachine.getAdapter() != null);
        assertEquals(home.getBinding().rvMachineTabs.getAdapter().getItemCount(), home.getBinding().vpMachine.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.getBinding().rvMachineTabs.getVisibility());
        assertEquals(s.user.nickname, home.getBinding().userName.getText().toString());
        main.getBinding().bottomBar.home.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(home, Shell.page(main));
    }

    /** The last room: with none the server's refusal is shown; with one, its room is opened again. */
    @Test
    public void theLastRoomIsRefusedOrEnteredAgain() throws Exception {
        MainActivity main = s.main();
        HomeFragment home = (HomeFragment) Shell.page(main);
        home.getBinding().lastTimeRoom.performClick();
        SignedIn.await(() -> "暂无最近游戏的机器".equals(ShadowToast.getTextOfLatestToast()));

        s.user.played.add("1");
        Application app = RuntimeEnvironment.getApplication();
        home.getBinding().lastTimeRoom.performClick();
        Intent[] room = {null};
        SignedIn.await(() -> (room[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.game.verticalGame.pushing_coins.PushingCoinsActivity", room[0].getComponent().getClassName());
    }

    /** The H5 mini-game (nothing in the app opens it): loads the game, and the page's closeWeb signs out of it. */
    @Test
    public void theH5GameSignsOutWhenThePageCloses() throws Exception {
        MainActivity main = s.main();
        H5GameDialog game = new H5GameDialog(main, "http://127.0.0.1/h5/game.html");
        game.show();
        WebView web = game.findViewById(R.id.web);
        assertEquals("http://127.0.0.1/h5/game.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "ccluascheme://%7B%22cmd%22%3A%22closeWeb%22%7D");
        SignedIn.await(() -> !s.user.h5SignOuts.isEmpty());
        assertTrue(!game.isShowing());
    }
}
