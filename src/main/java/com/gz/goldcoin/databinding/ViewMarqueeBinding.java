/*
 * Binds the view_marquee layout, whose root must be a RelativeLayout, to three TextView fields and
 * two NetWorkImageView fields. inflate creates the view and passes it to bind. bind looks up each
 * child by ID in declaration order and throws a NullPointerException naming the first one that is
 * absent, so a binding is built only when all five children exist.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gongxi;

  @NonNull
  public final NetWorkImageView ivMarquee;

  @NonNull
  public final NetWorkImageView laba;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvname;

  /**
   * Private; only bind calls it, after every child lookup has succeeded.
   */
  private ViewMarqueeBinding(@NonNull RelativeLayout rootView, @NonNull TextView gongxi,
      @NonNull NetWorkImageView ivMarquee, @NonNull NetWorkImageView laba,
      @NonNull TextView tvMarquee, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.gongxi = gongxi;
    this.ivMarquee = ivMarquee;
    this.laba = laba;
    this.tvMarquee = tvMarquee;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the first missing ID there for the
    // message below.
    missingId: {
      id = R.id.gongxi;
      TextView gongxi = ViewBindings.findChildViewById(rootView, id);
      if (gongxi == null) {
        break missingId;
      }

      id = R.id.ivMarquee;
      NetWorkImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.laba;
      NetWorkImageView laba = ViewBindings.findChildViewById(rootView, id);
      if (laba == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of any other type throws
      // ClassCastException here.
      return new ViewMarqueeBinding((RelativeLayout) rootView, gongxi, ivMarquee, laba, tvMarquee,
          tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
