/*
 * Connects the role layout, five images, a ComposeView and a Space on a ConstraintLayout root, to
 * typed references. It is used standalone through inflate or as the nested binding
 * CommonAssociatedMachineStyleBinding creates for its role include. bind resolves the seven
 * children in a fixed order and throws a NullPointerException naming the first missing one.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.game.machine.R;

public final class CommonRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameSeat;

  @NonNull
  public final ImageView gameSeatVip;

  @NonNull
  public final ImageView position;

  /**
   * The enclosing associated-machine binding finds this layout's root by the same role id; since
   * bind searches only below the root, this field gets the inner image rather than the root
   * itself.
   */
  @NonNull
  public final ImageView role;

  /**
   * Hosts Compose UI within the view-based layout; bind only checks that it exists.
   */
  @NonNull
  public final ComposeView roleCompose;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView status;

  private CommonRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gameSeat,
      @NonNull ImageView gameSeatVip, @NonNull ImageView position, @NonNull ImageView role,
      @NonNull ComposeView roleCompose, @NonNull Space space, @NonNull ImageView status) {
    this.rootView = rootView;
    this.gameSeat = gameSeat;
    this.gameSeatVip = gameSeatVip;
    this.position = position;
    this.role = role;
    this.roleCompose = roleCompose;
    this.space = space;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root, which bind casts; an attach request is done by addView
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.common_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRoleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.gameSeat;
      ImageView gameSeat = ViewBindings.findChildViewById(rootView, id);
      if (gameSeat == null) {
        break missingId;
      }

      id = R.id.gameSeatVip;
      ImageView gameSeatVip = ViewBindings.findChildViewById(rootView, id);
      if (gameSeatVip == null) {
        break missingId;
      }

      id = R.id.position;
      ImageView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.roleCompose;
      ComposeView roleCompose = ViewBindings.findChildViewById(rootView, id);
      if (roleCompose == null) {
        break missingId;
      }

      // A Space takes part in layout but draws nothing, yet it is still required: a layout without
      // it fails here.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CommonRoleBinding((ConstraintLayout) rootView, gameSeat, gameSeatVip, position,
          role, roleCompose, space, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
