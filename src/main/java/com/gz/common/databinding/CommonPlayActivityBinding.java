/*
 * Inflates or wraps the common_play_activity layout and binds nineteen child views plus the root.
 * Only four of them, countdown, ivNum, ivQlj and playActivity, must exist. The other fifteen are
 * looked up too but hold null when absent, so each @Nullable field needs a null check before use.
 * The root is stored both as rootView and as cl, and the path always runs from inflate to bind to
 * the private constructor, with bind throwing before construction if a required view is missing.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class CommonPlayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView bg;

  /**
   * Holds the same object as the binding's root, since bind assigns it from the cast rootView.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView countdown;

  @Nullable
  public final Flow flow;

  @Nullable
  public final ConstraintLayout gameTask;

  @Nullable
  public final Group gameTaskGroup;

  @NonNull
  public final TextView ivNum;

  @NonNull
  public final ImageView ivQlj;

  @NonNull
  public final ImageView playActivity;

  @Nullable
  public final ConstraintLayout progress;

  @Nullable
  public final Guideline progressPercent;

  @Nullable
  public final StrokeTextView progressTv;

  @Nullable
  public final ConstraintLayout reward;

  @Nullable
  public final TextView rewardBtn;

  @Nullable
  public final ComposeView rewardBtnBg;

  @Nullable
  public final Group rewardBtnGroup;

  @Nullable
  public final TextView taskBg;

  @Nullable
  public final ImageView taskProgress;

  @Nullable
  public final TextView taskTitle;

  @Nullable
  public final ViewFlipper viewFlipper;

  /**
   * Takes the views exactly as bind found them and checks nothing itself. It relies on bind to
   * pass non-null values for the four required views.
   */
  private CommonPlayActivityBinding(@NonNull ConstraintLayout rootView, @Nullable ImageView bg,
      @NonNull ConstraintLayout cl, @NonNull TextView countdown, @Nullable Flow flow,
      @Nullable ConstraintLayout gameTask, @Nullable Group gameTaskGroup, @NonNull TextView ivNum,
      @NonNull ImageView ivQlj, @NonNull ImageView playActivity,
      @Nullable ConstraintLayout progress, @Nullable Guideline progressPercent,
      @Nullable StrokeTextView progressTv, @Nullable ConstraintLayout reward,
      @Nullable TextView rewardBtn, @Nullable ComposeView rewardBtnBg,
      @Nullable Group rewardBtnGroup, @Nullable TextView taskBg, @Nullable ImageView taskProgress,
      @Nullable TextView taskTitle, @Nullable ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.countdown = countdown;
    this.flow = flow;
    this.gameTask = gameTask;
    this.gameTaskGroup = gameTaskGroup;
    this.ivNum = ivNum;
    this.ivQlj = ivQlj;
    this.playActivity = playActivity;
    this.progress = progress;
    this.progressPercent = progressPercent;
    this.progressTv = progressTv;
    this.reward = reward;
    this.rewardBtn = rewardBtn;
    this.rewardBtnBg = rewardBtnBg;
    this.rewardBtnGroup = rewardBtnGroup;
    this.taskBg = taskBg;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and without layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind casts, not the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPlayActivityBinding bind(@NonNull View rootView) {
    // Only countdown, iv_num, iv_qlj and playActivity are required; the other views may be absent.
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Optional lookups such as this one pass the id directly and leave id unchanged, so a
      // missing optional view never reaches the throw below.
      ImageView bg = ViewBindings.findChildViewById(rootView, R.id.bg);

      // The root is cast before any required view is checked. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException ahead of any missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Required views are checked in the order countdown, iv_num, iv_qlj, playActivity. For
      // example, with countdown and iv_num present but iv_qlj absent, the break leaves id at
      // R.id.iv_qlj and every later lookup is skipped.
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);

      ConstraintLayout gameTask = ViewBindings.findChildViewById(rootView, R.id.gameTask);

      Group gameTaskGroup = ViewBindings.findChildViewById(rootView, R.id.gameTaskGroup);

      id = R.id.iv_num;
      TextView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_qlj;
      ImageView ivQlj = ViewBindings.findChildViewById(rootView, id);
      if (ivQlj == null) {
        break missingId;
      }

      id = R.id.playActivity;
      ImageView playActivity = ViewBindings.findChildViewById(rootView, id);
      if (playActivity == null) {
        break missingId;
      }

      // Every lookup from here on is optional, so a tree that lacks all of them still yields a
      // binding, with those fields null.
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, R.id.progress);

      Guideline progressPercent = ViewBindings.findChildViewById(rootView, R.id.progressPercent);

      StrokeTextView progressTv = ViewBindings.findChildViewById(rootView, R.id.progressTv);

      ConstraintLayout reward = ViewBindings.findChildViewById(rootView, R.id.reward);

      TextView rewardBtn = ViewBindings.findChildViewById(rootView, R.id.rewardBtn);

      ComposeView rewardBtnBg = ViewBindings.findChildViewById(rootView, R.id.rewardBtnBg);

      Group rewardBtnGroup = ViewBindings.findChildViewById(rootView, R.id.rewardBtnGroup);

      TextView taskBg = ViewBindings.findChildViewById(rootView, R.id.taskBg);

      ImageView taskProgress = ViewBindings.findChildViewById(rootView, R.id.taskProgress);

      TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.taskTitle);

      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, R.id.viewFlipper);

      // Reached only when all four required views were found. This second cast of rootView yields
      // the same object already held in cl.
      return new CommonPlayActivityBinding((ConstraintLayout) rootView, bg, cl, countdown, flow,
          gameTask, gameTaskGroup, ivNum, ivQlj, playActivity, progress, progressPercent,
          progressTv, reward, rewardBtn, rewardBtnBg, rewardBtnGroup, taskBg, taskProgress,
          taskTitle, viewFlipper);
    }
    // id here is always one of the four required ids, because only their checks break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
