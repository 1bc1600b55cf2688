/*
 * Holds a sign-in status string, a day count and a list of reward entries, each with plain getters
 * and setters.
 */
package com.example.bean;

import java.util.List;

public class SignInBean {
    /**
     * Kept as a String, so the caller decides which value means signed in; nothing here converts
     * it.
     */
    private String is_signin;//是否已经签到
    private int user_days;//用户签到天数
    /**
     * Null until setSignin is called; the getter returns the same list object.
     */
    private List<SignInData> signin;

    /**
     * All three fields stay strings, including the count and the time, so callers must parse them
     * before use.
     */
    public static class SignInData {//签到列表
        private String reward_id;//1页游币 2游戏币
        private String reward_num;//获得数量
        private String reward_time;//领取时间

        public void setReward_id(String reward_id) {
            this.reward_id = reward_id;
        }

        public void setReward_num(String reward_num) {
            this.reward_num = reward_num;
        }

        public void setReward_time(String reward_time) {
            this.reward_time = reward_time;
        }

        public String getReward_id() {
            return reward_id;
        }

        public String getReward_num() {
            return reward_num;
        }

        public String getReward_time() {
            return reward_time;
        }
    }

    public void setUser_days(int user_days) {
        this.user_days = user_days;
    }

    public void setIs_signin(String is_signin) {
        this.is_signin = is_signin;
    }

    public void setSignin(List<SignInData> signin) {
        this.signin = signin;
    }

    public int getUser_days() {
        return user_days;
    }

    public String getIs_signin() {
        return is_signin;
    }

    public List<SignInData> getSignin() {
        return signin;
    }
}
