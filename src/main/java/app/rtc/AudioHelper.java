/*
 * Holds one static method with an empty body, so calling it changes nothing.
 */
package app.rtc;

public abstract class AudioHelper {
    public static void noOp() {}
}
