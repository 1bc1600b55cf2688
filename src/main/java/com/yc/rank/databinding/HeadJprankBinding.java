/*
 * Binds the head_jprank layout, exposing a FrameLayout, two icons, two network images and two name
 * texts as final fields. ItemJprankBinding wraps its headView include with this class's bind, so a
 * missing id here also aborts the enclosing item binding. Used on its own, it is built through
 * inflate, which always ends in bind.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.NetWorkImageView;
import com.yc.rank.R;

public final class HeadJprankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final ImageView iconJpVip;

  @NonNull
  public final ImageView iconJpVipIcon;

  /**
   * Typed as the project's NetWorkImageView, so bind fails with ClassCastException if the view
   * under iv_avatar is of another class.
   */
  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vipName;

  private HeadJprankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headly,
      @NonNull ImageView iconJpVip, @NonNull ImageView iconJpVipIcon,
      @NonNull NetWorkImageView ivAvatar, @NonNull NetWorkImageView ivHeadframe,
      @NonNull TextView tvName, @NonNull TextView vipName) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadJprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, and attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.head_jprank, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ItemJprankBinding, the argument is the included view found under
   * R.id.headView, and it must be a ConstraintLayout for the cast at the end to pass.
   */
  @NonNull
  public static HeadJprankBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.headly;
      // Lookups run in field order, and the first null leaves id at that view's id for the error
      // message.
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

      // Reached only when all seven views were found.
      return new HeadJprankBinding((ConstraintLayout) rootView, headly, iconJpVip, iconJpVipIcon,
          ivAvatar, ivHeadframe, tvName, vipName);
    }
    // For example, a missing tv_name yields a name ending in id/tv_name, and vipName is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
