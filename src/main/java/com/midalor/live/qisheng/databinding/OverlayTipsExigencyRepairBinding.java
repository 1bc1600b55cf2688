/*
 * Binds the overlay_tips_exigency_repair layout, whose only exposed child is a RecyclerView.
 * Either inflate method creates the view tree and passes its root to bind. bind fails with a
 * NullPointerException naming recyclerView if that child is absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class OverlayTipsExigencyRepairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed here; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  private OverlayTipsExigencyRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTipsExigencyRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTipsExigencyRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent
    // contributes only LayoutParams.
    View root = inflater.inflate(R.layout.overlay_tips_exigency_repair, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTipsExigencyRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the RecyclerView lookup succeeded. The cast requires a ConstraintLayout
      // root.
      return new OverlayTipsExigencyRepairBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
