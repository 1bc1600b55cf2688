/*
 * Holds the raw response string for the ALI channel, which PayEventHandler checks for an info
 * field before launching.
 */
package payment;

import event.MessageEvent;

/**
 * 支付宝支付结果.
 */
public class AliPayEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public String message;

    public AliPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }

}
