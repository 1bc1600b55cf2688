/*
 * Binds the position_adapter layout, pairing a text view with an included layout that is exposed
 * through its own binding. bind finds tvPosition, then finds the included root under tv_position1
 * and wraps it with CommonAvaterLayoutBinding.bind. A missing view in this layout ends in a
 * NullPointerException naming its id.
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

public final class PositionAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvPosition;

  /**
   * Holds a binding object, not a view. Views inside the included layout are reached through that
   * binding's own fields.
   */
  public final CommonAvaterLayoutBinding tvPosition1;

  private PositionAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPosition,
      @NonNull CommonAvaterLayoutBinding tvPosition1) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvPosition1 = tvPosition1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.position_adapter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The resource id is tv_position1, which maps to the camelCase field tvPosition1.
      id = R.id.tv_position1;
      View tvPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition1 == null) {
        break missingId;
      }
      // Runs only after the include root was found. No exception here is caught, so any failure
      // inside the nested bind propagates unchanged.
      CommonAvaterLayoutBinding binding_tvPosition1 = CommonAvaterLayoutBinding.bind(tvPosition1);

      // The cast requires a ConstraintLayout root.
      return new PositionAdapterBinding((ConstraintLayout) rootView, tvPosition, binding_tvPosition1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
