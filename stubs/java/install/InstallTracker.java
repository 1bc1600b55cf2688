package install;

import android.app.Application;

/**
 * Stand-in for the OpenInstall SDK's pre-initialisation in Application.onCreate (no registry
 * serves the SDK): it collects nothing before the user agrees, so there is nothing to do here.
 */
public final class InstallTracker {

    private InstallTracker() {
    }

    public static void init(Application application) {
    }
}
