/*
 * Binds the in-game variant of the tabbed machine-list layout. Its five required children are a
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and a MultipleStatusView. Both inflate
 * overloads feed the inflated root into bind. bind resolves the ids in a fixed order and builds
 * the holder, or throws an exception naming the first id it could not find. There is no refresh
 * image among the bound views.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.gz.goldcoin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMachineListRefreshWithTabInGameBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rlvTitle;

  private FragmentMachineListRefreshWithTabInGameBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMachineListRefreshWithTabInGameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineListRefreshWithTabInGameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_machine_list_refresh_with_tab_in_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineListRefreshWithTabInGameBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id records the lookup in progress, so the error names the first missing view. For example, a
    // missing mRefreshLayout stops the search before multipleStatusView and rlv_title.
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
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMachineListRefreshWithTabInGameBinding((ConstraintLayout) rootView,
          llBaseView, mRecyclerView, mRefreshLayout, multipleStatusView, rlvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
