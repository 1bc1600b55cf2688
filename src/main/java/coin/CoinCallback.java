/*
 * Callback interface through which a caller receives a coin balance as a long.
 */
package coin;

public interface CoinCallback {

    void onGetMyCoinSuc(long coin);
}
