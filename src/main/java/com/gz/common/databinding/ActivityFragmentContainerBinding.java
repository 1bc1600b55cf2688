/*
 * Binds activity_fragment_container, a ConstraintLayout root with three required children: the
 * commonTitle view, an fl_container FrameLayout and a MarqueeView. bind checks them in that order,
 * wraps commonTitle in its own CommonTitleBinding, and builds this binding only when all three are
 * found.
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
import com.gz.common.ui.views.MarqueeView;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MarqueeView marqueeView;

  private ActivityFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull FrameLayout flContainer,
      @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is done separately, so
    // the returned view stays the layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it holds the first missing view;
    // with commonTitle and fl_container present but marqueeView absent, the message names
    // marqueeView.
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binding commonTitle happens before the later lookups, so anything it throws surfaces ahead
      // of a missing fl_container or marqueeView.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      // A view with this id that is not a MarqueeView throws ClassCastException here instead of
      // taking the missing-view path.
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      return new ActivityFragmentContainerBinding((ConstraintLayout) rootView, binding_commonTitle,
          flContainer, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
