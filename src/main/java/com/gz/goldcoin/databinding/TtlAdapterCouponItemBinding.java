/*
 * Holds typed references for a coupon list item: a LinearLayout root with a selection image and a
 * name text. Both inflate methods build the tree from the layout resource and pass its root to
 * bind. bind finds iv_select and then tv_name beneath the root. It stops at the first one missing
 * with an exception naming it; otherwise it builds an instance holding both views and the root.
 */
package com.gz.goldcoin.databinding;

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

import com.gz.goldcoin.R;

public final class TtlAdapterCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after both children were found, so neither field is ever null.
   */
  private TtlAdapterCouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the layout root itself. Parent only provides
    // layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterCouponItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // iv_select is checked first, so if both children are missing the message names iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups. A root that is not a LinearLayout
      // throws ClassCastException even when both children exist.
      return new TtlAdapterCouponItemBinding((LinearLayout) rootView, ivSelect, tvName);
    }
    // Reached only from a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
