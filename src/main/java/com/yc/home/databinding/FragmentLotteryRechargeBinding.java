/*
 * Wraps the fragment_lottery_recharge layout: a ConstraintLayout root and ten required children,
 * two EditTexts, three ImageViews and five TextViews. inflate creates the view tree, bind resolves
 * each child by id, and the private constructor stores the results in final public fields that
 * callers read directly. The binding attaches no listeners and keeps no text state, so reading or
 * changing what the coin and lottery EditTexts hold is left to the caller. Failure to find any
 * child aborts binding with a NullPointerException naming that child.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class FragmentLotteryRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the EditText found in the view tree, so text set or read through this field is what
   * that view shows.
   */
  @NonNull
  public final EditText coin;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final ImageView convert;

  @NonNull
  public final ImageView frameBg;

  @NonNull
  public final ImageView iconGz;

  @NonNull
  public final EditText lottery;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final TextView maxBenefit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView vip;

  /**
   * Private so that instances come only from bind, which has already checked that none of the ten
   * child arguments is null.
   */
  private FragmentLotteryRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText coin,
      @NonNull TextView coinTitle, @NonNull ImageView convert, @NonNull ImageView frameBg,
      @NonNull ImageView iconGz, @NonNull EditText lottery, @NonNull TextView lotteryTitle,
      @NonNull TextView maxBenefit, @NonNull TextView tv, @NonNull TextView vip) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinTitle = coinTitle;
    this.convert = convert;
    this.frameBg = frameBg;
    this.iconGz = iconGz;
    this.lottery = lottery;
    this.lotteryTitle = lotteryTitle;
    this.maxBenefit = maxBenefit;
    this.tv = tv;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the attach
    // itself is done by hand below.
    View root = inflater.inflate(R.layout.fragment_lottery_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryRechargeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      // Checks follow field order, coin through vip; if both coin and vip were missing, id would
      // be R.id.coin at the break and only coin would be reported.
      id = R.id.coin;
      EditText coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinTitle;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.convert;
      ImageView convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.frameBg;
      ImageView frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.icon_gz;
      ImageView iconGz = ViewBindings.findChildViewById(rootView, id);
      if (iconGz == null) {
        break missingId;
      }

      id = R.id.lottery;
      EditText lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lotteryTitle;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.maxBenefit;
      TextView maxBenefit = ViewBindings.findChildViewById(rootView, id);
      if (maxBenefit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The root cast runs after all ten lookups; a root that is not a ConstraintLayout surfaces
      // as ClassCastException, not as the missing-view message.
      return new FragmentLotteryRechargeBinding((ConstraintLayout) rootView, coin, coinTitle,
          convert, frameBg, iconGz, lottery, lotteryTitle, maxBenefit, tv, vip);
    }
    // Reached only through a break, so id always names the child whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
