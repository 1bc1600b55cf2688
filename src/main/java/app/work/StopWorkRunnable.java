package app.work;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Stops the given work spec, either as foreground work or as regular work.
 */
public class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");

    public final WorkManagerImpl mProcessor;
    public final String mWorkSpecId;
    public final boolean mForeground;

    public StopWorkRunnable(WorkManagerImpl processor,
                     String workSpecId,
                     boolean foreground) {
        mProcessor = processor;
        mWorkSpecId = workSpecId;
        mForeground = foreground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = mProcessor.getWorkDatabase();
        Processor workManager = mProcessor.getProcessor();

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // Every step runs between beginTransaction() and setTransactionSuccessful().
        // endTransaction() sits in finally, so it runs even when a lookup or stop call throws;
        // setTransactionSuccessful() is skipped in that case.
        workDatabase.beginTransaction();
        try {
            // This is read before any state change, so the check below sees whether the spec was
            // enqueued before this runnable touched it.
            boolean isEnqueued = workManager.isEnqueued(mWorkSpecId);

            boolean isStopped;
            if (mForeground) {
                isStopped = mProcessor.getProcessor().stopForegroundWork(mWorkSpecId);
            } else {
                // A running work spec that is not enqueued is put back to ENQUEUED before stopping.
                if (!isEnqueued && workSpecDao.getState(mWorkSpecId) == WorkInfo.State.RUNNING) {
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, mWorkSpecId);
                }
                isStopped = mProcessor.getProcessor().stopWork(mWorkSpecId);
            }

            Logger.get().debug(TAG,
                    String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                            mWorkSpecId,
                            isStopped));
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
