/*
 * Inflates or wraps the common_lottery2 layout and keeps its coinAdd image view and lottery text
 * view in final fields, with a LinearLayout root. Both inflate overloads pass through bind, the
 * only caller of the private constructor, so a binding exists only if both views were found. A
 * missing view ends bind with a NullPointerException carrying its resource name.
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

public final class CommonLottery2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final TextView lottery;

  private CommonLottery2Binding(@NonNull LinearLayout rootView, @NonNull ImageView coinAdd,
      @NonNull TextView lottery) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.lottery = lottery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLottery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLottery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root that bind expects. When attachToParent is true,
    // parent is dereferenced below and must not be null.
    View root = inflater.inflate(R.layout.common_lottery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLottery2Binding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // coinAdd is checked before lottery. If coinAdd is absent, the break leaves id at
      // R.id.coinAdd and lottery is never searched.
      id = R.id.coinAdd;
      ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.lottery;
      TextView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CommonLottery2Binding((LinearLayout) rootView, coinAdd, lottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
