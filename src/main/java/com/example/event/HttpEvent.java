/*
 * Carries a status code plus at most one optional payload (an int tag, a boolean tag, or a list of
 * mail details) to whichever MessageEvent consumer receives it. Each constructor sets status and
 * one payload at most, and the others keep Java defaults of 0, false or null. Status, tag and bTag
 * can be changed after construction through setters; the mail list cannot.
 */
package com.example.event;

import com.sybelix.bean.IndexBean;

import java.util.List;

import event.MessageEvent;

public class HttpEvent implements MessageEvent {

    // 消息标志
    private int status;

    // 标志位（和消息标志区分开转递参数）
    private int tag;

    /**
     * Unlike the other fields, this one is package-private; it stays null unless the list
     * constructor was used.
     */
    List<IndexBean.EmailDetailData> mMailInfoList;

    // 标志位2（和消息标志区分开转递参数）
    private boolean bTag;

    public HttpEvent(int status) {
        this.status = status;
    }

    public HttpEvent(int status, List<IndexBean.EmailDetailData> mMailInfoList) {
        this.status = status;
        this.mMailInfoList = mMailInfoList;
    }

    public HttpEvent(int status, int tag) {
        this.status = status;
        this.tag = tag;
    }

    public HttpEvent(int status, boolean bTag) {
        this.status = status;
        this.bTag = bTag;
    }

    public int getStatus() {
        return status;
    }

    public int getTag() {
        return tag;
    }

    public List<IndexBean.EmailDetailData> getmMailInfoList() {
        return mMailInfoList;
    }

    public boolean isBTag() {
        return bTag;
    }

    public void setBTag(boolean bTag) {
        this.bTag = bTag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
