package event;

import messaging.MessageBus;

/**
 * Static wrappers around the default MessageBus, so posts and registrations from any caller all
 * meet on that one shared bus.
 */
public final class EventBusHelper {
    public static final EventBusHelper instance = new EventBusHelper();

    public static final void post(MessageEvent event) {
        MessageBus.getDefault().post(event);
    }

    public static final void register(Object subscriber) {
        MessageBus eventBus = MessageBus.getDefault();
        eventBus.register(subscriber);
    }

    public static final void unregister(Object subscriber) {
        MessageBus eventBus = MessageBus.getDefault();
        eventBus.unregister(subscriber);
    }

    public static final boolean isRegistered(Object subscriber) {
        MessageBus eventBus = MessageBus.getDefault();
        return eventBus.isRegistered(subscriber);
    }
}
