package app.listener;

/**
 * Receives the result of a settings dialog; returning true closes the dialog.
 */
public interface ConfirmListener<T> {

    boolean onConfirm(T data);
}
