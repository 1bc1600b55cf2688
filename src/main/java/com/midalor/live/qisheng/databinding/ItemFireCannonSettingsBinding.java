/*
 * Gives typed access to the bg image and the title and subtitle texts of the
 * item_fire_cannon_settings layout. Both inflate overloads end in bind, which resolves the three
 * ids in order, bg, title and then subtitle. It returns a binding only when every one is present,
 * and otherwise throws a NullPointerException carrying the missing id's resource name.
 */
package com.midalor.live.qisheng.databinding;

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

import com.midalor.live.qisheng.R;

/**
 * Binds item_fire_cannon_settings: one choice of the auto-fire settings (a speed or a time), a ConstraintLayout root.
 */
public final class ItemFireCannonSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemFireCannonSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireCannonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireCannonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fire_cannon_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireCannonSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so leaving the block by break carries the id that was
    // not found to the error message built after it.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemFireCannonSettingsBinding((ConstraintLayout) rootView, bg, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
