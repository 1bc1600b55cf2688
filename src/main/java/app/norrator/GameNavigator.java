/*
 * Resolves a game item to a router path, first by its numeric machine_types through routePaths and
 * then by the string machine_type values "1", "2" and "3". navigateToGame serializes the item to
 * JSON and sends it with two flags through AppRouter, then finishes the calling activity unless it
 * is already an instance of the target screen. showTeleportTip applies the same two-step lookup to
 * values held in AppGlobals and, when a route exists, reflectively calls a method on the given
 * activity. getActivityClass maps each route path back to the activity class that serves it.
 */
package app.norrator;

import android.app.Activity;
import android.util.Log;

import com.common.utils.GsonUtils;
import com.game.openFire.OpenFireGameActivity;
import com.game.verticalGame.bakeria.BakeriaActivity;
import com.game.verticalGame.bouncing.BouncingBallActivity;
import com.game.verticalGame.circus.CircusActivity;
import com.game.verticalGame.gold.GoldLegendActivity;
import com.game.verticalGame.hoodle.HoodleActivity;
import com.game.verticalGame.newVertical.NewVerticalGameActivity;
import com.game.verticalGame.newVerticalAmusement.NewVerticalAmusementGameActivity;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;
import com.game.verticalGame.skyPower.SkyPowerActivity;
import com.game.verticalGame.thirdGame.ThirdGameActivity;
import com.game.verticalGame.tn.TaoNiuActivity;
import com.game.verticalGame.wawa.WaWaJiActivity;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.bean.GameItem;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.route.AppRouter;

public abstract class GameNavigator {

    /**
     * Filled once in the static block; since it is checked before the string fallback, an item
     * whose number is listed here never reaches the string rules.
     */
    public static final Map<Integer, String> routePaths = new HashMap<>();

    static {
        routePaths.put(9003, "/game/gold_legend");
        routePaths.put(9004, "/game/sky_power");
        routePaths.put(9005, "/game/circus");
        routePaths.put(9006, "/game/baking");
        routePaths.put(9007, "/game/bouncing_ball");
        routePaths.put(9020, "/game/new_vertical_game");
        routePaths.put(100, "/game/new_vertical_amusement_game");
        routePaths.put(9043, "/game/tao_niu");
        routePaths.put(9044, "/game/hoodle");
        routePaths.put(80101, "/game/third_vertical_game");
    }

    /**
     * Uses the page index as the numeric key and the extra info as the string fallback; the
     * resolved route is not passed on, only whether one exists decides if showChuanSongTip is
     * called with the last search text.
     */
    public static void showTeleportTip(Activity activity) {
        int pageIndex = AppGlobals.getPageIndex();
        AppGlobals.getPageSize();
        String extraInfo = AppGlobals.getExtraInfo();
        String lastSearchText = AppGlobals.getLastSearchText();

        if (activity != null) {
            String route = routePaths.get(pageIndex);
            if (route == null) {
                if ("1".equals(extraInfo)) {
                    route = "/game/wa_wa_ji";
                } else if ("2".equals(extraInfo)) {
                    route = "/game/pushing_coins";
                } else if ("3".equals(extraInfo)) {
                    route = "/game/open_fire_game";
                }
            }

            if (route != null) {
                // getMethod finds only public methods, inherited ones included; an activity
                // without a matching method throws NoSuchMethodException, which is caught and
                // printed, so such activities are just skipped.
                try {
                    // Calls showChuanSongTip on the activity if it declares one
                    Method method = activity.getClass().getMethod("showChuanSongTip", String.class);
                    method.invoke(activity, lastSearchText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Navigates without auto-start and without waiting for a reserved room.
     */
    public static void startGame(Activity fromActivity, GameItem item) {
        startGameAutoStart(fromActivity, item, false);
    }

    public static void startGameAutoStart(Activity fromActivity, GameItem item, boolean immediately) {
        navigateToGame(fromActivity, item, immediately, false);
    }

    /**
     * Returns without doing anything when the item or its data is null or no route resolves.
     */
    public static void navigateToGame(Activity fromActivity, GameItem item, boolean immediately, boolean waitReservedRoom) {
        if (item == null || item.data == null) {
            return;
        }

        String routePath = getRoutePath(item);

        if (routePath != null) {
            try {
                // The target screen receives the item as JSON under "game_item_data"; a router
                // failure is only logged, and the finish step below still runs.
                String itemJson = GsonUtils.toJson(item);
                AppRouter.buildPostcard(routePath)
                    .withString("game_item_data", itemJson)
                    .withBoolean("game_immediately_start", immediately)
                    .withBoolean("wait_reserved_room", waitReservedRoom)
                    .navigation();
            } catch (Exception e) {
                Log.e("GameUtil", "navigation failed", e);
            }

            if (fromActivity != null) {
                Class<? extends Activity> targetClass = getActivityClass(routePath);
                // For example, resolving "/game/circus" from a CircusActivity keeps that activity
                // open, while any other caller is finished; every path getRoutePath can return has
                // a class below, so a non-null route always yields a target class here.
                if (targetClass != null && !targetClass.isInstance(fromActivity)) {
                    fromActivity.finish();
                }
            }
        }
    }

    /**
     * Example: machine_types 9005 gives "/game/circus"; an unlisted number such as 0 with
     * machine_type "2" gives "/game/pushing_coins"; an unlisted number with any other string, or a
     * null item or data, gives null.
     */
    public static String getRoutePath(GameItem item) {
        if (item != null && item.data != null) {
            int machineTypes = item.data.getMachine_types();
            String path = routePaths.get(machineTypes);
            if (path != null) {
                return path;
            }

            String string = item.data.getMachine_type();
            if ("1".equals(string)) {
                return "/game/wa_wa_ji";
            } else if ("2".equals(string)) {
                return "/game/pushing_coins";
            } else {
                return "3".equals(string) ? "/game/open_fire_game" : null;
            }
        }
        return null;
    }

    /**
     * Unknown paths and null give null, which makes navigateToGame skip finishing the caller.
     */
    public static Class<? extends Activity> getActivityClass(String routePath) {
        if (routePath == null) {
            return null;
        }

        switch (routePath) {
            case "/game/wa_wa_ji":
                return WaWaJiActivity.class;
            case "/game/pushing_coins":
                return PushingCoinsActivity.class;
            case "/game/open_fire_game":
                return OpenFireGameActivity.class;
            case "/game/new_vertical_game":
                return NewVerticalGameActivity.class;
            case "/game/new_vertical_amusement_game":
                return NewVerticalAmusementGameActivity.class;
            case "/game/gold_legend":
                return GoldLegendActivity.class;
            case "/game/sky_power":
                return SkyPowerActivity.class;
            case "/game/circus":
                return CircusActivity.class;
            case "/game/baking":
                return BakeriaActivity.class;
            case "/game/bouncing_ball":
                return BouncingBallActivity.class;
            case "/game/tao_niu":
                return TaoNiuActivity.class;
            case "/game/hoodle":
                return HoodleActivity.class;
            case "/game/third_vertical_game":
                return ThirdGameActivity.class;
            default:
                return null;
        }
    }

}
