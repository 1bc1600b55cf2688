/*
 * Wraps the view_marquee layout, a RelativeLayout holding a NetWorkImageView and a TextView, in an
 * object with direct references to both. The inflate overloads create the view and hand it to
 * bind, which finds each child by id and either returns the filled holder or throws with the
 * missing id's name.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetWorkImageView ivMarquee;

  @NonNull
  public final TextView tvMarquee;

  private ViewMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull NetWorkImageView ivMarquee, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.ivMarquee = ivMarquee;
    this.tvMarquee = tvMarquee;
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
    // The root is never attached by the inflater itself; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order ivMarquee, then tvMarquee; if both are absent, the
    // exception names ivMarquee, because the first failed lookup breaks out.
    missingId: {
      id = R.id.ivMarquee;
      NetWorkImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new ViewMarqueeBinding((RelativeLayout) rootView, ivMarquee, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
