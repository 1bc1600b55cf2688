/*
 * Gives typed access to the views of the chat_right_type_1_view layout: a chat include, a head
 * include, the iv_voice image and the time text. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so every instance holds non-null fields. A layout edit
 * that drops one of these IDs shows up as an exception at bind time rather than as a null later.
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

public final class ChatRightType1ViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatRightChat1ViewBinding chat;

    @NonNull
    public final ChatRightHeadViewBinding head;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final TextView time;

    private ChatRightType1ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ChatRightChat1ViewBinding chat,
            @NonNull ChatRightHeadViewBinding head, @NonNull ImageView ivVoice, @NonNull TextView time) {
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
    public static ChatRightType1ViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays detached and gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRightType1ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because inflating with attach true returns parent
        // instead of the new view; addView below attaches explicitly and needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_right_type_1_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRightType1ViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.chat;
            View chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }
            // The include's found view, not rootView, is passed to the nested binding.
            ChatRightChat1ViewBinding binding_chat = ChatRightChat1ViewBinding.bind(chat);

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            ChatRightHeadViewBinding binding_head = ChatRightHeadViewBinding.bind(head);

            id = R.id.iv_voice;
            // iv_voice must be an ImageView or a subclass in the layout; any other type throws
            // ClassCastException here instead of the missing-view exception.
            ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ChatRightType1ViewBinding((ConstraintLayout) rootView, binding_chat, binding_head,
                    ivVoice, time);
        }
        // Example: chat and head present but iv_voice absent leaves id at R.id.iv_voice, so the
        // message names it and time is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
