package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import app.props.GamePropsViewModel;
import app.route.AppRouter;
import gameserver.Call;

/** The machine lock settings (Room › 锁机, /home/df_lock_machine_settings, and its landscape form): a timed lock for diamonds, or a VIP's free one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class LockMachineSettingsTest {
    private Shop shop;

    @Before
    public void signIn() throws Exception {
        shop = new Shop();
    }

    @After
    public void stop() {
        shop.end();
    }

    /** The settings as a room opens them for its machine. */
    private View settings() {
        Bundle args = new Bundle();
        args.putString("machineId", "m1");
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", args, shop.activity.getSupportFragmentManager(), "锁机设置");
        return Shop.root(shop.shown("锁机设置"));
    }

    /** 30 minutes of the timed lock cost 30 diamonds (10 for 10 minutes); the machine is locked and the countdown shows. */
    @Test
    public void timedLockPaidInDiamonds() {
        shop.user.diamonds = 100;
        View dialog = settings();
        RecyclerView times = Shop.rows(dialog, R.id.rcl_freedom, 4);
        times.scrollToPosition(2);
        // The next frame lays the list out.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        Shop.tap(times, 2);
        assertEquals("30", Shop.text(dialog, R.id.lockTime));
        Shop.click(dialog, R.id.use);
        shop.shown("锁机中");
        assertEquals("m1", shop.user.lockedMachineId);
        assertEquals(70, shop.user.diamonds);
    }

    /** A VIP2 player picks the free lock (3 a day) and locks the machine without diamonds. */
    @Test
    public void vipLocksForFree() {
        shop.user.vipLevel = 2;
        View dialog = settings();
        Shop.await(() -> "0/3".equals(Shop.text(dialog, R.id.freeUsePropsNum)));
        Shop.click(dialog, R.id.free);
        Shop.click(dialog, R.id.use);
        shop.shown("锁机中");
        assertEquals("m1", shop.user.lockedMachineId);
        assertEquals(1, shop.user.freeLocksUsed);
    }

    /** Asked to confirm ending the lock early, the screen is made anew (turned, or its process restored): the question, whose answer went with the old screen, closes; the lock stays. */
    @Test
    public void earlyEndQuestionClosesWhenTheScreenIsMadeAnew() {
        shop.user.vipLevel = 2;
        View dialog = settings();
        Shop.await(() -> "0/3".equals(Shop.text(dialog, R.id.freeUsePropsNum)));
        Shop.click(dialog, R.id.free);
        Shop.click(dialog, R.id.use);
        Shop.click(Shop.root(shop.shown("锁机中")), R.id.exit);
        shop.shown("提示");
        FragmentActivity screen = shop.recreate();
        shop.shown("锁机中");
        Shop.await(() -> screen.getSupportFragmentManager().findFragmentByTag("提示") == null);
        assertEquals("m1", shop.user.lockedMachineId);
    }

    /** The lock's explanation shows again after its screen is made anew. */
    @Test
    public void explanationShowsAgainWhenTheScreenIsMadeAnew() {
        shop.user.vipLevel = 2;
        View dialog = settings();
        Shop.await(() -> "0/3".equals(Shop.text(dialog, R.id.freeUsePropsNum)));
        Shop.click(dialog, R.id.titleSjsz);
        shop.shown("说明");
        FragmentActivity screen = shop.recreate();
        Shop.await(() -> screen.getSupportFragmentManager().findFragmentByTag("说明") != null);
        View text = screen.getSupportFragmentManager().findFragmentByTag("说明").requireView();
        assertEquals("锁机期间其他玩家不能进入该机台", Shop.text(text, R.id.game_description));
    }

    /** While the props have not loaded (here refused), "use" locks nothing and the settings stay. */
    @Test
    public void noLockBeforeThePropsLoad() {
        shop.server.on("user_game_gadgets_List.do", c -> {
            throw Call.refuse("网络繁忙");
        });
        View dialog = settings();
        GamePropsViewModel props = new ViewModelProvider(shop.activity).get(GamePropsViewModel.class);
        Shop.await(() -> props.getPropsResult().getValue() != null);
        Shop.click(dialog, R.id.use);
        assertNull(shop.user.lockedMachineId);
        assertTrue(shop.shown("锁机设置").isAdded());
    }

    /** The Compose control labelled text (a clickable node whose texts include it), once it is composed. */
    private static void tapComposed(ComposeView compose, String text) {
        SemanticsNode[] found = {null};
        Shop.await(() -> compose.getChildCount() > 0
                && (found[0] = clickable(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text)) != null);
        found[0].getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString label : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (label.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The landscape settings (/home/df_lock_machine_settings_landscape, Compose): 30 minutes of the timed lock cost 30 diamonds. */
    @Test
    public void landscapeTimedLock() {
        shop.user.diamonds = 100;
        Bundle args = new Bundle();
        args.putString("machineId", "m1");
        AppRouter.showDialogFragment("/home/df_lock_machine_settings_landscape", args, shop.activity.getSupportFragmentManager(), "锁机设置");
        ComposeView compose = Shop.root(shop.shown("锁机设置")).findViewById(R.id.compose);
        tapComposed(compose, "30分钟");
        tapComposed(compose, "锁机&下机结算");
        shop.shown("锁机中");
        assertEquals("m1", shop.user.lockedMachineId);
        assertEquals(70, shop.user.diamonds);
    }
}
