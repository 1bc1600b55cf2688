/*
 * Binds the fragment_recharge layout, rooted at a ConstraintLayout, to typed fields: plain views
 * such as a ViewPager2, a RecyclerView and two ImageViews, a Flow helper, and five nested bindings
 * built from sub-views. inflate creates the tree and passes its root to bind. bind resolves ids
 * one after another in a fixed order and wraps each sub-view with its own binding class. It
 * returns a fully populated object or throws, naming the first id that is absent.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonTitleBinding;
import com.yc.home.R;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings like this one give access to the views inside the sub-view found at
   * R.id.commonCoin; the sub-view itself is not kept as a separate field.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  @NonNull
  public final CommonDiamondBinding commonDiamond;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View, so it is looked up by id like the
   * others.
   */
  @NonNull
  public final Flow commonFlow;

  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ImageView rlvTitleBg;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final MyCoinViewBinding ttlMyCoinView;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCoinBinding commonCoin, @NonNull CommonDiamondBinding commonDiamond,
      @NonNull Flow commonFlow, @NonNull CommonLotteryBinding commonLottery,
      @NonNull CommonTitleBinding commonTitle, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView rlvTitle, @NonNull ImageView rlvTitleBg, @NonNull ImageView topBg,
      @NonNull MyCoinViewBinding ttlMyCoinView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.commonCoin = commonCoin;
    this.commonDiamond = commonDiamond;
    this.commonFlow = commonFlow;
    this.commonLottery = commonLottery;
    this.commonTitle = commonTitle;
    this.flContainer = flContainer;
    this.rlvTitle = rlvTitle;
    this.rlvTitleBg = rlvTitleBg;
    this.topBg = topBg;
    this.ttlMyCoinView = ttlMyCoinView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself when attachToParent is true, so bind gets the
   * layout root. parent must be non-null in that case.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only in the final constructor call,
   * after all eleven lookups.
   */
  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips straight to the throw after it, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind only ever receives a non-null view.
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonDiamond;
      View commonDiamond = ViewBindings.findChildViewById(rootView, id);
      if (commonDiamond == null) {
        break missingId;
      }
      CommonDiamondBinding binding_commonDiamond = CommonDiamondBinding.bind(commonDiamond);

      id = R.id.commonFlow;
      Flow commonFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (commonFlow == null) {
        break missingId;
      }

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      CommonLotteryBinding binding_commonLottery = CommonLotteryBinding.bind(commonLottery);

      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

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

      id = R.id.topBg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Looked up as a plain View and then wrapped, like the four other nested bindings above,
      // instead of being cast to a widget type.
      id = R.id.ttl_my_coin_view;
      View ttlMyCoinView = ViewBindings.findChildViewById(rootView, id);
      if (ttlMyCoinView == null) {
        break missingId;
      }
      MyCoinViewBinding binding_ttlMyCoinView = MyCoinViewBinding.bind(ttlMyCoinView);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several parameters
      // share a type, such as the two ImageViews, so a swap there would still compile.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, binding_commonCoin,
          binding_commonDiamond, commonFlow, binding_commonLottery, binding_commonTitle,
          flContainer, rlvTitle, rlvTitleBg, topBg, binding_ttlMyCoinView, viewPager2);
    }
    // For example, if topBg is the only missing view, id is R.id.topBg here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
