/*
 * Binds at most three room users as stacked avatars. Each row first picks an avatar URL, swapping
 * in defaultImageUrl for other users who are watching. It then picks one of three avatar layouts,
 * depending on whether that URL and a privilege logo are usable, and finally shows or hides a
 * grade icon. setRoomUserList replaces the data and the default image and rebinds everything.
 * Until it runs, the constructor's list is shown with no default image set.
 */
package app.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;

import java.util.List;

public class LiveTitleAdapter extends RecyclerView.Adapter<LiveTitleAdapter.LiveTitleViewHolder> {

    public Context context;
    public List<GameStartReturn.RoomDataBean> roomUsers; // 数据列表
    public String roomId; // 房间id
    /**
     * Null until setRoomUserList runs; a watching user then has no usable URL and falls to the
     * built-in default drawable.
     */
    public String defaultImageUrl; // default默认图标

    // 构造器
    public LiveTitleAdapter(Context context, List<GameStartReturn.RoomDataBean> roomUsers) {
        this.context = context;
        this.roomUsers = roomUsers;
    }

    @Override
    public LiveTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        return new LiveTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_title_adapter, null));
    }

    @Override
    public void onBindViewHolder(LiveTitleViewHolder holder, int position) {
        // 绑定数据
        bindItem(holder, position);
    }

    public void bindItem(LiveTitleViewHolder holder, int position) {
        // Earlier items get higher elevation, so where they overlap item 0 (z 100) draws over item
        // 1 (z 99) and item 2 (z 98).
        holder.itemView.setZ(100 - position);


        GameStartReturn.RoomDataBean bean = roomUsers.get(position);
        String url = bean.getUser_img();
        // Both fields must be non-empty. A watch flag of "1" replaces the avatar only for users
        // other than the signed-in one, so the current user keeps their own image.
        if (!TextUtils.isEmpty(bean.getUser_is_watch()) && !TextUtils.isEmpty(bean.getUser_id())) {
            if (bean.getUser_is_watch().equals("1") && !bean.getUser_id().equals(UserSession.getInstance().getUserId())) {
                url = defaultImageUrl;
            }
        }


        // 加载头像
        if (url != null && !url.isEmpty() && !url.equals("null")) {
            // Reached only when url is non-null, non-empty and not the literal text "null"; the
            // same three checks decide whether the privilege logo counts.
            String iconUrl = bean.getPrivilege_logo();
            // With a logo, the logo fills the outer view and the avatar the padded inner view;
            // without one, the avatar fills the unpadded view.
            if (iconUrl != null && !iconUrl.isEmpty() && !iconUrl.equals("null")) {
                // 加载外部图标
                com.bumptech.glide.Glide.with(holder.getOutsideIcon(holder).getContext()).load(iconUrl).into(holder.getOutsideIcon(holder));
                // 加载内部头像
                com.bumptech.glide.Glide.with(holder.getInsideIconWithPadding(holder).getContext()).load(url).into(holder.getInsideIconWithPadding(holder));
                // 设置显示
                holder.getOutsideIcon(holder).setVisibility(View.VISIBLE);
                // Each branch sets all three avatar views, because a recycled holder may still
                // show the previous row's layout.
                holder.getInsideIconNoPadding(holder).setVisibility(View.GONE);
                holder.getInsideIconWithPadding(holder).setVisibility(View.VISIBLE);
            } else {
                // 加载内部头像
                com.bumptech.glide.Glide.with(holder.getInsideIconNoPadding(holder).getContext()).load(url).into(holder.getInsideIconNoPadding(holder));
                // 设置显示
                holder.getOutsideIcon(holder).setVisibility(View.GONE);
                holder.getInsideIconNoPadding(holder).setVisibility(View.VISIBLE);
                holder.getInsideIconWithPadding(holder).setVisibility(View.GONE);
            }
        } else {
            // 加载默认头像
            com.bumptech.glide.Glide.with(holder.getInsideIconNoPadding(holder).getContext()).load(R.drawable.ic_position_default).into(holder.getInsideIconNoPadding(holder));
            // 设置显示
            holder.getOutsideIcon(holder).setVisibility(View.GONE);
            // With no usable URL, the built-in default drawable goes into the unpadded view and
            // the other two views are hidden.
            holder.getInsideIconNoPadding(holder).setVisibility(View.VISIBLE);
            holder.getInsideIconWithPadding(holder).setVisibility(View.GONE);
        }


        // 加载等级图标
        String privilegeUrl = bean.getGrade_icon();
        // The grade icon is taken out of layout with GONE when its URL is missing, empty or
        // "null".
        if (privilegeUrl != null && !privilegeUrl.isEmpty() && !privilegeUrl.equals("null")) {
            holder.getGradeIcon(holder).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(holder.getGradeIcon(holder).getContext()).load(privilegeUrl).into(holder.getGradeIcon(holder));
        } else {
            holder.getGradeIcon(holder).setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 5 users give 3, 2 give 2 and a null list gives 0, so bindItem
        // never reads past index 2.
        return roomUsers == null ? 0 : roomUsers.size() > 3 ? 3 : roomUsers.size();
    }

    public static class LiveTitleViewHolder extends RecyclerView.ViewHolder {
        private ImageView outsideIcon; // 外部图标
        private ImageView insideIconWithPadding; // 内部图标带内边距
        private ImageView insideIconNoPadding; // 内部图标无内边距
        private ImageView gradeIcon; // 等级图标

        public LiveTitleViewHolder(View itemView) {
            super(itemView);
            outsideIcon = itemView.findViewById(R.id.outside_icon);
            insideIconWithPadding = itemView.findViewById(R.id.inside_icon_with_padding);
            insideIconNoPadding = itemView.findViewById(R.id.inside_icon_no_padding);
            gradeIcon = itemView.findViewById(R.id.iv_lv_privilege);
        }

        private static ImageView getInsideIconNoPadding(LiveTitleViewHolder holder) {
            return holder.insideIconNoPadding;
        }

        private static ImageView getInsideIconWithPadding(LiveTitleViewHolder holder) {
            return holder.insideIconWithPadding;
        }

        private static ImageView getGradeIcon(LiveTitleViewHolder holder) {
            return holder.gradeIcon;
        }

        private static ImageView getOutsideIcon(LiveTitleViewHolder holder) {
            return holder.outsideIcon;
        }
    }

    // 设置数据列表
    public void setRoomUserList(List<GameStartReturn.RoomDataBean> list, String room_uuid, String default_img) {
        this.roomUsers = list;
        this.roomId = room_uuid;
        this.defaultImageUrl = default_img;
        // All rows rebind, so a new defaultImageUrl also reaches watching users already on screen.
        notifyDataSetChanged(); // 通知数据发生变化，刷新列表
    }
}
