/*
 * Persists the game info JSON in the private preferences file user under the key gameInfo and
 * exposes fields of its data object. Each getter reads and parses the stored text again on every
 * call, so nothing is cached and values change as soon as saveGameInfo stores new text.
 */
package app.game.order;

import com.sybelix.BaseAndroidViewModel;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.bean.Game;
import com.common.utils.GsonUtils;

public class MachineInfoStore extends BaseAndroidViewModel {
    public SharedPreferences mPreferences;

    public MachineInfoStore(@NonNull Application application) {
        super(application);
        mPreferences = application.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * The "" + prefix turns the value into text, so a group number 3 returns "3" and a null value
     * returns the text null; position, types and user code work the same way.
     */
    public String getMachineGroupNum() {
        return "" + GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getMachine_group_num();
    }

    public String getMachinePosition() {
        return "" + GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getMachine_position();
    }

    public String getMachineTypes() {
        return "" + GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getMachine_types();
    }

    public String getMachineId() {
        // Returned without the "" + conversion, so a null value stays null, as with the user id
        // and machine alias.
        return GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getMachine_id();
    }

    public String getUserCode() {
        return "" + GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getUser_code();
    }

    public String getUserId() {
        return GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getUser_id();
    }

    public String getMachineAlias() {
        return GsonUtils.fromJsonClass(mPreferences.getString("gameInfo", ""), Game.class).data.getMachine_alias();
    }


    public void saveGameInfo(String gameInfo) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see the new info immediately.
        mPreferences.edit().putString("gameInfo", gameInfo).apply();
    }
}
