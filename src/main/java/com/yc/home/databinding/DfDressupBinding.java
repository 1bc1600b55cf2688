/*
 * Wraps the df_dressup layout: a ConstraintLayout root holding two image and text pairs, a Flow
 * helper and a ViewPager2. inflate creates the tree, and bind finds the six children by id in
 * field order. Binding fails with the name of the first child it cannot find. Callers reach the
 * views through the final public fields and the root through getRoot.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yc.home.R;

public final class DfDressupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dressup;

  @NonNull
  public final TextView dressupTv;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView personalCenter;

  @NonNull
  public final TextView personalCenterTv;

  /**
   * The binding only holds this pager, so adapters and page callbacks are set up by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private DfDressupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dressup,
      @NonNull TextView dressupTv, @NonNull Flow flow, @NonNull ImageView personalCenter,
      @NonNull TextView personalCenterTv, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dressup = dressup;
    this.dressupTv = dressupTv;
    this.flow = flow;
    this.personalCenter = personalCenter;
    this.personalCenterTv = personalCenterTv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static DfDressupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Adding to it happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.df_dressup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfDressupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dressup;
      ImageView dressup = ViewBindings.findChildViewById(rootView, id);
      if (dressup == null) {
        break missingId;
      }

      id = R.id.dressupTv;
      TextView dressupTv = ViewBindings.findChildViewById(rootView, id);
      if (dressupTv == null) {
        break missingId;
      }

      id = R.id.flow;
      // findChildViewById is generic, and the type is checked at this assignment. A view of
      // another type at this id throws ClassCastException instead of taking the missing-view path.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.personalCenter;
      ImageView personalCenter = ViewBindings.findChildViewById(rootView, id);
      if (personalCenter == null) {
        break missingId;
      }

      id = R.id.personalCenterTv;
      TextView personalCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (personalCenterTv == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type fails this cast even
      // after all six children are found.
      return new DfDressupBinding((ConstraintLayout) rootView, dressup, dressupTv, flow,
          personalCenter, personalCenterTv, viewPager2);
    }
    // For example, if viewPager2 is the only absent view, all five earlier lookups pass and the
    // message names the viewPager2 id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
