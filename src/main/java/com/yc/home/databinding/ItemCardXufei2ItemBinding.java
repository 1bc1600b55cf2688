/*
 * Binds the item_card_xufei_2_item layout, exposing its ConstraintLayout root and six children:
 * three ImageViews (profitBg, tvImg, tvImgIcon) and three TextViews (tvTip0, tvTip1, tvXuka).
 * Callers either inflate through this class or bind an existing view. Both routes end in bind,
 * which finds each child by id, and only a complete set yields a binding.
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

public final class ItemCardXufei2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView tvImgIcon;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvXuka;

  /**
   * Private, so instances come only from bind after every child has been checked as non-null.
   */
  private ItemCardXufei2ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView profitBg,
      @NonNull ImageView tvImg, @NonNull ImageView tvImgIcon, @NonNull TextView tvTip0,
      @NonNull TextView tvTip1, @NonNull TextView tvXuka) {
    this.rootView = rootView;
    this.profitBg = profitBg;
    this.tvImg = tvImg;
    this.tvImgIcon = tvImgIcon;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvXuka = tvXuka;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardXufei2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardXufei2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this layout's root; attaching to parent, when
    // requested, happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_xufei_2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardXufei2ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in constructor-argument order and stop at the first miss; with tvTip1 absent, id
    // still holds R.id.tvTip1 when control reaches the exception below, and tvXuka is never
    // searched.
    missingId: {
      id = R.id.profitBg;
      ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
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

      id = R.id.tvTip0;
      TextView tvTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvXuka;
      TextView tvXuka = ViewBindings.findChildViewById(rootView, id);
      if (tvXuka == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if bind was handed a view that is not a
      // ConstraintLayout.
      return new ItemCardXufei2ItemBinding((ConstraintLayout) rootView, profitBg, tvImg, tvImgIcon,
          tvTip0, tvTip1, tvXuka);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
