/*
 * Binds the chat_left_type_4_view layout: its ConstraintLayout root, the chat block wrapped in a
 * ChatLeftChat4ViewBinding, the head block in a ChatLeftHeadViewBinding, and the time TextView.
 * Callers inflate through either overload or pass an existing tree to bind, and every path goes
 * through bind. Lookups run in the order chat, head, time, and the first absent one aborts with a
 * NullPointerException naming its resource.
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

public final class ChatLeftType4ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLeftChat4ViewBinding chat;

  @NonNull
  public final ChatLeftHeadViewBinding head;

  @NonNull
  public final TextView time;

  private ChatLeftType4ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLeftChat4ViewBinding chat, @NonNull ChatLeftHeadViewBinding head,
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
  public static ChatLeftType4ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftType4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens in the
    // next step, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_left_type_4_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftType4ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // chat is bound through its own class right after it is found, before head is searched.
      ChatLeftChat4ViewBinding binding_chat = ChatLeftChat4ViewBinding.bind(chat);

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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ChatLeftType4ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
