/*
 * Wraps the fragment_home_task layout in one holder of typed view references. Either inflate path
 * builds the tree and passes its root to bind, and callers that already have a root call bind
 * directly. bind resolves five required children by ID and constructs the holder only when all
 * five are found; otherwise it throws and names the first absent ID. The root serves twice: as the
 * private rootView that getRoot returns, and as the public flBg.
 */
package com.yc.home.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentHomeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind stores the root itself here, so flBg and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ImageView rlvTitleBg;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHomeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rlvTitle,
      @NonNull ImageView rlvTitleBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.rlvTitle = rlvTitle;
    this.rlvTitleBg = rlvTitleBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false and so never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTaskBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child can be reported.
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

      id = R.id.rlv_title;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.rlv_title_bg;
      ImageView rlvTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitleBg == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentHomeTaskBinding((ConstraintLayout) rootView, flBg, mRefreshLayout,
          multipleStatusView, rlvTitle, rlvTitleBg, viewPager2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
