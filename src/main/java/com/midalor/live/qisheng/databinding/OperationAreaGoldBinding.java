/*
 * Wraps an inflated operation_area_gold layout so callers reach each required child view through a
 * typed final field instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind, or a caller can hand an existing tree to bind directly. bind looks up each
 * child in field order, wraps the two included sub-layouts, commonCoin and commonLottery, in their
 * own binding classes, and only then calls the private constructor. A binding therefore exists
 * only when every listed child was found, so none of its fields is null.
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

public final class OperationAreaGoldBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to ConstraintLayout there; kept private and exposed only
   * through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView autoAttackFont;

  public final ImageView autoCoinsFont;

  public final TextView autoFireTime;

  /**
   * Looked up under R.id.btn_jiabei; like btnSuoding and the open_fire and push_coin_machine
   * fields, the field name is the camelCase form of a snake_case id.
   */
  public final TextView btnJiabei;

  public final TextView btnSuoding;

  public final StrokeTextView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final TextView cancelReservationCost;

  /**
   * Unlike the bouncing binding, which names its clock text clockTv, this layout's clock text is
   * found under R.id.clock.
   */
  public final TextView clock;

  public final ConstraintLayout clockLy;

  /**
   * Holds the binding of an included layout rather than a view, built from the view found under
   * the commonCoin id; commonLottery below works the same way.
   */
  public final GameCommonCoinBinding commonCoin;

  public final GameCommonLotteryBinding commonLottery;

  public final ConstraintLayout direction;

  public final ConstraintLayout gameCl;

  public final ImageView iconClock;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without any cast.
   */
  public final View midline;

  public final TextView openFireBtn;

  public final ImageView openFireBtnCost;

  public final ConstraintLayout openFireBtnLy;

  public final ImageView pushCoinMachineCoinBtn;

  public final ConstraintLayout pushCoinMachineCoinBtnLy;

  public final ImageView pushCoinMachineLeftBtn;

  public final ImageView pushCoinMachineRightBtn;

  public final StrokeTextView reservation;

  public final ConstraintLayout reservationCL;

  public final TextView reservationCost;

  public final StrokeTextView startGame;

  public final ConstraintLayout startGameCl;

  public final TextView startGameCost;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * follow the same order as the field declarations.
   */
  private OperationAreaGoldBinding(ConstraintLayout rootView,
      ImageView autoAttackFont, ImageView autoCoinsFont,
      TextView autoFireTime, TextView btnJiabei, TextView btnSuoding,
      StrokeTextView cancelReservation, ConstraintLayout cancelReservationCl,
      TextView cancelReservationCost, TextView clock,
      ConstraintLayout clockLy, GameCommonCoinBinding commonCoin,
      GameCommonLotteryBinding commonLottery, ConstraintLayout direction,
      ConstraintLayout gameCl, ImageView iconClock, View midline,
      TextView openFireBtn, ImageView openFireBtnCost,
      ConstraintLayout openFireBtnLy, ImageView pushCoinMachineCoinBtn,
      ConstraintLayout pushCoinMachineCoinBtnLy, ImageView pushCoinMachineLeftBtn,
      ImageView pushCoinMachineRightBtn, StrokeTextView reservation,
      ConstraintLayout reservationCL, TextView reservationCost,
      StrokeTextView startGame, ConstraintLayout startGameCl,
      TextView startGameCost) {
    this.rootView = rootView;
    this.autoAttackFont = autoAttackFont;
    this.autoCoinsFont = autoCoinsFont;
    this.autoFireTime = autoFireTime;
    this.btnJiabei = btnJiabei;
    this.btnSuoding = btnSuoding;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.clock = clock;
    this.clockLy = clockLy;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.direction = direction;
    this.gameCl = gameCl;
    this.iconClock = iconClock;
    this.midline = midline;
    this.openFireBtn = openFireBtn;
    this.openFireBtnCost = openFireBtnCost;
    this.openFireBtnLy = openFireBtnLy;
    this.pushCoinMachineCoinBtn = pushCoinMachineCoinBtn;
    this.pushCoinMachineCoinBtnLy = pushCoinMachineCoinBtnLy;
    this.pushCoinMachineLeftBtn = pushCoinMachineLeftBtn;
    this.pushCoinMachineRightBtn = pushCoinMachineRightBtn;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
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
  public static OperationAreaGoldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OperationAreaGoldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: passing parent still lets the
    // inflater build layout params from it, while the attach is done explicitly below, so the view
    // returned is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.operation_area_gold, parent, false);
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
  public static OperationAreaGoldBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only the final return leaves the method from inside it. Example: if btn_jiabei and
    // startGameCost were both absent, btn_jiabei is checked first, so the error names it.
    missingId: {
      id = R.id.autoAttackFont;
      ImageView autoAttackFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoAttackFont == null) {
        break missingId;
      }

      id = R.id.autoCoinsFont;
      ImageView autoCoinsFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoCoinsFont == null) {
        break missingId;
      }

      id = R.id.autoFireTime;
      TextView autoFireTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoFireTime == null) {
        break missingId;
      }

      // The id differs from the field name btnJiabei, so searching for the field name alone will
      // not find this lookup.
      id = R.id.btn_jiabei;
      TextView btnJiabei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJiabei == null) {
        break missingId;
      }

      id = R.id.btn_suoding;
      TextView btnSuoding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSuoding == null) {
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

      id = R.id.clock;
      TextView clock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clockLy;
      ConstraintLayout clockLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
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
      // The lottery binding is built only from a view that passed its null check, in the same way
      // as commonCoin.
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      id = R.id.direction;
      ConstraintLayout direction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.gameCl;
      ConstraintLayout gameCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameCl == null) {
        break missingId;
      }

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

      // open_fire_btn, open_fire_btn_cost and open_fire_btn_ly are three separate ids, checked in
      // that order and stored as a TextView, an ImageView and a ConstraintLayout.
      id = R.id.open_fire_btn;
      TextView openFireBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openFireBtn == null) {
        break missingId;
      }

      id = R.id.open_fire_btn_cost;
      ImageView openFireBtnCost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openFireBtnCost == null) {
        break missingId;
      }

      id = R.id.open_fire_btn_ly;
      ConstraintLayout openFireBtnLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openFireBtnLy == null) {
        break missingId;
      }

      // Both spellings appear among the push-coin ids: pushCoinMachineCoinBtn is camelCase in the
      // layout, while the left and right buttons use snake_case.
      id = R.id.pushCoinMachineCoinBtn;
      ImageView pushCoinMachineCoinBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtnLy;
      ConstraintLayout pushCoinMachineCoinBtnLy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_left_btn;
      ImageView pushCoinMachineLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineLeftBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_right_btn;
      ImageView pushCoinMachineRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineRightBtn == null) {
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
      return new OperationAreaGoldBinding((ConstraintLayout) rootView, autoAttackFont, autoCoinsFont,
          autoFireTime, btnJiabei, btnSuoding, cancelReservation, cancelReservationCl,
          cancelReservationCost, clock, clockLy, binding_commonCoin, binding_commonLottery,
          direction, gameCl, iconClock, midline, openFireBtn, openFireBtnCost, openFireBtnLy,
          pushCoinMachineCoinBtn, pushCoinMachineCoinBtnLy, pushCoinMachineLeftBtn,
          pushCoinMachineRightBtn, reservation, reservationCL, reservationCost, startGame,
          startGameCl, startGameCost);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever child is absent; only the message tells the
    // cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
