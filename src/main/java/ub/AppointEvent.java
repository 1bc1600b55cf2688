package ub;

import com.game.bean.GameStartReturn;

/**
 * Answer to a reservation request of a room: the reservation action's code and the server's
 * reply.
 */
public class AppointEvent {

    private final int type;
    private final GameStartReturn startReturn;

    public AppointEvent(int type, GameStartReturn startReturn) {
        this.type = type;
        this.startReturn = startReturn;
    }

    public int getType() {
        return type;
    }

    public GameStartReturn getStartReturn() {
        return startReturn;
    }
}
