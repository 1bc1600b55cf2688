/*
 * Binds a list of seat entries into head cells that show an avatar, a frame and status overlays.
 * onBindViewHolder loads both images, picks a PlayerHeadState from the entry's user id, zt value
 * and chartered flag, and hands it to setState. setState first hides every overlay and then shows
 * only the views for that state. The isMyGame flag, read inside setState, hides the idle and queue
 * overlays. Both setters rebind every item so each cell picks up the new value.
 */
package com.midalor.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.midalor.live.qisheng.databinding.PlayerHeadsAdapterBinding;

import java.util.List;
import java.util.Locale;

/**
 *      player head  adapter
 * */

public class PlayerHeadPosAdapter extends BaseBindingAdapter<GameStartReturn.PositionDataBean, PlayerHeadsAdapterBinding> {

    /**
     * Index stored by setPosition and returned by getPosition; changing it rebinds all items.
     */
    private int position = 0;
    /**
     * Read during setState: when true, Idle and Queue seats show no background or idle icon.
     */
    private boolean isMyGame = false;
    public PlayerHeadPosAdapter(List<GameStartReturn.PositionDataBean> list) {
        super(list);
    }

    /**
     * With show true, the background and position label appear and exactly one of iconDbKxz or
     * iconDbSj is visible, chosen by isIdle. With show false, all four views are GONE.
     */
    private void showItemBg(VBViewHolder<PlayerHeadsAdapterBinding> holder, boolean isIdle, boolean show, int index) {
        if (show) {
            holder.getBinding().iconDbBg.setVisibility(View.VISIBLE);
            holder.getBinding().iconDbKxz.setVisibility(isIdle ? View.VISIBLE : View.GONE);
            holder.getBinding().iconDbSj.setVisibility(!isIdle ? View.VISIBLE : View.GONE);
            holder.getBinding().tvPosition.setVisibility(View.VISIBLE);
            return;
        }
        holder.getBinding().iconDbBg.setVisibility(View.GONE);
        holder.getBinding().iconDbKxz.setVisibility(View.GONE);
        holder.getBinding().iconDbSj.setVisibility(View.GONE);
        holder.getBinding().tvPosition.setVisibility(View.GONE);
    }

    /**
     * A full notifyDataSetChanged is used because the stored value can affect any cell, not a
     * single item.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Rebinds every item so open seats re-run setState with the new flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void isMyGame(boolean isMyGame) {
        this.isMyGame = isMyGame;
        notifyDataSetChanged();
    }


    /**
     * Only the list is submitted; the two string arguments are not stored.
     */
    public void setRoomUserList(List<GameStartReturn.PositionDataBean> list, String no_user, String no_avatar) {
        submitList(list);
    }


