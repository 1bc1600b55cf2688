/*
 * Binds the adapter_recharge_card layout to typed view references. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. An instance can only come from bind or inflate, so every
 * public field is non-null once a binding exists. If any child is absent, bind throws instead of
 * returning a partial binding, and the exception names the first id that could not be found.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

/**
 * Holds one final reference per required view, set once in the constructor, so the binding never
 * searches the view tree again after bind returns.
 */
public final class AdapterRechargeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBuy;

  @NonNull
  public final LinearLayout flTip0;

  @NonNull
  public final LinearLayout flTip1;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  /**
   * Holds a nested binding rather than a View: bind finds the include_card view and passes it to
   * ItemCardItemBinding.bind, so the included children are reached through this field's own
   * members.
   */
  @NonNull
  public final ItemCardItemBinding includeCard;

  /**
   * Built the same way as includeCard, with the include_xufei view handed to
   * ItemRechargeCardXufeiBinding.bind.
   */
  @NonNull
  public final ItemRechargeCardXufeiBinding includeXufei;

  @NonNull
  public final ImageView ivCardBuy;

  @NonNull
  public final ImageView ivSendMore;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvLide;

  @NonNull
  public final TextView tvMeiri;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSendmore;

  @NonNull
  public final TextView tvTotalget;

  /**
   * Private, so the only way in is bind, which calls this only after every lookup has returned
   * non-null.
   */
  private AdapterRechargeCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBuy,
      @NonNull LinearLayout flTip0, @NonNull LinearLayout flTip1, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull ItemCardItemBinding includeCard,
      @NonNull ItemRechargeCardXufeiBinding includeXufei, @NonNull ImageView ivCardBuy,
      @NonNull ImageView ivSendMore, @NonNull ImageView ivVipIcon, @NonNull TextView remaining,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull ImageView tvImg,
      @NonNull TextView tvLide, @NonNull TextView tvMeiri, @NonNull TextView tvMoney,
      @NonNull TextView tvSendmore, @NonNull TextView tvTotalget) {
    this.rootView = rootView;
    this.flBuy = flBuy;
    this.flTip0 = flTip0;
    this.flTip1 = flTip1;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.includeCard = includeCard;
    this.includeXufei = includeXufei;
    this.ivCardBuy = ivCardBuy;
    this.ivSendMore = ivSendMore;
    this.ivVipIcon = ivVipIcon;
    this.remaining = remaining;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvImg = tvImg;
    this.tvLide = tvLide;
    this.tvMeiri = tvMeiri;
    this.tvMoney = tvMoney;
    this.tvSendmore = tvSendmore;
    this.tvTotalget = tvTotalget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build LayoutParams from; a caller
   * that adds the root to a container later must supply its own params.
   */
  @NonNull
  public static AdapterRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to create matching
    // LayoutParams. Attaching is left to the addView below, and the inflated root is what reaches
    // bind.
    View root = inflater.inflate(R.layout.adapter_recharge_card, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly;
    // the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, such as one a list holder keeps. rootView must be a
   * ConstraintLayout, because the final constructor call casts it.
   */
  @NonNull
  public static AdapterRechargeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fl_buy;
      FrameLayout flBuy = ViewBindings.findChildViewById(rootView, id);
      if (flBuy == null) {
        break missingId;
      }

      id = R.id.fl_tip0;
      LinearLayout flTip0 = ViewBindings.findChildViewById(rootView, id);
      if (flTip0 == null) {
        break missingId;
      }

      id = R.id.fl_tip1;
      LinearLayout flTip1 = ViewBindings.findChildViewById(rootView, id);
      if (flTip1 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.include_card;
      // Looked up as a plain View because its concrete type comes from the included layout; it
      // reaches ItemCardItemBinding.bind only after the null check.
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      ItemCardItemBinding binding_includeCard = ItemCardItemBinding.bind(includeCard);

      id = R.id.include_xufei;
      View includeXufei = ViewBindings.findChildViewById(rootView, id);
      if (includeXufei == null) {
        break missingId;
      }
      ItemRechargeCardXufeiBinding binding_includeXufei = ItemRechargeCardXufeiBinding.bind(includeXufei);

      id = R.id.ivCardBuy;
      ImageView ivCardBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBuy == null) {
        break missingId;
      }

      id = R.id.ivSendMore;
      ImageView ivSendMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMore == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvLide;
      TextView tvLide = ViewBindings.findChildViewById(rootView, id);
      if (tvLide == null) {
        break missingId;
      }

      id = R.id.tvMeiri;
      TextView tvMeiri = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiri == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSendmore;
      TextView tvSendmore = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmore == null) {
        break missingId;
      }

      id = R.id.tvTotalget;
      TextView tvTotalget = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalget == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AdapterRechargeCardBinding((ConstraintLayout) rootView, flBuy, flTip0, flTip1,
          imageView28, imageView29, binding_includeCard, binding_includeXufei, ivCardBuy,
          ivSendMore, ivVipIcon, remaining, textView19, textView20, tvImg, tvLide, tvMeiri,
          tvMoney, tvSendmore, tvTotalget);
    }
    // id still holds the lookup that failed. For example, if fl_buy and fl_tip0 are found but
    // fl_tip1 is not, id is R.id.fl_tip1, and getResourceName returns a string of the form
    // package:id/fl_tip1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields, so field accesses need
    // no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
