/*
 * Holds typed references into the layout_popup_bubble layout: a ConstraintLayout root, a
 * LinearLayout content container and an ImageView arrow. Inflating goes through bind, which finds
 * both children by ID before constructing. As a result, getRoot and both fields are set on every
 * returned instance.
 */
package com.core.yc.common.databinding;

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

import com.core.yc.common.R;

public final class LayoutPopupBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubbleContentContainer;

  @NonNull
  public final ImageView ivArrow;

  private LayoutPopupBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubbleContentContainer, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.bubbleContentContainer = bubbleContentContainer;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout params; the addView
    // call attaches instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_popup_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBubbleBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that could not be found.
    int id;
    // The container is searched first, then the arrow. The first miss exits the block with id
    // still set to that ID, so only one missing ID is reported even if both are absent.
    missingId: {
      id = R.id.bubble_content_container;
      LinearLayout bubbleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a ConstraintLayout.
      return new LayoutPopupBubbleBinding((ConstraintLayout) rootView, bubbleContentContainer,
          ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
