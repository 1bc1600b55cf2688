/*
 * Binds the fragment_qaq_chat_list layout to typed fields for its root plus eight looked-up child
 * views. bind first takes the root itself as flBg, then resolves eight ids under it in order, and
 * constructs the object only if none is missing. The inflate overloads produce the tree and call
 * bind. Since flBg is the root, flBg and getRoot() are the same ConstraintLayout.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentQaqChatListBinding implements ViewBinding {
  /**
   * Same object as flBg; both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final NestedScrollView nsSv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only by bind, after every lookup has returned a non-null view.
   */
  private FragmentQaqChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull ConstraintLayout flTitle, @NonNull ImageView ivStatus,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull NestedScrollView nsSv,
      @NonNull TextView tvNo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flTitle = flTitle;
    this.ivStatus = ivStatus;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.nsSv = nsSv;
    this.tvNo = tvNo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaqChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaqChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed to false gives the root layout parameters for that parent.
    // It also keeps the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_qaq_chat_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaqChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block by break, skipping the return and carrying the failing
    // id to the message built after it.
    missingId: {
      // The first statement in the block casts the root. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before any lookup, not with the missing-view
      // error.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.fl_title;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.ns_sv;
      // nsSv must be a NestedScrollView found under the root; a view of another class at ns_sv
      // fails the assignment's cast.
      NestedScrollView nsSv = ViewBindings.findChildViewById(rootView, id);
      if (nsSv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentQaqChatListBinding((ConstraintLayout) rootView, flBg, flTitle, ivStatus,
          mRecyclerView, mRefreshLayout, multipleStatusView, nsSv, tvNo, tvTips);
    }
    // Only the first missing id in lookup order is named; for example, if both tv_no and tv_tips
    // are absent, the message names tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
