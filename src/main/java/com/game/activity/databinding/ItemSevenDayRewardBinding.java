/*
 * Binds one seven-day reward item, a ConstraintLayout root, to its title texts, button, state and
 * background images, a discount badge, two Flow helpers and three nested reward slots. Each slot
 * is found by its own ID in this layout and then wrapped by CommonRewardBinding.bind. That gives
 * reward1, reward2 and reward3 their own bg, icon and strokeText fields, even though the three
 * slots reuse the same inner IDs. Construction follows the same path as the other bindings:
 * inflate passes the root to bind, which resolves children in declaration order and throws on the
 * first one absent.
 */
package com.game.activity.databinding;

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

import com.game.activity.R;
import com.views.StrokeTextView;

public final class ItemSevenDayRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btn;

  @NonNull
  public final StrokeTextView discountsRate;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * the discount badge views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group discountsRateGroup;

  @NonNull
  public final ImageView ivDiscountsRate;

  /**
   * Holds a nested binding rather than a view; the slot's own root is reachable through
   * reward1.getRoot().
   */
  @NonNull
  public final CommonRewardBinding reward1;

  @NonNull
  public final CommonRewardBinding reward2;

  @NonNull
  public final CommonRewardBinding reward3;

  @NonNull
  public final Flow rewardFlow;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final Flow titleFlow;

  @NonNull
  public final TextView titleProgress;

  /**
   * Private; only bind calls it, after all lookups and the three nested binds have completed.
   */
  private ItemSevenDayRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView btn, @NonNull StrokeTextView discountsRate,
      @NonNull Group discountsRateGroup, @NonNull ImageView ivDiscountsRate,
      @NonNull CommonRewardBinding reward1, @NonNull CommonRewardBinding reward2,
      @NonNull CommonRewardBinding reward3, @NonNull Flow rewardFlow, @NonNull ImageView state,
      @NonNull TextView title, @NonNull Flow titleFlow, @NonNull TextView titleProgress) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.discountsRate = discountsRate;
    this.discountsRateGroup = discountsRateGroup;
    this.ivDiscountsRate = ivDiscountsRate;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.rewardFlow = rewardFlow;
    this.state = state;
    this.title = title;
    this.titleFlow = titleFlow;
    this.titleProgress = titleProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching; attaching happens only in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seven_day_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSevenDayRewardBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.discountsRate;
      StrokeTextView discountsRate = ViewBindings.findChildViewById(rootView, id);
      if (discountsRate == null) {
        break missingId;
      }

      id = R.id.discountsRateGroup;
      Group discountsRateGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountsRateGroup == null) {
        break missingId;
      }

      id = R.id.ivDiscountsRate;
      ImageView ivDiscountsRate = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountsRate == null) {
        break missingId;
      }

      id = R.id.reward1;
      // Looked up as a plain View because the nested bind checks its type when it casts the view
      // to ConstraintLayout.
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      // The nested bind searches only inside this slot, so its bg, icon and strokeText belong to
      // this slot. If one of them is absent, the exception thrown here names the inner ID, such as
      // icon, not reward1, and the message after this block is never built.
      CommonRewardBinding binding_reward1 = CommonRewardBinding.bind(reward1);

      id = R.id.reward2;
      View reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }
      CommonRewardBinding binding_reward2 = CommonRewardBinding.bind(reward2);

      id = R.id.reward3;
      View reward3 = ViewBindings.findChildViewById(rootView, id);
      if (reward3 == null) {
        break missingId;
      }
      CommonRewardBinding binding_reward3 = CommonRewardBinding.bind(reward3);

      id = R.id.rewardFlow;
      Flow rewardFlow = ViewBindings.findChildViewById(rootView, id);
      if (rewardFlow == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFlow;
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      id = R.id.titleProgress;
      TextView titleProgress = ViewBindings.findChildViewById(rootView, id);
      if (titleProgress == null) {
        break missingId;
      }

      // Every nested binding is already built by this point, so the item instance and its three
      // slot bindings are created together or not at all.
      return new ItemSevenDayRewardBinding((ConstraintLayout) rootView, bg, btn, discountsRate,
          discountsRateGroup, ivDiscountsRate, binding_reward1, binding_reward2, binding_reward3,
          rewardFlow, state, title, titleFlow, titleProgress);
    }
    // Only IDs of this layout reach this point; with reward2 present but reward3 absent, id holds
    // R.id.reward3 and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
