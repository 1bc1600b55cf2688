/*
 * Holds the work database and task executor for ProgressUpdater subclasses. It declares no
 * progress-handling logic itself.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class WorkProgressUpdater implements ProgressUpdater {

    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    /**
     * Kept for subclasses, which would persist progress through it.
     */
    public final WorkDatabase mWorkDatabase;
    public final TaskExecutor mTaskExecutor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor) {
        mWorkDatabase = workDatabase;
        mTaskExecutor = taskExecutor;
    }

}
