/*
 * Binds the layout_person_info layout: a RecyclerView, a SmartRefreshLayout, a MultipleStatusView,
 * and an included user-data section. bind finds the included section's root and at once passes it
 * to LayoutUserDataBinding.bind, so that section is exposed as a nested binding, not a plain View.
 * The inflate overloads inflate the layout and hand the root to bind. A missing required view ends
 * bind with a NullPointerException naming the first absent id.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class LayoutPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a View. The included views are reached through its own fields,
   * and its root through its getRoot.
   */
  @NonNull
  public final LayoutUserDataBinding inclueUeserinfo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Private, so callers get instances from bind or inflate. Those build the nested binding before
   * calling this constructor.
   */
  private LayoutPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserDataBinding inclueUeserinfo, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.inclueUeserinfo = inclueUeserinfo;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent.
    // Attaching is done by hand afterward when requested.
    View root = inflater.inflate(R.layout.layout_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inclue_ueserinfo;
      // Found as a plain View because only its children matter here. Its typed views come from the
      // nested bind below.
      View inclueUeserinfo = ViewBindings.findChildViewById(rootView, id);
      if (inclueUeserinfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises, such as its
      // own missing-view error naming an inner id, propagates out, and mRecyclerView and the later
      // views are never looked up. It also casts the included view to ConstraintLayout.
      LayoutUserDataBinding binding_inclueUeserinfo = LayoutUserDataBinding.bind(inclueUeserinfo);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The nested binding, not the raw included View, is stored, and the root is cast to
      // ConstraintLayout.
      return new LayoutPersonInfoBinding((ConstraintLayout) rootView, binding_inclueUeserinfo,
          mRecyclerView, mRefreshLayout, multipleStatusView);
    }
    // id is set before each lookup. After a break, it therefore names exactly the view whose check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
