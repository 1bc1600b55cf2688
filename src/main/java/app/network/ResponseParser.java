/*
 * Holds the raw response body and the target type that parse() converts it to.
 */
package app.network;

import java.lang.reflect.Type;

public abstract class ResponseParser implements Parser {
    public byte[] body;
    public Type resultType;

    public ResponseParser(Type type, byte[] data) {
        this.resultType = type;
        this.body = data;
    }


}
