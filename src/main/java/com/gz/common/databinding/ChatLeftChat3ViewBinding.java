/*
 * Binds the chat_left_chat_3_view layout, exposing its chatBg view and the image ivbq. inflate
 * builds the tree and hands it to bind, which requires both children and throws, naming the first
 * one it cannot find.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ChatLeftChat3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatBg;

  @NonNull
  public final ImageView ivbq;

  private ChatLeftChat3ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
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
  public static ChatLeftChat3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftChat3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null, because
    // it is added to by hand.
    View root = inflater.inflate(R.layout.chat_left_chat_3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftChat3ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // chatBg is checked first, so if both views are absent the error names chatBg.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.ivbq;
      ImageView ivbq = ViewBindings.findChildViewById(rootView, id);
      if (ivbq == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a ConstraintLayout.
      return new ChatLeftChat3ViewBinding((ConstraintLayout) rootView, chatBg, ivbq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
