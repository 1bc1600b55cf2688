/*
 * Wraps the item_recharge_card_xufei layout. inflate builds the view tree, and bind finds five
 * required children in it. The object keeps the root and those children in final fields, so
 * callers don't have to look them up again. Both entry points end in bind, which throws on the
 * first child it cannot find.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemRechargeCardXufeiBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView profitBg;

  public final ImageView tvImg;

  public final TextView tvQuxufei;

  public final TextView tvTip;

  public final TextView tvXuka;

  private ItemRechargeCardXufeiBinding(ConstraintLayout rootView,
      ImageView profitBg, ImageView tvImg, TextView tvQuxufei,
      TextView tvTip, TextView tvXuka) {
    this.rootView = rootView;
    this.profitBg = profitBg;
    this.tvImg = tvImg;
    this.tvQuxufei = tvQuxufei;
    this.tvTip = tvTip;
    this.tvXuka = tvXuka;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRechargeCardXufeiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRechargeCardXufeiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The addView call below does, so passing true with a
    // null parent fails with NullPointerException on that call.
    View root = inflater.inflate(R.layout.item_recharge_card_xufei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRechargeCardXufeiBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id holding
    // the first child that was not found.
    missingId: {
      id = R.id.profitBg;
      ImageView profitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvQuxufei;
      TextView tvQuxufei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuxufei == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvXuka;
      TextView tvXuka = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXuka == null) {
        break missingId;
      }

      return new ItemRechargeCardXufeiBinding((ConstraintLayout) rootView, profitBg, tvImg,
          tvQuxufei, tvTip, tvXuka);
    }
    // Example: if profitBg and tvImg exist but tvQuxufei does not, id is R.id.tvQuxufei and the
    // message ends with "id/tvQuxufei".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
