/*
 * Binds layout ttl_dialog_six_pay: a FrameLayout root with two required ImageViews, iv_close and
 * iv_tk_img. inflate builds the tree without attaching, optionally adds it to parent, and passes
 * it to bind. bind returns an instance only when both children are found.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;

public final class TtlDialogSixPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTkImg;

  private TtlDialogSixPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTkImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTkImg = ivTkImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogSixPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogSixPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_six_pay, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogSixPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tk_img;
      ImageView ivTkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTkImg == null) {
        break missingId;
      }

      return new TtlDialogSixPayBinding((FrameLayout) rootView, ivClose, ivTkImg);
    }
    // Example: a layout holding iv_close but not iv_tk_img yields a message ending in
    // id/iv_tk_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
