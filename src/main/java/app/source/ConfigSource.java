package app.source;

/**
 * A platform's configuration source: the URL its backup domain list is read from.
 */
public interface ConfigSource {
    String getUrl();
}
