package avatar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.bumptech.glide.Glide;
import com.data.domain.GameUserInfo;
import com.sybelix.bean.Costume;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.CommonRoleBinding;

import java.util.List;

import solnovia.NewYearBinder;

/**
 * Fills the seats of a machine card: each seat shows the state of its machine (under repair,
 * locked, reserved, idle) and, when a player sits there, the player's costume seen from behind
 * and the VIP badge.
 */
public final class RoleAvatarHelper {

    /**
     * Seat i shows userInfos[i]; a seat with no entry, or one that is not idle while only idle
     * seats are shown, is hidden but keeps its place.
     */
    public static void bindRoles(Context context, List roleViews, List<GameUserInfo> userInfos, boolean showVip, boolean showOnlyIdlePositions) {
        for (int i = 0; i < roleViews.size(); i++) {
            CommonRoleBinding seat = (CommonRoleBinding) roleViews.get(i);
            GameUserInfo user = i < userInfos.size() ? userInfos.get(i) : null;
            if (user == null || showOnlyIdlePositions && !user.isIdlePosition()) {
                seat.getRoot().setVisibility(View.INVISIBLE);
                continue;
            }
            seat.getRoot().setVisibility(View.VISIBLE);
            bindUserRole(context, user, seat.status, seat.role, seat.roleCompose, seat.position, seat.gameSeatVip, showVip);
        }
    }

    public static void bindUserRole(Context context, GameUserInfo user, ImageView status, ImageView role, ComposeView roleCompose, ImageView position, ImageView gameSeatVip, boolean showVip) {
        position.setContentDescription(user.getPosition() + "P");
        String state = user.getState();
        boolean seated = "1".equals(state) || "3".equals(state);
        int statusIcon = "0".equals(state) ? R.drawable.icon_under_repair
                : "6".equals(state) ? R.drawable.icon_sjz
                : "7".equals(state) ? R.drawable.icon_tpz
                : R.drawable.common_icon_kxz;
        status.setVisibility(seated ? View.INVISIBLE : View.VISIBLE);
        if (!seated) {
            status.setImageResource(statusIcon);
        }
        Costume costume = user.getCostume();
        if (seated && costume != null) {
            NewYearBinder.instance.bindCardByCode(context, costume.getModelCode(), false, role, roleCompose, costume.getModelBackUrl());
        } else {
            role.setVisibility(View.INVISIBLE);
            roleCompose.setVisibility(View.INVISIBLE);
        }
        if (showVip && seated && !user.getAvatarBorderUrl().isEmpty()) {
            gameSeatVip.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.getAvatarBorderUrl()).into(gameSeatVip);
        } else {
            gameSeatVip.setVisibility(View.INVISIBLE);
        }
    }
}
