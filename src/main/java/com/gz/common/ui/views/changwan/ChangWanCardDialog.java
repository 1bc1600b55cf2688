/*
 * Shows a card that has not yet been activated to the account it was created for, and lets that
 * account activate it or skip it. Card data comes only from PlayCardManager's current snapshot.
 * The dialog re-renders on every snapshot LiveData change and forces a refresh on each resume.
 * activate() sends the request through PlayCardManager.activate and closes the dialog on success.
 * render() closes the dialog itself when the session account differs or the card is no longer in
 * state 1 with time left. Afterwards, callers read wasSkipped() and wasClosedForExpiry() to learn
 * why it closed.
 */
package com.gz.common.ui.views.changwan;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.common.utils.ToastUtils;
import com.data.response.NewPlayCardResponse;
import com.gz.common.databinding.DialogChangwancardBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.session.UserSession;

public class ChangWanCardDialog extends BaseDialogFragment<DialogChangwancardBinding> {

    /**
     * Set only when the skip link is tapped while no activation is pending.
     */
    private boolean skipped;
    /**
     * Set by render() when it closes because the card is in state 3 or has no seconds left; it
     * stays false when the dialog closes for any other state.
     */
    private boolean closedForExpiry;
    /**
     * True from sending an activation until its callback runs. It blocks a second activation and
     * the skip link, and render() uses it to disable both buttons and swap their label.
     */
    private boolean submitting;

    /**
     * The account id lives in the arguments so it survives fragment recreation, and every action
     * checks it against the session's current user.
     */
    public static ChangWanCardDialog newInstance(String userId) {
        ChangWanCardDialog dialog = new ChangWanCardDialog();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initView() {
        getBinding().jihuo.setOnClickListener(v -> activate());
        getBinding().jihuoStrokeText.setOnClickListener(v -> activate());
        getBinding().tvZanbushiyong.setPaintFlags(
            getBinding().tvZanbushiyong.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getBinding().tvZanbushiyong.setOnClickListener(v -> {
            if (!submitting) {
                skipped = true;
                dismiss();
            }
        });
        // Observing with the view lifecycle owner stops updates once the view is destroyed; the
        // direct render() fills the view from whatever snapshot already exists.
        PlayCardManager.getSnapshotLiveData().observe(getViewLifecycleOwner(), snapshot -> render());
        render();
    }

    private void activate() {
        // Taps are ignored while a request is pending or after the session has switched to another
        // account.
        if (submitting || !TextUtils.equals(accountId(), UserSession.getInstance().getUserId())) {
            return;
        }
        PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
        // With no snapshot or an expired one, the dialog refreshes instead of activating, and
        // render() then closes it if the refreshed card has run out.
        if (snapshot == null || snapshot.getRemainingSeconds() <= 0L) {
            PlayCardManager.refresh(true);
            return;
        }
        // The flag is set and the view re-rendered before the call, so the buttons are disabled
        // while the request is in flight.
        submitting = true;
        render();
        PlayCardManager.activate(accountId(), (result, message) -> {
            // The callback can arrive after the view is gone; in that case it touches nothing.
            if (getView() == null || !isAdded()) {
                return;
            }
            submitting = false;
            // Only a result whose card is now in state 2 counts as success. Anything else
            // re-enables the buttons and shows the returned message, or a default text when the
            // message is null.
            if (result == null || result.getCard().getState() != 2) {
                render();
                if (getContext() != null) {
                    ToastUtils.showToastOnUiContext(getContext(),
                        message == null ? "卡状态已更新，请确认后重试" : message);
                }
                return;
            }
            dismissAllowingStateLoss();
        });
    }

    private void render() {
        if (getView() == null) {
            return;
        }
        if (!TextUtils.equals(accountId(), UserSession.getInstance().getUserId())) {
            dismissAllowingStateLoss();
            return;
        }
        PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
        if (snapshot == null) {
            getBinding().jihuo.setEnabled(false);
            getBinding().jihuoStrokeText.setEnabled(false);
            return;
        }
        NewPlayCardResponse card = snapshot.getCard();
        // Only state 1 with time left is displayed. For example, state 3, or state 1 with 0
        // seconds, closes the dialog with closedForExpiry true, while state 2 reached after
        // activation closes it with the flag false.
        if (card.getState() != 1 || snapshot.getRemainingSeconds() <= 0L) {
            closedForExpiry = card.getState() == 3
                || snapshot.getRemainingSeconds() <= 0L;
            dismissAllowingStateLoss();
            return;
        }
        getBinding().tvCardTip.setText(PlayCardManager.buildTrialHint(card));
        Long registerTime = card.getRegisterTime();
        Long expireTime = card.getExpireTime();
        String duration;
        // The validity period is the register-to-expire span in days, truncated to two decimals
        // with trailing zeros dropped. For example, 129,600,000 ms gives 1.5 and exactly three
        // days gives 3, not 3.00.
        if (registerTime != null && expireTime != null && expireTime >= registerTime) {
            duration = BigDecimal.valueOf(expireTime - registerTime)
                .divide(BigDecimal.valueOf(DateUtils.DAY_IN_MILLIS), 2, RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString() + "天";
        } else {
            // Missing or inverted timestamps fall back to the snapshot's remaining seconds.
            duration = PlayCardManager.formatRemaining(snapshot.getRemainingSeconds(), false);
        }
        getBinding().tvCardTime.setText("有效期:" + duration);
        // The badge shows the highest non-null level in the list; an empty or null list, or one
        // holding only zeros, hides both the badge and its background.
        int maxVipLevel = 0;
        if (card.getVipLevels() != null) {
            for (Integer vipLevel : card.getVipLevels()) {
                if (vipLevel != null) {
                    maxVipLevel = Math.max(maxVipLevel, vipLevel);
                }
            }
        }
        getBinding().vip.setText("VIP" + maxVipLevel);
        getBinding().vip.setVisibility(maxVipLevel > 0 ? View.VISIBLE : View.GONE);
        getBinding().vipBg.setVisibility(maxVipLevel > 0 ? View.VISIBLE : View.GONE);
        getBinding().jihuo.setEnabled(!submitting);
        getBinding().jihuoStrokeText.setEnabled(!submitting);
        getBinding().jihuoStrokeText.setText(submitting ? "激活中" : "立即激活");
    }

    private String accountId() {
        // Returns an empty string when the arguments or the key are missing.
        return getArguments() == null ? "" : getArguments().getString("userId", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume forces a refresh, so the card state is current after returning from another
        // screen.
        PlayCardManager.refresh(true);
    }

    public boolean wasClosedForExpiry() {
        return closedForExpiry;
    }

    public boolean wasSkipped() {
        return skipped;
    }

}
