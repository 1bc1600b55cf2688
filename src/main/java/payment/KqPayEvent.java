/*
 * Carries a JSON string that PayEventHandler parses into KqPayBean to decide on a mini-program
 * launch.
 */
package payment;

import event.MessageEvent;

public class KqPayEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public String message;

    public KqPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }
}
