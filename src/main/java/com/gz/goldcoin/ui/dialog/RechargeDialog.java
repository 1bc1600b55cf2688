/*
 * Shows a recharge dialog for one purchasable item and turns a tap on a payment button into an
 * order request to the server. The reply is then handed to a payment launcher, a WeChat mini
 * program, a browser URL or a toast. initView binds the click handlers, directly and through
 * yinShengPay, fuYouPay and wechatPay, and then lets resetPayBtn pick the visible buttons from
 * AppGlobals channel flags. It then writes the price and reward text and starts the paged coupon
 * fetch, whose results feed setCouponInfo and, through currentCouponId, the voucher_id field of
 * later orders.
 */
package com.gz.goldcoin.ui.dialog;

import checkout.PayChannelLauncher;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.pay.PayChannel;
import app.pay.PayManager;
import app.route.AppRouter;
import app.session.UserSession;

import com.common.utils.EmptyUtils;
import com.common.utils.GsonUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.bean.CouponBean;
import com.example.bean.RechargeBean;
import com.example.event.HttpEvent;
import com.example.http.bean.FuYouPayBean;
import com.example.http.bean.KqPayBean;
import com.example.http.bean.WechatBean;
import com.example.http.bean.WechatMiniPayBean;
import com.example.http.bean.YbPayBean;
import com.example.http.bean.YinShengPayBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.TypedRealNameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.databinding.TtlDialogRechargeCoinBinding;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import ui.text.StyledText;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import app.pay.order.PayOrder;

import payment.PayCodeEvent;

/**
 * Built with the item to buy, shown through show(), and filled by initView once the binding
 * exists. The view-related fields are read lazily inside click handlers and callbacks, so they
 * reflect whatever coupon state exists at the moment of the tap.
 */
public class RechargeDialog extends BaseDialogFragment<TtlDialogRechargeCoinBinding> {

    /**
     * The item being bought; its id, type, price, reward amounts and purchase limit feed every
     * order body and every tip string.
     */
    private final RechargeBean.RechargeList mRechargeList;
    /**
     * Combined with isOne: only when both are true is the order sent with is_first "1", coupon
     * loading and picking are skipped, and the initial tip shows a doubled reward.
     */
    private final boolean firstPay;
    private final boolean isOne;
    /**
     * Accumulates vouchers across all fetched coupon pages in server order; setCouponInfo scans it
     * from the front, so earlier pages win.
     */
    private final List<CouponBean.CouponData> mVoucherList;
    /**
     * Zero-based page index for the coupon request, advanced after each non-empty page so the next
     * request asks for the following page.
     */
    private int couponPage;

    /**
     * Voucher id sent with orders while showCoupon is true; "0" until setCouponInfo or the coupon
     * picker replaces it, and the orders use "0" when coupons are hidden.
     */
    private String currentCouponId = "0";
    /**
     * Holds the most recent coupon page request so onDestroyView can cancel it; each recursive
     * fetch overwrites it, which is enough because pages are requested one at a time.
     */
    private Call<JsonResult<CouponBean>> userCoupon;
    private final String title;
    /**
     * Controls the coupon row's visibility, whether voucher_id carries the chosen coupon, whether
     * a coupon bonus appears in the tip, and whether an empty limit means unlimited in
     * checkIsCanBuy.
     */
    private final boolean showCoupon;

    /**
     * Unit word appended to every reward tip; it is also compared in isShowCommonPay.
     */
    private final String name;

    /**
     * The short constructor passes "币", not "金币", so dialogs built through it keep the common
     * payment entries hidden; only callers passing "金币" as name see them.
     */
    private boolean isShowCommonPay() {
        return "金币".equals(name);
    }

    /**
     * Convenience form with a fixed title, coupons shown, and "币" as the unit name.
     */
    public RechargeDialog(RechargeBean.RechargeList rechargeList,
                          boolean isFristPay,
                          boolean isOne) {
        this(rechargeList, isFristPay, isOne, "充值金币", true, "币");
    }

    public RechargeDialog(RechargeBean.RechargeList rechargeList,
                          boolean isFristPay,
                          boolean isOne,
                          String title,
                          boolean showCoupon,
                          String name) {
        // The fields are final and only set here, so a dialog instance is bound to one item and
        // one coupon mode for its lifetime.
        this.mRechargeList = rechargeList;
        this.firstPay = isFristPay;
        this.isOne = isOne;
        mVoucherList = new ArrayList<>();
        couponPage = 0;
        this.title = title;
        this.showCoupon = showCoupon;
        this.name = name;
    }

    /**
     * 判断是否可以购买
     */
    public boolean checkIsCanBuy() {
        // An empty limit counts as unlimited only when coupons are shown; otherwise the empty
        // string reaches Integer.parseInt below, so is_limit and hasBuy must then hold integer
        // text.
        if (mRechargeList.getIs_limit().isEmpty() && showCoupon) {
            return true;
        }
        // A limit of zero means unlimited; otherwise purchases must stay under it. Example: hasBuy
        // 2, is_limit 3 gives true; hasBuy 3, is_limit 3 gives false and the handlers show the
        // max-count toast.
        return Integer.parseInt(mRechargeList.getHasBuy()) < Integer.parseInt(mRechargeList.getIs_limit()) || Integer.parseInt(mRechargeList.getIs_limit()) == 0;
    }

