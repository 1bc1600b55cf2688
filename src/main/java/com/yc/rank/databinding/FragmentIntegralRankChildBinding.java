/*
 * Holds typed references to the two children, lin and rlv, of the fragment_integral_rank_child
 * layout, whose root must be a ConstraintLayout. inflate builds the layout, and bind finds both
 * children, returning a binding only when both exist.
 */
package com.yc.rank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.rank.R;

public final class FragmentIntegralRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView rlv;

  private FragmentIntegralRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lin, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.lin = lin;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root instead of the parent, so bind receives that root. The
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_integral_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If lin is missing, rlv is never looked up and the message names lin.
   */
  @NonNull
  public static FragmentIntegralRankChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new FragmentIntegralRankChildBinding((ConstraintLayout) rootView, lin, rlv);
    }
    // id holds whichever of the two ids was not found, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
