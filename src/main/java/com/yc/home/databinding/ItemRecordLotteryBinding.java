/*
 * Gives typed access to the item_record_lottery layout: a ConstraintLayout root with one image
 * view and three text views. The inflate overloads inflate the layout and pass the result to bind,
 * which also serves callers holding an already inflated view. bind searches for the four children
 * in a fixed order and creates the object only when none is missing. Otherwise it throws, naming
 * the first absent ID.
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

public final class ItemRecordLotteryBinding implements ViewBinding {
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

  private ItemRecordLotteryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecordLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without container layout params and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, because attaching would make it return the parent
    // instead of this layout's root. When attachToParent is true, addView does the attaching, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_record_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLotteryBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // The labeled block works as a single failure exit. A null result at any step breaks out
          // with id still set to that step's ID, and the later lookups are skipped.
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

          // The root view must itself be a ConstraintLayout; any other root type fails this cast
          // with ClassCastException.
          return new ItemRecordLotteryBinding((ConstraintLayout) rootView, imageView20, tvName,
                  tvRecord, tvTime);
      }
      // getResourceName converts the int ID to its resource name so the NullPointerException
      // message points to the missing view.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
