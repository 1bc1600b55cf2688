/*
 * Wraps the ttl_adapter_newplayer_reward layout and exposes its views as typed final fields. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent id.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlAdapterNewplayerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJiazeng;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final StrokeTextView tvName;

  private TtlAdapterNewplayerRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivJiazeng, @NonNull ConstraintLayout rlBg,
      @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivIcon = ivIcon;
    this.ivJiazeng = ivJiazeng;
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterNewplayerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterNewplayerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it; attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ttl_adapter_newplayer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterNewplayerRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view; if
    // iv_icon is missing, iv_jiazeng and tv_name are never looked up.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_jiazeng;
      ImageView ivJiazeng = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJiazeng == null) {
        break missingId;
      }

      // Runs only after the three image lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TtlAdapterNewplayerRewardBinding((ConstraintLayout) rootView, bg, ivIcon,
          ivJiazeng, rlBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
