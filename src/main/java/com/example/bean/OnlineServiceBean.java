/*
 * Holds customer-service contact details. getKjlink, getQwlink and getQyAppid turn null into an
 * empty string so callers can test with isEmpty. The other getters return fields as stored, so
 * img, service_msg, wxcode and time can be null.
 */
package com.example.bean;

public class OnlineServiceBean {
    private String onLineLink;// 在线客服链接
    private String img; // 在线客服人员头像
    private String service_msg; // 审服消息
    private String wxcode;//微信号
    private String qwlink;//企微链接
    private String time;//在线时间
    /**
     * Kept as an int, so an unset value reads 0.
     */
    private int customerRedirectMode;//渠道切换
    private String qyAppId;

    public int getCustomerRedirectMode() {
        return customerRedirectMode;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns onLineLink, the field behind this accessor name, or "" when that field is null.
     */
    public String getKjlink() {
        return onLineLink == null ? "" : onLineLink;
    }

    public String getQwlink() {
        return qwlink == null ? "" : qwlink;
    }

    public String getQyAppid() {
        return qyAppId == null ? "" : qyAppId;
    }

    public String getServiceMsg() {
        return service_msg;
    }

    public String getTime() {
        return time;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setCustomerRedirectMode(int customerRedirectMode) {
        this.customerRedirectMode = customerRedirectMode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setQwlink(String qwlink) {
        this.qwlink = qwlink;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }
}
