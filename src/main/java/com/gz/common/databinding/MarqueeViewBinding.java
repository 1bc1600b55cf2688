/*
 * Gives typed access to the views of the marquee_view layout, whose root is a ConstraintLayout.
 * The inflate overloads build the tree, optionally add it to a parent, and pass the root to bind.
 * bind resolves thirteen required children in a fixed order: a first group of frame, avatar and
 * headframe views, an icon and a container, a second group of target_ views of the same types, and
 * four word TextViews. It returns a binding only when all thirteen are found. Otherwise it throws
 * a NullPointerException naming the first missing ID, and no binding exists for a partly matching
 * layout.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class MarqueeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout marqueeContainer;

  @NonNull
  public final FrameLayout targetHeadly;

  @NonNull
  public final NetWorkImageView targetIvAvatar;

  @NonNull
  public final NetWorkImageView targetIvHeadframe;

  @NonNull
  public final TextView tvword0;

  @NonNull
  public final TextView tvword1;

  @NonNull
  public final TextView tvword2;

  @NonNull
  public final TextView tvword3;

  private MarqueeViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headly,
      @NonNull ImageView imageView, @NonNull NetWorkImageView ivAvatar,
      @NonNull NetWorkImageView ivHeadframe, @NonNull ImageView ivIcon,
      @NonNull LinearLayout marqueeContainer, @NonNull FrameLayout targetHeadly,
      @NonNull NetWorkImageView targetIvAvatar, @NonNull NetWorkImageView targetIvHeadframe,
      @NonNull TextView tvword0, @NonNull TextView tvword1, @NonNull TextView tvword2,
      @NonNull TextView tvword3) {
    this.rootView = rootView;
    this.headly = headly;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.ivIcon = ivIcon;
    this.marqueeContainer = marqueeContainer;
    this.targetHeadly = targetHeadly;
    this.targetIvAvatar = targetIvAvatar;
    this.targetIvHeadframe = targetIvHeadframe;
    this.tvword0 = tvword0;
    this.tvword1 = tvword1;
    this.tvword2 = tvword2;
    this.tvword3 = tvword3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent is used only for layout params; the addView
    // call below applies only when attachToParent is true.
    View root = inflater.inflate(R.layout.marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Each step sets id before its lookup, so a break always leaves id on the ID that failed; the
    // order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.headly;
      FrameLayout headly = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The type argument only fixes the static type; if the view under this ID were of another
      // class, the assignment would throw ClassCastException rather than reach the null check.
      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.marquee_container;
      LinearLayout marqueeContainer = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      // The target_ views are separate children with their own IDs, and they are checked with the
      // same rules as headly, iv_avatar and iv_headframe above.
      id = R.id.target_headly;
      FrameLayout targetHeadly = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (targetHeadly == null) {
        break missingId;
      }

      id = R.id.target_iv_avatar;
      NetWorkImageView targetIvAvatar = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (targetIvAvatar == null) {
        break missingId;
      }

      id = R.id.target_iv_headframe;
      NetWorkImageView targetIvHeadframe = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (targetIvHeadframe == null) {
        break missingId;
      }

      // The four word TextViews are looked up in index order 0 to 3; a layout that lacks tvword2
      // fails there after tvword0 and tvword1 were found.
      id = R.id.tvword0;
      TextView tvword0 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvword0 == null) {
        break missingId;
      }

      id = R.id.tvword1;
      TextView tvword1 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvword1 == null) {
        break missingId;
      }

      id = R.id.tvword2;
      TextView tvword2 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvword2 == null) {
        break missingId;
      }

      id = R.id.tvword3;
      TextView tvword3 = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvword3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast, so a root that
      // is not a ConstraintLayout throws ClassCastException here.
      return new MarqueeViewBinding((ConstraintLayout) rootView, headly, imageView, ivAvatar,
          ivHeadframe, ivIcon, marqueeContainer, targetHeadly, targetIvAvatar, targetIvHeadframe,
          tvword0, tvword1, tvword2, tvword3);
    }
    // The message carries the resource name of id rather than the bare number, so the missing
    // child can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
