/*
 * Carries four String values (num, user_id, user_img, user_nickname) through plain getters and
 * setters with no checks, so each value stays null until it is set.
 */
package com.midalor.bean;

public class ZhuawawadarenBean {

    /**
     * Held as a String, so any numeric use needs the caller to parse it.
     */
    private String num;
    private String user_id;
    private String user_img;
    private String user_nickname;

    public String getNum() {
        return num;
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

    public void setNum(String num) {
        this.num = num;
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
