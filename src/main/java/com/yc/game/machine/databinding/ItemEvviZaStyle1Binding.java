/*
 * Gives typed access to the views of the item_game_machine_style_1 layout. Each inflate method
 * inflates the layout detached and passes its root to bind, the single path to the private
 * constructor. bind searches under the root for fourteen ids in a fixed order, wraps the
 * machineCoins, machineVip and role1 views in their own bindings, and throws on the first id it
 * cannot find. The root must be a LinearLayout.
 */
package com.yc.game.machine.databinding;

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
import androidx.constraintlayout.widget.Guideline;

import com.view.SmartClickImageView;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

/**
 * Holds the views of item_game_machine_style_1. This is the hoodle style 1 set plus ivHengfu
 * and evviZaBgWord.
 * Every field is non-null, because the private constructor is reached only from bind after all
 * lookups pass.
 */
public final class ItemEvviZaStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelCollection;

  @NonNull
  public final ImageView charterFlight;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final SmartClickImageView evviZaBg;

  /**
   * Found under the id evviZaBg_word; the field name drops the underscore, so search the layout
   * for evviZaBg_word, not evviZaBgWord.
   */
  @NonNull
  public final TextView evviZaBgWord;

  /**
   * Found under the id iv_hengfu, which is spelled differently from the field name.
   */
  @NonNull
  public final NetWorkImageView ivHengfu;

  @NonNull
  public final CommonMachineCoinsBinding machineCoins;

  @NonNull
  public final CommonMachineVipBinding machineVip;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final CommonRoleBinding role1;

  @NonNull
  public final Guideline tvLineEnd;

  @NonNull
  public final Guideline tvLineStart;

  @NonNull
  public final Guideline tvLineTop;

  @NonNull
  public final Guideline tvTextBottom;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order; several share
   * a type, so a swap would still compile and bind the wrong view.
   */
  private ItemEvviZaStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelCollection, @NonNull ImageView charterFlight,
      @NonNull ImageView gameImage, @NonNull SmartClickImageView evviZaBg,
      @NonNull TextView evviZaBgWord,
      @NonNull NetWorkImageView ivHengfu, @NonNull CommonMachineCoinsBinding machineCoins,
      @NonNull CommonMachineVipBinding machineVip, @NonNull TextView marqueeText,
      @NonNull CommonRoleBinding role1, @NonNull Guideline tvLineEnd,
      @NonNull Guideline tvLineStart, @NonNull Guideline tvLineTop,
      @NonNull Guideline tvTextBottom) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.charterFlight = charterFlight;
    this.gameImage = gameImage;
    this.evviZaBg = evviZaBg;
    this.evviZaBgWord = evviZaBgWord;
    this.ivHengfu = ivHengfu;
    this.machineCoins = machineCoins;
    this.machineVip = machineVip;
    this.marqueeText = marqueeText;
    this.role1 = role1;
    this.tvLineEnd = tvLineEnd;
    this.tvLineStart = tvLineStart;
    this.tvLineTop = tvLineTop;
    this.tvTextBottom = tvTextBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvviZaStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvviZaStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false here keeps parent for layout
    // params only, and the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_machine_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after addView, leaving the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemEvviZaStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Each step sets id before searching, so when the block is left early, id names the view
      // that failed; if the first six are found and machineCoins is absent, id is
      // R.id.machineCoins.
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
      // CommonMachineCoinsBinding.bind is given the found view only after its null check, and the
      // resulting binding, not the view, is stored.
      CommonMachineCoinsBinding binding_machineCoins = CommonMachineCoinsBinding.bind(machineCoins);

      id = R.id.machineVip;
      View machineVip = ViewBindings.findChildViewById(rootView, id);
      if (machineVip == null) {
        break missingId;
      }
      CommonMachineVipBinding binding_machineVip = CommonMachineVipBinding.bind(machineVip);

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.role1;
      View role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role1 = CommonRoleBinding.bind(role1);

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

      id = R.id.tvTextBottom;
      Guideline tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the LinearLayout cast comes last, so a
      // root of another type throws ClassCastException here.
      return new ItemEvviZaStyle1Binding((LinearLayout) rootView, cancelCollection,
          charterFlight, gameImage, evviZaBg, evviZaBgWord, ivHengfu, binding_machineCoins,
          binding_machineVip, marqueeText, binding_role1, tvLineEnd, tvLineStart, tvLineTop,
          tvTextBottom);
    }
    // Turns the int id back into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
