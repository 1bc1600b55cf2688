/*
 * View binding for item_label_member, a ConstraintLayout holding a background image and a
 * StrokeTextView label. bind requires both children by ID and throws NullPointerException naming
 * the first missing one. Otherwise it returns a holder whose fields stay fixed for its lifetime.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.StrokeTextView;
import com.yc.member.R;

public final class ItemLabelMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final StrokeTextView label;

  private ItemLabelMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull StrokeTextView label) {
    this.rootView = rootView;
    this.bg = bg;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the view is added by hand, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_label_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelMemberBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.label;
      // The label must be a StrokeTextView in the layout; the typed lookup assigns it without any
      // check here.
      StrokeTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemLabelMemberBinding((ConstraintLayout) rootView, bg, label);
    }
    // Reached only through a break; the ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
