/*
 * Gives typed access to the thirteen views of the item_product layout. Among them are two
 * ConstraintLayout helpers, flow (a Flow) and maskGroup (a Group), plus a plain View named mask.
 * The inflate overloads create the layout and pass its root to bind. bind looks up each child by
 * id in field order and throws a NullPointerException naming the first absent id. Otherwise it
 * returns a binding whose fields all refer to views of that one inflated tree.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView exchangeBtn;

  /**
   * Flow positions the views it references according to its own settings; it is a helper, not a
   * container, so those views stay children of the ConstraintLayout.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView limit;

  /**
   * A plain View: bind checks only its id and presence, not its class.
   */
  @NonNull
  public final View mask;

  /**
   * A Group applies its visibility and elevation to every view it references, so changing this
   * field's visibility shows or hides those views together.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final ImageView maskIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView rewardCard;

  @NonNull
  public final ImageView rewardCardIcon;

  @NonNull
  public final ImageView tags;

  @NonNull
  public final TextView tvListNameEx;

  /**
   * Private, so a binding exists only after bind has found all thirteen children.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView exchangeBtn, @NonNull Flow flow, @NonNull TextView limit,
      @NonNull View mask, @NonNull Group maskGroup, @NonNull ImageView maskIcon,
      @NonNull TextView name, @NonNull ImageView productIcon, @NonNull TextView rewardCard,
      @NonNull ImageView rewardCardIcon, @NonNull ImageView tags, @NonNull TextView tvListNameEx) {
    this.rootView = rootView;
    this.bg = bg;
    this.exchangeBtn = exchangeBtn;
    this.flow = flow;
    this.limit = limit;
    this.mask = mask;
    this.maskGroup = maskGroup;
    this.maskIcon = maskIcon;
    this.name = name;
    this.productIcon = productIcon;
    this.rewardCard = rewardCard;
    this.rewardCardIcon = rewardCardIcon;
    this.tags = tags;
    this.tvListNameEx = tvListNameEx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root's layout_ attributes; pass a parent through the
    // other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, which is what
    // bind must receive. The parent, if any, still supplies LayoutParams, and attaching then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break carries the first missing id out of
    // the block. For example, if bg and exchangeBtn exist but flow is absent, the message names
    // flow and later ids are never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      ImageView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      // The lookup's result is cast to Group, so a view with this id but of another class throws
      // ClassCastException rather than breaking.
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskIcon;
      ImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.rewardCard;
      TextView rewardCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardCard == null) {
        break missingId;
      }

      id = R.id.rewardCardIcon;
      ImageView rewardCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardIcon == null) {
        break missingId;
      }

      id = R.id.tags;
      ImageView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvListNameEx;
      TextView tvListNameEx = ViewBindings.findChildViewById(rootView, id);
      if (tvListNameEx == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemProductBinding((ConstraintLayout) rootView, bg, exchangeBtn, flow, limit, mask,
          maskGroup, maskIcon, name, productIcon, rewardCard, rewardCardIcon, tags, tvListNameEx);
    }
    // getResourceName gives the id's "package:type/entry" name; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
