/*
 * Binds the common_coin layout, a LinearLayout holding a coin TextView and a coinAdd ImageView.
 * inflate builds the view tree and passes its root to bind. bind finds both children and throws
 * with the missing id's resource name if either is absent.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class CommonCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id name coin with the ImageView field in CommonTabContentBinding; each binding
   * looks the id up only inside its own layout.
   */
  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinAdd;

  private CommonCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull ImageView coinAdd) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinAdd = coinAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_coin, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinAdd;
      ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      return new CommonCoinBinding((LinearLayout) rootView, coin, coinAdd);
    }
    // coin is checked first, so if both children are missing the message names coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
