/*
 * Gives typed access to the views of the cy_adapter_hyzm_history layout. inflate creates the view
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up each required child under the root and wraps the included reward view in its own
 * binding. Only then does it call the private constructor, so an instance never holds a null
 * field.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.databinding.CyAdapterRewardBinding;
import com.yc.home.R;

public final class CyAdapterHyzmHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bg;

  /**
   * Not a child: bind stores the root itself here, so clBg and getRoot() return the same object.
   */
  public final ConstraintLayout clBg;

  public final CyAdapterRewardBinding reward0;

  public final TextView tvDate;

  public final TextView tvId;

  public final TextView tvMoney;

  public final TextView tvName;

  private CyAdapterHyzmHistoryBinding(ConstraintLayout rootView, View bg,
      ConstraintLayout clBg, CyAdapterRewardBinding reward0, TextView tvDate, TextView tvId,
      TextView tvMoney, TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.reward0 = reward0;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CyAdapterHyzmHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches. The root is added by hand
   * afterwards, so attachToParent true needs a non-null parent. bind runs after addView, so if a
   * required view is missing, the exception is thrown with the root already inside parent.
   */
  public static CyAdapterHyzmHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cy_adapter_hyzm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order (bg, reward0, tv_date, tv_id, tv_money, tv_name), so
   * only the first missing one is named. A found view of the wrong class throws ClassCastException
   * at its cast instead.
   */
  public static CyAdapterHyzmHistoryBinding bind(View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException before
      // reward0 and the text views are checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.reward0;
      View reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }
      CyAdapterRewardBinding binding_reward0 = CyAdapterRewardBinding.bind(reward0);

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CyAdapterHyzmHistoryBinding((ConstraintLayout) rootView, bg, clBg,
          binding_reward0, tvDate, tvId, tvMoney, tvName);
    }
    // getResourceName gives the full resource name, so a missing tv_name yields a message ending
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
