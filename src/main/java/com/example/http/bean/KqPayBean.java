package com.example.http.bean;

/**
 * Reply of kqPay / hftxPay, read without the JsonResult envelope: no code means the order is
 * made and the mini program (miniGId, fullPage) is opened; otherwise info tells why.
 */
public class KqPayBean {
    private String code;
    private String info;
    private String miniGId;
    private String fullPage;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getMiniGId() {
        return miniGId;
    }

    public String getFullPage() {
        return fullPage;
    }
}