    /**
     * Every overlay is set to GONE first because recycled cells keep the visibility of their last
     * bind. The switch then turns on only the views its state needs. For example, OutBill shows
     * the avatar without its border, while InGame shows both.
     */
    public void setState(PlayerHeadsAdapterBinding holder,PlayerHeadState state) {
        holder.avatar.setVisibility(View.GONE);
        holder.avatarBorder.setVisibility(View.GONE);
        holder.iconDbBg.setVisibility(View.GONE);
        holder.iconDbKxz.setVisibility(View.GONE);
        holder.iconDbSj.setVisibility(View.GONE);
        holder.tvPosition.setVisibility(View.GONE);
        holder.charteredAirplaneStatus.setVisibility(View.GONE);
        switch (state) {
            case Lock:
                holder.iconDbBg.setVisibility(View.VISIBLE);
                holder.iconDbSj.setVisibility(View.VISIBLE);

                break;
            case charteredAirplane:
                holder.charteredAirplaneStatus.setVisibility(View.VISIBLE);
                holder.tvPosition.setVisibility(View.GONE);
                holder.tvPosition.setText("包机中");
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatarBorder.setVisibility(View.VISIBLE);
                break;
            // Idle and Queue look the same here; they differ only in which branch of
            // onBindViewHolder selects them.
            case Idle:
                if (!isMyGame) {
                    holder.iconDbBg.setVisibility(View.VISIBLE);
                    holder.iconDbKxz.setVisibility(View.VISIBLE);
                }
                break;
            case OutBill:
                holder.avatar.setVisibility(View.VISIBLE);
                break;
            case InGame:
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatarBorder.setVisibility(View.VISIBLE);
                break;
            case Queue:
                if (!isMyGame) {
                    holder.iconDbBg.setVisibility(View.VISIBLE);
                    holder.iconDbKxz.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Entries that are null leave the recycled cell exactly as it was last bound.
     */
    @Override
    public void onBindViewHolder(VBViewHolder<PlayerHeadsAdapterBinding> holder, int position, GameStartReturn.PositionDataBean item) {
        if (item != null) {
            String iconUrl = null;
            String photoFrameUrl = null;
            String user_id = null;

            photoFrameUrl = item.getPrivilege_logo();
            iconUrl = item.getUser_img();
            user_id = item.getUser_id();
            holder.getBinding().changwanview.bind(user_id, item.getIs_in_baoji());

            // Images load for every entry, even empty seats; setState then decides whether the
            // avatar views are visible.
            Glide.with(holder.getBinding().avatar.getContext())
                    .load(iconUrl)
                    .into(holder.getBinding().avatar);
            Glide.with((holder.getBinding().avatarBorder.getContext()))
                    .load(photoFrameUrl)
                    .into(holder.getBinding().avatarBorder);


            // Resets the label on each bind so a recycled cell does not keep text from a chartered
            // seat.
            holder.getBinding().tvPosition.setText("点击坐下");

            // A null or empty user id means the seat is unoccupied. A zt of "1" marks it Queue,
            // and any other value marks it Idle.
            if ("".equals(user_id) || user_id ==null) {
                if ("1".equals(item.getZt())) {
                    setState(holder.getBinding(), PlayerHeadState.Queue);
                } else {
                    setState(holder.getBinding(), PlayerHeadState.Idle);
                }
            }else if ("-1".equals(user_id)) {
                setState(holder.getBinding(), PlayerHeadState.OutBill);
            } else  if (item.getIs_in_baoji()){
                setState(holder.getBinding(), PlayerHeadState.charteredAirplane);
                String baoji_cutdown_time = "";
                baoji_cutdown_time = item.getBaoji_cutdown_time();
                // The countdown arrives as whole seconds in a string and is scaled to
                // milliseconds. For example, "3725" becomes 3,725,000 ms.
                if (!"".equals(baoji_cutdown_time)){
                    //  毫秒数
                    long remainingTime = Long.parseLong(baoji_cutdown_time) * 1000;

                    // When the time is zero or below, the countdown text is left as it was.
                    if (remainingTime > 0) {
                        // 将毫秒转换为时分秒
                        long hours = remainingTime / (1000 * 60 * 60);
                        long minutes = (remainingTime % (1000 * 60 * 60)) / (1000 * 60);
                        long seconds = (remainingTime % (1000 * 60)) / 1000;

                        // 格式化为 hh：mm：ss
                        String timeString = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);

                        // 如果小时为零则格式化为 mm：ss
                        if (hours == 0) {
                            // When there are no whole hours, only minutes and seconds show. For
                            // example, 125 s formats as "02:05".
                            timeString = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                        }
                        holder.getBinding().tvPosition.setText("包机中");
                        holder.getBinding().charteredAirplaneTime.setText(timeString);
                    }
                }
            }else {
                setState(holder.getBinding(), PlayerHeadState.InGame);
            }
        }
    }

    /**
     * Scans the items in order and returns the index of the first one whose user id matches. It
     * returns -1 for a null or empty id, or when nothing matches.
     */
    public int findPositionByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return -1;
        for (int i = 0; i < getItemCount(); i++) {
            GameStartReturn.PositionDataBean bean = getItem(i);
            if (bean != null && TextUtils.equals(userId, bean.getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Display states for a head cell; setState maps each one to its set of visible overlays.
     */
    public enum PlayerHeadState {
        Lock,
        Idle,
        OutBill,
        charteredAirplane,
        InGame,
        Queue;

        /**
         * Builds a new array in declaration order on each call, so a caller may change it without
         * affecting others.
         */
        public static PlayerHeadState[] getStates() {
            return new PlayerHeadState[]{
                    Lock, Idle, OutBill, charteredAirplane, InGame, Queue
            };
        }
    }

}
