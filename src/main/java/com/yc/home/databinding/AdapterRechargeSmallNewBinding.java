/*
 * Binds the adapter_recharge_small_new layout, a ConstraintLayout root with seven text views and
 * images beneath it, to typed fields. inflate builds the tree from the layout resource and always
 * passes the root to bind. bind checks each child in a fixed order and calls the private
 * constructor only when all of them exist. Otherwise it throws with the resource name of the first
 * missing id.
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

/**
 * Each public field is final and non-null once constructed, so code that uses the binding can read
 * views directly without calling findViewById.
 */
public final class AdapterRechargeSmallNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; a caller adds this view to a container or hands it to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView profit;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final ImageView tags;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView tvImgIcon;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvListNameEx;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and only after all ten child lookups succeed.
   */
  private AdapterRechargeSmallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView limit, @NonNull TextView profit, @NonNull ImageView profitBg,
      @NonNull TextView profitTv, @NonNull ImageView tags, @NonNull ImageView tvImg,
      @NonNull ImageView tvImgIcon, @NonNull TextView tvListName, @NonNull TextView tvListNameEx,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.limit = limit;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater does not attach the view itself;
    // attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.adapter_recharge_small_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeSmallNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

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

      id = R.id.profitTv;
      TextView profitTv = ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.tags;
      ImageView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvImgIcon;
      ImageView tvImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvImgIcon == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tvListNameEx;
      TextView tvListNameEx = ViewBindings.findChildViewById(rootView, id);
      if (tvListNameEx == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only after limit through tvMoney were all found; the ten children are passed in
      // the order of the constructor's parameters.
      return new AdapterRechargeSmallNewBinding((ConstraintLayout) rootView, limit, profit, profitBg,
          profitTv, tags, tvImg, tvImgIcon, tvListName, tvListNameEx, tvMoney);
    }
    // id holds whichever lookup broke out of the block. For example, a missing tags view leaves id
    // equal to R.id.tags, giving a name of the form package:id/tags.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure stops at the first missing child, so later missing ids are not reported until that
    // one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
