/*
 * Shows a recharge dialog for one product. A tap on a payment button becomes a server request for
 * that product, and the reply is passed to the rest of the app as an event on the bus. initView
 * sets the labels and attaches a click handler to every button, including those wired by
 * yinShengPay, fuYouPay and wechatPay. resetPayBtn then shows only the buttons whose channel flags
 * in AppGlobals are on, and hides WeChat ones when isBigPay holds. Every payment button first
 * calls isNeedRealName, and each request carries user_id, the product id as list_id and the pay
 * type as type. When a reply counts as success, sendStopXiaJiTime runs before the event is posted
 * or, for the FuYou buttons, before a returned URL is opened.
 */
package com.gz.common.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.utils.GsonUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.event.HttpEvent;
import com.example.http.bean.FuYouPayBean;
import com.example.http.bean.WechatBean;
import com.example.http.bean.WechatMiniPayBean;
import com.example.http.bean.YbPayBean;
import com.example.http.bean.YinShengPayBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.databinding.TtlDialogRechargeBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;

import app.route.AppRouter;
import app.session.UserSession;

import event.EventBusHelper;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import payment.AliPayEvent;
import payment.KqPayEvent;
import payment.PayCodeEvent;
import payment.UnionPayEvent;
import payment.WechatMiniPayEvent;
import payment.WechatPayEvent;
import payment.YbPayEvent;
import payment.YinShengPayEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseDialogFragment, which supplies getBinding, setSize and setCanceledOnTouchOutside
 * used below; the views all come from TtlDialogRechargeBinding.
 */
