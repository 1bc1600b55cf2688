/*
 * Holds one string flag; the getter and setter named qsn_lock read and write the field qsn_open.
 */
package com.example.bean;

public class TeenagerModeBean {
    /**
     * 是否上锁
     */
    private String qsn_open;

    /**
     * 是否上锁
     */
    public String getQsn_lock() {
        return qsn_open;
    }
    /**
     * 是否上锁
     */
    public void setQsn_lock(String qsn_open) {
        this.qsn_open = qsn_open;
    }
}
