/*
 * Wraps the adapter_qaq_tab layout, whose FrameLayout root is stored as both rootView and fl.
 * inflate creates the tree and calls bind. bind looks up iv_bg, iv_name and tv_name in that order,
 * stopping at the first missing one. The binding exists only when all three are found, so its view
 * fields are never null.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class AdapterQaqTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  private AdapterQaqTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg, @NonNull ImageView ivName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.ivName = ivName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false shapes the root's layout parameters for that parent.
    // Attachment follows only if requested.
    View root = inflater.inflate(R.layout.adapter_qaq_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqTabBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as fl directly, and the cast throws ClassCastException if it is not a
      // FrameLayout.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // tv_name is checked last, so it is named in the message only when both image views were
      // found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field. It and fl end up as the same
      // object.
      return new AdapterQaqTabBinding((FrameLayout) rootView, fl, ivBg, ivName, tvName);
    }
    // id is the last value written before the break, which is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
