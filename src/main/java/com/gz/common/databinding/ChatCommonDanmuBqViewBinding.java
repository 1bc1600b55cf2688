/*
 * Binds the chat_common_danmu_bq_view layout, whose ConstraintLayout root holds two
 * NetWorkImageView children. inflate builds the tree and bind resolves ivAvatar and then iv_bq
 * before creating the binding.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ChatCommonDanmuBqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivBq;

  private ChatCommonDanmuBqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivAvatar, @NonNull NetWorkImageView ivBq) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBq = ivBq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCommonDanmuBqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCommonDanmuBqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below does, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.chat_common_danmu_bq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCommonDanmuBqViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The lookup result is cast to NetWorkImageView at this assignment, so a view of another
      // type under this id throws ClassCastException.
      NetWorkImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bq;
      NetWorkImageView ivBq = ViewBindings.findChildViewById(rootView, id);
      if (ivBq == null) {
        break missingId;
      }

      // Both lookups passed; the root must be a ConstraintLayout for this cast to succeed.
      return new ChatCommonDanmuBqViewBinding((ConstraintLayout) rootView, ivAvatar, ivBq);
    }
    // If both views are missing, id still holds ivAvatar's id, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
