/*
 * Holds one welfare code string with a plain getter and setter.
 */
package com.example.http.bean;

public class MyCodeBean {
    private String welfareCode;

    public String getWelfareCode() {
        return welfareCode;
    }

    public void setWelfareCode(String welfareCode) {
        this.welfareCode = welfareCode;
    }
}