    /**
     * Binds the two fuYouPay buttons; both send the shared order body plus a channel value and
     * open the returned payUrl, differing only in that channel.
     */
    public void fuYouPay() {
        getBinding().tvFuyouWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            // Shared order body used by the payment handlers: user id from the session, the item's
            // list id and type, the first-pay flag and the voucher id.
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            // "1" only when both firstPay and isOne hold; any other combination sends "0".
            body.add("is_first", firstPay && isOne ? "1" : "0");
            // When coupons are hidden the request always carries "0", so a stale currentCouponId
            // cannot reach the server.
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // Selects the WeChat route of the fuYouPay endpoint; the sibling handler sends
            // "ALIPAY" to the same endpoint.
            body.add("channel", "WECHAT");
            ApiUtil.getTtlApi().fuYouPay(body.toJson()).enqueue(new MyRetrofitCallback<FuYouPayBean>() {
                @Override
                public void onFailure(String errorMsg, String errorCode) {
                    ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
                    dismiss();
                }

                @Override
                public void onSuccess(FuYouPayBean data, String msg) {
                    // The server returns a URL instead of SDK parameters; ACTION_VIEW lets the
                    // system open it in whatever app handles that scheme, and the dialog closes
                    // right after starting it.
                    Uri uri = Uri.parse(data.getPayUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    requireContext().startActivity(intent);
                    dismiss();
                }
            });
        });

