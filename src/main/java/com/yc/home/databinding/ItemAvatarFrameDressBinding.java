/*
 * Binds the item_avatar_frame_dress layout to ten typed fields under a ConstraintLayout root.
 * These include a second, nested ConstraintLayout and two Flow helpers. inflate builds the view
 * tree and passes its root to bind, which can also be used on an existing tree. bind resolves the
 * ten IDs in order and throws, naming the first missing one. When all are found it casts the root
 * and builds the instance, so every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class ItemAvatarFrameDressBinding implements ViewBinding {
  /**
   * The outer root; it is a different object from the constraintLayout field, which bind finds by
   * ID among the descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarBorder;

  /**
   * A child found by the ID constraintLayout, not the root, even though both are ConstraintLayout
   * instances.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView limited;

  /**
   * limitedFlow and roleLockFlow are separate Flow helpers, each bound by its own ID.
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
   * Private, so bind is the only way to get an instance and it supplies all ten checked views.
   */
  private ItemAvatarFrameDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBorder, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView fresh, @NonNull TextView limited, @NonNull Flow limitedFlow,
      @NonNull ImageView limitedIcon, @NonNull ImageView roleLock, @NonNull Flow roleLockFlow,
      @NonNull ImageView roleSelected, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.constraintLayout = constraintLayout;
    this.fresh = fresh;
    this.limited = limited;
    this.limitedFlow = limitedFlow;
    this.limitedIcon = limitedIcon;
    this.roleLock = roleLock;
    this.roleLockFlow = roleLockFlow;
    this.roleSelected = roleSelected;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameDressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach; the root returned by getRoot is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; when attachToParent is true the root is added below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_avatar_frame_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameDressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // With ten ordered checks, the earliest missing ID wins; if fresh and selected are both
    // absent, fresh is reported because it is checked third and selected last.
    missingId: {
      id = R.id.avatarBorder;
      ImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // If the constraintLayout ID belongs to a view that is not a ConstraintLayout, the implicit
      // cast here throws ClassCastException instead of taking the missing-ID path.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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
      // The declared type Flow must match the view with this ID; the same check applies to
      // roleLockFlow below.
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

      // Reached only after all ten lookups succeed; the root cast then throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemAvatarFrameDressBinding((ConstraintLayout) rootView, avatarBorder,
          constraintLayout, fresh, limited, limitedFlow, limitedIcon, roleLock, roleLockFlow,
          roleSelected, selected);
    }
    // id still holds the failed lookup, so getResourceName produces the full name of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
