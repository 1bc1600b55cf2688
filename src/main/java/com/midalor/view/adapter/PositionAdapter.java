/*
 * Binds seat entries into cells that show the occupant's avatar, an optional privilege frame, a
 * grade icon and the machine number. Tapping a cell reports that machine's number, id and alias to
 * the registered listener. Other users who are watching have their avatar replaced by the default
 * image given to setRoomUserList. A URL that is null, empty or the literal text "null" counts as
 * missing.
 */
package com.midalor.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.session.UserSession;
import com.bumptech.glide.Glide;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PositionAdapterBinding;

import loader.ImageViewLoader;

import java.util.List;

public class PositionAdapter extends BaseBindingAdapter<GameStartReturn.PositionDataBean, PositionAdapterBinding> {
    /**
     * Stays null until setOnPostionClickListener is called; until then, taps do nothing.
     */
    private OnPositionClickListener onPositionClickListener;
    private String defaultName;
    /**
     * Replaces the avatar of other users who are watching. It is null until setRoomUserList runs,
     * so such cells then fall back to the default drawable.
     */
    private String defaultImg;

    public PositionAdapter(List<GameStartReturn.PositionDataBean> list) {
        super(list);
    }

    public void setOnPostionClickListener(OnPositionClickListener onPositionClickListener) {
        this.onPositionClickListener = onPositionClickListener;
    }

    /**
     * The defaults are stored before submitList so the binds it triggers already see them.
     */
    public void setRoomUserList(List<GameStartReturn.PositionDataBean> list, String defaultName, String defaultImg) {
        this.defaultName = defaultName;
        this.defaultImg = defaultImg;
        submitList(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<PositionAdapterBinding> holder, int position, GameStartReturn.PositionDataBean item) {

        String insideIconUrl = item.getUser_img();
        String outsideIconUrl = item.getPrivilege_logo();
        String gradeIconUrl = item.getGrade_icon();

        // 旁观中的其他用户显示默认头像
        if (!TextUtils.isEmpty(item.getUser_is_watch()) && !TextUtils.isEmpty(item.getUser_id())) {
            // Both fields are checked non-empty first so the equals calls cannot hit null. Only a
            // watch flag of "1" on a user other than the session user swaps in the default image.
            if (item.getUser_is_watch().equals("1") && !item.getUser_id().equals(UserSession.getInstance().getUserId())) {
                insideIconUrl = defaultImg;
            }
        }

        // With a frame present, the avatar goes into the padded inner view inside the frame.
        // Without one, it goes into the unpadded view. In each branch exactly one inner view stays
        // visible.
        if (insideIconUrl != null && !insideIconUrl.isEmpty() && !insideIconUrl.equals("null")) {
            if (outsideIconUrl != null && !outsideIconUrl.isEmpty() && !outsideIconUrl.equals("null")) {
                Glide.with(holder.getBinding().tvPosition1.outsideIcon.getContext())
                        .load(outsideIconUrl)
                        .into(holder.getBinding().tvPosition1.outsideIcon);
                Glide.with(holder.getBinding().tvPosition1.insideIconWithPadding.getContext())
                        .load(insideIconUrl)
                        .into(holder.getBinding().tvPosition1.insideIconWithPadding);
                holder.getBinding().tvPosition1.outsideIcon.setVisibility(View.VISIBLE);
                holder.getBinding().tvPosition1.insideIconNoPadding.setVisibility(View.GONE);
                holder.getBinding().tvPosition1.insideIconWithPadding.setVisibility(View.VISIBLE);
            } else {
                Glide.with(holder.getBinding().tvPosition1.insideIconNoPadding.getContext())
                        .load(insideIconUrl)
                        .into(holder.getBinding().tvPosition1.insideIconNoPadding);
                holder.getBinding().tvPosition1.outsideIcon.setVisibility(View.GONE);
                holder.getBinding().tvPosition1.insideIconNoPadding.setVisibility(View.VISIBLE);
                holder.getBinding().tvPosition1.insideIconWithPadding.setVisibility(View.GONE);
            }
        } else {
            // When there is no usable avatar, including a null default image for a watcher, the
            // local default drawable is shown and no frame appears.
            ImageViewLoader.Companion.loadRes(holder.getBinding().tvPosition1.insideIconNoPadding, R.drawable.ic_position_default);
            holder.getBinding().tvPosition1.outsideIcon.setVisibility(View.GONE);
            holder.getBinding().tvPosition1.insideIconNoPadding.setVisibility(View.VISIBLE);
            holder.getBinding().tvPosition1.insideIconWithPadding.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the grade icon's space, so the layout does not shift
        // between rows.
        if (gradeIconUrl != null && !gradeIconUrl.isEmpty() && !gradeIconUrl.equals("null")) {
            holder.getBinding().tvPosition1.ivLvPrivilege.setVisibility(View.VISIBLE);
            ImageViewLoader.Companion.loadUrl(holder.getBinding().tvPosition1.ivLvPrivilege, gradeIconUrl);
        } else {
            holder.getBinding().tvPosition1.ivLvPrivilege.setVisibility(View.INVISIBLE);
        }
        holder.getBinding().tvPosition.setText(item.getMachine_number());
        // The colour is set on every bind so recycled cells all show white text.
        holder.getBinding().tvPosition.setTextColor(Color.parseColor("#ffffff"));
        // The listener field is read at tap time, so a listener set after binding still receives
        // the click.
        holder.itemView.setOnClickListener(v -> {
            if (onPositionClickListener != null) {
                onPositionClickListener.onPositionClick(item.getMachine_number(), item.getMachine_id(),item.getMachine_alias());
            }
        });
    }


    public interface OnPositionClickListener {
        void onPositionClick(String machine_number, String machine_id, String machine_alias);
    }
}
