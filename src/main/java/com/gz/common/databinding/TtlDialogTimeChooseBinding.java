/*
 * Gives typed access to the views of the ttl_dialog_time_choose layout, whose root is a
 * FrameLayout. inflate creates the tree and bind fills the fields, including two DatePickerView
 * children. bind rejects the layout with a NullPointerException naming the first missing id.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.DatePickerView;

public final class TtlDialogTimeChooseBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts its argument to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * hourPv and minPv are cast to DatePickerView, so the layout must declare that class, or a
   * subclass, under hour_pv and min_pv.
   */
  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DatePickerView minPv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogTimeChooseBinding(@NonNull FrameLayout rootView,
      @NonNull DatePickerView hourPv, @NonNull ImageView ivClose, @NonNull DatePickerView minPv,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hourPv = hourPv;
    this.ivClose = ivClose;
    this.minPv = minPv;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only influences inflation. When it is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static TtlDialogTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in field order. Each null check breaks out before the constructor
   * is reached, leaving id set to the missing view's id.
   */
  @NonNull
  public static TtlDialogTimeChooseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hour_pv;
      DatePickerView hourPv = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min_pv;
      DatePickerView minPv = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
      if (minPv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after every child is found, so a wrong root
      // type is reported as ClassCastException.
      return new TtlDialogTimeChooseBinding((FrameLayout) rootView, hourPv, ivClose, minPv,
          tvCancel, tvSubmit, tvTip, tvTitle);
    }
    // Example: with hour_pv and iv_close present but min_pv absent, the thrown message names
    // min_pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
