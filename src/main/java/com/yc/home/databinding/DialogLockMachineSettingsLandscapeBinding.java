/*
 * Binds the landscape settings layout, a NestedScrollView holding one ComposeView, so callers
 * reach both through typed fields. inflate builds the tree and passes its root to bind, which
 * throws with the id's resource name if the compose view is absent.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.yc.home.R;

public final class DialogLockMachineSettingsLandscapeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by id anywhere below the root. Content for it must be set by whoever holds the binding.
   */
  @NonNull
  public final ComposeView compose;

  private DialogLockMachineSettingsLandscapeBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockMachineSettingsLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockMachineSettingsLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_machine_settings_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockMachineSettingsLandscapeBinding bind(@NonNull View rootView) {
    // The compose view is required; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new DialogLockMachineSettingsLandscapeBinding((NestedScrollView) rootView, compose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
