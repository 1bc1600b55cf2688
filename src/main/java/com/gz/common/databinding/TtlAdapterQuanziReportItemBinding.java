/*
 * Wraps the ttl_adapter_quanzi_report_item layout and exposes the root and three of its
 * descendants as typed final fields. inflate always ends in bind, which first casts the root to
 * LinearLayout and then looks up iv_choose, iv_delete and tv_name. It throws a
 * NullPointerException with the first absent id's name.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

public final class TtlAdapterQuanziReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  private TtlAdapterQuanziReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fl, @NonNull ImageView ivChoose, @NonNull ImageView ivDelete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivChoose = ivChoose;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterQuanziReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterQuanziReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent can supply layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_quanzi_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterQuanziReportItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before missing ids are checked.
    LinearLayout fl = (LinearLayout) rootView;

    int id;
    // Each id is stored before its lookup so that the break leaves it naming the absent view; for
    // example, a missing iv_delete stops the search before tv_name.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TtlAdapterQuanziReportItemBinding((LinearLayout) rootView, fl, ivChoose, ivDelete,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
