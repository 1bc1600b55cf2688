/*
 * Binds the common_diamond layout, a LinearLayout root with a diamond TextView and a diamondAdd
 * ImageView. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves both children in order and builds the binding. If either child is missing, it throws
 * with that id's resource name instead of returning.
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

public final class CommonDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, because bind throws rather than construct the binding
   * without it.
   */
  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView diamondAdd;

  private CommonDiamondBinding(@NonNull LinearLayout rootView, @NonNull TextView diamond,
      @NonNull ImageView diamondAdd) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondAdd = diamondAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are generated from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_diamond, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDiamondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondAdd;
      ImageView diamondAdd = ViewBindings.findChildViewById(rootView, id);
      if (diamondAdd == null) {
        break missingId;
      }

      return new CommonDiamondBinding((LinearLayout) rootView, diamond, diamondAdd);
    }
    // diamond is checked before diamondAdd, so when both are absent the message names diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
