/*
 * Static, level-filtered wrappers around android.util.Log. printLog dispatches on the level and
 * returns Log's result, or 0 when the tag or message is null or the level matches none. logLevel
 * starts at Integer.MAX_VALUE, so debug and error print nothing until it is lowered.
 */
package ui;

public abstract class Logger {
    public static int VERBOSE = 2; //v
    public static int DEBUG = 3; //d
    public static int INFO = 4; //i
    public static int WARN = 5; //w
    public static int ERROR = 6; //e

    /**
     * A call logs only when logLevel is at or below its level: 3 enables debug and error, and 6
     * enables only error.
     */
    public static int logLevel = Integer.MAX_VALUE; //这些位置都为1

    public static int printLog(int level, String tag, String msg) {
        if (tag != null && msg != null) {
            if (level == VERBOSE)
                return android.util.Log.v(tag, msg);
            if (level == DEBUG)
                return android.util.Log.d(tag, msg);
            if (level == INFO)
                return android.util.Log.i(tag, msg);
            if (level == WARN)
                return android.util.Log.w(tag, msg);
            if (level == ERROR)
                return android.util.Log.e(tag, msg);
        }
        return 0;
    }

    /**
     * Always returns 0, even when it prints, unlike error, which returns printLog's result.
     */
    public static int debug(String tag, String msg) {
        if ((Logger.logLevel <= Logger.DEBUG)) {
            printLog(Logger.DEBUG, tag, msg);
        }
        return 0;
    }

    public static int error(String tag, String msg) {
        if ((Logger.logLevel <= Logger.ERROR)) {
            return printLog(Logger.ERROR, tag, msg);
        }
        return 0;
    }
}
