/*
 * Gives typed, non-null access to the views of the ttl_dialog_recharge layout, so callers never
 * call findViewById themselves. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child in a fixed order and only then calls the private constructor. Four children are
 * included layouts and are exposed as CommonPayBinding objects rather than plain views. If any
 * required child is absent, no binding is built and bind throws with the resource name of the
 * first missing ID.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.gz.common.databinding.CommonPayBinding;
import com.gz.goldcoin.R;
import com.views.StrokeTextView;

/**
 * Every field is final and set once by the constructor, so a built instance always holds a
 * complete set of references into one inflated tree.
 */
public final class TtlDialogRechargeBinding implements ViewBinding {
  /**
   * Returned through getRoot. Because bind casts the supplied root to LinearLayout, the layout's
   * top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included pay layout. Its inner views are reached through this object,
   * not through fields on this class, and the same holds for the other three CommonPayBinding
   * fields.
   */
  @NonNull
  public final CommonPayBinding commonAliPay;

  @NonNull
  public final CommonPayBinding commonFuyouAliPay;

  @NonNull
  public final CommonPayBinding commonYbAliPay;

  @NonNull
  public final CommonPayBinding commonYinshengAliPay;

  /**
   * ConstraintLayout helper found in the same tree; like every view field it is looked up by ID in
   * bind and cast to the declared type.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llYhq;

  @NonNull
  public final ImageView titleBg;

  /**
   * The casts in bind require the layout to declare this ID and the other StrokeTextView IDs with
   * that class or a subclass; any other class raises ClassCastException during bind.
   */
  @NonNull
  public final StrokeTextView tvAliPay;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final StrokeTextView tvFuyouAliPay;

  @NonNull
  public final StrokeTextView tvFuyouWechatPay;

  @NonNull
  public final StrokeTextView tvHftxWechatPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final StrokeTextView tvNewWechatPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StrokeTextView tvWechatAppPay;

  @NonNull
  public final StrokeTextView tvWechatPay;

  @NonNull
  public final StrokeTextView tvWechatminiPay;

  @NonNull
  public final StrokeTextView tvYbAliPay;

  @NonNull
  public final StrokeTextView tvYbWechatPay;

  @NonNull
  public final StrokeTextView tvYinshengAliPay;

  @NonNull
  public final StrokeTextView tvYinshengWechatPay;

  @NonNull
  public final StrokeTextView tvYsfPay;

  /**
   * Private, so bind is the only way to build an instance, and every argument has therefore passed
   * a null check first. Parameters follow the same order in which bind looks the views up.
   */
  private TtlDialogRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonPayBinding commonAliPay, @NonNull CommonPayBinding commonFuyouAliPay,
      @NonNull CommonPayBinding commonYbAliPay, @NonNull CommonPayBinding commonYinshengAliPay,
      @NonNull Flow flow, @NonNull ImageView ivClose, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llYhq, @NonNull ImageView titleBg, @NonNull StrokeTextView tvAliPay,
      @NonNull TextView tvCouponName, @NonNull StrokeTextView tvFuyouAliPay,
      @NonNull StrokeTextView tvFuyouWechatPay, @NonNull StrokeTextView tvHftxWechatPay,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTips,
      @NonNull StrokeTextView tvNewWechatPay, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull StrokeTextView tvWechatAppPay, @NonNull StrokeTextView tvWechatPay,
      @NonNull StrokeTextView tvWechatminiPay, @NonNull StrokeTextView tvYbAliPay,
      @NonNull StrokeTextView tvYbWechatPay, @NonNull StrokeTextView tvYinshengAliPay,
      @NonNull StrokeTextView tvYinshengWechatPay, @NonNull StrokeTextView tvYsfPay) {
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

  /**
   * Satisfies ViewBinding by returning the top view of the bound tree, which is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is attached nowhere, and with no parent the inflater does
   * not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static TtlDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root.
    // attachToParent is forced to false here and the attach is done below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ttl_dialog_recharge, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, the new tree is already a child of the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TtlDialogRechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message below reports.
    int id;
    // Each step sets id first and then breaks out of this block on null. The first missing view
    // ends the search, and the IDs after it are never checked.
    missingId: {
      id = R.id.commonAliPay;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view carries the ID.
      View commonAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonAliPay == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding right after its null check,
      // before the next lookup starts.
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
      // From here on each result is cast straight to its field type. The cast runs before the null
      // check, which causes no error, because casting null succeeds in Java.
      id = R.id.flow;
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
      // Example: if the layout lacked tv_money, the fourteen lookups above would succeed, id would
      // hold R.id.tv_money, and the break would skip the constructor and go straight to the throw.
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
      // Last required lookup. Getting past this check means all 27 children were found, so the
      // constructor below never receives null.
      id = R.id.tv_ysf_pay;
      StrokeTextView tvYsfPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYsfPay == null) {
        break missingId;
      }

      // The root cast is not covered by the null checks: a root that is not a LinearLayout fails
      // here with ClassCastException, after every child was found.
      return new TtlDialogRechargeBinding((LinearLayout) rootView, binding_commonAliPay,
          binding_commonFuyouAliPay, binding_commonYbAliPay, binding_commonYinshengAliPay, flow,
          ivClose, llTip, llYhq, titleBg, tvAliPay, tvCouponName, tvFuyouAliPay, tvFuyouWechatPay,
          tvHftxWechatPay, tvMoney, tvMoneyTips, tvNewWechatPay, tvTips, tvTitle, tvWechatAppPay,
          tvWechatPay, tvWechatminiPay, tvYbAliPay, tvYbWechatPay, tvYinshengAliPay,
          tvYinshengWechatPay, tvYsfPay);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a missing tv_money is reported with a name ending in id/tv_money instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
