/*
 * Holds final references to a sign-in row layout's root and to its image, text and stroke-text
 * children. inflate builds the hierarchy from the layout resource and hands the root to bind. bind
 * resolves each child by id in a fixed order and takes rlBg from the root itself. The first id not
 * found raises an exception naming it, so a returned binding never has a null field.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlAdapterNewSignInBinding implements ViewBinding {
  /**
   * The inflated root, shared with the rlBg field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView ivLingqubg;

  @NonNull
  public final ImageView kelingqu;

  @NonNull
  public final ConstraintLayout rlBg;

  /**
   * An ImageView despite being bound from the tv_coin id; the layout's view at that id has to be
   * an ImageView.
   */
  @NonNull
  public final ImageView tvCoin;

  /**
   * Typed as StrokeTextView, so the tv_money view in the layout has to be that class or a subclass
   * of it.
   */
  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView vipLimitTip;

  @NonNull
  public final ImageView vipLimitTipBg;

  @NonNull
  public final ImageView vipTip;

  @NonNull
  public final ImageView yilingqu;

  /**
   * Private; only bind constructs instances, once all eleven lookups have returned views.
   */
  private TtlAdapterNewSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView day, @NonNull ImageView ivLingqubg, @NonNull ImageView kelingqu,
      @NonNull ConstraintLayout rlBg, @NonNull ImageView tvCoin, @NonNull StrokeTextView tvMoney,
      @NonNull TextView tvVipTip, @NonNull TextView vipLimitTip, @NonNull ImageView vipLimitTipBg,
      @NonNull ImageView vipTip, @NonNull ImageView yilingqu) {
    this.rootView = rootView;
    this.bg = bg;
    this.day = day;
    this.ivLingqubg = ivLingqubg;
    this.kelingqu = kelingqu;
    this.rlBg = rlBg;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvVipTip = tvVipTip;
    this.vipLimitTip = vipLimitTip;
    this.vipLimitTipBg = vipLimitTipBg;
    this.vipTip = vipTip;
    this.yilingqu = yilingqu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container layout params and stays
   * unattached.
   */
  @NonNull
  public static TtlAdapterNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached by the inflater; addView below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_new_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterNewSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so when several children are missing, the earliest in this
    // sequence is the one reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.iv_lingqubg;
      ImageView ivLingqubg = ViewBindings.findChildViewById(rootView, id);
      if (ivLingqubg == null) {
        break missingId;
      }

      id = R.id.kelingqu;
      ImageView kelingqu = ViewBindings.findChildViewById(rootView, id);
      if (kelingqu == null) {
        break missingId;
      }

      // rlBg is the root itself, so no lookup is needed; a root that is not a ConstraintLayout
      // throws ClassCastException here, after four lookups have succeeded.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_coin;
      ImageView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // The result is cast to the variable's type on assignment, so a view of a different class at
      // tv_money throws ClassCastException instead of taking the missing path.
      StrokeTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_vipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.vipLimitTip;
      TextView vipLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitTip == null) {
        break missingId;
      }

      id = R.id.vipLimitTipBg;
      ImageView vipLimitTipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipLimitTipBg == null) {
        break missingId;
      }

      id = R.id.vipTip;
      ImageView vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      id = R.id.yilingqu;
      ImageView yilingqu = ViewBindings.findChildViewById(rootView, id);
      if (yilingqu == null) {
        break missingId;
      }

      // Every lookup returned non-null; rootView and rlBg are passed as the same object.
      return new TtlAdapterNewSignInBinding((ConstraintLayout) rootView, bg, day, ivLingqubg,
          kelingqu, rlBg, tvCoin, tvMoney, tvVipTip, vipLimitTip, vipLimitTipBg, vipTip, yilingqu);
    }
    // id still holds the id checked last, which is the one that returned null. For example, a
    // layout without vipLimitTipBg yields that entry's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
