/*
 * Wraps an inflated item layout holding a lock image, a rounded mask image, a constraint group,
 * two frame images and a day label, so callers get typed references instead of repeated lookups.
 * Callers either call inflate, which loads the layout and hands its root to bind, or call bind
 * directly on an existing root. bind resolves every child once and throws if any is absent, so
 * each public field is non-null for the life of the binding.
 */
package com.game.activity.databinding;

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
import androidx.constraintlayout.widget.Group;

import com.game.activity.R;
import com.view.RoundImageView;

public final class ItemSevenDayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RoundImageView mask;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final ImageView sevenDayFrame;

  @NonNull
  public final ImageView sevenDayFrame2;

  @NonNull
  public final TextView tvDay;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemSevenDayTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
      @NonNull RoundImageView mask, @NonNull Group maskGroup, @NonNull ImageView sevenDayFrame,
      @NonNull ImageView sevenDayFrame2, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.lock = lock;
    this.mask = mask;
    this.maskGroup = maskGroup;
    this.sevenDayFrame = sevenDayFrame;
    this.sevenDayFrame2 = sevenDayFrame2;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSevenDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSevenDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the root by hand, so the
    // view handed to bind is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_seven_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSevenDayTitleBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the ID that was not found; a missing tvDay, for
    // example, puts its resource name in the message.
    missingId: {
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mask;
      RoundImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.sevenDayFrame;
      ImageView sevenDayFrame = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayFrame == null) {
        break missingId;
      }

      id = R.id.sevenDayFrame2;
      ImageView sevenDayFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayFrame2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout, so
      // binding a root of any other type throws ClassCastException.
      return new ItemSevenDayTitleBinding((ConstraintLayout) rootView, lock, mask, maskGroup,
          sevenDayFrame, sevenDayFrame2, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
