/*
 * Wraps the fragment_hoodle_record layout. inflate creates the tree, and bind finds the refresh
 * layout, the status view and the RecyclerView by ID, throwing on the first one that is absent.
 * The root is kept twice: as rootView for getRoot and as flBg.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentHoodleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHoodleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoodleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoodleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind expects; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_hoodle_record, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoodleRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // Cast ahead of every lookup, so a root of the wrong type throws ClassCastException before
      // any missing child is noticed.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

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

      // Only the root's children and their descendants are searched, so an ID on the root itself
      // would not match here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHoodleRecordBinding((ConstraintLayout) rootView, flBg, mRefreshLayout,
          multipleStatusView, recyclerView);
    }
    // getResourceName maps the failed id to its package:type/name, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
