/*
 * Plain holder of string fields: user id, nickname, image, grade icon, product id, roomGeam, sign
 * and an update timestamp. Each field has a getter and setter, starts null, and is never validated
 * or converted.
 */
package com.bean;

/**
 * 开始游戏后反馈的消息
 */
public class StartGame {

    private String grade_icon;
    private String product_id;
    /**
     * roomGeam is kept under this spelling both in the field name and in its accessors.
     */
    private String roomGeam;
    /**
     * sign is stored and returned unchanged; nothing here computes or checks it.
     */
    private String sign;
    /**
     * 执行的时间戳
     */
    private String updateTime;
    /**
     * The user fields are stored separately and are not checked against each other.
     */
    private String user_id;
    private String user_img;
    private String user_nickname;

    public String getGrade_icon() {
        return grade_icon;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRoomGeam() {
        return roomGeam;
    }

    public String getSign() {
        return sign;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setGrade_icon(String grade_icon) {
        this.grade_icon = grade_icon;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRoomGeam(String roomGeam) {
        this.roomGeam = roomGeam;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
