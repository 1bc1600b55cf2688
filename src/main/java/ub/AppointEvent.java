package ub;

/**
 * Answer to a reservation request of a room: the reservation action's code and the server's
 * reply.
 */
public class AppointEvent {

    public final int code;
    public final Object responseBody;

    public AppointEvent(int code, Object responseBody) {
        this.code = code;
        this.responseBody = responseBody;
    }
}
