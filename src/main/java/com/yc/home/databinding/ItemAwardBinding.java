/*
 * Binds the item_award layout to four typed fields under a ConstraintLayout root: three ImageViews
 * and a StrokeTextView. inflate builds the tree and hands its root to bind; bind can also run on
 * an existing tree. bind resolves the four IDs in order and throws with the name of the first one
 * missing. Only then does it cast the root and create the binding.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView nameBg;

  /**
   * Typed as StrokeTextView, so the view under tv_name must be that class or the lookup's implicit
   * cast throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvName;

  /**
   * Private; bind passes each view only after checking it is non-null.
   */
  private ItemAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivBg, @NonNull ImageView nameBg, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBg = ivBg;
    this.nameBg = nameBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the explicit addView below; the inflater only uses parent, if any, for the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The layout IDs iv_bg and tv_name feed the fields ivBg and tvName; a missing one is reported
    // by its layout ID, such as iv_bg, not by the field name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nameBg;
      ImageView nameBg = ViewBindings.findChildViewById(rootView, id);
      if (nameBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemAwardBinding((ConstraintLayout) rootView, imageView, ivBg, nameBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
