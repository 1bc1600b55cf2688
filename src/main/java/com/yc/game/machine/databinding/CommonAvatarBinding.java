/*
 * Connects a small avatar layout, a rounded image with a frame image and a text view, to typed
 * references. bind checks avatar, avatarFrame and position in that order below the root and throws
 * a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.view.RoundImageView;
import com.yc.game.machine.R;

public final class CommonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * A TextView here, while CommonRoleBinding has an ImageView under the same position id; each
   * lookup is confined to its own root, so the two do not clash.
   */
  @NonNull
  public final TextView position;

  private CommonAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView avatarFrame, @NonNull TextView position) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout root; addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommonAvatarBinding((ConstraintLayout) rootView, avatar, avatarFrame, position);
    }
    // Converts the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
