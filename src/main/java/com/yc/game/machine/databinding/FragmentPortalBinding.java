/*
 * Gives typed access to the views of the fragment_portal layout: a root ConstraintLayout, a
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and a MultipleStatusView. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * passes the five children and the root to the private constructor. A missing child ends the
 * lookup with an exception naming its id, so an instance never has an unset field.
 */
package com.yc.game.machine.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.game.machine.R;

public final class FragmentPortalBinding implements ViewBinding {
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
  public final RecyclerView tabBarRecyclerView;

  private FragmentPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBaseView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView tabBarRecyclerView) {
    this.rootView = rootView;
    this.llBaseView = llBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tabBarRecyclerView = tabBarRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflater returns the layout root. A true
    // attach flag then adds that root to a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // id is set before each search, so a break reports the view that was not found. If
    // mRefreshLayout is absent, for example, the message names R.id.mRefreshLayout and the last
    // two views are not searched.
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
      // The generic lookup takes its type from the assignment. A view under this id of another
      // class raises ClassCastException rather than being treated as missing.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tabBarRecyclerView;
      RecyclerView tabBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabBarRecyclerView == null) {
        break missingId;
      }

      // The root cast is reached only when all five children were found.
      return new FragmentPortalBinding((ConstraintLayout) rootView, llBaseView, mRecyclerView,
          mRefreshLayout, multipleStatusView, tabBarRecyclerView);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
