/*
 * Wraps the chat_left_type_3_view layout in typed references: a ConstraintLayout root, nested
 * bindings for the chat and head blocks, and the time TextView. Both inflate overloads create the
 * tree and end in bind, which can also be called on an existing tree. bind resolves chat, head and
 * time in that order and throws on the first one missing, so a returned instance holds all three.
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

public final class ChatLeftType3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLeftChat3ViewBinding chat;

  @NonNull
  public final ChatLeftHeadViewBinding head;

  @NonNull
  public final TextView time;

  private ChatLeftType3ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLeftChat3ViewBinding chat, @NonNull ChatLeftHeadViewBinding head,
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
  public static ChatLeftType3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftType3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters. The addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_left_type_3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftType3ViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being searched for. Leaving this block early leaves it on the missing view,
    // so the exception below names that view, e.g. a message ending in id/head.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      ChatLeftChat3ViewBinding binding_chat = ChatLeftChat3ViewBinding.bind(chat);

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

      return new ChatLeftType3ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
