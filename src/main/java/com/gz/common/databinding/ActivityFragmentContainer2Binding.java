/*
 * Binds activity_fragment_container2, a ConstraintLayout root holding a commonTitle view and an
 * fl_container FrameLayout. bind resolves commonTitle first and wraps it in a nested
 * CommonTitleBinding, then finds fl_container, and constructs the binding only once both exist.
 * The root is exposed twice, through getRoot and as base.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ActivityFragmentContainer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityFragmentContainer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout base, @NonNull CommonTitleBinding commonTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.base = base;
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_container2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainer2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base is the root itself and is taken by cast, because findChildViewById only searches the
      // root's children and could never return the root.
      ConstraintLayout base = (ConstraintLayout) rootView;

      id = R.id.commonTitle;
      // Looked up as a plain View because only CommonTitleBinding.bind, called next, uses it.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before fl_container is checked, so any exception it throws propagates
      // first; if commonTitle binds but fl_container is absent, the message names fl_container.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new ActivityFragmentContainer2Binding((ConstraintLayout) rootView, base,
          binding_commonTitle, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
