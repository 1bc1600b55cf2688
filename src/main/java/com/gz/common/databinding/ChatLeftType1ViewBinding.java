/*
 * Binds the chat_left_type_1_view layout, which composes two included layouts, chat and head, with
 * a voice image and a time text. inflate builds the tree and calls bind. bind finds each included
 * root, then delegates to ChatLeftChat1ViewBinding.bind and ChatLeftHeadViewBinding.bind to
 * resolve the views inside them. A missing view, at either level, ends in a NullPointerException.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ChatLeftType1ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose fields reach chatBg and chatWord inside the included chat layout.
   */
  @NonNull
  public final ChatLeftChat1ViewBinding chat;

  @NonNull
  public final ChatLeftHeadViewBinding head;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView time;

  private ChatLeftType1ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatLeftChat1ViewBinding chat, @NonNull ChatLeftHeadViewBinding head,
      @NonNull ImageView ivVoice, @NonNull TextView time) {
    this.rootView = rootView;
    this.chat = chat;
    this.head = head;
    this.ivVoice = ivVoice;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftType1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is added to by hand below.
    View root = inflater.inflate(R.layout.chat_left_type_1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftType1ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in the order chat, head, iv_voice, time, and each included subtree is bound as
    // soon as its root is found.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // Throws from inside the nested bind if its own children are missing. In that case the
      // message names the inner id, for example chatWord, not chat, and the head and later lookups
      // never run.
      ChatLeftChat1ViewBinding binding_chat = ChatLeftChat1ViewBinding.bind(chat);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head root must also be a ConstraintLayout, because the nested bind casts it.
      ChatLeftHeadViewBinding binding_head = ChatLeftHeadViewBinding.bind(head);

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after both nested bindings succeeded and both direct children were found.
      return new ChatLeftType1ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
          ivVoice, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
