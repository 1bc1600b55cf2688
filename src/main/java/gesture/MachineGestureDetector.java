package gesture;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gesture detector for the home machine pager: the pager feeds it every touch event it
 * dispatches, and the listener turns horizontal flings into page switches.
 */
public class MachineGestureDetector extends GestureDetector {
    public MachineGestureDetector(Context context, GestureDetector.SimpleOnGestureListener listener) {
        super(context, listener);
    }
}
