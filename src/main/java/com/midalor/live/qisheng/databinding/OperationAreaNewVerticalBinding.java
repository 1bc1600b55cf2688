/*
 * Wraps the views of the operation_area_new_vertical layout in typed final fields, so callers
 * reach each control without repeated lookups or casts. Control runs from either inflate overload
 * into bind, which finds every required child by id in a fixed order and then hands them all to
 * the private constructor. Four of the children are included sub-layouts, and each is wrapped in
 * its own binding rather than kept as a raw view. If any id is absent, bind stops at that id and
 * throws a NullPointerException naming it, so a caller never receives a half-filled binding.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.view.RoundImageView;
import com.views.StrokeTextView;

/**
 * Each instance holds one reference per required view plus the root, all final and set once, so a
 * binding stays tied to the view tree it was built from; inflating the layout again calls for a
 * new binding.
 */
public final class OperationAreaNewVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attack;

  @NonNull
  public final ImageView auto;

  @NonNull
  public final TextView autoFireText;

  @NonNull
  public final TextView autoFireTime;

  @NonNull
  public final RoundImageView bgAnimation;

  @NonNull
  public final StrokeTextView cancelReservation;

  @NonNull
  public final ConstraintLayout cancelReservationCl;

  @NonNull
  public final TextView cancelReservationCost;

  @NonNull
  public final ConstraintLayout clockLy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final ImageView coins;

  /**
   * A nested binding whose root is the child found under R.id.commonCoin; that sub-layout's own
   * views are reached through it.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  /**
   * Nested binding built from the child under R.id.commonLottery, in the same way as commonCoin.
   */
  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView danxian;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView jisu;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View midline;

  @NonNull
  public final ConstraintLayout operation;

  /**
   * Nested binding for the child found under R.id.operation_times; the underscored resource name
   * maps to this camelCase field.
   */
  @NonNull
  public final OperationNewVerticalTimesBinding operationTimes;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView propsWord;

  @NonNull
  public final ImageView ptsj;

  @NonNull
  public final StrokeTextView reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  /**
   * Nested binding for the child found under R.id.rewardArea.
   */
  @NonNull
  public final BaseRewardAreaBinding rewardArea;

  @NonNull
  public final StrokeTextView startGame;

  @NonNull
  public final ConstraintLayout startGameCl;

  @NonNull
  public final TextView startGameCost;

  @NonNull
  public final ImageView upgrade;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final ImageView upgradeWord;

  /**
   * Private so that bind is the only caller, and bind reaches this constructor only after every
   * lookup has returned a non-null view, which is what backs the NonNull annotations.
   */
  private OperationAreaNewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attack, @NonNull ImageView auto, @NonNull TextView autoFireText,
      @NonNull TextView autoFireTime, @NonNull RoundImageView bgAnimation,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ConstraintLayout clockLy,
      @NonNull TextView clockTv, @NonNull ImageView coins, @NonNull GameCommonCoinBinding commonCoin,
      @NonNull GameCommonLotteryBinding commonLottery, @NonNull ImageView danxian,
      @NonNull ImageView iconClock, @NonNull ImageView jisu, @NonNull View midline,
      @NonNull ConstraintLayout operation,
      @NonNull OperationNewVerticalTimesBinding operationTimes, @NonNull ImageView props,
      @NonNull TextView propsWord,
      @NonNull ImageView ptsj, @NonNull StrokeTextView reservation,
      @NonNull ConstraintLayout reservationCL, @NonNull TextView reservationCost,
      @NonNull BaseRewardAreaBinding rewardArea, @NonNull StrokeTextView startGame,
      @NonNull ConstraintLayout startGameCl, @NonNull TextView startGameCost,
      @NonNull ImageView upgrade, @NonNull ImageView upgradeIcon, @NonNull ImageView upgradeWord) {
    this.rootView = rootView;
    this.attack = attack;
    this.auto = auto;
    this.autoFireText = autoFireText;
    this.autoFireTime = autoFireTime;
    this.bgAnimation = bgAnimation;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.coins = coins;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.danxian = danxian;
    this.iconClock = iconClock;
    this.jisu = jisu;
    this.midline = midline;
    this.operation = operation;
    this.operationTimes = operationTimes;
    this.props = props;
    this.propsWord = propsWord;
    this.ptsj = ptsj;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.rewardArea = rewardArea;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.upgrade = upgrade;
    this.upgradeIcon = upgradeIcon;
    this.upgradeWord = upgradeWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which for the inflate paths is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static OperationAreaNewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and its root layout
    // parameters from XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationAreaNewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the call returns the layout's own root
    // rather than the parent, which is the view bind needs; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.operation_area_new_vertical, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationAreaNewVerticalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw; the
    // label and the later local String share a name without conflict because labels and variables
    // live in separate namespaces.
    missingId: {
      id = R.id.attack;
      // findChildViewById searches the root's descendants and returns null when the id is not
      // found; its generic result is cast to the declared variable type at assignment, so a view
      // with this id of another type throws ClassCastException here.
      ImageView attack = ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }

      id = R.id.auto;
      ImageView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.autoFireText;
      TextView autoFireText = ViewBindings.findChildViewById(rootView, id);
      if (autoFireText == null) {
        break missingId;
      }

      id = R.id.autoFireTime;
      TextView autoFireTime = ViewBindings.findChildViewById(rootView, id);
      if (autoFireTime == null) {
        break missingId;
      }

      id = R.id.bgAnimation;
      RoundImageView bgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bgAnimation == null) {
        break missingId;
      }

      id = R.id.cancelReservation;
      StrokeTextView cancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservation == null) {
        break missingId;
      }

      id = R.id.cancelReservationCl;
      ConstraintLayout cancelReservationCl = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationCl == null) {
        break missingId;
      }

      id = R.id.cancelReservationCost;
      TextView cancelReservationCost = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationCost == null) {
        break missingId;
      }

      id = R.id.clockLy;
      ConstraintLayout clockLy = ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.id.clockTv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.coins;
      ImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // An included layout is fetched as a plain View because only its own binding knows its inner
      // structure.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding, which does its own lookups within
      // that subtree.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      id = R.id.danxian;
      ImageView danxian = ViewBindings.findChildViewById(rootView, id);
      if (danxian == null) {
        break missingId;
      }

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.jisu;
      ImageView jisu = ViewBindings.findChildViewById(rootView, id);
      if (jisu == null) {
        break missingId;
      }

      id = R.id.midline;
      View midline = ViewBindings.findChildViewById(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.id.operation;
      ConstraintLayout operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field and variable use camelCase; renaming
      // the id in XML means changing this reference too.
      id = R.id.operation_times;
      View operationTimes = ViewBindings.findChildViewById(rootView, id);
      if (operationTimes == null) {
        break missingId;
      }
      OperationNewVerticalTimesBinding binding_operationTimes = OperationNewVerticalTimesBinding.bind(operationTimes);

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.props_word;
      // Same underscore-to-camelCase mapping as operation_times.
      TextView propsWord = ViewBindings.findChildViewById(rootView, id);
      if (propsWord == null) {
        break missingId;
      }

      id = R.id.ptsj;
      ImageView ptsj = ViewBindings.findChildViewById(rootView, id);
      if (ptsj == null) {
        break missingId;
      }

      id = R.id.reservation;
      StrokeTextView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.reservationCL;
      ConstraintLayout reservationCL = ViewBindings.findChildViewById(rootView, id);
      if (reservationCL == null) {
        break missingId;
      }

      id = R.id.reservationCost;
      TextView reservationCost = ViewBindings.findChildViewById(rootView, id);
      if (reservationCost == null) {
        break missingId;
      }

      id = R.id.rewardArea;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

      id = R.id.startGame;
      StrokeTextView startGame = ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.startGameCl;
      ConstraintLayout startGameCl = ViewBindings.findChildViewById(rootView, id);
      if (startGameCl == null) {
        break missingId;
      }

      id = R.id.startGameCost;
      TextView startGameCost = ViewBindings.findChildViewById(rootView, id);
      if (startGameCost == null) {
        break missingId;
      }

      id = R.id.upgrade;
      ImageView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgradeIcon;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgradeWord;
      ImageView upgradeWord = ViewBindings.findChildViewById(rootView, id);
      if (upgradeWord == null) {
        break missingId;
      }

      // Reached only when all 32 required lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new OperationAreaNewVerticalBinding((ConstraintLayout) rootView, attack, auto,
          autoFireText, autoFireTime, bgAnimation, cancelReservation, cancelReservationCl,
          cancelReservationCost, clockLy, clockTv, coins, binding_commonCoin, binding_commonLottery,
          danxian, iconClock, jisu, midline, operation, binding_operationTimes, props, propsWord, ptsj,
          reservation, reservationCL, reservationCost, binding_rewardArea, startGame, startGameCl,
          startGameCost, upgrade, upgradeIcon, upgradeWord);
    }
    // Only reached through a break, with id still holding the failed lookup; getResourceName turns
    // the int into its package:id/name form, e.g. package:id/attack when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id only, since lookups stop at the first failure; ids later in the
    // order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
