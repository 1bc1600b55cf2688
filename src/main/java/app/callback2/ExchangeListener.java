package app.callback2;

/**
 * Marks the game activity that a room fragment reports to; fragments keep it and check it for null
 * before they start the room refresh loop.
 */
public interface ExchangeListener {
}
