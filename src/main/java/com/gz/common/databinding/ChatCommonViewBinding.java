/*
 * Maps the chat_common_view layout onto typed fields, so callers can reach its eight child views
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws. Every field is final and set once in the private constructor, so one instance
 * always describes one inflated tree.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ChatCommonViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvtype;

  @NonNull
  public final TextView tvword;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipIcon;

  private ChatCommonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivAvatar, @NonNull ImageView ivbg, @NonNull TextView tvName,
      @NonNull TextView tvtype, @NonNull TextView tvword, @NonNull TextView vip,
      @NonNull ImageView vipBg, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivbg = ivbg;
    this.tvName = tvName;
    this.tvtype = tvtype;
    this.tvword = tvword;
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
  public static ChatCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params and leaves it
    // unattached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies layout params, and attaching is done by hand below, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.chat_common_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCommonViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if tvword is absent, the first four lookups succeed, id is R.id.tvword,
    // and the throw below names that view.
    missingId: {
      id = R.id.ivAvatar;
      NetWorkImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvtype;
      TextView tvtype = ViewBindings.findChildViewById(rootView, id);
      if (tvtype == null) {
        break missingId;
      }

      id = R.id.tvword;
      TextView tvword = ViewBindings.findChildViewById(rootView, id);
      if (tvword == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ChatCommonViewBinding((ConstraintLayout) rootView, ivAvatar, ivbg, tvName, tvtype,
          tvword, vip, vipBg, vipIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
