/*
 * Binds the adapter_qaq_chat_list_left layout to its ConstraintLayout root, exposed publicly as
 * fl, and to five required children. Among these are a FrameLayout and two NetWorkImageViews. bind
 * casts the root before any lookup, then checks the child ids in order. It returns a full binding
 * or throws a NullPointerException naming the first absent id. Both inflate methods inflate the
 * layout and end in bind.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.NetWorkImageView;
import com.yc.home.R;

public final class AdapterQaqChatListLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so only bind creates instances, after all five child lookups
   * succeed.
   */
  private AdapterQaqChatListLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fl, @NonNull FrameLayout headly,
      @NonNull NetWorkImageView ivAvatar, @NonNull NetWorkImageView ivHeadframe,
      @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fl = fl;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqChatListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqChatListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The attachment below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_qaq_chat_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqChatListLeftBinding bind(@NonNull View rootView) {
    // The root view itself is the "fl" layout.
    ConstraintLayout fl = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout has already failed at the cast above, before any id
    // here is checked.
    int id;
    missingId: {
      id = R.id.headly;
      FrameLayout headly = ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      // iv_avatar and iv_headframe must be declared as NetWorkImageView in the layout, or the
      // implicit cast on assignment throws ClassCastException.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The repeated cast is on the same object as fl, so it cannot fail once the first cast
      // passed.
      return new AdapterQaqChatListLeftBinding((ConstraintLayout) rootView, fl, headly, ivAvatar,
          ivHeadframe, tvDesc, tvTime);
    }
    // For example, if headly is absent, the first check breaks out, and the message names headly
    // even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
