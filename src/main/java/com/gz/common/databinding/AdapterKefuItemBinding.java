/*
 * Binds the adapter_kefu_item layout to typed fields. inflate builds the view tree from the layout
 * resource, then bind looks up each required child by id and passes them to the private
 * constructor. The fields are final and set once, so a binding stays tied to the views it was
 * built from, and getRoot returns the top ConstraintLayout.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class AdapterKefuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvName;

  private AdapterKefuItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKefuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added below instead, so a parent can
    // still supply layout params while this method decides on attachment; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_kefu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKefuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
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
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AdapterKefuItemBinding((ConstraintLayout) rootView, ivStatusName, tvCode, tvCopy,
          tvName);
    }
    // If both tv_code and tv_name are absent, id still holds tv_code when the block is left, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
