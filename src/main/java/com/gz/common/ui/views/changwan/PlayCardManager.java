/*
 * Keeps the logged-in user's play card status, fetched over the network, as a cached snapshot and
 * publishes it through two LiveData streams. All static state is meant to change on the main
 * thread: setUser reposts itself there, and network results are observed there. Only one status
 * request runs at a time; callers that arrive meanwhile queue in pendingCallbacks and all get its
 * result through notifyCallbacks. A generation counter, bumped on every user switch, makes results
 * of requests started for an earlier user be dropped. After each load that still has time left, a
 * delayed runnable fires at expiry, bumps the change counter and forces a new status read.
 */
package com.gz.common.ui.views.changwan;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.data.response.NewPlayCardResponse;
import com.example.http.retrofit.ApiUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.session.UserSession;


public final class PlayCardManager {

    /**
     * In every call made in this class exactly one argument is non-null: a snapshot with a null
     * message, or a null snapshot with a message.
     */
    public interface Callback {
        void onResult(@Nullable Snapshot snapshot, @Nullable String message);
    }

    /**
     * Pairs a card with the user it was fetched for and the elapsedRealtime at which it arrived,
     * so remaining time counts down locally without new requests.
     */
    public static final class Snapshot {
        private final String userId;
        private final NewPlayCardResponse card;
        private final long receivedAt;

        public Snapshot(String userId, NewPlayCardResponse card, long receivedAt) {
            this.userId = userId;
            this.card = card;
            this.receivedAt = receivedAt;
        }

        public String getUserId() {
            return userId;
        }

        public NewPlayCardResponse getCard() {
            return card;
        }

        public long getRemainingSeconds() {
            return remainingSecondsAt(SystemClock.elapsedRealtime());
        }

        /**
         * Prefers expireTime minus serverTime (milliseconds, cut to whole seconds) when both are
         * set, else the card's own remaining seconds, then subtracts whole seconds since arrival,
         * floored at 0. Example: 125,500 ms gives 125 s; 10,999 ms after arrival 10 s have passed,
         * so 115 is returned. Using elapsedRealtime keeps wall-clock changes out of the count.
         */
        public long remainingSecondsAt(long currentElapsedRealtime) {
            Long expireTime = card.getExpireTime();
            long cardRemaining;
            if (expireTime != null && card.getServerTime() > 0) {
                cardRemaining = Math.max(expireTime - card.getServerTime(), 0) / 1000;
            } else {
                cardRemaining = Math.max(card.getRemainingSeconds(), 0);
            }
            long elapsedSeconds = Math.max(currentElapsedRealtime - receivedAt, 0) / 1000;
            return Math.max(cardRemaining - elapsedSeconds, 0);
        }

        public boolean isTrialAvailable(long vipLevel) {
            return isTrialAvailableAt(vipLevel, SystemClock.elapsedRealtime());
        }

        /**
         * True only when state is 1, time remains and vipLevel is among the card's non-null
         * levels; a null list counts as empty, so it is then always false.
         */
        public boolean isTrialAvailableAt(long vipLevel, long currentElapsedRealtime) {
            List<Integer> vipLevels = card.getVipLevels() == null ? CollectionsKt.emptyList() : card.getVipLevels();
            boolean vipMatched = false;
            for (Integer vip : vipLevels) {
                if (vip != null && vip == vipLevel) {
                    vipMatched = true;
                    break;
                }
            }
            return card.getState() == 1
                && remainingSecondsAt(currentElapsedRealtime) > 0
                && vipMatched;
        }

        public boolean isPaidAvailable(long vipLevel) {
            return isPaidAvailableAt(vipLevel, SystemClock.elapsedRealtime());
        }

        /**
         * Same test as the trial check except the state must be 2; observeRemaining and the change
         * counter both key on this state.
         */
        public boolean isPaidAvailableAt(long vipLevel, long currentElapsedRealtime) {
            List<Integer> vipLevels = card.getVipLevels() == null ? CollectionsKt.emptyList() : card.getVipLevels();
            boolean vipMatched = false;
            for (Integer vip : vipLevels) {
                if (vip != null && vip == vipLevel) {
                    vipMatched = true;
                    break;
                }
            }
            return card.getState() == 2
                && remainingSecondsAt(currentElapsedRealtime) > 0
                && vipMatched;
        }

