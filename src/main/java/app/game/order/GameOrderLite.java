/*
 * A view model tied to the application that adds no state or behaviour beyond its base class.
 */
package app.game.order;

import com.sybelix.BaseAndroidViewModel;
import android.app.Application;

import androidx.annotation.NonNull;

public class GameOrderLite extends BaseAndroidViewModel {

    public GameOrderLite(@NonNull Application application, String machineId) {
        super(application);
    }

}
