/*
 * Carries a doll-machine operation reply as text fields plus two ints: resultCode, which starts at
 * 0 and has ERROR_CODE (-10) declared beside it, and operationType, which starts at -1. No getter
 * here supplies a default, so unset text fields read as null.
 */
package com.bean;

import java.io.Serializable;

public class DollMachineBean implements Serializable {

    public static final int ERROR_CODE=-10;

    //请求状态
    private int resultCode=0;

    private String status;
    private String info;
    private String message;
    private String cost;
    private String cionCount;

    /**
     * Stays -1 until setOperationType is called, which tells an unset object apart from one
     * explicitly set to 0.
     */
    private int operationType=-1;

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

    public int getOperationType() {
        return operationType;
    }

    public int getResultCode() {
        return resultCode;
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

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
