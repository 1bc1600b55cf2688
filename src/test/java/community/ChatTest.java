package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.utils.PreferenceUtils;
import com.sybelix.SharedApp;
import com.ui.chat.ChatBqTipDialog;
import com.ui.chat.ChatGameFragment;
import com.ui.chat.ChatWorldFragment;
import com.ui.main.MainActivity;
import com.ui.recharge.game.ChatFragment;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.chat.ChatPanelManager;
import gameserver.RoomEndpoints;
import testkit.SignedIn;

/** The chat panel (M › chat strip, a room's chat button): its tabs, the world and room chats, the VIP emoji tip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class ChatTest {

    /** The expression panel the chat page opens, once its bullets are in. */
    private static ViewPager2 expressions(View chat, int button) {
        chat.findViewById(button).performClick();
        Community.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.viewPage2);
    }

    /** Taps the first text bullet of the expression panel the chat page opens. */
    private static void sayFirstTextBullet(View chat) {
        ViewPager2 pages = expressions(chat, R.id.et_input);
        Community.await(() -> pages.findViewById(R.id.rl_yy) != null
                && ((RecyclerView) pages.findViewById(R.id.rl_yy)).getChildCount() == 2);
        ((RecyclerView) pages.findViewById(R.id.rl_yy)).getChildAt(0).performClick();
    }

    /** The chat panel as ChatPanelManager opens it over the screen. */
    private static ChatFragment panel(AppCompatActivity host) {
        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("game_chat_panel") != null);
        return (ChatFragment) host.getSupportFragmentManager().findFragmentByTag("game_chat_panel");
    }

    /** The main screen with its chat strip tapped (ChatPanelManager.openEmptyChatPanel opens the panel over it). */
    private static MainActivity chatStrip() throws IOException {
        MainActivity main = Community.main();
        main.findViewById(R.id.include_chat).findViewById(R.id.ivbg).performClick();
        return main;
    }

    /** The world tab of the panel the chat strip opened. */
    private static View worldPage(AppCompatActivity host) {
        ChatFragment panel = panel(host);
        Community.await(() -> page(panel, ChatWorldFragment.class) != null);
        return page(panel, ChatWorldFragment.class);
    }

    @Test
    public void worldChatSendsATextBulletAndShowsIt() throws Exception {
        Community c = new Community();
        View world = worldPage(chatStrip());
        RecyclerView lines = world.findViewById(R.id.recyclerView);

        sayFirstTextBullet(world);

        Community.await(() -> c.server.state.worldChat.size() == 1 && lines.getAdapter().getItemCount() == 1);
        assertEquals("来了来了！", c.server.state.worldChat.get(0).get("content"));
        c.end();
    }

    /** The panel a room's chat button opens (ChatPanelManager.openChatPanel with its machine). */
    private static ChatFragment roomPanel(AppCompatActivity host) {
        ChatPanelManager.openChatPanel(host, "1");
        return panel(host);
    }

    /**
     * The main screen's chat strip (ChatPanelManager.openEmptyChatPanel) opens the world tab alone
     * and back closes it; a room's panel holds the world and room tabs, opens on the room and a
     * title switches the tab.
     */
    @Test
    public void homePanelHasTheWorldTabAndARoomPanelOpensOnTheRoomTab() throws Exception {
        Community c = new Community();
        AppCompatActivity host = chatStrip();
        ViewPager2 world = panel(host).requireView().findViewById(R.id.viewPager2);
        assertEquals(1, world.getAdapter().getItemCount());
        assertEquals(0, world.getCurrentItem());
        host.getOnBackPressedDispatcher().onBackPressed();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("game_chat_panel"));

        ChatFragment room = roomPanel(host);
        ViewPager2 pages = room.requireView().findViewById(R.id.viewPager2);
        RecyclerView titles = room.requireView().findViewById(R.id.rlvTitle);
        Community.await(() -> titles.getChildCount() == 2);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals(1, pages.getCurrentItem());
        titles.getChildAt(0).performClick();
        Community.await(() -> pages.getCurrentItem() == 0);
        c.end();
    }

    /**
     * The room tab sends a bullet to the room's chat and lists it as the user's own.
     */
    @Test
    public void roomChatSendsABulletToItsRoomAndShowsIt() throws Exception {
        Community c = new Community();
        AppCompatActivity host = SignedIn.build(AppCompatActivity.class).setup().get();
        ChatFragment panel = roomPanel(host);
        Community.await(() -> page(panel, ChatGameFragment.class) != null);
        View room = page(panel, ChatGameFragment.class);
        RecyclerView lines = room.findViewById(R.id.recyclerView);
        sayFirstTextBullet(room);

        List<Map<String, Object>> said = RoomEndpoints.room(c.server.state, "1").chat;
        Community.await(() -> said.size() == 1 && lines.getAdapter().getItemCount() == 1);
        assertEquals("来了来了！", said.get(0).get("info_text"));
        c.end();
    }

    /** The panel's page of this type, once its view is made. */
    private static View page(ChatFragment panel, Class<? extends Fragment> type) {
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * An emoji of a pack above the user's VIP level first asks (ChatBqTipDialog): closing sends
     * nothing; confirming with "don't remind" sends it for a bullet card, and the next one goes
     * without asking.
     */
    @Test
    public void aVipEmojiAsksBeforeItSpendsACard() throws Exception {
        Community c = new Community();
        c.user.bulletCards = 2;
        AppCompatActivity host = chatStrip();
        View world = worldPage(host);
        ViewPager2 pages = expressions(world, R.id.ivbq);
        Community.await(() -> pages.findViewById(R.id.rl_bq_title) != null
                && ((RecyclerView) pages.findViewById(R.id.rl_bq_title)).getAdapter().getItemCount() == 2);
        RecyclerView packs = pages.findViewById(R.id.rl_bq_title);
        packs.scrollToPosition(1);
        Community.await(() -> packs.getLayoutManager().findViewByPosition(1) != null);
        packs.getLayoutManager().findViewByPosition(1).performClick();
        RecyclerView emojis = pages.findViewById(R.id.rl_bb);
        Community.await(() -> emojis.getChildCount() == 1);

        emojis.getChildAt(0).performClick();
        DialogFragment tip = tip(host);
        assertEquals("发送需消耗1张弹幕卡", ((TextView) tip.requireView().findViewById(R.id.tvContent)).getText().toString());
        tip.requireView().findViewById(R.id.tv_close).performClick();
        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip") == null);
        assertEquals(0, c.server.state.worldChat.size());

        emojis.getChildAt(0).performClick();
        tip = tip(host);
        tip.requireView().findViewById(R.id.reminder).performClick();
        tip.requireView().findViewById(R.id.tv_submit).performClick();
        // Its reply (one send at a time) is in once the list shows it.
        RecyclerView lines = world.findViewById(R.id.recyclerView);
        Community.await(() -> c.server.state.worldChat.size() == 1 && lines.getAdapter().getItemCount() == 1);
        assertEquals("[炫酷]", c.server.state.worldChat.get(0).get("content"));
        assertTrue(PreferenceUtils.getBoolean(ChatBqTipDialog.getTipPreferenceKey(String.valueOf(c.user.uid), 2), false));

        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip") == null);
        emojis.getChildAt(0).performClick();
        Community.await(() -> c.server.state.worldChat.size() == 2);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip"));
        assertEquals(0, c.user.bulletCards);
        c.end();
    }

    /** The expression panel's bullet-card button opens the card shop; a card's buy button opens the payment sheet. */
    @Test
    public void buyingABulletCardOpensThePayment() throws Exception {
        Community c = new Community();
        AppCompatActivity host = chatStrip();
        expressions(worldPage(host), R.id.ivbq);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.include_card).performClick();
        Dialog shop = ShadowDialog.getLatestDialog();
        RecyclerView cards = shop.findViewById(R.id.rlv);
        Community.await(() -> cards.getChildCount() == 2);
        cards.getChildAt(0).findViewById(R.id.iv_buy).performClick();
        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("支付") != null);
        c.end();
    }

    private static DialogFragment tip(AppCompatActivity host) {
        Community.await(() -> host.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip") != null);
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip");
    }
}
