/*
 * Binds the item_nickname_dress layout to seven typed view fields beneath a ConstraintLayout root.
 * Callers inflate through either overload, which passes the new root to bind. bind resolves the
 * children in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. roleLockFlow is a ConstraintLayout Flow
 * helper, which positions the views it references rather than showing content of its own.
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

public final class ItemNicknameDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nickname;

  @NonNull
  public final ImageView roleLock;

  @NonNull
  public final Flow roleLockFlow;

  @NonNull
  public final TextView roleLockTv;

  @NonNull
  public final ImageView roleSelected;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private ItemNicknameDressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fresh,
      @NonNull TextView name, @NonNull ImageView nickname, @NonNull ImageView roleLock,
      @NonNull Flow roleLockFlow, @NonNull TextView roleLockTv, @NonNull ImageView roleSelected) {
    this.rootView = rootView;
    this.fresh = fresh;
    this.name = name;
    this.nickname = nickname;
    this.roleLock = roleLock;
    this.roleLockFlow = roleLockFlow;
    this.roleLockTv = roleLockTv;
    this.roleSelected = roleSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNicknameDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_ attributes; prefer the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNicknameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root that bind expects. Attaching is
    // done below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_nickname_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNicknameDressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the first missing view
    // for the error message after the block; later ids are never searched.
    missingId: {
      id = R.id.fresh;
      ImageView fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      ImageView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.roleLock;
      ImageView roleLock = ViewBindings.findChildViewById(rootView, id);
      if (roleLock == null) {
        break missingId;
      }

      id = R.id.roleLockFlow;
      // Flow is a View subclass, so findChildViewById finds it like any other child. The cast to
      // Flow throws ClassCastException if a different view carries this id.
      Flow roleLockFlow = ViewBindings.findChildViewById(rootView, id);
      if (roleLockFlow == null) {
        break missingId;
      }

      id = R.id.roleLockTv;
      TextView roleLockTv = ViewBindings.findChildViewById(rootView, id);
      if (roleLockTv == null) {
        break missingId;
      }

      id = R.id.roleSelected;
      ImageView roleSelected = ViewBindings.findChildViewById(rootView, id);
      if (roleSelected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemNicknameDressBinding((ConstraintLayout) rootView, fresh, name, nickname,
          roleLock, roleLockFlow, roleLockTv, roleSelected);
    }
    // Reached only via a break; getResourceName converts the id to its "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
