/*
 * Orders and releases popups for a startup flow. setSequence fixes which popup types are awaited
 * (pending) and the order they are shown in (sequence). Each add reports one type by title,
 * dropping it from pending and, if it is to be shown, recording it in shown. When pending is
 * empty, the add or remove callback fires. next then builds queue once from shown in sequence
 * order and hands out one popup per call until the queue runs dry and finished is set. reset
 * clears every collection except sequence so that a new round can start.
 */
package app.pelnonex;

import com.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PelnoNex {
    public final String tag = "PelnoNex";
    public boolean initialized;
    /**
     * volatile, so a finish set on one thread stops add and next on another; only reset clears it.
     */
    public volatile boolean finished;
    /**
     * Insertion order is kept here, and setSequence copies that order into sequence.
     */
    public final Set<PopupType> pending = new LinkedHashSet();
    public final List<PopupType> sequence = new ArrayList();
    public final List<PopupType> shown = new ArrayList();
    public final List<PopupType> queue = new ArrayList();

    /**
     * Matching is by title, not by equals, and the pending entry that is found is the one removed,
     * so LoginPopupType(3) clears the LoginPopupType(-1) entry. A key whose title is not pending
     * is neither removed nor shown. Once pending is empty, every later add calls allAddComplete
     * again until finished is set.
     */
    public final void add(PopupType key, boolean show, boolean hide, Function0 allAddComplete) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(allAddComplete, "allAddComplete");
        if (this.finished) {
            return;
        }
        // Find the pending entry whose title matches the key's title
        PopupType popupType = null;
        Iterator<PopupType> iterator = this.pending.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            PopupType candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getTitle(), key.getTitle())) {
                popupType = candidate;
                break;
            }
        }
        if (popupType != null) {
            if (hide) {
                this.pending.remove(popupType);
            }
            if (show) {
                this.shown.add(key);
            }
        }
        if (this.pending.isEmpty()) {
            complete(allAddComplete);
        } else {
            LogUtils.error("pelnoNex：add" + key);
        }
    }

    public final void clearShown() {
        this.shown.clear();
    }

    public final void clearPending() {
        this.pending.clear();
    }

    /**
     * Unlike add, this removes by equals, so an indexed type removes only an entry with the same
     * index. The callback fires whenever pending is empty after the removal.
     */
    public final void remove(PopupType key, Function0 done) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(done, "done");
        this.pending.remove(key);
        if (this.pending.isEmpty()) {
            complete(done);
        }
    }

    public final void complete(Function0 onComplete) {
        onComplete.invoke();
    }

    public final void next(Function1 next, Function0 done) {
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(done, "done");
        if (!this.finished) {
            if (!this.shown.isEmpty()) {
                // Build the queue once, ordering the shown popups by the configured sequence
                if (this.queue.isEmpty() && !this.initialized) {
                    // The flag stops a second build after the queue has drained. For example,
                    // shown [UpdateApk, TeenMode] gives queue [TeenMode, UpdateApk], because
                    // TeenMode comes first in sequence; shown entries whose title is absent from
                    // sequence are never queued.
                    this.initialized = true;
                    for (PopupType popupType : this.sequence) {
                        Iterable shownPopups = this.shown;
                        Collection matches = new ArrayList();
                        for (Object element : shownPopups) {
                            PopupType it = (PopupType) element;
                            if (Intrinsics.areEqual(it.getTitle(), popupType.getTitle())) {
                                matches.add(element);
                            }
                        }
                        this.queue.addAll(matches);
                    }
                }
                if (!this.queue.isEmpty()) {
                    // One popup per call: the head is removed before next runs, so a call to next
                    // made from inside that callback gets the following entry.
                    PopupType nextPopup = this.queue.get(0);
                    this.queue.remove(0);
                    next.invoke(nextPopup);
                    return;
                }
                this.finished = true;
                done.invoke();
                return;
            }
            // With nothing shown, the round ends at once.
            this.finished = true;
            done.invoke();
        }
    }

    public final void reset() {
        this.finished = false;
        this.initialized = false;
        this.queue.clear();
        clearShown();
        clearPending();
    }

    public final void setSequence(PopupType... strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        this.pending.clear();
        // Entries equal by equals collapse to one here, so sequence receives each distinct entry
        // once, in the order given.
        CollectionsKt.addAll((Collection) this.pending, strings);
        this.sequence.addAll((Collection) CollectionsKt.toList((Iterable) this.pending));
    }
}
