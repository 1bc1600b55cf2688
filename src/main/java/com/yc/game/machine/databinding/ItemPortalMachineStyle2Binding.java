/*
 * Exposes the ten views of the item_portal_machine_style_2 layout as final fields. Both inflate
 * overloads build the layout and delegate to bind. bind resolves each child by id in a fixed order
 * and builds the instance only when all are present. A missing id ends binding with a
 * NullPointerException naming the first absent view, so callers never receive an instance with a
 * null field.
 */
package com.yc.game.machine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.view.RoundImageView;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

public final class ItemPortalMachineStyle2Binding implements ViewBinding {
  /**
   * Backs getRoot; bind has already cast it to ConstraintLayout before the constructor runs.
   */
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

  private ItemPortalMachineStyle2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemPortalMachineStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is built without container layout params
    // and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortalMachineStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false sizes the root's layout params from parent without adding
    // it. The addView call below then attaches it only when attachToParent is true, and in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_portal_machine_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortalMachineStyle2Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, leaving id set to that view. With both
    // iconCoin and machineBg absent, for example, the error names iconCoin, since iconCoin is
    // checked first.
    missingId: {
      id = R.id.avatarRecyclerView;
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

      // Reached only when all ten views were found; a root of another type than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemPortalMachineStyle2Binding((ConstraintLayout) rootView, avatarRecyclerView, bg,
          cancelCollection, coinBg, coins, iconCoin, ivHengfu, level, machineBg, name);
    }
    // Converts the failing numeric id into its package:type/entry name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
