/*
 * Binds the item_activities_center layout to three typed fields: two TextViews and an ImageView
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind, which
 * can also be called directly on an existing tree. bind finds the three children by ID and throws,
 * naming the first one missing. Only then does it build the instance through the private
 * constructor.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class ItemActivitiesCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitiesTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, and it passes non-null views.
   */
  private ItemActivitiesCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitiesTime, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.activitiesTime = activitiesTime;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is added next, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_activities_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Checks run in the order activities_time, image, name; if both image and name are missing,
    // image is reported.
    missingId: {
      id = R.id.activities_time;
      TextView activitiesTime = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so missing children are reported before a
      // wrong root type is.
      return new ItemActivitiesCenterBinding((ConstraintLayout) rootView, activitiesTime, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
