/*
 * Binds adapter_haohuapay_title: a ConstraintLayout root, an ImageView bg and a StrokeTextView
 * tv_name. bind looks up bg and then tv_name, uses the root itself for clBg, and calls the private
 * constructor only when both lookups succeed.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class AdapterHaohuapayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Same object as the root, so getRoot and clBg return one view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final StrokeTextView tvName;

  private AdapterHaohuapayTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHaohuapayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHaohuapayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_haohuapay_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHaohuapayTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup because findChildViewById never matches the root
      // itself.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      // A view with id tv_name that is not a StrokeTextView throws ClassCastException here; one
      // that is absent takes the break and is reported by name.
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterHaohuapayTitleBinding((ConstraintLayout) rootView, bg, clBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
