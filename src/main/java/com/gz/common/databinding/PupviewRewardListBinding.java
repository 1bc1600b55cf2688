/*
 * Gives typed access to the pupview_reward_list layout: a ConstraintLayout root with two required
 * children. The inflate overloads build and optionally attach the tree, then bind resolves both
 * children and returns a binding, or throws with the ID of the first one missing.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class PupviewRewardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout rlv;

  private PupviewRewardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout rlv) {
    this.rootView = rootView;
    this.bg = bg;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupviewRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupviewRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done separately below so it
    // follows the attachToParent flag.
    View root = inflater.inflate(R.layout.pupview_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupviewRewardListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Looked up only after the first child was found, so when both are absent the error names
      // only the first ID.
      id = R.id.rlv;
      LinearLayout rlv = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new PupviewRewardListBinding((ConstraintLayout) rootView, bg, rlv);
    }
    // id is the ID whose lookup returned null, turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
