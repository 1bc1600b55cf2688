/*
 * Carries a JSON string that PayEventHandler parses into WechatMiniPayBean and always turns into a
 * mini-program launch.
 */
package payment;

import event.MessageEvent;

public class WechatMiniPayEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public String message;

    public WechatMiniPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }
}
