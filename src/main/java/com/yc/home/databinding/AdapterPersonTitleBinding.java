/*
 * Binds the adapter_person_title layout, whose root is a FrameLayout, to three required children:
 * an ImageView, a TextView and a StrokeTextView. Each inflate call passes the new root to bind,
 * which looks up the ids in order and either returns a complete binding or throws, naming the
 * first absent id.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class AdapterPersonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final StrokeTextView tvName;

  private AdapterPersonTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView redPoint, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.redPoint = redPoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_person_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order iv_bg, redPoint, tv_name; the first null result breaks out with id
    // still set to it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must be declared as a StrokeTextView in the layout, or the implicit cast on this
      // assignment fails.
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, even after
      // all three children were found.
      return new AdapterPersonTitleBinding((FrameLayout) rootView, ivBg, redPoint, tvName);
    }
    // For example, when only tv_name is absent, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
