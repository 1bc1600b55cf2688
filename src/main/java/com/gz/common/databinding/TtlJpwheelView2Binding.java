/*
 * Binds the ttl_jpwheel_view2 layout to typed references, either by inflating it or by taking an
 * existing view, then finds the required children by id and stores them in one immutable holder.
 * Both inflate overloads end in bind, so all three entry points use the same lookup and fail the
 * same way when a child is missing.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.WheelTextItemView;

public final class TtlJpwheelView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final WheelTextItemView ivWheel;

  private TtlJpwheelView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl, @NonNull WheelTextItemView ivWheel) {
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
  public static TtlJpwheelView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlJpwheelView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters; attaching
    // happens through addView below, and only when requested.
    View root = inflater.inflate(R.layout.ttl_jpwheel_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlJpwheelView2Binding bind(@NonNull View rootView) {
    // Each lookup writes its id into id before searching, so a break out of the block leaves id
    // naming the first child not found, and the message reports that name.
    int id;
    missingId: {
      // cl is the root itself, cast without an id lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child is searched.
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

      return new TtlJpwheelView2Binding((ConstraintLayout) rootView, cl, fl, ivWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
