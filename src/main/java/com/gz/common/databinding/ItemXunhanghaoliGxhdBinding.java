/*
 * Binds the item_xunhanghaoli_gxhd layout: a ConstraintLayout root holding a NetWorkImageView, a
 * StrokeTextView and an ImageView. inflate delegates to bind. bind looks them up in the order
 * iv_icon, iv_num, iv_tbwz and throws a NullPointerException naming the first missing one.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;
import com.views.StrokeTextView;

public final class ItemXunhanghaoliGxhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivIcon;

  /**
   * The cast in bind requires the view under R.id.iv_num to be a StrokeTextView. Otherwise a
   * ClassCastException is thrown instead of the missing-view exception.
   */
  @NonNull
  public final StrokeTextView ivNum;

  @NonNull
  public final ImageView ivTbwz;

  /**
   * Only bind calls this constructor, after checking each of the three views for null.
   */
  private ItemXunhanghaoliGxhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivIcon, @NonNull StrokeTextView ivNum, @NonNull ImageView ivTbwz) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNum = ivNum;
    this.ivTbwz = ivTbwz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunhanghaoliGxhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunhanghaoliGxhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_xunhanghaoli_gxhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXunhanghaoliGxhdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out it still names the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A view that exists but has another type makes this cast throw ClassCastException, not the
      // NullPointerException below.
      NetWorkImageView ivIcon = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_num;
      StrokeTextView ivNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_tbwz;
      ImageView ivTbwz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTbwz == null) {
        break missingId;
      }

      return new ItemXunhanghaoliGxhdBinding((ConstraintLayout) rootView, ivIcon, ivNum, ivTbwz);
    }
    // Example: if iv_num is missing, id is R.id.iv_num at the break and iv_tbwz is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
