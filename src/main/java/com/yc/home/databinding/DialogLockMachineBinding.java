/*
 * Binds the dialog_lock_machine layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven child views by id and passes them, with the root, to the
 * private constructor. Construction happens only through bind, so a returned instance holds every
 * view non-null; a layout missing any of them makes bind throw instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class DialogLockMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView goHome;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  private DialogLockMachineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ImageView exit, @NonNull ImageView goHome,
      @NonNull TextView hours, @NonNull TextView minutes, @NonNull TextView seconds) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.exit = exit;
    this.goHome = goHome;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and done by hand below, so bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_lock_machine, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockMachineBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      // The cast means a view that has this id but is not an ImageView raises ClassCastException
      // rather than the missing-view error.
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.goHome;
      ImageView goHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      return new DialogLockMachineBinding((ConstraintLayout) rootView, bg, close, exit, goHome,
          hours, minutes, seconds);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. Checks run in
    // field order: if both close and hours are missing, the message names close. getResourceName
    // gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
