/*
 * Runs the room dialogs against a local game server that a SignedIn sets up with a signed-in user;
 * the server is ended after each test. Each test shows a dialog and waits with SignedIn.await
 * until the replies have filled its views. It then checks the views and the server's State that
 * the dialog's requests changed: machines, room credits, chat, reminders and posts. Some tests
 * first fetch data through the app's API client and hand it to the dialog. Failures are staged by
 * adding an endpoint name to state.failing.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.GsonUtils;
import com.data.response.DollAiSettleResponse;
import com.data.response.DrpTime;
import com.dialog.refund.RefundDialog;
import com.game.dialog.AutoFireCannonOverDialogFragment;
import com.game.dialog.AutoFireCannonSettingsDialogFragment;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GadgetsPayDialog;
import com.example.bean.TiXingBean;
import com.example.http.bean.BaoJiGifBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.dialog.BaoJiDialog;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.dialog.ReminderTimeDialog;
import com.gz.common.ui.dialog.ShowGameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.views.DatePickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;
import gameserver.RoomEndpoints;
import gameserver.State;
import testkit.SignedIn;

/** The room dialogs that load from or report to the game server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomServerDialogsTest {
    /**
     * The server this test's SignedIn started; its state is read and set directly by the tests.
     */
    private GameServer server;
    /**
     * The signed-in user's record in the server state, so coin changes made by the server show
     * here.
     */
    private State.User player;
    private AppCompatActivity room;

    @Before
    public void signIn() throws Exception {
        SignedIn signedIn = new SignedIn();
        server = signedIn.server;
        player = signedIn.user;
        // Built through SignedIn.build rather than Robolectric directly, after the sign-in has
        // been set up.
        room = SignedIn.build(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Ends the server that signIn started.
        SignedIn.end(server);
    }

    /**
     * The idle commits the show so the dialog's window exists; requests it sends may still be
     * pending, which is why the tests wait afterwards.
     */
    private View show(DialogFragment dialog) {
        dialog.show(room.getSupportFragmentManager(), "d");
        ShadowLooper.idleMainLooper();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * The adapter of the RecyclerView with the id; the cast fails if the view under that id is not
     * a list.
     */
    private static RecyclerView.Adapter<?> list(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    @Test
    public void lockCardsForSaleAreListed() throws Exception {
        View root = show(GadgetsPayDialog.newInstance("0"));
        assertTrue(((TextView) root.findViewById(R.id.title)).getText().toString().startsWith("购买成功后，房间将被锁定"));
        // The list fills only after the server replies, hence the wait for its two lock cards.
        SignedIn.await(() -> list(root, R.id.recyclerView).getItemCount() == 2);
    }

    @Test
    public void autoFireTimesAndSpeedsComeFromTheServerWithTheSecondPreselected() throws Exception {
        View root = show(AutoFireCannonSettingsDialogFragment.newInstance(false, -1));
        SignedIn.await(() -> list(root, R.id.timeRecyclerView).getItemCount() == 3);
        // Speeds are checked without their own wait, so they are expected to be in place once the
        // times have arrived.
        assertEquals(3, list(root, R.id.speedRecyclerView).getItemCount());
        // The selected time is the second of the three, the 30-minute one.
        DrpTime time = (DrpTime) ((BaseBindingSelectAdapter<?, ?>) list(root, R.id.timeRecyclerView)).getSelectedItem();
        assertEquals("30分钟", time.getDrpName());
    }

    @Test
    public void theEndOfAutoFireOffersOnlyTheTimesAVipLevelUnlocks() throws Exception {
        View root = show(AutoFireCannonOverDialogFragment.newInstance());
        // The server's 5-minute time needs no VIP level, so it is left out.
        SignedIn.await(() -> list(root, R.id.recyclerView).getItemCount() == 2);
    }

    /**
     * Seats the player on the first machine and gives its room the credits. It then listens on the
     * activity for the dialog's result under RESULT_KEY and records the action. It returns a
     * dialog for that machine, built from a count of the same credits.
     */
    private RefundDialog refund(long credits, List<Integer> actions) {
        State.Machine machine = server.state.machines.get(0);
        machine.playerUid = player.uid;
        RoomEndpoints.room(server.state, machine.id).credits = credits;
        room.getSupportFragmentManager().setFragmentResultListener(RefundDialog.RESULT_KEY, room,
                (key, result) -> actions.add(result.getInt(RefundDialog.RESULT_ACTION)));
        DollAiSettleResponse counted = new DollAiSettleResponse(true, credits, 2, 1, 0, credits, List.of());
        return RefundDialog.newInstance(counted, machine.id, "", null);
    }

    @Test
    public void confirmingTheAiCountGivesTheCreditsBackAsCoinsAndShowsThem() throws Exception {
        List<Integer> actions = new ArrayList<>();
        long coins = player.coins;
        RefundDialog dialog = refund(40, actions);
        View root = show(dialog);
        // The counted credits, 40, are shown as the score.
        assertEquals("40", ((TextView) root.findViewById(R.id.iv_score)).getText().toString());
        root.findViewById(R.id.iv_qrjs).performClick();
        // The reward list opens under the tag "恭喜获得" once the server has answered the
        // confirmation.
        SignedIn.await(() -> room.getSupportFragmentManager().findFragmentByTag("恭喜获得") != null);
        // The server turns the 40 credits into 40 coins on the player's balance.
        assertEquals(coins + 40, player.coins);
        // The count stays open until the reward list is closed, then reports the confirmation.
        assertTrue(dialog.isAdded());
        DialogFragment rewards = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("恭喜获得");
        // A click on the reward dialog's own root view closes it; the count closes only after
        // that.
        rewards.requireView().performClick();
        SignedIn.await(() -> !dialog.isAdded());
        assertEquals(List.of(RefundDialog.ACTION_CONFIRM), actions);
    }

    @Test
    public void cancellingTheAiCountLeavesTheCreditsInTheMachine() throws Exception {
        List<Integer> actions = new ArrayList<>();
        long coins = player.coins;
        RefundDialog dialog = refund(40, actions);
        // The close view reports cancel and sends nothing that changes coins or credits.
        show(dialog).findViewById(R.id.iv_close).performClick();
        SignedIn.await(() -> !dialog.isAdded());
        assertEquals(List.of(RefundDialog.ACTION_CANCEL), actions);
        assertEquals(coins, player.coins);
        // Read back under id "1", the first machine's id in this test server's state.
        assertEquals(40, RoomEndpoints.room(server.state, "1").credits);
    }

    @Test
    public void aPresetBulletCommentJoinsTheRoomChat() throws Exception {
        // Built from JSON carrying the machine id, the user id and the user code the dialog sends
        // with the comment.
        GameItem item = (GameItem) GsonUtils.fromJsonClass("{\"data\":{\"machine_id\":\"1\",\"user_id\":\"" + player.uid
                + "\",\"user_code\":\"" + player.code + "\"}}", GameItem.class);
        BarrageSendDialog dialog = new BarrageSendDialog(room, item);
        dialog.show();
        ShadowLooper.idleMainLooper();
        RecyclerView lines = dialog.findViewById(R.id.rlv);
        // The third laid-out row, a preset line; getChildAt counts laid-out children, not adapter
        // positions.
        lines.getChildAt(2).performClick();
        dialog.findViewById(R.id.sendTv).performClick();
        // Sending closes the dialog at once, before the server has answered, so the chat is
        // awaited afterwards.
        assertFalse(dialog.isShowing());
        SignedIn.await(() -> RoomEndpoints.room(server.state, "1").chat.size() == 1);
        assertEquals("嗨呀大家吼！", RoomEndpoints.room(server.state, "1").chat.get(0).get("info_text"));
    }

    @Test
    public void anIdleReminderIsSetFromThePickersAndCancelledLater() throws Exception {
        // Reminders are kept per room, keyed by the player's uid as a string, with minutes as
        // values.
        Map<String, Integer> reminders = RoomEndpoints.room(server.state, "1").reminders;
        ReminderTimeDialog dialog = new ReminderTimeDialog(room, "1", null);
        dialog.show();
        DatePickerView minutes = dialog.findViewById(R.id.min_pv);
        minutes.setSelected(30);
        // The up event ends a touch as a lifted finger would; the test sends it after setSelected
        // and before submitting, and the 30 minutes are then sent.
        minutes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        dialog.findViewById(R.id.tv_submit).performClick();
        // Waits until the server holds a 30-minute reminder for this player.
        SignedIn.await(() -> Integer.valueOf(30).equals(reminders.get(String.valueOf(player.uid))));

        // With a reminder set the dialog shows it, and submitting cancels it.
        TiXingBean current = new TiXingBean();
        // 90 minutes shows as 1 hour 30 minutes.
        current.setReminder_time(90);
        ReminderTimeDialog again = new ReminderTimeDialog(room, "1", current);
        again.show();
        assertEquals("当前提醒时间为1小时30分钟", ((TextView) again.findViewById(R.id.tv_tip)).getText().toString());
        again.findViewById(R.id.tv_submit).performClick();
        // With a current reminder, submitting removes it rather than setting a new one, so the map
        // empties.
        SignedIn.await(reminders::isEmpty);
    }

    @Test
    public void aReminderOfNoTimeIsRefused() throws Exception {
        ReminderTimeDialog dialog = new ReminderTimeDialog(room, "1", null);
        dialog.show();
        // With no minutes picked, submit only raises a toast and the room's reminders stay empty.
        dialog.findViewById(R.id.tv_submit).performClick();
        SignedIn.await(() -> "请选择提醒时间".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RoomEndpoints.room(server.state, "1").reminders.isEmpty());
    }

    @Test
    public void theMachineRulesShowEachChosenItem() throws Exception {
        GameDescriptionDialog dialog = new GameDescriptionDialog(room, "1");
        dialog.show();
        TextView text = dialog.findViewById(R.id.game_description);
        // The description starts with the machine's name once the rules have loaded.
        SignedIn.await(() -> text.getText().toString().startsWith("推币机 1号："));
        RecyclerView items = dialog.findViewById(R.id.rlv);
        assertEquals(2, items.getAdapter().getItemCount());
        items.scrollToPosition(1);
        // The next frame lays the list out.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // Tapping the second item replaces the text with that item's own description.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("每次投币消耗5金币，下机前可退币。", text.getText().toString());
    }

    /** The rentals a room offers (BaseGameFragment.getBaoJiInfo's request): the one picked is paid through the pay sheet. */
    @Test
    public void aRentalIsPickedAndPaidThroughThePaySheet() throws Exception {
        // Requests the rental list synchronously on the test thread with user id, type 1 and
        // is_baoji 4, the same body a room sends for it.
        BaoJiGifBean rentals = ApiUtil.getTtlApi().getRecharge_BaojiList(HttpBody.getBody().add("user_id", String.valueOf(player.uid))
                .add("type", "1").add("is_baoji", "4").toJson()).execute().body().getData();
        BaoJiDialog dialog = BaoJiDialog.newInstance(rentals);
        View root = show(dialog);
        assertEquals("30充300币，包机30分钟", ((TextView) root.findViewById(R.id.tv_pay1)).getText().toString());
        assertEquals("58充600币，包机1小时", ((TextView) root.findViewById(R.id.tv_pay2)).getText().toString());
        // Picks the second rental; paying closes this dialog and opens the pay sheet under the tag
        // "支付" in the same fragment manager.
        root.findViewById(R.id.checkBox2).performClick();
        root.findViewById(R.id.tv_pay).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        RechargeDialog pay = (RechargeDialog) room.getSupportFragmentManager().findFragmentByTag("支付");
        assertEquals("¥58", ((TextView) pay.getDialog().getWindow().getDecorView().findViewById(R.id.tv_money)).getText().toString());
    }

    /** Tapping the rental already picked (the first) keeps it: paying opens the pay sheet at its price. */
    @Test
    public void tappingThePickedRentalAgainKeepsItForThePaySheet() throws Exception {
        BaoJiGifBean rentals = ApiUtil.getTtlApi().getRecharge_BaojiList(HttpBody.getBody().add("user_id", String.valueOf(player.uid))
                .add("type", "1").add("is_baoji", "4").toJson()).execute().body().getData();
        BaoJiDialog dialog = BaoJiDialog.newInstance(rentals);
        View root = show(dialog);
        // The first rental is already picked; tapping it again keeps it rather than clearing it,
        // so the price is the first one's, ¥30.
        root.findViewById(R.id.checkBox1).performClick();
        root.findViewById(R.id.tv_pay).performClick();
        ShadowLooper.idleMainLooper();
        RechargeDialog pay = (RechargeDialog) room.getSupportFragmentManager().findFragmentByTag("支付");
        assertEquals("¥30", ((TextView) pay.getDialog().getWindow().getDecorView().findViewById(R.id.tv_money)).getText().toString());
    }

    /** A room moment (the room's screenshot) is posted to the circle picked, with the text written. */
    @Test
    public void aRoomMomentIsPostedToTheCirclePicked() {
        // The screenshot address sits on the test server's domain.
        String shot = server.domain() + "/img/shot.png";
        ShowGameDialog dialog = new ShowGameDialog(shot);
        View root = show(dialog);
        BaseQuickAdapter circles = (BaseQuickAdapter) list(root, R.id.cl_biaoqian);
        // The three circles come from the server's reply.
        SignedIn.await(() -> circles.getItemCount() == 3);
        // Calls the adapter's item-click listener directly for position 2, not through a row view.
        circles.getOnItemClickListener().onClick(circles, root, 2);
        ((TextView) root.findViewById(R.id.et_input)).setText("一把清台");
        root.findViewById(R.id.iv_tijiao).performClick();
        SignedIn.await(() -> server.state.posts.size() == 1);
        State.Post post = server.state.posts.get(0);
        // The post stores the circle id, the text written, and the pictures as a list string
        // holding the screenshot address.
        assertEquals(List.of(2, "一把清台", "[{'img':'" + shot + "'}]"), List.of(post.circleId, post.content, post.pictures));
    }

    /** A moment sent, and the dialog closed before the server's answer: the answer finds it closed, and the moment is posted. */
    @Test
    public void aMomentSentThenClosedIsPosted() {
        View root = show(new ShowGameDialog(server.domain() + "/img/shot.png"));
        BaseQuickAdapter circles = (BaseQuickAdapter) list(root, R.id.cl_biaoqian);
        SignedIn.await(() -> circles.getItemCount() == 3);
        ((TextView) root.findViewById(R.id.et_input)).setText("一把清台");
        // The server answers once the dialog is closed.
        synchronized (server.state) {
            root.findViewById(R.id.iv_tijiao).performClick();
            root.findViewById(R.id.close).performClick();
            ShadowLooper.idleMainLooper();
        }
        // After the lock is released, settle lets the held reply run against the closed dialog;
        // the post still exists on the server.
        SignedIn.settle();
        assertEquals(1, server.state.posts.size());
    }

    /** Sent while the circles are not there (their list refused), a moment goes without a circle: the server's refusal shows, nothing is posted. */
    @Test
    public void aMomentSentWithoutTheCirclesIsRefused() {
        // Clears the cached circle title so the dialog must load the circles, and makes that
        // request fail, which shows the busy toast.
        AppGlobals.setCircleTitle(null);
        server.state.failing.add("community_circle.do");
        View root = show(new ShowGameDialog(server.domain() + "/img/shot.png"));
        SignedIn.await(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) root.findViewById(R.id.et_input)).setText("一把清台");
        // Submitted with no circle picked, the server refuses with the toast that the circle does
        // not exist, and no post is stored.
        root.findViewById(R.id.iv_tijiao).performClick();
        SignedIn.await(() -> "圈子不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.posts.isEmpty());
    }
}
