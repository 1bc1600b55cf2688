/*
 * Binds R.layout.ttl_adapter_happy_time_jp, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes it to bind, which finds three child views by id and also
 * exposes the root as ly. It throws on the first missing id and otherwise returns the binding.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TtlAdapterHappyTimeJpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJp;

  /**
   * The same object as the root, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout ly;

  /**
   * Filled from R.id.table_layout, found among rootView's descendants.
   */
  @NonNull
  public final FrameLayout tableLayout;

  @NonNull
  public final TextView tvJp;

  private TtlAdapterHappyTimeJpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJp,
      @NonNull ConstraintLayout ly, @NonNull FrameLayout tableLayout, @NonNull TextView tvJp) {
    this.rootView = rootView;
    this.ivJp = ivJp;
    this.ly = ly;
    this.tableLayout = tableLayout;
    this.tvJp = tvJp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterHappyTimeJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterHappyTimeJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; the view is added to parent solely by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ttl_adapter_happy_time_jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterHappyTimeJpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_jp;
      ImageView ivJp = ViewBindings.findChildViewById(rootView, id);
      if (ivJp == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing iv_jp is reported first, but with iv_jp present,
      // a root that is not a ConstraintLayout throws ClassCastException here before table_layout
      // is checked.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.table_layout;
      FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The last required lookup; after it, both the cast at the return and the later cast of the
      // same root cannot fail.
      id = R.id.tv_jp;
      TextView tvJp = ViewBindings.findChildViewById(rootView, id);
      if (tvJp == null) {
        break missingId;
      }

      return new TtlAdapterHappyTimeJpBinding((ConstraintLayout) rootView, ivJp, ly, tableLayout,
          tvJp);
    }
    // For example, if only tv_jp is absent, the message ends in :id/tv_jp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
