/*
 * Binds the common_lottery layout, a LinearLayout root with a lottery TextView and an ImageView
 * under the id coinAdd. inflate builds the view tree and calls bind. bind looks up coinAdd, then
 * lottery, and constructs the binding only if both are found. Otherwise it throws with the first
 * missing id's resource name.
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

public final class CommonLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name, R.id.coinAdd, as CommonCoinBinding; the lookup stays inside this
   * layout's tree, so the two do not clash.
   */
  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final TextView lottery;

  private CommonLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinAdd,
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
  public static CommonLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_lottery, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLotteryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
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

      return new CommonLotteryBinding((LinearLayout) rootView, coinAdd, lottery);
    }
    // coinAdd is checked first here, the reverse of CommonCoinBinding's order, so with both views
    // missing the message names coinAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
