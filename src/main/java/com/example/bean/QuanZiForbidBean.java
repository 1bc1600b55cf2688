/*
 * Holds a single shield_id string, returned as stored and null until set.
 */
package com.example.bean;

public class QuanZiForbidBean {
    private String shield_id;

    public String getShield_id() {
        return shield_id;
    }

    public void setShield_id(String shield_id) {
        this.shield_id = shield_id;
    }
}
