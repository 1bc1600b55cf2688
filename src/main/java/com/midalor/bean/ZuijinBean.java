/*
 * Carries five String values for one entry (user image, gxsj, nickname, user id and order id)
 * through plain getters and setters. Nothing is validated, and each field stays null until it is
 * set.
 */
package com.midalor.bean;

public class ZuijinBean {

    private String user_img;
    /**
     * Stored as raw text; no format is checked or parsed here, so readers must handle any shape,
     * including null.
     */
    private String gxsj;
    private String user_nickname;
    private String user_id;
    private String order_id;

    public String getUser_img() {
        return user_img;
    }

    public String getGxsj() {
        return gxsj;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setGxsj(String gxsj) {
        this.gxsj = gxsj;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
