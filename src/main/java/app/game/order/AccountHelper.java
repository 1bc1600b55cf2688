package app.game.order;

import android.app.Application;

/**
 * The game session's stores, made from the application given once at start.
 */
public final class AccountHelper {

    public static final AccountHelper INSTANCE = new AccountHelper();

    private Application application;
    private MachineInfoStore machineInfoStore;
    private GameOrderManager orderManager;

    private AccountHelper() {
    }

    /**
     * Called once from the Application's onCreate; appName is the app's display name.
     */
    public void init(Application application, String appName) {
        this.application = application;
    }

    /**
     * The machine and account of the current game session, kept in the "user" preferences.
     */
    public synchronized MachineInfoStore getMachineInfoStore() {
        if (machineInfoStore == null) {
            machineInfoStore = new MachineInfoStore(application);
        }
        return machineInfoStore;
    }

    public synchronized GameOrderManager getOrderManager() {
        if (orderManager == null) orderManager = new GameOrderManager(application);
        return orderManager;
    }
}
