/*
 * Binds the item_chat_bq_title layout, whose root is a FrameLayout holding one required child,
 * tvName. inflate builds the tree and bind wraps the root plus that child, or throws when the
 * child is absent.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gz.common.R;

public final class ItemChatBqTitleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other item bindings, so getRoot
   * returns a FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Bound as an ImageView, so the layout's tvName element must be an ImageView or bind throws
   * ClassCastException.
   */
  public final ImageView tvName;

  private ItemChatBqTitleBinding(FrameLayout rootView, ImageView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemChatBqTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBqTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_bq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only id checked is tvName, so that is the only name the exception can carry.
   */
  public static ItemChatBqTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      ImageView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other class throws ClassCastException here.
      return new ItemChatBqTitleBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
