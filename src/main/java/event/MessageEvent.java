package event;

/**
 * Marker of the events posted through EventBusHelper.
 */
public interface MessageEvent {
}
