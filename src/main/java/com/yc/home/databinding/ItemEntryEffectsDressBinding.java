/*
 * Binds item_entry_effects_dress, a ConstraintLayout with ten required children: six ImageViews,
 * two TextViews and two Flow helpers, limitedFlow and roleLockFlow. inflate produces the view tree
 * and passes its root to bind. bind checks the children one at a time in constructor order and
 * builds the binding only when every lookup succeeds. The fields are final and public, so callers
 * reach the views directly, while getRoot gives the container.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemEntryEffectsDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView entryEffects;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView limited;

  /**
   * Flow is a ConstraintLayout helper view; it is found by id like any other child, so the layout
   * must give it this id.
   */
  @NonNull
  public final Flow limitedFlow;

  @NonNull
  public final ImageView limitedIcon;

  @NonNull
  public final ImageView roleLock;

  @NonNull
  public final Flow roleLockFlow;

  @NonNull
  public final ImageView roleSelected;

  @NonNull
  public final ImageView selected;

  /**
   * Filled from R.id.tv_default: the field name is camel case while the layout id uses an
   * underscore.
   */
  @NonNull
  public final TextView tvDefault;

  /**
   * Ten child arguments in the same order bind finds them; several share a type, so reordering
   * here needs the matching change in bind's return call or views land in the wrong fields.
   */
  private ItemEntryEffectsDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView entryEffects, @NonNull ImageView fresh, @NonNull TextView limited,
      @NonNull Flow limitedFlow, @NonNull ImageView limitedIcon, @NonNull ImageView roleLock,
      @NonNull Flow roleLockFlow, @NonNull ImageView roleSelected, @NonNull ImageView selected,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.entryEffects = entryEffects;
    this.fresh = fresh;
    this.limited = limited;
    this.limitedFlow = limitedFlow;
    this.limitedIcon = limitedIcon;
    this.roleLock = roleLock;
    this.roleLockFlow = roleLockFlow;
    this.roleSelected = roleSelected;
    this.selected = selected;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryEffectsDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryEffectsDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's own root; parent, if given, only
    // provides layout params until addView below.
    View root = inflater.inflate(R.layout.item_entry_effects_dress, parent, false);
    // When attaching, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryEffectsDressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ten lookups run in sequence; after a miss at roleLock, the sixth, id holds R.id.roleLock and
    // the last four are never searched.
    missingId: {
      id = R.id.entryEffects;
      ImageView entryEffects = ViewBindings.findChildViewById(rootView, id);
      if (entryEffects == null) {
        break missingId;
      }

      id = R.id.fresh;
      ImageView fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.limited;
      TextView limited = ViewBindings.findChildViewById(rootView, id);
      if (limited == null) {
        break missingId;
      }

      id = R.id.limitedFlow;
      Flow limitedFlow = ViewBindings.findChildViewById(rootView, id);
      if (limitedFlow == null) {
        break missingId;
      }

      id = R.id.limitedIcon;
      ImageView limitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitedIcon == null) {
        break missingId;
      }

      id = R.id.roleLock;
      ImageView roleLock = ViewBindings.findChildViewById(rootView, id);
      if (roleLock == null) {
        break missingId;
      }

      id = R.id.roleLockFlow;
      Flow roleLockFlow = ViewBindings.findChildViewById(rootView, id);
      if (roleLockFlow == null) {
        break missingId;
      }

      id = R.id.roleSelected;
      ImageView roleSelected = ViewBindings.findChildViewById(rootView, id);
      if (roleSelected == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Looks up the underscore id while the field is tvDefault; renaming the layout id changes
      // this R constant, not the field.
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ItemEntryEffectsDressBinding((ConstraintLayout) rootView, entryEffects, fresh,
          limited, limitedFlow, limitedIcon, roleLock, roleLockFlow, roleSelected, selected,
          tvDefault);
    }
    // getResourceName gives package:type/entry, so a missing tv_default produces a message ending
    // in id/tv_default.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
