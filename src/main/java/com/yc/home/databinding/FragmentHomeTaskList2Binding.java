/*
 * Wraps the fragment_home_task_list2 layout. inflate builds the tree, and bind resolves nine
 * required children by ID before constructing the holder of ten typed views. Lookups run in a
 * fixed order and stop at the first absent view, so that order decides which ID the thrown
 * exception names. The ConstraintLayout helpers Flow and Group are required children like any
 * other view, and flBg is the root itself rather than a found child.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentHomeTaskList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdown;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final Flow rechargeTaskFlow;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final ImageView sx;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final StrokeTextView tvStatusName;

  private FragmentHomeTaskList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdown, @NonNull ConstraintLayout flBg,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull Flow rechargeTaskFlow,
      @NonNull Group statusGroup, @NonNull ImageView sx, @NonNull ImageView tvStatus,
      @NonNull StrokeTextView tvStatusName) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.flBg = flBg;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.rechargeTaskFlow = rechargeTaskFlow;
    this.statusGroup = statusGroup;
    this.sx = sx;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTaskList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTaskList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; parent only shapes
    // layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_home_task_list2, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTaskList2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // countdown is looked up before the root is cast, so when it is absent the exception names
      // it even if the root also has the wrong type.
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // The root needs no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after countdown has been found.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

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

      // Flow and Group extend View, so findChildViewById finds them like ordinary children; a
      // layout lacking either one fails bind.
      id = R.id.rechargeTaskFlow;
      Flow rechargeTaskFlow = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTaskFlow == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.sx;
      ImageView sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      // Although the ID starts with tv_, the view is assigned to an ImageView, so a TextView under
      // this ID would throw ClassCastException.
      id = R.id.tv_status;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      StrokeTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new FragmentHomeTaskList2Binding((ConstraintLayout) rootView, countdown, flBg,
          mRecyclerView, mRefreshLayout, multipleStatusView, rechargeTaskFlow, statusGroup, sx,
          tvStatus, tvStatusName);
    }
    // getResourceName yields the package:type/name form of id, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
