/*
 * Wraps the fragment_home_task_list layout, which exposes thirteen public views. inflate creates
 * the tree, and bind resolves twelve of them by ID and takes flBg from the root. Each lookup must
 * succeed before the next runs, and bind builds the holder only after the last one, so no partly
 * filled instance ever exists. Beside the list and status views, the layout holds a recharge block
 * of two images, a text and a Group.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentHomeTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdown;

  /**
   * Points at the root ConstraintLayout, not at a separate child.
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
  public final ImageView recharge;

  @NonNull
  public final ImageView rechargeBg;

  @NonNull
  public final Group rechargeTaskGroup;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final StrokeTextView tvStatusName;

  private FragmentHomeTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdown, @NonNull ConstraintLayout flBg,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull ImageView recharge,
      @NonNull ImageView rechargeBg, @NonNull Group rechargeTaskGroup,
      @NonNull TextView rechargeTv, @NonNull Group statusGroup, @NonNull ImageView taskBg,
      @NonNull ImageView tvStatus, @NonNull StrokeTextView tvStatusName) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.flBg = flBg;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recharge = recharge;
    this.rechargeBg = rechargeBg;
    this.rechargeTaskGroup = rechargeTaskGroup;
    this.rechargeTv = rechargeTv;
    this.statusGroup = statusGroup;
    this.taskBg = taskBg;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it hands back the layout root; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_task_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTaskListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // Checked ahead of the root cast, so an absent countdown is reported by name even when the
      // root type is also wrong.
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only once
      // countdown has been found.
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

      id = R.id.recharge;
      ImageView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rechargeBg;
      ImageView rechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBg == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found like any child, and its absence fails bind just
      // as a missing image would.
      id = R.id.rechargeTaskGroup;
      Group rechargeTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTaskGroup == null) {
        break missingId;
      }

      id = R.id.rechargeTv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.taskBg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      // The tv_status ID is bound as an ImageView; any other view type under that ID throws
      // ClassCastException at this assignment.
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

      // Arguments follow the constructor's field order, and flBg is the root cast above, so the
      // root is passed twice.
      return new FragmentHomeTaskListBinding((ConstraintLayout) rootView, countdown, flBg,
          mRecyclerView, mRefreshLayout, multipleStatusView, recharge, rechargeBg,
          rechargeTaskGroup, rechargeTv, statusGroup, taskBg, tvStatus, tvStatusName);
    }
    // getResourceName renders id as package:type/name, so a missing rechargeTv, for example, is
    // named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
