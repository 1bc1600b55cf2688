/*
 * Gives typed access to the three child views of the game_common_coin layout, one ImageView and
 * two TextViews, under a LinearLayout root. Both inflate overloads finish in bind. bind resolves
 * the children in field order and throws on the first one that is absent, so a returned binding
 * never has an unset field.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class GameCommonCoinBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind means the layout's top element must be a LinearLayout, or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final TextView pushCoinMachineBalanceCoinTv;

  @NonNull
  public final TextView pushCoinMachineIntegralTv;

  private GameCommonCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCoin,
      @NonNull TextView pushCoinMachineBalanceCoinTv,
      @NonNull TextView pushCoinMachineIntegralTv) {
    this.rootView = rootView;
    this.iconCoin = iconCoin;
    this.pushCoinMachineBalanceCoinTv = pushCoinMachineBalanceCoinTv;
    this.pushCoinMachineIntegralTv = pushCoinMachineIntegralTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCommonCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCommonCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout's own root. Attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.game_common_coin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCommonCoinBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the message after the block names the first view
    // that is missing.
    int id;
    missingId: {
      id = R.id.iconCoin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineBalanceCoinTv;
      TextView pushCoinMachineBalanceCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBalanceCoinTv == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineIntegralTv;
      TextView pushCoinMachineIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineIntegralTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new GameCommonCoinBinding((LinearLayout) rootView, iconCoin,
          pushCoinMachineBalanceCoinTv, pushCoinMachineIntegralTv);
    }
    // Converts the numeric id into its "package:id/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
