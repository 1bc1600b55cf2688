/*
 * Binds the ttl_jpwheel_view1 layout. The ConstraintLayout root is returned by getRoot() and also
 * kept as cl, and a FrameLayout and a WheelTextItemView are required children found by id. Both
 * inflate overloads end in bind, which either builds the binding or throws, naming the missing
 * view.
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
import com.views.WheelTextItemView;

public final class TtlJpwheelView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  /**
   * Declared as WheelTextItemView. A view of another class under iv_wheel makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final WheelTextItemView ivWheel;

  private TtlJpwheelView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl,
      @NonNull WheelTextItemView ivWheel) {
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
  public static TtlJpwheelView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlJpwheelView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_jpwheel_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlJpwheelView1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // cl is the root itself, so it cannot be missing. A root that is not a ConstraintLayout
      // fails with ClassCastException here, before fl is searched.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_wheel;
      WheelTextItemView ivWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivWheel == null) {
        break missingId;
      }

      return new TtlJpwheelView1Binding((ConstraintLayout) rootView, cl, fl, ivWheel);
    }
    // Reached only after a break, with id set to R.id.fl or R.id.iv_wheel, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
