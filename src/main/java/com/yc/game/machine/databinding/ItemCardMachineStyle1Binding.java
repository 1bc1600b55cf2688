/*
 * Holds typed references to the children of item_card_machine_style_1 so callers avoid repeated id
 * lookups. inflate creates the view tree, attaches it only when asked, and hands the root to bind.
 * bind finds the ten children in a fixed order, stops at the first absent one, and otherwise
 * builds the object through the private constructor. It has the same fields as
 * ItemCardMachineStyle2Binding and lacks the jpBg, textJp and tvJp views of the associated style-2
 * card.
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

public final class ItemCardMachineStyle1Binding implements ViewBinding {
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
   * Reachable only from bind, which passes a non-null view for every parameter; the constructor
   * adds no checks.
   */
  private ItemCardMachineStyle1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemCardMachineStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not turned into layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMachineStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it separately
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_machine_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMachineStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, skipping the constructor and going straight
    // to the error path below it.
    missingId: {
      id = R.id.avatarRecyclerView;
      // The generic lookup casts to the declared type on assignment, so a view with this id but a
      // different class fails with ClassCastException rather than being reported as missing.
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

      // Casting rootView requires the inflated layout to have a ConstraintLayout at its root; bind
      // called on any other view type fails here.
      return new ItemCardMachineStyle1Binding((ConstraintLayout) rootView, avatarRecyclerView, bg,
          cancelCollection, coinBg, coins, iconCoin, ivHengfu, level, machineBg, name);
    }
    // id still holds the first id in lookup order that was not found; for example, if coins were
    // the only missing child, the five lookups before it pass and the message names coins.
    // getResourceName turns that int into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
