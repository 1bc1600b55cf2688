/*
 * Wraps the view tree of the operation_area_hoodle layout in an object with one final field per
 * required child view, so callers reach each view without repeating ID lookups. An instance comes
 * from inflate, which builds the tree and can add it to a parent, or from bind, which works on a
 * tree that already exists; both inflate paths end in bind. bind looks up every required ID in a
 * fixed order, hands three included sub-layouts to their own binding classes and passes all
 * results to the private constructor. If any required view is absent it throws with that view's
 * resource name instead of returning a partly filled object.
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
import com.view.FirepowerImageView;
import com.view.PullLeverContainer;
import com.views.StrokeTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private and only bind calls it, after checking each view, so every field is non-null once an
 * instance exists.
 */
public final class OperationAreaHoodleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attack;

  /**
   * btnBoodle1 through btnBoodle6 share the TextView type and the constructor takes them by
   * position, so their order in the argument list at the end of bind decides which view each field
   * gets; a swap there would still compile.
   */
  @NonNull
  public final TextView btnBoodle1;

  @NonNull
  public final TextView btnBoodle2;

  @NonNull
  public final TextView btnBoodle3;

  @NonNull
  public final TextView btnBoodle4;

  @NonNull
  public final TextView btnBoodle5;

  @NonNull
  public final TextView btnBoodle6;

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

  /**
   * A nested binding, not a view: bind finds the commonHoodle child and lets
   * GameCommonHoodleBinding.bind resolve the views inside it.
   */
  @NonNull
  public final GameCommonHoodleBinding commonHoodle;

  @NonNull
  public final GameCommonRewardCardBinding commonRewardCard;

  @NonNull
  public final ImageView compLagan;

  @NonNull
  public final ConstraintLayout gameOperation;

  @NonNull
  public final ImageView hoodleBg;

  @NonNull
  public final ImageView hoodleOperationBg;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final View midline;

  @NonNull
  public final ImageView props;

  @NonNull
  public final ConstraintLayout pullCl;

  /**
   * Custom view class; bind only accepts a view with this ID if it is a PullLeverContainer or a
   * subclass, otherwise the typed assignment throws ClassCastException.
   */
  @NonNull
  public final PullLeverContainer pullLeverContainer;

  @NonNull
  public final FirepowerImageView pullProgress;

  @NonNull
  public final ConstraintLayout pullProgressCl;

  @NonNull
  public final StrokeTextView reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  @NonNull
  public final ImageView reservationFont;

  /**
   * Nested binding built the same way as commonHoodle, from the rewardArea child through
   * BaseRewardAreaBinding.bind.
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
  public final ImageView tiemFstBg;

  /**
   * Only stores references and checks nothing itself, relying on bind to have confirmed that each
   * argument is non-null. Its parameter order must match the argument list in bind, since many
   * neighbouring parameters have the same type.
   */
  private OperationAreaHoodleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attack,
      @NonNull TextView btnBoodle1, @NonNull TextView btnBoodle2, @NonNull TextView btnBoodle3,
      @NonNull TextView btnBoodle4, @NonNull TextView btnBoodle5, @NonNull TextView btnBoodle6,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ImageView cancelReservationFont,
      @NonNull ConstraintLayout clockLy, @NonNull TextView clockTv,
      @NonNull GameCommonHoodleBinding commonHoodle,
      @NonNull GameCommonRewardCardBinding commonRewardCard, @NonNull ImageView compLagan,
      @NonNull ConstraintLayout gameOperation, @NonNull ImageView hoodleBg,
      @NonNull ImageView hoodleOperationBg, @NonNull ImageView iconClock, @NonNull View midline,
      @NonNull ImageView props, @NonNull ConstraintLayout pullCl,
      @NonNull PullLeverContainer pullLeverContainer, @NonNull FirepowerImageView pullProgress,
      @NonNull ConstraintLayout pullProgressCl, @NonNull StrokeTextView reservation,
      @NonNull ConstraintLayout reservationCL, @NonNull TextView reservationCost,
      @NonNull ImageView reservationFont, @NonNull BaseRewardAreaBinding rewardArea,
      @NonNull StrokeTextView startGame, @NonNull ConstraintLayout startGameCl,
      @NonNull TextView startGameCost, @NonNull ImageView tiemFstBg) {
    this.rootView = rootView;
    this.attack = attack;
    this.btnBoodle1 = btnBoodle1;
    this.btnBoodle2 = btnBoodle2;
    this.btnBoodle3 = btnBoodle3;
    this.btnBoodle4 = btnBoodle4;
    this.btnBoodle5 = btnBoodle5;
    this.btnBoodle6 = btnBoodle6;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonHoodle = commonHoodle;
    this.commonRewardCard = commonRewardCard;
    this.compLagan = compLagan;
    this.gameOperation = gameOperation;
    this.hoodleBg = hoodleBg;
    this.hoodleOperationBg = hoodleOperationBg;
    this.iconClock = iconClock;
    this.midline = midline;
    this.props = props;
    this.pullCl = pullCl;
    this.pullLeverContainer = pullLeverContainer;
    this.pullProgress = pullProgress;
    this.pullProgressCl = pullProgressCl;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.tiemFstBg = tiemFstBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, whether it came from inflate or from a tree
    // the caller built.
    return rootView;
  }

  @NonNull
  public static OperationAreaHoodleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached: layout params declared on its root are not
    // applied by a parent, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationAreaHoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent here only
    // supplies layout params. LayoutInflater returns the parent rather than the new root when it
    // attaches, so attaching separately below lets bind receive the inflated root itself.
    View root = inflater.inflate(R.layout.operation_area_hoodle, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs every required lookup before returning, so a layout that lacks one of the views throws
    // here instead of yielding a binding.
    return bind(root);
  }

  /**
   * Works on any already built tree, such as one from inflate or one the caller inflated itself.
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView, and the typed
   * local variable casts the found view. A view with the right ID but the wrong class therefore
   * fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static OperationAreaHoodleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in the
      // sequence is reported; for example, with both attack and clockTv absent the message names
      // attack.
      id = R.id.attack;
      ImageView attack = ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }

      id = R.id.btn_boodle_1;
      TextView btnBoodle1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle1 == null) {
        break missingId;
      }

      id = R.id.btn_boodle_2;
      TextView btnBoodle2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle2 == null) {
        break missingId;
      }

      id = R.id.btn_boodle_3;
      TextView btnBoodle3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle3 == null) {
        break missingId;
      }

      id = R.id.btn_boodle_4;
      TextView btnBoodle4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle4 == null) {
        break missingId;
      }

      id = R.id.btn_boodle_5;
      TextView btnBoodle5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle5 == null) {
        break missingId;
      }

      id = R.id.btn_boodle_6;
      TextView btnBoodle6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoodle6 == null) {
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

      id = R.id.cancelReservationFont;
      ImageView cancelReservationFont = ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationFont == null) {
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

      id = R.id.commonHoodle;
      // Found as a plain View because its contents belong to GameCommonHoodleBinding; that class's
      // bind checks the nested children and may throw for one of them even though this lookup
      // succeeded.
      View commonHoodle = ViewBindings.findChildViewById(rootView, id);
      if (commonHoodle == null) {
        break missingId;
      }
      GameCommonHoodleBinding binding_commonHoodle = GameCommonHoodleBinding.bind(commonHoodle);

      id = R.id.commonRewardCard;
      View commonRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (commonRewardCard == null) {
        break missingId;
      }
      // The nested bind runs at once, so a fault inside this sub-layout surfaces before the
      // remaining outer lookups are tried.
      GameCommonRewardCardBinding binding_commonRewardCard = GameCommonRewardCardBinding.bind(commonRewardCard);

      id = R.id.comp_lagan;
      ImageView compLagan = ViewBindings.findChildViewById(rootView, id);
      if (compLagan == null) {
        break missingId;
      }

      id = R.id.gameOperation;
      ConstraintLayout gameOperation = ViewBindings.findChildViewById(rootView, id);
      if (gameOperation == null) {
        break missingId;
      }

      id = R.id.hoodleBg;
      ImageView hoodleBg = ViewBindings.findChildViewById(rootView, id);
      if (hoodleBg == null) {
        break missingId;
      }

      id = R.id.hoodleOperationBg;
      ImageView hoodleOperationBg = ViewBindings.findChildViewById(rootView, id);
      if (hoodleOperationBg == null) {
        break missingId;
      }

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.midline;
      // Typed as View, so a view of any class with the midline ID is accepted.
      View midline = ViewBindings.findChildViewById(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.pullCl;
      ConstraintLayout pullCl = ViewBindings.findChildViewById(rootView, id);
      if (pullCl == null) {
        break missingId;
      }

      id = R.id.pullLeverContainer;
      PullLeverContainer pullLeverContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullLeverContainer == null) {
        break missingId;
      }

      id = R.id.pullProgress;
      FirepowerImageView pullProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullProgress == null) {
        break missingId;
      }

      id = R.id.pullProgressCl;
      ConstraintLayout pullProgressCl = ViewBindings.findChildViewById(rootView, id);
      if (pullProgressCl == null) {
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

      id = R.id.reservationFont;
      ImageView reservationFont = ViewBindings.findChildViewById(rootView, id);
      if (reservationFont == null) {
        break missingId;
      }

      id = R.id.rewardArea;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      // Third and last nested binding; like the other two, it can throw from inside its own bind.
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

      // Last check; reaching the return below means every required view and all three nested
      // bindings were found.
      id = R.id.tiemFstBg;
      ImageView tiemFstBg = ViewBindings.findChildViewById(rootView, id);
      if (tiemFstBg == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a root
      // of another class throws ClassCastException even when every child is present.
      return new OperationAreaHoodleBinding((ConstraintLayout) rootView, attack, btnBoodle1,
          btnBoodle2, btnBoodle3, btnBoodle4, btnBoodle5, btnBoodle6, cancelReservation,
          cancelReservationCl, cancelReservationCost, cancelReservationFont, clockLy, clockTv,
          binding_commonHoodle, binding_commonRewardCard, compLagan, gameOperation, hoodleBg,
          hoodleOperationBg, iconClock, midline, props, pullCl, pullLeverContainer, pullProgress,
          pullProgressCl, reservation, reservationCL, reservationCost, reservationFont,
          binding_rewardArea, startGame, startGameCl, startGameCost, tiemFstBg);
    }
    // Reached only through a break, so id holds the first missing view's ID; getResourceName turns
    // it into a readable package:type/entry name, so the message names the view instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return contract; a caller that
    // wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
