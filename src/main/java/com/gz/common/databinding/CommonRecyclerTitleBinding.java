/*
 * Inflates or wraps the common_recycler_title layout and keeps its RecyclerView and background
 * image view in final fields, with a ConstraintLayout root. inflate hands the new root to bind,
 * which resolves both views by id and calls the private constructor only when both are present.
 * Otherwise it throws a NullPointerException naming the view it could not find.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class CommonRecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ImageView rlvTitleBg;

  private CommonRecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvTitle, @NonNull ImageView rlvTitleBg) {
    this.rootView = rootView;
    this.rlvTitle = rlvTitle;
    this.rlvTitleBg = rlvTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is unattached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than the parent. The parent,
    // when given, still supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.common_recycler_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerTitleBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // The lookup uses R.id.rlv_title for the rlvTitle field. If that view is missing, the break
      // keeps this id and rlvTitleBg is not searched.
      id = R.id.rlv_title;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.rlvTitleBg;
      ImageView rlvTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitleBg == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new CommonRecyclerTitleBinding((ConstraintLayout) rootView, rlvTitle, rlvTitleBg);
    }
    // The message carries the package:id/entry name of the view that failed, for example one
    // ending in id/rlvTitleBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
