/*
 * Binds the game_common_lottery layout: a LinearLayout root with two ImageViews and one TextView,
 * held in final fields. Both inflate overloads end in bind. bind resolves the children in a fixed
 * order and throws on the first one that is absent, so a returned binding always has every field
 * set.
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

public final class GameCommonLotteryBinding implements ViewBinding {
  /**
   * Top view of the layout. It is exposed through getRoot and must be a LinearLayout for the cast
   * in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coinAdd;

  @NonNull
  public final ImageView iconLottery;

  /**
   * Declared as a TextView, so the element with this id must be a TextView or one of its
   * subclasses, whatever the id name suggests.
   */
  @NonNull
  public final TextView lotteryBg;

  private GameCommonLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinAdd,
      @NonNull ImageView iconLottery, @NonNull TextView lotteryBg) {
    this.rootView = rootView;
    this.coinAdd = coinAdd;
    this.iconLottery = iconLottery;
    this.lotteryBg = lotteryBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCommonLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCommonLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind works on the layout's own root. The optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.game_common_lottery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCommonLotteryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After an early break it identifies the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.coinAdd;
      ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
      if (coinAdd == null) {
        break missingId;
      }

      id = R.id.iconLottery;
      ImageView iconLottery = ViewBindings.findChildViewById(rootView, id);
      if (iconLottery == null) {
        break missingId;
      }

      id = R.id.lotteryBg;
      TextView lotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (lotteryBg == null) {
        break missingId;
      }

      // Reached only once coinAdd, iconLottery and lotteryBg have all been found.
      return new GameCommonLotteryBinding((LinearLayout) rootView, coinAdd, iconLottery, lotteryBg);
    }
    // Looking up the resource name gives a readable "package:id/name" message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
