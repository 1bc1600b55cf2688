package app.work;

import androidx.work.impl.WorkDatabase;

import b5.j_2;
import b5.o_2;
import n5.a_2;

/**
 * Holds the database and task executor; this class declares no update logic of its own.
 */
public class WorkProgressUpdater implements o_2 {

    public static final String TAG = j_2.f("WorkProgressUpdater");

    public final WorkDatabase mWorkDatabase;
    public final a_2 mTaskExecutor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            a_2 taskExecutor) {
        mWorkDatabase = workDatabase;
        mTaskExecutor = taskExecutor;
    }

}
