/*
 * Decides when a play-card activation dialog and a reminder dialog appear over a FragmentActivity.
 * Static entry points fetch the view model scoped to the activity, bind it to that activity and
 * start requests. requestReminderInternal records a key and a version, asks PlayCardManager for a
 * snapshot and can also load a reminder through the HTTP API. A result is accepted only while its
 * key, its version and the session user still match. It then sets pendingDialog or pendingReminder
 * and posts showPendingUi on the main looper, which shows at most one dialog per call, activation
 * first.
 */
package com.gz.common.ui.views.changwan;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.session.UserSession;

import com.data.response.NewPlayCardReminderResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.JsonResult;
import com.gz.common.R;

import java.lang.ref.WeakReference;

public class ChangWanActivationViewModel extends ViewModel {
    /**
     * Starts empty and is replaced by bindViewModel. It is held weakly so the view model, which
     * outlives configuration changes, does not keep a destroyed activity.
     */
    public WeakReference<FragmentActivity> activityRef = new WeakReference<>(null);
    /**
     * Bumped on every new request and by resetState; a callback carrying an older value is ignored
     * by isCurrentRequest.
     */
    public long version;
    /**
     * Key of the last request, built as sessionUser:userId:scene, used to skip a repeat of the
     * same request.
     */
    public String currentKey = "";
    /**
     * Session user at the time of the last request; showPendingUi and isCurrentRequest drop work
     * if the session user has changed since.
     */
    public String userId = "";
    public Disposable reminderDisposable;
    public NewPlayCardReminderResponse pendingReminder;
    public boolean pendingDialog;
    public final SceneTracker sceneTracker = new SceneTracker();

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as one instance because removeCallbacks matches by identity; a fresh method reference
     * on each call would never be removed.
     */
    public final Runnable showReminderTask = this::showPendingUi;

    /**
     * Returns false only when there is no snapshot or the trial is not available for these
     * seconds. Otherwise it returns true, even when no dialog is shown because the activity cannot
     * host one or one already exists under the tag.
     */
    public static boolean tryShowActivation(FragmentActivity activity, long seconds, Runnable unbind) {
        PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
        if (snapshot == null || !snapshot.isTrialAvailable(seconds)) {
            return false;
        }
        if (!canShowDialog(activity)) {
            return true;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag("ChangWanActivation") != null) {
            return true;
        }

        String targetUserId = snapshot.getUserId();
        ChangWanCardDialog dialog = ChangWanCardDialog.newInstance(targetUserId);
        // On dismiss, unbind runs once the activity is resumed if the user skipped, the dialog
        // closed for expiry, or a fresh snapshot reports paid availability. Nothing happens if the
        // session user changed in the meantime.
        dialog.setDialogDismissListener(() -> {
            PlayCardManager.Snapshot current = PlayCardManager.getCurrentSnapshot();
            if (!TextUtils.equals(targetUserId, UserSession.getInstance().getUserId())) {
                return;
            }
            if (dialog.wasSkipped()
                    || dialog.wasClosedForExpiry()
                    || (current != null && current.isPaidAvailable(seconds))) {
                runWhenResumed(activity, targetUserId, unbind);
            }
        });
        dialog.showNow(fm, "ChangWanActivation");
        return true;
    }

