package server;

/**
 * Where the domain list is downloaded from at start: the "server.domainsUrl" setting (a system
 * property, set by whoever starts the app against a server). Unset, the list is skipped and the
 * app keeps its built-in API address.
 */
public abstract class DomainConfig {

    public static final String DOMAINS_URL_PROPERTY = "server.domainsUrl";

    public static String getDomainsUrl() {
        return System.getProperty(DOMAINS_URL_PROPERTY, "");
    }
}
