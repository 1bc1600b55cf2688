/*
 * Shared base holding an enabled flag, off by default, and a non-null label.
 */
package app.config;

public abstract class ConfigBase {

    public boolean enabled = false;
    public String label = "";

}
