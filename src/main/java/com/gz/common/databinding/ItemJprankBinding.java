/*
 * Holds typed references to the views of the item_jprank layout, so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up each required view by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The header view is wrapped in
 * its own HeadJprankBinding, and the root also serves as clBg.
 */
package com.gz.common.databinding;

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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.view.GradientTextView;

public final class ItemJprankBinding implements ViewBinding {
  /**
   * The root that bind received. getRoot returns it, and clBg refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Built by passing the view found under R.id.headView to HeadJprankBinding.bind, so the header's
   * own views are reached through this binding.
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

  @NonNull
  public final Flow rewardFlow;

  @NonNull
  public final TextView shangyiming;

  @NonNull
  public final GradientTextView tvRank;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  /**
   * Only bind calls this constructor, and it does so only after every required view has been
   * found, so no field here is null.
   */
  private ItemJprankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull HeadJprankBinding headView,
      @NonNull ImageView iconReward1, @NonNull ImageView iconReward2,
      @NonNull ImageView iconReward3, @NonNull LinearLayout integralContainer,
      @NonNull TextView integralIcon, @NonNull TextView integralTv, @NonNull Flow rewardFlow,
      @NonNull TextView shangyiming, @NonNull GradientTextView tvRank,
      @NonNull TextView tvReward1, @NonNull TextView tvReward2, @NonNull TextView tvReward3) {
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
    // There is no parent, so the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJprankBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. When a step breaks out, id still names the view that
    // was missing, and the message below uses it.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception.
    // Reaching the return means every required view was found.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clBg is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.headView;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // Any exception thrown by this call propagates out of bind before the reward, integral and
      // rank views are checked.
      HeadJprankBinding binding_headView = HeadJprankBinding.bind(headView);

      id = R.id.iconReward1;
      ImageView iconReward1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReward1 == null) {
        break missingId;
      }

      id = R.id.iconReward2;
      ImageView iconReward2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReward2 == null) {
        break missingId;
      }

      id = R.id.iconReward3;
      ImageView iconReward3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReward3 == null) {
        break missingId;
      }

      id = R.id.integralContainer;
      LinearLayout integralContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (integralContainer == null) {
        break missingId;
      }

      id = R.id.integralIcon;
      TextView integralIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integralIcon == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.rewardFlow;
      Flow rewardFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (rewardFlow == null) {
        break missingId;
      }

      id = R.id.shangyiming;
      TextView shangyiming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shangyiming == null) {
        break missingId;
      }

      id = R.id.tvRank;
      GradientTextView tvRank = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      TextView tvReward1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvReward3;
      TextView tvReward3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and clBg return the same object.
      return new ItemJprankBinding((ConstraintLayout) rootView, bg, clBg, binding_headView,
          iconReward1, iconReward2, iconReward3, integralContainer, integralIcon, integralTv,
          rewardFlow, shangyiming, tvRank, tvReward1, tvReward2, tvReward3);
    }
    // Example: if only tvRank is absent, every earlier lookup succeeds and id is R.id.tvRank at
    // the break. The message then ends with that id's resource name, in package:id/tvRank form.
    // Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
