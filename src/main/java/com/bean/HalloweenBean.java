/*
 * Serializable result holder with numeric fields. It starts with cionCount -1 to mean unknown and
 * resultCode 0. Callers compare resultCode with ERROR_CODE (-10) to detect failure.
 */
package com.bean;

import java.io.Serializable;

public class HalloweenBean implements Serializable {

    /**
     * A fresh bean does not match this value, because resultCode starts at 0.
     */
    public static final int ERROR_CODE = -10;
    /**
     * 币数 -1为未知
     */
    private int cionCount = -1;
    /**
     * 扣除币数
     */
    private long cost;
    private String info;
    /**
     * message is an int here, not text, so it carries a code rather than a readable message.
     */
    private int message;
    /**
     * 执行结果，-10为失败
     */
    private int resultCode = 0;
    /**
     * status defaults to 0 until set.
     */
    private int status;

    public int getCionCount() {
        return cionCount;
    }

    public long getCost() {
        return cost;
    }

    public String getInfo() {
        return info;
    }

    public int getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getStatus() {
        return status;
    }

    public void setCionCount(int cionCount) {
        this.cionCount = cionCount;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
