/*
 * Holds a payment response: code, message, info, app id, a raw params string, a pay URL, and an id
 * and path for a mini-program launch. getPrePayTn returns params URL-encoded as UTF-8, while
 * getResult returns them raw.
 */
package com.example.http.bean;

import android.util.Log;

import java.net.URLEncoder;

public class FuYouPayBean {

    private String code;
    /**
     * Preset literal that is kept unless setPacket replaces it; packet is the only field with a
     * setter.
     */
    private String packet = "Sign=WXPay";
    private String appId;

    private String message;
    private String info;
    private String params;
    private String payUrl;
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

    public String getPayUrl() {
        // Logs the URL at debug level every time it is read.
        Log.d("payUrlAAA=", payUrl);
        return payUrl;
    }

    public String getPrePayTn() {
        try {
            // For example, params a=1&b=2 encode to a%3D1%26b%3D2.
            return URLEncoder.encode(params, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws, for example when params is null, so the caller gets
        // an empty string instead of an exception.
        return "";
    }

    public String getResult() {
        return params;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }
}
