package push;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the screens that listen for pushed room messages while they are alive; a room registers
 * itself on create and unregisters on destroy.
 */
public final class MessageDispatcher {

    /** A screen that takes pushed room messages. */
    public interface EnterRoomListener {
    }

    private static MessageDispatcher instance;

    private final List<EnterRoomListener> listeners = new CopyOnWriteArrayList<>();

    private MessageDispatcher() {
    }

    public static synchronized MessageDispatcher get(Context context) {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public void register(EnterRoomListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EnterRoomListener listener) {
        listeners.remove(listener);
    }
}
