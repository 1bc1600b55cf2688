/*
 * Binds the item_record_recharge layout, a ConstraintLayout root with one image view named del and
 * three text views, to an object with typed fields. Either inflate overload creates the view tree
 * and forwards it to bind; bind can also be called on a tree inflated elsewhere. bind resolves the
 * four children by ID in order and constructs the object only if all are present. The first
 * missing one causes an exception.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemRecordRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private ItemRecordRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull TextView tvName, @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.del = del;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout root
    // itself. addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordRechargeBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // The lookup order is del, tv_name, tv_record, tv_time. A null at any step breaks out
          // with id set to that step's ID, so a missing del is reported even if the other three
          // exist.
          id = R.id.del;
          ImageView del = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (del == null) {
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

          // The cast requires the layout's root element to be a ConstraintLayout; a different root
          // type throws ClassCastException.
          return new ItemRecordRechargeBinding((ConstraintLayout) rootView, del, tvName, tvRecord,
                  tvTime);
      }
      // The numeric ID is turned into its resource name so the message says which required view
      // was not found.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
