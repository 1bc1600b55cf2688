/*
 * A custom layout that shows a countdown badge while the signed-in account has a card in state 2
 * with time left, and opens ChangWanDialog when tapped. On attach it finds the host
 * FragmentActivity, observes the snapshot LiveData forever and watches the activity lifecycle.
 * Detach or activity destruction undoes both through unregister(). updateVisibility() decides
 * visibility from the snapshot, the optional avatar binding and the suppressed flag, then seeds
 * the countdown. The countdown runs locally from elapsedRealtime, ticks once a second only while
 * the activity is resumed, and forces a refresh when it reaches zero.
 */
package com.gz.common.ui.views.changwan;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gz.common.R;

import app.session.UserSession;
import util.ActivityUtils;

public class ChangWanView extends ConstraintLayout {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered with observeForever, so it must be removed in unregister(). Each snapshot change
     * only recomputes visibility.
     */
    public final Observer<PlayCardManager.Snapshot> accountObserver =
        snapshot -> onAccountChanged(snapshot);
    public FragmentActivity activity;
    public View clockLayout;
    public TextView clockText;
    /**
     * When true, the view shows only if boundUserId equals the session user. The value comes from
     * the XML attribute or is set by bind().
     */
    public boolean bindToAvatar;
    /**
     * Seconds left as of startTime; the live value is derived from the time elapsed since then.
     */
    public long countdownSeconds;
    public long startTime;
    public boolean suppressed;
    public boolean ticking;
    public String boundUserId;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Returns if the countdown has been stopped.
            if (!ticking) return;
            // once the countdown runs out the view hides and the card state is reloaded
            if (getRemainingSeconds() <= 0L) {
                stopCountdown();
                hideView();
                PlayCardManager.refresh(true);
                return;
            }
            updateClockText();
            handler.postDelayed(this, 1000);
        }
    };
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            // Refreshes on resume and recomputes visibility, which restarts the countdown when the
            // badge is visible.
            PlayCardManager.refresh(true);
            updateVisibility();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            // Pausing stops the tick; the badge keeps showing its last text until the next resume.
            stopCountdown();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            unregister();
        }
    };

    public ChangWanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangWanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChangWanView, defStyleAttr, 0);
        bindToAvatar = array.getBoolean(R.styleable.ChangWanView_changwanBindToAvatar, false);
        array.recycle();
        LayoutInflater.from(context).inflate(R.layout.common_changwan, this, true);
        clockLayout = findViewById(R.id.clockLy);
        clockText = findViewById(R.id.clockTv);
        clockLayout.setVisibility(View.GONE);
        // Starts INVISIBLE rather than GONE, so its layout space is kept until a card is known.
        setVisibility(View.INVISIBLE);
        setOnClickListener(view -> openDetails(view));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips registration in the layout editor preview.
        if (isInEditMode()) return;
        activity = findActivity();
        // Without a FragmentActivity in the context chain, nothing is registered and the view
        // stays hidden.
        if (activity == null) return;
        PlayCardManager.getSnapshotLiveData().observeForever(accountObserver);
        activity.getLifecycle().addObserver(lifecycleObserver);
        // Attach uses the plain refresh; resume and expiry use the forced one.
        PlayCardManager.refresh();
        updateVisibility();
    }

    @Override
    public void onDetachedFromWindow() {
        unregister();
        super.onDetachedFromWindow();
    }

    public void bind(String userId, boolean valuesSuppressed) {
        // Binding always switches to avatar mode, so an empty userId keeps the view hidden.
        bindToAvatar = true;
        boundUserId = userId;
        suppressed = valuesSuppressed;
        updateVisibility();
    }

    public void setRemainingSeconds(long seconds) {
        stopCountdown();
        // Negative input is clamped to 0, and the clock is hidden whenever the seconds are not
        // positive.
        countdownSeconds = Math.max(0L, seconds);
        startTime = SystemClock.elapsedRealtime();
        clockLayout.setVisibility(seconds > 0 ? View.VISIBLE : View.GONE);
        updateClockText();
        // The countdown is posted only while attached; startCountdown() also requires the activity
        // to be resumed.
        if (seconds > 0 && isAttachedToWindow()) startCountdown();
    }

    public void startCountdown() {
        // The ticking flag prevents posting a second tick chain.
        if (ticking || getRemainingSeconds() <= 0 || activity == null
            || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        ticking = true;
        handler.postDelayed(tick, 1000);
    }

    public void stopCountdown() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    public void hideView() {
        clockLayout.setVisibility(View.GONE);
        setVisibility(View.INVISIBLE);
    }

    public long getRemainingSeconds() {
        // Elapsed milliseconds are floored to whole seconds. For example, 90 seconds with 2,500 ms
        // elapsed gives 90 - 2 = 88, and the result never drops below 0.
        return Math.max(0L, countdownSeconds - ((SystemClock.elapsedRealtime() - startTime) / 1000L));
    }

    public final void onAccountChanged(PlayCardManager.Snapshot snapshot) {
        updateVisibility();
    }

    public final void updateVisibility() {
        PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
        // With bindToAvatar false, the account check is skipped, and only the suppressed flag and
        // a state-2 snapshot with time left decide visibility.
        boolean visible = (!bindToAvatar || (!TextUtils.isEmpty(boundUserId)
            && TextUtils.equals(boundUserId, UserSession.getInstance().getUserId())))
            && !suppressed && snapshot != null
            && snapshot.getCard().getState() == 2
            && snapshot.getRemainingSeconds() > 0;
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            // Every call restarts the local countdown from the snapshot's value at this moment.
            setRemainingSeconds(snapshot.getRemainingSeconds());
        } else {
            stopCountdown();
            clockLayout.setVisibility(View.GONE);
        }
    }

    public final void updateClockText() {
        clockText.setText(PlayCardManager.formatRemaining(getRemainingSeconds(), true));
    }

    public final FragmentActivity findActivity() {
        return ActivityUtils.findFragmentActivity(getContext());
    }

    public final void openDetails(View view) {
        FragmentActivity targetActivity = findActivity();
        // Skips the tap when the activity is finishing or destroyed, when its state is saved (a
        // show would throw then), or when a dialog with this tag is already present, which keeps
        // repeated taps from stacking dialogs.
        if (targetActivity == null || targetActivity.isFinishing() || targetActivity.isDestroyed()
            || targetActivity.getSupportFragmentManager().isStateSaved()
            || targetActivity.getSupportFragmentManager().findFragmentByTag("ChangWanDetails") != null) return;
        ChangWanDialog.newInstance().show(targetActivity.getSupportFragmentManager(), "ChangWanDetails");
    }

    public final void unregister() {
        stopCountdown();
        PlayCardManager.getSnapshotLiveData().removeObserver(accountObserver);
        if (activity != null) activity.getLifecycle().removeObserver(lifecycleObserver);
        // Clearing the activity makes startCountdown() refuse until the view is attached again.
        activity = null;
    }
}
