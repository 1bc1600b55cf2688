/*
 * Holds a payment response with a code, message, info, app id, a pre-pay token, and an id and path
 * for a mini-program. Each value is returned exactly as stored.
 */
package com.example.http.bean;

public class YbPayBean {

    private String code;
    /**
     * Preset literal that is kept unless setPacket replaces it; no other field has a setter.
     */
    private String packet = "Sign=WXPay";
    private String appId;
    private String miniProgramOrgId;
    private String miniProgramPath;

    private String message;
    private String info;
    private String prePayTn;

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
     * Unlike the similar pay beans, this getter is backed by a field of the same name.
     */
    public String getMiniProgramOrgId() {
        return miniProgramOrgId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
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
