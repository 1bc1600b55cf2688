/*
 * Binds item_auto_insert_coins, a ConstraintLayout with one ImageView and one TextView, to typed
 * final fields. Both inflate methods funnel into bind. bind looks up bg and then title, and throws
 * on the first one that is absent, so a returned binding always has both fields set.
 */
package com.midalor.live.qisheng.databinding;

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

import com.midalor.live.qisheng.R;

public final class ItemAutoInsertCoinsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView title;

  private ItemAutoInsertCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoInsertCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoInsertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_auto_insert_coins, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoInsertCoinsBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress. If bg is found but title is not, id still holds the
    // title id when the block exits.
    int id;
    missingId: {
      id = R.id.bg;
      // Searches only below the root, so an id set on the root element itself would not match.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires a ConstraintLayout root.
      return new ItemAutoInsertCoinsBinding((ConstraintLayout) rootView, bg, title);
    }
    // Turns the id into its "package:id/name" name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
