/*
 * Binds the ttl_dialog_cunqianguan_guize layout, whose root must be a ConstraintLayout, and
 * exposes its single child text view, game_description. inflate builds the view and hands it to
 * bind, which does the one lookup and either returns the binding or throws naming the missing id.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogCunqianguanGuizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameDescription;

  private TtlDialogCunqianguanGuizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameDescription) {
    this.rootView = rootView;
    this.gameDescription = gameDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogCunqianguanGuizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogCunqianguanGuizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_cunqianguan_guize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogCunqianguanGuizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // only after the lookup has succeeded.
      return new TtlDialogCunqianguanGuizeBinding((ConstraintLayout) rootView, gameDescription);
    }
    // The only way to reach this line is a missing game_description, so id always names that view
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
