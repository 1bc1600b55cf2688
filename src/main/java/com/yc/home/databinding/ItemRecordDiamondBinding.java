/*
 * Binds the item_record_diamond layout. inflate builds it, bind finds four required children, and
 * the instance keeps the ConstraintLayout root and those four views in final fields. Lookup stops
 * at the first absent child and throws NullPointerException naming its resource.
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

public final class ItemRecordDiamondBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView20;

  public final TextView tvName;

  public final TextView tvRecord;

  public final TextView tvTime;

  private ItemRecordDiamondBinding(ConstraintLayout rootView,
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
    return rootView;
  }

  public static ItemRecordDiamondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordDiamondBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the same path serves detached and attached items. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordDiamondBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // The field tvName comes from the id tv_name. The lookup uses the layout id, not the field
      // name.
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

      return new ItemRecordDiamondBinding((ConstraintLayout) rootView, imageView20, tvName,
          tvRecord, tvTime);
    }
    // Example: with imageView20 and tv_name present but tv_record absent, id is R.id.tv_record and
    // the message ends with "id/tv_record".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
