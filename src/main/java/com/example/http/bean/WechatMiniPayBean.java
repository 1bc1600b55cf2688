/*
 * Holds a payment response with a code, message, info, app id, a pre-pay token, and an id and path
 * for a mini-program. Only packet is writable, through setPacket.
 */
package com.example.http.bean;

public class WechatMiniPayBean {

    private String code;
    private String packet = "Sign=WXPay";
    private String appId;
    private String path;

    private String message;
    private String info;
    private String prePayTn;
    private String userName;

    public String getAppId() {
        return appId;
    }

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the userName field under this name.
     */
    public String getMiniProgramOrgId() {
        return userName;
    }

    /**
     * Backed by the field named path.
     */
    public String getMiniProgramPath() {
        return path;
    }

    public String getPacket() {
        return packet;
    }

    public String getPrePayTn() {
        return prePayTn;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }
}
