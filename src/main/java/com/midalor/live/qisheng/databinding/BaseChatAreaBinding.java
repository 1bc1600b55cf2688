/*
 * Binds the base_chat_area layout, whose root is a LinearLayout, to an edit field and a send
 * button found by ID. inflate loads the layout, and bind checks test_chat_edt and then
 * test_chat_send, throwing NullPointerException with the first missing ID. testChatLl is the root
 * itself, not a separate child.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;

public final class BaseChatAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextEditTextView testChatEdt;

    @NonNull
    public final LinearLayout testChatLl;

    @NonNull
    public final Button testChatSend;

    private BaseChatAreaBinding(@NonNull LinearLayout rootView, @NonNull TextEditTextView testChatEdt,
            @NonNull LinearLayout testChatLl, @NonNull Button testChatSend) {
        this.rootView = rootView;
        this.testChatEdt = testChatEdt;
        this.testChatLl = testChatLl;
        this.testChatSend = testChatSend;
    }

    /**
     * Typed as LinearLayout, so callers can use it as one without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseChatAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseChatAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually when asked; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_chat_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseChatAreaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.test_chat_edt;
            TextEditTextView testChatEdt = ViewBindings.findChildViewById(rootView, id);
            if (testChatEdt == null) {
                break missingId;
            }

            // Cast rather than looked up, so the root must be a LinearLayout. This step leaves id
            // on test_chat_edt, which has already been found, so a wrong root type throws
            // ClassCastException instead.
            LinearLayout testChatLl = (LinearLayout) rootView;

            id = R.id.test_chat_send;
            Button testChatSend = ViewBindings.findChildViewById(rootView, id);
            if (testChatSend == null) {
                break missingId;
            }

            return new BaseChatAreaBinding((LinearLayout) rootView, testChatEdt, testChatLl,
                    testChatSend);
        }
        // Reached only after a break, with id naming the absent view; for example, it names
        // test_chat_send when only the button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
