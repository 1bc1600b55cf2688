/*
 * Binds the chat_left_chat_5_view layout and its seven children: a background view, two images and
 * four texts. inflate builds the tree and passes the root to bind. bind resolves the children in a
 * fixed order and either constructs the binding or throws for the first missing id.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class ChatLeftChat5ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatBg;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  private ChatLeftChat5ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
      @NonNull ImageView ivJb, @NonNull ImageView ivStatus, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.chatBg = chatBg;
    this.ivJb = ivJb;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftChat5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftChat5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.chat_left_chat_5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftChat5ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The seven lookups run in order: chatBg, iv_jb, iv_status, tv_name, tv_num, tv_status,
    // tv_text. If tv_num is absent, four lookups succeed, id becomes R.id.tv_num, and the
    // remaining two are never searched.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The id names use underscores while the fields use camelCase, for example tv_name feeds the
      // tvName field.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root must also be a ConstraintLayout,
      // or the cast throws.
      return new ChatLeftChat5ViewBinding((ConstraintLayout) rootView, chatBg, ivJb, ivStatus,
          tvName, tvNum, tvStatus, tvText);
    }
    // Converts the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
