/*
 * Gives typed access to the views of the item_game_machine_style_4 layout. The inflate methods
 * inflate that layout detached and route its root through bind, which is also usable on a root
 * inflated elsewhere. bind searches under the root for twenty-one ids in a fixed order and builds
 * the object only if every one is found; otherwise it throws, naming the first missing id. role1
 * to role4, machineCoins and machineVip are wrapped in their own bindings, while the four pRole
 * views are kept as plain views.
 */
package com.yc.game.machine.databinding;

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
import androidx.constraintlayout.widget.Guideline;

import com.view.SmartClickImageView;
import com.views.MarqueeTextView;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

/**
 * Fields are set once in the private constructor and hold no later state; bind is the only place
 * that builds an instance.
 */
public final class ItemEvviZaStyle4Binding implements ViewBinding {
  /**
   * Unlike the two LinearLayout-rooted bindings, the root here is a ConstraintLayout, so getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelCollection;

  @NonNull
  public final ImageView charterFlight;

  @NonNull
  public final ImageView gameImage;

  /**
   * A ConstraintLayout found under the root by id, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout evviZa;

  @NonNull
  public final SmartClickImageView evviZaBg;

  @NonNull
  public final TextView evviZaBgWord;

  @NonNull
  public final NetWorkImageView ivHengfu;

  @NonNull
  public final CommonMachineCoinsBinding machineCoins;

  @NonNull
  public final CommonMachineVipBinding machineVip;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * pRole1 to pRole4 are kept as plain Views; bind does not wrap them, unlike role1 to role4.
   */
  @NonNull
  public final View pRole1;

  @NonNull
  public final View pRole2;

  @NonNull
  public final View pRole3;

  @NonNull
  public final View pRole4;

  /**
   * role1 to role4 each get their own CommonRoleBinding, built by separate bind calls on separate
   * views.
   */
  @NonNull
  public final CommonRoleBinding role1;

  @NonNull
  public final CommonRoleBinding role2;

  @NonNull
  public final CommonRoleBinding role3;

  @NonNull
  public final CommonRoleBinding role4;

  /**
   * Only three guidelines are bound here; there is no tvTextBottom field, so this layout is not
   * required to have that id.
   */
  @NonNull
  public final Guideline tvLineEnd;

  @NonNull
  public final Guideline tvLineStart;

  @NonNull
  public final Guideline tvLineTop;

