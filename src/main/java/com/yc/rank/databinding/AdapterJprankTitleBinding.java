/*
 * View binding for a title row: a ConstraintLayout root holding a background image and a name
 * text. bind looks up bg, takes the root itself as clBg, then looks up tv_name, and throws
 * NullPointerException for the first child missing.
 */
package com.yc.rank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.rank.R;

public final class AdapterJprankTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Holds the same object as rootView, because bind assigns the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvName;

  private AdapterJprankTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJprankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJprankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind sees this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_jprank_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJprankTitleBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The cast comes after the bg lookup, so a missing bg is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterJprankTitleBinding((ConstraintLayout) rootView, bg, clBg, tvName);
    }
    // Resolves the failed id, either bg or tv_name, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
