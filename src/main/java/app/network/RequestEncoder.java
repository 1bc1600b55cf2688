/*
 * Turns a request into body bytes; extParam is supplied beforehand.
 */
package app.network;

public interface RequestEncoder {
    byte[] encode();

    void setExtParam(Object extParam);
}
