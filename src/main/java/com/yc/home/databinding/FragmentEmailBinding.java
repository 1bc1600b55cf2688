/*
 * Binds the fragment_email layout to typed fields. The inflate overloads create the layout and
 * defer to bind, which looks up ten child ids in order and reports the first one that is missing.
 * flBg is not looked up by id at all: it is the root itself, so flBg and getRoot() return the same
 * object.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimAll;

  /**
   * Same object as rootView, so changing its layout params or background affects the whole
   * inflated layout.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNomore;

  @NonNull
  public final LinearLayout lyNomore;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final StrokeTextView tvClaimAll;

  @NonNull
  public final StrokeTextView tvDelete;

  /**
   * Receives rootView and flBg as two arguments that bind always sets to the same view.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView claimAll,
      @NonNull ConstraintLayout flBg, @NonNull ImageView imageView31, @NonNull ImageView ivDelete,
      @NonNull ImageView ivNomore, @NonNull LinearLayout lyNomore,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull StrokeTextView tvClaimAll,
      @NonNull StrokeTextView tvDelete) {
    this.rootView = rootView;
    this.claimAll = claimAll;
    this.flBg = flBg;
    this.imageView31 = imageView31;
    this.ivDelete = ivDelete;
    this.ivNomore = ivNomore;
    this.lyNomore = lyNomore;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tvClaimAll = tvClaimAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The flBg step sets no id, so a later failure still
    // reports the id that was actually searched.
    int id;
    missingId: {
      id = R.id.claimAll;
      ImageView claimAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (claimAll == null) {
        break missingId;
      }

      // The root view itself is the flBg layout
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed with ClassCastException at the
      // flBg cast, right after claimAll was found.
      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      // The ids iv_delete, iv_nomore and ly_nomore become the fields ivDelete, ivNomore and
      // lyNomore.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_nomore;
      ImageView ivNomore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNomore == null) {
        break missingId;
      }

      id = R.id.ly_nomore;
      LinearLayout lyNomore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNomore == null) {
        break missingId;
      }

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

      id = R.id.tvClaimAll;
      StrokeTextView tvClaimAll = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAll == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      StrokeTextView tvDelete = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only after every id was found. flBg and the cast rootView are passed as separate
      // arguments but are the same view.
      return new FragmentEmailBinding((ConstraintLayout) rootView, claimAll, flBg, imageView31,
          ivDelete, ivNomore, lyNomore, mRecyclerView, mRefreshLayout, multipleStatusView,
          tvClaimAll, tvDelete);
    }
    // Builds a name such as package:id/iv_delete from the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
