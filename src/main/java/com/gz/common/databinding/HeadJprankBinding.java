/*
 * Binds the head_jprank layout, whose root is a ConstraintLayout, and resolves seven children by
 * id into public final fields. Both inflate overloads end by calling bind, which is the only place
 * views are looked up. Any child that cannot be found stops construction with an exception naming
 * it.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class HeadJprankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout headly;

  public final ImageView iconJpVip;

  public final ImageView iconJpVipIcon;

  /**
   * Typed as NetWorkImageView. The generic lookup is cast on assignment, so a different view class
   * under iv_avatar throws ClassCastException here; the same applies to ivHeadframe.
   */
  public final NetWorkImageView ivAvatar;

  public final NetWorkImageView ivHeadframe;

  public final TextView tvName;

  public final TextView vipName;

  private HeadJprankBinding(ConstraintLayout rootView, FrameLayout headly,
      ImageView iconJpVip, ImageView iconJpVipIcon,
      NetWorkImageView ivAvatar, NetWorkImageView ivHeadframe,
      TextView tvName, TextView vipName) {
    this.rootView = rootView;
    this.headly = headly;
    this.iconJpVip = iconJpVip;
    this.iconJpVipIcon = iconJpVipIcon;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.tvName = tvName;
    this.vipName = vipName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent. The root comes back unattached and is inflated without
   * parent-derived layout params.
   */
  public static HeadJprankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadJprankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps root the layout root, which bind needs. Attaching
    // happens just below, and only when asked.
    View root = inflater.inflate(R.layout.head_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks headly first and vipName last. The first null ends the search, so later ids are never
   * looked up.
   */
  public static HeadJprankBinding bind(View rootView) {
    // Tracks the id under inspection so that the throw below can name it.
    int id;
    missingId: {
      id = R.id.headly;
      FrameLayout headly = ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.icon_jp_vip;
      ImageView iconJpVip = ViewBindings.findChildViewById(rootView, id);
      if (iconJpVip == null) {
        break missingId;
      }

      id = R.id.icon_jp_vip_icon;
      ImageView iconJpVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconJpVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have passed.
      return new HeadJprankBinding((ConstraintLayout) rootView, headly, iconJpVip, iconJpVipIcon,
          ivAvatar, ivHeadframe, tvName, vipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_avatar alone were absent, headly and both icons are found, id becomes
    // R.id.iv_avatar, and the message ends with "id/iv_avatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
