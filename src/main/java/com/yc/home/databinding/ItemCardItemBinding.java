/*
 * Holds typed references to the three children of the item_card_item layout under a
 * ConstraintLayout root: a TextView profit plus the ImageViews profitBg and tvImgIcon. inflate
 * builds the view tree and delegates to bind, which finds the children in the order profit,
 * profitBg, tvImgIcon. It constructs the binding only once all three are found, and the final
 * fields reflect exactly the views present at bind time.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class ItemCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profit;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final ImageView tvImgIcon;

  private ItemCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView profit,
      @NonNull ImageView profitBg, @NonNull ImageView tvImgIcon) {
    this.rootView = rootView;
    this.profit = profit;
    this.profitBg = profitBg;
    this.tvImgIcon = tvImgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so after a break id holds the first missing view; e.g. a
    // layout lacking profitBg throws with a name ending in id/profitBg, and tvImgIcon is never
    // searched.
    missingId: {
      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.tvImgIcon;
      ImageView tvImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvImgIcon == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemCardItemBinding((ConstraintLayout) rootView, profit, profitBg, tvImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
