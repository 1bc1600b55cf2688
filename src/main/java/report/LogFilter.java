package report;

/**
 * Decides whether the newest old log (given as its error message JSON) may be deleted.
 */
public interface LogFilter {

    boolean accept(String errorJson);
}
