/*
 * Binds the item_record_hoodle layout with the same four ids as the diamond record item. inflate
 * builds the tree, bind finds imageView20, tv_name, tv_record and tv_time, and the instance keeps
 * them with the ConstraintLayout root in final fields.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemRecordHoodleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView20;

  public final TextView tvName;

  public final TextView tvRecord;

  public final TextView tvTime;

  private ItemRecordHoodleBinding(ConstraintLayout rootView,
      ImageView imageView20, TextView tvName, TextView tvRecord,
      TextView tvTime) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, which is the view a caller adds to its
    // container.
    return rootView;
  }

  public static ItemRecordHoodleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordHoodleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added through addView, which needs a non-null parent.
    // Otherwise it stays detached.
    View root = inflater.inflate(R.layout.item_record_hoodle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordHoodleBinding bind(View rootView) {
    int id;
    // A break leaves this block early and falls through to the throw, with id naming the missing
    // child.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordHoodleBinding((ConstraintLayout) rootView, imageView20, tvName, tvRecord,
          tvTime);
    }
    // Example: with only imageView20 missing, the first break fires, id is R.id.imageView20, and
    // no other lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
