/*
 * Binds the ttl_dialog_recharge_coin layout with the same fields, lookup order and failure rule as
 * TtlDialogRechargeBinding; only the inflated layout resource differs. Both inflate overloads
 * inflate the layout detached and then pass its root to bind. bind resolves each required child by
 * ID, wraps the four included pay layouts in CommonPayBinding, and builds the instance only when
 * all of them were found. On the first missing child, it throws with that child's resource name,
 * and any lookups after it are skipped.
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
 * Immutable holder: all view references are final and come from one call to bind on one inflated
 * tree.
 */
public final class TtlDialogRechargeCoinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind makes a LinearLayout root a precondition of
   * this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps an included pay layout, so its inner views are reached through this nested binding. The
   * other three CommonPayBinding fields work the same way.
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
   * Flow helper from ConstraintLayout, found by ID like the plain view fields and cast to Flow
   * during bind.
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
   * These StrokeTextView fields rely on the layout declaring each ID with StrokeTextView or a
   * subclass; otherwise the cast in bind throws ClassCastException.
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
   * Only bind calls this private constructor, so each argument is known to be non-null. The
   * parameter order matches the lookup order in bind.
   */
  private TtlDialogRechargeCoinBinding(@NonNull LinearLayout rootView,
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
   * Implements ViewBinding by handing back the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: with a null parent the tree is added to nothing, and the inflater creates no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static TtlDialogRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. Passing false keeps the return value
    // as the layout's own root, which bind needs; true would return the parent instead.
    View root = inflater.inflate(R.layout.ttl_dialog_recharge_coin, parent, false);
    // A true flag with a null parent cannot work, since addView is invoked on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before binding, so a throw from bind leaves the inflated views already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static TtlDialogRechargeCoinBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Each step stores the ID, looks it up, and breaks out on null. Lookups are strictly
    // sequential, so only the first missing ID is ever reported.
    missingId: {
      id = R.id.commonAliPay;
      // ViewBindings.findChildViewById looks among the descendants of rootView, excluding rootView
      // itself, and yields null when nothing has the ID.
      View commonAliPay = ViewBindings.findChildViewById(rootView, id);
      if (commonAliPay == null) {
        break missingId;
      }
      // Wrapping happens as soon as the included root passes its null check, so the nested binding
      // is ready before any later lookup runs.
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
      // For the remaining views the cast is applied before the null check. Casting null is allowed
      // in Java, so a missing view still reaches the break rather than failing at the cast.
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
      // Example: if the layout lacked tv_tips, the seventeen lookups before this one would pass,
      // id would be set to R.id.tv_tips, and the break would send control to the throw with that
      // ID.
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
      // Final required lookup. Passing it means all 27 children exist, so every constructor
      // argument below is non-null.
      id = R.id.tv_ysf_pay;
      StrokeTextView tvYsfPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYsfPay == null) {
        break missingId;
      }

      // The root cast is the one check not guarded by a null test: a root of another type fails
      // here with ClassCastException, after all lookups succeeded.
      return new TtlDialogRechargeCoinBinding((LinearLayout) rootView, binding_commonAliPay,
          binding_commonFuyouAliPay, binding_commonYbAliPay, binding_commonYinshengAliPay, flow,
          ivClose, llTip, llYhq, titleBg, tvAliPay, tvCouponName, tvFuyouAliPay, tvFuyouWechatPay,
          tvHftxWechatPay, tvMoney, tvMoneyTips, tvNewWechatPay, tvTips, tvTitle, tvWechatAppPay,
          tvWechatPay, tvWechatminiPay, tvYbAliPay, tvYbWechatPay, tvYinshengAliPay,
          tvYinshengWechatPay, tvYsfPay);
    }
    // Reached only after a break. getResourceName turns the integer in id into a
    // package:type/entry name, so a missing tv_tips is reported with a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException replaces a null return, so no caller can receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