    public static void bindViewModel(FragmentActivity activity) {
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        // The same activity always gets the same view model, so observers are added once per
        // distinct activity instance, not once per call.
        if (vm.activityRef.get() != activity) {
            vm.activityRef = new WeakReference<>(activity);
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(LifecycleOwner owner) {
                    vm.scheduleReminderCheck();
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Clears the reference only while it still points at this owner, so a newer
                    // activity bound after a configuration change keeps its reference.
                    WeakReference<FragmentActivity> ref = vm.activityRef;
                    FragmentActivity activity = ref.get();
                    if (activity == owner) {
                        ref.clear();
                    }
                }
            });
            ChangWanView view = activity.findViewById(R.id.game_changwanview);
            if (view != null) {
                // A newly bound activity starts its view with an empty user and no match.
                view.bind("", false);
            }
        }
    }

    public static void updateChangWanView(FragmentActivity activity, String userId, boolean match) {
        ChangWanView view = activity.findViewById(R.id.game_changwanview);
        if (view != null) {
            view.bind(userId, match);
        }
    }

    public static void enterRoom(FragmentActivity activity, String userId, long roomId) {
        bindViewModel(activity);
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        String currentUserId = UserSession.getInstance().getUserId();
        // Goes on only if roomId equals the unconsumed version last issued by requestScene or
        // queryScene for this session user and userId. For example, after queryScene returns 3,
        // enterRoom with roomId 3 triggers once and a second call does nothing.
        if (!vm.sceneTracker.tryConsume(currentUserId, userId, roomId)) {
            return;
        }
        vm.requestReminderInternal(userId, "h5-room:" + roomId, true);
    }

    public static void resetState(FragmentActivity activity) {
        bindViewModel(activity);
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        // The higher version makes any activation or reminder callback still in flight fail
        // isCurrentRequest. Clearing currentKey lets the next identical request run instead of
        // being treated as a repeat.
        vm.version++;
        vm.currentKey = "";
        vm.pendingDialog = false;
        vm.pendingReminder = null;
        vm.handler.removeCallbacks(vm.showReminderTask);
        if (vm.reminderDisposable != null) {
            vm.reminderDisposable.dispose();
            vm.reminderDisposable = null;
        }
    }

    public static void requestReminder(FragmentActivity activity, String userId, String scene) {
        bindViewModel(activity);
        // An empty user id is ignored, but the view model has already been bound.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        vm.requestReminderInternal(userId, scene, true);
    }

    public static void requestScene(FragmentActivity activity, String key) {
        bindViewModel(activity);
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        vm.updateScene(key, true);
    }

    /**
     * Returns the tracker version, or 0 when either user id is empty. Without force, an unchanged
     * key returns the existing version and starts no request.
     */
    public static long queryScene(FragmentActivity activity, String key) {
        bindViewModel(activity);
        ChangWanActivationViewModel vm = new ViewModelProvider(activity).get(ChangWanActivationViewModel.class);
        return vm.updateScene(key, false);
    }

    public static void showActivationWhenReady(FragmentActivity activity, String targetUserId) {
        if (activity == null || activity.isFinishing()
                || activity.isDestroyed() || TextUtils.isEmpty(targetUserId)) {
            return;
        }

        // The refresh completes later, so the callback holds the activity weakly. It then checks
        // again the session user, card state 1, the remaining time and whether the activity can
        // show a dialog.
        WeakReference<FragmentActivity> ref = new WeakReference<>(activity);
        PlayCardManager.refreshForUser(targetUserId, (snapshot, errorMessage) -> {
            FragmentActivity current = ref.get();
            if (snapshot == null
                    || !TextUtils.equals(targetUserId, UserSession.getInstance().getUserId())
                    || snapshot.getCard().getState() != 1
                    || snapshot.getRemainingSeconds() <= 0
                    || current == null
                    || !canShowDialog(current)) {
                return;
            }

            FragmentManager fm = current.getSupportFragmentManager();
            if (fm.findFragmentByTag("ChangWanActivation") == null) {
                ChangWanCardDialog.newInstance(targetUserId)
                        .showNow(fm, "ChangWanActivation");
            }
        });
    }

    /**
     * Requires the resumed state and a fragment manager whose state is not saved, because showNow
     * after the state is saved throws IllegalStateException.
     */
    public static boolean canShowDialog(FragmentActivity activity) {
        return !activity.isFinishing() && !activity.isDestroyed()
                && !activity.isChangingConfigurations()
                && activity.getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED)
                && !activity.getSupportFragmentManager().isStateSaved()
                && !activity.getSupportFragmentManager().isDestroyed();
    }

    // Runs the action once the activity can show dialogs again, as long as the user has not changed.
    public static void runWhenResumed(FragmentActivity activity,
                                      String targetUserId,
                                      Runnable action) {
        // Returns without registering when the activity is finishing, destroyed or changing
        // configuration, so the action is dropped in those cases.
        if (activity.isFinishing()
                || activity.isDestroyed()
                || activity.isChangingConfigurations()
                || activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // A newly added observer is brought up to the current lifecycle state, so onResume fires
        // at once if the activity is already resumed.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final Runnable checkRunnable = this::checkAndRun;

            @Override
            public void onResume(LifecycleOwner owner) {
                // Posting defers the check until after the current lifecycle dispatch, and
                // removing it first keeps at most one check queued across repeated resumes.
                handler.removeCallbacks(checkRunnable);
                handler.post(checkRunnable);
            }

            private void checkAndRun() {
                if (!canShowDialog(activity)) {
                    return;
                }
                // Unregistering before the user check means the action runs at most once, and the
                // observer is dropped even if the user changed.
                unregister();
                if (TextUtils.equals(targetUserId,
                        UserSession.getInstance().getUserId())) {
                    action.run();
                }
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                unregister();
            }

            private void unregister() {
                handler.removeCallbacks(checkRunnable);
                activity.getLifecycle().removeObserver(this);
            }
        });
    }

    public final void scheduleReminderCheck() {
        // Removing before posting folds several triggers within one loop pass into a single
        // showPendingUi call.
        handler.removeCallbacks(showReminderTask);
        handler.post(showReminderTask);
    }

    public final void scheduleReminderDelayed() {
        // Unlike scheduleReminderCheck, this does not remove a task already queued; the reminder
        // check runs 100 ms after the activation dialog is dismissed.
        handler.postDelayed(showReminderTask, 100L);
    }

    public final long updateScene(String userId, boolean force) {
        String currentUserId = UserSession.getInstance().getUserId();
        if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(userId)) {
            return 0L;
        }
        // userId goes in as the tracker's room part, so the key is sessionUser:userId. For
        // example, the first call for a:b yields version 1, a repeat without force returns 1
        // unchanged, and a forced call yields 2.
        if (!sceneTracker.tryUpdateKey(currentUserId, userId, force)) {
            return sceneTracker.getVersion();
        }
        // Drops any queued display check before the new scene request clears the pending state.
        handler.removeCallbacks(showReminderTask);
        // With loadReminder false, scene requests only refresh the activation snapshot and fetch
        // no reminder. The version is part of the scene string, so each new version gives a
        // distinct key.
        requestReminderInternal(userId,
                "h5-scene:" + sceneTracker.getVersion(),
                false);
        return sceneTracker.getVersion();
    }

    // Shows the pending activation dialog first, otherwise any pending reminder.
    public final void showPendingUi() {
        // Does its own checks of the resumed state and saved state instead of calling
        // canShowDialog. It returns silently when any check fails; a later resume or result posts
        // it again.
        FragmentActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (!android.text.TextUtils.equals(userId, UserSession.getInstance().getUserId())) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Either tag being present means a dialog from this flow is already up, so nothing is
        // stacked on top of it.
        if (fm.isStateSaved() || fm.findFragmentByTag("ChangWanActivation") != null
                || fm.findFragmentByTag("ChangWanReminder") != null) {
            return;
        }
        if (pendingDialog) {
            // Cleared before showing so the dialog is not shown twice. Its dismiss listener queues
            // the check that can then show a pending reminder.
            pendingDialog = false;
            ChangWanCardDialog dialog = ChangWanCardDialog.newInstance(userId);
            dialog.setDialogDismissListener(this::scheduleReminderDelayed);
            dialog.showNow(fm, "ChangWanActivation");
            return;
        }
        if (pendingReminder == null) {
            return;
        }
        DialogFragment reminderDialog =
                NewPlayCardReminderDialog.newInstance(userId, pendingReminder);
        // Cleared before showing, so each loaded reminder appears once.
        pendingReminder = null;
        reminderDialog.showNow(fm, "ChangWanReminder");
    }

    @Override
    public void onCleared() {
        // The handler belongs to this view model, so removing every callback affects only its own
        // queued tasks.
        handler.removeCallbacksAndMessages(null);
        if (reminderDisposable != null) {
            reminderDisposable.dispose();
        }
        activityRef.clear();
    }

    public final void requestReminderInternal(String userId, String scene, boolean loadReminder) {
        String currentUserId = UserSession.getInstance().getUserId();
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        // For example, session user u1, target u2 and scene h5-room:42 give u1:u2:h5-room:42; the
        // same triple again stops here without a new request.
        String key = currentUserId + ":" + userId + ":" + scene;
        if (key.equals(currentKey)) {
            return;
        }
        // Captured locally so the callbacks below can later be compared against the live version.
        long requestVersion = ++version;
        currentKey = key;
        this.userId = currentUserId;
        // The pending state of the previous request is cleared and its reminder subscription
        // disposed, so a late result from it cannot show.
        pendingDialog = false;
        pendingReminder = null;
        if (reminderDisposable != null) {
            reminderDisposable.dispose();
        }
        PlayCardManager.refresh(true,
                (snapshot, errorMessage) -> onActivationResult(
                        key, requestVersion, snapshot, errorMessage));
        if (loadReminder) {
            reminderDisposable = ApiUtil.getTtlApi()
                    .getNewPlayCardReminder(currentUserId, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onReminderLoaded(key, requestVersion, result),
                            throwable -> {
                            });
        }
    }

    public final boolean isCurrentRequest(String key, long requestVersion) {
        return version == requestVersion && currentKey.equals(key)
                && TextUtils.equals(userId, UserSession.getInstance().getUserId());
    }

    public final void onActivationResult(String key,
                                         long requestVersion,
                                         PlayCardManager.Snapshot snapshot,
                                         String errorMessage) {
        if (!isCurrentRequest(key, requestVersion)) {
            return;
        }
        // The activation dialog becomes pending only for a snapshot with card state 1 and positive
        // remaining seconds; otherwise any earlier pending flag is cleared.
        pendingDialog = snapshot != null
                && snapshot.getCard().getState() == 1
                && snapshot.getRemainingSeconds() > 0;
        scheduleReminderCheck();
    }

    public final void onReminderLoaded(
            String key, long requestVersion,
            JsonResult result) {
        if (!isCurrentRequest(key, requestVersion)) {
            return;
        }
        // A failed result, missing data or showReminder false leaves pendingReminder null, as
        // requestReminderInternal set it.
        if (result.isSuccess()
                && result.getData() != null
                && ((NewPlayCardReminderResponse) result.getData()).getShowReminder()) {
            pendingReminder = (NewPlayCardReminderResponse) result.getData();
            scheduleReminderCheck();
        }
    }

    /**
     * Keeps the last sessionUser:target key and hands out a higher version each time the key
     * changes or an update is forced.
     */
    public static final class SceneTracker {

        public String key = "";

        public long version;

        /**
         * Reset with each new version, so every version can be consumed once.
         */
        public boolean consumed;

        public boolean tryUpdateKey(String userId, String room, boolean force) {
            String target = userId + ":" + room;
            if (!force && target.equals(key)) {
                return false;
            }
            key = target;
            version++;
            consumed = false;
            return true;
        }

        // Succeeds only once per version, and only for the key it was issued for.
        public boolean tryConsume(String userId, String room, long version) {
            // tryUpdateKey increments before it returns, so it never issues version 0, and 0
            // always fails here.
            if (version == 0L || version != this.version || consumed) {
                return false;
            }
            if (!key.equals(userId + ":" + room)) {
                return false;
            }
            consumed = true;
            return true;
        }

        public long getVersion() {
            return version;
        }
    }
}
