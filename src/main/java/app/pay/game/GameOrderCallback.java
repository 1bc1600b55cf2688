package app.pay.game;

import android.content.Context;

import app.pay.PayManager;

/**
 * Pays an order by its bare token. No channel of this app takes a bare token, so the payment is
 * answered as not made (cancelled).
 */
public class GameOrderCallback {

    public static GameOrderCallback instance;
    public Context context;

    public GameOrderCallback(Context context) {
        this.context = context;
    }

    public static GameOrderCallback getInstance(Context context) {
        if (instance == null) {
            synchronized (GameOrderCallback.class) {
                if (instance == null) {
                    instance = new GameOrderCallback(context);
                }
            }
        }
        return instance;
    }

    public void payWithToken(String orderToken, PayManager.PayCallback callback) {
        callback.onPayCancel();
    }
}
