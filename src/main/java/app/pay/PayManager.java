/*
 * Validates payment input and hands each request to one helper: an order token goes to
 * GameOrderCallback, a UnionPay transaction number to UnionPayHelper, and a WeChat order to
 * WxPayHelper. Bad input is reported through PayCallback.onPayError, with code 7 for a null token
 * and code 2 for a WeChat order with missing fields. A single instance is created lazily with
 * double-checked locking and keeps the context from the first call. Results of a payment reach the
 * caller through the same PayCallback.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.pay.game.GameOrderCallback;
import app.pay.order.PayOrder;
import app.pay.wx.WxPayHelper;
import pay.UnionPayHelper;

public class PayManager {

    public static PayManager instance;
    public Context context;

    public PayManager(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their context argument and return the instance built with the first one.
     */
    public static PayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager(context);
                }
            }
        }
        return instance;
    }

    public void payWithToken(String orderToken, PayCallback callback) {
        if (orderToken == null) {
            if (callback != null) {
                callback.onPayError(7, "参数异常");
            }
            return;
        }
        // With a null callback the request is not dispatched at all, since no outcome could be
        // reported.
        if (callback != null) {
            GameOrderCallback.getInstance(context).payWithToken(orderToken, callback);
        }
    }

    /**
     * 调用银联支付
     *
     * @param orderToken 订单信息
     * @param callback   支付回调接口
     */
    public void payWithInfo(String orderToken, final PayCallback callback) {

        if (orderToken == null) {
            if (callback != null) {
                callback.onPayError(7, "参数异常");
            }
            return;
        }

        // As with the token path, a null callback means the UnionPay helper is never called.
        if (callback != null) {
            UnionPayHelper.getInstance(context).payWithTn(orderToken, callback);
        }
    }

    /**
     * 调用微信支付
     *
     * @param order    订单信息
     * @param callback 支付回调接口
     */
    public void payWithOrder(PayOrder order, final PayCallback callback) {

        // The order must be non-null; every field is read before any check runs.
        String appId = order.getAppId();
        String partnerId = order.getPartnerId();
        String prepayId = order.getPrepayId();
        String nonceStr = order.getNonceStr();
        String timeStamp = order.getTimeStamp();
        String sign = order.getSign();

        Log.i("JPay", "appid=" + appId);
        Log.i("JPay", "partnerId=" + partnerId);
        Log.i("JPay", "prepayId=" + prepayId);
        Log.i("JPay", "nonceStr=" + nonceStr);
        Log.i("JPay", "timeStamp=" + timeStamp);
        Log.i("JPay", "sign=" + sign);

        // The prepay id is checked first so that its absence gets its own error message, separate
        // from the general parameter error.
        if (TextUtils.isEmpty(prepayId)) {
            if (callback != null) {
                callback.onPayError(2, "预付订单不能为空！");
            }
            return;
        }

        // check parameters.
        if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(partnerId)
                || TextUtils.isEmpty(nonceStr)
                || TextUtils.isEmpty(sign)
                || TextUtils.isEmpty(timeStamp)) {
            if (callback != null) {
                callback.onPayError(2, "参数错误");
            }
            return;
        }

        // Unlike the other two paths, this one dispatches even when the callback is null.
        WxPayHelper.getInstance(context).payWithOrder(order, callback);
    }

    /**
     * A payment ends in success, cancellation, or an error carrying a numeric code and a message.
     */
    public interface PayCallback {

        void onPaySuccess();

        void onPayCancel();

        void onPayError(int errorCode, String msg);
    }
}
