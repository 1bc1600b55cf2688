/*
 * Holds final references to a sign-in row layout's root and six of its child views. inflate builds
 * the hierarchy from the layout resource and gives the root to bind. bind looks up each child by
 * id in a fixed order, casts the root once for rlBg, and throws naming the first id not found. As
 * a result, every field of a returned binding is non-null.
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

public final class TtlAdapterNew7signInBinding implements ViewBinding {
  /**
   * The inflated root; rlBg refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLingqubg;

  @NonNull
  public final ImageView kelingqu;

  @NonNull
  public final ConstraintLayout rlBg;

  /**
   * Declared as an ImageView although bound from the tv_coin id, so the view with that id in this
   * layout has to be an ImageView.
   */
  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yilingqu;

  /**
   * Private; bind calls it only after all five lookups have succeeded.
   */
  private TtlAdapterNew7signInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLingqubg, @NonNull ImageView kelingqu, @NonNull ConstraintLayout rlBg,
      @NonNull ImageView tvCoin, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull ImageView yilingqu) {
    this.rootView = rootView;
    this.ivLingqubg = ivLingqubg;
    this.kelingqu = kelingqu;
    this.rlBg = rlBg;
    this.tvCoin = tvCoin;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.yilingqu = yilingqu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterNew7signInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterNew7signInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_new_7sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterNew7signInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // rlBg is the root itself, so it needs no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first two lookups.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_coin;
      // findChildViewById returns its result typed to the receiving variable, so a view of another
      // type at tv_coin would throw ClassCastException on this assignment rather than count as
      // missing.
      ImageView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yilingqu;
      ImageView yilingqu = ViewBindings.findChildViewById(rootView, id);
      if (yilingqu == null) {
        break missingId;
      }

      // rootView and rlBg are passed as the same object.
      return new TtlAdapterNew7signInBinding((ConstraintLayout) rootView, ivLingqubg, kelingqu,
          rlBg, tvCoin, tvMoney, tvTitle, yilingqu);
    }
    // id is assigned before each check, so it still names the lookup that failed. For example, if
    // only yilingqu is absent, the message ends with yilingqu's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
