/*
 * Binds the fragment_game_lottery_recharge layout: three plain children plus two included
 * sub-layouts, which are wrapped in their own binding classes rather than stored as bare views.
 * inflate creates the tree and passes its root to bind. bind finds each child in a fixed order,
 * hands the two included roots to CommonCoin2Binding.bind and CommonLottery2Binding.bind, and only
 * then builds this object. Callers reach the included views through commonCoin and commonLottery.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonCoin2Binding;
import com.gz.common.databinding.CommonLottery2Binding;
import com.yc.home.R;

public final class FragmentGameLotteryRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under the commonCoin id; that sub-layout's children are reached through
   * this binding's own fields.
   */
  @NonNull
  public final CommonCoin2Binding commonCoin;

  @NonNull
  public final CommonLottery2Binding commonLottery;

  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentGameLotteryRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCoin2Binding commonCoin, @NonNull CommonLottery2Binding commonLottery,
      @NonNull FrameLayout otherFragment, @NonNull RecyclerView rlvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.otherFragment = otherFragment;
    this.rlvTitle = rlvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLotteryRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLotteryRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_lottery_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLotteryRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commonCoin;
      // Looked up as a plain View, since this class stores only the sub-binding built from it.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // Because the include is bound before the next lookup, any exception from
      // CommonCoin2Binding.bind leaves this method before commonLottery or later ids are checked.
      CommonCoin2Binding binding_commonCoin = CommonCoin2Binding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      CommonLottery2Binding binding_commonLottery = CommonLottery2Binding.bind(commonLottery);

      // If every earlier lookup succeeded but otherFragment is absent, id now names otherFragment
      // and the break skips the remaining checks.
      id = R.id.otherFragment;
      FrameLayout otherFragment = ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.rlvTitle;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Receives the two sub-bindings, not the raw included views found above.
      return new FragmentGameLotteryRechargeBinding((ConstraintLayout) rootView, binding_commonCoin,
          binding_commonLottery, otherFragment, rlvTitle, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
