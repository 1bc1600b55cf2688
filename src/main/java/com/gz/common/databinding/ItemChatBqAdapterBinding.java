/*
 * Binds the item_chat_bq_adapter layout: a ConstraintLayout root with one required ImageView,
 * ivbg. inflate builds the tree and hands the root to bind, which resolves that child or throws.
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

public final class ItemChatBqAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivbg;

  private ItemChatBqAdapterBinding(ConstraintLayout rootView, ImageView ivbg) {
    this.rootView = rootView;
    this.ivbg = ivbg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBqAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBqAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; it is added to parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.item_chat_bq_adapter, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the exception can only name ivbg. The root cast throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  public static ItemChatBqAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      return new ItemChatBqAdapterBinding((ConstraintLayout) rootView, ivbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
