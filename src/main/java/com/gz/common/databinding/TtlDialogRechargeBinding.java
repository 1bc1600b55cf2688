/*
 * Gives typed access to the ttl_dialog_recharge layout, whose root must be a LinearLayout, through
 * 27 public final fields. Twenty-three of them are direct view references, mostly StrokeTextView
 * and TextView, and four are CommonPayBinding objects that wrap included sub-layouts. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order
 * and binds each include as soon as it is found. It either returns a binding with every field
 * non-null or throws naming the first id it could not find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.gz.common.R;
import com.views.StrokeTextView;

/**
 * Every field is final and set once in the private constructor, and bind is its only caller.
 */
public final class TtlDialogRechargeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  private final LinearLayout rootView;

  /**
   * Holds a CommonPayBinding built over the included layout's root rather than the raw View, so
   * the included children are reached through it; the next three fields work the same way.
   */
  public final CommonPayBinding commonAliPay;

  public final CommonPayBinding commonFuyouAliPay;

  public final CommonPayBinding commonYbAliPay;

  public final CommonPayBinding commonYinshengAliPay;

  /**
   * A ConstraintLayout Flow helper; bind finds and casts it like any other child view.
   */
  public final Flow flow;

  public final ImageView ivClose;

  public final LinearLayout llTip;

  public final LinearLayout llYhq;

  public final ImageView titleBg;

  public final StrokeTextView tvAliPay;

  public final TextView tvCouponName;

  public final StrokeTextView tvFuyouAliPay;

  public final StrokeTextView tvFuyouWechatPay;

  public final StrokeTextView tvHftxWechatPay;

  public final TextView tvMoney;

  public final TextView tvMoneyTips;

  public final StrokeTextView tvNewWechatPay;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final StrokeTextView tvWechatAppPay;

  public final StrokeTextView tvWechatPay;

  public final StrokeTextView tvWechatminiPay;

  public final StrokeTextView tvYbAliPay;

  public final StrokeTextView tvYbWechatPay;

  public final StrokeTextView tvYinshengAliPay;

  public final StrokeTextView tvYinshengWechatPay;

  public final StrokeTextView tvYsfPay;

  /**
   * Private, so a binding cannot exist without bind having checked every argument for null first.
   */
  private TtlDialogRechargeBinding(LinearLayout rootView,
      CommonPayBinding commonAliPay, CommonPayBinding commonFuyouAliPay,
      CommonPayBinding commonYbAliPay, CommonPayBinding commonYinshengAliPay,
      Flow flow, ImageView ivClose, LinearLayout llTip,
      LinearLayout llYhq, ImageView titleBg, StrokeTextView tvAliPay,
      TextView tvCouponName, StrokeTextView tvFuyouAliPay,
      StrokeTextView tvFuyouWechatPay, StrokeTextView tvHftxWechatPay,
      TextView tvMoney, TextView tvMoneyTips,
      StrokeTextView tvNewWechatPay, TextView tvTips, TextView tvTitle,
      StrokeTextView tvWechatAppPay, StrokeTextView tvWechatPay,
      StrokeTextView tvWechatminiPay, StrokeTextView tvYbAliPay,
      StrokeTextView tvYbWechatPay, StrokeTextView tvYinshengAliPay,
      StrokeTextView tvYinshengWechatPay, StrokeTextView tvYsfPay) {
    this.rootView = rootView;
    this.commonAliPay = commonAliPay;
    this.commonFuyouAliPay = commonFuyouAliPay;
    this.commonYbAliPay = commonYbAliPay;
    this.commonYinshengAliPay = commonYinshengAliPay;
    this.flow = flow;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.llYhq = llYhq;
    this.titleBg = titleBg;
    this.tvAliPay = tvAliPay;
    this.tvCouponName = tvCouponName;
    this.tvFuyouAliPay = tvFuyouAliPay;
    this.tvFuyouWechatPay = tvFuyouWechatPay;
    this.tvHftxWechatPay = tvHftxWechatPay;
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.tvNewWechatPay = tvNewWechatPay;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWechatAppPay = tvWechatAppPay;
    this.tvWechatPay = tvWechatPay;
    this.tvWechatminiPay = tvWechatminiPay;
    this.tvYbAliPay = tvYbAliPay;
    this.tvYbWechatPay = tvYbWechatPay;
    this.tvYinshengAliPay = tvYinshengAliPay;
    this.tvYinshengWechatPay = tvYinshengWechatPay;
    this.tvYsfPay = tvYsfPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout attributes get no LayoutParams until a container adds
   * it.
   */
  public static TtlDialogRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root, which bind needs;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.ttl_dialog_recharge, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each found view must match its cast, or ClassCastException
   * is thrown instead of the missing-view error.
   */
  public static TtlDialogRechargeBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The block only ends by break, since the return at its end leaves the method; code after it
    // therefore runs only when a lookup came back null.
    missingId: {
      // Example: if the four includes and flow are found but iv_close is not, the break fires with
      // id equal to R.id.iv_close. The remaining twenty-one lookups are skipped, and only iv_close
      // is named even if others are missing too.
      id = R.id.commonAliPay;
      View commonAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonAliPay == null) {
        break missingId;
      }
      // The include is bound right after its lookup, before any later id is checked; an exception
      // thrown by CommonPayBinding.bind leaves this method directly and bypasses the missing-id
      // message below.
      CommonPayBinding binding_commonAliPay = CommonPayBinding.bind(commonAliPay);

      id = R.id.commonFuyouAliPay;
      View commonFuyouAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonFuyouAliPay == null) {
        break missingId;
      }
      CommonPayBinding binding_commonFuyouAliPay = CommonPayBinding.bind(commonFuyouAliPay);

      id = R.id.commonYbAliPay;
      View commonYbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonYbAliPay == null) {
        break missingId;
      }
      CommonPayBinding binding_commonYbAliPay = CommonPayBinding.bind(commonYbAliPay);

      id = R.id.commonYinshengAliPay;
      View commonYinshengAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonYinshengAliPay == null) {
        break missingId;
      }
      CommonPayBinding binding_commonYinshengAliPay = CommonPayBinding.bind(commonYinshengAliPay);

      id = R.id.flow;
      // Flow is found through the same child search as real views, so a missing helper is reported
      // just like a missing widget.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_yhq;
      LinearLayout llYhq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llYhq == null) {
        break missingId;
      }

      // R.id.titleBg is the same constant the other bindings here use, but the search starts from
      // this rootView, so it resolves to this layout's view.
      id = R.id.titleBg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      StrokeTextView tvAliPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_fuyou_ali_pay;
      StrokeTextView tvFuyouAliPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuyouAliPay == null) {
        break missingId;
      }

      id = R.id.tv_fuyou_wechat_pay;
      StrokeTextView tvFuyouWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuyouWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_hftx_wechat_pay;
      StrokeTextView tvHftxWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHftxWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_new_wechat_pay;
      StrokeTextView tvNewWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_app_pay;
      StrokeTextView tvWechatAppPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAppPay == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      StrokeTextView tvWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_wechatmini_pay;
      StrokeTextView tvWechatminiPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatminiPay == null) {
        break missingId;
      }

      id = R.id.tv_yb_ali_pay;
      StrokeTextView tvYbAliPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYbAliPay == null) {
        break missingId;
      }

      id = R.id.tv_yb_wechat_pay;
      StrokeTextView tvYbWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYbWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_yinsheng_ali_pay;
      StrokeTextView tvYinshengAliPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYinshengAliPay == null) {
        break missingId;
      }

      id = R.id.tv_yinsheng_wechat_pay;
      StrokeTextView tvYinshengWechatPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYinshengWechatPay == null) {
        break missingId;
      }

      // Last of the 27 checks; its failure leaves id at R.id.tv_ysf_pay.
      id = R.id.tv_ysf_pay;
      StrokeTextView tvYsfPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYsfPay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor's
      // parameter list, since many neighbouring parameters share the type StrokeTextView and a
      // swap would still compile.
      return new TtlDialogRechargeBinding((LinearLayout) rootView, binding_commonAliPay,
          binding_commonFuyouAliPay, binding_commonYbAliPay, binding_commonYinshengAliPay, flow,
          ivClose, llTip, llYhq, titleBg, tvAliPay, tvCouponName, tvFuyouAliPay, tvFuyouWechatPay,
          tvHftxWechatPay, tvMoney, tvMoneyTips, tvNewWechatPay, tvTips, tvTitle, tvWechatAppPay,
          tvWechatPay, tvWechatminiPay, tvYbAliPay, tvYbWechatPay, tvYinshengAliPay,
          tvYinshengWechatPay, tvYsfPay);
    }
    // id still holds the failed lookup's id; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
