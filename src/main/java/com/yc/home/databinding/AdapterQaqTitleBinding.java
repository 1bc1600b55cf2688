/*
 * Wraps the adapter_qaq_title layout with a FrameLayout root and four required children: three
 * image views and a TextView. Unlike the tab binding, the root is kept only in rootView, with no
 * public field of its own. inflate builds the tree and delegates to bind. bind checks iv_bg,
 * iv_name, tabline and tv_name in turn and throws at the first one that is absent.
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

public final class AdapterQaqTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView tabline;

  @NonNull
  public final TextView tvName;

  private AdapterQaqTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivName, @NonNull ImageView tabline, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivName = ivName;
    this.tabline = tabline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout parameters. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_qaq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names. For example, if both
      // tabline and tv_name are missing, tabline is reported.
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

      // tabline is held as an ImageView, so a view with this id of another class throws
      // ClassCastException on assignment.
      id = R.id.tabline;
      ImageView tabline = ViewBindings.findChildViewById(rootView, id);
      if (tabline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root class.
      return new AdapterQaqTitleBinding((FrameLayout) rootView, ivBg, ivName, tabline, tvName);
    }
    // The failed lookup's id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
