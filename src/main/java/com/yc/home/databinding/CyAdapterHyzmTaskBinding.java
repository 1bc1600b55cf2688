/*
 * Gives typed access to the views of the cy_adapter_hyzm_task layout: a progress bar, a status
 * image, two texts and an included reward view. Both inflate overloads end in bind, which finds
 * every required child under the root in a fixed order and throws on the first one absent. The
 * private constructor runs only once all are found, so no field is null.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.databinding.CyAdapterRewardBinding;
import com.yc.home.R;

public final class CyAdapterHyzmTaskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bg;

  public final ConstraintLayout clBg;

  public final ProgressBar progressBar;

  public final CyAdapterRewardBinding reward0;

  /**
   * Typed ImageView, not TextView: bind casts the view under R.id.tv_status to ImageView, so the
   * layout must use an image view for that id.
   */
  public final ImageView tvStatus;

  public final TextView tvStatusName;

  public final TextView tvToday;

  private CyAdapterHyzmTaskBinding(ConstraintLayout rootView, View bg,
      ConstraintLayout clBg, ProgressBar progressBar, CyAdapterRewardBinding reward0,
      ImageView tvStatus, TextView tvStatusName, TextView tvToday) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.progressBar = progressBar;
    this.reward0 = reward0;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvToday = tvToday;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CyAdapterHyzmTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. attachToParent true then
   * calls addView, which needs parent to be non-null and happens before bind can throw.
   */
  public static CyAdapterHyzmTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cy_adapter_hyzm_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bg, progressBar, reward0, tv_status, tvStatusName, tv_today, so when two are
   * missing only the earlier one is named. A found view of the wrong class throws
   * ClassCastException instead of the message below.
   */
  public static CyAdapterHyzmTaskBinding bind(View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clBg is the root view itself, not a looked-up child. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reward0;
      View reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before tv_status and
      // later ids are checked.
      CyAdapterRewardBinding binding_reward0 = CyAdapterRewardBinding.bind(reward0);

      id = R.id.tv_status;
      ImageView tvStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new CyAdapterHyzmTaskBinding((ConstraintLayout) rootView, bg, clBg,
          progressBar, binding_reward0, tvStatus, tvStatusName, tvToday);
    }
    // A missing tv_today, for example, gives a message ending in its full resource name,
    // id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
