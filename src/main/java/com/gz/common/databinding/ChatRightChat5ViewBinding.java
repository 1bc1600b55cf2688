/*
 * Binds the chat_right_chat_5_view layout: a ConstraintLayout root holding the chatBg view, the
 * ivJb and ivStatus images and the tvName, tvNum, tvStatus and tvText TextViews. Both inflate
 * overloads produce the tree and hand it to bind, which can also take an existing tree. bind
 * checks the seven children in declaration order and stops at the first absent one, so a returned
 * instance never has a null field.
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

public final class ChatRightChat5ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the chatBg child needs no cast and may be any widget.
   */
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

  private ChatRightChat5ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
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
  public static ChatRightChat5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightChat5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set layout parameters, while the attach step
    // stays with addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_right_chat_5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightChat5ViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. If chatBg, iv_jb and iv_status exist but tv_name does
    // not, the block exits with id equal to R.id.tv_name and the message ends with id/tv_name.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new ChatRightChat5ViewBinding((ConstraintLayout) rootView, chatBg, ivJb, ivStatus,
          tvName, tvNum, tvStatus, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
