package pushevent;

import android.app.Activity;
import android.text.TextUtils;

import com.example.event.HttpEvent;

/**
 * A push about a room's leave-machine (xiaji) countdown: which user it is for and the session it
 * belongs to, so that a room only acts on its own.
 */
public class PushTimeEvent extends HttpEvent {

    private final String userId;
    private final long sessionId;

    public PushTimeEvent(int status, String userId, long sessionId) {
        super(status);
        this.userId = userId;
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getEpoch() {
        return sessionId;
    }

    public boolean isForUser(Activity activity, String userId) {
        return !activity.isFinishing() && TextUtils.equals(this.userId, userId);
    }

    public boolean isTargetFor(Activity activity, String userId) {
        return isForUser(activity, userId);
    }
}
