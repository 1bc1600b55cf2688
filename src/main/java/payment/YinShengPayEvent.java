/*
 * Carries a JSON string parsed into YinShengPayBean; the code "200" launches a mini-program with
 * businessData.
 */
package payment;

import event.MessageEvent;

public class YinShengPayEvent implements MessageEvent {
    /**
     * 消息体.
     */
    public String message;

    public YinShengPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }
}
