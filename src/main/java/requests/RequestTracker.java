package requests;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
    // Held weakly so that tracking a request does not keep it alive.
    public final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    // Held strongly: requests that were paused or delayed and still have to be restarted.
    public final Set<Request> pendingRequests = new HashSet<>();
    /**
     * While true, new and restarted requests go into pendingRequests instead of being begun.
     */
    public boolean paused;

    /**
     * Starts tracking the given request.
     */
    public void runRequest(Request request) {
        requests.add(request);

        if (!paused) {
            request.begin();
        } else {
            // The request is cleared first so that a paused request holds no resources until
            // resumeRequests begins it.
            request.clear();
            if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
                Log.v("RequestTracker", "Paused, delaying request");
            }
            pendingRequests.add(request);
        }
    }

    /**
     * Stops any in progress requests.
     */
    public void clearRequests() {
        // Iterates a copy because removeRequest removes from requests during the loop.
        for (Request request : Util.getSnapshot(requests)) {
            removeRequest(request);
        }
        pendingRequests.clear();
    }

    /**
     * Cancels all requests and clears their resources.
     */
    public void pauseAllRequests() {
        paused = true;
        // Unlike pauseRunningRequests, completed requests are cleared too, so resuming begins them
        // again.
        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Pauses the requests that are currently running.
     */
    public void pauseRunningRequests() {
        paused = true;
        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Restarts all of the requests that have neither completed nor been cleared.
     */
    public void restartRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            if (!request.isComplete()
                    // If the request has been cleared, but we haven't removed it from our tracking set,
                    // let's not restart it.
                    && !request.isCleared()) {
                // The request is cleared before begin so that it starts again from a fresh state.
                request.clear();

                if (!paused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    public void resumeRequests() {
        paused = false;
        for (Request request : Util.getSnapshot(requests)) {
            // Begins every tracked request that is neither complete nor running, whether or not it
            // was in pendingRequests. The pending set is emptied afterwards.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    public boolean removeRequest(Request request) {
        if (request == null) {
            // A null request is treated as already removed.
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // pendingRequests.remove comes first so the short-circuit || never skips it. The result is
        // true if either set held the request.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;

        if (isOwnedByUs) {
            // Only requests this tracker held are cleared. An unknown request is left untouched
            // and false is returned.
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + paused + "}";
    }
}
