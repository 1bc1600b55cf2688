/*
 * Plain holder of four string fields (coin count, cost, message and status) that performs no
 * parsing and sets no defaults, so each field is null until set.
 */
package com.bean;

public class PostGameReturnBean {

    /**
     * The coin count and cost are strings, so callers parse them before treating them as numbers.
     */
    private String cionCount;
    private String cost;
    private String message;
    private String status;

    public String getCionCount() {
        return cionCount;
    }

    public String getCost() {
        return cost;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCionCount(String cionCount) {
        this.cionCount = cionCount;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
