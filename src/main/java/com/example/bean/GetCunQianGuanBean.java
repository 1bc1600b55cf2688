/*
 * Holds one total as text and returns "0" in place of null.
 */
package com.example.bean;

public class GetCunQianGuanBean {
    private String this_week_total;
    public String getThis_week_total() {
        return this_week_total == null ? "0" : this_week_total;
    }
}
