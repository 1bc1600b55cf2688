package startup;

import android.app.Application;

import com.gz.goldcoin.monitor.Monitor;

/**
 * Start-up of the SDKs that run from the Application, before any screen: the analytics set-up and
 * its day-stay event (both only when the build's ks_enable is "1"). Both Application classes call
 * it, so it runs once.
 */
public abstract class AppInitializer {

    private static boolean initialised = false;

    public static synchronized void init(Application application) {
        if (initialised) {
            return;
        }
        initialised = true;
        Monitor.init(application);
        Monitor.dayStay(application);
    }
}
