/*
 * Wraps the fragment_integral_exchange layout, whose root is a LinearLayout. inflate builds the
 * tree, and bind looks up six required children by ID: an EditText and five TextViews. Unlike the
 * ConstraintLayout bindings, no field aliases the root, and the root type is checked only at the
 * very end.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class FragmentIntegralExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field despite its tv_ prefix; the ID tv_coin must name an EditText, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvCoin;

  @NonNull
  public final TextView tvCoinTxt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSize;

  private FragmentIntegralExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText tvCoin,
      @NonNull TextView tvCoinTxt, @NonNull TextView tvConfirm, @NonNull TextView tvDh,
      @NonNull TextView tvIntegral, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvCoinTxt = tvCoinTxt;
    this.tvConfirm = tvConfirm;
    this.tvDh = tvDh;
    this.tvIntegral = tvIntegral;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so that the returned view is the layout root; the
    // next lines attach it when asked.
    View root = inflater.inflate(R.layout.fragment_integral_exchange, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralExchangeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // Lookup order is the field order, so when several views are absent, the earliest one in
      // this sequence is the one reported.
      id = R.id.tv_coin;
      EditText tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_txt;
      TextView tvCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTxt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after all six children are found.
      return new FragmentIntegralExchangeBinding((LinearLayout) rootView, tvCoin, tvCoinTxt,
          tvConfirm, tvDh, tvIntegral, tvSize);
    }
    // getResourceName converts the int id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
