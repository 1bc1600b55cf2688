/*
 * Binds the views of the operation_area_wangzhetianxia layout to typed fields, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. If all are found, it hands them to the
 * private constructor; otherwise the first absent one ends the call with a NullPointerException
 * that names its resource. Two fields hold nested bindings for included layouts rather than plain
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class OperationAreaWangzhetianxiaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a layout whose top element has another type fails there with a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final StrokeTextView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final TextView cancelReservationCost;

  public final ConstraintLayout clockLy;

  public final TextView clockTv;

  /**
   * Holds a binding object, not a view. bind finds the included root under R.id.commonCoin and
   * wraps it with GameCommonCoinBinding.bind. Any exception from that call propagates out of bind
   * unchanged, since nothing here catches it.
   */
  public final GameCommonCoinBinding commonCoin;

  /**
   * Built the same way as commonCoin, from the view found under R.id.commonLottery and wrapped by
   * GameCommonLotteryBinding.bind.
   */
  public final GameCommonLotteryBinding commonLottery;

  public final ImageView iconClock;

  public final View midline;

  public final ConstraintLayout operation;

  public final ImageView props;

  public final StrokeTextView reservation;

  public final ConstraintLayout reservationCL;

  public final TextView reservationCost;

  public final RecyclerView rv;

  public final StrokeTextView startGame;

  public final ConstraintLayout startGameCl;

  public final TextView startGameCost;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. As a result,
   * every public field is assigned once and none holds null.
   */
  private OperationAreaWangzhetianxiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ConstraintLayout clockLy,
      @NonNull TextView clockTv, @NonNull GameCommonCoinBinding commonCoin,
      @NonNull GameCommonLotteryBinding commonLottery, @NonNull ImageView iconClock,
      @NonNull View midline, @NonNull ConstraintLayout operation, @NonNull ImageView props,
      @NonNull StrokeTextView reservation, @NonNull ConstraintLayout reservationCL,
      @NonNull TextView reservationCost, @NonNull RecyclerView rv,
      @NonNull StrokeTextView startGame, @NonNull ConstraintLayout startGameCl,
      @NonNull TextView startGameCost) {
    this.rootView = rootView;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.iconClock = iconClock;
    this.midline = midline;
    this.operation = operation;
    this.props = props;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.rv = rv;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationAreaWangzhetianxiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater generates no LayoutParams from the root element's layout
    // attributes. Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationAreaWangzhetianxiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and inflate
    // returns the new root itself rather than the parent, which is the view that bind expects.
    View root = inflater.inflate(R.layout.operation_area_wangzhetianxia, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws a
    // NullPointerException. The view is added before bind runs, so if bind throws, the root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationAreaWangzhetianxiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that was
      // not found. Because the checks run top to bottom, when several views are missing only the
      // earliest one, starting with cancelReservation, is reported.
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

      id = R.id.commonCoin;
      // Typed as a plain View because only the nested binding built from it is kept. The null
      // check covers just the include root; the views inside it are checked by the nested bind
      // call.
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
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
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

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      // Reached only if no lookup broke out of the block. The cast gives rootView the
      // ConstraintLayout type that getRoot declares.
      return new OperationAreaWangzhetianxiaBinding((ConstraintLayout) rootView, cancelReservation,
          cancelReservationCl, cancelReservationCost, clockLy, clockTv, binding_commonCoin,
          binding_commonLottery, iconClock, midline, operation, props, reservation, reservationCL,
          reservationCost, rv, startGame, startGameCl, startGameCost);
    }
    // Converts the stored int id into its full resource name in package:type/entry form. For
    // example, an absent RecyclerView yields a message ending in id/rv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