  /**
   * The parameter order puts ivHengfu before evviZaBgWord, unlike the field order; bind passes its
   * locals in this parameter order, and since many parameters share a type, a reordering would
   * still compile and bind the wrong views.
   */
  private ItemEvviZaStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelCollection, @NonNull ImageView charterFlight,
      @NonNull ImageView gameImage, @NonNull ConstraintLayout evviZa,
      @NonNull SmartClickImageView evviZaBg, @NonNull NetWorkImageView ivHengfu,
      @NonNull TextView evviZaBgWord,
      @NonNull CommonMachineCoinsBinding machineCoins, @NonNull CommonMachineVipBinding machineVip,
      @NonNull MarqueeTextView marqueeText, @NonNull View pRole1, @NonNull View pRole2,
      @NonNull View pRole3, @NonNull View pRole4, @NonNull CommonRoleBinding role1,
      @NonNull CommonRoleBinding role2, @NonNull CommonRoleBinding role3,
      @NonNull CommonRoleBinding role4, @NonNull Guideline tvLineEnd,
      @NonNull Guideline tvLineStart, @NonNull Guideline tvLineTop) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.charterFlight = charterFlight;
    this.gameImage = gameImage;
    this.evviZa = evviZa;
    this.evviZaBg = evviZaBg;
    this.evviZaBgWord = evviZaBgWord;
    this.ivHengfu = ivHengfu;
    this.machineCoins = machineCoins;
    this.machineVip = machineVip;
    this.marqueeText = marqueeText;
    this.pRole1 = pRole1;
    this.pRole2 = pRole2;
    this.pRole3 = pRole3;
    this.pRole4 = pRole4;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
    this.role4 = role4;
    this.tvLineEnd = tvLineEnd;
    this.tvLineStart = tvLineStart;
    this.tvLineTop = tvLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvviZaStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvviZaStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and the add below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_machine_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEvviZaStyle4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Each step stores the id before searching; if every view through marqueeText is found but
      // pRole1 is absent, the block exits with id equal to R.id.pRole1 and the role lookups never
      // run.
      id = R.id.cancelCollection;
      ImageView cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
        break missingId;
      }

      id = R.id.charterFlight;
      ImageView charterFlight = ViewBindings.findChildViewById(rootView, id);
      if (charterFlight == null) {
        break missingId;
      }

      id = R.id.gameImage;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.evviZa;
      ConstraintLayout evviZa = ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.evviZaBg;
      SmartClickImageView evviZaBg = ViewBindings.findChildViewById(rootView, id);
      if (evviZaBg == null) {
        break missingId;
      }

      id = R.id.evviZaBg_word;
      TextView evviZaBgWord = ViewBindings.findChildViewById(rootView, id);
      if (evviZaBgWord == null) {
        break missingId;
      }

      id = R.id.iv_hengfu;
      NetWorkImageView ivHengfu = ViewBindings.findChildViewById(rootView, id);
      if (ivHengfu == null) {
        break missingId;
      }

      id = R.id.machineCoins;
      View machineCoins = ViewBindings.findChildViewById(rootView, id);
      if (machineCoins == null) {
        break missingId;
      }
      CommonMachineCoinsBinding binding_machineCoins = CommonMachineCoinsBinding.bind(machineCoins);

      id = R.id.machineVip;
      View machineVip = ViewBindings.findChildViewById(rootView, id);
      if (machineVip == null) {
        break missingId;
      }
      CommonMachineVipBinding binding_machineVip = CommonMachineVipBinding.bind(machineVip);

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.pRole1;
      View pRole1 = ViewBindings.findChildViewById(rootView, id);
      if (pRole1 == null) {
        break missingId;
      }

      id = R.id.pRole2;
      View pRole2 = ViewBindings.findChildViewById(rootView, id);
      if (pRole2 == null) {
        break missingId;
      }

      id = R.id.pRole3;
      View pRole3 = ViewBindings.findChildViewById(rootView, id);
      if (pRole3 == null) {
        break missingId;
      }

      id = R.id.pRole4;
      View pRole4 = ViewBindings.findChildViewById(rootView, id);
      if (pRole4 == null) {
        break missingId;
      }

      id = R.id.role1;
      View role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }
      // Each role binding is built right after its own null check, so CommonRoleBinding.bind never
      // receives a null view.
      CommonRoleBinding binding_role1 = CommonRoleBinding.bind(role1);

      id = R.id.role2;
      View role2 = ViewBindings.findChildViewById(rootView, id);
      if (role2 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role2 = CommonRoleBinding.bind(role2);

      id = R.id.role3;
      View role3 = ViewBindings.findChildViewById(rootView, id);
      if (role3 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role3 = CommonRoleBinding.bind(role3);

      id = R.id.role4;
      View role4 = ViewBindings.findChildViewById(rootView, id);
      if (role4 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role4 = CommonRoleBinding.bind(role4);

      // The guidelines are checked last, so a layout lacking one fails only after all the role
      // bindings above have been built and discarded.
      id = R.id.tvLineEnd;
      Guideline tvLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEnd == null) {
        break missingId;
      }

      id = R.id.tvLineStart;
      Guideline tvLineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStart == null) {
        break missingId;
      }

      id = R.id.tvLineTop;
      Guideline tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all twenty-one child lookups. A root of another
      // type fails here with ClassCastException.
      return new ItemEvviZaStyle4Binding((ConstraintLayout) rootView, cancelCollection,
          charterFlight, gameImage, evviZa, evviZaBg, ivHengfu, evviZaBgWord, binding_machineCoins,
          binding_machineVip, marqueeText, pRole1, pRole2, pRole3, pRole4, binding_role1,
          binding_role2, binding_role3, binding_role4, tvLineEnd, tvLineStart, tvLineTop);
    }
    // Converts id to its full resource name, of the form package:id/entry, so the message for the
    // case above ends in id/pRole1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
