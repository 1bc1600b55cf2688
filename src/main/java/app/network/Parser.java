package app.network;

/**
 * Turns a response body into its result object.
 */
public interface Parser {
    Object parse();
}
