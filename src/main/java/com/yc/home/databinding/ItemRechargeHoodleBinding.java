/*
 * Binds the item_recharge_hoodle layout the same way as the diamond recharge item. inflate builds
 * the tree, bind searches it for nine required children, and the instance hands the
 * ConstraintLayout root and those children to callers through final fields. The lookup ids match
 * those of the diamond item, which works because each search is limited to the given rootView.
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

public final class ItemRechargeHoodleBinding implements ViewBinding {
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

  private ItemRechargeHoodleBinding(ConstraintLayout rootView, TextView profit,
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

  public static ItemRechargeHoodleBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  public static ItemRechargeHoodleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.item_recharge_hoodle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRechargeHoodleBinding bind(View rootView) {
    // Rewritten before each lookup so that, after a break, it names the child that was not found.
    int id;
    missingId: {
      id = R.id.profit;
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

      // Reached only when all nine lookups returned non-null views.
      return new ItemRechargeHoodleBinding((ConstraintLayout) rootView, profit, profitBg, profitTv,
          tags, tvImg, tvImgIcon, tvListName, tvListNameEx, tvMoney);
    }
    // Example: if every view up to tvListNameEx exists but tvMoney does not, the last break leaves
    // id at R.id.tvMoney and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
