/*
 * Holds typed references to the views of the operation_area_new_vertical_amusement layout, so
 * callers reach its buttons, text fields, flows, groups and nested sections without repeated id
 * lookups. The two inflate methods build the view tree and hand its root to bind. bind finds each
 * child by id, wraps included sections in their own binding classes, and passes everything to the
 * private constructor in a fixed argument order. A required view that cannot be found stops
 * binding with an exception naming its id. Four image and flow fields may stay null.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.view.RoundImageView;
import com.views.StrokeTextView;

/**
 * Instances are immutable after construction: every field is final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class OperationAreaNewVerticalAmusementBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so any layout that uses this class must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attack;

  @NonNull
  public final ImageView attackAnimation;

  @NonNull
  public final Group attackAnimationGroup;

  @NonNull
  public final ImageView auto;

  @NonNull
  public final TextView autoFireText;

  @NonNull
  public final TextView autoFireTime;

  @NonNull
  public final Flow balance;

  @NonNull
  public final RoundImageView bgAnimation;

  @NonNull
  public final View cancelReservation;

  @NonNull
  public final ConstraintLayout cancelReservationCl;

  @NonNull
  public final TextView cancelReservationCost;

  /**
   * Nullable because bind looks this view up without a presence check; callers must null-check it,
   * along with flow1, flowO and reservationFont.
   */
  @Nullable
  public final ImageView cancelReservationFont;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clockLy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final ImageView coins;

  /**
   * Included sections are exposed as their own binding objects rather than raw views, so their
   * inner children are reached through commonCoin, commonLottery, moreBtn1 to moreBtn4 and
   * rewardArea.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  @Nullable
  public final Flow flow1;

  @Nullable
  public final Flow flowO;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView ivQhHsp;

  @NonNull
  public final TextView ivQhHspWord;

  @NonNull
  public final View midline;

  @NonNull
  public final ImageView more;

  /**
   * All four more-button slots share the CommonNvaMoreBtnBinding type, so each slot exposes the
   * same set of inner views, each bound to a different included view.
   */
  @NonNull
  public final CommonNvaMoreBtnBinding moreBtn1;

  @NonNull
  public final CommonNvaMoreBtnBinding moreBtn2;

  @NonNull
  public final CommonNvaMoreBtnBinding moreBtn3;

  @NonNull
  public final CommonNvaMoreBtnBinding moreBtn4;

  @NonNull
  public final Flow moreButtonFlow;

  @NonNull
  public final Group moreGroup;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ConstraintLayout nothingLy;

  @NonNull
  public final ConstraintLayout operation;

  @NonNull
  public final View reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  @Nullable
  public final ImageView reservationFont;

  @NonNull
  public final BaseRewardAreaBinding rewardArea;

  @NonNull
  public final ImageView score;

  @NonNull
  public final ImageView showMore;

  @NonNull
  public final StrokeTextView startGame;

  @NonNull
  public final ConstraintLayout startGameCl;

  @NonNull
  public final TextView startGameCost;

  @NonNull
  public final ImageView upgrade;

  /**
   * Only bind calls this constructor, so argument order must match the call at the end of bind
   * exactly; parameters of the same type, such as the many ImageView and ConstraintLayout ones,
   * would compile even if swapped, which would silently mix up the fields.
   */
  private OperationAreaNewVerticalAmusementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attack, @NonNull ImageView attackAnimation,
      @NonNull Group attackAnimationGroup, @NonNull ImageView auto, @NonNull TextView autoFireText,
      @NonNull TextView autoFireTime, @NonNull Flow balance, @NonNull RoundImageView bgAnimation,
      @NonNull View cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @Nullable ImageView cancelReservationFont,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clockLy, @NonNull TextView clockTv,
      @NonNull ImageView coins, @NonNull GameCommonCoinBinding commonCoin,
      @NonNull GameCommonLotteryBinding commonLottery, @Nullable Flow flow1,
      @Nullable Flow flowO, @NonNull ImageView iconClock, @NonNull ImageView ivQhHsp,
      @NonNull TextView ivQhHspWord,
      @NonNull View midline, @NonNull ImageView more, @NonNull CommonNvaMoreBtnBinding moreBtn1,
      @NonNull CommonNvaMoreBtnBinding moreBtn2, @NonNull CommonNvaMoreBtnBinding moreBtn3,
      @NonNull CommonNvaMoreBtnBinding moreBtn4, @NonNull Flow moreButtonFlow,
      @NonNull Group moreGroup, @NonNull ImageView moreIcon, @NonNull ConstraintLayout nothingLy,
      @NonNull ConstraintLayout operation, @NonNull View reservation,
      @NonNull ConstraintLayout reservationCL, @NonNull TextView reservationCost,
      @Nullable ImageView reservationFont, @NonNull BaseRewardAreaBinding rewardArea,
      @NonNull ImageView score, @NonNull ImageView showMore, @NonNull StrokeTextView startGame,
      @NonNull ConstraintLayout startGameCl, @NonNull TextView startGameCost,
      @NonNull ImageView upgrade) {
    this.rootView = rootView;
    this.attack = attack;
    this.attackAnimation = attackAnimation;
    this.attackAnimationGroup = attackAnimationGroup;
    this.auto = auto;
    this.autoFireText = autoFireText;
    this.autoFireTime = autoFireTime;
    this.balance = balance;
    this.bgAnimation = bgAnimation;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.cl = cl;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.coins = coins;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.flow1 = flow1;
    this.flowO = flowO;
    this.iconClock = iconClock;
    this.ivQhHsp = ivQhHsp;
    this.ivQhHspWord = ivQhHspWord;
    this.midline = midline;
    this.more = more;
    this.moreBtn1 = moreBtn1;
    this.moreBtn2 = moreBtn2;
    this.moreBtn3 = moreBtn3;
    this.moreBtn4 = moreBtn4;
    this.moreButtonFlow = moreButtonFlow;
    this.moreGroup = moreGroup;
    this.moreIcon = moreIcon;
    this.nothingLy = nothingLy;
    this.operation = operation;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.score = score;
    this.showMore = showMore;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.upgrade = upgrade;
  }

  /**
   * Satisfies the ViewBinding contract; the root returned is the same view that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no layout
   * params from a container until the caller adds it somewhere.
   */
  @NonNull
  public static OperationAreaNewVerticalAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout params for the root from the parent type even when the
   * root is not attached; when attachToParent is true the parent must be non-null, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static OperationAreaNewVerticalAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so the value passed
    // to bind is always the inflated layout root rather than the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.operation_area_new_vertical_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views beneath
   * rootView rather than rootView itself. Lookups run in declaration order and the first missing
   * required id ends the search. For example, if attack exists but attackAnimation does not, the
   * exception names attackAnimation and no later view is examined.
   */
  @NonNull
  public static OperationAreaNewVerticalAmusementBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may stay null.
    int id;
    // A labeled block lets every failed check jump to one shared error path after the block, while
    // the success path returns from inside it; reaching the code after the block therefore always
    // means a required view was missing.
    missingId: {
      // id is updated before each required lookup so that, on a break, it still holds the id that
      // failed and the error message can name it.
      id = R.id.attack;
      ImageView attack = ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }

      id = R.id.attackAnimation;
      ImageView attackAnimation = ViewBindings.findChildViewById(rootView, id);
      if (attackAnimation == null) {
        break missingId;
      }

      id = R.id.attackAnimationGroup;
      Group attackAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (attackAnimationGroup == null) {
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

      id = R.id.balance;
      Flow balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bgAnimation;
      RoundImageView bgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bgAnimation == null) {
        break missingId;
      }

      id = R.id.cancelReservation;
      View cancelReservation = ViewBindings.findChildViewById(rootView, id);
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

      // Optional lookups pass the id directly and leave id unchanged, because a null result here
      // is allowed and never reaches the error path.
      ImageView cancelReservationFont = ViewBindings.findChildViewById(rootView,
          R.id.cancelReservationFont);

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      // For included layouts, the presence check runs on the plain View first and only then is the
      // nested binding built, so a missing include reports its own id here rather than failing
      // inside the nested bind call.
      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included view; a failure there
      // throws from that class instead of breaking out of this block.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      // flow1 and flowO are both optional, so either may be null in the finished binding.
      Flow flow1 = ViewBindings.findChildViewById(rootView, R.id.flow1);

      Flow flowO = ViewBindings.findChildViewById(rootView, R.id.flowO);

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      // Resource ids written with underscores map to camelCase locals and fields, as iv_qh_hsp
      // becomes ivQhHsp and more_btn_1 becomes moreBtn1.
      id = R.id.iv_qh_hsp;
      ImageView ivQhHsp = ViewBindings.findChildViewById(rootView, id);
      if (ivQhHsp == null) {
        break missingId;
      }

      id = R.id.iv_qh_hsp_word;
      TextView ivQhHspWord = ViewBindings.findChildViewById(rootView, id);
      if (ivQhHspWord == null) {
        break missingId;
      }

      id = R.id.midline;
      View midline = ViewBindings.findChildViewById(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Four included more-button views are bound one after another; each gets its own
      // CommonNvaMoreBtnBinding, so the inner views of moreBtn1 and moreBtn2 are separate objects
      // even though the binding type is shared.
      id = R.id.more_btn_1;
      View moreBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn1 == null) {
        break missingId;
      }
      CommonNvaMoreBtnBinding binding_moreBtn1 = CommonNvaMoreBtnBinding.bind(moreBtn1);

      id = R.id.more_btn_2;
      View moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
        break missingId;
      }
      CommonNvaMoreBtnBinding binding_moreBtn2 = CommonNvaMoreBtnBinding.bind(moreBtn2);

      id = R.id.more_btn_3;
      View moreBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn3 == null) {
        break missingId;
      }
      CommonNvaMoreBtnBinding binding_moreBtn3 = CommonNvaMoreBtnBinding.bind(moreBtn3);

      id = R.id.more_btn_4;
      View moreBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn4 == null) {
        break missingId;
      }
      CommonNvaMoreBtnBinding binding_moreBtn4 = CommonNvaMoreBtnBinding.bind(moreBtn4);

      id = R.id.moreButtonFlow;
      Flow moreButtonFlow = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonFlow == null) {
        break missingId;
      }

      id = R.id.moreGroup;
      Group moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.nothingLy;
      ConstraintLayout nothingLy = ViewBindings.findChildViewById(rootView, id);
      if (nothingLy == null) {
        break missingId;
      }

      id = R.id.operation;
      ConstraintLayout operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.reservation;
      View reservation = ViewBindings.findChildViewById(rootView, id);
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

      // Optional like cancelReservationFont; its absence does not stop the lookups that follow.
      ImageView reservationFont = ViewBindings.findChildViewById(rootView, R.id.reservationFont);

      // rewardArea is the last included section; like the others it must be present before
      // BaseRewardAreaBinding.bind is called on it.
      id = R.id.rewardArea;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

      id = R.id.score;
      ImageView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.showMore;
      ImageView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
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

      // Last required check; passing it means every required view was found and construction can
      // proceed.
      id = R.id.upgrade;
      ImageView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found, so the layout root type is a precondition of bind.
      return new OperationAreaNewVerticalAmusementBinding((ConstraintLayout) rootView, attack,
          attackAnimation, attackAnimationGroup, auto, autoFireText, autoFireTime, balance,
          bgAnimation, cancelReservation, cancelReservationCl, cancelReservationCost,
          cancelReservationFont, cl, clockLy, clockTv, coins, binding_commonCoin,
          binding_commonLottery, flow1, flowO, iconClock, ivQhHsp, ivQhHspWord, midline, more, binding_moreBtn1,
          binding_moreBtn2, binding_moreBtn3, binding_moreBtn4, moreButtonFlow, moreGroup, moreIcon,
          nothingLy, operation, reservation, reservationCL, reservationCost, reservationFont,
          binding_rewardArea, score, showMore, startGame, startGameCl, startGameCost, upgrade);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // identifies which view is missing instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view declared as non-null could not be supplied; no
    // partial binding is returned, so callers either get every required view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
