/*
 * Binds the dialog_props_use layout to its ConstraintLayout root and four child views: one
 * TextView and three ImageViews. inflate creates the tree and hands it to bind, which returns an
 * instance only when every view is found.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class DialogPropsUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView use;

  @NonNull
  public final ImageView useProps;

  @NonNull
  public final ImageView usePropsBg;

  /**
   * Private, so bind is the only way to build an instance, and all four fields are non-null once
   * it returns.
   */
  private DialogPropsUseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView use, @NonNull ImageView useProps, @NonNull ImageView usePropsBg) {
    this.rootView = rootView;
    this.content = content;
    this.use = use;
    this.useProps = useProps;
    this.usePropsBg = usePropsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropsUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation and done by hand below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_props_use, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsUseBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // use, useProps and usePropsBg are all ImageViews. Their constructor arguments must stay in
      // this order, because a swap would still compile.
      id = R.id.use;
      ImageView use = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.useProps;
      ImageView useProps = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useProps == null) {
        break missingId;
      }

      id = R.id.usePropsBg;
      ImageView usePropsBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (usePropsBg == null) {
        break missingId;
      }

      return new DialogPropsUseBinding((ConstraintLayout) rootView, content, use, useProps,
          usePropsBg);
    }
    // id names the lookup that failed. If content and usePropsBg are both absent, content is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
