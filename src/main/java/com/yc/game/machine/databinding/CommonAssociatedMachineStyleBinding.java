/*
 * Connects a ConstraintLayout-rooted layout of three images, one text view and two included
 * sub-layouts to typed references. bind resolves the six children in order and, for the two
 * includes, hands the found view to CommonMachineCoinsBinding.bind and CommonRoleBinding.bind,
 * whose own checks can also throw. The first missing id, at either level, ends binding with a
 * NullPointerException naming it.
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

import com.yc.game.machine.R;

public final class CommonAssociatedMachineStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView associatedGameImage;

  @NonNull
  public final ImageView charterFlight;

  @NonNull
  public final TextView charterFlightWord;

  @NonNull
  public final ImageView machineBg;

  /**
   * Nested binding for the coins include; its coins and icon views are reached through this
   * object.
   */
  @NonNull
  public final CommonMachineCoinsBinding machineCoins;

  /**
   * Nested binding for the role include, holding that layout's seven views.
   */
  @NonNull
  public final CommonRoleBinding role;

  private CommonAssociatedMachineStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView associatedGameImage, @NonNull ImageView charterFlight,
      @NonNull TextView charterFlightWord,
      @NonNull ImageView machineBg, @NonNull CommonMachineCoinsBinding machineCoins,
      @NonNull CommonRoleBinding role) {
    this.rootView = rootView;
    this.associatedGameImage = associatedGameImage;
    this.charterFlight = charterFlight;
    this.charterFlightWord = charterFlightWord;
    this.machineBg = machineBg;
    this.machineCoins = machineCoins;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAssociatedMachineStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAssociatedMachineStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind; an explicit addView follows when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_associated_machine_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAssociatedMachineStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.associatedGameImage;
      ImageView associatedGameImage = ViewBindings.findChildViewById(rootView, id);
      if (associatedGameImage == null) {
        break missingId;
      }

      id = R.id.charterFlight;
      ImageView charterFlight = ViewBindings.findChildViewById(rootView, id);
      if (charterFlight == null) {
        break missingId;
      }

      id = R.id.charterFlight_word;
      TextView charterFlightWord = ViewBindings.findChildViewById(rootView, id);
      if (charterFlightWord == null) {
        break missingId;
      }

      id = R.id.machineBg;
      ImageView machineBg = ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      id = R.id.machineCoins;
      View machineCoins = ViewBindings.findChildViewById(rootView, id);
      if (machineCoins == null) {
        break missingId;
      }
      // Runs the coins layout's own lookups now, so a missing coins or icon child inside it is
      // reported before the role include is even searched.
      CommonMachineCoinsBinding binding_machineCoins = CommonMachineCoinsBinding.bind(machineCoins);

      id = R.id.role;
      View role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }
      // CommonRoleBinding.bind also casts the found view to ConstraintLayout, so the include must
      // keep that root type.
      CommonRoleBinding binding_role = CommonRoleBinding.bind(role);

      // Reached only when all six lookups and both nested binds succeeded.
      return new CommonAssociatedMachineStyleBinding((ConstraintLayout) rootView,
          associatedGameImage, charterFlight, charterFlightWord, machineBg, binding_machineCoins,
          binding_role);
    }
    // For a nested failure this line is not reached; the exception comes from the nested bind with
    // that layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
