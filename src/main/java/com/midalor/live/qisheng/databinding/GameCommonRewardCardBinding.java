/*
 * Binds the game_common_reward_card layout, a LinearLayout with two ImageViews and one TextView,
 * to typed final fields. Callers inflate it through either inflate method or hand an inflated root
 * to bind. bind looks up the three children in order and throws on the first one that is absent,
 * so a returned binding is always complete.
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

public final class GameCommonRewardCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final ImageView iconRewardCard;

  @NonNull
  public final TextView text;

  private GameCommonRewardCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinAdd,
      @NonNull ImageView iconRewardCard, @NonNull TextView text) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.iconRewardCard = iconRewardCard;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCommonRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCommonRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout's root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.game_common_reward_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCommonRewardCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after the block names the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.coinAdd;
      ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      // A lookup that finds no view breaks out of the block at once, so later ids are not checked.
      id = R.id.iconRewardCard;
      ImageView iconRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (iconRewardCard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new GameCommonRewardCardBinding((LinearLayout) rootView, coinAdd, iconRewardCard,
          text);
    }
    // Builds a message with the full "package:id/name" resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
