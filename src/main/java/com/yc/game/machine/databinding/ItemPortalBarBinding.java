/*
 * Binds the item_portal_bar layout, a ConstraintLayout root holding an ImageView under R.id.itemBg
 * and a TextView under R.id.name. inflate builds the layout and always ends in bind, which can
 * also be called on a root inflated elsewhere. bind checks both IDs in order and returns a binding
 * only if both views exist; otherwise it throws with the missing ID's resource name.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.game.machine.R;

public final class ItemPortalBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView name;

  private ItemPortalBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBg,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortalBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attach stays false. This way bind gets
    // the inflated root, while the optional addView handles attachment afterwards.
    View root = inflater.inflate(R.layout.item_portal_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortalBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemBg is checked first. If both views were missing, the exception would name only itemBg,
      // because the block is left at the first null.
      id = R.id.itemBg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups found their view. The cast requires the root to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new ItemPortalBarBinding((ConstraintLayout) rootView, itemBg, name);
    }
    // id still holds the ID whose lookup failed, so the message ends with that name, for example
    // id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
