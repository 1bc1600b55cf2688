/*
 * Binds the chat_common_danmu_view layout, a ConstraintLayout root with a NetWorkImageView, an
 * ImageView and two TextViews. inflate builds the tree from the resource, and bind resolves
 * ivAvatar, ivbg, tvName and tvword in that order, throwing on the first one that is absent. Only
 * a complete set of views reaches the private constructor, so every field of a built binding is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ChatCommonDanmuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvword;

  private ChatCommonDanmuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivAvatar, @NonNull ImageView ivbg, @NonNull TextView tvName,
      @NonNull TextView tvword) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivbg = ivbg;
    this.tvName = tvName;
    this.tvword = tvword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCommonDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCommonDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.chat_common_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCommonDanmuViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // A view under this id that is not a NetWorkImageView throws ClassCastException at this
      // assignment.
      NetWorkImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      // This layout uses the id tvName, a different resource id from the tv_name used by other
      // layouts in this package.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvword;
      TextView tvword = ViewBindings.findChildViewById(rootView, id);
      if (tvword == null) {
        break missingId;
      }

      // All four lookups passed; the root must still be a ConstraintLayout for the cast to
      // succeed.
      return new ChatCommonDanmuViewBinding((ConstraintLayout) rootView, ivAvatar, ivbg, tvName,
          tvword);
    }
    // With ivAvatar and ivbg found but tvName missing, id holds tvName's id and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
