/*
 * Holds an int authType, which this class only exposes for reading, and a settable text string.
 */
package com.example.bean;

public class RealNameBean {
    private int authType;
    private String text;

    public int getAuthType() {
        return authType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
