/*
 * Binds the item_jprank layout: a ConstraintLayout row with a rank text, a background image, an
 * integral display, three reward icon and text pairs placed by a Flow helper, and a nested
 * HeadJprankBinding. It can be inflated on its own or bound onto the myRank include by
 * FragmentJpRankListBinding. bind checks the ids in field order and builds the head binding in the
 * middle of that sequence. It throws on the first missing id. rootView and clBg refer to the same
 * object.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.GradientTextView;
import com.yc.rank.R;

public final class ItemJprankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Not a separate child: bind assigns it the root, so clBg and getRoot() return the same
   * ConstraintLayout, and changes made through either affect the whole row.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * A nested binding, so the avatar, frame and name views are reached through headView's fields
   * rather than directly.
   */
  @NonNull
  public final HeadJprankBinding headView;

  @NonNull
  public final ImageView iconReward1;

  @NonNull
  public final ImageView iconReward2;

  @NonNull
  public final ImageView iconReward3;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView integralIcon;

  @NonNull
  public final TextView integralTv;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is itself a child
   * View, which is why the same id lookup finds it.
   */
  @NonNull
  public final Flow rewardFlow;

  @NonNull
  public final TextView shangyiming;

  /**
   * Typed as the project's GradientTextView, so a plain TextView under tvRank fails the cast in
   * bind.
   */
  @NonNull
  public final GradientTextView tvRank;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  private ItemJprankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull HeadJprankBinding headView,
      @NonNull ImageView iconReward1, @NonNull ImageView iconReward2,
      @NonNull ImageView iconReward3, @NonNull LinearLayout integralContainer,
      @NonNull TextView integralIcon, @NonNull TextView integralTv, @NonNull Flow rewardFlow,
      @NonNull TextView shangyiming, @NonNull GradientTextView tvRank, @NonNull TextView tvReward1,
      @NonNull TextView tvReward2, @NonNull TextView tvReward3) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.headView = headView;
    this.iconReward1 = iconReward1;
    this.iconReward2 = iconReward2;
    this.iconReward3 = iconReward3;
    this.integralContainer = integralContainer;
    this.integralIcon = integralIcon;
    this.integralTv = integralTv;
    this.rewardFlow = rewardFlow;
    this.shangyiming = shangyiming;
    this.tvRank = tvRank;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJprankBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is checked first, so a row missing bg fails before the root is ever cast.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clBg is the root layout itself
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // headView is bound right after bg, so a failure inside HeadJprankBinding.bind is raised
      // before iconReward1 and the later ids are checked.
      id = R.id.headView;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      HeadJprankBinding binding_headView = HeadJprankBinding.bind(headView);

      id = R.id.iconReward1;
      ImageView iconReward1 = ViewBindings.findChildViewById(rootView, id);
      if (iconReward1 == null) {
        break missingId;
      }

      id = R.id.iconReward2;
      ImageView iconReward2 = ViewBindings.findChildViewById(rootView, id);
      if (iconReward2 == null) {
        break missingId;
      }

      id = R.id.iconReward3;
      ImageView iconReward3 = ViewBindings.findChildViewById(rootView, id);
      if (iconReward3 == null) {
        break missingId;
      }

      id = R.id.integralContainer;
      LinearLayout integralContainer = ViewBindings.findChildViewById(rootView, id);
      if (integralContainer == null) {
        break missingId;
      }

      id = R.id.integralIcon;
      TextView integralIcon = ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.rewardFlow;
      // Like the other typed lookups, the generic result is cast here, so a non-Flow view under
      // rewardFlow throws ClassCastException rather than the missing-id exception.
      Flow rewardFlow = ViewBindings.findChildViewById(rootView, id);
      if (rewardFlow == null) {
        break missingId;
      }

      id = R.id.shangyiming;
      TextView shangyiming = ViewBindings.findChildViewById(rootView, id);
      if (shangyiming == null) {
        break missingId;
      }

      id = R.id.tvRank;
      GradientTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvReward3;
      TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears twice in the arguments, once as
      // rootView and once as clBg.
      return new ItemJprankBinding((ConstraintLayout) rootView, bg, clBg, binding_headView,
          iconReward1, iconReward2, iconReward3, integralContainer, integralIcon, integralTv,
          rewardFlow, shangyiming, tvRank, tvReward1, tvReward2, tvReward3);
    }
    // For example, if iconReward1 and iconReward2 exist but iconReward3 does not, the message ends
    // in id/iconReward3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