        public long getReceivedAt() {
            return receivedAt;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Snapshot)) {
                return false;
            }
            Snapshot other = (Snapshot) o;
            if (!Objects.equals(userId, other.userId)) {
                return false;
            }
            if (!Objects.equals(card, other.card)) {
                return false;
            }
            // Two fetches of identical card data still differ by receivedAt.
            return receivedAt == other.receivedAt;
        }

        @Override
        public int hashCode() {
            return (userId.hashCode() * 31 + card.hashCode()) * 31 + Long.hashCode(receivedAt);
        }

        @Override
        public String toString() {
            return "Snapshot(userId=" + userId + ", card=" + card + ", receivedAt=" + receivedAt + ")";
        }
    }

    /**
     * All state is static; the instance exists only to reach the private methods dispatchSnapshot
     * and notifyCallbacks.
     */
    public static final PlayCardManager INSTANCE = new PlayCardManager();

    /**
     * Latest card snapshot of the current user.
     */
    private static final MutableLiveData<Snapshot> snapshotLiveData = new MutableLiveData<>();

    /**
     * Incremented when the card state changes to or from state 2, or when the current card runs out.
     */
    private static final MutableLiveData<Long> changeLiveData = new MutableLiveData<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting on the running status request; notifyCallbacks drains them, and a user
     * switch drops them without calling them.
     */
    private static final List<Callback> pendingCallbacks = new ArrayList<>();

    /**
     * The user all static state belongs to; an empty string means nobody is logged in.
     */
    private static String currentUserId = "";
    private static long generation;
    /**
     * Elapsed-realtime of the last load; -30_000 makes the next refresh treat the cache as stale,
     * because the gap is then at least 30,000 ms.
     */
    private static long lastRequestTime = -30_000;
    private static long changeCount;
    /**
     * Stops autoActivate from running twice for one expiry; reset when a load shows time left in
     * state 1 or 2.
     */
    private static boolean autoActivated;
    /**
     * Non-null while a status request is in flight; later refreshes join it instead of starting
     * another.
     */
    private static Disposable statusDisposable;
    private static Disposable activateDisposable;

    private PlayCardManager() {
    }

    public static LiveData<Snapshot> getSnapshotLiveData() {
        return snapshotLiveData;
    }

    public static LiveData<Long> getChangeLiveData() {
        return changeLiveData;
    }

    public static void refresh() {
        refresh(false, null);
    }

    public static void refresh(boolean force) {
        refresh(force, null);
    }

    /**
     * Answers with the cached snapshot while it is fresh, otherwise queries the card status
     * of the logged-in user.
     */
    public static void refresh(boolean force, @Nullable Callback callback) {
        String requestUserId = UserSession.getInstance().getUserId();
        String userId = requestUserId == null ? "" : requestUserId;
        // Switching users first drops the old snapshot, requests and callbacks, so nothing from
        // the previous account can answer this call.
        setUser(userId);
        if (userId.length() == 0) {
            if (callback != null) {
                callback.onResult(null, "请先登录");
            }
            return;
        }

        Snapshot snapshot = getCurrentSnapshot();
        long elapsed = SystemClock.elapsedRealtime() - lastRequestTime;
        // The cache answers if the last load was under 30 s ago, or under 1 s when forced.
        // Example: loaded 20 s ago, a plain refresh answers from cache while a forced one fetches.
        // getCurrentSnapshot yields null for another user's snapshot.
        if (snapshot != null && elapsed < (force ? 1_000 : 30_000)) {
            if (callback != null) {
                callback.onResult(snapshot, null);
            }
            return;
        }

        // Queued before the in-flight check so a caller joining a running request still gets its
        // answer.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        if (statusDisposable != null) {
            return;
        }

        long requestGeneration = generation;
        statusDisposable = ApiUtil.getTtlApi().getNewPlayCardStatus(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // Returning before clearing statusDisposable matters: after a switch it may
                // already hold a newer request for the new user.
                if (requestGeneration != generation || !Objects.equals(userId, UserSession.getInstance().getUserId())) {
                    return;
                }
                statusDisposable = null;
                // Only a successful result with data becomes a snapshot; otherwise the server's
                // info text or a default message goes to every waiting callback.
                Snapshot loadedSnapshot = result.isSuccess() && result.getData() != null
                    ? INSTANCE.dispatchSnapshot(userId, result.getData())
                    : null;
                INSTANCE.notifyCallbacks(loadedSnapshot, loadedSnapshot != null ? null : firstNonNull(result.getInfo(), "查询失败，请稍后重试"));
            }, error -> {
                if (requestGeneration != generation || !Objects.equals(userId, UserSession.getInstance().getUserId())) {
                    return;
                }
                statusDisposable = null;
                INSTANCE.notifyCallbacks(null, firstNonNull(error.getMessage(), "查询失败，请稍后重试"));
            });
    }

    /**
     * Ignores ids other than the session user's, cancels any running status request and marks the
     * cache stale, so refresh(true) always sends a new request; callbacks queued for the cancelled
     * request stay queued and are answered by the new one.
     */
    public static void refreshForUser(String userId, Callback callback) {
        if (!Objects.equals(userId, UserSession.getInstance().getUserId())) {
            return;
        }
        setUser(userId);
        if (statusDisposable != null) {
            statusDisposable.dispose();
        }
        statusDisposable = null;
        lastRequestTime = -30_000;
        refresh(true, callback);
    }

    public static void activate(String userId, Callback callback) {
        if (!Objects.equals(userId, UserSession.getInstance().getUserId())) {
            callback.onResult(null, "账号已切换");
            return;
        }
        setUser(userId);
        // One activation at a time; a second caller is told to wait instead of being queued.
        if (activateDisposable != null) {
            callback.onResult(null, "正在激活，请稍候");
            return;
        }

        long requestGeneration = generation;
        activateDisposable = ApiUtil.getTtlApi().activateNewPlayCard(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                if (requestGeneration != generation || !Objects.equals(userId, UserSession.getInstance().getUserId())) {
                    return;
                }
                activateDisposable = null;
                // The activation response is taken as the new card: a running status read is
                // cancelled so its older data cannot overwrite it, then queued callbacks and this
                // caller all get the snapshot.
                if (result.isSuccess() && result.getData() != null) {
                    if (statusDisposable != null) {
                        statusDisposable.dispose();
                    }
                    statusDisposable = null;
                    Snapshot snapshot = INSTANCE.dispatchSnapshot(userId, result.getData());
                    INSTANCE.notifyCallbacks(snapshot, null);
                    callback.onResult(snapshot, null);
                    return;
                }
                // A failed result reaches only this caller; refresh callbacks already queued keep
                // waiting for their own request.
                callback.onResult(null, firstNonNull(result.getInfo(), "激活失败，请稍后重试"));
            }, throwable -> {
                if (requestGeneration != generation || !Objects.equals(userId, UserSession.getInstance().getUserId())) {
                    return;
                }
                activateDisposable = null;
                // Force a fresh status read for the same user.
                lastRequestTime = -30_000;
                refresh(true, callback);
            });
    }

    /**
     * Emits one value and completes: true only when the session user's snapshot is in state 2 with
     * time left and a matching level; errors become false, not onError. Subscribing on the main
     * thread keeps refresh on the thread that owns the static state.
     */
    public static Observable<Boolean> observeRemaining(long vipLevel) {
        return Observable.<Boolean>create(emitter -> emitStatus(vipLevel, emitter))
            .subscribeOn(AndroidSchedulers.mainThread());
    }

    private static void emitStatus(long vipLevel, ObservableEmitter<Boolean> emitter) {
        String userId = UserSession.getInstance().getUserId();
        // The user is captured at subscription, so if the session switches before the answer
        // arrives the emitted value is false.
        refresh(false, (snapshot, message) -> emitResult(emitter, userId, vipLevel, snapshot, message));
    }

    private static void emitResult(ObservableEmitter<Boolean> emitter, String userId, long vipLevel,
                                   @Nullable Snapshot snapshot, @Nullable String message) {
        if (!emitter.isDisposed()) {
            emitter.onNext(snapshot != null
                && Objects.equals(snapshot.getUserId(), userId)
                && Objects.equals(userId, UserSession.getInstance().getUserId())
                && snapshot.isPaidAvailable(vipLevel));
            emitter.onComplete();
        }
    }

    @Nullable
    public static Snapshot getCurrentSnapshot() {
        Snapshot snapshot = snapshotLiveData.getValue();
        // Hides a snapshot of another user, which can still be stored briefly because setUser
        // clears it with postValue.
        return snapshot == null || !Objects.equals(snapshot.getUserId(), UserSession.getInstance().getUserId())
            ? null : snapshot;
    }

    /**
     * Null levels are dropped, duplicates removed and the rest sorted; each level gets its own
     * line with only its label coloured. Example: [3, null, 1, 3] yields lines for VIP1 and VIP3.
     */
    public static CharSequence buildVipSummary(NewPlayCardResponse card) {
        List<Integer> vipLevels = card.getVipLevels() == null ? CollectionsKt.emptyList() : card.getVipLevels();
        List<Integer> distinctLevels = CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.filterNotNull(vipLevels)));
        if (distinctLevels.isEmpty()) {
            return "暂无可体验的VIP专属机器";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int level : distinctLevels) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append("可畅玩所有");
            int start = builder.length();
            builder.append("VIP").append(String.valueOf(level));
            builder.setSpan(new ForegroundColorSpan(0xFFFFEA00),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("门槛机器");
        }
        return builder;
    }

    public static CharSequence buildTrialHint(NewPlayCardResponse card) {
        List<Integer> vipLevels = card.getVipLevels() == null ? CollectionsKt.emptyList() : card.getVipLevels();
        List<Integer> distinctLevels = CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.filterNotNull(vipLevels)));
        // A limit of -1 means no truncation. Example: [2, 1] becomes "VIP1、VIP2".
        String vipText = CollectionsKt.joinToString(distinctLevels, "、", "", "", -1, "...", level -> "VIP" + level);
        if (vipText.length() == 0) return "暂无可体验的VIP专属机器";
        SpannableString text = new SpannableString("可畅玩所有" + vipText + "专属机器\n无门槛畅玩·免VIP");
        // Offset 5 is the length of the fixed five-character prefix, so the span covers exactly
        // the joined VIP text.
        text.setSpan(new ForegroundColorSpan(0xFFE34A2C), 5, 5 + vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Runs from refreshRunnable at expiry; acts only for a session-user snapshot with zero time
     * left and only once per expiry. Reposting the same snapshot makes observers re-read its
     * now-zero time before the forced refresh replaces it.
     */
    public static void autoActivate() {
        Snapshot snapshot = getCurrentSnapshot();
        if (snapshot != null && snapshot.getRemainingSeconds() == 0 && !autoActivated) {
            autoActivated = true;
            snapshotLiveData.postValue(snapshot);
            changeLiveData.postValue(++changeCount);
            refresh(true);
        }
    }

    /**
     * With days, shows days and hours and drops minutes; otherwise hours and minutes; compact
     * picks the shorter unit words. Example: 90,061 s is 1 day, remainder 3,661 s, so 1 day 1
     * hour; 3,700 s gives 1 hour 1 minute.
     */
    public static String formatRemaining(long seconds, boolean compact) {
        if (seconds <= 0) return "已到期";
        if (seconds < 60) return "剩余不足1分钟";
        long days = seconds / 86400L;
        seconds %= 86400L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        if (days > 0) return "剩余" + days + "天" + hours + (compact ? "时" : "小时");
        return "剩余" + hours + (compact ? "时" : "小时") + minutes + (compact ? "分" : "分钟");
    }

    public static void setUser(String userId) {
        // Calls from other threads are reposted to the main Looper so every state change happens
        // on one thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            String postedUserId = userId;
            mainHandler.post(() -> setUser(postedUserId));
            return;
        }
        if (userId == null) userId = "";
        // Same user is a no-op; otherwise stale work is cancelled and the new generation makes
        // late results of old requests be ignored.
        if (Objects.equals(userId, currentUserId)) return;
        generation++;
        if (statusDisposable != null) statusDisposable.dispose();
        if (activateDisposable != null) activateDisposable.dispose();
        statusDisposable = null;
        activateDisposable = null;
        pendingCallbacks.clear();
        mainHandler.removeCallbacks(refreshRunnable);
        currentUserId = userId;
        lastRequestTime = -30_000;
        // postValue applies later, so getCurrentSnapshot's user check covers the gap.
        snapshotLiveData.postValue(null);
    }

    /**
     * Must run on the main thread because of setValue; the previous snapshot is read first so the
     * state change can be compared.
     */
    private Snapshot dispatchSnapshot(String userId, NewPlayCardResponse response) {
        Snapshot previous = getCurrentSnapshot();
        Snapshot snapshot = new Snapshot(userId, response, SystemClock.elapsedRealtime());
        lastRequestTime = snapshot.getReceivedAt();
        snapshotLiveData.setValue(snapshot);
        // Removing the old timer keeps at most one expiry timer pending.
        mainHandler.removeCallbacks(refreshRunnable);
        if (snapshot.getRemainingSeconds() > 0 && response.getState() >= 1 && response.getState() < 3) {
            autoActivated = false;
            // 9223372036854775 is Long.MAX_VALUE divided by 1000, so the multiplication by 1000
            // cannot overflow.
            mainHandler.postDelayed(refreshRunnable, Math.min(snapshot.getRemainingSeconds(), 9223372036854775L) * 1000);
        }
        // Fires only on transitions into or out of state 2, such as 1 to 2 or 2 to 3, not 1 to 3;
        // a first load with no previous snapshot fires nothing.
        if (previous != null && previous.getCard().getState() != response.getState()
            && (previous.getCard().getState() == 2 || response.getState() == 2)) {
            changeLiveData.postValue(++changeCount);
        }
        return snapshot;
    }

    private void notifyCallbacks(@Nullable Snapshot snapshot, @Nullable String message) {
        // Copying and clearing before the loop means a callback that calls refresh again is queued
        // for the next request, not called twice here.
        List<Callback> callbacks = CollectionsKt.toList(pendingCallbacks);
        pendingCallbacks.clear();
        for (Callback callback : callbacks) {
            callback.onResult(snapshot, message);
        }
    }

    private static String firstNonNull(@Nullable String first, String fallback) {
        return first == null ? fallback : first;
    }

    /**
     * One fixed instance, so removeCallbacks can find and cancel it.
     */
    private static final Runnable refreshRunnable = PlayCardManager::autoActivate;
}
