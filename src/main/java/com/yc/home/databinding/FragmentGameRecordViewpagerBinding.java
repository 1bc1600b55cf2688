/*
 * Binds the fragment_game_record_viewpager layout to three things: an included title sub-layout
 * wrapped in CommonRecyclerTitleBinding, the root itself as flBg, and a ViewPager2. inflate builds
 * the tree and passes its root to bind. bind first binds the include, then takes flBg from the
 * root, then finds the pager, and throws naming the id of any lookup that fails.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonRecyclerTitleBinding;
import com.yc.home.R;

public final class FragmentGameRecordViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding for the included title layout; its children are reached through its fields.
   */
  @NonNull
  public final CommonRecyclerTitleBinding commonRecyclerTitle;

  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentGameRecordViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerTitleBinding commonRecyclerTitle, @NonNull ConstraintLayout flBg,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.commonRecyclerTitle = commonRecyclerTitle;
    this.flBg = flBg;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRecordViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRecordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_record_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRecordViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commonRecyclerTitle;
      View commonRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerTitle == null) {
        break missingId;
      }
      // Built before flBg and viewpager2 are handled, so an exception from
      // CommonRecyclerTitleBinding.bind leaves this method before the pager is checked.
      CommonRecyclerTitleBinding binding_commonRecyclerTitle = CommonRecyclerTitleBinding.bind(commonRecyclerTitle);

      // Cast rather than looked up, so it cannot be missing. A root of another type throws
      // ClassCastException here, after the include has already been bound.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so it and flBg end up as the same object.
      return new FragmentGameRecordViewpagerBinding((ConstraintLayout) rootView,
          binding_commonRecyclerTitle, flBg, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
