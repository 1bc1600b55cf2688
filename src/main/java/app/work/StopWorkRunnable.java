package app.work;

import androidx.work.impl.WorkDatabase;

import b5.j_2;
import b5.r_2;
import c5.d_2;
import c5.i_2;
import k5.q_2;

/**
 * Stops the given work spec, either as foreground work or as regular work.
 */
public class StopWorkRunnable implements Runnable {
    public static final String TAG = j_2.f("StopWorkRunnable");

    public final i_2 mProcessor;
    public final String mWorkSpecId;
    public final boolean mForeground;

    public StopWorkRunnable(i_2 processor,
                     String workSpecId,
                     boolean foreground) {
        mProcessor = processor;
        mWorkSpecId = workSpecId;
        mForeground = foreground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = mProcessor.n();
        d_2 workManager = mProcessor.l();

        q_2 workSpecDao = workDatabase.B();
        // Every step runs between c() and r(). g() sits in finally, so it runs even when a lookup
        // or stop call throws; r() is skipped in that case.
        workDatabase.c();
        try {
            // This is read before any state change, so the check below sees whether the spec was
            // enqueued before this runnable touched it.
            boolean isEnqueued = workManager.h(mWorkSpecId);

            boolean isStopped;
            if (mForeground) {
                isStopped = mProcessor.l().n(mWorkSpecId);
            } else {
                // A running work spec that is not enqueued is put back to ENQUEUED before stopping.
                if (!isEnqueued && workSpecDao.e(mWorkSpecId) == r_2.RUNNING) {
                    workSpecDao.j(r_2.ENQUEUED, mWorkSpecId);
                }
                isStopped = mProcessor.l().o(mWorkSpecId);
            }

            j_2.c().a(TAG,
                    String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                            mWorkSpecId,
                            isStopped));
            workDatabase.r();
        } finally {
            workDatabase.g();
        }
    }
}
