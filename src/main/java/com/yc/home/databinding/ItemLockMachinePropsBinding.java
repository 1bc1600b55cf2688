/*
 * Wraps the item_lock_machine_props layout, giving typed access to its five child views: one
 * StrokeTextView and four ImageViews. inflate creates the layout and delegates to bind. bind
 * resolves each child by id in the order propNum, propNumBg, props, propsBg, selected, and throws
 * naming the first one absent, so a returned binding always has every field set.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemLockMachinePropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView propNum;

  @NonNull
  public final ImageView propNumBg;

  @NonNull
  public final ImageView props;

  @NonNull
  public final ImageView propsBg;

  @NonNull
  public final ImageView selected;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ItemLockMachinePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView propNum, @NonNull ImageView propNumBg, @NonNull ImageView props,
      @NonNull ImageView propsBg, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.propNum = propNum;
    this.propNumBg = propNumBg;
    this.props = props;
    this.propsBg = propsBg;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockMachinePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockMachinePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_machine_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockMachinePropsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call, with id still set to that
    // lookup's resource id.
    missingId: {
      id = R.id.propNum;
      StrokeTextView propNum = ViewBindings.findChildViewById(rootView, id);
      if (propNum == null) {
        break missingId;
      }

      id = R.id.propNumBg;
      ImageView propNumBg = ViewBindings.findChildViewById(rootView, id);
      if (propNumBg == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.propsBg;
      ImageView propsBg = ViewBindings.findChildViewById(rootView, id);
      if (propsBg == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemLockMachinePropsBinding((ConstraintLayout) rootView, propNum, propNumBg,
          props, propsBg, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
