/*
 * Binds the activity_recharge layout to typed fields. inflate creates the ConstraintLayout-rooted
 * tree and hands it to bind, which wraps the commonTitle include in a CommonTitleBinding, finds
 * fl_container and returns a holder. If either child is absent, it throws NullPointerException
 * carrying that ID's resource name.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.databinding.CommonTitleBinding;
import com.yc.home.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title view; the title's own children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout_ attributes
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding bindingCommonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type surfaces as
      // ClassCastException only when both children were found.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, bindingCommonTitle,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
