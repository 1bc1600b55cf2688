/*
 * Binds the chat_left_type_2_view layout, which combines an included chat layout of the second
 * kind, an included head layout and a time text. inflate builds the tree and passes the root to
 * bind. bind finds each included root and wraps it with that layout's own binding, so a failure at
 * any depth stops construction with a NullPointerException.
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

public final class ChatLeftType2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatLeftChat2ViewBinding chat;

  @NonNull
  public final ChatLeftHeadViewBinding head;

  @NonNull
  public final TextView time;

  private ChatLeftType2ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLeftChat2ViewBinding chat, @NonNull ChatLeftHeadViewBinding head,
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
  public static ChatLeftType2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftType2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_left_type_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftType2ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Order matters for errors: chat is bound, including its nested tip, before head is searched.
    // A fault deep in chat is reported before any problem in head or time.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // Delegates to ChatLeftChat2ViewBinding.bind, which in turn binds that layout's tip subtree,
      // giving three levels of nesting from this root.
      ChatLeftChat2ViewBinding binding_chat = ChatLeftChat2ViewBinding.bind(chat);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ChatLeftHeadViewBinding binding_head = ChatLeftHeadViewBinding.bind(head);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Holds only the time view directly. Every other view is reached through the chat and head
      // nested bindings.
      return new ChatLeftType2ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
