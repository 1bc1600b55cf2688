/*
 * Binds one item of the exchange-gunpowder dialog to typed references: inflate builds the
 * item_exchange_gunpowder tree, and bind looks up its coins and points text views and fails on the
 * first one that is absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

/**
 * Binds item_exchange_gunpowder: one choice of the exchange-gunpowder dialog, a ConstraintLayout root.
 */
public final class ItemExchangeGunpowderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView points;

  private ItemExchangeGunpowderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coins, @NonNull TextView points) {
    this.rootView = rootView;
    this.coins = coins;
    this.points = points;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGunpowderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGunpowderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only on request, so the returned root is always the
    // item view; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exchange_gunpowder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGunpowderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the code after the block names exactly the missing view,
    // e.g. points when coins was found but points was not.
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemExchangeGunpowderBinding((ConstraintLayout) rootView, coins, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
