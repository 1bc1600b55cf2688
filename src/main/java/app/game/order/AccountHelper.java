package app.game.order;

import android.app.Application;

/**
 * Holds what the game session's stores are made from: the application, given once at start.
 */
public final class AccountHelper {

    public static final AccountHelper INSTANCE = new AccountHelper();

    private Application application;

    private AccountHelper() {
    }

    /**
     * Called once from the Application's onCreate; appName is the app's display name.
     */
    public void init(Application application, String appName) {
        this.application = application;
    }
}
