/*
 * Gives typed access to the single text view of the item_overlay_tips_exigency_repair layout. Both
 * inflate overloads inflate the layout and finish in bind. bind finds the view by the text id and
 * returns the binding, or throws a NullPointerException with that id's resource name when it is
 * absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

/**
 * Binds item_overlay_tips_exigency_repair: one coin-slot fault of the urgent repair popup, a ConstraintLayout root.
 */
public final class ItemOverlayTipsExigencyRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private ItemOverlayTipsExigencyRepairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayTipsExigencyRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayTipsExigencyRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the addView below attaches the root,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_overlay_tips_exigency_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayTipsExigencyRepairBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so a break leaves the id of the view that was not found for the
    // message after the block.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemOverlayTipsExigencyRepairBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
