/*
 * Binds user entries into avatar cells. onBindViewHolder first loads the user's avatar and frame,
 * or a seat label when there is no avatar. It then calls setAvatar, which reloads the same avatar
 * view according to the entry's state code, so the state's image is the one left in place. In
 * onlyIdle mode, cells that are not idle stay in the grid but are invisible. The default avatar
 * URL is read from preferences once, when the adapter is created.
 */
package com.renrario.portal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.PreferenceUtils;
import com.data.domain.GameUserInfo;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.CommonAvatarBinding;

import app.image.ImageRequests;

import java.util.List;
import java.util.Locale;

public class AvatarAdapter extends BaseBindingAdapter<GameUserInfo, CommonAvatarBinding> {

    /**
     * When true, only entries whose isIdlePosition returns true are shown.
     */
    private final boolean onlyIdle;

    /**
     * 默认用户头像
     */
    private final String defaultAvatarUrl = PreferenceUtils.getString("def_avatar", "");

    /**
     * Shows every entry, not only idle ones.
     */
    public AvatarAdapter(List<GameUserInfo> list) {
        this(list,  false);
    }

    public AvatarAdapter(List<GameUserInfo> list, boolean onlyIdle) {
        super(list);
        this.onlyIdle = onlyIdle;
    }

    /**
     * Builds the request through ImageRequests with the path, a fallback path and a drawable, and
     * shows a placeholder until the load finishes.
     */
    private void loadAvatar(String path, String defPath, ImageView imageView) {
        ((RequestBuilder<?>) ImageRequests.loadWithThumbnail(getContext(), path, defPath, R.drawable.default_avatar)
                .placeholder(R.drawable.common_icon_kxz))
                .into(imageView);
    }

    /**
     * Codes "1" and "3" load the user's avatar; "0", "6" and "7" show fixed drawables. Any other
     * code, including an unknown one, gets the common_icon_kxz drawable.
     */
    private void setAvatar(GameUserInfo device, Context context, ImageView imageView) {
        switch (device.getState()) {
            case "0":
                /*
                 * 机台状态： 维修中
                 * */
                Glide.with(context).load(R.drawable.icon_under_repair).into(imageView);

                break;

            case "1":
                loadAvatar(device.getAvatarUrl(),defaultAvatarUrl, imageView);
                break;

            case "3":
                loadAvatar(device.getAvatarUrl(),defaultAvatarUrl, imageView);
                break;

            case "7":
                Glide.with(context).load(R.drawable.icon_tpz).into(imageView);
                break;

            case "6":
                Glide.with(context).load(R.drawable.icon_sjz).into(imageView);
                break;
            default:
                Glide.with(context).load(R.drawable.common_icon_kxz).into(imageView);
                break;
        }
    }

    @Override
    public void onBindViewHolder(VBViewHolder<CommonAvatarBinding> holder, int position, GameUserInfo device) {
        if (device == null) {
            return;
        }
        /**
         * 只显示空闲
         * */
        boolean visible = !onlyIdle || device.isIdlePosition();

        // INVISIBLE keeps the cell's space, so the remaining seats do not move.
        holder.itemView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {

            // Clears the frame first so a recycled cell does not keep the previous user's frame
            // when this entry has no frame URL.
            Glide.with(getContext()).clear(holder.getBinding().avatarFrame);
            if (!device.getAvatarUrl().isEmpty()) {
                holder.getBinding().position.setVisibility(View.GONE);
                loadAvatar(device.getAvatarUrl(),defaultAvatarUrl, holder.getBinding().avatar);

                if (!device.getAvatarBorderUrl().isEmpty()) {
                    Glide.with(getContext()).load(device.getAvatarBorderUrl()).into(holder.getBinding().avatarFrame);
                }
            } else {
                // 无头像时显示座位号
                holder.getBinding().position.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.common_icon_kxz).into(holder.getBinding().avatar);
                holder.getBinding().position.setText(String.format(Locale.getDefault(), "%dP", device.getPosition()));
            }

            // 按机台状态设置头像
            setAvatar(device, getContext(), holder.getBinding().avatar);

        }
    }

}
