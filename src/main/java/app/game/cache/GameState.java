/*
 * Holds process-wide static state for the game in play and converts design-sized dimensions to
 * screen pixels. setGameItem always clears dataReady when a new item is stored, so callers must
 * call setDataReady(true) after that game's data has loaded. The getters return whatever was last
 * set, with no synchronization. scaleX and scaleY map values from a 1280 by 720 design to the
 * current display.
 */
package app.game.cache;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.game.bean.GameStartReturn;
import com.sybelix.bean.GameItem;

public abstract class GameState {

    /**
     * Starts false and drops back to false on every setGameItem call.
     */
    public static boolean dataReady = false;

    // 数据缓存字段
    public static GameItem currentGame;
    public static int bonusLevel = 0;
    public static GameStartReturn.GameUserBaoJiEnd userBaoJiEnd = null;

    /**
     * The context must be an Activity, since it is cast to one; any other Context throws
     * ClassCastException. Example: width 1920 gives scale 1.5, so 100 becomes 150; width 1080
     * gives 0.84375, so 100 becomes 84 after truncation.
     */
    public static int scaleX(Context context, int designValue) {
        // 获取设备实际宽度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // 获取设备像素密度（density）
        float density = context.getResources().getDisplayMetrics().density;

        // 计算缩放比例（基于设计稿宽度1280px）
        float scale = (float) screenWidth / 1280;

        // 计算最终尺寸
        int size = (int) (designValue * scale);
        Log.d("ateVideoViewScaleX",size +"");
        return size;
    }

    /**
     * Same as scaleX but against a 720 px design height; for example, height 1080 gives scale 1.5,
     * so 40 becomes 60.
     */
    public static int scaleY(Context context, int designValue) {
        // 获取设备实际高度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        // 获取设备像素密度（density）
        float density = context.getResources().getDisplayMetrics().density;

        // 计算缩放比例（基于设计稿高度720px）
        float scale = (float) screenHeight / 720;

        // 计算最终尺寸
        int size = (int) (designValue * scale);
        Log.d("ateVideoViewScaleY",size +"");
        return size;
    }

    public static GameStartReturn.GameUserBaoJiEnd getUserBaoJiEnd() {
        return userBaoJiEnd;
    }


    public static  GameItem getGameItem() {
        return currentGame;
    }

    public static boolean isDataReady() {
        return dataReady;
    }

    public static int getBonusLevel() {
        return bonusLevel;
    }

    // Setter方法
    public static void setUserBaoJiEnd(GameStartReturn.GameUserBaoJiEnd userBaoJiEnd) {
        GameState.userBaoJiEnd = userBaoJiEnd;
    }

    public static void setGameItem(GameItem GameItem) {
        // The flag is cleared before the item is swapped, so a reader never sees the new item
        // marked ready by a leftover true.
        GameState.dataReady = false;
        GameState.currentGame = GameItem;
        Log.d("setGameData = ", "setGameData");
    }

    public static void setDataReady(boolean status) {
        GameState.dataReady = status;
    }
}
