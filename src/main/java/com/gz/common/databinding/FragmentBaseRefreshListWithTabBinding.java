/*
 * Binds the fragment_base_refresh_list_with_tab layout. inflate builds the tree, and bind resolves
 * five required children below a ConstraintLayout root: the same four IDs looked up by
 * FragmentBaseRefreshListBinding, plus rlv_title, a second RecyclerView. Each child lands in a
 * final field next to getRoot. A missing child makes bind throw a NullPointerException naming its
 * resource ID.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.gz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentBaseRefreshListWithTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * A second RecyclerView; it and mRecyclerView share a type, so only the ID used in bind keeps
   * them apart.
   */
  @NonNull
  public final RecyclerView rlvTitle;

  /**
   * Argument order must match the call in bind: mRecyclerView and rlvTitle are both RecyclerViews,
   * and swapping them would compile without error.
   */
  private FragmentBaseRefreshListWithTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView rlvTitle) {
    this.rootView = rootView;
    this.llBaseView = llBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.rlvTitle = rlvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRefreshListWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRefreshListWithTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back, and a non-null parent only provides
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_base_refresh_list_with_tab, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRefreshListWithTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only the first failing lookup is reported. Example: if mRefreshLayout and rlv_title are both
    // absent, the message names mRefreshLayout, and a root that is not a ViewGroup fails at
    // ll_base_view.
    missingId: {
      id = R.id.ll_base_view;
      LinearLayout llBaseView = ViewBindings.findChildViewById(rootView, id);
      if (llBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      // Its generic result is cast on assignment, so a non-RecyclerView under rlv_title throws
      // ClassCastException rather than reaching the null check.
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type fails only after all five children
      // were found.
      return new FragmentBaseRefreshListWithTabBinding((ConstraintLayout) rootView, llBaseView,
          mRecyclerView, mRefreshLayout, multipleStatusView, rlvTitle);
    }
    // getResourceName supplies the full name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
