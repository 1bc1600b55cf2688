/*
 * Binds the chat_left_chat_1_view layout, exposing its chatBg view and chatWord text. inflate
 * builds the tree and hands the root to bind, which requires both children and throws if either is
 * missing.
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

public final class ChatLeftChat1ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatBg;

  @NonNull
  public final TextView chatWord;

  private ChatLeftChat1ViewBinding(@NonNull ConstraintLayout rootView, @NonNull View chatBg,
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
  public static ChatLeftChat1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftChat1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the manual addView below. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.chat_left_chat_1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftChat1ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The two lookups run in order. If chatBg is missing, chatWord is never searched, and the
    // error names chatBg.
    missingId: {
      id = R.id.chatBg;
      View chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chatWord;
      TextView chatWord = ViewBindings.findChildViewById(rootView, id);
      if (chatWord == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout must keep a ConstraintLayout at its
      // top.
      return new ChatLeftChat1ViewBinding((ConstraintLayout) rootView, chatBg, chatWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
