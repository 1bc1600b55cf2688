/*
 * Wraps the adapter_qaq_report_pic_item layout, whose FrameLayout root is kept as both rootView
 * and fl. inflate builds the tree and passes it to bind. bind looks up three image views in turn:
 * iv_add, iv_bg and iv_choose. It returns a binding only when all three are present, and ivBg is
 * typed as NetWorkImageView rather than a plain ImageView.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.NetWorkImageView;
import com.yc.home.R;

public final class AdapterQaqReportPicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final NetWorkImageView ivBg;

  @NonNull
  public final ImageView ivChoose;

  private AdapterQaqReportPicItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivAdd, @NonNull NetWorkImageView ivBg, @NonNull ImageView ivChoose) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivChoose = ivChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqReportPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqReportPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters. Adding the root to the parent is left to
    // attachToParent.
    View root = inflater.inflate(R.layout.adapter_qaq_report_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqReportPicItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup to be stored as fl, but the cast fails with ClassCastException
      // unless it is a FrameLayout.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // findChildViewById is generic, so the cast to NetWorkImageView happens on assignment. A
      // view with id iv_bg of another class throws ClassCastException rather than being reported
      // as missing.
      NetWorkImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // All three lookups passed before this point. A later null check that fails skips this line,
      // with id left on the view that was absent.
      return new AdapterQaqReportPicItemBinding((FrameLayout) rootView, fl, ivAdd, ivBg, ivChoose);
    }
    // id names the first view that was not found, in the order iv_add, iv_bg, iv_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
