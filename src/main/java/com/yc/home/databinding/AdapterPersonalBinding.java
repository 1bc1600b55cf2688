/*
 * Binds the adapter_personal layout, rooted at a RelativeLayout, to five required children: two
 * ImageViews and three TextViews. bind is the single place where ids are resolved; both inflate
 * methods inflate the layout and hand its root to bind. Lookups stop at the first missing id,
 * which is reported by name in a NullPointerException, so a returned binding always has every
 * field set.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.home.R;

public final class AdapterPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, after each view has passed its
   * null check.
   */
  private AdapterPersonalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirect,
      @NonNull ImageView ivIcon, @NonNull TextView redPoint, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDirect = ivDirect;
    this.ivIcon = ivIcon;
    this.redPoint = redPoint;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; attachment happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The order iv_direct, iv_icon, redPoint, tv_content, tv_name decides which id is reported
    // when several are absent: only the earliest one in this order is named.
    missingId: {
      id = R.id.iv_direct;
      ImageView ivDirect = ViewBindings.findChildViewById(rootView, id);
      if (ivDirect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even
      // after every child was found.
      return new AdapterPersonalBinding((RelativeLayout) rootView, ivDirect, ivIcon, redPoint,
          tvContent, tvName);
    }
    // For example, if both tv_content and tv_name are absent, the break after the tv_content check
    // leaves id at R.id.tv_content, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
