/*
 * Holds typed references to the views of the operation_area_push layout so callers can reach them
 * without repeated id lookups. A caller gets an instance either from inflate, which creates the
 * view tree from the layout resource and may add it to a parent, or from bind, which takes a tree
 * that is already inflated. Both routes end in bind, which resolves each required id under the
 * root and wraps three included sub-layouts in their own binding classes. Only then does it call
 * the private constructor, so every public field is set once and is non-null. If any id cannot be
 * found, bind throws instead of returning a partial binding.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

/**
 * The set of references is fixed once built: every field is final and is assigned only in the
 * private constructor, and getRoot returns the same root for the binding's whole lifetime.
 */
public final class OperationAreaPushBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView autoPushTipsBtn;

  @NonNull
  public final StrokeTextView autoPushTipsCost;

  @NonNull
  public final ConstraintLayout autoPushTipsLy;

  @NonNull
  public final ImageView btnTwc;

  @NonNull
  public final TextView btnTwcCost;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so toggling this field shows or hides those views together.
   */
  @NonNull
  public final Group btnTwcGroup;

  @NonNull
  public final StrokeTextView btnTyc;

  @NonNull
  public final TextView btnTycCost;

  /**
   * Same kind of visibility helper as btnTwcGroup, acting on whatever views the layout lists under
   * it.
   */
  @NonNull
  public final Group btnTycGroup;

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
   * A nested binding rather than a view: bind found the included layout's root under
   * R.id.commonCoin and wrapped it, so that layout's children are reached through this object.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  /**
   * Built the same way as commonCoin, from the view with id commonLottery.
   */
  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView fontTb1;

  @NonNull
  public final ImageView fontTb3;

  @NonNull
  public final ImageView fontTb5;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final ConstraintLayout insertCoins;

  @NonNull
  public final TextView insertCoinsCost;

  @NonNull
  public final TextView insertCoinsNum;

  @NonNull
  public final StrokeTextView insertCoinsNumber;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View midline;

  @NonNull
  public final ConstraintLayout oldInsertCoins;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView propsWord;

  @NonNull
  public final StrokeTextView pushCoinMachineCoinBtn;

  @NonNull
  public final TextView pushCoinMachineCoinBtnCost;

  @NonNull
  public final ConstraintLayout pushCoinMachineCoinBtnLy;

  @NonNull
  public final StrokeTextView reservation;

  @NonNull
  public final ConstraintLayout reservationCL;

  @NonNull
  public final TextView reservationCost;

  @NonNull
  public final ImageView reservationFont;

  /**
   * Another nested binding, wrapping the included root found under R.id.rewardArea.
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
  public final ImageView stateBg;

  @NonNull
  public final TextView swingBtn;

  /**
   * Typed as LottieAnimationView so callers can control animation playback directly, without
   * casting.
   */
  @NonNull
  public final LottieAnimationView zdtLogo;

  /**
   * Private so that instances come only from bind, which has checked every argument first. The
   * parameter order must match the call in bind exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private OperationAreaPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView autoPushTipsBtn, @NonNull StrokeTextView autoPushTipsCost,
      @NonNull ConstraintLayout autoPushTipsLy, @NonNull ImageView btnTwc,
      @NonNull TextView btnTwcCost, @NonNull Group btnTwcGroup, @NonNull StrokeTextView btnTyc,
      @NonNull TextView btnTycCost, @NonNull Group btnTycGroup,
      @NonNull StrokeTextView cancelReservation, @NonNull ConstraintLayout cancelReservationCl,
      @NonNull TextView cancelReservationCost, @NonNull ImageView cancelReservationFont,
      @NonNull ConstraintLayout clockLy, @NonNull TextView clockTv,
      @NonNull GameCommonCoinBinding commonCoin, @NonNull GameCommonLotteryBinding commonLottery,
      @NonNull ImageView fontTb1, @NonNull ImageView fontTb3, @NonNull ImageView fontTb5,
      @NonNull ImageView iconClock, @NonNull ImageView iconState,
      @NonNull ConstraintLayout insertCoins, @NonNull TextView insertCoinsCost,
      @NonNull TextView insertCoinsNum, @NonNull StrokeTextView insertCoinsNumber,
      @NonNull View midline, @NonNull ConstraintLayout oldInsertCoins, @NonNull ImageView props,
      @NonNull TextView propsWord,
      @NonNull StrokeTextView pushCoinMachineCoinBtn, @NonNull TextView pushCoinMachineCoinBtnCost,
      @NonNull ConstraintLayout pushCoinMachineCoinBtnLy, @NonNull StrokeTextView reservation,
      @NonNull ConstraintLayout reservationCL, @NonNull TextView reservationCost,
      @NonNull ImageView reservationFont, @NonNull BaseRewardAreaBinding rewardArea,
      @NonNull StrokeTextView startGame, @NonNull ConstraintLayout startGameCl,
      @NonNull TextView startGameCost, @NonNull ImageView stateBg, @NonNull TextView swingBtn,
      @NonNull LottieAnimationView zdtLogo) {
    this.rootView = rootView;
    this.autoPushTipsBtn = autoPushTipsBtn;
    this.autoPushTipsCost = autoPushTipsCost;
    this.autoPushTipsLy = autoPushTipsLy;
    this.btnTwc = btnTwc;
    this.btnTwcCost = btnTwcCost;
    this.btnTwcGroup = btnTwcGroup;
    this.btnTyc = btnTyc;
    this.btnTycCost = btnTycCost;
    this.btnTycGroup = btnTycGroup;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationCost = cancelReservationCost;
    this.cancelReservationFont = cancelReservationFont;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.fontTb1 = fontTb1;
    this.fontTb3 = fontTb3;
    this.fontTb5 = fontTb5;
    this.iconClock = iconClock;
    this.iconState = iconState;
    this.insertCoins = insertCoins;
    this.insertCoinsCost = insertCoinsCost;
    this.insertCoinsNum = insertCoinsNum;
    this.insertCoinsNumber = insertCoinsNumber;
    this.midline = midline;
    this.oldInsertCoins = oldInsertCoins;
    this.props = props;
    this.propsWord = propsWord;
    this.pushCoinMachineCoinBtn = pushCoinMachineCoinBtn;
    this.pushCoinMachineCoinBtnCost = pushCoinMachineCoinBtnCost;
    this.pushCoinMachineCoinBtnLy = pushCoinMachineCoinBtnLy;
    this.reservation = reservation;
    this.reservationCL = reservationCL;
    this.reservationCost = reservationCost;
    this.reservationFont = reservationFont;
    this.rewardArea = rewardArea;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.startGameCost = startGameCost;
    this.stateBg = stateBg;
    this.swingBtn = swingBtn;
    this.zdtLogo = zdtLogo;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that was handed to bind, which is the
   * layout's top view and the one to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root in XML are not turned into
   * LayoutParams; use the three-argument form with a parent when those matter.
   */
  @NonNull
  public static OperationAreaPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static OperationAreaPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment: with true, LayoutInflater would return the parent
    // instead of the new root, and bind would then search under the wrong view. A non-null parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.operation_area_push, parent, false);
    if (attachToParent) {
      // addView without an index appends the new root as the parent's last child.
      parent.addView(root);
    }
    // bind runs on the new root in both branches, so attaching does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too. The view passed in must be the layout's own
   * ConstraintLayout root and not an ancestor of it, because the ids are searched beneath it.
   */
  @NonNull
  public static OperationAreaPushBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // while id still holds the id that just failed.
    missingId: {
      // id is overwritten before each lookup. For example, if autoPushTipsBtn is found but
      // autoPushTipsCost is not, the break leaves id at R.id.autoPushTipsCost, and the exception
      // then names that id.
      id = R.id.autoPushTipsBtn;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view with this id but another class fails with
      // ClassCastException rather than taking the break.
      StrokeTextView autoPushTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsBtn == null) {
        break missingId;
      }

      id = R.id.autoPushTipsCost;
      StrokeTextView autoPushTipsCost = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsCost == null) {
        break missingId;
      }

      id = R.id.autoPushTipsLy;
      ConstraintLayout autoPushTipsLy = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsLy == null) {
        break missingId;
      }

      id = R.id.btnTwc;
      ImageView btnTwc = ViewBindings.findChildViewById(rootView, id);
      if (btnTwc == null) {
        break missingId;
      }

      id = R.id.btnTwcCost;
      TextView btnTwcCost = ViewBindings.findChildViewById(rootView, id);
      if (btnTwcCost == null) {
        break missingId;
      }

      id = R.id.btnTwcGroup;
      Group btnTwcGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnTwcGroup == null) {
        break missingId;
      }

      id = R.id.btnTyc;
      StrokeTextView btnTyc = ViewBindings.findChildViewById(rootView, id);
      if (btnTyc == null) {
        break missingId;
      }

      id = R.id.btnTycCost;
      TextView btnTycCost = ViewBindings.findChildViewById(rootView, id);
      if (btnTycCost == null) {
        break missingId;
      }

      id = R.id.btnTycGroup;
      Group btnTycGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnTycGroup == null) {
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

      id = R.id.commonCoin;
      // Fetched as a plain View because it is the root of an included layout; it is then handed to
      // its own binding class.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // Wrapping happens right away, before any later id is checked, so the nested binding is
      // built at the point where its id appears in this sequence.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      // The resource ids keep the layout's snake_case names, such as font_tb1, while locals and
      // fields use camelCase; the field name alone does not spell the id.
      id = R.id.font_tb1;
      ImageView fontTb1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTb1 == null) {
        break missingId;
      }

      id = R.id.font_tb3;
      ImageView fontTb3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTb3 == null) {
        break missingId;
      }

      id = R.id.font_tb5;
      ImageView fontTb5 = ViewBindings.findChildViewById(rootView, id);
      if (fontTb5 == null) {
        break missingId;
      }

      id = R.id.iconClock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.iconState;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.insertCoins;
      ConstraintLayout insertCoins = ViewBindings.findChildViewById(rootView, id);
      if (insertCoins == null) {
        break missingId;
      }

      id = R.id.insertCoinsCost;
      TextView insertCoinsCost = ViewBindings.findChildViewById(rootView, id);
      if (insertCoinsCost == null) {
        break missingId;
      }

      id = R.id.insertCoinsNum;
      TextView insertCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (insertCoinsNum == null) {
        break missingId;
      }

      id = R.id.insertCoinsNumber;
      StrokeTextView insertCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (insertCoinsNumber == null) {
        break missingId;
      }

      id = R.id.midline;
      View midline = ViewBindings.findChildViewById(rootView, id);
      if (midline == null) {
        break missingId;
      }

      id = R.id.oldInsertCoins;
      ConstraintLayout oldInsertCoins = ViewBindings.findChildViewById(rootView, id);
      if (oldInsertCoins == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.props_word;
      TextView propsWord = ViewBindings.findChildViewById(rootView, id);
      if (propsWord == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtn;
      StrokeTextView pushCoinMachineCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtnCost;
      TextView pushCoinMachineCoinBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtnLy;
      ConstraintLayout pushCoinMachineCoinBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnLy == null) {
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
      // Same pattern as commonCoin: the view found under rewardArea becomes the root of a
      // BaseRewardAreaBinding.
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

      id = R.id.stateBg;
      ImageView stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
        break missingId;
      }

      id = R.id.swingBtn;
      TextView swingBtn = ViewBindings.findChildViewById(rootView, id);
      if (swingBtn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required id resolved.
      id = R.id.zdtLogo;
      LottieAnimationView zdtLogo = ViewBindings.findChildViewById(rootView, id);
      if (zdtLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other view that still
      // contains all the ids would fail here with ClassCastException, and only after all the
      // lookups had succeeded.
      return new OperationAreaPushBinding((ConstraintLayout) rootView, autoPushTipsBtn,
          autoPushTipsCost, autoPushTipsLy, btnTwc, btnTwcCost, btnTwcGroup, btnTyc, btnTycCost,
          btnTycGroup, cancelReservation, cancelReservationCl, cancelReservationCost,
          cancelReservationFont, clockLy, clockTv, binding_commonCoin, binding_commonLottery,
          fontTb1, fontTb3, fontTb5, iconClock, iconState, insertCoins, insertCoinsCost,
          insertCoinsNum, insertCoinsNumber, midline, oldInsertCoins, props, propsWord, pushCoinMachineCoinBtn,
          pushCoinMachineCoinBtnCost, pushCoinMachineCoinBtnLy, reservation, reservationCL,
          reservationCost, reservationFont, binding_rewardArea, startGame, startGameCl, startGameCost,
          stateBg, swingBtn, zdtLogo);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, ending for example in id/autoPushTipsCost, and it throws Resources.NotFoundException
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields; the message carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
