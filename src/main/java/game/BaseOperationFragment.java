/*
 * Base fragment for a game's operation area: subclasses supply the layout and optional hooks, and
 * this class wires the shared buttons to the hosting StandardGameActivity and its GameViewModel.
 * onViewCreated binds clicks, observes three view-model values, runs the subclass hook, then
 * applies the initial operation state and clock. A valid game-start result decides which of the
 * start, reserve and cancel-reservation panels shows and fills the queue, price and balance texts.
 * Both the no-look value and the play state go through setOperationShown, which also recomputes
 * props visibility from operationShown and propsEnabled. All view updates look ids up on rootView
 * and skip views that are missing.
 */
package game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ub.GameViewModel;

import com.game.bean.GameStartReturn;
import com.game.verticalGame.standard.StandardGameActivity;
import com.midalor.live.qisheng.R;

import java.util.Locale;

public abstract class BaseOperationFragment extends Fragment {
    /**
     * Inflated root, held from onCreateView until onDestroyView; setTextById and setVisibleById
     * return early while it is null.
     */
    public View rootView;
    public StandardGameActivity activity;
    /**
     * Mirrors the last value passed to setOperationShown; refreshProps reads it together with
     * propsEnabled.
     */
    public boolean operationShown;
    /**
     * Last vibrate value from the view model, true only when that value is Boolean.TRUE.
     */
    public boolean propsEnabled;

    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int getLayoutId();

