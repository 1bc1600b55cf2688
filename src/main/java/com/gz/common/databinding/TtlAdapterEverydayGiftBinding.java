/*
 * Holds typed references to the views of the ttl_adapter_everyday_gift layout: a LinearLayout
 * root, an ImageView, a nested LinearLayout and three TextViews. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves all five children by id and throws on the first
 * one that is missing. Unlike root-aliased fields, llGigBg here is a separate child found by id,
 * so every field except rootView comes from a lookup.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class TtlAdapterEverydayGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is found by the ll_gig_bg id, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout llGigBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvZhekou;

  private TtlAdapterEverydayGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llGigBg, @NonNull TextView tvMoney,
      @NonNull TextView tvToday, @NonNull TextView tvZhekou) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llGigBg = llGigBg;
    this.tvMoney = tvMoney;
    this.tvToday = tvToday;
    this.tvZhekou = tvZhekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterEverydayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterEverydayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only provides layout params. The addView below
    // runs only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_everyday_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterEverydayGiftBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The lookup order is imageView, ll_gig_bg, tv_money, tv_today, tv_zhekou. A break at any step
    // leaves the later ids unchecked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_gig_bg;
      LinearLayout llGigBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGigBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhekou == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all five lookups have succeeded. A
      // root that is not a LinearLayout therefore throws ClassCastException here rather than the
      // missing-view exception.
      return new TtlAdapterEverydayGiftBinding((LinearLayout) rootView, imageView, llGigBg,
          tvMoney, tvToday, tvZhekou);
    }
    // For example, if tv_today is absent, id holds R.id.tv_today, and the thrown message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
