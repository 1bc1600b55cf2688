/*
 * Runs LogCleaner.cleanOldLogs as a Runnable, and any Exception it throws goes to
 * CrashLogger.logException instead of escaping run.
 */
package app.log;

public final class CleanTask implements Runnable {

	public final LogCleaner cleaner;

	public CleanTask(LogCleaner cleaner) {
		this.cleaner = cleaner;
	}

	@Override
	public final void run() {
		try {
			cleaner.cleanOldLogs();
		} catch (Exception e) {
			CrashLogger.logException(e);
		}
	}


}
