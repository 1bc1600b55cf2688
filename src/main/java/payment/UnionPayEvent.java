/*
 * Holds the raw response string for the UNIONPAY channel, which PayEventHandler checks for an info
 * field first.
 */
package payment;

import event.MessageEvent;

/**
 * 银联支付结果
 */
public class UnionPayEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public String message;

    public UnionPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }

}
