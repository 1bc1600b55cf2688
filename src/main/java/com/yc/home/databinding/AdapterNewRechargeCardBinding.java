/*
 * Binds the adapter_new_recharge_card layout to typed, non-null fields, so callers reach its views
 * without doing their own lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated root to bind directly. bind resolves every required id in a fixed order and
 * builds the binding only when all of them are found. Two entries, includeCard and includeXufei,
 * are bindings of included sub-layouts rather than plain views. A missing id stops the lookups and
 * raises an exception naming that id, so a partly filled binding is never returned.
 */
package com.yc.home.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class AdapterNewRechargeCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flControl;

  @NonNull
  public final LinearLayout flTip0;

  @NonNull
  public final LinearLayout flTip1;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  /**
   * Nested binding for the include_card sub-layout; views inside that include are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final RechangeItemCardItemBinding includeCard;

  /**
   * Nested binding for the include_xufei sub-layout, built the same way as includeCard.
   */
  @NonNull
  public final RechangeItemRechargeCardXufeiBinding includeXufei;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final StrokeTextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvDieJia;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvLide;

  @NonNull
  public final TextView tvMeiri;

  @NonNull
  public final StrokeTextView tvOribuy;

  @NonNull
  public final TextView tvSendmore;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyiword;

  @NonNull
  public final TextView tvTotalget;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field it
   * receives has already been checked as non-null.
   */
  private AdapterNewRechargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flControl, @NonNull LinearLayout flTip0, @NonNull LinearLayout flTip1,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull RechangeItemCardItemBinding includeCard,
      @NonNull RechangeItemRechargeCardXufeiBinding includeXufei, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBuy, @NonNull ImageView ivPlus, @NonNull ImageView profitBg,
      @NonNull TextView remaining, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull StrokeTextView tvBuy, @NonNull TextView tvBuyNum, @NonNull TextView tvBuyTip,
      @NonNull TextView tvDieJia, @NonNull ImageView tvImg, @NonNull TextView tvLide,
      @NonNull TextView tvMeiri, @NonNull StrokeTextView tvOribuy, @NonNull TextView tvSendmore,
      @NonNull TextView tvShouyi, @NonNull TextView tvShouyiword, @NonNull TextView tvTotalget) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.flTip0 = flTip0;
    this.flTip1 = flTip1;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.includeCard = includeCard;
    this.includeXufei = includeXufei;
    this.ivAdd = ivAdd;
    this.ivBuy = ivBuy;
    this.ivPlus = ivPlus;
    this.profitBg = profitBg;
    this.remaining = remaining;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyTip = tvBuyTip;
    this.tvDieJia = tvDieJia;
    this.tvImg = tvImg;
    this.tvLide = tvLide;
    this.tvMeiri = tvMeiri;
    this.tvOribuy = tvOribuy;
    this.tvSendmore = tvSendmore;
    this.tvShouyi = tvShouyi;
    this.tvShouyiword = tvShouyiword;
    this.tvTotalget = tvTotalget;
  }

  /**
   * Returns the stored root, not a new view, so callers add this exact ConstraintLayout to their
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static AdapterNewRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of the layout root, and bind needs the root. parent is still passed so that the
    // root's layout params suit it.
    View root = inflater.inflate(R.layout.adapter_new_recharge_card, parent, false);
    // Whenever attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it works on a view already inflated from this layout, such as a
   * recycled item view.
   */
  @NonNull
  public static AdapterNewRechargeCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. Any miss breaks out of this labeled
    // block with id still holding the absent id, which skips the return below.
    missingId: {
      id = R.id.fl_control;
      LinearLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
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
      // The include is found as a plain View and then handed to the nested binding's bind, which
      // resolves the views inside that sub-layout.
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      RechangeItemCardItemBinding binding_includeCard = RechangeItemCardItemBinding.bind(includeCard);

      id = R.id.include_xufei;
      View includeXufei = ViewBindings.findChildViewById(rootView, id);
      if (includeXufei == null) {
        break missingId;
      }
      RechangeItemRechargeCardXufeiBinding binding_includeXufei = RechangeItemRechargeCardXufeiBinding.bind(includeXufei);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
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

      id = R.id.tv_buy;
      // findChildViewById is generic, so assigning its result to a StrokeTextView inserts a cast.
      // tv_buy and tv_oribuy must be declared as that class in the layout, or a ClassCastException
      // is thrown here.
      StrokeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvDieJia;
      TextView tvDieJia = ViewBindings.findChildViewById(rootView, id);
      if (tvDieJia == null) {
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

      id = R.id.tv_oribuy;
      StrokeTextView tvOribuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOribuy == null) {
        break missingId;
      }

      id = R.id.tvSendmore;
      TextView tvSendmore = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmore == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyiword;
      TextView tvShouyiword = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiword == null) {
        break missingId;
      }

      id = R.id.tvTotalget;
      TextView tvTotalget = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalget == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new AdapterNewRechargeCardBinding((ConstraintLayout) rootView, flControl, flTip0,
          flTip1, imageView28, imageView29, binding_includeCard, binding_includeXufei, ivAdd, ivBuy,
          ivPlus, profitBg, remaining, textView19, textView20, tvBuy, tvBuyNum, tvBuyTip, tvDieJia,
          tvImg, tvLide, tvMeiri, tvOribuy, tvSendmore, tvShouyi, tvShouyiword, tvTotalget);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only fl_tip0 is absent, the check after the second lookup breaks out, id is R.id.fl_tip0,
    // and the message ends with that entry's full name. Later ids are never checked, so adding one
    // missing view can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
