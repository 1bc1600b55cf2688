/*
 * Binds the chat_bq_view layout, whose ConstraintLayout root holds an ImageView and two
 * RecyclerViews. inflate creates the tree and bind resolves ivbg, rl_bb and rl_bq_title in that
 * order before building the binding with final fields.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class ChatBqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final RecyclerView rlBb;

  @NonNull
  public final RecyclerView rlBqTitle;

  private ChatBqViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivbg,
      @NonNull RecyclerView rlBb, @NonNull RecyclerView rlBqTitle) {
    this.rootView = rootView;
    this.ivbg = ivbg;
    this.rlBb = rlBb;
    this.rlBqTitle = rlBqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBqViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and it throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBqViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.rl_bb;
      // If rl_bb is absent, the break leaves id at rl_bb and the message below names it, even if
      // rl_bq_title is also missing.
      RecyclerView rlBb = ViewBindings.findChildViewById(rootView, id);
      if (rlBb == null) {
        break missingId;
      }

      id = R.id.rl_bq_title;
      RecyclerView rlBqTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBqTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException at this cast.
      return new ChatBqViewBinding((ConstraintLayout) rootView, ivbg, rlBb, rlBqTitle);
    }
    // Only reached after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
