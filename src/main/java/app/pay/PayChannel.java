/*
 * The three payment channels, one constant each.
 */
package app.pay;

public enum PayChannel {
    WECHAT,
    ALI,
    UNIONPAY,
}
