/*
 * Binds the overlay_tips_auto_fire layout, exposing its Flow helper and two text views through
 * typed fields. Both inflate methods end in bind, which looks up flow, tv1 and tv2 in that order.
 * It throws a NullPointerException naming the first one that is absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class OverlayTipsAutoFireBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout virtual-layout helper. It is found by id like any child, but it
   * positions the views it references instead of drawing content of its own.
   */
  public final Flow flow;

  public final TextView tv1;

  public final TextView tv2;

  private OverlayTipsAutoFireBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.flow = flow;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTipsAutoFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayTipsAutoFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching, when requested, happens on the next line and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.overlay_tips_auto_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayTipsAutoFireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // flow is checked first, so a layout lacking both flow and tv2 reports flow.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout.
      return new OverlayTipsAutoFireBinding((ConstraintLayout) rootView, flow, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
