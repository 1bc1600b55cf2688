/*
 * Drives the room's confirm and setting dialogs in a plain AppCompatActivity, with no server
 * behind them. Each test builds a dialog, hooks a listener that appends a marker to a list, shows
 * it and clicks its views. It then checks the markers, their order, the texts shown and whether
 * the dialog closed. Dialog fragments go through show() under the tag "d" with a Bundle of
 * arguments. Plain dialogs are built on the activity and shown directly. Idling the main looper,
 * optionally by a span of time, both runs countdowns and commits dismissals.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.PreferenceUtils;
import com.data.response.AppointInfoResponse;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.game.dialog.repair.RepairDialogFragment;
import com.gz.common.ui.dialog.SystemSettingDialog;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.goldcoin.ui.dialog.JackpotRuleDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.model.AutoFireSettings;
import app.reservation.ReservationType;
import coin.dialog.AutoPushCoinSettingDialog;
import coin.dialog.BackConfirmDialog;
import coin.dialog.LastTimeGameDialog;
import coin.dialog.OutMoneyConfirmDialog;
import coin.dialog.OutMoneyFailDialog;
import coin.dialog.PushCoinSettingDialog;

/** The room's confirmation and setting dialogs that answer the room without a server call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class RoomConfirmDialogsTest {
    /**
     * Rebuilt before every test, after the preferences are initialised, so each dialog starts in
     * an empty fragment manager.
     */
    private AppCompatActivity room;
    /**
     * JUnit makes a new instance per test method, so this list starts empty in each test;
     * listeners append in call order, so an assertion on it checks both which callbacks ran and
     * their sequence.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void openRoom() {
        // The app's start initialises the preferences the dialogs read (sound switches).
        PreferenceUtils.init(RuntimeEnvironment.getApplication());
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Sets the arguments before show() so they are in place when the fragment builds its views;
     * the idle commits the show so getDialog() is not null. Callers that used newInstance pass the
     * dialog's own arguments back, so nothing changes for them.
     */
    private View show(DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        dialog.show(room.getSupportFragmentManager(), "d");
        ShadowLooper.idleMainLooper();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * Wraps a message under the "text" key that the cash-out and leave dialogs display.
     */
    private static Bundle text(String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        return args;
    }

    @Test
    public void autoFireSpeedAndTimeReachTheRoom() {
        List<AutoFireSettings> chosen = new ArrayList<>();
        AutoFireDialog dialog = AutoFireDialog.newInstance(5, 30).setConfirmListener(s -> chosen.add(s));
        View root = show(dialog, dialog.getArguments());
        ((SeekBar) root.findViewById(R.id.fireSeekbar)).setProgress(3);
        ((SeekBar) root.findViewById(R.id.fireTimeSeekbar)).setProgress(9);
        // Progress 3 reads as 4 a second, and the time slider's progress 9 is reported as 10
        // minutes below: in both cases the value shown is progress plus one.
        assertEquals("4次每秒", ((TextView) root.findViewById(R.id.fireSpeed)).getText().toString());
        root.findViewById(R.id.start).performClick();
        // The listener runs synchronously on the click, before any idling; only the dismissal
        // needs the idle that follows.
        assertEquals(4, chosen.get(0).getSpeed());
        assertEquals(10, chosen.get(0).getMinutes());
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void pushCoinIntervalIsReportedAsTheSliderPosition() {
        PushCoinSettingDialog dialog = new PushCoinSettingDialog();
        dialog.setListener((confirm, progress, fireTime) -> heard.add(confirm + ":" + progress));
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putInt("progress", 1);
        // Type 1 and a starting progress of 1 are passed; the slider is then moved to 3.
        View root = show(dialog, args);
        ((SeekBar) root.findViewById(R.id.seekbar)).setProgress(3);
        root.findViewById(R.id.dialog_normal_close).performClick();
        // Closing reports confirm as false together with the raw slider position 3, not a derived
        // interval.
        assertEquals(List.of("false:3"), heard);
    }

    @Test
    public void leavingTheRoomIsConfirmedOrCancelled() {
        BackConfirmDialog dialog = new BackConfirmDialog();
        dialog.setListener(new BackConfirmDialog.BackDialogListener() {
            @Override
            public void onConfirm() {
                heard.add("leave");
            }

            @Override
            public void cancel() {
                heard.add("stay");
            }
        });
        View root = show(dialog, text("确定下机并出票吗？"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_descrip).getVisibility());
        // The close view calls cancel() and never onConfirm(), so only "stay" is recorded.
        root.findViewById(R.id.tv_close).performClick();
        assertEquals(List.of("stay"), heard);
    }

    @Test
    public void cashOutIsConfirmedAndItsResultShown() {
        OutMoneyConfirmDialog confirm = new OutMoneyConfirmDialog();
        confirm.setListener(() -> heard.add("cash out"));
        View root = show(confirm, text("退还120金币"));
        assertEquals("退还120金币", ((TextView) root.findViewById(R.id.tv)).getText().toString());
        root.findViewById(R.id.dialog_normal_ok).performClick();

        // The result dialog is shown under the same tag "d"; its views are read from the root that
        // show() returns, not looked up by tag.
        OutMoneyResultDialog result = new OutMoneyResultDialog();
        result.setOnClearingClickListener(clearing -> heard.add("result closed"));
        root = show(result, text("退币成功，共退回120金币"));
        assertEquals("退币成功，共退回120金币", ((TextView) root.findViewById(R.id.tv)).getText().toString());
        root.findViewById(R.id.dialog_normal_ok).performClick();
        // Markers arrive in click order: the confirm's listener first, then the result's.
        assertEquals(List.of("cash out", "result closed"), heard);
    }

    @Test
    public void lastSecondsRunOutWithoutAnAnswer() {
        LastTimeGameDialog dialog = new LastTimeGameDialog();
        // The countdown is set before show, so the dialog starts counting from 3.
        dialog.setCountdown(3);
        dialog.setListener((submit, timeOver) -> heard.add(submit + ":" + timeOver));
        View root = show(dialog, null);
        // Advancing the looper's clock by 3 seconds lets the countdown reach 0, and the listener
        // is told submit false with timeOver true.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("0s", ((TextView) root.findViewById(R.id.tv)).getText().toString());
        assertEquals(List.of("false:true"), heard);
    }

    @Test
    public void goingOnInTheLastSecondsStopsTheCountdown() {
        // A same-named class from another package, configured after show instead of before it.
        app.countdown.LastTimeGameDialog dialog = new app.countdown.LastTimeGameDialog();
        dialog.setConfirmListener(() -> heard.add("go on"));
        View root = show(dialog, null);
        // Set after show; the label reads "5s" at once, without idling.
        dialog.setCountdownSeconds(5);
        assertEquals("5s", ((TextView) root.findViewById(R.id.tv)).getText().toString());
        root.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("go on"), heard);
        // A null tag lookup after the idle shows that the submit click also dismissed the dialog.
        assertNull(room.getSupportFragmentManager().findFragmentByTag("d"));
    }

    @Test
    public void aReadyReservationHoldsTheMachineForItsRemainingSeconds() {
        AppointInfoResponse ready = new AppointInfoResponse(1, 30L, 120, "1", "推币机 1号", 0, 600, null);
        // heard.add returns true, so "&& false" makes the listener record "cancel" and still
        // answer false.
        ReservationDialogFragment dialog = ReservationDialogFragment.newInstance(ready, ReservationType.TYPE_SUCCESS)
                .setLeftBtnDialogListener(() -> heard.add("cancel") && false);
        View root = show(dialog, dialog.getArguments());
        // The 120 passed in the response shows as a two-minute hold.
        assertEquals("您预约的机器可上机，将为您留机2分钟。", ((TextView) root.findViewById(R.id.content)).getText().toString());
        TextView time = root.findViewById(R.id.time);
        // The timer already reads 29 from the 30 seconds given. It loses one for each second of
        // looper time, reading 19 after ten more seconds. Twenty seconds later it has run out and
        // the dialog has closed itself.
        assertEquals("29s", time.getText().toString());
        // The room's listener decides: one that answers false keeps the dialog open.
        root.findViewById(R.id.leftBtn).performClick();
        assertEquals(List.of("cancel"), heard);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("19s", time.getText().toString());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aRentalsStartAndEndAreAnnounced() {
        GameStartReturn.GameUserBaoJiStart start = new GameStartReturn.GameUserBaoJiStart();
        start.setBaojistartinfo("包机开始");
        // The start duration is in milliseconds: 90500 shows as 1 minute 30 seconds, with the
        // extra half second dropped.
        start.setBaojistartsj("90500");
        start.setBaojistartbd("200");
        start.setBaojistartsrc("35");
        // A plain Dialog built on the activity, so its views come from findViewById on the dialog
        // itself.
        BaojiStartDialog started = new BaojiStartDialog(room, start);
        started.show();
        assertEquals("包机时间：1分钟30秒", ((TextView) started.findViewById(R.id.baijitime)).getText().toString());
        assertEquals("保底获得：200", ((TextView) started.findViewById(R.id.baodinum)).getText().toString());
        started.findViewById(R.id.tv_submit).performClick();
        assertFalse(started.isShowing());

        GameStartReturn.GameUserBaoJiEnd end = new GameStartReturn.GameUserBaoJiEnd();
        end.setBaojiendinfo("包机结束");
        // 120000 milliseconds shows as exactly 2 minutes, with no seconds part.
        end.setBaojiendsj("120000");
        end.setBaojiendsrc("80");
        BaojiEndDialog ended = new BaojiEndDialog(room, end);
        ended.setCallback(() -> heard.add("ended"));
        ended.show();
        assertEquals("包机时间：2分钟", ((TextView) ended.findViewById(R.id.baijitime)).getText().toString());
        // No guarantee amount is set on the end event, and both the guarantee and total-coin rows
        // are hidden.
        assertEquals(View.GONE, ended.findViewById(R.id.baodinum).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.totalcoin).getVisibility());
        ended.findViewById(R.id.tv_submit).performClick();
        assertEquals(List.of("ended"), heard);
    }

    @Test
    public void aFailedCashOutIsAcknowledged() {
        OutMoneyFailDialog dialog = new OutMoneyFailDialog();
        dialog.setListener(() -> heard.add("seen"));
        show(dialog, null).findViewById(R.id.dialog_normal_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("seen"), heard);
        // The idle commits the dismissal that the ok click started.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void autoPushSpeedIsReportedOnConfirmAndOnClose() {
        AutoPushCoinSettingDialog dialog = new AutoPushCoinSettingDialog();
        dialog.setListener((confirm, progress) -> heard.add(confirm + ":" + progress));
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putInt("progress", 1);
        // With mult 5, progress 1 shows 10 a second and progress 4 shows 25, i.e. (progress + 1) ×
        // 5; the listener still gets the raw 4 with confirm true.
        args.putInt("mult", 5);
        View root = show(dialog, args);
        assertEquals("10次每秒", ((TextView) root.findViewById(R.id.tv_push_times)).getText().toString());
        ((SeekBar) root.findViewById(R.id.seekbar)).setProgress(4);
        assertEquals("25次每秒", ((TextView) root.findViewById(R.id.tv_push_times)).getText().toString());
        root.findViewById(R.id.dialog_normal_ok).performClick();
        assertEquals(List.of("true:4"), heard);
    }

    @Test
    public void coinsAreExchangedForTheFirstCountUnlessTheRoomRefuses() {
        List<Long> counts = new ArrayList<>();
        ExchangeGunpowderDialog dialog = ExchangeGunpowderDialog.newInstance(2500, 100)
                .setConfirmListener(result -> counts.add(result.getCount()) && false);
        View root = show(dialog, dialog.getArguments());
        assertEquals(6, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        root.findViewById(R.id.start).performClick();
        // The start button hands over 10, the count of the first of the six options, with no
        // option tapped.
        assertEquals(List.of(10L), counts);
        // Because the listener answered false, the dialog is still added.
        assertTrue(dialog.isAdded());
    }

    /** Both room setting dialogs keep the switches under the same keys: one's change shows in the other. */
    @Test
    public void soundSwitchesAreSavedOnCloseAndSharedByBothSettingDialogs() {
        List<String> saved = new ArrayList<>();
        SystemSettingDialog vertical = new SystemSettingDialog(room);
        // The callback gets the music switch, the effect switch and a third flag; after one tap on
        // the music switch it reports music off, effect on and the third flag false.
        vertical.doSomething((music, effect, oldModel) -> saved.add(music + ":" + effect + ":" + oldModel));
        View root = show(vertical, null);
        root.findViewById(R.id.iv_switch_bgmusic).performClick();
        root.findViewById(com.gz.common.R.id.close).performClick();
        assertEquals(List.of("false:true:false"), saved);

        // The second setting dialog, shown after the first has closed, reads off for music and on
        // for effects, the values the first just saved.
        View other = show(new SystemSettingDialogTbjDialog(), null);
        assertEquals("关", ((TextView) other.findViewById(R.id.tv_switch_bgmusic)).getText().toString());
        assertEquals("开", ((TextView) other.findViewById(R.id.tv_switch_effect)).getText().toString());
    }

    /** The routine fault report hands the room the reason picked, the first one unless another is. */
    @Test
    public void aRoutineFaultIsReportedWithItsFirstReasonByDefault() {
        RepairDialogFragment dialog = RepairDialogFragment.newInstance("301", "推币机 1号");
        // The report's userContext carries the reason text that is sent.
        dialog.setOnDataListener(report -> heard.add(report.userContext));
        View root = show(dialog, dialog.getArguments());
        // No reason is tapped, so the first reason in the list is what the report carries.
        root.findViewById(R.id.rightBtnSmall).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("机器异常/卡币"), heard);
        assertFalse(dialog.isAdded());
    }

    /** Nothing opens the jackpot rules; started directly they show the rules text given and close. */
    @Test
    public void theJackpotRulesShowTheirTextAndClose() {
        // A plain dialog taking the rules as an HTML string.
        JackpotRuleDialog rules = new JackpotRuleDialog(room, "<p>JP奖池规则</p>");
        rules.show();
        WebView page = rules.findViewById(R.id.wv);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the data
        // passed can be compared with the string given.
        assertEquals("<p>JP奖池规则</p>", Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);
        rules.findViewById(R.id.iv_close).performClick();
        assertFalse(rules.isShowing());
    }
}
