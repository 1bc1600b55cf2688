/*
 * Binds the chat_right_chat_1_view layout: a ConstraintLayout root with the chatBg view and the
 * chatWord TextView. Both inflate overloads end in bind, which looks up chatBg and then chatWord
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class ChatRightChat1ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the chatBg child is accepted without a cast whatever widget it is.
   */
  @NonNull
  public final View chatBg;

  @NonNull
  public final TextView chatWord;

  private ChatRightChat1ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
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
  public static ChatRightChat1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightChat1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_right_chat_1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightChat1ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chatWord;
      TextView chatWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatWord == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new ChatRightChat1ViewBinding((ConstraintLayout) rootView, chatBg, chatWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
