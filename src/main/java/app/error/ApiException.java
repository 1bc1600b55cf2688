package app.error;

/**
 * A request or response that could not be encoded or decoded, with its error code.
 */
public class ApiException extends RuntimeException {
    public final Integer code;

    public ApiException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Integer code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
