/*
 * Carries a JSON string parsed into YbPayBean; the code "00000" leads to a mini-program launch.
 */
package payment;

import event.MessageEvent;

public class YbPayEvent implements MessageEvent {
    /**
     * 消息体.
     */
    public String message;

    public YbPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }
}
