/*
 * Binds the jprank_reward layout, a ConstraintLayout holding two included reward items, each
 * wrapped in a JprankRewardItemBinding. Only the two include ids are looked up, because clBg needs
 * no lookup. A missing include id, or a failure inside either nested bind, ends binding with an
 * exception.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.rank.R;

public final class JprankRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root in bind, so clBg and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * reward0 and reward1 each expose the ivIcon and ivNum of their own include, found under the ids
   * reward0 and reward1.
   */
  @NonNull
  public final JprankRewardItemBinding reward0;

  @NonNull
  public final JprankRewardItemBinding reward1;

  private JprankRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull JprankRewardItemBinding reward0, @NonNull JprankRewardItemBinding reward1) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.reward0 = reward0;
    this.reward1 = reward1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JprankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JprankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jprank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JprankRewardBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    // The first statement that can break is the reward0 lookup, which sets id beforehand, so id is
    // always assigned when the error path reads it.
    missingId: {
      // clBg is the root layout itself
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.reward0;
      View reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }
      // Bound before reward1 is looked up, so a view missing inside the first include is reported
      // first.
      JprankRewardItemBinding binding_reward0 = JprankRewardItemBinding.bind(reward0);

      id = R.id.reward1;
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      JprankRewardItemBinding binding_reward1 = JprankRewardItemBinding.bind(reward1);

      return new JprankRewardBinding((ConstraintLayout) rootView, clBg, binding_reward0,
          binding_reward1);
    }
    // For example, if reward0 binds but the reward1 include is absent, the message ends in
    // id/reward1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
