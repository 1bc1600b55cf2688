package avatar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.data.domain.EvviZa;
import com.data.domain.GameUserInfo;
import com.data.response.EvviZaData;
import com.yc.game.machine.databinding.CommonAssociatedMachineStyleBinding;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.image.ImageRequests;

/**
 * Linked machines: several machines that the server joins under one linkage name and that a card
 * shows side by side, each with its picture, price, charter mark and seat.
 */
public final class AssociatedAvatarHelper {

    /** A group is linked when one of its machines carries a linkage name. */
    public static boolean isAssociated(EvviZa machine) {
        for (EvviZaData data : machine.getMachineList()) {
            if (!TextUtils.isEmpty(data.linkage_name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot i shows machineList[i] with its player playingUserInfo[i] (both are in seat order);
     * slots beyond the list are hidden.
     */
    public static void bindMachines(Context context, List machineViews, List<EvviZaData> machineList, List<GameUserInfo> playingUserInfo, boolean showVip, boolean showOnlyIdlePositions) {
        for (int i = 0; i < machineViews.size(); i++) {
            CommonAssociatedMachineStyleBinding slot = (CommonAssociatedMachineStyleBinding) machineViews.get(i);
            if (i >= machineList.size()) {
                slot.getRoot().setVisibility(View.INVISIBLE);
                continue;
            }
            slot.getRoot().setVisibility(View.VISIBLE);
            EvviZaData data = machineList.get(i);
            ImageRequests.loadCached(context, data.machine_detail_img).into(slot.associatedGameImage);
            slot.machineCoins.coins.setText(String.format(Locale.getDefault(), "%d", data.machine_price));
            GameUserInfo user = i < playingUserInfo.size() ? playingUserInfo.get(i) : null;
            slot.charterFlight.setVisibility(user != null && user.isBj() ? View.VISIBLE : View.INVISIBLE);
            slot.charterFlightWord.setVisibility(user != null && user.isBj() ? View.VISIBLE : View.INVISIBLE);
            RoleAvatarHelper.bindRoles(context, Collections.singletonList(slot.role),
                    user == null ? Collections.emptyList() : Collections.singletonList(user), showVip, showOnlyIdlePositions);
        }
    }
}
