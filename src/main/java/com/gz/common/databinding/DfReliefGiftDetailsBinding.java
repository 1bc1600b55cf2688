/*
 * Binds the df_relief_gift_details layout: a root ConstraintLayout with seven required children.
 * These are a TextView called context, a Flow helper, a RecyclerView, a SmartRefreshLayout, a
 * MultipleStatusView and two title TextViews. inflate builds the tree and passes the root to bind.
 * bind resolves the children in declaration order and returns a binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first id missing.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.gz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DfReliefGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a TextView despite its name, not an Android Context. Reach the Context through
   * getRoot().getContext() instead.
   */
  @NonNull
  public final TextView context;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View in the tree, so findChildViewById
   * can return it and bind requires it.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView titleRelief;

  @NonNull
  public final TextView titleVip;

  private DfReliefGiftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView context,
      @NonNull Flow flow, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView titleRelief, @NonNull TextView titleVip) {
    this.rootView = rootView;
    this.context = context;
    this.flow = flow;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.titleRelief = titleRelief;
    this.titleVip = titleVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfReliefGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so parent contributes layout params only. The manual
   * addView needs parent to be non-null.
   */
  @NonNull
  public static DfReliefGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_relief_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfReliefGiftDetailsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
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

      // For example, if titleRelief is absent, the break here skips titleVip entirely, and the
      // message names titleRelief.
      id = R.id.titleRelief;
      TextView titleRelief = ViewBindings.findChildViewById(rootView, id);
      if (titleRelief == null) {
        break missingId;
      }

      id = R.id.titleVip;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new DfReliefGiftDetailsBinding((ConstraintLayout) rootView, context, flow,
          mRecyclerView, mRefreshLayout, multipleStatusView, titleRelief, titleVip);
    }
    // getResourceName converts the failing id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
