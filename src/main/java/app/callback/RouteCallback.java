package app.callback;

/**
 * Delivers one result. The returned flag tells the caller whether the result was handled.
 */
public interface RouteCallback<T> {
    boolean onResult(T result);
}
