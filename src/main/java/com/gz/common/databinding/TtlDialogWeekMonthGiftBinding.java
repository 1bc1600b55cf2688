/*
 * Gives typed access to the ttl_dialog_week_month_gift layout: a LinearLayout root holding a close
 * ImageView and two RecyclerView lists. inflate builds the tree and bind checks all three children
 * before creating the binding.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class TtlDialogWeekMonthGiftBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field always holds a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * rlvSignin and rlvTitle are found by lookup only. No adapter or layout manager is set here, so
   * callers must supply them.
   */
  @NonNull
  public final RecyclerView rlvSignin;

  @NonNull
  public final RecyclerView rlvTitle;

  private TtlDialogWeekMonthGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlvSignin, @NonNull RecyclerView rlvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvSignin = rlvSignin;
    this.rlvTitle = rlvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogWeekMonthGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation stays detached, and the root is added manually only when requested, which requires a
   * non-null parent.
   */
  @NonNull
  public static TtlDialogWeekMonthGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_week_month_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order and stops at the first missing one.
   */
  @NonNull
  public static TtlDialogWeekMonthGiftBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv_signin;
      RecyclerView rlvSignin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      RecyclerView rlvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException after
      // all three children are found.
      return new TtlDialogWeekMonthGiftBinding((LinearLayout) rootView, ivClose, rlvSignin,
          rlvTitle);
    }
    // Example: if rlv_signin is missing, the message names rlv_signin, and rlv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
