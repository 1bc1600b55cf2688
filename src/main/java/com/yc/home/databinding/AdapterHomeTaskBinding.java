/*
 * Binds the adapter_home_task layout to typed fields, including a StrokeTextView, a constraint
 * Group and two reward slots. inflate builds the tree and calls bind, which walks the required
 * children in field order and wraps each of the two reward includes in its own
 * TtlAdapterRewardBinding. bind either returns a holder or throws NullPointerException for the
 * first ID it cannot find. The root view is stored twice, as rootView and as clBg.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.databinding.TtlAdapterRewardBinding;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class AdapterHomeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgSpread;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, so this field has no
   * missing-ID case.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Group is a ConstraintLayout helper, yet bind still requires it to be present by ID like any
   * other child.
   */
  @NonNull
  public final Group groupSpread;

  @NonNull
  public final LinearLayout ly28;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * reward0 and reward1 are separate instances of the same binding type, each bound to its own
   * included view.
   */
  @NonNull
  public final TtlAdapterRewardBinding reward0;

  @NonNull
  public final TtlAdapterRewardBinding reward1;

  @NonNull
  public final TextView tvProcess;

  /**
   * Typed ImageView, so bind requires the view with ID tv_status to be an ImageView.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final StrokeTextView tvStatusName;

  @NonNull
  public final TextView tvToday;

  private AdapterHomeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bgSpread, @NonNull ConstraintLayout clBg, @NonNull Group groupSpread,
      @NonNull LinearLayout ly28, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TtlAdapterRewardBinding reward0,
      @NonNull TtlAdapterRewardBinding reward1, @NonNull TextView tvProcess,
      @NonNull ImageView tvStatus, @NonNull StrokeTextView tvStatusName, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgSpread = bgSpread;
    this.clBg = clBg;
    this.groupSpread = groupSpread;
    this.ly28 = ly28;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reward0 = reward0;
    this.reward1 = reward1;
    this.tvProcess = tvProcess;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so only layout parameters come from the parent. With
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgSpread;
      ImageView bgSpread = ViewBindings.findChildViewById(rootView, id);
      if (bgSpread == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.bgSpread. A root that is not a ConstraintLayout
      // fails with ClassCastException at this line, before the remaining children are checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.groupSpread;
      Group groupSpread = ViewBindings.findChildViewById(rootView, id);
      if (groupSpread == null) {
        break missingId;
      }

      id = R.id.ly28;
      LinearLayout ly28 = ViewBindings.findChildViewById(rootView, id);
      if (ly28 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward0;
      View reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }
      // Runs before reward1 is looked up, so an error inside reward0's include is raised even if
      // later children are missing too.
      TtlAdapterRewardBinding bindingReward0 = TtlAdapterRewardBinding.bind(reward0);

      id = R.id.reward1;
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      TtlAdapterRewardBinding bindingReward1 = TtlAdapterRewardBinding.bind(reward1);

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Argument order must match the constructor. bindingReward0 and bindingReward1 share a type,
      // so swapping them would compile but mix up the two slots.
      return new AdapterHomeTaskBinding((ConstraintLayout) rootView, bg, bgSpread, clBg,
          groupSpread, ly28, progressBar, recyclerView, bindingReward0, bindingReward1, tvProcess,
          tvStatus, tvStatusName, tvToday);
    }
    // Example: if only tv_today is missing, every earlier lookup succeeds, id equals R.id.tv_today
    // at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
