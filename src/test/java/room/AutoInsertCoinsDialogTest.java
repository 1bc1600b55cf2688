/*
 * Shows the auto-insert dialog over a bare AppCompatActivity with a balance, a per-play cost and a
 * third argument, then drives its count list, slider, start and close buttons through the dialog
 * window's decor view. Results are read from the confirm listener, the consumed-coins label, the
 * latest toast and the fragment manager. Each show is followed by idling the main looper, so the
 * show transaction is committed and getDialog() is not null before any view is looked up.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.dialog.AutoInsertCoinsDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.autocoin.AutoCoinSetting;

@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class AutoInsertCoinsDialogTest {

    @Test
    public void choosingACountAndSpeedHandsTheSettingToTheRoom() {
        // A fresh activity per test, so no dialog from an earlier test is left in its fragment
        // manager.
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<AutoCoinSetting> confirmed = new ArrayList<>();
        // 1000 coins at 10 a play allow 100 inserts.
        AutoInsertCoinsDialog dialog = AutoInsertCoinsDialog.newInstance(1000, 10, 3)
                .setConfirmListener(setting -> confirmed.add(setting));
        dialog.show(room.getSupportFragmentManager(), "auto");
        ShadowLooper.idleMainLooper();

        View root = dialog.getDialog().getWindow().getDecorView();
        RecyclerView options = root.findViewById(R.id.recyclerView);
        layout(options);
        // Six count options are expected; position 1 is the one the next test finds too dear at
        // 600 coins.
        assertEquals(6, options.getAdapter().getItemCount());
        TextView consumed = root.findViewById(R.id.consumed);
        // Before any tap the label reads 500, which at 10 coins a play is 50 inserts, the amount
        // the dialog starts with.
        assertEquals("消耗金币数：500", consumed.getText().toString());

        // Position 1 costs 1000 coins (100 inserts at 10 each), exactly the balance, so it is
        // accepted and the label updates at once, with no idling.
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("消耗金币数：1000", consumed.getText().toString());
        ((android.widget.SeekBar) root.findViewById(R.id.seekbar)).setProgress(2);

        root.findViewById(R.id.start).performClick();
        // Dismissing a dialog fragment commits asynchronously, so without this idle isAdded()
        // would still be true below.
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.size());
        assertTrue(confirmed.get(0).isConfirmed());
        assertEquals(3, confirmed.get(0).getSpeed());
        // The setting carries the chosen option's coins as a long: 1000, not the 500 shown at
        // first.
        assertEquals(1000L, confirmed.get(0).getConsumed());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aCountTheBalanceCannotPayIsRefused() {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 600 coins at 10 a play allow 60 inserts: the 100-insert option is refused.
        AutoInsertCoinsDialog dialog = AutoInsertCoinsDialog.newInstance(600, 10, 3);
        dialog.show(room.getSupportFragmentManager(), "auto");
        ShadowLooper.idleMainLooper();
        View root = dialog.getDialog().getWindow().getDecorView();
        RecyclerView options = root.findViewById(R.id.recyclerView);
        layout(options);

        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 100 inserts at 10 cost 1000, more than the 600 balance, so the tap only raises a toast
        // and the label keeps the starting 500.
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals("消耗金币数：500", ((TextView) root.findViewById(R.id.consumed)).getText().toString());
    }

    @Test
    public void closingWithoutAListenerJustCloses() {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No confirm listener is set, so closing must work with none.
        AutoInsertCoinsDialog dialog = AutoInsertCoinsDialog.newInstance(1000, 10, 3);
        dialog.show(room.getSupportFragmentManager(), "auto");
        ShadowLooper.idleMainLooper();
        dialog.getDialog().getWindow().getDecorView().findViewById(com.gz.common.R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        // The tag lookup is null only once the dismissal has been committed by the idle above.
        assertNull(room.getSupportFragmentManager().findFragmentByTag("auto"));
    }

    /**
     * Lays the list out at 1080 wide and up to 1920 tall, so it creates view holders for its
     * visible rows; without this, findViewHolderForAdapterPosition can return null and the row
     * clicks would fail.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
