package requests;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

/**
 * A class for managing and notifying {@link LifecycleListener}s of lifecycle events.
 */
public final class LifecycleListenerManager implements Lifecycle, LifecycleListener {
    /**
     * Keys are held weakly, so a listener with no other references drops out without
     * removeListener.
     */
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());

    /**
     * Notifies all listeners that {@link #onStart()} has been called.
     */
    @Override
    public void onStart() {
        // Iterating a snapshot lets a listener add or remove listeners from inside its callback
        // without breaking the loop.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    /**
     * Notifies all listeners that {@link #onDestroy()} has been called.
     */
    @Override
    public void onDestroy() {
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    /**
     * Remove all listeners.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Returns a copy of all {@link LifecycleListener}s currently added to the manager.
     */
    public List<LifecycleListener> getListeners() {
        // Returns a copy, so changes the caller makes to it do not affect the managed set.
        return Util.getSnapshot(listeners);
    }

    /**
     * Adds the given listener to the set of listeners managed by this class.
     */
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the given listener from the set of listeners being managed by this class.
     */
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    /**
     * Notifies all listeners that {@link #onStop()} has been called.
     */
    @Override
    public void onStop() {
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }
}
