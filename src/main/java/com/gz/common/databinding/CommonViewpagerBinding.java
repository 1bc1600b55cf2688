/*
 * Binds the views of the common_viewpager layout into typed fields, so callers reach a nested
 * title binding, the root layout and a ViewPager2 without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves each required child in a
 * fixed order and then constructs the instance, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.R;

public final class CommonViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerTitleBinding commonRecyclerTitle;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ViewPager2 vpRank;

  private CommonViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerTitleBinding commonRecyclerTitle, @NonNull ConstraintLayout flBg,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    // This holds a nested binding rather than a raw view; bind builds it from the child found
    // under R.id.commonRecyclerTitle.
    this.commonRecyclerTitle = commonRecyclerTitle;
    this.flBg = flBg;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonRecyclerTitle;
      View commonRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerTitle == null) {
        break missingId;
      }
      CommonRecyclerTitleBinding binding_commonRecyclerTitle = CommonRecyclerTitleBinding.bind(commonRecyclerTitle);

      // findChildViewById searches only below rootView, so the root's own view is reused by a cast
      // instead of a lookup. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.vp_rank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new CommonViewpagerBinding((ConstraintLayout) rootView, binding_commonRecyclerTitle,
          flBg, vpRank);
    }
    // id still holds the value of the lookup that broke out of the block, either
    // R.id.commonRecyclerTitle or R.id.vp_rank, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
