/*
 * Binds at most three room users as seat avatars. Each row first picks an avatar URL, swapping in
 * defaultImageUrl for other users who are watching. It then chooses an outer-frame layout or a
 * plain one, depending on whether a privilege logo is usable. The same privilege logo also drives
 * a separate privilege icon, which is hidden but keeps its space when absent. setRoomUserList
 * swaps in new data and a default image and rebinds every row.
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

public class RoomUserAdapter extends RecyclerView.Adapter<RoomUserAdapter.RoomUserViewHolder> {

    public Context context;
    public List<GameStartReturn.RoomDataBean> roomUsers; // 数据列表
    public String roomId; // 房间id
    /**
     * Null until setRoomUserList runs; a watching user then has no usable URL and gets the
     * built-in default drawable.
     */
    public String defaultImageUrl; // default默认图标

    // 构造器
    public RoomUserAdapter(Context context, List<GameStartReturn.RoomDataBean> roomUsers) {
        this.context = context;
        this.roomUsers = roomUsers;
    }

    @Override
    public RoomUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        return new RoomUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_adapter, null));
    }

    @Override
    public void onBindViewHolder(RoomUserViewHolder holder, int position) {
        // 绑定数据
        bindItem(holder, position);
    }

    public void bindItem(RoomUserViewHolder holder, int position) {
        GameStartReturn.RoomDataBean bean = roomUsers.get(position);
        String url = bean.getUser_img();
        // Both fields must be non-empty. A watch flag of "1" swaps the avatar only for users other
        // than the signed-in one, so the current user keeps their own image.
        if (!TextUtils.isEmpty(bean.getUser_is_watch()) && !TextUtils.isEmpty(bean.getUser_id())) {
            if (bean.getUser_is_watch().equals("1") && !bean.getUser_id().equals(UserSession.getInstance().getUserId())) {
                url = defaultImageUrl;
            }
        }


        // 加载头像
        if (url != null && !url.isEmpty() && !url.equals("null")) {
            // Reached only when url is non-null, non-empty and not the literal text "null"; the
            // privilege logo is checked the same way.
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


        // 加载特权图标
        String privilegeUrl = bean.getPrivilege_logo();
        // The same logo checked for the avatar frame also feeds this icon. INVISIBLE hides it but
        // keeps its space, so the row's layout does not shift for users without one.
        if (privilegeUrl != null && !privilegeUrl.isEmpty() && !privilegeUrl.equals("null")) {
            holder.getPrivilegeIcon(holder).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(holder.getPrivilegeIcon(holder).getContext()).load(privilegeUrl).into(holder.getPrivilegeIcon(holder));
        } else {
            holder.getPrivilegeIcon(holder).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 5 users give 3, 1 gives 1 and a null list gives 0, so bindItem
        // never reads past index 2.
        return roomUsers == null ? 0 : roomUsers.size() > 3 ? 3 : roomUsers.size();
    }

    public static class RoomUserViewHolder extends RecyclerView.ViewHolder {
        private ImageView outsideIcon; // 外部图标
        private ImageView insideIconWithPadding; // 内部图标带内边距
        private ImageView insideIconNoPadding; // 内部图标无内边距
        private ImageView privilegeIcon; // 特权图标

        public RoomUserViewHolder(View itemView) {
            super(itemView);
            outsideIcon = itemView.findViewById(R.id.outside_icon);
            insideIconWithPadding = itemView.findViewById(R.id.inside_icon_with_padding);
            insideIconNoPadding = itemView.findViewById(R.id.inside_icon_no_padding);
            privilegeIcon = itemView.findViewById(R.id.iv_lv_privilege);
        }

        private static ImageView getInsideIconNoPadding(RoomUserViewHolder holder) {
            return holder.insideIconNoPadding;
        }

        private static ImageView getInsideIconWithPadding(RoomUserViewHolder holder) {
            return holder.insideIconWithPadding;
        }

        private static ImageView getPrivilegeIcon(RoomUserViewHolder holder) {
            return holder.privilegeIcon;
        }

        private static ImageView getOutsideIcon(RoomUserViewHolder holder) {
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
