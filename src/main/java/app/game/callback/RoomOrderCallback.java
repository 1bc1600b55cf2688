/*
 * Listener for room order results: a detailed success with room key, event, bet and start data, a
 * bare success overload, and a failure.
 */
package app.game.callback;

import com.game.bean.GameStartReturn;

import app.game.command.RoomEvent;

public interface RoomOrderCallback {

    void onGameRoomOrderSuc(String roomKey,
                            RoomEvent machineCommand,
                            boolean canUpBack,
                            String betMoney,
                            GameStartReturn gameStartReturn,
                            String gameId,
                            String gameNum);

    /**
     * The empty default lets implementers skip this overload unless they need the event with its
     * start result.
     */
    default void onGameRoomOrder(RoomEvent roomEvent, GameStartReturn gameStartReturn){

    }

    void onGameRoomOrderSuc();

    void onGameRoomOrderFail(String game_id, String roomKey, String roomKeyNum);

}
