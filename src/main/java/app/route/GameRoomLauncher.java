/*
 * Opens the game screen for a room described by a JSON result string. enterRoom parses the string
 * into a GameItem and, only when its code equals GameItem.SUCCESS, picks a route path from the
 * numeric machine type, falling back to the string machine type. navigateGame then navigates
 * there, passing the raw JSON and two flags as extras, and reports to the callback. When the code
 * is not a success or no type matches, nothing navigates and the callback is never called. The
 * enterRoomWithDefaults overload fills in defaulted arguments from a bit mask.
 */
package app.route;

import android.util.Log;

import com.common.utils.GsonUtils;
import com.sybelix.bean.GameItem;

import app.callback.RouteCallback;

public final class GameRoomLauncher {
    public static final GameRoomLauncher INSTANCE = new GameRoomLauncher();

    /**
     * Mask 14 sets bits 2, 4 and 8, so reserved is false, the callback is null and interception is
     * off.
     */
    public static final void enterRoom(String result) {
        enterRoomWithDefaults(result, false, null, false, 14, null);
    }

    /**
     * Each set bit in mask replaces one argument with its default: 2 for reserved (false), 4 for
     * routeCallback (null), 8 for interceptReservationSelection (false).
     */
    public static void enterRoomWithDefaults(String result, boolean reserved, RouteCallback routeCallback, boolean interceptReservationSelection, int mask, Object marker) {
        boolean reservedRoom;
        boolean shouldInterceptReservationSelection;
        if ((mask & 2) != 0) {
            reservedRoom = false;
        } else {
            reservedRoom = reserved;
        }
        RouteCallback callback = (mask & 4) != 0 ? null : routeCallback;
        if ((mask & 8) != 0) {
            shouldInterceptReservationSelection = false;
        } else {
            shouldInterceptReservationSelection = interceptReservationSelection;
        }
        enterRoom(result, reservedRoom, callback, shouldInterceptReservationSelection);
    }

    public static final void enterRoom(String result, boolean reservedRoom, RouteCallback callback, boolean shouldInterceptReservationSelection) {
        Log.d("app.enterRoom", result);
        // The raw result string is passed on unchanged; the parsed item is used only to choose the
        // route.
        GameItem item = GsonUtils.fromJsonClass(result, GameItem.class);
        if (GameItem.SUCCESS.equals(item.getCode())) {
            int machineTypeId = item.data.getMachine_types();
            // Numeric types are checked first: 100, 9010, 9020, 9043 and 9044 by the if chain,
            // 80101 by the final else, and 9003 to 9007 in the switch. Any other number falls
            // through to the string type.
            if (machineTypeId == 100) {
                INSTANCE.navigateGame("/game/new_vertical_amusement_game", result, reservedRoom, callback, shouldInterceptReservationSelection);
            } else if (machineTypeId == 9010) {
                INSTANCE.navigateGame("/game/die_die_le", result, reservedRoom, callback, shouldInterceptReservationSelection);
            } else if (machineTypeId == 9020) {
                INSTANCE.navigateGame("/game/new_vertical_game", result, reservedRoom, callback, shouldInterceptReservationSelection);
            } else if (machineTypeId == 9043) {
                INSTANCE.navigateGame("/game/tao_niu", result, reservedRoom, callback, shouldInterceptReservationSelection);
            } else if (machineTypeId == 9044) {
                INSTANCE.navigateGame("/game/hoodle", result, reservedRoom, callback, shouldInterceptReservationSelection);
            } else if (machineTypeId != 80101) {
                switch (machineTypeId) {
                    case 9003:
                        INSTANCE.navigateGame("/game/gold_legend", result, reservedRoom, callback, shouldInterceptReservationSelection);
                        break;
                    case 9004:
                        INSTANCE.navigateGame("/game/sky_power", result, reservedRoom, callback, shouldInterceptReservationSelection);
                        break;
                    case 9005:
                        INSTANCE.navigateGame("/game/circus", result, reservedRoom, callback, shouldInterceptReservationSelection);
                        break;
                    case 9006:
                        INSTANCE.navigateGame("/game/baking", result, reservedRoom, callback, shouldInterceptReservationSelection);
                        break;
                    case 9007:
                        INSTANCE.navigateGame("/game/bouncing_ball", result, reservedRoom, callback, shouldInterceptReservationSelection);
                        break;
                    default:
                        // Fall back to the legacy string machine type
                        String machineType = item.data.getMachine_type();
                        if (machineType != null) {
                            // This is the shape of a switch on a string. 49, 50 and 51 are the
                            // hash codes of "1", "2" and "3", and each branch confirms with equals
                            // before navigating.
                            int hashCode = machineType.hashCode();
                            if (hashCode != 49) {
                                if (hashCode != 50) {
                                    if (hashCode == 51 && machineType.equals("3")) {
                                        INSTANCE.navigateGame("/game/open_fire_game", result, reservedRoom, callback, shouldInterceptReservationSelection);
                                        break;
                                    }
                                } else if (machineType.equals("2")) {
                                    INSTANCE.navigateGame("/game/pushing_coins", result, reservedRoom, callback, shouldInterceptReservationSelection);
                                    break;
                                }
                            } else if (machineType.equals("1")) {
                                INSTANCE.navigateGame("/game/wa_wa_ji", result, reservedRoom, callback, shouldInterceptReservationSelection);
                                break;
                            }
                        }
                        // A null or unmatched string type ends here without navigating.
                        break;
                }
            } else {
                INSTANCE.navigateGame("/game/third_vertical_game", result, reservedRoom, callback, shouldInterceptReservationSelection);
            }
        }
    }

    public final void navigateGame(String path, String result, boolean reservedRoom, RouteCallback callback, boolean shouldInterceptReservationSelection) {
        // game_item_data carries the raw JSON, game_immediately_start carries the reservedRoom
        // flag and wait_reserved_room carries the interception flag. navigation() is called
        // without a context.
        AppRouter.buildPostcard(path).withString("game_item_data", result).withBoolean("game_immediately_start", reservedRoom).withBoolean("wait_reserved_room", shouldInterceptReservationSelection).navigation();
        if (callback != null) {
            // The check runs right after navigation() returns, against the activity last recorded
            // by AppRouter's resume callback. It is true only if that activity's class is the
            // path's destination.
            callback.onResult(AppRouter.isCurrentActivityPath(path));
        }
    }
}
