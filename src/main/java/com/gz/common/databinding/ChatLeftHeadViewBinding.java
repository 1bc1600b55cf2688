/*
 * Binds the chat_left_head_view layout: a headly frame, two NetWorkImageView children, a name text
 * and three vip views. inflate builds the tree and hands the root to bind. bind resolves each
 * child by id in order and throws for the first one missing. Other bindings reuse this class by
 * calling bind on the root of an included head layout.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ChatLeftHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a FrameLayout, so the view with id headly must be a FrameLayout or a subclass of it.
   */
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

  private ChatLeftHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headly,
      @NonNull NetWorkImageView ivAvatar, @NonNull NetWorkImageView ivHeadframe,
      @NonNull TextView tvName, @NonNull TextView vip, @NonNull ImageView vipBg,
      @NonNull ImageView vipIcon) {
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
  public static ChatLeftHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done below, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_left_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftHeadViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step sets id first, so a break reports the exact view not found. For example, a missing
    // iv_headframe stops the search after headly and iv_avatar, and its name appears in the
    // exception.
    missingId: {
      id = R.id.headly;
      FrameLayout headly = ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      // Searches by R.id.iv_avatar, with an underscore, unlike the R.id.ivAvatar id used by
      // ChatCommonViewBinding, so the two layouts use different ids for this view.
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

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // When reached through an enclosing binding, the rootView here is the included head root,
      // and it too must be a ConstraintLayout.
      return new ChatLeftHeadViewBinding((ConstraintLayout) rootView, headly, ivAvatar, ivHeadframe,
          tvName, vip, vipBg, vipIcon);
    }
    // Reports the id left by the failing lookup, using its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
