/*
 * Event holding an integer code, set once at construction and read through getCode.
 */
package payment;

import event.MessageEvent;

/**
 * Pay界面的事件.
 */
public class PayCodeEvent implements MessageEvent{

    /**
     * 代码.
     */
    public int code;

    public PayCodeEvent(int tag) {
        this.code = tag;
    }

    public int getCode() {
        return code;
    }

}
