package server;

import app.source.ConfigSource;

public abstract class ServerConfig {

    /**
     * The platform's configuration source, which the requests fall back to when every domain
     * fails: the domain list the app downloads at start.
     */
    public static final ConfigSource platform = DomainConfig::getDomainsUrl;
}
