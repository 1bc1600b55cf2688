/*
 * Binds the item_avatar layout to seven typed fields under a ConstraintLayout root, including a
 * RoundImageView and a ConstraintLayout Flow helper. inflate builds the tree and hands its root to
 * bind, and bind can also take an existing tree. bind looks up the seven IDs in a fixed order and
 * throws with the name of the first one missing. Only after all seven are found does it cast the
 * root and call the private constructor.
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

import com.view.RoundImageView;
import com.yc.home.R;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView roleLock;

  /**
   * Flow is a ConstraintLayout helper, but it is still a View with an ID, so it is found and
   * checked like the other children.
   */
  @NonNull
  public final Flow roleLockFlow;

  @NonNull
  public final TextView roleLockTv;

  @NonNull
  public final ImageView roleSelected;

  /**
   * Private; every value comes from bind after its null checks.
   */
  private ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView fresh, @NonNull TextView name, @NonNull ImageView roleLock,
      @NonNull Flow roleLockFlow, @NonNull TextView roleLockTv, @NonNull ImageView roleSelected) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fresh = fresh;
    this.name = name;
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
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the explicit addView below handles attach, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // IDs such as fresh and roleLock also appear in other bindings; the lookups search only under
    // rootView, so the same ID in another layout does not interfere.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns the type the assignment expects; a view of another class under
      // this ID throws ClassCastException here instead of reaching the missing-ID path.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      // All seven views are non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAvatarBinding((ConstraintLayout) rootView, avatar, fresh, name, roleLock,
          roleLockFlow, roleLockTv, roleSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
