/*
 * Starts an Alipay or WeChat recharge for a chosen tier. Each public entry point first runs
 * checkRealName, then walks an if/else chain of AppGlobals channel flags and sends one backend
 * request for the first flag that matches. The request is built from the session user id, the tier
 * list_id and the type value. Results are mostly not acted on here: a successful reply is parsed
 * at most and handed on as an event through EventBusHelper, so the payment only proceeds if a
 * subscriber for that event acts on it. Failures are shown as toasts on the passed context, and
 * the class keeps no state of its own, reading the session and flags on every call.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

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
import com.gz.common.ui.dialog.TypedRealNameDialog;
import com.gz.common.ui.utils.AppGlobals;

import app.session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import payment.AliPayEvent;
import payment.KqPayEvent;
import payment.WechatMiniPayEvent;
import payment.WechatPayEvent;
import payment.YinShengPayEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import event.EventBusHelper;

/**
 * 充值支付分发辅助类
 */
public abstract class RechargePayHelper {

    /**
     * 支付宝：按当前配置选择渠道并发起支付
     *
     * @param listId       充值档位 list_id
     * @param payloadStr   请求中的 type 参数
     */
    public static void payAlipay(Context context, String listId, String payloadStr) {
        // Returns before any request when real-name verification is required but missing.
        // checkRealName has already shown the toast and dialog, so the caller gets no other
        // signal.
        if (checkRealName(context)) return;
        // Flags are tested in this order and only the first true one is used, so channel 2 (or
        // none) wins over 5, which wins over 9, 14 and 16. If no flag matches, the method returns
        // without a request or a message.
        if (AppGlobals.hasChannel2OrNone()) {
            // Each request body starts with the session user id, the tier list_id and payloadStr
            // under type; some channels add their own fields after these.
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            // This call's Callback is untyped, and its reply body is read below as raw text.
            ApiUtil.getTtlApi().alipay(httpBody.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    // Network or conversion failure: the throwable's message is toasted as is.
                    ToastUtils.showToastOnUiContext(context, t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Non-2xx replies are dropped with no toast and no event.
                    if (response.isSuccessful()) {
                        try {
                            // The body is cast to ResponseBody and read as text. Any exception
                            // here, including a null body, lands in the outer catch, which only
                            // logs.
                            String result = ((ResponseBody) response.body()).string();
                            LogUtils.infoWithTag("RechargeCoinDialog", "result=" + result);
                            // Only text that AppGlobals.isValidInput accepts is tried as JSON;
                            // anything else goes straight to posting the event.
                            if (AppGlobals.isValidInput(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A non-empty info field is treated as a server message. It is
                                    // toasted and the method returns, so no AliPayEvent is posted.
                                    // For example, {"info":"x","code":"401"} toasts x and also
                                    // posts HttpEvent(401), while {"info":"x"} only toasts x.
                                    String info = jsonObject.optString("info", "");
                                    if (!info.isEmpty()) {
                                        ToastUtils.showToastOnUiContext(context, info);
                                        String code = jsonObject.optString("code", "");
                                        if (!code.isEmpty() && "401".equals(code)) {
                                            EventBusHelper.post(new HttpEvent(401));
                                        }
                                        return;
                                    }
                                } catch (JSONException e) {
                                    // Text that is not a JSON object is not treated as an error:
                                    // the exception is printed and execution falls through to post
                                    // the event.
                                    e.printStackTrace();
                                }
                            }
                            // Reached when the text failed isValidInput, failed to parse, or
                            // parsed without an info field; the whole raw body becomes the
                            // AliPayEvent payload.
                            EventBusHelper.post(new AliPayEvent(result));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failure here ends the call with only a log line and no toast, so
                            // the user sees nothing.
                            LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                        }
                    }
                }
            });
        } else if (AppGlobals.hasChannel5()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            // This channel sends payway H5_PAY and channel ALIPAY on top of the three common
            // fields.
            httpBody.add("payway", "H5_PAY");
            httpBody.add("channel", "ALIPAY");
            // The typed reply of this call is converted further below, not read as raw text.
            ApiUtil.getTtlApi().ybPay(httpBody.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtils.showToastOnUiContext(context, t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        // The body is turned back into JSON with JsonUtils.toJsonSafe and re-read
                        // as YbPayBean, so the reply's field names must match that bean.
                        YbPayBean ybPayBean = (YbPayBean) GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YbPayBean.class);
                        // Success is only the exact code string 00000. In that case the prePayTn
                        // value, not the whole body, becomes the AliPayEvent payload.
                        if (ybPayBean.getCode() != null && ybPayBean.getCode().equals("00000")) {
                            LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + ybPayBean.getPrePayTn());
                            EventBusHelper.post(new AliPayEvent(ybPayBean.getPrePayTn()));
                        } else if (ybPayBean.getCode() != null) {
                            if (ybPayBean.getMessage() != null) ToastUtils.showToastOnUiContext(context, ybPayBean.getMessage());
                            if (ybPayBean.getInfo() != null) ToastUtils.showToastOnUiContext(context, ybPayBean.getInfo());
                        }
                    }
                }
            });
        } else if (AppGlobals.hasChannel9() || AppGlobals.hasChannel14() || AppGlobals.hasChannel16()) {
            // The body is built once for channels 9, 14 and 16. They share channel ALIPAY and
            // differ only in endpoint.
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            httpBody.add("channel", "ALIPAY");
            // The flags are checked as 9, then 14, then 16, so only one request is sent even if
            // more than one of them is true.
            if (AppGlobals.hasChannel9()) {
                ApiUtil.getTtlApi().yinShengPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean yinShengPayBean = (YinShengPayBean) GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            // Success here is code 200, and the result field is forwarded as the
                            // AliPayEvent payload. Other non-null codes toast message and info as
                            // in the previous channel.
                            if (yinShengPayBean.getCode() != null && yinShengPayBean.getCode().equals("200")) {
                                LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + yinShengPayBean.getResult());
                                EventBusHelper.post(new AliPayEvent(yinShengPayBean.getResult()));
                            } else if (yinShengPayBean.getCode() != null) {
                                if (yinShengPayBean.getMessage() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getMessage());
                                if (yinShengPayBean.getInfo() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getInfo());
                            }
                        }
                    }
                });
            } else if (AppGlobals.hasChannel14()) {
                // Same body and reply handling as channel 9; only the endpoint differs.
                ApiUtil.getTtlApi().yinShengDaTuPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean yinShengPayBean = (YinShengPayBean) GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            if (yinShengPayBean.getCode() != null && yinShengPayBean.getCode().equals("200")) {
                                LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + yinShengPayBean.getResult());
                                EventBusHelper.post(new AliPayEvent(yinShengPayBean.getResult()));
                            } else if (yinShengPayBean.getCode() != null) {
                                if (yinShengPayBean.getMessage() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getMessage());
                                if (yinShengPayBean.getInfo() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getInfo());
                            }
                        }
                    }
                });
            } else if (AppGlobals.hasChannel16()) {
                // Same body and reply handling as channels 9 and 14, on a third endpoint.
                ApiUtil.getTtlApi().yinShengYuMoPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            YinShengPayBean yinShengPayBean = (YinShengPayBean) GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            if (yinShengPayBean.getCode() != null && yinShengPayBean.getCode().equals("200")) {
                                LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + yinShengPayBean.getResult());
                                EventBusHelper.post(new AliPayEvent(yinShengPayBean.getResult()));
                            } else if (yinShengPayBean.getCode() != null) {
                                if (yinShengPayBean.getMessage() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getMessage());
                                if (yinShengPayBean.getInfo() != null) ToastUtils.showToastOnUiContext(context, yinShengPayBean.getInfo());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 未实名且要求实名时提示并弹出认证对话框
     *
     * @return true 表示已拦截支付
     */
    public static boolean checkRealName(Context context) {
        // Blocks only when both conditions hold: the user is not verified and config requires
        // verification. A verified user, or one for whom the requirement is off, passes with
        // false.
        if (!AppGlobals.isRealNameVerified() && AppGlobals.isRequireRealName()) {
            ToastUtils.showToastOnUiContext(context, "请先实名认证");
            // The dialog is built on the given context and shown at once, after the toast.
            new TypedRealNameDialog(context, "实名认证", "确定").show();
            return true;
        }
        return false;
    }

    /**
     * 微信：按当前配置选择渠道并发起支付
     */
    public static void payWechat(Context context, String listId, String payloadStr) {
        // Same real-name gate as payAlipay; nothing is sent when it blocks.
        if (checkRealName(context)) return;
        // The first true flag wins, in this order: 1, 6, 9999, then 8/13/15, then 10, then 101,
        // then 12/17. With none of them set, the method does nothing visible.
        if (AppGlobals.hasChannel1()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            // Channels 1, 6 and 9999 all post a KqPayEvent with the body re-serialized by
            // JsonUtils.toJsonSafe, so one event type covers three endpoints. No success code is
            // checked before posting.
            ApiUtil.getTtlApi().kqPay(httpBody.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtils.showToastOnUiContext(context, t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Unsuccessful HTTP statuses are ignored silently.
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                    }
                }
            });
        } else if (AppGlobals.hasChannel6()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            // Same handling as channel 1 on a different endpoint; the reply still travels as a
            // KqPayEvent.
            ApiUtil.getTtlApi().hftxPay(httpBody.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtils.showToastOnUiContext(context, t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                    }
                }
            });
        } else if (AppGlobals.hasChannel9999()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            // Same handling as channels 1 and 6; the reply is also posted as a KqPayEvent.
            ApiUtil.getTtlApi().wechatPay(httpBody.toJson()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtils.showToastOnUiContext(context, t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        EventBusHelper.post(new KqPayEvent(JsonUtils.toJsonSafe(response.body())));
                    }
                }
            });
        } else if (AppGlobals.hasChannel8() || AppGlobals.hasChannel13() || AppGlobals.hasChannel15()) {
            // Shared body for channels 8, 13 and 15 with channel WECHAT; these flags are checked
            // in that order below.
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            httpBody.add("channel", "WECHAT");
            if (AppGlobals.hasChannel8()) {
                ApiUtil.getTtlApi().yinShengPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            // Logged through android.util.Log rather than LogUtils. The body goes
                            // into a YinShengPayEvent without any code check, whereas the Alipay
                            // calls to these endpoints inspect the code first.
                            Log.d("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                        }
                    }
                });
            } else if (AppGlobals.hasChannel13()) {
                // Same WeChat handling as channel 8 on the endpoint used by channel 14 for Alipay.
                ApiUtil.getTtlApi().yinShengDaTuPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            Log.d("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                        }
                    }
                });
            } else if (AppGlobals.hasChannel15()) {
                // Same WeChat handling as channel 8 on the endpoint used by channel 16 for Alipay.
                ApiUtil.getTtlApi().yinShengYuMoPay(httpBody.toJson()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        ToastUtils.showToastOnUiContext(context, t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            Log.d("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            EventBusHelper.post(new YinShengPayEvent(JsonUtils.toJsonSafe(response.body())));
                        }
                    }
                });
            }
        } else if (AppGlobals.hasChannel10()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            httpBody.add("channel", "WECHAT");
            // MyRetrofitCallback hands back a typed FuYouPayBean on success and a message on
            // failure; how it splits the two is decided in that class.
            ApiUtil.getTtlApi().fuYouPay(httpBody.toJson()).enqueue(new MyRetrofitCallback<FuYouPayBean>() {
                @Override
                public void onFailure(String msg, String body) {
                    ToastUtils.showToastOnUiContext(context, msg);
                }

                @Override
                public void onSuccess(FuYouPayBean data, String header) {
                    // This path posts no event. It opens payUrl with an ACTION_VIEW intent so the
                    // system picks an app to show it. The context is cast to Activity, so callers
                    // that reach this channel pass an Activity.
                    Uri uri = Uri.parse(data.getPayUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ((Activity) context).startActivity(intent);
                }
            });
        } else if (AppGlobals.hasChannel101()) {
            // The mini-program body adds no channel field, unlike channels 10, 12 and 17.
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            ApiUtil.getTtlApi().wechatMiniPay(httpBody.toJson()).enqueue(new MyRetrofitCallback<WechatMiniPayBean>() {
                @Override
                public void onFailure(String msg, String body) {
                    ToastUtils.showToastOnUiContext(context, msg);
                }

                @Override
                public void onSuccess(WechatMiniPayBean data, String header) {
                    // The typed bean is serialized back to JSON with GsonUtils to form the event
                    // payload.
                    EventBusHelper.post(new WechatMiniPayEvent(GsonUtils.toJson(data)));
                }
            });
        } else if (AppGlobals.hasChannel12() || AppGlobals.hasChannel17()) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            httpBody.add("list_id", listId);
            httpBody.add("type", payloadStr);
            httpBody.add("channel", "WECHAT");
            // Channel 17 is checked before 12 here, the reverse of the condition above, so with
            // both flags set the newYuMoWechatPay endpoint is used.
            if (AppGlobals.hasChannel17()) {
                ApiUtil.getTtlApi().newYuMoWechatPay(httpBody.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String msg, String body) {
                        ToastUtils.showToastOnUiContext(context, msg);
                    }

                    @Override
                    public void onSuccess(WechatBean data, String header) {
                        EventBusHelper.post(new WechatPayEvent(GsonUtils.toJson(data)));
                    }
                });
            } else {
                // Reached only when channel 12 is set and 17 is not.
                ApiUtil.getTtlApi().newWechatPay(httpBody.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String msg, String body) {
                        ToastUtils.showToastOnUiContext(context, msg);
                    }

                    @Override
                    public void onSuccess(WechatBean data, String header) {
                        // Both WeChat endpoints post the same WechatPayEvent type, so its
                        // subscriber cannot tell which endpoint replied.
                        EventBusHelper.post(new WechatPayEvent(GsonUtils.toJson(data)));
                    }
                });
            }
        }
    }


}
