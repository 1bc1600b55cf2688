/*
 * Carries a raw string that PayEventHandler passes unchanged to PayChannelLauncher for the WECHAT
 * channel.
 */
package payment;

import event.MessageEvent;

/**
 * 微信支付结果.
 */
public class WechatPayEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public String message;

    public WechatPayEvent(String tag) {
        this.message = tag;
    }

    public String getMessage() {
        return message;
    }

}
