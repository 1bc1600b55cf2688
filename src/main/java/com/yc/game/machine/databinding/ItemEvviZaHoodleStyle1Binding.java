/*
 * Gives typed access to the views of the item_game_machine_hoodle_style_1 layout. Both inflate
 * methods inflate that layout and hand its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all of them are found; otherwise it throws. machineCoins, machineVip and
 * role1 are stored as their own binding objects, built from the views that bind finds.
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
import com.yc.game.machine.R;

/**
 * Every field is non-null because bind is the only caller of the private constructor, and it
 * reaches it only after all twelve lookups succeed.
 */
public final class ItemEvviZaHoodleStyle1Binding implements ViewBinding {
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
   * Holds the binding that CommonMachineCoinsBinding.bind built from the machineCoins view, not
   * that view itself.
   */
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

  private ItemEvviZaHoodleStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelCollection, @NonNull ImageView charterFlight,
      @NonNull ImageView gameImage, @NonNull SmartClickImageView evviZaBg,
      @NonNull CommonMachineCoinsBinding machineCoins, @NonNull CommonMachineVipBinding machineVip,
      @NonNull TextView marqueeText, @NonNull CommonRoleBinding role1,
      @NonNull Guideline tvLineEnd, @NonNull Guideline tvLineStart, @NonNull Guideline tvLineTop,
      @NonNull Guideline tvTextBottom) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.charterFlight = charterFlight;
    this.gameImage = gameImage;
    this.evviZaBg = evviZaBg;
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
  public static ItemEvviZaHoodleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvviZaHoodleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params and the next step does the adding; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_game_machine_hoodle_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a child throws while its root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemEvviZaHoodleStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups stop at the first miss: with cancelCollection found and charterFlight absent, id
      // keeps R.id.charterFlight and none of the later lookups run.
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

      id = R.id.machineCoins;
      View machineCoins = ViewBindings.findChildViewById(rootView, id);
      if (machineCoins == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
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

      // The cast to LinearLayout runs after all lookups, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemEvviZaHoodleStyle1Binding((LinearLayout) rootView, cancelCollection,
          charterFlight, gameImage, evviZaBg, binding_machineCoins, binding_machineVip,
          marqueeText, binding_role1, tvLineEnd, tvLineStart, tvLineTop, tvTextBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name, of the form package:id/entry, so the message for the
    // case above ends in id/charterFlight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
