/*
 * Binds the chat_machine_chat_view layout: a ConstraintLayout root with the chat TextView, the
 * chatBg ImageView, the chatScroll NestedScrollView and the tvType TextView.
 * ChatRightChat2ViewBinding.bind calls bind here on its child with ID tip, so this layout also
 * appears nested inside that one. Every inflate path ends in bind, which searches for the four
 * children in declaration order and throws on the first absent one.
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
import androidx.core.widget.NestedScrollView;

import com.gz.common.R;

public final class ChatMachineChatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final NestedScrollView chatScroll;

  @NonNull
  public final TextView tvType;

  private ChatMachineChatViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chat,
      @NonNull ImageView chatBg, @NonNull NestedScrollView chatScroll, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.chat = chat;
    this.chatBg = chatBg;
    this.chatScroll = chatScroll;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMachineChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMachineChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout parameters on the root. The actual
    // attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_machine_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMachineChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported, because the block is left as soon as one lookup
    // returns null and id still holds that ID.
    missingId: {
      id = R.id.chat;
      TextView chat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatBg;
      ImageView chatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chatScroll;
      // A chatScroll view that is not a NestedScrollView makes this cast throw ClassCastException
      // instead of the missing-view exception.
      NestedScrollView chatScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chatScroll == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ChatMachineChatViewBinding((ConstraintLayout) rootView, chat, chatBg, chatScroll,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
