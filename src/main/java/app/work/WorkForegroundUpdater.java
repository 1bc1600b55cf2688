package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import b5.e_2;
import b5.f_2;
import b5.j_2;
import b5.r_2;
import k5.q_2;
import m5.c_2;

/**
 * Records the foreground info of a work spec and starts the foreground service for it.
 */
public class WorkForegroundUpdater implements f_2 {

    public static final String TAG = j_2.f("WMFgUpdater");

    public final q_2 mWorkSpecDao;
    public final j5.a_2 mForegroundProcessor;
    public final n5.a_2 mTaskExecutor;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            j5.a_2 foregroundProcessor,
            n5.a_2 taskExecutor) {
        mForegroundProcessor = foregroundProcessor;
        mTaskExecutor = taskExecutor;
        mWorkSpecDao = workDatabase.B();
    }

    @Override
    public ListenableFuture a(
            final Context context,
            final UUID id,
            final e_2 foregroundInfo) {

        // The future is completed on the task executor. It gets null on success or when already
        // cancelled, and the thrown error otherwise.
        final c_2 future = c_2.t();
        mTaskExecutor.b(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!future.isCancelled()) {
                                String workSpecId = id.toString();
                                r_2 state = mWorkSpecDao.e(workSpecId);
                                // A missing state, or one where a() is true, rejects the call. The
                                // exception reaches the future through the catch below, not the
                                // executor thread.
                                if (state == null || state.a()) {
                                    throw new IllegalStateException("Calls to "
                                            + "setForegroundAsync() must complete before a "
                                            + "ListenableWorker signals completion of work "
                                            + "by returning an instance of Result.");
                                }
                                // The foreground info is recorded with the processor before the
                                // service intent is built and started from it.
                                mForegroundProcessor.a(workSpecId, foregroundInfo);
                                Intent intent = androidx.work.impl.foreground.a_2.a(context, workSpecId,
                                        foregroundInfo);
                                context.startService(intent);
                            }
                            future.p(null);
                        } catch (Throwable throwable) {
                            future.q(throwable);
                        }
                    }
                });
        return future;
    }
}
