/*
 * Binds the views of the ttl_layout_base_title layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * all of them are found. The first missing child stops it with a NullPointerException naming that
 * view's resource, so a layout edit that drops or renames one of these IDs fails at bind time. The
 * root must be a FrameLayout, because both the root and the fl field are cast from it.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;

/**
 * 基本标题栏 布局
 */
public final class TtlLayoutBaseTitleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clIntegral;

  /**
   * Same object as rootView: bind casts the root view itself into this field instead of looking up
   * a child.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final ImageView pagetitlebg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRight;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private TtlLayoutBaseTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backPage,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clIntegral,
      @NonNull FrameLayout fl, @NonNull ImageView imageView, @NonNull ImageView imageView8,
      @NonNull ImageView ivBuy, @NonNull ImageView ivName, @NonNull ImageView ivSet,
      @NonNull ImageView ivToolbarRight, @NonNull ImageView pagetitlebg, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull TextView tvRed, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.clCoin = clCoin;
    this.clIntegral = clIntegral;
    this.fl = fl;
    this.imageView = imageView;
    this.imageView8 = imageView8;
    this.ivBuy = ivBuy;
    this.ivName = ivName;
    this.ivSet = ivSet;
    this.ivToolbarRight = ivToolbarRight;
    this.pagetitlebg = pagetitlebg;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlLayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlLayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so the view passed
    // to bind is the layout's own root, not the parent. Because of this, attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ttl_layout_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlLayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first missing view for
    // the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the block itself ends
    // in a return, so the throw runs only after a break.
    missingId: {
      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.cl_coin;
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      // No lookup here: the root itself fills fl, and id keeps the cl_integral value, which is
      // harmless because this step cannot break out. A root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.pagetitlebg;
      ImageView pagetitlebg = ViewBindings.findChildViewById(rootView, id);
      if (pagetitlebg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      return new TtlLayoutBaseTitleBinding((FrameLayout) rootView, backPage, clCoin, clIntegral, fl,
          imageView, imageView8, ivBuy, ivName, ivSet, ivToolbarRight, pagetitlebg, tvCoin,
          tvDiamond, tvRed, tvTitle, tvToolbarRight);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
