package util;

import java.io.File;

public abstract class LogPaths {

    /**
     * The path of a log file inside the log folder.
     */
    public static String resolve(String dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }
}
