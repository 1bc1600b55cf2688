/*
 * Binds the item_chat_bq_title_adapter layout: a ConstraintLayout root with two required
 * ImageViews, ivbg and view. inflate creates the tree, and bind resolves both children in that
 * order, throwing for the first one missing.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class ItemChatBqTitleAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivbg;

  /**
   * The child with id view is bound as an ImageView; any other view class under that id makes the
   * assignment in bind throw ClassCastException.
   */
  public final ImageView view;

  private ItemChatBqTitleAdapterBinding(ConstraintLayout rootView, ImageView ivbg,
      ImageView view) {
    this.rootView = rootView;
    this.ivbg = ivbg;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBqTitleAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBqTitleAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the layout root comes back rather than parent; the
    // addView below attaches it only when the flag is true.
    View root = inflater.inflate(R.layout.item_chat_bq_title_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivbg is checked before view, so when both are absent the message names ivbg.
   */
  public static ItemChatBqTitleAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      // Reassigning id before the lookup is what lets the throw report view instead of ivbg.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only once both lookups are non-null; the root must be a ConstraintLayout for this
      // cast.
      return new ItemChatBqTitleAdapterBinding((ConstraintLayout) rootView, ivbg, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
