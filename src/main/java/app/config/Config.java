package app.config;

/**
 * Settings made by ConfigResolver from a ConfigSource.
 */
public class Config extends ConfigBase {
}
