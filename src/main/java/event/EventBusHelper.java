package event;

import org.greenrobot.eventbus.EventBus;

/**
 * Static wrappers around the default EventBus, so posts and registrations from any caller all
 * meet on that one shared bus.
 */
public final class EventBusHelper {
    public static final EventBusHelper instance = new EventBusHelper();

    public static final void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public static final void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(subscriber);
    }

    public static final void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.unregister(subscriber);
    }

    public static final boolean isRegistered(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        return eventBus.isRegistered(subscriber);
    }
}
