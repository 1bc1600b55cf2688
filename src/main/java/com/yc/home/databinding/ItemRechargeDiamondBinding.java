/*
 * Binds the item_recharge_diamond layout. inflate creates the view tree, and bind looks up nine
 * required children in a fixed order. The instance exposes the ConstraintLayout root and those
 * nine views as final fields. bind is the only place instances are made, so every instance holds
 * non-null views, and a missing child raises NullPointerException naming its resource.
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

public final class ItemRechargeDiamondBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView profit;

  public final ImageView profitBg;

  public final TextView profitTv;

  public final ImageView tags;

  public final ImageView tvImg;

  public final ImageView tvImgIcon;

  public final TextView tvListName;

  public final TextView tvListNameEx;

  public final TextView tvMoney;

  /**
   * Private, so bind is the only caller, after its null checks. The fields are assigned once and
   * never change.
   */
  private ItemRechargeDiamondBinding(ConstraintLayout rootView, TextView profit,
      ImageView profitBg, TextView profitTv, ImageView tags,
      ImageView tvImg, ImageView tvImgIcon, TextView tvListName,
      TextView tvListNameEx, TextView tvMoney) {
    this.rootView = rootView;
    this.profit = profit;
    this.profitBg = profitBg;
    this.profitTv = profitTv;
    this.tags = tags;
    this.tvImg = tvImg;
    this.tvImgIcon = tvImgIcon;
    this.tvListName = tvListName;
    this.tvListNameEx = tvListNameEx;
    this.tvMoney = tvMoney;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRechargeDiamondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRechargeDiamondBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Attachment is done by
    // addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recharge_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRechargeDiamondBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.profit;
      // If a view is found under this id but is of another class, this cast fails with
      // ClassCastException, not with the missing-view message. The same holds for every lookup
      // below.
      TextView profit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.profitTv;
      TextView profitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.tags;
      ImageView tags = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvImgIcon;
      ImageView tvImgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgIcon == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tvListNameEx;
      TextView tvListNameEx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListNameEx == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemRechargeDiamondBinding((ConstraintLayout) rootView, profit, profitBg, profitTv,
          tags, tvImg, tvImgIcon, tvListName, tvListNameEx, tvMoney);
    }
    // Example: if profit, profitBg and profitTv are found but tags is absent, id was last set to
    // R.id.tags. The message names the tags id, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
