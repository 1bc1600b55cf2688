/*
 * Inflates or wraps the common_coin2 layout, which has a LinearLayout root, and holds its coin
 * text view and coinAdd image view in final fields. The path always runs from inflate to bind to
 * the private constructor. bind throws before construction if either view is absent, so the fields
 * are non-null whenever a binding exists.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class CommonCoin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinAdd;

  private CommonCoin2Binding(@NonNull LinearLayout rootView, @NonNull TextView coin,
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
  public static CommonCoin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view comes back unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value on the layout root that bind casts; attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.common_coin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCoin2Binding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // Reached only when coin was found. A missing coinAdd leaves id at R.id.coinAdd for the
      // error message.
      id = R.id.coinAdd;
      ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      return new CommonCoin2Binding((LinearLayout) rootView, coin, coinAdd);
    }
    // The resource name has the form package:id/entry, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
