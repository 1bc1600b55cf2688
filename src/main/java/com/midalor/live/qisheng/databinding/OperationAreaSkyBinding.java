/*
 * Wraps a view tree inflated from R.layout.operation_area_sky and keeps typed, non-null references
 * to its named child views, so callers read fields instead of calling findViewById again. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * calls the private constructor only after every lookup has succeeded. Three of the children are
 * wrapped in their own binding classes, so their inner views are reached through commonCoin,
 * commonLottery and rewardArea. All fields are final and set once, so a binding describes exactly
 * the tree it was built from, and a newly inflated tree needs a new binding.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class OperationAreaSkyBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view bind received, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attack;

  @NonNull
  public final ImageView attackFont;

  @NonNull
  public final StrokeTextView cancelReservation;

  @NonNull
  public final ConstraintLayout cancelReservationCl;

  @NonNull
  public final TextView cancelReservationCost;

  @NonNull
  public final ImageView cancelReservationFont;

  @NonNull
  public final ConstraintLayout clockLy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final ConstraintLayout coins;

  @NonNull
  public final ImageView coinsFont;

  /**
   * Holds a nested binding rather than a View: bind finds the child with id commonCoin and passes
   * it to GameCommonCoinBinding.bind, so that layout's views are reached through this object's
   * fields.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView ivTkq;

  /**
   * Typed as plain View, so code that needs a more specific type must cast it itself.
   */
  @NonNull
  public final View midline;

  @NonNull
  public final ConstraintLayout operation;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView propsWord;

  @NonNull
  public final TextView pushCoinMachineCqTv;

  @NonNull
  public final StrokeTextView reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  @NonNull
  public final ImageView reservationFont;

  /**
   * Nested binding built from the child with id rewardArea, the same way as commonCoin and
   * commonLottery.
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
  public final LinearLayout tvCqLy;

  @NonNull
  public final TextView tvTkq;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private OperationAreaSkyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attack, @NonNull ImageView attackFont,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ImageView cancelReservationFont,
      @NonNull ConstraintLayout clockLy, @NonNull TextView clockTv,
      @NonNull ConstraintLayout coins, @NonNull ImageView coinsFont,
      @NonNull GameCommonCoinBinding commonCoin, @NonNull GameCommonLotteryBinding commonLottery,
      @NonNull ImageView iconClock, @NonNull ImageView ivTkq, @NonNull View midline,
      @NonNull ConstraintLayout operation, @NonNull ImageView props, @NonNull TextView propsWord,
      @NonNull TextView pushCoinMachineCqTv, @NonNull StrokeTextView reservation,
      @NonNull ConstraintLayout reservationCL, @NonNull TextView reservationCost,
      @NonNull ImageView reservationFont, @NonNull BaseRewardAreaBinding rewardArea,
      @NonNull StrokeTextView startGame, @NonNull ConstraintLayout startGameCl,
      @NonNull TextView startGameCost, @NonNull LinearLayout tvCqLy, @NonNull TextView tvTkq) {
    this.rootView = rootView;
    this.attack = attack;
    this.attackFont = attackFont;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.coins = coins;
    this.coinsFont = coinsFont;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.iconClock = iconClock;
    this.ivTkq = ivTkq;
    this.midline = midline;
    this.operation = operation;
    this.props = props;
    this.propsWord = propsWord;
    this.pushCoinMachineCqTv = pushCoinMachineCqTv;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.tvCqLy = tvCqLy;
    this.tvTkq = tvTkq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, so binding.getRoot() can be passed to setContentView or
    // added to a container.
    return rootView;
  }

  @NonNull
  public static OperationAreaSkyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams; use the three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationAreaSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks to attach, because inflating with
    // attach set to true returns the parent instead of the inflated root, and bind would then
    // search and cast the wrong view; the parent is still passed so the root gets LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.operation_area_sky, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationAreaSkyBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Each id is stored before its lookup, so after a break, id names the view that was missing.
    // For example, if clockTv is absent, id holds R.id.clockTv at the break, and the views after
    // it are never looked up.
    missingId: {
      id = R.id.attack;
      // A view that has the id but is of another class fails this cast with ClassCastException,
      // not with the NullPointerException thrown below.
      ConstraintLayout attack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }

      id = R.id.attackFont;
      ImageView attackFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attackFont == null) {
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

      id = R.id.coins;
      ConstraintLayout coins = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coinsFont;
      ImageView coinsFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsFont == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so the nested bind is never given
      // null.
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

      id = R.id.ivTkq;
      ImageView ivTkq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTkq == null) {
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

      // The resource ids use their own names, such as props_word, while the fields use camel case,
      // so renaming an id in the layout means changing the R.id reference here as well.
      id = R.id.props_word;
      TextView propsWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propsWord == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_cq_tv;
      TextView pushCoinMachineCqTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCqTv == null) {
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

      id = R.id.tv_cq_ly;
      LinearLayout tvCqLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvCqLy == null) {
        break missingId;
      }

      id = R.id.tvTkq;
      TextView tvTkq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTkq == null) {
        break missingId;
      }

      // The root is cast only after all children were found; if it is not a ConstraintLayout, this
      // line throws ClassCastException.
      return new OperationAreaSkyBinding((ConstraintLayout) rootView, attack, attackFont,
          cancelReservation, cancelReservationCl, cancelReservationCost, cancelReservationFont,
          clockLy, clockTv, coins, coinsFont, binding_commonCoin, binding_commonLottery, iconClock,
          ivTkq, midline, operation, props, propsWord, pushCoinMachineCqTv, reservation, reservationCL,
          reservationCost, reservationFont, binding_rewardArea, startGame, startGameCl,
          startGameCost, tvCqLy, tvTkq);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message reads for example "Missing required view with ID: <package>:id/clockTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one exception type; only the message tells which
    // view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
