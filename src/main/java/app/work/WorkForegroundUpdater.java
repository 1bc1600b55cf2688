/*
 * Records that a work spec now runs in the foreground and starts the foreground service for it.
 * setForegroundAsync returns a SettableFuture at once and does the work on the TaskExecutor's
 * background thread. That thread checks the spec's stored state through the DAO, registers the
 * spec with the ForegroundProcessor, then sends the notify intent to the service. The future
 * completes with null on success, or with whatever was thrown along the way.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * Records the foreground info of a work spec and starts the foreground service for it.
 */
public class WorkForegroundUpdater implements ForegroundUpdater {

    public static final String TAG = Logger.tagWithPrefix("WMFgUpdater");

    public final WorkSpecDao mWorkSpecDao;
    public final ForegroundProcessor mForegroundProcessor;
    public final TaskExecutor mTaskExecutor;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        mForegroundProcessor = foregroundProcessor;
        mTaskExecutor = taskExecutor;
        // The DAO is taken from the database once, at construction, and reused by every call.
        mWorkSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public ListenableFuture setForegroundAsync(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {

        final SettableFuture future = SettableFuture.create();
        mTaskExecutor.executeOnBackgroundThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the caller cancelled the future before the task ran, nothing is
                            // started. The later set(null) then has no effect on the
                            // already-cancelled future.
                            if (!future.isCancelled()) {
                                // The UUID's string form is the key the DAO and the foreground
                                // processor use for the work spec.
                                String workSpecId = id.toString();
                                WorkInfo.State state = mWorkSpecDao.getState(workSpecId);
                                // A missing state, or a finished one, rejects the call. The
                                // exception reaches the future through the catch below, not the
                                // executor thread.
                                if (state == null || state.isFinished()) {
                                    throw new IllegalStateException("Calls to "
                                            + "setForegroundAsync() must complete before a "
                                            + "ListenableWorker signals completion of work "
                                            + "by returning an instance of Result.");
                                }
                                // The processor registration comes before the service intent, so
                                // the service is told about a spec the processor already knows as
                                // foreground.
                                mForegroundProcessor.startForeground(workSpecId, foregroundInfo);
                                Intent intent = SystemForegroundDispatcher.createNotifyIntent(context, workSpecId,
                                        foregroundInfo);
                                context.startService(intent);
                            }
                            future.set(null);
                        } catch (Throwable throwable) {
                            // Catching Throwable routes the state check and any failure from
                            // startForeground or startService to the caller through the future,
                            // instead of letting it escape on the executor thread.
                            future.setException(throwable);
                        }
                    }
                });
        return future;
    }
}