    /**
     * Subclass hook, called on each view creation after the click bindings and observers are
     * installed and before the initial operation state is applied.
     */
    public void onViewReady(@NonNull View root, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Subclass hook, run at the end of every setOperationShown call, after the operation panel,
     * clock and props visibility have been updated.
     */
    public void onOperationToggled(boolean operationCurrentlyShown) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The root always gets the id operationArea, whatever id the subclass layout gives it.
        rootView.setId(R.id.operationArea);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // With rootView cleared, the set helpers ignore any update that arrives after the view is
        // gone.
        rootView = null;
        activity = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (StandardGameActivity) requireActivity();
        GameViewModel viewModel = activity.getViewModel();
        // reservationCL calls onReserveOff, which passes false, and cancelReservationCl calls
        // onReserveOn, which passes true.
        bindClick(R.id.startGameCl, v -> onStartClick(v));
        bindClick(R.id.reservationCL, v -> onReserveOff(v));
        bindClick(R.id.cancelReservationCl, v -> onReserveOn(v));
        // The props, coin and lottery buttons only set view-model state; the activity is not
        // called directly.
        bindClick(R.id.props, v -> viewModel.setTipVisible(true));
        bindClick(R.id.commonCoin, v -> viewModel.setDialogState(true, "豪华连购"));
        bindClick(R.id.commonLottery, v -> viewModel.setCoinRefresh(true));

        // Observers are tied to the view lifecycle owner, so they stop at onDestroyView rather
        // than when the fragment itself is destroyed.
        viewModel.getGameReturn().observe(getViewLifecycleOwner(), data -> handleGameStart(data));
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), enabled -> onOperationChanged(enabled));
        viewModel.getVibrateOn().observe(getViewLifecycleOwner(), enabled -> onPropsChanged(enabled));
        onViewReady(view, savedInstanceState);

        // Initial state is read directly from isNoLookEnabled and from the activity's remaining
        // seconds.
        setOperationShown(viewModel.isNoLookEnabled());
        updateClock(activity.getRemainingSeconds());
    }

    /**
     * Binds only when the id exists in the subclass layout, so a layout may omit any of the shared
     * buttons; rootView must already be set.
     */
    public final void bindClick(int id, View.OnClickListener listener) {
        View view = rootView.findViewById(id);
        if (view != null) view.setOnClickListener(listener);
    }

    public final void onStartClick(View view) {
        activity.requestStartGame();
    }

    public final void onReserveOn(View view) {
        activity.requestReservation(true);
    }

    public final void onReserveOff(View view) {
        activity.requestReservation(false);
    }

    public final void handleGameStart(GameStartReturn returnValue) {
        // Results that GameStartState.isResultValid rejects leave the view unchanged.
        if (GameStartState.isResultValid(returnValue)) renderGameState(returnValue);
    }

    public final void onOperationChanged(Boolean noLookEnabled) {
        // A null value counts as false.
        setOperationShown(Boolean.TRUE.equals(noLookEnabled));
    }

    public final void onPropsChanged(Boolean vibrateOn) {
        propsEnabled = Boolean.TRUE.equals(vibrateOn);
        refreshProps();
    }

    /**
     * Each action panel is visible only when the resolved state equals its own constant; in
     * PLAYING none of them match, so all three become INVISIBLE and the operation panel is shown
     * instead.
     */
    public final void renderGameState(GameStartReturn returnValue) {
        GameStartReturn.GameUserBean user = returnValue.getGameUser();
        GameStartState state = GameStartState.resolveState(returnValue);
        boolean playing = state == GameStartState.PLAYING;
        // With no game user, the queue count shows 0.
        int queueNums = user == null ? 0 : user.getQueue_nums();

        setVisibleById(R.id.startGameCl, state == GameStartState.START, View.INVISIBLE);
        setVisibleById(R.id.reservationCL, state == GameStartState.RESERVE, View.INVISIBLE);
        setVisibleById(R.id.cancelReservationCl, state == GameStartState.CANCEL_RESERVATION, View.INVISIBLE);

        setTextById(R.id.reservationCost, String.format(Locale.getDefault(), "当前人数:%d", queueNums));
        setTextById(R.id.cancelReservationCost, String.format(Locale.getDefault(), "当前人数:%d", queueNums));
        // %s formats whatever getMachine_price returns; a null price prints as "null".
        setTextById(R.id.startGameCost, String.format(Locale.getDefault(), "%s币/次",
                activity.gameItem.data.getMachine_price()));
        setTextById(R.id.pushCoinMachineBalanceCoinTv, String.valueOf(returnValue.getUserCost()));
        setTextById(R.id.pushCoinMachineIntegralTv, String.valueOf(returnValue.getUserIntegral()));
        setTextById(R.id.lotteryBg, String.valueOf(returnValue.getTicketCost()));

        // Only PLAYING shows the operation panel, replacing whatever no-look state was applied
        // before.
        setOperationShown(playing);
    }

    public final void updateClock(long seconds) {
        // Negative values are clamped, e.g. -3 shows as "0s".
        setTextById(R.id.clockTv, String.format(Locale.getDefault(), "%ds", Math.max(0L, seconds)));
    }

    public final void setOperationShown(boolean playStateActive) {
        operationShown = playStateActive;
        // When hidden, the operation panel keeps its layout space (INVISIBLE) while the clock row
        // collapses (GONE).
        setVisibleById(R.id.operation, playStateActive, View.INVISIBLE);
        setVisibleById(R.id.clockLy, playStateActive, View.GONE);
        refreshProps();
        onOperationToggled(playStateActive);
    }

    public final void refreshProps() {
        // Props and its label share one condition, computed from operationShown and propsEnabled.
        setVisibleById(R.id.props, GameStartState.isFirstOnly(operationShown, propsEnabled), View.INVISIBLE);
        setVisibleById(R.id.props_word, GameStartState.isFirstOnly(operationShown, propsEnabled), View.INVISIBLE);
    }

    public final void setTextById(int id, String text) {
        if (rootView == null) return;
        View view = rootView.findViewById(id);
        // Ids that are missing or do not refer to a TextView are ignored.
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public final void setVisibleById(int id, boolean visible, int hiddenState) {
        if (rootView == null) return;
        View view = rootView.findViewById(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : hiddenState);
    }
}
