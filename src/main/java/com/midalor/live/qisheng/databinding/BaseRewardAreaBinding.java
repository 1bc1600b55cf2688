/*
 * Gives typed access to the three text views of the base_reward_area layout, whose
 * ConstraintLayout root is returned by getRoot. Inflation produces the tree, and bind resolves the
 * three text views in order, throwing with the resource name of the first one missing; otherwise
 * the result is an immutable holder.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class BaseRewardAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin1;

  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin2;

  @NonNull
  public final TextView frtPushCoinMachineGameAddCoin3;

  private BaseRewardAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView frtPushCoinMachineGameAddCoin1,
      @NonNull TextView frtPushCoinMachineGameAddCoin2,
      @NonNull TextView frtPushCoinMachineGameAddCoin3) {
    this.rootView = rootView;
    this.frtPushCoinMachineGameAddCoin1 = frtPushCoinMachineGameAddCoin1;
    this.frtPushCoinMachineGameAddCoin2 = frtPushCoinMachineGameAddCoin2;
    this.frtPushCoinMachineGameAddCoin3 = frtPushCoinMachineGameAddCoin3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRewardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRewardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root through addView and therefore needs a non-null parent;
    // the inflater itself only uses parent for layout params.
    View root = inflater.inflate(R.layout.base_reward_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRewardAreaBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it is the first ID not found; e.g. if
    // only the third text view is absent, id is R.id.frt_push_coin_machine_game_add_coin_3.
    int id;
    missingId: {
      id = R.id.frt_push_coin_machine_game_add_coin_1;
      TextView frtPushCoinMachineGameAddCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin1 == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_game_add_coin_2;
      TextView frtPushCoinMachineGameAddCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin2 == null) {
        break missingId;
      }

      id = R.id.frt_push_coin_machine_game_add_coin_3;
      TextView frtPushCoinMachineGameAddCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (frtPushCoinMachineGameAddCoin3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new BaseRewardAreaBinding((ConstraintLayout) rootView, frtPushCoinMachineGameAddCoin1,
          frtPushCoinMachineGameAddCoin2, frtPushCoinMachineGameAddCoin3);
    }
    // getResourceName turns the stored numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
