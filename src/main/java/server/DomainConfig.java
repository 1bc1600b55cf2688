package server;

/**
 * Where the app's servers are, as settings (system properties, set by whoever starts the app
 * against a server): "server.domainsUrl", where the domain list is downloaded from at start
 * (unset, the list is skipped and the app keeps its built-in API address),
 * "server.platformConfigUrl", the platform's configuration (its backup domains), which calls read
 * when every domain fails, and "server.remoteConfigUrl", the game UI config's address.
 */
public abstract class DomainConfig {

    public static final String DOMAINS_URL_PROPERTY = "server.domainsUrl";

    public static final String PLATFORM_CONFIG_URL_PROPERTY = "server.platformConfigUrl";

    public static final String REMOTE_CONFIG_URL_PROPERTY = "server.remoteConfigUrl";

    public static String getDomainsUrl() {
        return System.getProperty(DOMAINS_URL_PROPERTY, "");
    }

    public static String getPlatformConfigUrl() {
        return System.getProperty(PLATFORM_CONFIG_URL_PROPERTY, "");
    }

    /**
     * The setting, else the given address.
     */
    public static String getRemoteConfigUrl(String defaultUrl) {
        return System.getProperty(REMOTE_CONFIG_URL_PROPERTY, defaultUrl);
    }
}
