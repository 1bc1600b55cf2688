/*
 * Gives typed access to the wangzhetianxia_icon_item view tree: a ConstraintLayout root holding
 * three ImageViews for a background, a selection background and an icon. Both inflate overloads
 * build the tree and hand it to bind. bind looks up the three images in order, then reuses the
 * root for the ly field. If any image is absent, it throws an exception naming the first missing
 * ID.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class WangzhetianxiaIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView chooseBg;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same ConstraintLayout as rootView, exposed under the ID that the layout's root
   * carries.
   */
  @NonNull
  public final ConstraintLayout ly;

  private WangzhetianxiaIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView chooseBg, @NonNull ImageView icon, @NonNull ConstraintLayout ly) {
    this.rootView = rootView;
    this.bg = bg;
    this.chooseBg = chooseBg;
    this.icon = icon;
    this.ly = ly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WangzhetianxiaIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WangzhetianxiaIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params. The view is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wangzhetianxia_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WangzhetianxiaIconItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these three checks decides which ID is reported. For example, if both
      // choose_bg and icon are missing, the message names choose_bg, because bg passes and
      // choose_bg is checked next.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.choose_bg;
      ImageView chooseBg = ViewBindings.findChildViewById(rootView, id);
      if (chooseBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ly cannot come from ViewBindings.findChildViewById, which looks only at the root's
      // descendants, so it is taken by casting the root itself.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      return new WangzhetianxiaIconItemBinding((ConstraintLayout) rootView, bg, chooseBg, icon, ly);
    }
    // id still holds the ID of the lookup that returned null. getResourceName renders it as
    // "package:id/name" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
