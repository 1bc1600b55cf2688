/*
 * Wraps an ordered list of AboutListBean entries and derives queue facts from it. These facts are
 * the entry count, the first entry, whether the next action is reserve or start, and how many
 * reservations stand ahead of a given user. Each query method treats a null list the same as an
 * empty one. AboutListBean's isAbout and isGame test their flag strings against "y".
 */
package com.bean;

import app.game.command.ReservationAction;

import android.content.Context;

import com.midalor.live.qisheng.R;

import java.util.List;

/**
 * 房间用户链表
 */
public class RoomUser {

    /**
     * List order matters, because index 0 is treated as the head of the queue by getRoomOneUser,
     * getGameType and getReserveCount.
     */
    private List<AboutListBean> aboutList;


    public List<AboutListBean> getAboutList() {
        return aboutList;
    }

    /**
     * 获取当前等待人数
     *
     * @return 0 - size
     */
    public int getRoomCount() {
        // Returns 0 for a null list.
        return aboutList != null ? aboutList.size() : 0;
    }

    /**
     * 第一名用户在游戏中时返回预约，否则返回开始
     */
    public ReservationAction getGameType() {
        AboutListBean first = getRoomOneUser();
        // Returns RESERVE only when a first entry exists and its user_game is "y". An empty list
        // or a head entry not in game gives START.
        return first != null && first.isGame() ? ReservationAction.RESERVE : ReservationAction.START;
    }

    /**
     * 获取预约数量
     * 如果第一名是自己那么预约次数一直是0 查预约队列条数
     * 如果是第一名他人就是预约过的
     *
     * @return 排在自己前面的预约人数
     */
    public int getReserveCount(String selfUserId) {
        // Counts reserved entries that come before selfUserId. For example, with [A reserved, B
        // not reserved, C reserved, self], the result is 2. If self is absent, every reserved
        // entry is counted.
        int count = 0;
        int userSize = 0;
        if (aboutList != null && aboutList.size() > 0) {
            userSize = aboutList.size();
            for (int i = 0; i < userSize; i++) {
                AboutListBean bean = aboutList.get(i);
                // Every entry reached must have a non-null user_id, or equals throws
                // NullPointerException; a null selfUserId simply never matches.
                if (bean.getUser_id().equals(selfUserId)) {
                    // Stopping at self means entries queued behind this user never add to the
                    // count.
                    break;
                } else if (bean.isAbout()) {
                    count++;
                }
            }
            return count;
        }
        // A null or empty list returns 0.
        return 0;
    }

    public String getRoomCount(Context context) {
        // A null list shows as "0", otherwise the size is converted to text.
        String count = aboutList != null ? "" + aboutList.size() : "0";
        // The size string is inserted into the str_room_count resource through String.format, so
        // the resource text decides the final wording.
        return String.format(context.getString(R.string.str_room_count), count);
    }

    /**
     * 获取等待列表第一名用户
     *
     * @return bean
     */
    public AboutListBean getRoomOneUser() {
        // Returns null when the list is null or empty; callers such as getGameType check for that
        // before using the result.
        if (aboutList != null && aboutList.size() > 0) {
            return aboutList.get(0);
        }
        return null;
    }

    public void setAboutList(List<AboutListBean> aboutList) {
        this.aboutList = aboutList;
    }

    public static class AboutListBean {
        /**
         * comeTime is a timestamp in a long and defaults to 0 until set.
         */
        private long comeTime;//进入时间的时间戳
        /**
         * 当前的排列位置
         */
        private int index;
        private String is_about;
        private String user_game;
        private String user_id;
        private String user_img;
        private String user_nickname;

        public long getComeTime() {
            return comeTime;
        }

        public int getIndex() {
            return index;
        }

        public String getIs_about() {
            return is_about;
        }

        /**
         * 点击立即开始后的状态
         *
         * @return y-游戏中
         */
        public String getUser_game() {
            return user_game;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public boolean isAbout() {
            // is_about must be non-null, or equals throws; only the exact lowercase "y" counts as
            // true.
            return is_about.equals("y") ? true : false;
        }

        public boolean isGame() {
            // user_game must be non-null, or equals throws; only the exact lowercase "y" counts as
            // true.
            return user_game.equals("y") ? true : false;
        }

        public void setComeTime(long comeTime) {
            this.comeTime = comeTime;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIs_about(String is_about) {
            this.is_about = is_about;
        }

        public void setUser_game(String user_game) {
            this.user_game = user_game;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

}