public class RechargeDialog extends BaseDialogFragment<TtlDialogRechargeBinding> {
    /**
     * Gates the commonAliPay and commonYbAliPay rows in resetPayBtn. The five-argument constructor
     * sets it to true, the six-argument one takes it from the caller, and the no-argument one
     * leaves it false.
     */
    private boolean isShowExtra ;
    /**
     * Sent as list_id in every payment request.
     */
    private String productId;
    /**
     * Shown after a ¥ sign and parsed as a number by isBigPay; null only in an instance built by
     * the no-argument constructor.
     */
    private String productMoney;
    /**
     * Shown in tvTitle and compared against a fixed string by isShowCommonPay.
     */
    private String title;
    /**
     * Shown in tvMoneyTips and compared against the same fixed string by isBigPay.
     */
    private String productTitle;
    /**
     * Sent as type in every request; sendStopXiaJiTime also looks for the character 4 in it.
     */
    private String productPayType;

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). The product is not kept, so initView closes such a dialog.
     */
    public RechargeDialog() {
    }
    /**
     * Always shows the extra common rows that isShowExtra gates, subject to their channel checks.
     */
    public RechargeDialog(String productId, String productMoney, String title, String productTitle, String productPayType) {
        isShowExtra = true;
        this.productId = productId;
        this.productMoney = productMoney;
        this.title = title;
        this.productTitle = productTitle;
        this.productPayType = productPayType;
    }
    /**
     * Same as the five-argument constructor, but the caller decides whether the extra common rows
     * may show.
     */
    public RechargeDialog(String productId, String productMoney, String title, String productTitle, String productPayType, boolean isShowExtra) {
        this.productId = productId;
        this.productMoney = productMoney;
        this.title = title;
        this.productTitle = productTitle;
        this.productPayType = productPayType;
        this.isShowExtra = isShowExtra;
    }
    /**
     * Returns false only when title equals the fixed string. It gates commonAliPay, commonYbAliPay
     * and commonFuyouAliPay, but not commonYinshengAliPay.
     */
    private boolean isShowCommonPay(){
        return  !"任玩包机".equals(title);
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // The window is sized to its content before super.show adds the dialog.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
    /**
     * Both buttons open the returned payUrl with ACTION_VIEW in whatever app handles it. The
     * dialog stays open in both outcomes. On failure the toast shows the code, not errorMessage.
     * A reply that finds the dialog closed is dropped.
     */
    public void fuYouPay(){
        getBinding().tvFuyouWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type", productPayType);
            body.add("channel", "WECHAT");
            ApiUtil.getTtlApi().fuYouPay(body.toJson()).enqueue(new MyRetrofitCallback<FuYouPayBean>() {
                @Override
                public void onFailure(String code, String errorMessage) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(RechargeDialog.this.getContext(), code);
                }

                @Override
                public void onSuccess(FuYouPayBean response,String msg) {
                    if (!isAdded()) return;
                    // Runs before the browser is opened, only for a reply MyRetrofitCallback
                    // reports as success.
                    sendStopXiaJiTime();
                    Uri uri = Uri.parse(response.getPayUrl());

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    requireActivity().startActivity(intent);

                }
            });
        });
        // Same request as the WeChat button above; only the channel field differs.
        getBinding().tvFuyouAliPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type", productPayType);
            body.add("channel", "ALIPAY");
            ApiUtil.getTtlApi().fuYouPay(body.toJson()).enqueue(new MyRetrofitCallback<FuYouPayBean>() {
                @Override
                public void onFailure(String code, String errorMessage) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(RechargeDialog.this.getContext(), code);
                }

                @Override
                public void onSuccess(FuYouPayBean response,String msg) {
                    if (!isAdded()) return;
                    sendStopXiaJiTime();
                    Uri uri = Uri.parse(response.getPayUrl());

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    requireActivity().startActivity(intent);

                }
            });
        });
    }
    @Override
    public void initView() {
        // Besides the close, returning here keeps resetPayBtn from reaching isBigPay, where
        // Double.parseDouble(null) would throw a NullPointerException.
        if (productMoney == null) {
            dismiss();
            return;
        }
        getBinding().tvTitle.setText(title);
        getBinding().tvMoneyTips.setText(productTitle);
        // The yhq row is hidden whatever the product.
        getBinding().llYhq.setVisibility(View.GONE);
        getBinding().tvMoney.setText("¥"+productMoney);
        getBinding().ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // The union pay button sends the request, then closes the dialog at once without waiting
        // for the reply.
        getBinding().tvYsfPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            // The reply comes after the dialog has closed, so it toasts on the screen kept here.
            FragmentActivity activity = requireActivity();

            ApiUtil.getTtlApi().unionpay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable e) {
                    ToastUtils.showToastOnUi(activity, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A non-2xx reply is ignored: no toast and no event, and the dialog is already
                    // gone.
                    if (!response.isSuccessful()) return;
                    try  {
                        // The body is read once into result, then used for the log, the error
                        // check and the event.
                        String result = ((ResponseBody) response.body()).string();
                        LogUtils.infoWithTag("RechargeCoinDialog","result="+result);
                        // Only text that isValidInput accepts is tried as JSON. Text that does not
                        // parse as JSON, or JSON with no non-empty info field, falls through and
                        // is posted as the payment payload.
                        if (AppGlobals.isValidInput(result)) {
                            try {
                                JSONObject bodyObject = new JSONObject(result);
                                String info = bodyObject.optString("info","");
                                // A non-empty info field marks a refusal: its text is toasted and
                                // no event is posted. For example, a reply with info set is not
                                // treated as an order.
                                if(!info.isEmpty()){
                                    ToastUtils.showToastOnUi(activity, info);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached only when the reply was not a refusal; the stop event comes
                        // before the payment event.
                        sendStopXiaJiTime();
                        EventBusHelper.post(new UnionPayEvent(result));
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtils.infoWithTag("RechargeCoinDialog","getMessage="+e.getMessage());
                    }
                }
            });
            dismiss();

        });
        // The Alipay button uses the same request order as the union pay button: send, close, then
        // handle the reply through the held activity and the bus.
        getBinding().tvAliPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            FragmentActivity activity = requireActivity();
            ApiUtil.getTtlApi().alipay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable e) {
                    ToastUtils.showToastOnUi(activity, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) return;
                    try  {
                        String result = ((ResponseBody) response.body()).string();
                        LogUtils.infoWithTag("RechargeCoinDialog","result="+result);
                        if (AppGlobals.isValidInput(result)) {
                            try {
                                JSONObject bodyObject = new JSONObject(result);
                                String info = bodyObject.optString("info","");
                                if(!info.isEmpty()){
                                    ToastUtils.showToastOnUi(activity, info);
                                    // For a refusal that also carries code "401", an
                                    // HttpEvent(401) is posted after the toast. Any other code
                                    // only toasts.
                                    String code = bodyObject.optString("code","");
                                    if(!code.isEmpty()){
                                        if("401".equals(code)){
                                            EventBusHelper.post(new HttpEvent(401));
                                        }
                                    }
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        sendStopXiaJiTime();
                        // The whole raw body goes to the AliPayEvent subscriber, not a field
                        // picked from it.
                        EventBusHelper.post(new AliPayEvent(result));
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtils.infoWithTag("RechargeCoinDialog","getMessage="+e.getMessage());
                    }
                }
            });
            dismiss();
        });
        // The kqPay button keeps the dialog open until the reply arrives; a network failure toasts
        // the error text and closes it.
        getBinding().tvWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            ApiUtil.getTtlApi().kqPay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // On a non-2xx reply nothing happens and the dialog stays open. On success the
                    // body is turned back into JSON by toJsonSafe and posted as a KqPayEvent,
                    // which this button shares with the WeChat app and hftx buttons.
                    if (response.isSuccessful()) {
                        sendStopXiaJiTime();
                        LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                        dismiss();
                    }
                }
            });
        });
        // Calls wechatPay on the server; the reply is posted as a KqPayEvent, the same event type
        // as the kqPay button.
        getBinding().tvWechatAppPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            ApiUtil.getTtlApi().wechatPay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUi(requireActivity(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        sendStopXiaJiTime();
                        LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                    }
                    // Unlike the kqPay button, this one closes the dialog on any HTTP reply,
                    // successful or not.
                    dismiss();
                }
            });
        });
        // The Yb WeChat button asks ybPay for payway SDK_PAY on the WECHAT channel and posts the
        // whole body as a YbPayEvent.
        getBinding().tvYbWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            body.add("payway",  "SDK_PAY");
            body.add("channel", "WECHAT");
            ApiUtil.getTtlApi().ybPay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        sendStopXiaJiTime();
                        LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new YbPayEvent(JsonUtils.toJsonSafe(response.body())));
                        dismiss();
                    }
                }
            });
        });
        // The hftx button calls hftxPay and posts the body as a KqPayEvent, handled like the kqPay
        // button.
        getBinding().tvHftxWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            ApiUtil.getTtlApi().hftxPay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        sendStopXiaJiTime();
                        LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                        dismiss();
                    }
                }
            });
        });
        // The Yb Alipay button uses the same ybPay endpoint, with payway H5_PAY and channel
        // ALIPAY, and reads the reply as a YbPayBean.
        getBinding().tvYbAliPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            body.add("payway",  "H5_PAY");
            body.add("channel", "ALIPAY");
            ApiUtil.getTtlApi().ybPay(body.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        // The body is serialised by toJsonSafe and parsed back by Gson into
                        // YbPayBean, so only its code, prePayTn, message and info fields are used.
                        YbPayBean bean = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()),YbPayBean.class);
                        // Only code "00000" counts as success. Then just prePayTn, not the whole
                        // body, goes out in an AliPayEvent, so the Alipay subscriber handles it
                        // like the tvAliPay payload.
                        if(bean.getCode() != null && bean.getCode().equals("00000")){
                            sendStopXiaJiTime();
                            LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ bean.getPrePayTn());
                            EventBusHelper.post(new AliPayEvent(bean.getPrePayTn()));
                        }else if(bean.getCode() != null && isAdded()){
                            if(bean.getMessage() != null){
                                ToastUtils.showToastOnUiContext(getContext(), bean.getMessage());
                            }
                            if(bean.getInfo() != null){
                                ToastUtils.showToastOnUiContext(getContext(), bean.getInfo());
                            }
                        }
                        // Any 2xx reply closes the dialog, whatever code it carried; a non-2xx
                        // reply leaves it open.
                        dismiss();
                    }
                }
            });
        });
        getBinding().tvWechatminiPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            // 微信小程序支付
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            // The reply is handled through MyRetrofitCallback, so failure arrives as a code
            // string, and that code is what the toast shows.
            ApiUtil.getTtlApi().wechatMiniPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatMiniPayBean>() {
                @Override
                public void onFailure(String code, String errorMessage) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUiContext(RechargeDialog.this.getContext(), code);
                    dismiss();
                }

                @Override
                public void onSuccess(WechatMiniPayBean response,String msg) {
                    sendStopXiaJiTime();
                    // The bean is turned back into JSON with Gson so the WechatMiniPayEvent
                    // subscriber gets a string.
                    EventBusHelper.post(new WechatMiniPayEvent(GsonUtils.toJson(response)));
                    dismiss();
                }
            });
        });
        // These three add handlers for the Yinsheng, FuYou and new WeChat buttons; they must run
        // while the binding exists, as initView guarantees.
        yinShengPay();
        fuYouPay();
        wechatPay();
        getBinding().tvTips.setOnClickListener(view -> {
            // Opens the help screen through the app router instead of making a payment.
            AppRouter.navigateToPath("/home/home_help");
        });
        // Called last, after all listeners are attached; it changes only visibility, so hidden
        // buttons keep their handlers.
        resetPayBtn();
    }
    /**
     * For example, productMoney "298" gives 298.0 ≥ 298. If isOnlyAlipay is on and productTitle is
     * not the fixed string, the result is true and every button gated on !isBigPay, all the WeChat
     * ones, is hidden. "297.9" gives false.
     */
    public boolean isBigPay(){
        return Double.parseDouble(productMoney) >= 298 && AppGlobals.isOnlyAlipay() && !productTitle.equals("任玩包机");
    }
    /**
     * Returns true, after a toast and a TypedRealNameDialog, when the user is not verified and the
     * app requires verification. Callers then send nothing and the recharge dialog stays open.
     */
    public boolean isNeedRealName(){
        if(!AppGlobals.isRealNameVerified() && AppGlobals.isRequireRealName()){
            ToastUtils.showToastOnUi(requireActivity(),"请先实名认证");
            TypedRealNameDialog typedRealNameDialog = new TypedRealNameDialog(requireActivity(), "实名认证", "确定");
            typedRealNameDialog.show();
            return true;
        }
        return false;
    }
    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the setting is in place when the base class builds the
        // dialog.
        setCanceledOnTouchOutside(true);
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onStop mean the two onGetMessage handlers get
        // events only between those two calls.
        EventBusHelper.register(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayCodeEvent event) {
        LogUtils.infoWithTag("RechargeDialog","message="+event);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }
    /**
     * Derives each button's visibility from the AppGlobals channel flags each time it runs. The
     * WeChat buttons also need !isBigPay, and the common rows also check isShowExtra or
     * isShowCommonPay.
     */
    public void resetPayBtn() {
        getBinding().tvWechatPay.setVisibility(AppGlobals.hasChannel1()&& !isBigPay() ?View.VISIBLE:View.GONE);
        getBinding().tvAliPay.setVisibility(AppGlobals.hasChannel2OrNone()?View.VISIBLE:View.GONE);
        // commonAliPay and commonYbAliPay use the same condition, both tied to hasChannel2OrNone
        // rather than to channel 5.
        getBinding().commonAliPay.getRoot().setVisibility(isShowExtra && AppGlobals.hasChannel2OrNone()&& isShowCommonPay()?View.VISIBLE:View.GONE);
        getBinding().tvYsfPay.setVisibility(AppGlobals.hasChannel3()?View.VISIBLE:View.GONE);
        getBinding().tvYbAliPay.setVisibility(AppGlobals.hasChannel5()?View.VISIBLE:View.GONE);
        getBinding().commonYbAliPay.getRoot().setVisibility(isShowExtra && AppGlobals.hasChannel2OrNone()&& isShowCommonPay()?View.VISIBLE:View.GONE);
        getBinding().tvHftxWechatPay.setVisibility(AppGlobals.hasChannel6() && !isBigPay() ?View.VISIBLE:View.GONE);
        getBinding().tvWechatAppPay.setVisibility(AppGlobals.hasChannel9999() && !isBigPay()?View.VISIBLE:View.GONE);
        // Any one of channels 8, 13 or 15 shows this button. yinShengPay checks them in that same
        // order when picking an endpoint, so a click always has one to call.
        getBinding().tvYinshengWechatPay.setVisibility((AppGlobals.hasChannel8() || AppGlobals.hasChannel13() || AppGlobals.hasChannel15()) && !isBigPay() ?View.VISIBLE:View.GONE);
        getBinding().tvYinshengAliPay.setVisibility(AppGlobals.hasChannel9() || AppGlobals.hasChannel14() || AppGlobals.hasChannel16()?View.VISIBLE:View.GONE);
        getBinding().commonYinshengAliPay.getRoot().setVisibility(AppGlobals.hasChannel9() || AppGlobals.hasChannel14() || AppGlobals.hasChannel16()?View.VISIBLE:View.GONE);
        getBinding().tvFuyouWechatPay.setVisibility(AppGlobals.hasChannel10() && !isBigPay()?View.VISIBLE:View.GONE);
        getBinding().tvFuyouAliPay.setVisibility(AppGlobals.hasChannel11()?View.VISIBLE:View.GONE);
        getBinding().commonFuyouAliPay.getRoot().setVisibility(AppGlobals.hasChannel11() && isShowCommonPay()?View.VISIBLE:View.GONE);
        getBinding().tvWechatminiPay.setVisibility(AppGlobals.hasChannel101() && !isBigPay()?View.VISIBLE:View.GONE);
        getBinding().tvNewWechatPay.setVisibility((AppGlobals.hasChannel12() || AppGlobals.hasChannel17() ) && !isBigPay()?View.VISIBLE:View.GONE);

        // The common rows get the server-side comment text only when it is not the empty string;
        // otherwise they keep the text from their layout.
        if(!"".equals(AppGlobals.getChannel2Comment())){
            getBinding().commonAliPay.text.setText(AppGlobals.getChannel2Comment());
        }

        if(!"".equals(AppGlobals.getChannel5Comment())){
            getBinding().commonYbAliPay.text.setText(AppGlobals.getChannel5Comment());
        }
        if(!"".equals(AppGlobals.getChannel9Or14Or16Comment())){
            getBinding().commonYinshengAliPay.text.setText(AppGlobals.getChannel9Or14Or16Comment());
        }
        if(!"".equals(AppGlobals.getChannel11Comment())){
            getBinding().commonFuyouAliPay.text.setText(AppGlobals.getChannel11Comment());
        }

    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message) {
        Log.d("RechargeDialog","message="+message);
        // Only an HttpEvent whose status equals the ClosePayDialog id closes the dialog; other
        // statuses are just logged.
        if (message.getStatus() == MessageType.ClosePayDialog.getId()) {
            dismiss();
        }
    }
    /**
     * The match is a substring test, so a pay type of "4", "14" or "40" all post the StopXiaJiTime
     * HttpEvent, while "3" posts nothing.
     */
    public void sendStopXiaJiTime(){
        if(productPayType.contains("4")){
            EventBusHelper.post(new HttpEvent(MessageType.StopXiaJiTime.getId()));
        }
    }
    /**
     * Wires the new WeChat button, visible for channel 12 or 17. When both flags are on, channel
     * 17 wins and newYuMoWechatPay is called.
     */
    public void wechatPay(){
        getBinding().tvNewWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            body.add("channel", "WECHAT");
            if(AppGlobals.hasChannel17()){
                ApiUtil.getTtlApi().newYuMoWechatPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String code, String errorMessage) {
                        // Both branches handle failure the same way: toast the code and close.
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), code);
                        dismiss();
                    }
                    @Override
                    public void onSuccess(WechatBean response,String msg) {
                        sendStopXiaJiTime();
                        // The WechatBean is turned back into JSON for the WechatPayEvent
                        // subscriber; both branches post the same event type.
                        EventBusHelper.post(new WechatPayEvent(GsonUtils.toJson(response)));
                        dismiss();
                    }
                });
            }else{
                ApiUtil.getTtlApi().newWechatPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String code, String errorMessage) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), code);
                        dismiss();
                    }
                    @Override
                    public void onSuccess(WechatBean response,String msg) {
                        sendStopXiaJiTime();
                        EventBusHelper.post(new WechatPayEvent(GsonUtils.toJson(response)));
                        dismiss();
                    }
                });
            }


        });
    }
    /**
     * Wires both Yinsheng buttons. Each picks one of three endpoints by the first matching channel
     * flag and differs from the other button only in the channel field and in how the reply is
     * read.
     */
    public void yinShengPay(){
        getBinding().tvYinshengWechatPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            body.add("channel", "WECHAT");
            // Channel 8 is checked before 13 and 15, so when several flags are on, yinShengPay is
            // the one called.
            if(AppGlobals.hasChannel8()){
                ApiUtil.getTtlApi().yinShengPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            sendStopXiaJiTime();
                            Log.d("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                            // The WeChat replies are posted whole as a YinShengPayEvent; the
                            // Alipay ones below are unpacked instead.
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                            dismiss();
                        }
                    }
                });
            }else if(AppGlobals.hasChannel13()){
                ApiUtil.getTtlApi().yinShengDaTuPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            sendStopXiaJiTime();
                            Log.d("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                            dismiss();
                        }
                    }
                });
            }else if(AppGlobals.hasChannel15()){
                ApiUtil.getTtlApi().yinShengYuMoPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            sendStopXiaJiTime();
                            Log.d("RechargeCoinDialog","response.body()="+ JsonUtils.toJsonSafe(response.body()));
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                            dismiss();
                        }
                    }
                });
            }
        });
        getBinding().tvYinshengAliPay.setOnClickListener(view -> {
            if (isNeedRealName()) return;
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", productId);
            body.add("type",  productPayType);
            body.add("channel", "ALIPAY");
            // Channels 9, 14 and 16 map to the same three endpoints as 8, 13 and 15 do for WeChat;
            // only the ALIPAY channel field differs.
            if(AppGlobals.hasChannel9()){
                ApiUtil.getTtlApi().yinShengPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean bean = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()),YinShengPayBean.class);
                            // Only code "200" counts as success. Its result string goes out in an
                            // AliPayEvent, the same event the tvAliPay and Yb Alipay buttons post.
                            if(bean.getCode() != null && bean.getCode().equals("200")){
                                sendStopXiaJiTime();
                                LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ bean.getResult());
                                EventBusHelper.post(new AliPayEvent(bean.getResult()));
                            }else if(bean.getCode() != null && isAdded()){
                                if(bean.getMessage() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getMessage());
                                }
                                if(bean.getInfo() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getInfo());
                                }
                            }
                            // Any 2xx reply closes the dialog, even one whose code showed a
                            // refusal; the toasts above have already been shown by then.
                            dismiss();
                        }
                    }
                });
            }else if(AppGlobals.hasChannel14()){
                ApiUtil.getTtlApi().yinShengDaTuPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean bean = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()),YinShengPayBean.class);
                            // Same success rule as channel 9: code "200" posts result as an
                            // AliPayEvent, and other non-null codes toast message and info.
                            if(bean.getCode() != null && bean.getCode().equals("200")){
                                sendStopXiaJiTime();
                                LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ bean.getResult());
                                EventBusHelper.post(new AliPayEvent(bean.getResult()));
                            }else if(bean.getCode() != null && isAdded()){
                                if(bean.getMessage() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getMessage());
                                }
                                if(bean.getInfo() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getInfo());
                                }
                            }
                            dismiss();
                        }
                    }
                });
            }else if(AppGlobals.hasChannel16()){
                ApiUtil.getTtlApi().yinShengYuMoPay(body.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUiContext(getContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean bean = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()),YinShengPayBean.class);
                            // Same handling as the channel 9 and 14 branches, against the
                            // yinShengYuMoPay endpoint.
                            if(bean.getCode() != null && bean.getCode().equals("200")){
                                sendStopXiaJiTime();
                                LogUtils.infoWithTag("RechargeCoinDialog","response.body()="+ bean.getResult());
                                EventBusHelper.post(new AliPayEvent(bean.getResult()));
                            }else if(bean.getCode() != null && isAdded()){
                                if(bean.getMessage() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getMessage());
                                }
                                if(bean.getInfo() != null){
                                    ToastUtils.showToastOnUiContext(getContext(), bean.getInfo());
                                }
                            }
                            dismiss();
                        }
                    }
                });
            }
        });
    }

}
