/*
 * Holds direct references to the three required children of the fragment_list layout, a
 * SmartRefreshLayout, a MultipleStatusView and a RecyclerView, together with its ConstraintLayout
 * root. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or call bind on a view tree they already have. bind resolves every child once, so
 * after construction the fields never change and need no further lookups. A missing child or a
 * root of another type makes bind throw instead of returning a partial binding.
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

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false and the attach happens below, so calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view message.
      return new FragmentListBinding((ConstraintLayout) rootView, mRefreshLayout,
          multipleStatusView, recyclerView);
    }
    // Example: if mRefreshLayout is found but multipleStatusView is not, id still holds
    // R.id.multipleStatusView, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
