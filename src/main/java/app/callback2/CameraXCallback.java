package app.callback2;

/**
 * Marks a game activity that takes screenshots of the machine stream.
 */
public interface CameraXCallback {
}
