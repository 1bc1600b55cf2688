/*
 * Wraps an inflated operation_area_bouncing layout so callers reach each required child view
 * through a typed final field instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind, or a caller can hand an existing tree to bind directly. bind
 * looks up every child by id, wraps the three included sub-layouts in their own binding classes,
 * and only then calls the private constructor. A binding therefore exists only when every listed
 * child was found, so none of its fields is null.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class OperationAreaBouncingBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to ConstraintLayout there; kept private and exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout attack;

  public final StrokeTextView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final TextView cancelReservationCost;

  public final ImageView cancelReservationFont;

  public final ConstraintLayout clockLy;

  public final TextView clockTv;

  /**
   * Holds the binding of an included layout rather than a view; it is built from the view found
   * under the commonCoin id, and its inner views are reached through it.
   */
  public final GameCommonCoinBinding commonCoin;

  public final GameCommonLotteryBinding commonLottery;

  public final ImageView iconClock;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without any cast.
   */
  public final View midline;

  public final ConstraintLayout operation;

  public final ImageView props;

  public final TextView propsWord;

  public final StrokeTextView reservation;

  public final ConstraintLayout reservationCL;

  public final TextView reservationCost;

  public final ImageView reservationFont;

  /**
   * Like commonCoin and commonLottery, a nested binding built from the view found under the
   * rewardArea id.
   */
  public final BaseRewardAreaBinding rewardArea;

  public final ConstraintLayout score;

  public final StrokeTextView startGame;

  public final ConstraintLayout startGameCl;

  public final TextView startGameCost;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * follow the same order as the field declarations.
   */
  private OperationAreaBouncingBinding(ConstraintLayout rootView,
      ConstraintLayout attack, StrokeTextView cancelReservation,
      ConstraintLayout cancelReservationCl, TextView cancelReservationCost,
      ImageView cancelReservationFont, ConstraintLayout clockLy,
      TextView clockTv, GameCommonCoinBinding commonCoin,
      GameCommonLotteryBinding commonLottery, ImageView iconClock,
      View midline, ConstraintLayout operation, ImageView props, TextView propsWord,
      StrokeTextView reservation, ConstraintLayout reservationCL,
      TextView reservationCost, ImageView reservationFont,
      BaseRewardAreaBinding rewardArea, ConstraintLayout score,
      StrokeTextView startGame, ConstraintLayout startGameCl,
      TextView startGameCost) {
    this.rootView = rootView;
    this.attack = attack;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.iconClock = iconClock;
    this.midline = midline;
    this.operation = operation;
    this.props = props;
    this.propsWord = propsWord;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.score = score;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  public static OperationAreaBouncingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OperationAreaBouncingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: passing parent still lets the
    // inflater build layout params from it, while the attach is done explicitly below, so the view
    // returned is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.operation_area_bouncing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, not only one made by inflate. Each
   * child is found with ViewBindings.findChildViewById and cast to its field's type, so a view
   * with the right id but a different class fails with ClassCastException rather than the
   * missing-view error.
   */
  public static OperationAreaBouncingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only the final return leaves the method from inside it. Example: if both clockTv and
    // startGame were absent, clockTv is checked first, so the error names clockTv.
    missingId: {
      id = R.id.attack;
      ConstraintLayout attack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }

      id = R.id.cancelReservation;
      StrokeTextView cancelReservation = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservation == null) {
        break missingId;
      }

      id = R.id.cancelReservationCl;
      ConstraintLayout cancelReservationCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationCl == null) {
        break missingId;
      }

      id = R.id.cancelReservationCost;
      TextView cancelReservationCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationCost == null) {
        break missingId;
      }

      id = R.id.cancelReservationFont;
      ImageView cancelReservationFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationFont == null) {
        break missingId;
      }

      id = R.id.clockLy;
      ConstraintLayout clockLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.id.clockTv;
      TextView clockTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // Found as a plain View because its own binding knows the inner types.
      // GameCommonCoinBinding.bind is called only after the null check, so it never receives null.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      id = R.id.iconClock;
      ImageView iconClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.midline;
      View midline = ViewBindings.findChildViewById(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.id.operation;
      ConstraintLayout operation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      // The field is propsWord but the id is props_word; fields are camelCase forms of the ids, so
      // searching for the field name will not find the id.
      id = R.id.props_word;
      TextView propsWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propsWord == null) {
        break missingId;
      }

      id = R.id.reservation;
      StrokeTextView reservation = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.reservationCL;
      ConstraintLayout reservationCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationCL == null) {
        break missingId;
      }

      id = R.id.reservationCost;
      TextView reservationCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationCost == null) {
        break missingId;
      }

      id = R.id.reservationFont;
      ImageView reservationFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationFont == null) {
        break missingId;
      }

      id = R.id.rewardArea;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      // Same pattern as commonCoin and commonLottery: the nested binding wraps the view found
      // under rewardArea.
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

      id = R.id.score;
      ConstraintLayout score = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.startGame;
      StrokeTextView startGame = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.startGameCl;
      ConstraintLayout startGameCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (startGameCl == null) {
        break missingId;
      }

      id = R.id.startGameCost;
      TextView startGameCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startGameCost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if the tree's top view is not a ConstraintLayout.
      return new OperationAreaBouncingBinding((ConstraintLayout) rootView, attack,
          cancelReservation, cancelReservationCl, cancelReservationCost, cancelReservationFont,
          clockLy, clockTv, binding_commonCoin, binding_commonLottery, iconClock, midline,
          operation, props, propsWord, reservation, reservationCL, reservationCost, reservationFont,
          binding_rewardArea, score, startGame, startGameCl, startGameCost);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever child is absent; only the message tells the
    // cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
