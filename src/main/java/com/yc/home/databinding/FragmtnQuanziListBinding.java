/*
 * Binds the fragmtn_quanzi_list layout to typed fields: a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView, plus the ConstraintLayout root. inflate builds the tree and hands its root
 * to bind, which can also be called on its own. bind resolves the three children by ID, failing on
 * the first that is missing. The root is used twice: as flBg and as the view getRoot returns.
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

public final class FragmtnQuanziListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as flBg.
   */
  private FragmtnQuanziListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.flBg = flBg;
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
  public static FragmtnQuanziListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmtnQuanziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent is used only for the root's layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.fragmtn_quanzi_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmtnQuanziListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // flBg is taken from the root itself instead of being looked up, so it can never be the
      // missing ID. The cast runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when the children exist.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      // From here on id tracks the current lookup; if mRecyclerView is found but mRefreshLayout is
      // not, the message names mRefreshLayout.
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

      // The root is cast a second time for rootView; the first cast already succeeded, so this one
      // cannot fail.
      return new FragmtnQuanziListBinding((ConstraintLayout) rootView, flBg, mRecyclerView,
          mRefreshLayout, multipleStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
