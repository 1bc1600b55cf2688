/*
 * Wraps the chat_right_type_3_view layout: bind resolves a chat include, a head include and a time
 * TextView, and the private constructor stores them in final fields. Both inflate overloads build
 * the view tree and then delegate to bind, so inflating and binding an existing view go through
 * the same checks.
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

public final class ChatRightType3ViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatRightChat3ViewBinding chat;

    @NonNull
    public final ChatRightHeadViewBinding head;

    @NonNull
    public final TextView time;

    private ChatRightType3ViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatRightChat3ViewBinding chat, @NonNull ChatRightHeadViewBinding head,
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
    public static ChatRightType3ViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRightType3ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take LayoutParams suited to that container
        // without being attached yet; addView does that step only on request, so parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.chat_right_type_3_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRightType3ViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.chat;
            View chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }
            // Each include is wrapped by its own binding class right after it is found; head is
            // wrapped the same way with ChatRightHeadViewBinding.
            ChatRightChat3ViewBinding binding_chat = ChatRightChat3ViewBinding.bind(chat);

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            ChatRightHeadViewBinding binding_head = ChatRightHeadViewBinding.bind(head);

            id = R.id.time;
            // The cast assumes time is a TextView or a subclass in the layout; any other type
            // throws ClassCastException.
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ChatRightType3ViewBinding((ConstraintLayout) rootView, binding_chat,
                    binding_head, time);
        }
        // If only time is missing, id ends at R.id.time and the message carries its resource name
        // after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
