/*
 * Receives payment events from EventBus on the main thread and picks the handling by the event's
 * class. The Yb, YinSheng and Kq handlers parse the event's JSON string into a bean. When the
 * bean's code marks success, they build a mini-program launch request through the WeChat OpenSDK
 * with the stored context; otherwise they toast the server text. The WechatMiniPay handler
 * launches without checking a code. The Wechat, Ali and Union handlers pass the raw string to
 * PayChannelLauncher for the matching channel; Ali and Union first show a non-empty "info" field
 * in its place.
 */
package payment;

import android.content.Context;
import android.util.Log;

import com.common.utils.ToastUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.example.http.bean.KqPayBean;
import com.example.http.bean.WechatMiniPayBean;
import com.example.http.bean.YbPayBean;
import com.example.http.bean.YinShengPayBean;
import com.gz.common.ui.utils.AppGlobals;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay.PayChannel;
import checkout.PayChannelLauncher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 事件处理.
 */
public class PayEventHandler {

    /**
     * 上下文.
     */
    public final Context context;

    public PayEventHandler(Context context) {
        this.context = context;
    }

    /**
     * MAIN runs the handler on the UI thread, so the toasts and SDK calls here happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(YbPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);
        YbPayBean bean = GsonUtils.fromJsonClass(event.getMessage(), YbPayBean.class);
        // Only the exact string "00000" counts as success; a missing code also falls to the else
        // branch.
        if (bean.getCode() != null && bean.getCode().equals("00000")) {
            // id为初始化微信api的app id
            String appId = AppGlobals.getUserToken();
            // 通过WXAPIFactory工厂获取IWXApI的示例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getMiniProgramOrgId(); // 填小程序原始id
            req.path = bean.getPrePayTn();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0;// 正式版
            api.sendReq(req);
        } else {
            // With a code present, message and info are each toasted when set, so two toasts can
            // appear; with no code, nothing is shown.
            if (bean.getCode() != null) {
                if (bean.getMessage() != null)
                    ToastUtils.showToastOnUiContext(context, bean.getMessage());
                if (bean.getInfo() != null)
                    ToastUtils.showToastOnUiContext(context, bean.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WechatMiniPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);
        // No code is checked, so every event of this type leads to a launch with the bean's path
        // as given.
        WechatMiniPayBean bean = GsonUtils.fromJsonClass(event.getMessage(), WechatMiniPayBean.class);
        // id为初始化微信api的app id
        String appId = AppGlobals.getUserToken();
        // 通过WXAPIFactory工厂获取IWXApI的示例
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getMiniProgramOrgId(); // 填小程序原始id
        req.path = bean.getMiniProgramPath();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 正式版
        api.sendReq(req);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(YinShengPayEvent event) {
        Log.d("EventBusHandler", "message=" + event);
        YinShengPayBean bean = GsonUtils.fromJsonClass(event.getMessage(), YinShengPayBean.class);
        // Success here is the string "200", not "00000" as in the Yb handler.
        if (bean.getCode() != null && bean.getCode().equals("200")) {
            // id为初始化微信api的app id
            String appId = AppGlobals.getUserToken();
            // 通过WXAPIFactory工厂获取IWXApI的示例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = bean.getMiniProgramOrgId(); // 填小程序原始id
            // The prepay value becomes the businessData query of a fixed page, e.g. "abc" gives
            // "pages/index/index?businessData=abc".
            req.path = "pages/index/index?businessData=" + bean.getPrePayTn();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0;// 正式版
            api.sendReq(req);
        } else {
            if (bean.getCode() != null) {
                if (bean.getMessage() != null)
                    ToastUtils.showToastOnUiContext(context, bean.getMessage());
                if (bean.getInfo() != null)
                    ToastUtils.showToastOnUiContext(context, bean.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BasePayEvent event) {
        Log.d("EventBusHandler", "message=" + event);
        // 抽象支付事件没有处理逻辑，直接抛出异常
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(KqPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);
        KqPayBean bean = GsonUtils.fromJsonClass(event.getMessage(), KqPayBean.class);
        // The launch happens only when the bean has no code; any code is treated as an error whose
        // info is toasted.
        if (bean.getCode() == null) {
            // id为初始化微信api的app id
            String appId = AppGlobals.getUserToken();
            // 通过WXAPIFactory工厂获取IWXApI的示例
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // Kq beans give the original id through getMiniGId and the page path through
            // getFullPage.
            req.userName = bean.getMiniGId(); // 填小程序原始id
            req.path = bean.getFullPage();    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = 0;// 正式版
            api.sendReq(req);
        } else {
            // Only info is shown for this channel; no message field is read.
            if (bean.getInfo() != null)
                ToastUtils.showToastOnUiContext(context, bean.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WechatPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);
        // The string goes to the launcher unparsed, for the WECHAT channel.
        new PayChannelLauncher(PayChannel.WECHAT)
                .launch(context, event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(AliPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);

        // A server error arrives as JSON with a non-empty info field; that text is toasted and the
        // launch is skipped.
        if (AppGlobals.isValidInput(event.getMessage())) {
            try {
                JSONObject jsonObject = new JSONObject(event.getMessage());
                // The default "" makes a missing info the same as an empty one, so only a
                // non-empty value stops the launch.
                String info = jsonObject.optString("info", "");
                if (!info.isEmpty()) {
                    ToastUtils.showToastOnUiContext(context, info);
                    return;
                }
            } catch (JSONException e) {
                // Input that is not a JSON object falls through and still goes to the launcher
                // unchanged.
                e.printStackTrace();
            }
        }
        // Reached for invalid, unparsable or info-free input; the original string is passed on.
        new PayChannelLauncher(PayChannel.ALI)
                .launch(context, event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UnionPayEvent event) {
        LogUtils.infoWithTag("EventBusHandler", "message=" + event);
        // Same info check as the ALI handler, ending in the UNIONPAY channel.
        if (AppGlobals.isValidInput(event.getMessage())) {
            try {
                JSONObject jsonObject = new JSONObject(event.getMessage());
                String info = jsonObject.optString("info", "");
                if (!info.isEmpty()) {
                    ToastUtils.showToastOnUiContext(context, info);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        new PayChannelLauncher(PayChannel.UNIONPAY)
                .launch(context, event.getMessage());
    }
}
