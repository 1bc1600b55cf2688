/*
 * Listener for game order outcomes: success with details and a command, failure, or open fires.
 */
package app.game.callback;

import app.game.command.MachineCommand;

public interface OrderCallback {

    void onGameOrderSuc(String info, String status, String coinCount, String cost, MachineCommand machineCommand);

    void onGameOrderFail();

    void onGameOrderOpenFires();

}
