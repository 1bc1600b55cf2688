/*
 * Binds the chat_left_chat_4_view layout, exposing its chatBg view and chatWord text. inflate
 * builds the view tree and calls bind, which requires both children and throws if either is
 * missing.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ChatLeftChat4ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatBg;

  @NonNull
  public final TextView chatWord;

  private ChatLeftChat4ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
      @NonNull TextView chatWord) {
    this.rootView = rootView;
    this.chatBg = chatBg;
    this.chatWord = chatWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftChat4ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout params are not set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftChat4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_left_chat_4_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftChat4ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If chatWord alone is absent, id has already moved to R.id.chatWord, so that is the name
    // reported.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chatWord;
      TextView chatWord = ViewBindings.findChildViewById(rootView, id);
      if (chatWord == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatLeftChat4ViewBinding((ConstraintLayout) rootView, chatBg, chatWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
