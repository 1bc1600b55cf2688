/*
 * Maps the nine views of the dialog_email layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a MultipleStatusView and StrokeTextViews, onto public final fields. The
 * inflate overloads build the tree and delegate to bind. bind looks up each id in a fixed order
 * and creates the object only if all nine are found. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogEmailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the other bindings here, and getRoot
   * returns that same type.
   */
  private final LinearLayout rootView;

  public final ImageView claimAll;

  public final ConstraintLayout flBg;

  public final ImageView ivDelete;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefreshLayout;

  public final MultipleStatusView multipleStatusView;

  public final StrokeTextView tvClaimAll;

  public final ImageView tvClose;

  public final StrokeTextView tvDelete;

  private DialogEmailBinding(LinearLayout rootView, ImageView claimAll,
      ConstraintLayout flBg, ImageView ivDelete,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      MultipleStatusView multipleStatusView, StrokeTextView tvClaimAll,
      ImageView tvClose, StrokeTextView tvDelete) {
    this.rootView = rootView;
    this.claimAll = claimAll;
    this.flBg = flBg;
    this.ivDelete = ivDelete;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tvClaimAll = tvClaimAll;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogEmailBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static DialogEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, if given, only determines layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEmailBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.claimAll;
      ImageView claimAll = ViewBindings.findChildViewById(rootView, id);
      if (claimAll == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      ConstraintLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // findChildViewById is generic, so the returned view is cast to SmartRefreshLayout on
      // assignment; a view of another class under this id throws ClassCastException instead of
      // breaking out.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tvClaimAll;
      StrokeTextView tvClaimAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      StrokeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogEmailBinding((LinearLayout) rootView, claimAll, flBg, ivDelete, mRecyclerView,
          mRefreshLayout, multipleStatusView, tvClaimAll, tvClose, tvDelete);
    }
    // For example, if mRecyclerView is missing, the message names R.id.mRecyclerView, and
    // mRefreshLayout through tvDelete are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
