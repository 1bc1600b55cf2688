/*
 * Base for an app-level Glide module that enables manifest parsing and leaves builder options
 * unchanged.
 */
package app.glidemodule;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppModule extends LibraryModule {
    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(Context context, GlideBuilder builder) {
        // Default empty impl.
    }
}
