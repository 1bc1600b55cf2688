/*
 * Holds a payment response like FuYouPayBean but without a pay URL. getPrePayTn URL-encodes the
 * raw params as UTF-8, and getResult returns them unchanged.
 */
package com.example.http.bean;

import java.net.URLEncoder;

public class YinShengPayBean {

    private String code;
    private String packet = "Sign=WXPay";
    private String appId;

    private String message;
    private String info;
    private String params;
    private String userName;
    private String miniProgramPath;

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

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getPacket() {
        return packet;
    }

    public String getPrePayTn() {
        try {
            // For example, params x=1 y become x%3D1+y, because a space encodes as a plus sign.
            return URLEncoder.encode(params, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any encoding failure, such as null params, yields an empty string instead of an
        // exception.
        return "";
    }

    public String getResult() {
        return params;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }
}
