/*
 * Gives typed access to the views of the item_game_machine_style_8 layout, with one final field
 * per required child. inflate builds the layout and always goes through bind, which can also be
 * called directly on a root inflated elsewhere. bind looks up each ID in sequence, wraps the coin,
 * VIP and eight role sub-layouts in their own binding classes, and constructs the object only once
 * everything is present. The first missing ID ends the process with an exception naming that ID,
 * so a caller either gets a fully populated binding or none.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.SmartClickImageView;
import com.views.MarqueeTextView;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

public final class ItemEvviZaStyle8Binding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout, so the layout root must be of that type
   * or bind fails with a ClassCastException after the lookups.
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
   * A second ImageView resolved separately from gameImage under its own ID. Both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ImageView gameImage2;

  @NonNull
  public final ConstraintLayout evviZa;

  @NonNull
  public final SmartClickImageView evviZaBg;

  @NonNull
  public final TextView evviZaBgWord;

  @NonNull
  public final NetWorkImageView ivHengfu;

  /**
   * A nested binding produced by CommonMachineCoinsBinding.bind from the child found under
   * R.id.machineCoins. Its inner views are reached through this object, not by further lookups
   * here.
   */
  @NonNull
  public final CommonMachineCoinsBinding machineCoins;

  /**
   * Produced by CommonMachineVipBinding.bind from the child under R.id.machineVip, in the same way
   * as machineCoins.
   */
  @NonNull
  public final CommonMachineVipBinding machineVip;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * pRole1 through pRole8 stay plain View references. Only their presence is checked, and none is
   * wrapped in a sub-binding.
   */
  @NonNull
  public final View pRole1;

  @NonNull
  public final View pRole2;

  @NonNull
  public final View pRole3;

  @NonNull
  public final View pRole4;

  @NonNull
  public final View pRole5;

  @NonNull
  public final View pRole6;

  @NonNull
  public final View pRole7;

  @NonNull
  public final View pRole8;

  /**
   * role1 through role8 each hold a separate CommonRoleBinding made from the child with the
   * matching ID, so eight copies of the same sub-layout are bound independently.
   */
  @NonNull
  public final CommonRoleBinding role1;

  @NonNull
  public final CommonRoleBinding role2;

  @NonNull
  public final CommonRoleBinding role3;

  @NonNull
  public final CommonRoleBinding role4;

  @NonNull
  public final CommonRoleBinding role5;

  @NonNull
  public final CommonRoleBinding role6;

  @NonNull
  public final CommonRoleBinding role7;

  @NonNull
  public final CommonRoleBinding role8;

  /**
   * The three Guidelines are the final lookups in bind. Missing any one still discards every view
   * found before it.
   */
  @NonNull
  public final Guideline tvLineEnd;

  @NonNull
  public final Guideline tvLineStart;

  @NonNull
  public final Guideline tvLineTop;

  /**
   * Only bind calls this, after checking every argument for null. Three ImageView, eight View and
   * eight CommonRoleBinding parameters sit side by side, so an argument swapped in the bind call
   * would compile silently. Any change to this order must be matched there.
   */
  private ItemEvviZaStyle8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelCollection, @NonNull ImageView charterFlight,
      @NonNull ImageView gameImage, @NonNull ImageView gameImage2,
      @NonNull ConstraintLayout evviZa, @NonNull SmartClickImageView evviZaBg,
      @NonNull TextView evviZaBgWord,
      @NonNull NetWorkImageView ivHengfu, @NonNull CommonMachineCoinsBinding machineCoins,
      @NonNull CommonMachineVipBinding machineVip, @NonNull MarqueeTextView marqueeText,
      @NonNull View pRole1, @NonNull View pRole2, @NonNull View pRole3, @NonNull View pRole4,
      @NonNull View pRole5, @NonNull View pRole6, @NonNull View pRole7, @NonNull View pRole8,
      @NonNull CommonRoleBinding role1, @NonNull CommonRoleBinding role2,
      @NonNull CommonRoleBinding role3, @NonNull CommonRoleBinding role4,
      @NonNull CommonRoleBinding role5, @NonNull CommonRoleBinding role6,
      @NonNull CommonRoleBinding role7, @NonNull CommonRoleBinding role8,
      @NonNull Guideline tvLineEnd, @NonNull Guideline tvLineStart, @NonNull Guideline tvLineTop) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.charterFlight = charterFlight;
    this.gameImage = gameImage;
    this.gameImage2 = gameImage2;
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
    this.pRole5 = pRole5;
    this.pRole6 = pRole6;
    this.pRole7 = pRole7;
    this.pRole8 = pRole8;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
    this.role4 = role4;
    this.role5 = role5;
    this.role6 = role6;
    this.role7 = role7;
    this.role8 = role8;
    this.tvLineEnd = tvLineEnd;
    this.tvLineStart = tvLineStart;
    this.tvLineTop = tvLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemEvviZaStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvviZaStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so layout params can be generated for it, but never attaches
    // here. When requested, attachment happens through addView, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_game_machine_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvviZaStyle8Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found. The throw
    // after the labeled block depends on that.
    int id;
    // Breaking out of this block skips the return and lands on the throw. Completing it returns
    // the new binding.
    missingId: {
      id = R.id.cancelCollection;
      // findChildViewById returns null when no view below rootView has this ID. That null is the
      // only signal that triggers a break.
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

      id = R.id.gameImage2;
      ImageView gameImage2 = ViewBindings.findChildViewById(rootView, id);
      if (gameImage2 == null) {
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
      // The wrapper is built immediately after the lookup. An exception thrown by
      // CommonMachineCoinsBinding.bind stops bind before any later ID is examined.
      CommonMachineCoinsBinding binding_machineCoins = CommonMachineCoinsBinding.bind(machineCoins);

      id = R.id.machineVip;
      View machineVip = ViewBindings.findChildViewById(rootView, id);
      if (machineVip == null) {
        break missingId;
      }
      // Same find-then-wrap step for the VIP sub-layout. It runs only if the coin binding above
      // succeeded.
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

      id = R.id.pRole5;
      View pRole5 = ViewBindings.findChildViewById(rootView, id);
      if (pRole5 == null) {
        break missingId;
      }

      id = R.id.pRole6;
      View pRole6 = ViewBindings.findChildViewById(rootView, id);
      if (pRole6 == null) {
        break missingId;
      }

      // Lookups run in ascending index order. With pRole7 and pRole8 both absent, the message
      // names only pRole7.
      id = R.id.pRole7;
      View pRole7 = ViewBindings.findChildViewById(rootView, id);
      if (pRole7 == null) {
        break missingId;
      }

      id = R.id.pRole8;
      View pRole8 = ViewBindings.findChildViewById(rootView, id);
      if (pRole8 == null) {
        break missingId;
      }

      id = R.id.role1;
      View role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }
      // The eight role children are each found and wrapped in turn. A failure at role5 means role6
      // to role8 are never looked up.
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

      id = R.id.role5;
      View role5 = ViewBindings.findChildViewById(rootView, id);
      if (role5 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role5 = CommonRoleBinding.bind(role5);

      id = R.id.role6;
      View role6 = ViewBindings.findChildViewById(rootView, id);
      if (role6 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role6 = CommonRoleBinding.bind(role6);

      id = R.id.role7;
      View role7 = ViewBindings.findChildViewById(rootView, id);
      if (role7 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role7 = CommonRoleBinding.bind(role7);

      id = R.id.role8;
      View role8 = ViewBindings.findChildViewById(rootView, id);
      if (role8 == null) {
        break missingId;
      }
      CommonRoleBinding binding_role8 = CommonRoleBinding.bind(role8);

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

      // Reached only once all lookups succeeded. The arguments follow the constructor's parameter
      // order exactly.
      return new ItemEvviZaStyle8Binding((ConstraintLayout) rootView, cancelCollection,
          charterFlight, gameImage, gameImage2, evviZa, evviZaBg, evviZaBgWord, ivHengfu,
          binding_machineCoins, binding_machineVip, marqueeText, pRole1, pRole2, pRole3, pRole4,
          pRole5, pRole6, pRole7, pRole8, binding_role1, binding_role2, binding_role3, binding_role4,
          binding_role5, binding_role6, binding_role7, binding_role8, tvLineEnd, tvLineStart,
          tvLineTop);
    }
    // getResourceName returns package:type/entry, so a missing gameImage2 gives a name ending in
    // id/gameImage2.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with that name appended. No partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
