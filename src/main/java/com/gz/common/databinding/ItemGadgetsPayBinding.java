/*
 * Binds the item_gadgets_pay layout: a ConstraintLayout root with five required children, one
 * StrokeTextView and four ImageViews. inflate creates the tree and calls bind, which resolves each
 * child in order and stops with an exception at the first id it cannot find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ItemGadgetsPayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as StrokeTextView; any other view class under propNum makes the assignment in bind throw
   * ClassCastException.
   */
  public final StrokeTextView propNum;

  public final ImageView propNumBg;

  public final ImageView props;

  public final ImageView propsBg;

  public final ImageView selected;

  private ItemGadgetsPayBinding(ConstraintLayout rootView, StrokeTextView propNum,
      ImageView propNumBg, ImageView props, ImageView propsBg,
      ImageView selected) {
    this.rootView = rootView;
    this.propNum = propNum;
    this.propNumBg = propNumBg;
    this.props = props;
    this.propsBg = propsBg;
    this.selected = selected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGadgetsPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent when attachToParent is true, since the root is then added with
   * parent.addView.
   */
  public static ItemGadgetsPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the returned view the layout root instead of parent,
    // which is what bind works on.
    View root = inflater.inflate(R.layout.item_gadgets_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks propNum, propNumBg, props, propsBg and selected in that order. The first absent one
   * ends the search, so later ids go unchecked.
   */
  public static ItemGadgetsPayBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each search means a break leaves it pointing at the view that was not
      // found.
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

      // Built only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemGadgetsPayBinding((ConstraintLayout) rootView, propNum, propNumBg, props,
          propsBg, selected);
    }
    // Example: if props is missing, the first two lookups pass, id is R.id.props, and the message
    // ends with "id/props".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
