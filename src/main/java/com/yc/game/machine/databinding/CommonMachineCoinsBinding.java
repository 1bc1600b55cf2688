/*
 * Connects the coins layout, a stroked text view and an icon on a ConstraintLayout root, to typed
 * references. Besides standalone inflation, CommonAssociatedMachineStyleBinding.bind calls bind on
 * an included copy of this layout, so its failures surface through that caller.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.game.machine.R;

public final class CommonMachineCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView coins;

  @NonNull
  public final ImageView icon;

  private CommonMachineCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView coins, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.coins = coins;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMachineCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMachineCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root for bind; attaching, if asked, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_machine_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMachineCoinsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.coins;
      StrokeTextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // Checked only after coins was found; if both are missing, the message names coins.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The same icon id appears in the vip layout; lookups stay below this root, so only this
      // layout's icon is returned.
      return new CommonMachineCoinsBinding((ConstraintLayout) rootView, coins, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
