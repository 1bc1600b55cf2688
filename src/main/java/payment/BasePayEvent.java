package payment;

import event.MessageEvent;

/**
 * 支付事件抽象.
 */
public abstract class BasePayEvent implements MessageEvent {
}
