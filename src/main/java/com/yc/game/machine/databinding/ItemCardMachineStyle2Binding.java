/*
 * Gives typed access to the children of item_card_machine_style_2, with the same ten fields and
 * the same lookup order as ItemCardMachineStyle1Binding; only the inflated layout differs. Both
 * inflate overloads end in bind after inflating and optionally attaching the root. bind looks each
 * child up under the root, reports the first one it cannot find by resource name, and builds the
 * object only when all are present. An instance holds only these references and no other state.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.RoundImageView;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

public final class ItemCardMachineStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView cancelCollection;

  @NonNull
  public final ImageView coinBg;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final NetWorkImageView ivHengfu;

  @NonNull
  public final TextView level;

  @NonNull
  public final RoundImageView machineBg;

  @NonNull
  public final TextView name;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private ItemCardMachineStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarRecyclerView, @NonNull ImageView bg,
      @NonNull ImageView cancelCollection, @NonNull ImageView coinBg, @NonNull TextView coins,
      @NonNull ImageView iconCoin, @NonNull NetWorkImageView ivHengfu, @NonNull TextView level,
      @NonNull RoundImageView machineBg, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.bg = bg;
    this.cancelCollection = cancelCollection;
    this.coinBg = coinBg;
    this.coins = coins;
    this.iconCoin = iconCoin;
    this.ivHengfu = ivHengfu;
    this.level = level;
    this.machineBg = machineBg;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMachineStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root from the layout's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMachineStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only provides layout params; attachToParent
    // true with a null parent would reach addView on null, so a parent is required whenever
    // attaching.
    View root = inflater.inflate(R.layout.item_card_machine_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMachineStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups share this labeled block so a single break from any of them lands on the error
    // path, and the return is reached only if none broke out.
    missingId: {
      id = R.id.avatarRecyclerView;
      // The assignment casts the generic result to RecyclerView; a wrong view class under this id
      // throws ClassCastException instead of breaking out.
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancelCollection;
      ImageView cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
        break missingId;
      }

      id = R.id.coinBg;
      ImageView coinBg = ViewBindings.findChildViewById(rootView, id);
      if (coinBg == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.iconCoin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.iv_hengfu;
      NetWorkImageView ivHengfu = ViewBindings.findChildViewById(rootView, id);
      if (ivHengfu == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.machineBg;
      RoundImageView machineBg = ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, checked only after every
      // child has been found.
      return new ItemCardMachineStyle2Binding((ConstraintLayout) rootView, avatarRecyclerView, bg,
          cancelCollection, coinBg, coins, iconCoin, ivHengfu, level, machineBg, name);
    }
    // id is the first id in lookup order that came back null, because each check breaks out before
    // the next id is assigned; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
