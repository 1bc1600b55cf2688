package server;

import app.source.ConfigSource;

public abstract class ServerConfig {

    /**
     * The platform's configuration source, which the requests fall back to when every domain
     * fails: its backup domains (BackDomain), at the platform-config setting.
     */
    public static final ConfigSource platform = DomainConfig::getPlatformConfigUrl;
}
