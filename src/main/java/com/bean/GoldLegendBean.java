/*
 * Serializable result holder whose counts, cost and ticket values are kept as strings. Callers
 * must parse those strings before doing arithmetic. resultCode starts at 0 and is compared with
 * ERROR_CODE (-10) to detect failure.
 */
package com.bean;

import java.io.Serializable;

public class GoldLegendBean implements Serializable {

    /**
     * cionCount, cost and ticketCount are strings, so a missing value is null rather than 0.
     */
    private String cionCount;
    private String cost;
    private String info;
    private String message;
    /**
     * orderType defaults to 0 until set.
     */
    private int orderType;
    /**
     * 执行结果，-10为失败
     */
    private int resultCode = 0;
    private String status;
    private String ticketCount;
    /**
     * A fresh bean has resultCode 0, so it does not read as failed until setResultCode(ERROR_CODE)
     * is called.
     */
    public static final int ERROR_CODE = -10;

    public String getCionCount() {
        return cionCount;
    }

    public String getCost() {
        return cost;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public void setCionCount(String cionCount) {
        this.cionCount = cionCount;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }
}
