/*
 * Gives typed access to the two required views of the upload-avatar warning dialog. Either inflate
 * overload inflates R.layout.dialog_upload_avatar_warn and passes the root to bind, which looks up
 * both ids and builds the binding or throws naming the missing one.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class DialogUploadAvatarWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView uploadAvatar;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private DialogUploadAvatarWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull ImageView uploadAvatar) {
    this.rootView = rootView;
    this.textView = textView;
    this.uploadAvatar = uploadAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAvatarWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAvatarWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is bound; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_upload_avatar_warn, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * both lookups succeed.
   */
  @NonNull
  public static DialogUploadAvatarWarnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported below.
    int id;
    // A null lookup breaks out, skipping the return and keeping id at the failed id.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.uploadAvatar;
      ImageView uploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatar == null) {
        break missingId;
      }

      return new DialogUploadAvatarWarnBinding((ConstraintLayout) rootView, textView,
          uploadAvatar);
    }
    // Example: if textView is found but uploadAvatar is not, id equals R.id.uploadAvatar and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
