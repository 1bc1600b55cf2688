/*
 * Binds the ttl_adapter_index_top layout, a RoundAngleFrameLayout root holding one background
 * ImageView. bind requires that single child by ID, and both inflate overloads funnel into it.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.views.RoundAngleFrameLayout;

public final class TtlAdapterIndexTopBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  private TtlAdapterIndexTopBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_index_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterIndexTopBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.iv_bg when the exception below is thrown.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a RoundAngleFrameLayout.
      return new TtlAdapterIndexTopBinding((RoundAngleFrameLayout) rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
