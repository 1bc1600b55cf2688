/*
 * View binding for item_dot_text, a LinearLayout holding a dot image and a text view. inflate
 * builds the tree and passes it to bind, which requires both children and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.yc.member.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.member.R;

public final class ItemDotTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView dotText;

  private ItemDotTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot,
      @NonNull TextView dotText) {
    this.rootView = rootView;
    this.dot = dot;
    this.dotText = dotText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDotTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDotTextBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break can report it.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dotText;
      TextView dotText = ViewBindings.findChildViewById(rootView, id);
      if (dotText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemDotTextBinding((LinearLayout) rootView, dot, dotText);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
