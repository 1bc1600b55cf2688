/*
 * Holds typed references for the second banner item layout: a FrameLayout root plus one required
 * ImageView. Both inflate methods build the tree from the layout resource and pass the root to
 * bind. bind looks up iv_bg beneath the root, throws if it is absent, and otherwise stores the
 * image view and the root in final fields. After construction, callers can rely on every field
 * being non-null.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;

public final class TtlAdapterBannerIndex2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, the same object getRoot returns, under a public name.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  private TtlAdapterBannerIndex2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterBannerIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterBannerIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout's own root. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_banner_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterBannerIndex2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException before the child lookup runs.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new TtlAdapterBannerIndex2Binding((FrameLayout) rootView, fl, ivBg);
    }
    // There is only one lookup, so id equals R.id.iv_bg whenever this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
