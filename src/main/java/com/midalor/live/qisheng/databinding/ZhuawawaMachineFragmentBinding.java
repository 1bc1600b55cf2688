/*
 * Wraps one inflated layout and holds typed references to its named child views, so callers reach
 * each widget through a final field instead of repeated id lookups. A binding is made only through
 * inflate or bind: inflate builds the view tree from R.layout.zhuawawa_machine_fragment and then
 * hands its root to bind. bind resolves every required child by id, casts it to the type its field
 * declares, and passes the root and all children to the private constructor in a single call. If
 * any required child is absent, bind throws instead of returning a partly filled binding, so every
 * field of a returned instance is non-null.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.views.CircleCountDownView;
import com.views.StrokeTextView;

/**
 * Instances are immutable after construction: every field is final and set once in the
 * constructor. Because bind checks each lookup for null before building, code holding a binding
 * can read any field without its own null check.
 */
public final class ZhuawawaMachineFragmentBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be that type or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids they are looked up by, for example the id
   * auto_push_tips_cost backs autoPushTipsCost, and ids already in camel case such as
   * autoPushTipsBtn keep their spelling.
   */
  @NonNull
  public final StrokeTextView autoPushTipsBtn;

  @NonNull
  public final TextView autoPushTipsCost;

  @NonNull
  public final FrameLayout autoPushTipsLy;

  /**
   * Typed as the custom CircleCountDownView, so the layout element with id clock must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleCountDownView clock;

  @NonNull
  public final FrameLayout clockLy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final RelativeLayout controlDirection;

  @NonNull
  public final LinearLayout controlLy;

  /**
   * The four direction controls are ImageView fields, so the down, left, right and upward button
   * elements must be ImageView or a subclass in the layout.
   */
  @NonNull
  public final ImageView dollMachineDownBtn;

  @NonNull
  public final RelativeLayout dollMachineHandleLayout;

  @NonNull
  public final ImageView dollMachineLeftBtn;

  @NonNull
  public final ImageView dollMachineRightBtn;

  @NonNull
  public final ImageView dollMachineUpwardBtn;

  /**
   * The three add-coin text views are looked up by ids ending in _1, _2 and _3 and are separate
   * views; code reaching them by index must map the index to the right field itself.
   */
  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin1;

  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin2;

  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin3;

  @NonNull
  public final RelativeLayout frtPushCoinMachineStartGameLayoutT;

  @NonNull
  public final TextView pushCoinMachineBalanceCoinTv;

  @NonNull
  public final TextView pushCoinMachineBalanceCoinTvGame;

  @NonNull
  public final StrokeTextView pushCoinMachineCoinBtn;

  @NonNull
  public final TextView pushCoinMachineCoinBtnCost;

  @NonNull
  public final FrameLayout pushCoinMachineCoinBtnLy;

  @NonNull
  public final TextView pushCoinMachineIntegralTv;

  @NonNull
  public final RelativeLayout pushCoinMachineLayout;

  @NonNull
  public final StrokeTextView pushCoinMachineQuxiaoyuyueGameBtn;

  @NonNull
  public final TextView pushCoinMachineQuxiaoyuyueGameCost;

  @NonNull
  public final FrameLayout pushCoinMachineQuxiaoyuyueGameLy;

  @NonNull
  public final StrokeTextView pushCoinMachineStartGameBtn;

  @NonNull
  public final FrameLayout pushCoinMachineStartGameBtnLy;

  @NonNull
  public final TextView pushCoinMachineStartGameCost;

  @NonNull
  public final StrokeTextView pushCoinMachineYuyueGameBtn;

  @NonNull
  public final TextView pushCoinMachineYuyueGameCost;

  @NonNull
  public final FrameLayout pushCoinMachineYuyueGameLy;

  @NonNull
  public final TextView swingBtn;

  @NonNull
  public final TextView swingBtnIcon;

  @NonNull
  public final FrameLayout swingBtnLy;

  @NonNull
  public final TextView switchBtn;

  @NonNull
  public final TextView switchBtnCost;

  @NonNull
  public final FrameLayout switchBtnLy;

  /**
   * Looked up by the id textView9 like any other child; its name carries no meaning beyond that
   * id.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Not a separate child: bind assigns it the same root object that getRoot returns, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout tracerouteRootview;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final LinearLayout tvRechargeLy;

  @NonNull
  public final LinearLayout tvRechargeLyGame;

  /**
   * Last field the constructor assigns; like the others it is always non-null in a binding
   * returned by bind.
   */
  @NonNull
  public final RelativeLayout zhuaqutips;

  /**
   * Private so that only bind can create instances, which keeps the guarantee that no argument is
   * null; the argument order must match the order bind passes them in, since many parameters share
   * a type and a swap would compile silently.
   */
  private ZhuawawaMachineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView autoPushTipsBtn, @NonNull TextView autoPushTipsCost,
      @NonNull FrameLayout autoPushTipsLy, @NonNull CircleCountDownView clock,
      @NonNull FrameLayout clockLy, @NonNull TextView clockTv,
      @NonNull RelativeLayout controlDirection, @NonNull LinearLayout controlLy,
      @NonNull ImageView dollMachineDownBtn, @NonNull RelativeLayout dollMachineHandleLayout,
      @NonNull ImageView dollMachineLeftBtn, @NonNull ImageView dollMachineRightBtn,
      @NonNull ImageView dollMachineUpwardBtn, @NonNull TextView frtPushCoinMachineGameAddCoin1,
      @NonNull TextView frtPushCoinMachineGameAddCoin2,
      @NonNull TextView frtPushCoinMachineGameAddCoin3,
      @NonNull RelativeLayout frtPushCoinMachineStartGameLayoutT,
      @NonNull TextView pushCoinMachineBalanceCoinTv,
      @NonNull TextView pushCoinMachineBalanceCoinTvGame,
      @NonNull StrokeTextView pushCoinMachineCoinBtn, @NonNull TextView pushCoinMachineCoinBtnCost,
      @NonNull FrameLayout pushCoinMachineCoinBtnLy, @NonNull TextView pushCoinMachineIntegralTv,
      @NonNull RelativeLayout pushCoinMachineLayout,
      @NonNull StrokeTextView pushCoinMachineQuxiaoyuyueGameBtn,
      @NonNull TextView pushCoinMachineQuxiaoyuyueGameCost,
      @NonNull FrameLayout pushCoinMachineQuxiaoyuyueGameLy,
      @NonNull StrokeTextView pushCoinMachineStartGameBtn,
      @NonNull FrameLayout pushCoinMachineStartGameBtnLy,
      @NonNull TextView pushCoinMachineStartGameCost,
      @NonNull StrokeTextView pushCoinMachineYuyueGameBtn,
      @NonNull TextView pushCoinMachineYuyueGameCost, @NonNull FrameLayout pushCoinMachineYuyueGameLy,
      @NonNull TextView swingBtn, @NonNull TextView swingBtnIcon, @NonNull FrameLayout swingBtnLy,
      @NonNull TextView switchBtn, @NonNull TextView switchBtnCost, @NonNull FrameLayout switchBtnLy,
      @NonNull TextView textView9, @NonNull ConstraintLayout tracerouteRootview,
      @NonNull TextView tvRecharge, @NonNull LinearLayout tvRechargeLy,
      @NonNull LinearLayout tvRechargeLyGame, @NonNull RelativeLayout zhuaqutips) {
    // Stores the root privately; callers reach it only through getRoot.
    this.rootView = rootView;
    this.autoPushTipsBtn = autoPushTipsBtn;
    this.autoPushTipsCost = autoPushTipsCost;
    this.autoPushTipsLy = autoPushTipsLy;
    this.clock = clock;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.controlDirection = controlDirection;
    this.controlLy = controlLy;
    this.dollMachineDownBtn = dollMachineDownBtn;
    this.dollMachineHandleLayout = dollMachineHandleLayout;
    this.dollMachineLeftBtn = dollMachineLeftBtn;
    this.dollMachineRightBtn = dollMachineRightBtn;
    this.dollMachineUpwardBtn = dollMachineUpwardBtn;
    this.frtPushCoinMachineGameAddCoin1 = frtPushCoinMachineGameAddCoin1;
    this.frtPushCoinMachineGameAddCoin2 = frtPushCoinMachineGameAddCoin2;
    this.frtPushCoinMachineGameAddCoin3 = frtPushCoinMachineGameAddCoin3;
    this.frtPushCoinMachineStartGameLayoutT = frtPushCoinMachineStartGameLayoutT;
    this.pushCoinMachineBalanceCoinTv = pushCoinMachineBalanceCoinTv;
    this.pushCoinMachineBalanceCoinTvGame = pushCoinMachineBalanceCoinTvGame;
    this.pushCoinMachineCoinBtn = pushCoinMachineCoinBtn;
    this.pushCoinMachineCoinBtnCost = pushCoinMachineCoinBtnCost;
    this.pushCoinMachineCoinBtnLy = pushCoinMachineCoinBtnLy;
    this.pushCoinMachineIntegralTv = pushCoinMachineIntegralTv;
    this.pushCoinMachineLayout = pushCoinMachineLayout;
    this.pushCoinMachineQuxiaoyuyueGameBtn = pushCoinMachineQuxiaoyuyueGameBtn;
    this.pushCoinMachineQuxiaoyuyueGameCost = pushCoinMachineQuxiaoyuyueGameCost;
    this.pushCoinMachineQuxiaoyuyueGameLy = pushCoinMachineQuxiaoyuyueGameLy;
    this.pushCoinMachineStartGameBtn = pushCoinMachineStartGameBtn;
    this.pushCoinMachineStartGameBtnLy = pushCoinMachineStartGameBtnLy;
    this.pushCoinMachineStartGameCost = pushCoinMachineStartGameCost;
    this.pushCoinMachineYuyueGameBtn = pushCoinMachineYuyueGameBtn;
    this.pushCoinMachineYuyueGameCost = pushCoinMachineYuyueGameCost;
    this.pushCoinMachineYuyueGameLy = pushCoinMachineYuyueGameLy;
    this.swingBtn = swingBtn;
    this.swingBtnIcon = swingBtnIcon;
    this.swingBtnLy = swingBtnLy;
    this.switchBtn = switchBtn;
    this.switchBtnCost = switchBtnCost;
    this.switchBtnLy = switchBtnLy;
    this.textView9 = textView9;
    this.tracerouteRootview = tracerouteRootview;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLy = tvRechargeLy;
    this.tvRechargeLyGame = tvRechargeLyGame;
    // Final required child stored; after this point the binding holds no state beyond these
    // references.
    this.zhuaqutips = zhuaqutips;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which lets a fragment or activity
   * use it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ZhuawawaMachineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuawawaMachineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout parameters
    // suited to the parent while keeping the returned view as the layout root, which bind needs to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.zhuawawa_machine_fragment, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent requires a non-null parent,
    // otherwise parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same required-view checks apply whether the tree was
    // inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Accepts a root view that was already inflated from this layout and resolves its children; it
   * either returns a fully filled binding or throws, never returning null.
   */
  @NonNull
  public static ZhuawawaMachineFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // Normal completion leaves through the return at the end of the block; every failed lookup
    // leaves through break and falls to the throw below, so the code after the block runs only on
    // failure.
    missingId: {
      // The id is stored in the shared variable before each lookup so that, when a lookup fails,
      // the code after the block can report exactly which id was missing.
      id = R.id.autoPushTipsBtn;
      // The lookup searches the views under rootView; a view that exists but has a different class
      // makes this cast throw ClassCastException rather than taking the missing-view path.
      StrokeTextView autoPushTipsBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsBtn == null) {
        break missingId;
      }

      id = R.id.auto_push_tips_cost;
      TextView autoPushTipsCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsCost == null) {
        break missingId;
      }

      id = R.id.autoPushTipsLy;
      FrameLayout autoPushTipsLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsLy == null) {
        break missingId;
      }

      id = R.id.clock;
      // A missing clock stops binding here even though every earlier lookup succeeded; for
      // example, with the first five ids present and clock absent, id still holds R.id.clock and
      // that is the name reported.
      CircleCountDownView clock = (CircleCountDownView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clockLy;
      FrameLayout clockLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.id.clockTv;
      TextView clockTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.control_direction;
      RelativeLayout controlDirection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlDirection == null) {
        break missingId;
      }

      id = R.id.control_ly;
      LinearLayout controlLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlLy == null) {
        break missingId;
      }

      id = R.id.doll_machine_down_btn;
      ImageView dollMachineDownBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollMachineDownBtn == null) {
        break missingId;
      }

      id = R.id.doll_machine_handle_layout;
      RelativeLayout dollMachineHandleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dollMachineHandleLayout == null) {
        break missingId;
      }

      id = R.id.doll_machine_left_btn;
      ImageView dollMachineLeftBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollMachineLeftBtn == null) {
        break missingId;
      }

      id = R.id.doll_machine_right_btn;
      ImageView dollMachineRightBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollMachineRightBtn == null) {
        break missingId;
      }

      id = R.id.doll_machine_upward_btn;
      ImageView dollMachineUpwardBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollMachineUpwardBtn == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_game_add_coin_1;
      TextView frtPushCoinMachineGameAddCoin1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin1 == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_game_add_coin_2;
      TextView frtPushCoinMachineGameAddCoin2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin2 == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_game_add_coin_3;
      TextView frtPushCoinMachineGameAddCoin3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin3 == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_start_game_layout_t;
      RelativeLayout frtPushCoinMachineStartGameLayoutT = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineStartGameLayoutT == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first one in this order is reported.
      id = R.id.pushCoinMachineBalanceCoinTv;
      TextView pushCoinMachineBalanceCoinTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBalanceCoinTv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_balance_coin_tv_game;
      TextView pushCoinMachineBalanceCoinTvGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBalanceCoinTvGame == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtn;
      StrokeTextView pushCoinMachineCoinBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtnCost;
      TextView pushCoinMachineCoinBtnCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineCoinBtnLy;
      FrameLayout pushCoinMachineCoinBtnLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnLy == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineIntegralTv;
      TextView pushCoinMachineIntegralTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineIntegralTv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_layout;
      RelativeLayout pushCoinMachineLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineLayout == null) {
        break missingId;
      }

      // Each lookup depends only on rootView and its own id, so reordering these steps changes
      // which missing id is reported first but not the result on success.
      id = R.id.push_coin_machine_quxiaoyuyue_game_btn;
      StrokeTextView pushCoinMachineQuxiaoyuyueGameBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_quxiaoyuyue_game_cost;
      TextView pushCoinMachineQuxiaoyuyueGameCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameCost == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_quxiaoyuyue_game_ly;
      FrameLayout pushCoinMachineQuxiaoyuyueGameLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_btn;
      StrokeTextView pushCoinMachineStartGameBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_btn_ly;
      FrameLayout pushCoinMachineStartGameBtnLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameBtnLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_cost;
      TextView pushCoinMachineStartGameCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameBtn;
      StrokeTextView pushCoinMachineYuyueGameBtn = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameCost;
      TextView pushCoinMachineYuyueGameCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameLy;
      FrameLayout pushCoinMachineYuyueGameLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameLy == null) {
        break missingId;
      }

      // swingBtn and swingBtnIcon are both TextView fields, so the icon element must also be a
      // TextView or subclass in the layout.
      id = R.id.swingBtn;
      TextView swingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swingBtn == null) {
        break missingId;
      }

      id = R.id.swing_btn_icon;
      TextView swingBtnIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swingBtnIcon == null) {
        break missingId;
      }

      id = R.id.swing_btn_ly;
      FrameLayout swingBtnLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swingBtnLy == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn_cost;
      TextView switchBtnCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switchBtnCost == null) {
        break missingId;
      }

      id = R.id.switch_btn_ly;
      FrameLayout switchBtnLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchBtnLy == null) {
        break missingId;
      }

      // textView9 is the last lookup before the root is cast; if it is missing, the
      // NullPointerException path is taken before the cast can fail.
      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root itself is bound here rather than searched for, because the lookup helper searches
      // below rootView and would not find the root's own id.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      // The recharge views are still checked after the root cast, so a missing tvRecharge fails
      // here even though the cast already succeeded.
      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeLy;
      LinearLayout tvRechargeLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLy == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ly_game;
      LinearLayout tvRechargeLyGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLyGame == null) {
        break missingId;
      }

      // Final required lookup; once it passes, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.zhuaqutips;
      RelativeLayout zhuaqutips = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (zhuaqutips == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument; it is the same
      // object as tracerouteRootview.
      return new ZhuawawaMachineFragmentBinding((ConstraintLayout) rootView, autoPushTipsBtn,
          autoPushTipsCost, autoPushTipsLy, clock, clockLy, clockTv, controlDirection, controlLy,
          dollMachineDownBtn, dollMachineHandleLayout, dollMachineLeftBtn, dollMachineRightBtn,
          dollMachineUpwardBtn, frtPushCoinMachineGameAddCoin1, frtPushCoinMachineGameAddCoin2,
          frtPushCoinMachineGameAddCoin3, frtPushCoinMachineStartGameLayoutT,
          pushCoinMachineBalanceCoinTv, pushCoinMachineBalanceCoinTvGame, pushCoinMachineCoinBtn,
          pushCoinMachineCoinBtnCost, pushCoinMachineCoinBtnLy, pushCoinMachineIntegralTv,
          pushCoinMachineLayout, pushCoinMachineQuxiaoyuyueGameBtn, pushCoinMachineQuxiaoyuyueGameCost,
          pushCoinMachineQuxiaoyuyueGameLy, pushCoinMachineStartGameBtn,
          pushCoinMachineStartGameBtnLy, pushCoinMachineStartGameCost, pushCoinMachineYuyueGameBtn,
          pushCoinMachineYuyueGameCost, pushCoinMachineYuyueGameLy, swingBtn, swingBtnIcon,
          swingBtnLy, switchBtn, switchBtnCost, switchBtnLy, textView9, tracerouteRootview,
          tvRecharge, tvRechargeLy, tvRechargeLyGame, zhuaqutips);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, so a
    // layout edited without its expected ids fails at bind time rather than later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
