/*
 * Binds the views of the operation_new_vertical_times layout to typed fields, using the same
 * inflate-then-bind path as the other bindings here. bind looks up eleven children by id and stops
 * with a NullPointerException at the first one that is absent. operationTimeCl is not looked up at
 * all; it is the root view itself, cast to ConstraintLayout. Each of max, min, x2, x3 and x5 has a
 * matching image view with a bg suffix, and all eleven looked-up views must exist for a binding to
 * be built.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class OperationNewVerticalTimesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView max;

  public final ImageView maxbg;

  public final ImageView min;

  public final ImageView minbg;

  public final ConstraintLayout operation;

  /**
   * Refers to the same object as rootView and getRoot(), so a change made through either one
   * affects the same view.
   */
  public final ConstraintLayout operationTimeCl;

  public final ImageView x2;

  public final ImageView x2bg;

  public final ImageView x3;

  public final ImageView x3bg;

  public final ImageView x5;

  public final ImageView x5bg;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OperationNewVerticalTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView max, @NonNull ImageView maxbg, @NonNull ImageView min,
      @NonNull ImageView minbg, @NonNull ConstraintLayout operation,
      @NonNull ConstraintLayout operationTimeCl, @NonNull ImageView x2, @NonNull ImageView x2bg,
      @NonNull ImageView x3, @NonNull ImageView x3bg, @NonNull ImageView x5,
      @NonNull ImageView x5bg) {
    this.rootView = rootView;
    this.max = max;
    this.maxbg = maxbg;
    this.min = min;
    this.minbg = minbg;
    this.operation = operation;
    this.operationTimeCl = operationTimeCl;
    this.x2 = x2;
    this.x2bg = x2bg;
    this.x3 = x3;
    this.x3bg = x3bg;
    this.x5 = x5;
    this.x5bg = x5bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationNewVerticalTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationNewVerticalTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own top view, whatever parent
    // is passed.
    View root = inflater.inflate(R.layout.operation_new_vertical_times, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationNewVerticalTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both max and x5 are absent, the exception names max.
      id = R.id.max;
      ImageView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.maxbg;
      ImageView maxbg = ViewBindings.findChildViewById(rootView, id);
      if (maxbg == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.minbg;
      ImageView minbg = ViewBindings.findChildViewById(rootView, id);
      if (minbg == null) {
        break missingId;
      }

      id = R.id.operation;
      ConstraintLayout operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is not among its own children and
      // findChildViewById would not find it. This step therefore can never break out of the block.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout operationTimeCl = (ConstraintLayout) rootView;

      id = R.id.x2;
      ImageView x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.x2bg;
      ImageView x2bg = ViewBindings.findChildViewById(rootView, id);
      if (x2bg == null) {
        break missingId;
      }

      id = R.id.x3;
      ImageView x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      id = R.id.x3bg;
      ImageView x3bg = ViewBindings.findChildViewById(rootView, id);
      if (x3bg == null) {
        break missingId;
      }

      id = R.id.x5;
      ImageView x5 = ViewBindings.findChildViewById(rootView, id);
      if (x5 == null) {
        break missingId;
      }

      id = R.id.x5bg;
      ImageView x5bg = ViewBindings.findChildViewById(rootView, id);
      if (x5bg == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through operationTimeCl, as a field value, so
      // both end up holding the same object.
      return new OperationNewVerticalTimesBinding((ConstraintLayout) rootView, max, maxbg, min,
          minbg, operation, operationTimeCl, x2, x2bg, x3, x3bg, x5, x5bg);
    }
    // Builds the error text from the resource name of the first missing id, giving its package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
