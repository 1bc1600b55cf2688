package app.game.lock;

/**
 * Side of its target view on which a tip is shown.
 */
public enum TipPosition {
    TOP, BOTTOM, LEFT, RIGHT
}
