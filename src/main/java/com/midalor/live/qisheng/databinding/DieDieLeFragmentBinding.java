/*
 * Binds the die_die_le_fragment layout to typed, final view references. Either inflate overload
 * builds the view tree from that layout and passes its root to bind, which looks up each required
 * child by ID in a fixed order. The first lookup that finds nothing stops the search and turns
 * that ID into an exception. Only when every lookup succeeds does bind call the private
 * constructor, so a returned binding never holds a null field. getRoot then exposes the top-level
 * ConstraintLayout that all the other views were found under.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.views.CircleCountDownView;
import com.views.StrokeTextView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Every view field is
 * public and final, assigned once in the constructor, so a binding keeps pointing at the same view
 * objects for its whole life.
 */
public final class DieDieLeFragmentBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It is the same object as tracerouteRootview,
   * because bind casts the one rootView argument for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several controls come as a StrokeTextView button, a TextView ending in Cost and a FrameLayout
   * ending in Ly. bind looks up each of them separately from the root, so this class does not
   * depend on how they are nested inside the layout.
   */
  @NonNull
  public final StrokeTextView autoPushTipsBtn;

  @NonNull
  public final TextView autoPushTipsCost;

  @NonNull
  public final FrameLayout autoPushTipsLy;

  @NonNull
  public final TextView btnJiabei;

  @NonNull
  public final TextView btnSuoding;

  @NonNull
  public final CircleCountDownView clock;

  @NonNull
  public final FrameLayout clockLy;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final LinearLayout controlLy;

  @NonNull
  public final RelativeLayout frtPushCoinMachineStartGameLayoutT;

  @NonNull
  public final StrokeTextView openFireBtn;

  @NonNull
  public final TextView openFireBtnCost;

  @NonNull
  public final FrameLayout openFireBtnLy;

  @NonNull
  public final TextView pushCoinMachineBalanceCoinTv;

  @NonNull
  public final StrokeTextView pushCoinMachineCoinBtn;

  @NonNull
  public final TextView pushCoinMachineCoinBtnCost;

  @NonNull
  public final FrameLayout pushCoinMachineCoinBtnLy;

  @NonNull
  public final TextView pushCoinMachineCqTv;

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

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tracerouteRootview;

  @NonNull
  public final LinearLayout tvCqLy;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final LinearLayout tvRechargeLy;

  private DieDieLeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView autoPushTipsBtn, @NonNull TextView autoPushTipsCost,
      @NonNull FrameLayout autoPushTipsLy, @NonNull TextView btnJiabei,
      @NonNull TextView btnSuoding, @NonNull CircleCountDownView clock,
      @NonNull FrameLayout clockLy, @NonNull TextView clockTv, @NonNull LinearLayout controlLy,
      @NonNull RelativeLayout frtPushCoinMachineStartGameLayoutT,
      @NonNull StrokeTextView openFireBtn, @NonNull TextView openFireBtnCost,
      @NonNull FrameLayout openFireBtnLy, @NonNull TextView pushCoinMachineBalanceCoinTv,
      @NonNull StrokeTextView pushCoinMachineCoinBtn, @NonNull TextView pushCoinMachineCoinBtnCost,
      @NonNull FrameLayout pushCoinMachineCoinBtnLy, @NonNull TextView pushCoinMachineCqTv,
      @NonNull TextView pushCoinMachineIntegralTv, @NonNull RelativeLayout pushCoinMachineLayout,
      @NonNull StrokeTextView pushCoinMachineQuxiaoyuyueGameBtn,
      @NonNull TextView pushCoinMachineQuxiaoyuyueGameCost,
      @NonNull FrameLayout pushCoinMachineQuxiaoyuyueGameLy,
      @NonNull StrokeTextView pushCoinMachineStartGameBtn,
      @NonNull FrameLayout pushCoinMachineStartGameBtnLy,
      @NonNull TextView pushCoinMachineStartGameCost,
      @NonNull StrokeTextView pushCoinMachineYuyueGameBtn,
      @NonNull TextView pushCoinMachineYuyueGameCost,
      @NonNull FrameLayout pushCoinMachineYuyueGameLy, @NonNull TextView swingBtn,
      @NonNull TextView swingBtnIcon, @NonNull FrameLayout swingBtnLy,
      @NonNull ConstraintLayout tracerouteRootview, @NonNull LinearLayout tvCqLy,
      @NonNull TextView tvRecharge, @NonNull LinearLayout tvRechargeLy) {
    // Plain assignments with no checks, because all validation already happened in bind.
    this.rootView = rootView;
    this.autoPushTipsBtn = autoPushTipsBtn;
    this.autoPushTipsCost = autoPushTipsCost;
    this.autoPushTipsLy = autoPushTipsLy;
    this.btnJiabei = btnJiabei;
    this.btnSuoding = btnSuoding;
    this.clock = clock;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
    this.controlLy = controlLy;
    this.frtPushCoinMachineStartGameLayoutT = frtPushCoinMachineStartGameLayoutT;
    this.openFireBtn = openFireBtn;
    this.openFireBtnCost = openFireBtnCost;
    this.openFireBtnLy = openFireBtnLy;
    this.pushCoinMachineBalanceCoinTv = pushCoinMachineBalanceCoinTv;
    this.pushCoinMachineCoinBtn = pushCoinMachineCoinBtn;
    this.pushCoinMachineCoinBtnCost = pushCoinMachineCoinBtnCost;
    this.pushCoinMachineCoinBtnLy = pushCoinMachineCoinBtnLy;
    this.pushCoinMachineCqTv = pushCoinMachineCqTv;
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
    this.tracerouteRootview = tracerouteRootview;
    this.tvCqLy = tvCqLy;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLy = tvRechargeLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, and every other field is a descendant found
    // under this view.
    return rootView;
  }

  @NonNull
  public static DieDieLeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is inflated without parent LayoutParams, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DieDieLeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root. The parent is still passed so the root gets LayoutParams generated from it.
    View root = inflater.inflate(R.layout.die_die_le_fragment, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // because with null parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a layout missing any required ID fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static DieDieLeFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The code after the block reads it to build the error message.
    int id;
    // Labeled block used as a forward jump. Each null lookup breaks out, and normal completion
    // returns from inside, so the lines after the block run only when a view is missing. Because
    // the checks run in this order, the ID reported is the first missing one. For example, if both
    // clockTv and tvRecharge are absent, only clockTv is named.
    missingId: {
      id = R.id.autoPushTipsBtn;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type at this assignment. A view that has this ID but a different class throws
      // ClassCastException here instead of taking the missing-ID break.
      StrokeTextView autoPushTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsBtn == null) {
        break missingId;
      }

      // Field names are camelCase while layout IDs use either style, so this field maps to
      // R.id.auto_push_tips_cost. Renaming an ID in the layout means the R.id reference here must
      // match the new name.
      id = R.id.auto_push_tips_cost;
      TextView autoPushTipsCost = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsCost == null) {
        break missingId;
      }

      id = R.id.autoPushTipsLy;
      FrameLayout autoPushTipsLy = ViewBindings.findChildViewById(rootView, id);
      if (autoPushTipsLy == null) {
        break missingId;
      }

      id = R.id.btn_jiabei;
      TextView btnJiabei = ViewBindings.findChildViewById(rootView, id);
      if (btnJiabei == null) {
        break missingId;
      }

      id = R.id.btn_suoding;
      TextView btnSuoding = ViewBindings.findChildViewById(rootView, id);
      if (btnSuoding == null) {
        break missingId;
      }

      id = R.id.clock;
      CircleCountDownView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clockLy;
      FrameLayout clockLy = ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.id.clockTv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.control_ly;
      LinearLayout controlLy = ViewBindings.findChildViewById(rootView, id);
      if (controlLy == null) {
        break missingId;
      }

      // The ID ends in _t and the field keeps it as the suffix T. Both names must stay in step
      // with the layout.
      id = R.id.frt_push_coin_machine_start_game_layout_t;
      RelativeLayout frtPushCoinMachineStartGameLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineStartGameLayoutT == null) {
        break missingId;
      }

      id = R.id.open_fire_btn;
      StrokeTextView openFireBtn = ViewBindings.findChildViewById(rootView, id);
      if (openFireBtn == null) {
        break missingId;
      }

      id = R.id.open_fire_btn_cost;
      TextView openFireBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (openFireBtnCost == null) {
        break missingId;
      }

      id = R.id.open_fire_btn_ly;
      FrameLayout openFireBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (openFireBtnLy == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineBalanceCoinTv;
      TextView pushCoinMachineBalanceCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBalanceCoinTv == null) {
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
      FrameLayout pushCoinMachineCoinBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCoinBtnLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_cq_tv;
      TextView pushCoinMachineCqTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCqTv == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineIntegralTv;
      TextView pushCoinMachineIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineIntegralTv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_layout;
      RelativeLayout pushCoinMachineLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineLayout == null) {
        break missingId;
      }

      // This StrokeTextView, the cost TextView and the FrameLayout below are three separate
      // lookups. Any one of them missing makes bind throw, even if the other two exist.
      id = R.id.push_coin_machine_quxiaoyuyue_game_btn;
      StrokeTextView pushCoinMachineQuxiaoyuyueGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_quxiaoyuyue_game_cost;
      TextView pushCoinMachineQuxiaoyuyueGameCost = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameCost == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_quxiaoyuyue_game_ly;
      FrameLayout pushCoinMachineQuxiaoyuyueGameLy = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineQuxiaoyuyueGameLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_btn;
      StrokeTextView pushCoinMachineStartGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_btn_ly;
      FrameLayout pushCoinMachineStartGameBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameBtnLy == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_start_game_cost;
      TextView pushCoinMachineStartGameCost = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineStartGameCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameBtn;
      StrokeTextView pushCoinMachineYuyueGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameCost;
      TextView pushCoinMachineYuyueGameCost = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameCost == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineYuyueGameLy;
      FrameLayout pushCoinMachineYuyueGameLy = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineYuyueGameLy == null) {
        break missingId;
      }

      // swingBtn is typed TextView, not StrokeTextView like the other Btn fields. The layout view
      // with this ID must be assignable to TextView.
      id = R.id.swingBtn;
      TextView swingBtn = ViewBindings.findChildViewById(rootView, id);
      if (swingBtn == null) {
        break missingId;
      }

      id = R.id.swing_btn_icon;
      TextView swingBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (swingBtnIcon == null) {
        break missingId;
      }

      id = R.id.swing_btn_ly;
      FrameLayout swingBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (swingBtnLy == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. It is simply cast, which throws
      // ClassCastException if the layout's top element is not a ConstraintLayout. This step does
      // not change id, so a later failure still reports its own ID.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      // The lookups resume after the root cast. The remaining three IDs are checked in the same
      // break-on-null pattern.
      id = R.id.tv_cq_ly;
      LinearLayout tvCqLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCqLy == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeLy;
      LinearLayout tvRechargeLy = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLy == null) {
        break missingId;
      }

      // Reached only if all 35 lookups succeeded. rootView is cast again for the private rootView
      // field, giving the same object already stored as tracerouteRootview.
      return new DieDieLeFragmentBinding((ConstraintLayout) rootView, autoPushTipsBtn,
          autoPushTipsCost, autoPushTipsLy, btnJiabei, btnSuoding, clock, clockLy, clockTv,
          controlLy, frtPushCoinMachineStartGameLayoutT, openFireBtn, openFireBtnCost, openFireBtnLy,
          pushCoinMachineBalanceCoinTv, pushCoinMachineCoinBtn, pushCoinMachineCoinBtnCost,
          pushCoinMachineCoinBtnLy, pushCoinMachineCqTv, pushCoinMachineIntegralTv,
          pushCoinMachineLayout, pushCoinMachineQuxiaoyuyueGameBtn, pushCoinMachineQuxiaoyuyueGameCost,
          pushCoinMachineQuxiaoyuyueGameLy, pushCoinMachineStartGameBtn, pushCoinMachineStartGameBtnLy,
          pushCoinMachineStartGameCost, pushCoinMachineYuyueGameBtn, pushCoinMachineYuyueGameCost,
          pushCoinMachineYuyueGameLy, swingBtn, swingBtnIcon, swingBtnLy, tracerouteRootview,
          tvCqLy, tvRecharge, tvRechargeLy);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/entry.
    // For example, a missing tvRecharge yields a name ending in id/tvRecharge, so the message
    // names the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the failure is a lookup that returned null. Callers
    // of inflate or bind see this exception rather than a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
