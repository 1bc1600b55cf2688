/*
 * Stores an int flag and a description string; getInfo and setInfo read and write the desc field.
 */
package com.example.bean;

public class ZhiKanKongXianBean {

    private int enable;
    private String desc;

    public String getInfo() {
        // A null desc becomes an empty string.
        return desc == null ? "" : desc;
    }

    public int isEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setInfo(String desc) {
        this.desc = desc;
    }
}
