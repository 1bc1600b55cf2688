/*
 * Binds the FrameLayout-rooted layout R.layout.ttl_adapter_game_qaq_report_pic_item to typed
 * fields. inflate builds the tree and passes it to bind, which checks three child ids in order and
 * throws naming the first one absent. Otherwise it builds the binding through the private
 * constructor.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlAdapterGameQaqReportPicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, set in bind by a cast rather than found by id.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A NetWorkImageView filled from R.id.iv_bg, while the two other image fields are plain
   * ImageView.
   */
  @NonNull
  public final NetWorkImageView ivBg;

  @NonNull
  public final ImageView ivChoose;

  private TtlAdapterGameQaqReportPicItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivAdd, @NonNull NetWorkImageView ivBg,
      @NonNull ImageView ivChoose) {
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
  public static TtlAdapterGameQaqReportPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, attachToParent true needs a non-null parent, because addView is
   * called on it after inflation.
   */
  @NonNull
  public static TtlAdapterGameQaqReportPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_game_qaq_report_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterGameQaqReportPicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a root that is not a FrameLayout
      // throws ClassCastException before any id is checked.
      FrameLayout fl = (FrameLayout) rootView;

      // Checked in the order iv_add, iv_bg, iv_choose; the earliest absent one is the id reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NetWorkImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      return new TtlAdapterGameQaqReportPicItemBinding((FrameLayout) rootView, fl, ivAdd, ivBg,
          ivChoose);
    }
    // For example, with only iv_choose missing, the message ends in :id/iv_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
