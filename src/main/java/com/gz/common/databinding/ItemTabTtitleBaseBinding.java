/*
 * Binds the item_tab_ttitle_base layout, whose root is a LinearLayout, to its three views
 * ivPerson, ivRight and tvMeDynamic. inflate delegates to bind. bind finds the views in that order
 * and throws a NullPointerException naming the first missing one.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

public final class ItemTabTtitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvMeDynamic;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private ItemTabTtitleBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPerson,
      @NonNull ImageView ivRight, @NonNull TextView tvMeDynamic) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.ivRight = ivRight;
    this.tvMeDynamic = tvMeDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTtitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTtitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_tab_ttitle_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTtitleBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use underscore names (iv_person, iv_right, tv_me_dynamic) while the fields are
      // camel case.
      id = R.id.iv_person;
      ImageView ivPerson = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_me_dynamic;
      TextView tvMeDynamic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeDynamic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's root element must be one or a
      // ClassCastException is thrown.
      return new ItemTabTtitleBaseBinding((LinearLayout) rootView, ivPerson, ivRight, tvMeDynamic);
    }
    // The integer id is turned into its resource name only on this failure path, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
