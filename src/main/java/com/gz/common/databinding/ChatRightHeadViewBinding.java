/*
 * Binds the chat_right_head_view layout: a ConstraintLayout root containing the headly
 * FrameLayout, the ivAvatar and ivHeadframe NetWorkImageViews, the tvName and vip TextViews and
 * the vipBg and vipIcon images. Either inflate overload creates the tree and ends in bind, and
 * bind also serves an existing tree. bind searches for the seven children in declaration order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns an instance
 * whose fields are all set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ChatRightHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipIcon;

  private ChatRightHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headly, @NonNull NetWorkImageView ivAvatar,
      @NonNull NetWorkImageView ivHeadframe, @NonNull TextView tvName, @NonNull TextView vip,
      @NonNull ImageView vipBg, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.tvName = tvName;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching applies its layout parameters to the root. Attaching is
    // the separate addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_right_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception reports only the first missing child.
    // With headly present but iv_avatar absent, the message ends with id/iv_avatar.
    missingId: {
      id = R.id.headly;
      FrameLayout headly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Both avatar lookups cast to NetWorkImageView, so an ID on another widget type throws
      // ClassCastException here rather than reaching the missing-view path.
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new ChatRightHeadViewBinding((ConstraintLayout) rootView, headly, ivAvatar,
          ivHeadframe, tvName, vip, vipBg, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
