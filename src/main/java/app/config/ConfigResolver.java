/*
 * Offers a static createConfig hook taking a ConfigSource root; the class keeps no state.
 */
package app.config;

import app.source.ConfigSource;

public abstract class ConfigResolver {

    public static Config createConfig(ConfigSource root) {
        Config config = new Config();
        return null;
    }

}
