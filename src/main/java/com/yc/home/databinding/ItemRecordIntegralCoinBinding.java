/*
 * Wraps the views of the item_record_integral_coin layout in one object with typed fields: a
 * ConstraintLayout root holding one image view and three text views. Both inflate overloads build
 * the view tree and then call bind, while callers that already have the tree can call bind
 * directly. bind finds each child by ID and constructs the object only after all four are found.
 * Every field is therefore set once in the private constructor and never changes afterwards.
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

public final class ItemRecordIntegralCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private ItemRecordIntegralCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView20, @NonNull TextView tvName, @NonNull TextView tvRecord,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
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
  public static ItemRecordIntegralCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and the inflater has no container to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordIntegralCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching happens on the next line, so a caller passing true must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_record_integral_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordIntegralCoinBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // Lookups run in field order, and id always holds the ID being searched. If tv_record is
          // missing, for example, the code leaves the labeled block carrying that ID, and tv_time
          // is never searched.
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

          // The root is cast to ConstraintLayout, so a layout whose top element is another type
          // fails here with ClassCastException.
          return new ItemRecordIntegralCoinBinding((ConstraintLayout) rootView, imageView20, tvName,
                  tvRecord, tvTime);
      }
      // getResourceName turns the numeric ID into its full resource name, so the exception message
      // names the view that is absent.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat( missingId2));
  }
}
