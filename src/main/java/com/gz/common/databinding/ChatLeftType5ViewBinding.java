/*
 * Gives typed access to the chat_left_type_5_view layout: the ConstraintLayout root, a
 * ChatLeftChat5ViewBinding for the chat block, a ChatLeftHeadViewBinding for the head block and
 * the time TextView. The no-parent inflate overload delegates to the three-argument one, which
 * inflates and then calls bind. bind works on any tree that has the needed IDs. The three lookups
 * happen in a fixed order, and the first failure ends the call with an exception.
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

public final class ChatLeftType5ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLeftChat5ViewBinding chat;

  @NonNull
  public final ChatLeftHeadViewBinding head;

  @NonNull
  public final TextView time;

  private ChatLeftType5ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLeftChat5ViewBinding chat, @NonNull ChatLeftHeadViewBinding head,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.chat = chat;
    this.head = head;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftType5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftType5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the root and leaves the
    // attach step to addView below.
    View root = inflater.inflate(R.layout.chat_left_type_5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftType5ViewBinding bind(@NonNull View rootView) {
    int id;
    // If chat and head are present but time is not, the block exits with id still set to
    // R.id.time, and the message ends in id/time.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      ChatLeftChat5ViewBinding binding_chat = ChatLeftChat5ViewBinding.bind(chat);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ChatLeftHeadViewBinding binding_head = ChatLeftHeadViewBinding.bind(head);

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ChatLeftType5ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
