/*
 * Holds references to the views of the common_avater_layout layout, whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind finds five required
 * children by id, in field order, and builds the binding, or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

public final class CommonAvaterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView insideIconNoPadding;

  @NonNull
  public final RoundImageView insideIconWithPadding;

  @NonNull
  public final ImageView ivLvPrivilege;

  /**
   * Set from the child with id layout_frame; this is a different reference from the rootView
   * field, which holds the view passed to bind.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final ImageView outsideIcon;

  private CommonAvaterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView insideIconNoPadding,
      @NonNull RoundImageView insideIconWithPadding, @NonNull ImageView ivLvPrivilege,
      @NonNull FrameLayout layoutFrame, @NonNull ImageView outsideIcon) {
    this.rootView = rootView;
    this.insideIconNoPadding = insideIconNoPadding;
    this.insideIconWithPadding = insideIconWithPadding;
    this.ivLvPrivilege = ivLvPrivilege;
    this.layoutFrame = layoutFrame;
    this.outsideIcon = outsideIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's root, which bind needs; the parent, if
    // given, only supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_avater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a null result the break leaves it pointing at the
    // missing view for the message below.
    missingId: {
      id = R.id.inside_icon_no_padding;
      RoundImageView insideIconNoPadding = ViewBindings.findChildViewById(rootView, id);
      if (insideIconNoPadding == null) {
        break missingId;
      }

      id = R.id.inside_icon_with_padding;
      RoundImageView insideIconWithPadding = ViewBindings.findChildViewById(rootView, id);
      if (insideIconWithPadding == null) {
        break missingId;
      }

      id = R.id.iv_lv_privilege;
      ImageView ivLvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivLvPrivilege == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.outside_icon;
      ImageView outsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (outsideIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast needs the layout root to be a
      // FrameLayout.
      return new CommonAvaterLayoutBinding((FrameLayout) rootView, insideIconNoPadding,
          insideIconWithPadding, ivLvPrivilege, layoutFrame, outsideIcon);
    }
    // Turns the failed id into its resource name, such as one ending in id/outside_icon, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
