/*
 * Binds the fragment_exchange_recharge layout to typed fields, including a BGABanner, a ViewPager2
 * and three included sub-layouts that get their own binding objects. inflate creates the view tree
 * and passes its root to bind. bind resolves ten ids in order, wraps each include as soon as it is
 * found, and constructs the binding only when all are present. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.yc.home.R;

public final class FragmentExchangeRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  /**
   * A nested binding for an include, not a View. Reach the include's children through its fields.
   */
  @NonNull
  public final RechargeCommonCoinBinding commonCoin;

  @NonNull
  public final RechargeCommonHoodleBinding commonHoodle;

  @NonNull
  public final ImageView fontExchangeRecord;

  @NonNull
  public final ImageView fontExchangeRules;

  @NonNull
  public final RechargeCommonRewardCardBinding rechargeRewardCard;

  /**
   * Resource id rlv_title, with rlv_title_bg below as rlvTitleBg; field names are the camel-case
   * form of the ids.
   */
  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ImageView rlvTitleBg;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances, and only after all ten lookups succeed.
   */
  private FragmentExchangeRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABanner banner, @NonNull RechargeCommonCoinBinding commonCoin,
      @NonNull RechargeCommonHoodleBinding commonHoodle, @NonNull ImageView fontExchangeRecord,
      @NonNull ImageView fontExchangeRules,
      @NonNull RechargeCommonRewardCardBinding rechargeRewardCard, @NonNull RecyclerView rlvTitle,
      @NonNull ImageView rlvTitleBg, @NonNull ImageView titleBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.commonCoin = commonCoin;
    this.commonHoodle = commonHoodle;
    this.fontExchangeRecord = fontExchangeRecord;
    this.fontExchangeRules = fontExchangeRules;
    this.rechargeRewardCard = rechargeRewardCard;
    this.rlvTitle = rlvTitle;
    this.rlvTitleBg = rlvTitleBg;
    this.titleBg = titleBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exchange_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.banner;
      BGABanner banner = (BGABanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // Include roots are found as a plain View and passed to the included layout's binding class.
      // That binding's bind resolves the include's own children before the next id here is
      // checked.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      RechargeCommonCoinBinding binding_commonCoin = RechargeCommonCoinBinding.bind(commonCoin);

      id = R.id.commonHoodle;
      View commonHoodle = ViewBindings.findChildViewById(rootView, id);
      if (commonHoodle == null) {
        break missingId;
      }
      RechargeCommonHoodleBinding binding_commonHoodle = RechargeCommonHoodleBinding.bind(commonHoodle);

      id = R.id.font_exchange_record;
      ImageView fontExchangeRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontExchangeRecord == null) {
        break missingId;
      }

      id = R.id.font_exchange_rules;
      ImageView fontExchangeRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontExchangeRules == null) {
        break missingId;
      }

      // The field is named after the include id rechargeRewardCard, not after the binding class
      // RechargeCommonRewardCardBinding that wraps it.
      id = R.id.rechargeRewardCard;
      View rechargeRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRewardCard == null) {
        break missingId;
      }
      RechargeCommonRewardCardBinding binding_rechargeRewardCard = RechargeCommonRewardCardBinding.bind(rechargeRewardCard);

      id = R.id.rlv_title;
      RecyclerView rlvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.rlv_title_bg;
      ImageView rlvTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitleBg == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // viewPager2 is the last id checked, so it is reported as missing only when all the others
      // exist.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // For the three includes, the nested binding objects are passed rather than their root
      // views, and rootView is cast to ConstraintLayout only at this point.
      return new FragmentExchangeRechargeBinding((ConstraintLayout) rootView, banner,
          binding_commonCoin, binding_commonHoodle, fontExchangeRecord, fontExchangeRules,
          binding_rechargeRewardCard, rlvTitle, rlvTitleBg, titleBg, viewPager2);
    }
    // The numeric id is turned into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
