/*
 * Binds the dialog_alert layout: a root ConstraintLayout holding cancel and confirm ImageViews, a
 * StrokeTextView paired with each, and a description TextView. inflate creates the view tree and
 * forwards its root to bind. bind looks the five children up in declaration order and throws a
 * NullPointerException naming the first one absent.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;
import com.views.StrokeTextView;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * The cast to StrokeTextView happens on assignment in bind, so the view under
   * R.id.cancelStrokeText must be of that type.
   */
  @NonNull
  public final StrokeTextView cancelStrokeText;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final StrokeTextView confirmStrokeText;

  @NonNull
  public final TextView description;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull StrokeTextView cancelStrokeText, @NonNull ImageView confirm,
      @NonNull StrokeTextView confirmStrokeText, @NonNull TextView description) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelStrokeText = cancelStrokeText;
    this.confirm = confirm;
    this.confirmStrokeText = confirmStrokeText;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only shapes layout params. Attaching by hand needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * all five ids sit below it. Each call builds a new instance and keeps no state between calls.
   */
  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelStrokeText;
      StrokeTextView cancelStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelStrokeText == null) {
        break missingId;
      }

      // For example, if confirm is absent, id is R.id.confirm when the break leaves the block, and
      // confirmStrokeText and description are never looked up.
      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmStrokeText;
      StrokeTextView confirmStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmStrokeText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogAlertBinding((ConstraintLayout) rootView, cancel, cancelStrokeText, confirm,
          confirmStrokeText, description);
    }
    // getResourceName returns the id's full package:id/entry name, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
