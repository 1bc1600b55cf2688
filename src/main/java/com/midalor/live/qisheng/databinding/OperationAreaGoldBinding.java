package com.midalor.live.qisheng.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

/**
 * Typed references to the children of the operation_area_gold layout, created only by bind. Once
 * construction succeeds, none of the fields is null. Some resource ids use underscores, while the
 * matching fields use camelCase, for example btn_jiabei becomes btnJiabei.
 */
public final class OperationAreaGoldBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ImageView autoAttackFont;

  public final ImageView autoCoinsFont;

  public final TextView autoFireTime;

  public final TextView btnJiabei;

  public final TextView btnSuoding;

  public final StrokeTextView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final TextView cancelReservationCost;

  public final TextView clock;

  public final ConstraintLayout clockLy;

  public final GameCommonCoinBinding commonCoin;

  public final GameCommonLotteryBinding commonLottery;

  public final ConstraintLayout direction;

  public final ConstraintLayout gameCl;

  public final ImageView iconClock;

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
   * Private so that instances come only from bind. Arguments arrive in the same order as the
   * lookups in bind, and the two included layouts arrive already wrapped in their bindings.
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

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root, with no parent used for layout params.
   */
  public static OperationAreaGoldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  public static OperationAreaGoldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the inflated root, and bind would then look up children of the wrong view. Passing
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.operation_area_gold, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OperationAreaGoldBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the child that failed, for the message after this block. The normal
    // path returns from inside the block and never reaches that message.
    missingId: {
      id = R.ViewId.autoAttackFont;
      // A child found under this id but of another class throws ClassCastException, not the
      // missing-view error.
      ImageView autoAttackFont = (ImageView) b_2.a(rootView, id);
      if (autoAttackFont == null) {
        break missingId;
      }

      id = R.ViewId.autoCoinsFont;
      ImageView autoCoinsFont = (ImageView) b_2.a(rootView, id);
      if (autoCoinsFont == null) {
        break missingId;
      }

      id = R.ViewId.autoFireTime;
      TextView autoFireTime = (TextView) b_2.a(rootView, id);
      if (autoFireTime == null) {
        break missingId;
      }

      // The field name does not match the resource id here. Rename the id in the layout and the
      // generated constant changes with it.
      id = R.ViewId.btn_jiabei;
      TextView btnJiabei = (TextView) b_2.a(rootView, id);
      if (btnJiabei == null) {
        break missingId;
      }

      id = R.ViewId.btn_suoding;
      TextView btnSuoding = (TextView) b_2.a(rootView, id);
      if (btnSuoding == null) {
        break missingId;
      }

      id = R.ViewId.cancelReservation;
      StrokeTextView cancelReservation = (StrokeTextView) b_2.a(rootView, id);
      if (cancelReservation == null) {
        break missingId;
      }

      id = R.ViewId.cancelReservationCl;
      ConstraintLayout cancelReservationCl = (ConstraintLayout) b_2.a(rootView, id);
      if (cancelReservationCl == null) {
        break missingId;
      }

      id = R.ViewId.cancelReservationCost;
      TextView cancelReservationCost = (TextView) b_2.a(rootView, id);
      if (cancelReservationCost == null) {
        break missingId;
      }

      id = R.ViewId.clock;
      TextView clock = (TextView) b_2.a(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.ViewId.clockLy;
      ConstraintLayout clockLy = (ConstraintLayout) b_2.a(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.ViewId.commonCoin;
      View commonCoin = b_2.a(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as its view is found, before
      // later lookups run.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.ViewId.commonLottery;
      View commonLottery = b_2.a(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      id = R.ViewId.direction;
      ConstraintLayout direction = (ConstraintLayout) b_2.a(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.ViewId.gameCl;
      ConstraintLayout gameCl = (ConstraintLayout) b_2.a(rootView, id);
      if (gameCl == null) {
        break missingId;
      }

      id = R.ViewId.iconClock;
      ImageView iconClock = (ImageView) b_2.a(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.ViewId.midline;
      // No cast is applied, so this id may belong to any view class.
      View midline = b_2.a(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.ViewId.open_fire_btn;
      TextView openFireBtn = (TextView) b_2.a(rootView, id);
      if (openFireBtn == null) {
        break missingId;
      }

      id = R.ViewId.open_fire_btn_cost;
      ImageView openFireBtnCost = (ImageView) b_2.a(rootView, id);
      if (openFireBtnCost == null) {
        break missingId;
      }

      id = R.ViewId.open_fire_btn_ly;
      ConstraintLayout openFireBtnLy = (ConstraintLayout) b_2.a(rootView, id);
      if (openFireBtnLy == null) {
        break missingId;
      }

      id = R.ViewId.pushCoinMachineCoinBtn;
      ImageView pushCoinMachineCoinBtn = (ImageView) b_2.a(rootView, id);
      if (pushCoinMachineCoinBtn == null) {
        break missingId;
      }

      id = R.ViewId.pushCoinMachineCoinBtnLy;
      ConstraintLayout pushCoinMachineCoinBtnLy = (ConstraintLayout) b_2.a(rootView, id);
      if (pushCoinMachineCoinBtnLy == null) {
        break missingId;
      }

      id = R.ViewId.push_coin_machine_left_btn;
      ImageView pushCoinMachineLeftBtn = (ImageView) b_2.a(rootView, id);
      if (pushCoinMachineLeftBtn == null) {
        break missingId;
      }

      id = R.ViewId.push_coin_machine_right_btn;
      ImageView pushCoinMachineRightBtn = (ImageView) b_2.a(rootView, id);
      if (pushCoinMachineRightBtn == null) {
        break missingId;
      }

      id = R.ViewId.reservation;
      StrokeTextView reservation = (StrokeTextView) b_2.a(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.ViewId.reservationCL;
      ConstraintLayout reservationCL = (ConstraintLayout) b_2.a(rootView, id);
      if (reservationCL == null) {
        break missingId;
      }

      id = R.ViewId.reservationCost;
      TextView reservationCost = (TextView) b_2.a(rootView, id);
      if (reservationCost == null) {
        break missingId;
      }

      id = R.ViewId.startGame;
      StrokeTextView startGame = (StrokeTextView) b_2.a(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.ViewId.startGameCl;
      ConstraintLayout startGameCl = (ConstraintLayout) b_2.a(rootView, id);
      if (startGameCl == null) {
        break missingId;
      }

      id = R.ViewId.startGameCost;
      TextView startGameCost = (TextView) b_2.a(rootView, id);
      if (startGameCost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new OperationAreaGoldBinding((ConstraintLayout) rootView, autoAttackFont, autoCoinsFont,
          autoFireTime, btnJiabei, btnSuoding, cancelReservation, cancelReservationCl,
          cancelReservationCost, clock, clockLy, binding_commonCoin, binding_commonLottery,
          direction, gameCl, iconClock, midline, openFireBtn, openFireBtnCost, openFireBtnLy,
          pushCoinMachineCoinBtn, pushCoinMachineCoinBtnLy, pushCoinMachineLeftBtn,
          pushCoinMachineRightBtn, reservation, reservationCL, reservationCost, startGame,
          startGameCl, startGameCost);
    }
    // Only the first missing child in lookup order is reported, so reordering the lookups changes
    // which id appears when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
