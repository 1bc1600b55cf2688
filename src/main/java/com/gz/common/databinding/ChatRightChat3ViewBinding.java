/*
 * Binds the chat_right_chat_3_view layout: a ConstraintLayout root holding the chatBg view and the
 * ivbq ImageView. Either inflate overload inflates the layout and passes it to bind, which finds
 * chatBg, then ivbq, and throws naming the first one absent.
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

public final class ChatRightChat3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so whichever widget carries the chatBg ID is accepted with no cast.
   */
  @NonNull
  public final View chatBg;

  @NonNull
  public final ImageView ivbq;

  private ChatRightChat3ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
      @NonNull ImageView ivbq) {
    this.rootView = rootView;
    this.chatBg = chatBg;
    this.ivbq = ivbq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightChat3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightChat3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies only layout parameters. The later addView attaches
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_right_chat_3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightChat3ViewBinding bind(@NonNull View rootView) {
    int id;
    // If chatBg exists but ivbq does not, id still equals R.id.ivbq when the block exits, so the
    // message ends with id/ivbq.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.ivbq;
      ImageView ivbq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivbq == null) {
        break missingId;
      }

      return new ChatRightChat3ViewBinding((ConstraintLayout) rootView, chatBg, ivbq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
