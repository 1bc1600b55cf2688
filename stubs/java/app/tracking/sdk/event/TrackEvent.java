package app.tracking.sdk.event;

/**
 * Stand-in for the analytics SDK's event (the SDK is not in the tree): a named event with an
 * optional amount.
 */
public class TrackEvent {

    public final String name;
    public double value;

    public TrackEvent(String name) {
        this.name = name;
    }
}
