/*
 * Wraps the adapter_quanzi_img layout, whose only view is a RoundImageView root. No child lookups
 * are needed, so bind just casts the root and stores it as both rootView and ivQuanzi.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.view.RoundImageView;
import com.yc.home.R;

public final class AdapterQuanziImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivQuanzi;

  private AdapterQuanziImgBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivQuanzi) {
    this.rootView = rootView;
    this.ivQuanzi = ivQuanzi;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuanziImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuanziImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_quanzi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuanziImgBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only missing-view case here. It is
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. ivQuanzi and getRoot return the
    // same object.
    RoundImageView ivQuanzi = (RoundImageView) rootView;

    return new AdapterQuanziImgBinding((RoundImageView) rootView, ivQuanzi);
  }
}
