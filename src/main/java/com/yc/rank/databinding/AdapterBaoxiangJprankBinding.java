/*
 * View binding for a row whose ConstraintLayout root holds two NetWorkImageView children. inflate
 * builds the view and hands it to bind, which finds each child by id and throws
 * NullPointerException naming the first one absent.
 */
package com.yc.rank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.NetWorkImageView;
import com.yc.rank.R;

public final class AdapterBaoxiangJprankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivBox;

  @NonNull
  public final NetWorkImageView ivBoxframe;

  private AdapterBaoxiangJprankBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivBox, @NonNull NetWorkImageView ivBoxframe) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivBoxframe = ivBoxframe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaoxiangJprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaoxiangJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets this layout's root rather
    // than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_baoxiang_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaoxiangJprankBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of the block to the shared throw, and success returns inside
    // it, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.iv_box;
      NetWorkImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_boxframe;
      NetWorkImageView ivBoxframe = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxframe == null) {
        break missingId;
      }

      return new AdapterBaoxiangJprankBinding((ConstraintLayout) rootView, ivBox, ivBoxframe);
    }
    // Turns the numeric id into its resource name, so the message ends in something like
    // id/iv_boxframe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
