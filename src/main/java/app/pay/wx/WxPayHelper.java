/*
 * Keeps one lazily made instance bound to the first context given. For each order it creates a
 * WeChat API object for the order's app id, checks that the app is installed, registers the id and
 * sends a PayReq built from the order.
 */
package app.pay.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayManager;
import app.pay.order.PayOrder;

/**
 * Hands a WeChat app-pay order to the WeChat app through the OpenSDK. Without the WeChat app the
 * payment fails at once.
 */
public class WxPayHelper {

    public static WxPayHelper instance;
    public Context context;

    public WxPayHelper(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their own context argument.
     */
    public static WxPayHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WxPayHelper.class) {
                if (instance == null) {
                    instance = new WxPayHelper(context);
                }
            }
        }
        return instance;
    }

    public void payWithOrder(PayOrder order, PayManager.PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, order.getAppId());
        if (!api.isWXAppInstalled()) {
            // The callback is optional; when it is absent, a missing WeChat app ends the call
            // silently, and nothing is sent in either case.
            if (callback != null) {
                callback.onPayError(1, "微信客户端未安装！");
            }
            return;
        }
        // Registers the order's app id with WeChat before the request is sent.
        api.registerApp(order.getAppId());
        PayReq req = new PayReq();
        req.appId = order.getAppId();
        req.partnerId = order.getPartnerId();
        req.prepayId = order.getPrepayId();
        req.nonceStr = order.getNonceStr();
        req.timeStamp = order.getTimeStamp();
        req.packageValue = order.getPackageValue();
        req.sign = order.getSign();
        // Only starts the payment; the callback is not called here on success, so the outcome is
        // not reported through it.
        api.sendReq(req);
    }
}
