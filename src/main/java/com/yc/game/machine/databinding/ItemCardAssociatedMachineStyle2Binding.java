/*
 * Wraps the views of the item_card_associated_machine_style_2 layout so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate overloads end in bind,
 * and callers that already hold an inflated root can call bind directly. bind finds every child by
 * id and only then builds the object through the private constructor. An instance holds nothing
 * but these view references, so one binding belongs to one inflated view tree. Besides the fields
 * it shares with the two card bindings, it carries the jpBg, textJp and tvJp views.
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

public final class ItemCardAssociatedMachineStyle2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; it is the same
   * object passed to bind, cast to ConstraintLayout.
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

  /**
   * The jpBg, textJp and tvJp fields come in sets numbered 1 to 3 plus an All variant; these
   * twelve are what this binding has beyond ItemCardMachineStyle1Binding and
   * ItemCardMachineStyle2Binding.
   */
  @NonNull
  public final ImageView jpBg1;

  @NonNull
  public final ImageView jpBg2;

  @NonNull
  public final ImageView jpBg3;

  @NonNull
  public final ImageView jpBgAll;

  @NonNull
  public final TextView level;

  @NonNull
  public final RoundImageView machineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView textJp1;

  @NonNull
  public final ImageView textJp2;

  @NonNull
  public final ImageView textJp3;

  @NonNull
  public final ImageView textJpAll;

  @NonNull
  public final TextView tvJp1;

  @NonNull
  public final TextView tvJp2;

  @NonNull
  public final TextView tvJp3;

  @NonNull
  public final TextView tvJpAll;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference as given and
   * checks nothing itself, relying on bind to pass only views it has found.
   */
  private ItemCardAssociatedMachineStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarRecyclerView, @NonNull ImageView bg,
      @NonNull ImageView cancelCollection, @NonNull ImageView coinBg, @NonNull TextView coins,
      @NonNull ImageView iconCoin, @NonNull NetWorkImageView ivHengfu, @NonNull ImageView jpBg1,
      @NonNull ImageView jpBg2, @NonNull ImageView jpBg3, @NonNull ImageView jpBgAll,
      @NonNull TextView level, @NonNull RoundImageView machineBg, @NonNull TextView name,
      @NonNull ImageView textJp1, @NonNull ImageView textJp2, @NonNull ImageView textJp3,
      @NonNull ImageView textJpAll, @NonNull TextView tvJp1, @NonNull TextView tvJp2,
      @NonNull TextView tvJp3, @NonNull TextView tvJpAll) {
    this.rootView = rootView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.bg = bg;
    this.cancelCollection = cancelCollection;
    this.coinBg = coinBg;
    this.coins = coins;
    this.iconCoin = iconCoin;
    this.ivHengfu = ivHengfu;
    this.jpBg1 = jpBg1;
    this.jpBg2 = jpBg2;
    this.jpBg3 = jpBg3;
    this.jpBgAll = jpBgAll;
    this.level = level;
    this.machineBg = machineBg;
    this.name = name;
    this.textJp1 = textJp1;
    this.textJp2 = textJp2;
    this.textJp3 = textJp3;
    this.textJpAll = textJpAll;
    this.tvJp1 = tvJp1;
    this.tvJp2 = tvJp2;
    this.tvJp3 = tvJp3;
    this.tvJpAll = tvJpAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAssociatedMachineStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAssociatedMachineStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root
    // and attaching is done by the next lines when asked; passing true for attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_card_associated_machine_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches under root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ItemCardAssociatedMachineStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All lookups sit inside this labeled block so that the first null breaks out to the error
    // path after it; reaching the return means every required child was found.
    missingId: {
      id = R.id.avatarRecyclerView;
      // findChildViewById is generic, so this assignment casts the found view to RecyclerView; a
      // view with this id but another type throws ClassCastException instead of taking the
      // missing-view path.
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

      id = R.id.jpBg1;
      ImageView jpBg1 = ViewBindings.findChildViewById(rootView, id);
      if (jpBg1 == null) {
        break missingId;
      }

      id = R.id.jpBg2;
      ImageView jpBg2 = ViewBindings.findChildViewById(rootView, id);
      if (jpBg2 == null) {
        break missingId;
      }

      id = R.id.jpBg3;
      ImageView jpBg3 = ViewBindings.findChildViewById(rootView, id);
      if (jpBg3 == null) {
        break missingId;
      }

      id = R.id.jpBgAll;
      ImageView jpBgAll = ViewBindings.findChildViewById(rootView, id);
      if (jpBgAll == null) {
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

      id = R.id.textJp1;
      ImageView textJp1 = ViewBindings.findChildViewById(rootView, id);
      if (textJp1 == null) {
        break missingId;
      }

      id = R.id.textJp2;
      ImageView textJp2 = ViewBindings.findChildViewById(rootView, id);
      if (textJp2 == null) {
        break missingId;
      }

      id = R.id.textJp3;
      ImageView textJp3 = ViewBindings.findChildViewById(rootView, id);
      if (textJp3 == null) {
        break missingId;
      }

      id = R.id.textJpAll;
      ImageView textJpAll = ViewBindings.findChildViewById(rootView, id);
      if (textJpAll == null) {
        break missingId;
      }

      id = R.id.tvJp1;
      TextView tvJp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJp1 == null) {
        break missingId;
      }

      id = R.id.tvJp2;
      TextView tvJp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJp2 == null) {
        break missingId;
      }

      id = R.id.tvJp3;
      TextView tvJp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJp3 == null) {
        break missingId;
      }

      id = R.id.tvJpAll;
      TextView tvJpAll = ViewBindings.findChildViewById(rootView, id);
      if (tvJpAll == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemCardAssociatedMachineStyle2Binding((ConstraintLayout) rootView,
          avatarRecyclerView, bg, cancelCollection, coinBg, coins, iconCoin, ivHengfu, jpBg1,
          jpBg2, jpBg3, jpBgAll, level, machineBg, name, textJp1, textJp2, textJp3, textJpAll,
          tvJp1, tvJp2, tvJp3, tvJpAll);
    }
    // Only reached through a break, so id holds the first id, in lookup order, whose view was
    // absent; if both bg and level were missing, id is R.id.bg because the lookups stop at the
    // first null. getResourceName turns that int into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
