/*
 * Binds the ttl_dialog_activity_list layout to five typed children under a FrameLayout root: a
 * RecyclerView, a nested FrameLayout, two ImageViews and a TextView. Inflating goes through the
 * same path as the other bindings: inflate builds the view, optionally attaches it, then bind
 * resolves every child or throws with the first missing id. A binding that is returned therefore
 * has every field set.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvClose;

  /**
   * Private and fed only by bind once every child lookup has succeeded.
   */
  private TtlDialogActivityListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cl,
      @NonNull FrameLayout fl, @NonNull ImageView imageView34, @NonNull TextView title,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.title = title;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately and only when
    // asked.
    View root = inflater.inflate(R.layout.ttl_dialog_activity_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order cl, fl, imageView34, title, tvClose. A break leaves id at the first
    // one that was null; for example, with title missing, the exception names R.id.title even if
    // tvClose is also missing.
    missingId: {
      id = R.id.cl;
      RecyclerView cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the bound view is not a FrameLayout.
      return new TtlDialogActivityListBinding((FrameLayout) rootView, cl, fl, imageView34, title,
          tvClose);
    }
    // The readable resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
