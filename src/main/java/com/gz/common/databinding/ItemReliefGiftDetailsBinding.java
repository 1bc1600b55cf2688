/*
 * Binds the three child views of the item_relief_gift_details layout to fields and exposes its
 * ConstraintLayout root. Both inflate methods end in bind. bind checks flow, titleRelief and
 * vipImage in that order and throws a NullPointerException naming the first one that is absent.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class ItemReliefGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView titleRelief;

  @NonNull
  public final ImageView vipImage;

  /**
   * Only bind calls this constructor, and only after all three views have been found.
   */
  private ItemReliefGiftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull TextView titleRelief, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.flow = flow;
    this.titleRelief = titleRelief;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliefGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliefGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_relief_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliefGiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed and id still names that view. The block
    // otherwise always ends in the return, so the code after it runs only on failure.
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.titleRelief;
      TextView titleRelief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRelief == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemReliefGiftDetailsBinding((ConstraintLayout) rootView, flow, titleRelief,
          vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
