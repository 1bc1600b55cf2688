/*
 * Gives typed access to the views of the layout_base_title layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by ID in a fixed order,
 * then either returns a binding that holds all of them or throws with the first ID it could not
 * find. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarRight;

  private LayoutBaseTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backPage,
      @NonNull FrameLayout fl, @NonNull ImageView ivToolbarRight, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarRight) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.fl = fl;
    this.ivToolbarRight = ivToolbarRight;
    this.tvTitle = tvTitle;
    this.tvToolbarRight = tvToolbarRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // the separate addView step applies only when attachToParent is true; bind runs on the root in
    // both cases.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.back_page;
      ImageView backPage = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      // fl is the root itself, cast rather than looked up, so it cannot be missing; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((FrameLayout) rootView, backPage, fl, ivToolbarRight,
          tvTitle, tvToolbarRight);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
