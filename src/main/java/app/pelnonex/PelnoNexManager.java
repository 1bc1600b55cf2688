/*
 * Drives a single PelnoNex for the startup popup flow and exposes the popup to display as
 * LiveData. init resets and loads a fixed order of twelve popup types. queuePopup and dismissPopup
 * report types as they become ready or go away, and once nothing is pending they call
 * startSequence. startSequence lets only the first caller after a reset begin the run, and each
 * runSequence call posts at most one popup to currentPopup.
 */
package app.pelnonex;

import androidx.lifecycle.MutableLiveData;

import com.common.utils.LogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PelnoNexManager {
    /**
     * Set inside the synchronized startSequence, so two threads cannot both begin a run; reset
     * clears it.
     */
    public volatile boolean running;
    public final MutableLiveData<PopupType> currentPopup = new MutableLiveData<>(null);
    public final PelnoNex pelnoNex = new PelnoNex();

    public final void queuePopup(PopupType key, boolean show) {
        Intrinsics.checkNotNullParameter(key, "key");
        // hide is fixed to true, so every key queued here leaves pending even when show is false.
        queuePopupWithCallback(key, show, true, () -> {
            startSequence();
            return Unit.INSTANCE;
        });
    }

    public final void queuePopupWithCallback(PopupType key, boolean show, boolean hide, Function0 allAddComplete) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(allAddComplete, "allAddComplete");
        this.pelnoNex.add(key, show, hide, () -> {
            allAddComplete.invoke();
            return Unit.INSTANCE;
        });
    }

    public final synchronized void startSequence() {
        if (!this.running) {
            this.running = true;
            runSequence();
        }
    }

    public final void dismissPopup(PopupType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.pelnoNex.remove(key, () -> {
            startSequence();
            return Unit.INSTANCE;
        });
    }

    public final MutableLiveData<PopupType> getCurrentPopup() {
        return this.currentPopup;
    }

    public final void init() {
        LogUtils.error("pelnoNex PelnoNexUtil.init()");
        reset();
        this.pelnoNex.setSequence(PopupType.TeenModeType.INSTANCE, PopupType.RealNameAuthType.INSTANCE, PopupType.NewPlayerType.INSTANCE, new PopupType.LoginPopupType(-1), PopupType.NewbieCheckInType.INSTANCE, PopupType.NewbieGiftType.INSTANCE, PopupType.DiscountCouponType.INSTANCE, new PopupType.EmailType(-1), PopupType.InviteCodeType.INSTANCE, PopupType.SevenDayFrenzyType.INSTANCE, PopupType.StraightGiftType.INSTANCE, PopupType.UpdateApkType.INSTANCE);
    }

    public final void runSequence() {
        this.pelnoNex.next(popup -> {
            PopupType it = (PopupType) popup;
            LogUtils.errorWithTag("pelnoNex", String.valueOf(it.getTitle()));
            // LiveData.postValue delivers on the main thread; if two values are posted before it
            // runs, observers see only the last one.
            this.currentPopup.postValue(it);
            return Unit.INSTANCE;
        }, () -> onSequenceFinished());
    }

    public static final Unit onSequenceFinished() {
        LogUtils.errorWithTag("pelnoNex", "执行结束");
        return Unit.INSTANCE;
    }

    public final void reset() {
        this.running = false;
        this.pelnoNex.reset();
    }
}
