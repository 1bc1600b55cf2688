/*
 * Wraps the adapter_qaq_desc layout, whose root is a LinearLayout that is kept as both rootView
 * and fl. inflate creates the tree and delegates to bind. bind requires two TextViews below the
 * root and builds the binding only when both are found.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class AdapterQaqDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterQaqDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fl,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters match it. Whether the root is
    // attached depends on attachToParent alone.
    View root = inflater.inflate(R.layout.adapter_qaq_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqDescBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root needs no lookup, but it throws ClassCastException if the root is some
      // other class.
      LinearLayout fl = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both views are absent, the
      // message names tv_desc.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterQaqDescBinding((LinearLayout) rootView, fl, tvDesc, tvName);
    }
    // id holds the lookup that failed, and the exception reports its resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
