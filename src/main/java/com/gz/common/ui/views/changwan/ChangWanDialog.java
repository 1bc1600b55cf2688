/*
 * Shows the signed-in account's card status, remaining time and summary, with a button that leads
 * to the recharge page. Content comes from PlayCardManager's current snapshot. The dialog
 * re-renders on each snapshot change and once per second while resumed, using a main-thread tick.
 * Each resume starts a forced refresh tagged with a generation number, so only the newest query
 * may set the failure flag. onPause and onDestroyView stop the tick. The dialog closes itself when
 * the session account no longer matches the one captured at creation.
 */
package com.gz.common.ui.views.changwan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.data.response.NewPlayCardResponse;
import com.gz.common.databinding.DialogChangwanBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import app.session.UserSession;

import app.route.AppRouter;

public class ChangWanDialog extends BaseDialogFragment<DialogChangwanBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Compared by reference with each delivered snapshot; a new object means fresh data, which
     * clears the failure flag.
     */
    private PlayCardManager.Snapshot lastSnapshot;
    private boolean queryFailed;
    /**
     * Incremented for each refresh and on view destruction, so an older callback can tell it is
     * outdated.
     */
    private int queryGeneration;

    public static ChangWanDialog newInstance() {
        ChangWanDialog dialog = new ChangWanDialog();
        Bundle args = new Bundle();
        // Captures the current session user at creation; isCurrentAccount() compares against this
        // value later.
        args.putString("userId", UserSession.getInstance().getUserId());
        dialog.setArguments(args);
        return dialog;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The tick stops rescheduling once the view is gone or the dialog is paused; onResume
            // starts it again.
            if (getView() == null || !isResumed()) return;
            render();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        getBinding().description.setVisibility(View.GONE);
        getBinding().cancel.setOnClickListener(v -> dismiss());
        getBinding().cancelStrokeText.setOnClickListener(v -> dismiss());
        // The dialog closes and routes to recharge only if the account still matches.
        View.OnClickListener open = v -> {
            if (!isCurrentAccount()) return;
            dismiss();
            AppRouter.navigateToPath("/home/recharge");
        };
        getBinding().confirm.setOnClickListener(open);
        getBinding().confirmStrokeText.setOnClickListener(open);
        PlayCardManager.getSnapshotLiveData().observe(getViewLifecycleOwner(), snapshot -> {
            // The same snapshot delivered again keeps an earlier failure visible.
            if (snapshot != lastSnapshot) {
                lastSnapshot = snapshot;
                queryFailed = false;
            }
            render();
        });
        render();
    }

    private void render() {
        if (getView() == null) return;
        if (!isCurrentAccount()) {
            dismissAllowingStateLoss();
            return;
        }
        PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
        // Without a snapshot, the title shows a failure or loading text depending on queryFailed,
        // and the time and summary are cleared.
        if (snapshot == null) {
            getBinding().textView17.setText(queryFailed ? "查询失败" : "查询中");
            getBinding().tvTime.setText("");
            getBinding().gameDescription.setText("");
            return;
        }
        NewPlayCardResponse card = snapshot.getCard();
        long remaining = snapshot.getRemainingSeconds();
        // Labels are checked in order: state 2 with time left, then state 1 with time left, then
        // state 0, otherwise the expired label. For example, state 2 with 0 seconds falls through
        // to the expired label.
        String status = card.getState() == 2 && remaining > 0L
            ? "生效中"
            : card.getState() == 1 && remaining > 0L
            ? "待激活"
            : card.getState() == 0
            ? "暂无畅玩卡"
            : "已到期";
        // A failed query overrides the status even when an older snapshot is still available.
        getBinding().textView17.setText(queryFailed ? "查询失败" : status);
        getBinding().tvTime.setText(PlayCardManager.formatRemaining(remaining, false));
        getBinding().gameDescription.setText(PlayCardManager.buildVipSummary(card));
    }

    private boolean isCurrentAccount() {
        return getArguments() != null && TextUtils.equals(
            getArguments().getString("userId"),
            UserSession.getInstance().getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        int generation = ++queryGeneration;
        queryFailed = false;
        // results of an earlier query are ignored once a newer one has started
        PlayCardManager.refresh(true, (snapshot, message) -> {
            if (getView() == null || queryGeneration != generation) return;
            // A non-null message marks the query as failed.
            queryFailed = message != null;
            render();
        });
        // Removing before posting keeps a single tick chain when resume runs more than once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Bumping the generation makes any pending refresh callback a no-op after the view is
        // destroyed.
        queryGeneration++;
        handler.removeCallbacks(tick);
        super.onDestroyView();
    }
}
