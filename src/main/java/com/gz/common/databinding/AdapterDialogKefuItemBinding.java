/*
 * Binds adapter_dialog_kefu_item, a ConstraintLayout root with four required children:
 * iv_status_name, tv_code, tv_copy and tv_name. bind resolves them in that order, stopping at the
 * first miss, and only a complete set reaches the private constructor. inflate is a thin wrapper
 * that builds the tree first.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class AdapterDialogKefuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusName;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvName;

  private AdapterDialogKefuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusName, @NonNull TextView tvCode, @NonNull ImageView tvCopy,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStatusName = ivStatusName;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogKefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent without being attached, so bind always sees the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_dialog_kefu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogKefuItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_code and tv_name are both absent, id is left at tv_code when the break fires, so the
    // message names tv_code only.
    missingId: {
      id = R.id.iv_status_name;
      ImageView ivStatusName = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // The view with id tv_copy must be an ImageView; another widget type throws
      // ClassCastException on this assignment rather than a missing-view error.
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterDialogKefuItemBinding((ConstraintLayout) rootView, ivStatusName, tvCode,
          tvCopy, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
