/*
 * Wraps the dialog_redpacket layout, rooted at a ConstraintLayout, and exposes twelve child views
 * as typed final fields, including two RecyclerViews. Both inflate overloads create the root and
 * pass it to bind. bind resolves the ids in field order and constructs the holder only after all
 * twelve are found; otherwise it throws, naming the first missing id.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class DialogRedpacketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView35;

  public final ImageView imageView36;

  public final ImageView imageView37;

  public final ImageView ivBack;

  public final ImageView ivCheck;

  public final ImageView ivTitle;

  /**
   * rv and rvTitle are both RecyclerView, so only their ids, not their types, keep them apart.
   */
  public final RecyclerView rv;

  public final RecyclerView rvTitle;

  public final TextView tvCheckTip;

  public final TextView tvLimit;

  public final TextView tvLingqutip;

  public final TextView tvVipTequanTip;

  /**
   * Six ImageView, two RecyclerView and four TextView parameters share types. Reordering
   * same-typed arguments at the call in bind still compiles but binds views to the wrong fields.
   */
  private DialogRedpacketBinding(ConstraintLayout rootView,
      ImageView imageView35, ImageView imageView36,
      ImageView imageView37, ImageView ivBack, ImageView ivCheck,
      ImageView ivTitle, RecyclerView rv, RecyclerView rvTitle,
      TextView tvCheckTip, TextView tvLimit, TextView tvLingqutip,
      TextView tvVipTequanTip) {
    this.rootView = rootView;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.tvCheckTip = tvCheckTip;
    this.tvLimit = tvLimit;
    this.tvLingqutip = tvLingqutip;
    this.tvVipTequanTip = tvVipTequanTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  public static DialogRedpacketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRedpacketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true would return the parent rather than the
    // new root. The root is added below when asked, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRedpacketBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first lookup to return null breaks out with id still set, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.imageView35;
      ImageView imageView35 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      // A widget of another class under this id makes the cast throw ClassCastException before the
      // null check runs.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_tip;
      TextView tvCheckTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_lingqutip;
      TextView tvLingqutip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLingqutip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tequan_tip;
      TextView tvVipTequanTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTequanTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogRedpacketBinding((ConstraintLayout) rootView, imageView35, imageView36,
          imageView37, ivBack, ivCheck, ivTitle, rv, rvTitle, tvCheckTip, tvLimit, tvLingqutip,
          tvVipTequanTip);
    }
    // Example: with only rv_title absent, the seven earlier lookups pass, id is R.id.rv_title, and
    // the message ends with id/rv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
