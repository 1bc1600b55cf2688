/*
 * Single-method listener notified through onOutMoney, which takes no arguments and returns
 * nothing.
 */
package app.game.callback;

public interface OutMoneyCallback {

    void onOutMoney();

}
