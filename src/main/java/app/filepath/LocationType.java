/*
 * Kinds of location a file path can be resolved against.
 */
package app.filepath;

public enum LocationType {
    Classpath,
    Internal,
    External,
    Absolute,
    Local,
}