        // Same flow as the WeChat button above, only with channel "ALIPAY".
        getBinding().tvFuyouAliPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            body.add("channel", "ALIPAY");
            ApiUtil.getTtlApi().fuYouPay(body.toJson()).enqueue(new MyRetrofitCallback<FuYouPayBean>() {
                @Override
                public void onFailure(String errorMsg, String errorCode) {
                    ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
                    dismiss();
                }

                @Override
                public void onSuccess(FuYouPayBean data, String msg) {
                    Uri uri = Uri.parse(data.getPayUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    requireContext().startActivity(intent);
                    dismiss();
                }
            });
        });
    }

    /**
     * Requests coupon pages one after another until an empty page arrives, then calls
     * setCouponInfo once with the accumulated list. A failed page shows the error and stops the
     * chain without calling setCouponInfo.
     */
    public void getRechargeCouponInfo() {
        // First-pay dialogs with isOne set use no coupons, so the fetch is skipped and
        // currentCouponId stays "0".
        if (firstPay && isOne) return;
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // Fixed filter values for the coupon query; their meaning is defined by the server.
        body.add("type", "1");
        body.add("use_status", "2");
        body.add("page", "" + couponPage);
        // Stored before enqueueing so a view teardown during the request can cancel this exact
        // call.
        userCoupon = ApiUtil.getTtlApi().getUserCoupon(body.toJson());
        userCoupon.enqueue(new MyRetrofitCallback<CouponBean>() {
            @Override
            public void onFailure(String errorMsg, String errorCode) {
                ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
            }

            @Override
            public void onSuccess(CouponBean data, String msg) {
                // A non-empty page means more may follow: its vouchers are appended, the page
                // index advanced, and the next page requested. Example: pages 0 and 1 return
                // vouchers and page 2 is empty, so three requests run and setCouponInfo sees both
                // pages.
                if (data != null && data.getVoucherList() != null && !data.getVoucherList().isEmpty()) {
                    mVoucherList.addAll(data.getVoucherList());
                    couponPage++;
                    getRechargeCouponInfo();
                } else {
                    // Reached on a null body, a null list or an empty page, ending the chain.
                    setCouponInfo();
                }
            }
        });
    }


    /**
     * 判断优惠券是否可以用
     */
    public boolean getVoucherLimitTips(float money, CouponBean.CouponData coupon) {
        // Decides whether a voucher can apply to a price by tiers of voucher_num. Below 50 it
        // always applies; 50 to 99 needs money of at least 98; 100 to 199 needs at least 298; 200
        // and up needs at least 998. Example: voucher_num 120 with money 198 returns false.
        if (Float.parseFloat(coupon.getVoucher_num()) < 50) {
            return true;
        }
        if (Float.parseFloat(coupon.getVoucher_num()) >= 50 && Float.parseFloat(coupon.getVoucher_num()) < 100 && money < 98) {
            return false;
        }
        if (Float.parseFloat(coupon.getVoucher_num()) >= 100 && Float.parseFloat(coupon.getVoucher_num()) < 200 && money < 298) {
            return false;
        }
        // Reached only when no earlier tier rejected the voucher, so values below 200 pass here
        // and values of 200 or more pass only with money of at least 998.
        return !(Float.parseFloat(coupon.getVoucher_num()) >= 200) || !(money < 998);
    }

    @Override
    public void initView() {
        // Runs after the binding exists; the order of the steps below matters because later steps
        // overwrite text set earlier.
        setCanceledOnTouchOutside(true);
        getBinding().tvTitle.setText(title);
        // Hiding the coupon row also removes the only way to open the coupon picker.
        getBinding().llYhq.setVisibility(showCoupon ? View.VISIBLE : View.GONE);
        //微信支付
        getBinding().tvWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // The kqPay reply is read from the raw Retrofit response instead of the project
            // callback, so the success rule is checked by hand below.
            ApiUtil.getTtlApi().kqPay(body.toJson()).enqueue(new Callback<KqPayBean>() {
                @Override
                public void onFailure(@NonNull Call<KqPayBean> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<KqPayBean> call, @NonNull Response<KqPayBean> response) {
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        // The body is serialized and parsed again into KqPayBean, giving a
                        // separate object to read fields from.
                        KqPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), KqPayBean.class);
                        // A null code is treated as success and opens the mini program; any
                        // non-null code shows the info text instead.
                        if (request.getCode() == null) {
                            // Called before creating the WeChat API object; its return value is
                            // not used here.
                            WXShareOrLogin.getInstance(requireActivity());
                            IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            // The mini program's user name and page path come straight from the
                            // server reply.
                            req.userName = request.getMiniGId();
                            req.path = request.getFullPage();
                            // Opens the released build of the mini program rather than a
                            // development or trial build.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                        } else {
                            if (request.getInfo() != null) {
                                ToastUtils.showLong(requireContext(), request.getInfo());
                            }
                        }

                    }
                    // Runs for both successful and unsuccessful HTTP replies, so the dialog closes
                    // whatever the outcome.
                    dismiss();
                }
            });
        });


        // 微信app支付
        getBinding().tvWechatAppPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // The wechatPay reply is passed whole, as JSON text, to the WECHAT launcher, which is
            // left to read the payment parameters.
            ApiUtil.getTtlApi().wechatPay(body.toJson()).enqueue(new Callback<WechatBean>() {
                @Override
                public void onFailure(@NonNull Call<WechatBean> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<WechatBean> call, @NonNull Response<WechatBean> response) {
                    if (response.isSuccessful()) {
                        // Only a successful HTTP reply reaches the launcher; error replies just
                        // close the dialog.
                        new PayChannelLauncher(PayChannel.WECHAT).launch(requireContext(), JsonUtils.toJsonSafe(response.body()));
                    }
                    dismiss();

                }
            });
        });


        // 支付宝
        getBinding().tvAliPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // The alipay endpoint returns a raw body, because the payload may be either a JSON
            // error object or a payment string for the launcher.
            ApiUtil.getTtlApi().alipay(body.toJson()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // ResponseBody.string() can be read only once, so the text is kept in
                            // result for both the error check and the launcher.
                            String result = response.body().string();
                            LogUtils.infoWithTag("RechargeCoinDialog", "result=" + result);
                            // A JSON object with a non-empty info field is treated as a server
                            // error; text that fails to parse as JSON falls through to the
                            // launcher.
                            if (AppGlobals.isValidInput(result)) {
                                // 处理JSON响应中的错误信息
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String info = jsonObject.optString("info", "");
                                    if (!info.isEmpty()) {
                                        ToastUtils.showLong(requireContext(), info);
                                        // A code of "401" posts an HttpEvent(401) on the event
                                        // bus, leaving the response to whoever subscribes to that
                                        // event.
                                        String code = jsonObject.optString("code", "");
                                        if (!code.isEmpty() && "401".equals(code)) {
                                            EventBusHelper.post(new HttpEvent(401));
                                        }
                                        // Returning here skips the dismiss at the end of this
                                        // method, so the dialog stays open with the message shown.
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached when result failed isValidInput, failed to parse, or carried
                            // no info; the full text is handed to the ALI launcher.
                            new PayChannelLauncher(PayChannel.ALI).launch(requireContext(), result);
                        } catch (Exception e) {
                            // Any failure while reading the body or launching is only logged;
                            // control then falls through to dismiss.
                            e.printStackTrace();
                            LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                        }
                    }
                    dismiss();
                }
            });
        });


        // 云闪付
        getBinding().tvYsfPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // Same raw-body handling as the alipay handler, but errors are only shown and no 401
            // event is posted.
            ApiUtil.getTtlApi().unionpay(body.toJson()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            LogUtils.infoWithTag("RechargeCoinDialog", "result=" + result);
                            if (AppGlobals.isValidInput(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String info = jsonObject.optString("info", "");
                                    if (!info.isEmpty()) {
                                        ToastUtils.showLong(requireContext(), info);
                                        // As in the alipay handler, this return skips dismiss and
                                        // keeps the dialog open.
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The UNIONPAY launcher receives the raw reply text.
                            new PayChannelLauncher(PayChannel.UNIONPAY).launch(requireContext(), result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                        }
                    }
                    dismiss();
                }
            });
        });


        // ybPay 微信支付
        getBinding().tvYbWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // payway and channel select the ybPay variant; this button asks for the WeChat SDK
            // flow, while tvYbAliPay sends "H5_PAY" with "ALIPAY".
            body.add("payway", "SDK_PAY");
            body.add("channel", "WECHAT");
            ApiUtil.getTtlApi().ybPay(body.toJson()).enqueue(new Callback<YbPayBean>() {
                @Override
                public void onFailure(@NonNull Call<YbPayBean> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<YbPayBean> call, @NonNull Response<YbPayBean> response) {
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        YbPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YbPayBean.class);
                        // ybPay replies signal success with code "00000"; the order's prepay value
                        // is then used as the mini program path.
                        if (request.getCode() != null && request.getCode().equals("00000")) {
                            WXShareOrLogin.getInstance(requireActivity());
                            IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = request.getMiniProgramOrgId();
                            req.path = request.getPrePayTn();
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                        } else {
                            // With a null code nothing is shown at all; with a non-null code both
                            // message and info are toasted when present.
                            if (request.getCode() != null) {
                                if (request.getMessage() != null) {
                                    ToastUtils.showLong(requireContext(), request.getMessage());
                                }
                                if (request.getInfo() != null) {
                                    ToastUtils.showLong(requireContext(), request.getInfo());
                                }
                            }
                        }

                    }
                    dismiss();
                }
            });
        });

        // 汇付微信支付
        getBinding().tvHftxWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // hftxPay replies share KqPayBean and the same rule as kqPay: a null code means
            // success and opens the mini program.
            ApiUtil.getTtlApi().hftxPay(body.toJson()).enqueue(new Callback<KqPayBean>() {
                @Override
                public void onFailure(@NonNull Call<KqPayBean> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<KqPayBean> call, @NonNull Response<KqPayBean> response) {
                    if (response.isSuccessful()) {
                        LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                        KqPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), KqPayBean.class);
                        if (request.getCode() == null) {
                            WXShareOrLogin.getInstance(requireActivity());
                            IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = request.getMiniGId();
                            req.path = request.getFullPage();
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(req);
                        } else {
                            if (request.getInfo() != null) {
                                ToastUtils.showLong(requireContext(), request.getInfo());
                            }
                        }

                    }
                    dismiss();
                }
            });
        });

        // ybPay 支付宝支付
        getBinding().tvYbAliPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // Asks ybPay for the H5 flow on the ALIPAY channel; the returned prepay value is
            // handed to the ALI launcher rather than a mini program.
            body.add("payway", "H5_PAY");
            body.add("channel", "ALIPAY");
            ApiUtil.getTtlApi().ybPay(body.toJson()).enqueue(new Callback<YbPayBean>() {
                @Override
                public void onFailure(@NonNull Call<YbPayBean> call, Throwable t) {
                    ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<YbPayBean> call, @NonNull Response<YbPayBean> response) {
                    if (response.isSuccessful()) {
                        try {
                            YbPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YbPayBean.class);
                            if (request.getCode() != null && request.getCode().equals("00000")) {
                                LogUtils.infoWithTag("RechargeCoinDialog", "result=" + request.getPrePayTn());
                                // On code "00000" the prepay value is the launcher payload here,
                                // unlike the WeChat variant, which uses it as a path.
                                new PayChannelLauncher(PayChannel.ALI).launch(requireContext(), request.getPrePayTn());
                            } else {
                                if (request.getCode() != null) {
                                    if (request.getMessage() != null) {
                                        ToastUtils.showLong(requireContext(), request.getMessage());
                                    }
                                    if (request.getInfo() != null) {
                                        ToastUtils.showLong(requireContext(), request.getInfo());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                        }
                    }
                    dismiss();
                }
            });
        });

        //小程序微信支付
        getBinding().tvWechatminiPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // Goes through the project callback, which splits replies into onSuccess data and
            // onFailure messages, so no code check is done here.
            ApiUtil.getTtlApi().wechatMiniPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatMiniPayBean>() {
                @Override
                public void onFailure(String errorMsg, String errorCode) {
                    ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
                    dismiss();
                }

                @Override
                public void onSuccess(WechatMiniPayBean data, String msg) {
                    WXShareOrLogin.getInstance(requireActivity());
                    IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // The mini program id and path come from the reply, and the dialog closes
                    // after sending the request to WeChat.
                    req.userName = data.getMiniProgramOrgId();
                    req.path = data.getMiniProgramPath();
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                    dismiss();
                }
            });
        });

        // These helpers bind their own buttons; they must run while the binding exists, which
        // initView guarantees.
        yinShengPay();

        fuYouPay();

        wechatPay();

        // Visibility is set after the handlers are bound; a hidden button keeps its handler but
        // cannot be tapped.
        resetPayBtn();

        // Captured once so the coupon picker callback and the initial tip both write to the same
        // view.
        TextView tvMoneyTips = getBinding().tvMoneyTips;

        getBinding().ivClose.setOnClickListener(v -> dismiss());
        getBinding().llYhq.setOnClickListener(v -> {
            // First-pay dialogs with isOne set ignore taps on the coupon row, matching the skipped
            // coupon fetch.
            if (firstPay && isOne) return;
            // The picker gets the item's price, and the chosen voucher comes back through the
            // listener.
            RechargeCouponDialog rechargeCouponDialog = new RechargeCouponDialog(mRechargeList.getList_money());
            rechargeCouponDialog.show(getChildFragmentManager(), "充值优惠券");
            rechargeCouponDialog.setCouponListener(data -> {
                if (EmptyUtils.isEmpty(data.getVoucher_id())) {
                    getBinding().tvCouponName.setText(data.getVoucher_name());
                } else {
                    getBinding().tvCouponName.setText(data.getVoucher_name());
                }
                // The picked voucher replaces any auto-selected one and is sent by the next order
                // request.
                currentCouponId = data.getVoucher_id();
                // A positive voucher_num, with coupons shown, adds a bonus; voucher_num must be
                // integer text because of parseInt.
                if (Integer.parseInt(data.getVoucher_num()) > 0 && showCoupon) {
                    int orgin = mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold();
                    // The bonus is voucher_num percent of the base reward, using integer division.
                    // Example: get_num 100 and extra_gold 20 give a base of 120; voucher_num 15
                    // gives 1800, shown as "120+18".
                    int coupon = Integer.parseInt(data.getVoucher_num()) * orgin;
                    CharSequence couponTips = new StyledText.Builder()
                            .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                            .appendColor(orgin + "+" + (coupon / 100), Color.parseColor("#f37917"))
                            .appendColor(name, Color.parseColor("#000000"))
                            .build().getText();
                    tvMoneyTips.setText(couponTips);

                } else {
                    // Without a bonus the tip shows only the base reward, get_num plus extra_gold.
                    CharSequence tips = new StyledText.Builder()
                            .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                            .appendColor("" + (mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold()), Color.parseColor("#f37917"))
                            .appendColor(name, Color.parseColor("#000000"))
                            .build().getText();
                    tvMoneyTips.setText(tips);
                }
            });
        });

        // Shows the price with a currency sign, taken as list_money text.
        getBinding().tvMoney.setText(String.format("¥%s", mRechargeList.getList_money()));

        CharSequence twoGold;
        // First-pay dialogs with isOne set show twice the base reward. Example: get_num 100 and
        // extra_gold 20 display 240.
        if (firstPay && isOne) {
            int num = mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold();
            twoGold = new StyledText.Builder()
                    .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                    .appendColor("" + (num * 2), Color.parseColor("#f37917"))
                    .appendColor(name, Color.parseColor("#000000"))
                    .build().getText();
        } else {
            twoGold = new StyledText.Builder()
                    .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                    .appendColor("" + (mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold()), Color.parseColor("#f37917"))
                    .appendColor(name, Color.parseColor("#000000"))
                    .build().getText();
        }
        tvMoneyTips.setText(twoGold);

        getBinding().tvTips.setOnClickListener(v -> AppRouter.navigateToPath("/home/home_help"));
        // Started last, so when the coupon chain finishes, setCouponInfo may replace the tip and
        // coupon name written above.
        getRechargeCouponInfo();
    }

    // 判断是否为大额支付
    public boolean isBigPay() {
        // list_money must be numeric text; Double.parseDouble throws otherwise.
        double amount = Double.parseDouble(mRechargeList.getList_money());
        // An item is "big" at 298 or more only while AppGlobals.isOnlyAlipay() holds, and an item
        // with the name "任玩包机" is excluded. resetPayBtn hides the WeChat-type buttons for big
        // items.
        return amount >= 298 && AppGlobals.isOnlyAlipay() && !mRechargeList.getList_name().equals("任玩包机");
    }


    /**
     * 是否需要实名
     */
    public boolean isNeedRealName() {
        // Blocks payment only when real-name verification is required and not yet done; callers
        // return at once on true, so no order is sent.
        if (AppGlobals.isRealNameVerified() == false && AppGlobals.isRequireRealName()) {
            ToastUtils.showToastOnUiContext(requireContext(), "请先实名认证");
            TypedRealNameDialog rechargeDialog = new TypedRealNameDialog(requireContext(), "实名认证", "确定");
            // The verification dialog is shown on top of this one; this dialog stays open.
            rechargeDialog.show();
            return true;
        }
        return false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops a pending coupon page from reaching setCouponInfo and the binding after
        // the view is gone.
        if (userCoupon != null) {
            userCoupon.cancel();
        }
    }
    /**
     * Maps AppGlobals channel flags to button visibility; WeChat-type buttons also require
     * isBigPay() to be false, and the common entries also require isShowCommonPay().
     */
    public void resetPayBtn() {
        // 微信支付（小额支付）
        getBinding().tvWechatPay.setVisibility(AppGlobals.hasChannel1()&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 支付宝支付
        getBinding().tvAliPay.setVisibility(AppGlobals.hasChannel2OrNone() ? View.VISIBLE : View.GONE);
        // 金币充值时显示的通用支付宝入口
        getBinding().commonAliPay.getRoot().setVisibility(AppGlobals.hasChannel2OrNone() && isShowCommonPay() ? View.VISIBLE : View.GONE);
        // 云闪付
        getBinding().tvYsfPay.setVisibility(AppGlobals.hasChannel3() ? View.VISIBLE : View.GONE);
        // ybPay 支付宝
        getBinding().tvYbAliPay.setVisibility(AppGlobals.hasChannel5() ? View.VISIBLE : View.GONE);
        // 金币充值时显示的通用支付宝入口
        getBinding().commonYbAliPay.getRoot().setVisibility(AppGlobals.hasChannel2OrNone() && isShowCommonPay() ? View.VISIBLE : View.GONE);
        // 汇付微信
        getBinding().tvHftxWechatPay.setVisibility(AppGlobals.hasChannel6()&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 微信app支付
        getBinding().tvWechatAppPay.setVisibility(AppGlobals.hasChannel9999()&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 银盛微信
        getBinding().tvYinshengWechatPay.setVisibility((AppGlobals.hasChannel8() || AppGlobals.hasChannel13() || AppGlobals.hasChannel15())&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 银盛支付宝
        getBinding().tvYinshengAliPay.setVisibility(AppGlobals.hasChannel9() || AppGlobals.hasChannel14() || AppGlobals.hasChannel16() ? View.VISIBLE : View.GONE);
        // 金币充值时显示的通用支付宝入口
        getBinding().commonYinshengAliPay.getRoot().setVisibility((AppGlobals.hasChannel9() || AppGlobals.hasChannel14() || AppGlobals.hasChannel16()) && isShowCommonPay() ? View.VISIBLE : View.GONE);
        // 富友微信
        getBinding().tvFuyouWechatPay.setVisibility(AppGlobals.hasChannel10()&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 富友支付宝
        getBinding().tvFuyouAliPay.setVisibility(AppGlobals.hasChannel11() ? View.VISIBLE : View.GONE);
        // 金币充值时显示的通用支付宝入口
        getBinding().commonFuyouAliPay.getRoot().setVisibility(AppGlobals.hasChannel11() && isShowCommonPay() ? View.VISIBLE : View.GONE);
        // 小程序微信支付
        getBinding().tvWechatminiPay.setVisibility(AppGlobals.hasChannel101()&&(!isBigPay()) ? View.VISIBLE : View.GONE);
        // 新微信支付
        getBinding().tvNewWechatPay.setVisibility((AppGlobals.hasChannel12() || AppGlobals.hasChannel17())&&(!isBigPay()) ? View.VISIBLE : View.GONE);

        // A non-empty server comment replaces the label of a common entry; an empty one keeps the
        // layout's own text.
        if (!"".equals(AppGlobals.getChannel2Comment())) {
            getBinding().commonAliPay.text.setText(AppGlobals.getChannel2Comment());
        }
        if (!"".equals(AppGlobals.getChannel5Comment())) {
            getBinding().commonYbAliPay.text.setText(AppGlobals.getChannel5Comment());
        }
        if (!"".equals(AppGlobals.getChannel9Or14Or16Comment())) {
            getBinding().commonYinshengAliPay.text.setText(AppGlobals.getChannel9Or14Or16Comment());
        }
        if (!"".equals(AppGlobals.getChannel11Comment())) {
            getBinding().commonFuyouAliPay.text.setText(AppGlobals.getChannel11Comment());
        }

    }

    /**
     * Picks the first voucher in mVoucherList that suits this price, makes it the current coupon
     * and updates the tip and coupon name. When none suits, nothing changes, and currentCouponId
     * keeps its previous value.
     */
    public void setCouponInfo() {
        for (int i = 0; i < mVoucherList.size(); i++) {
            CouponBean.CouponData coupon = mVoucherList.get(i);
            // list_money is parsed as a float for the tier check; vouchers that fail
            // getVoucherLimitTips are skipped.
            if (!getVoucherLimitTips(Float.parseFloat(mRechargeList.getList_money()), coupon))
                continue;
            // Set before the tip is built, so even a voucher with no bonus becomes the one sent
            // with orders.
            currentCouponId = coupon.getVoucher_id();
            CharSequence couponTips = null;
            String couponName = "";
            if (Integer.parseInt(coupon.getVoucher_num()) > 0 && showCoupon) {
                int orgin = mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold();
                // Same percentage bonus as in the picker. Example: a base of 120 and voucher_num
                // 10 give 1200, shown as "120+12".
                int coupon2 = Integer.parseInt(coupon.getVoucher_num()) * orgin;
                couponTips = new StyledText.Builder()
                        .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                        .appendColor(orgin + "+" + (coupon2 / 100), Color.parseColor("#f37917"))
                        .appendColor(name, Color.parseColor("#000000"))
                        .build().getText();
                couponName = coupon.getVoucher_name();

            } else {
                couponTips = new StyledText.Builder()
                        .appendColor("充值" + mRechargeList.getList_money() + "元得", Color.parseColor("#000000"))
                        .appendColor("" + (mRechargeList.getList_get_num() + mRechargeList.getList_extra_gold()), Color.parseColor("#f37917"))
                        .appendColor(name, Color.parseColor("#000000"))
                        .build().getText();
            }
            getBinding().tvMoneyTips.setText(couponTips);
            // The name row is updated only in the bonus branch, since couponName stays empty
            // otherwise.
            if (!"".equals(couponName)) {
                getBinding().tvCouponName.setText(couponName + " >");
            }
            // Stops after the first match, so later vouchers are never considered.
            return;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The size is set before super.show so it applies when the dialog appears.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

    /**
     * Binds tvNewWechatPay: it requests signed WeChat app payment parameters from one of two
     * endpoints and passes them to PayManager. The result arrives later through PayCallback.
     */
    public void wechatPay() {
        getBinding().tvNewWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            //充值金币支付
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // The channel field is added for both endpoints chosen below.
            body.add("channel", "WECHAT");

            // Channel 17 selects newYuMoWechatPay; otherwise newWechatPay is used, since
            // resetPayBtn shows this button for channel 12 or 17.
            if (AppGlobals.hasChannel17()) {
                ApiUtil.getTtlApi().newYuMoWechatPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
                        dismiss();
                    }

                    @Override
                    public void onSuccess(WechatBean data, String msg) {

                        try {
                            // Copies the server's signed fields into a PayOrder; the values must
                            // be passed on unchanged for the signature to match.
                            PayOrder payOrder = new PayOrder();

                            payOrder.setAppId(data.getAppid());
                            // Fixed package value used by WeChat app payment requests.
                            payOrder.setPackageValue("Sign=WXPay");
                            payOrder.setNonceStr(data.getNoncestr());
                            payOrder.setPartnerId(data.getPartnerid());
                            payOrder.setPrepayId(data.getPrepayid());
                            payOrder.setTimeStamp(data.getTimestamp());
                            payOrder.setSign(data.getSign());


                            // Results are posted as PayCodeEvent: 0 for success, 1 for error, 2
                            // for cancel, each with a matching toast.
                            PayManager.getInstance(requireContext()).payWithOrder(payOrder, new PayManager.PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付成功");
                                    // 支付成功：发送事件
                                    EventBusHelper.post(new PayCodeEvent(0));
                                }

                                @Override
                                public void onPayError(int errorCode, String errorMsg) {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付失败：" + errorMsg);
                                    EventBusHelper.post(new PayCodeEvent(1));
                                }

                                @Override
                                public void onPayCancel() {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付取消");
                                    EventBusHelper.post(new PayCodeEvent(2));
                                }

                                public void onUUPay(String s, String s1, String s2) {

                                }
                            });
                        } catch (Exception e) {
                            // An exception while building or starting the payment is logged and
                            // toasted, and the dialog still closes below.
                            Log.e("PAY_GET", "异常：" + e.getMessage());
                            Toast.makeText(requireContext(), "异常：" + e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                        // Runs right after the payment is started, before PayCallback reports a
                        // result.
                        dismiss();
                    }

                });
            } else {
                // Same PayOrder flow as the channel 17 branch, against newWechatPay.
                ApiUtil.getTtlApi().newWechatPay(body.toJson()).enqueue(new MyRetrofitCallback<WechatBean>() {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        ToastUtils.showToastOnUiContext(requireContext(), errorMsg);
                        dismiss();
                    }

                    @Override
                    public void onSuccess(WechatBean data, String msg) {

                        try {
                            PayOrder payOrder = new PayOrder();

                            payOrder.setAppId(data.getAppid());
                            payOrder.setPackageValue("Sign=WXPay");
                            payOrder.setNonceStr(data.getNoncestr());
                            payOrder.setPartnerId(data.getPartnerid());
                            payOrder.setPrepayId(data.getPrepayid());
                            payOrder.setTimeStamp(data.getTimestamp());
                            payOrder.setSign(data.getSign());


                            PayManager.getInstance(requireContext()).payWithOrder(payOrder, new PayManager.PayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付成功");
                                    // 支付成功：发送事件
                                    EventBusHelper.post(new PayCodeEvent(0));
                                }

                                @Override
                                public void onPayError(int errorCode, String errorMsg) {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付失败：" + errorMsg);
                                    EventBusHelper.post(new PayCodeEvent(1));
                                }

                                @Override
                                public void onPayCancel() {
                                    ToastUtils.showToastOnUiContext(requireContext(), "支付取消");
                                    EventBusHelper.post(new PayCodeEvent(2));
                                }

                                public void onUUPay(String s, String s1, String s2) {

                                }
                            });
                        } catch (Exception e) {
                            Log.e("PAY_GET", "异常：" + e.getMessage());
                            Toast.makeText(requireContext(), "异常：" + e.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }


                        dismiss();
                    }

                });
            }
        });
    }

    /**
     * Binds the two yinSheng buttons; each chooses an endpoint from channel flags in a fixed
     * priority and reads YinShengPayBean replies, where code "200" means success.
     */
    public void yinShengPay() {
        // 银盛微信
        getBinding().tvYinshengWechatPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // Channel value added before the endpoint is chosen, so all three WeChat endpoints
            // receive it.
            body.add("channel", "WECHAT");

            // Priority is channel 8, then 13, then 15; resetPayBtn shows this button only when one
            // of them is on, and with none on no request is sent.
            if (AppGlobals.hasChannel8()) {
                ApiUtil.getTtlApi().yinShengPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            // On code "200" the prepay value is passed as the businessData query
                            // of a fixed mini program page.
                            if (request.getCode() != null && request.getCode().equals("200")) {
                                WXShareOrLogin.getInstance(requireActivity());
                                IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = request.getMiniProgramOrgId();
                                // Example: a prepay value of abc gives the path
                                // pages/index/index?businessData=abc.
                                req.path = "pages/index/index?businessData=" + request.getPrePayTn();
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                api.sendReq(req);
                            } else {
                                if (request.getCode() != null) {
                                    if (request.getMessage() != null) {
                                        ToastUtils.showLong(requireContext(), request.getMessage());
                                    }
                                    if (request.getInfo() != null) {
                                        ToastUtils.showLong(requireContext(), request.getInfo());
                                    }
                                }
                            }

                        }
                    }
                });
            } else if (AppGlobals.hasChannel13()) {
                ApiUtil.getTtlApi().yinShengDaTuPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            if (request.getCode() != null && request.getCode().equals("200")) {
                                WXShareOrLogin.getInstance(requireActivity());
                                IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = request.getMiniProgramOrgId();
                                req.path = "pages/index/index?businessData=" + request.getPrePayTn();
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                api.sendReq(req);
                            } else {
                                if (request.getCode() != null) {
                                    if (request.getMessage() != null) {
                                        ToastUtils.showLong(requireContext(), request.getMessage());
                                    }
                                    if (request.getInfo() != null) {
                                        ToastUtils.showLong(requireContext(), request.getInfo());
                                    }
                                }
                            }

                        }
                    }
                });
            } else if (AppGlobals.hasChannel15()) {
                // The channel 15 branch also closes the dialog after a failure or a reply.
                ApiUtil.getTtlApi().yinShengYuMoPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            LogUtils.infoWithTag("RechargeCoinDialog", "response.body()=" + JsonUtils.toJsonSafe(response.body()));
                            YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                            if (request.getCode() != null && request.getCode().equals("200")) {
                                WXShareOrLogin.getInstance(requireActivity());
                                IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WXShareOrLogin.APP_ID);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = request.getMiniProgramOrgId();
                                req.path = "pages/index/index?businessData=" + request.getPrePayTn();
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                api.sendReq(req);
                            } else {
                                if (request.getCode() != null) {
                                    if (request.getMessage() != null) {
                                        ToastUtils.showLong(requireContext(), request.getMessage());
                                    }
                                    if (request.getInfo() != null) {
                                        ToastUtils.showLong(requireContext(), request.getInfo());
                                    }
                                }
                            }

                        }
                        dismiss();
                    }
                });
            }


        });

        // 银盛支付宝
        getBinding().tvYinshengAliPay.setOnClickListener(v -> {
            if (isNeedRealName()) return;
            if (!checkIsCanBuy()) {
                ToastUtils.showToastOnUiContext(requireContext(), "已达最大次数");
                return;
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("list_id", mRechargeList.getList_id());
            body.add("type", mRechargeList.getList_type());
            body.add("is_first", firstPay && isOne ? "1" : "0");
            if (showCoupon) {
                body.add("voucher_id", currentCouponId);
            } else {
                body.add("voucher_id", "0");
            }
            // ALIPAY channel value shared by the three Alipay endpoints below.
            body.add("channel", "ALIPAY");
            // Priority is channel 9, then 14, then 16, matching the flags that make
            // tvYinshengAliPay visible.
            if (AppGlobals.hasChannel9()) {
                ApiUtil.getTtlApi().yinShengPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            try {
                                YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                                if (request.getCode() != null && request.getCode().equals("200")) {
                                    // For Alipay the reply's result field, not the prepay value,
                                    // is the payload handed to the ALI launcher.
                                    LogUtils.infoWithTag("RechargeCoinDialog", "result=" + request.getResult());
                                    new PayChannelLauncher(PayChannel.ALI).launch(requireContext(), request.getResult());
                                } else {
                                    if (request.getCode() != null) {
                                        if (request.getMessage() != null) {
                                            ToastUtils.showLong(requireContext(), request.getMessage());
                                        }
                                        if (request.getInfo() != null) {
                                            ToastUtils.showLong(requireContext(), request.getInfo());
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Parse or launch failures are only logged; the user sees no
                                // message on this path.
                                e.printStackTrace();
                                LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                            }
                        }
                    }
                });
            } else if (AppGlobals.hasChannel14()) {
                //银生大途
                ApiUtil.getTtlApi().yinShengDaTuPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            try {
                                YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                                if (request.getCode() != null && request.getCode().equals("200")) {
                                    LogUtils.infoWithTag("RechargeCoinDialog", "result=" + request.getResult());
                                    new PayChannelLauncher(PayChannel.ALI).launch(requireContext(), request.getResult());
                                } else {
                                    if (request.getCode() != null) {
                                        if (request.getMessage() != null) {
                                            ToastUtils.showLong(requireContext(), request.getMessage());
                                        }
                                        if (request.getInfo() != null) {
                                            ToastUtils.showLong(requireContext(), request.getInfo());
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                            }
                        }
                    }
                });
            } else if (AppGlobals.hasChannel16()) {
                //银生宇陌
                ApiUtil.getTtlApi().yinShengYuMoPay(body.toJson()).enqueue(new Callback<YinShengPayBean>() {
                    @Override
                    public void onFailure(@NonNull Call<YinShengPayBean> call, Throwable t) {
                        ToastUtils.showToastOnUiContext(requireContext(), t.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onResponse(@NonNull Call<YinShengPayBean> call, @NonNull Response<YinShengPayBean> response) {
                        if (response.isSuccessful()) {
                            try {
                                YinShengPayBean request = GsonUtils.fromJsonClass(JsonUtils.toJsonSafe(response.body()), YinShengPayBean.class);
                                if (request.getCode() != null && request.getCode().equals("200")) {
                                    LogUtils.infoWithTag("RechargeCoinDialog", "result=" + request.getResult());
                                    // Same success rule as the other branches: code "200" launches
                                    // the ALI flow with the result field.
                                    new PayChannelLauncher(PayChannel.ALI).launch(requireContext(), request.getResult());
                                } else {
                                    if (request.getCode() != null) {
                                        if (request.getMessage() != null) {
                                            ToastUtils.showLong(requireContext(), request.getMessage());
                                        }
                                        if (request.getInfo() != null) {
                                            ToastUtils.showLong(requireContext(), request.getInfo());
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.infoWithTag("RechargeCoinDialog", "getMessage=" + e.getMessage());
                            }
                        }
                        // Closes the dialog after any reply, successful or not.
                        dismiss();
                    }
                });
            }


        });
    }
}
