/*
 * Turns the operation_area_baker resource into an object holding typed references to its views.
 * Both inflate methods build the view tree and then hand it to bind. bind checks each required ID
 * in a fixed order and wraps the three included sub-layouts (coin, lottery, reward area) in their
 * own binding classes. It calls the private constructor only once all lookups succeed, so a live
 * instance never holds a null view. The first absent ID stops the lookup and is reported by name
 * in the exception.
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

public final class OperationAreaBakerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView autoAttackFont;

  /**
   * StrokeTextView comes from com.views; the cast in bind requires the layout to declare this view
   * and the two other StrokeTextView fields as that class or a subclass.
   */
  public final StrokeTextView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final TextView cancelReservationCost;

  public final ImageView cancelReservationFont;

  public final ConstraintLayout clockLy;

  public final TextView clockTv;

  /**
   * Binding for the include found under R.id.commonCoin, built by GameCommonCoinBinding.bind; its
   * own required children are checked inside that call.
   */
  public final GameCommonCoinBinding commonCoin;

  public final GameCommonLotteryBinding commonLottery;

  public final ConstraintLayout gameCl;

  public final ImageView iconClock;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.midline and applies no cast.
   */
  public final View midline;

  /**
   * The IDs for this group use underscores (open_fire_btn, open_fire_btn_cost, open_fire_btn_ly,
   * and props_word below), while the fields use camel case; search the layout by the ID form.
   */
  public final TextView openFireBtn;

  public final ImageView openFireBtnCost;

  public final ConstraintLayout openFireBtnLy;

  public final ImageView props;

  public final TextView propsWord;

  public final StrokeTextView reservation;

  /**
   * Spelled with a capital L to match R.id.reservationCL, unlike reservationCl in
   * OpenFireLayoutBinding, so code written against one binding cannot use the same field name on
   * the other.
   */
  public final ConstraintLayout reservationCL;

  public final TextView reservationCost;

  public final ImageView reservationFont;

  public final BaseRewardAreaBinding rewardArea;

  public final StrokeTextView startGame;

  public final ConstraintLayout startGameCl;

  public final TextView startGameCost;

  /**
   * Private so that bind is the only way to build an instance; it stores the references unchecked
   * and relies on bind having rejected null views.
   */
  private OperationAreaBakerBinding(ConstraintLayout rootView,
      ImageView autoAttackFont, StrokeTextView cancelReservation,
      ConstraintLayout cancelReservationCl, TextView cancelReservationCost,
      ImageView cancelReservationFont, ConstraintLayout clockLy,
      TextView clockTv, GameCommonCoinBinding commonCoin,
      GameCommonLotteryBinding commonLottery, ConstraintLayout gameCl,
      ImageView iconClock, View midline, TextView openFireBtn,
      ImageView openFireBtnCost, ConstraintLayout openFireBtnLy,
      ImageView props, TextView propsWord, StrokeTextView reservation,
      ConstraintLayout reservationCL, TextView reservationCost,
      ImageView reservationFont, BaseRewardAreaBinding rewardArea,
      StrokeTextView startGame, ConstraintLayout startGameCl,
      TextView startGameCost) {
    this.rootView = rootView;
    this.autoAttackFont = autoAttackFont;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.gameCl = gameCl;
    this.iconClock = iconClock;
    this.midline = midline;
    this.openFireBtn = openFireBtn;
    this.openFireBtnCost = openFireBtnCost;
    this.openFireBtnLy = openFireBtnLy;
    this.props = props;
    this.propsWord = propsWord;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into a
   * container itself.
   */
  public static OperationAreaBakerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OperationAreaBakerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent instead
    // of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.operation_area_baker, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the return, so in this class a missing child is
   * reported before a root of the wrong type, which fails with a ClassCastException only after
   * every lookup has succeeded.
   */
  public static OperationAreaBakerBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before looking it up and breaks out of this labelled block on
    // null, so the code after the block reports exactly the ID that failed; falling through to the
    // return means all of them were found.
    missingId: {
      id = R.id.autoAttackFont;
      ImageView autoAttackFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoAttackFont == null) {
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
      // An included layout is looked up as a plain View and only then wrapped. A missing include
      // is therefore reported under its own ID, while a missing view inside it makes the nested
      // bind throw with that inner ID.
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

      id = R.id.open_fire_btn;
      // If a view exists under this ID but is not a TextView, the null check passes and the cast
      // throws a ClassCastException rather than the missing-view error.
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

      id = R.id.props;
      ImageView props = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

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
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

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

      // Argument order must match the constructor's parameter order; several adjacent parameters
      // share a type (TextView, ImageView, ConstraintLayout, StrokeTextView), so a swap would
      // compile yet bind the wrong views.
      return new OperationAreaBakerBinding((ConstraintLayout) rootView, autoAttackFont,
          cancelReservation, cancelReservationCl, cancelReservationCost, cancelReservationFont,
          clockLy, clockTv, binding_commonCoin, binding_commonLottery, gameCl, iconClock, midline,
          openFireBtn, openFireBtnCost, openFireBtnLy, props, propsWord, reservation, reservationCL,
          reservationCost, reservationFont, binding_rewardArea, startGame, startGameCl,
          startGameCost);
    }
    // Reached only through a break. For example, if R.id.props is absent, id still holds that ID
    // when the break lands here, getResourceName returns a name of the form package:id/props, and
    // the message ends with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
