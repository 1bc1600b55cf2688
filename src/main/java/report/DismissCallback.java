package report;

/**
 * What runs after a fault report has gone through: the view model calls onDismiss, which asks the
 * room whether the repair checks go on.
 */
public interface DismissCallback extends callback.DismissCallback {
    boolean onRepairNeeded();

    @Override
    default void onDismiss() {
        onRepairNeeded();
    }
}
