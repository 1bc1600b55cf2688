package app.coin;

import android.app.Activity;

import app.route.AppRouter;

/**
 * Opens the recharge page, where coins are bought.
 */
public class CoinPageLauncher {

    public void open(Activity activity) {
        AppRouter.buildPostcard("/home/recharge").navigation(activity);
    }
}
