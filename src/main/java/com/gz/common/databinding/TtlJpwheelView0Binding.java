/*
 * Binds the ttl_jpwheel_view0 layout. Its ConstraintLayout root also serves as the field cl,
 * alongside a FrameLayout and a WheelImageTextItemView found by id. inflate builds the tree and
 * bind resolves the two children. bind returns the binding or throws with the name of the missing
 * id.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.WheelImageTextItemView;

public final class TtlJpwheelView0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  /**
   * Declared as WheelImageTextItemView. bind assigns the view found under iv_wheel to this type,
   * so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final WheelImageTextItemView ivWheel;

  private TtlJpwheelView0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl,
      @NonNull WheelImageTextItemView ivWheel) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.ivWheel = ivWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlJpwheelView0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlJpwheelView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_jpwheel_view0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlJpwheelView0Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // cl is the root cast directly, so it is never null and needs no lookup. Only fl and
      // iv_wheel can trigger the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_wheel;
      WheelImageTextItemView ivWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivWheel == null) {
        break missingId;
      }

      // The rootView and cl passed here are the same instance.
      return new TtlJpwheelView0Binding((ConstraintLayout) rootView, cl, fl, ivWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
