/*
 * Gives typed, non-null access to the views of R.layout.operation_area_tao_niu: inflate creates
 * the tree, bind finds each required child by id, and the private constructor stores them in final
 * fields. Lookups run in a fixed order and stop at the first id that is not found, and that id's
 * resource name goes into a NullPointerException. Two children, commonCoin and commonLottery, are
 * stored as nested bindings built from the child views found, not as views. Once constructed, the
 * binding always refers to the same views, so a tree that is inflated again needs a new bind call.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class OperationAreaTaoNiuBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind stores here the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout autoPushTipsLy;

  @NonNull
  public final ImageView btnToubi;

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

  /**
   * Nested binding created by GameCommonCoinBinding.bind from the child with id commonCoin; read
   * that layout's views through it.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  /**
   * Nested binding created by GameCommonLotteryBinding.bind from the child with id commonLottery.
   */
  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  @NonNull
  public final ConstraintLayout gameCl;

  @NonNull
  public final ImageView iconClock;

  /**
   * Only typed as View, so View methods are all that can be used without a cast.
   */
  @NonNull
  public final View midline;

  @NonNull
  public final ImageView openFireBtn;

  @NonNull
  public final FrameLayout openFireBtnLy;

  @NonNull
  public final ImageView props;

  @NonNull
  public final StrokeTextView reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  @NonNull
  public final StrokeTextView startGame;

  @NonNull
  public final ConstraintLayout startGameCl;

  @NonNull
  public final TextView startGameCost;

  @NonNull
  public final FrameLayout toubiLy;

  @NonNull
  public final TextView tvAutoTime;

  @NonNull
  public final TextView tvToubiTip;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private OperationAreaTaoNiuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout autoPushTipsLy, @NonNull ImageView btnToubi,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ConstraintLayout clockLy,
      @NonNull TextView clockTv, @NonNull GameCommonCoinBinding commonCoin,
      @NonNull GameCommonLotteryBinding commonLottery, @NonNull ConstraintLayout gameCl,
      @NonNull ImageView iconClock, @NonNull View midline, @NonNull ImageView openFireBtn,
      @NonNull FrameLayout openFireBtnLy, @NonNull ImageView props,
      @NonNull StrokeTextView reservation, @NonNull ConstraintLayout reservationCL,
      @NonNull TextView reservationCost, @NonNull StrokeTextView startGame,
      @NonNull ConstraintLayout startGameCl, @NonNull TextView startGameCost,
      @NonNull FrameLayout toubiLy, @NonNull TextView tvAutoTime, @NonNull TextView tvToubiTip) {
    this.rootView = rootView;
    this.autoPushTipsLy = autoPushTipsLy;
    this.btnToubi = btnToubi;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.gameCl = gameCl;
    this.iconClock = iconClock;
    this.midline = midline;
    this.openFireBtn = openFireBtn;
    this.openFireBtnLy = openFireBtnLy;
    this.props = props;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.toubiLy = toubiLy;
    this.tvAutoTime = tvAutoTime;
    this.tvToubiTip = tvToubiTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationAreaTaoNiuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams; the caller sets
    // them when the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationAreaTaoNiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root itself, not the parent, comes back and
    // goes to bind; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.operation_area_tao_niu, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationAreaTaoNiuBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Breaking out of this block skips the constructor call and goes to the throw below, with id
    // still holding the last id tried. If btn_toubi is missing, for example, the message names
    // btn_toubi and no later view is searched for.
    missingId: {
      id = R.id.auto_push_tips_ly;
      // The cast assumes the found view has the class named here; a view of another class with
      // this id throws ClassCastException.
      FrameLayout autoPushTipsLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsLy == null) {
        break missingId;
      }

      id = R.id.btn_toubi;
      ImageView btnToubi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnToubi == null) {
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
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The binding is made only after the null check, so GameCommonCoinBinding.bind always
      // receives a found view.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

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

      // Ids written with underscores here, such as open_fire_btn, map to camel-case fields; the
      // two names must be kept in step by hand.
      id = R.id.open_fire_btn;
      ImageView openFireBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openFireBtn == null) {
        break missingId;
      }

      id = R.id.open_fire_btn_ly;
      FrameLayout openFireBtnLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openFireBtnLy == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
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

      id = R.id.toubi_ly;
      FrameLayout toubiLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toubiLy == null) {
        break missingId;
      }

      id = R.id.tv_auto_time;
      TextView tvAutoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTime == null) {
        break missingId;
      }

      id = R.id.tv_toubi_tip;
      TextView tvToubiTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToubiTip == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a root of another class fails here
      // with ClassCastException, after all children were found.
      return new OperationAreaTaoNiuBinding((ConstraintLayout) rootView, autoPushTipsLy, btnToubi,
          cancelReservation, cancelReservationCl, cancelReservationCost, clockLy, clockTv,
          binding_commonCoin, binding_commonLottery, gameCl, iconClock, midline, openFireBtn,
          openFireBtnLy, props, reservation, reservationCL, reservationCost, startGame, startGameCl,
          startGameCost, toubiLy, tvAutoTime, tvToubiTip);
    }
    // The numeric id is turned into its resource name, such as <package>:id/tv_toubi_tip, so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
