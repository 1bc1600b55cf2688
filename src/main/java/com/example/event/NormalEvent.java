/*
 * Carries a status code with an optional int id and an optional string id to a MessageEvent
 * consumer. Constructors set status plus any combination of id and idStr, and the unset ones stay
 * 0 or null. All three fields stay writable through setters.
 */
package com.example.event;

import event.MessageEvent;

public class NormalEvent implements MessageEvent {

    // 消息标志
    private int status;

    // 标志位（和消息标志区分开转递参数）
    private int id;

    // 标志位2（和消息标志区分开转递参数）
    private String idStr;

    public NormalEvent(int status) {
        this.status = status;
    }

    public NormalEvent(int status, int id) {
        this.status = status;
        this.id = id;
    }

    public NormalEvent(int status, String idStr) {
        this.status = status;
        this.idStr = idStr;
    }

    /**
     * This is the only constructor that sets both id forms at once.
     */
    public NormalEvent(int status, int id, String idStr) {
        this.status = status;
        this.id = id;
        this.idStr = idStr;
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        return idStr;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
