/*
 * Binds the ttl_dialog_gxhd layout, with a FrameLayout root, to a close image, three text views
 * and a NetWorkImageView held in tvIcon. The flow is the same as in the other bindings here:
 * inflate, optional attach, then bind. bind finds every id in order or throws naming the first one
 * missing.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlDialogGxhdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  /**
   * Typed as NetWorkImageView. findChildViewById casts to whatever type the receiving variable
   * declares, so a different widget under tv_icon fails with ClassCastException in bind.
   */
  @NonNull
  public final NetWorkImageView tvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private TtlDialogGxhdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDes, @NonNull NetWorkImageView tvIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogGxhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogGxhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.ttl_dialog_gxhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogGxhdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here; only a complete set of five matches reaches the
    // constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // The search covers only the root's descendants, so a tv_icon on the root itself would not
      // be found.
      NetWorkImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all five children are found.
      return new TtlDialogGxhdBinding((FrameLayout) rootView, ivClose, tvDes, tvIcon, tvTitle,
          tvUse);
    }
    // Example: if tv_title is missing, ivClose, tvDes and tvIcon were already found, id holds
    // tv_title's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
