/*
 * Binds the ttl_dialog_chat_card layout, with a ConstraintLayout root, to three looked-up children
 * and to the root itself exposed again as ly. Callers inflate through inflate or pass an existing
 * view to bind. bind throws, naming the first missing id, unless every lookup succeeds.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogChatCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZpbg;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Called only from bind, after the three child lookups have succeeded.
   */
  private TtlDialogChatCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivZpbg, @NonNull ConstraintLayout ly, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivZpbg = ivZpbg;
    this.ly = ly;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_dialog_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogChatCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only iv_close, iv_zpbg and rlv are searched for. The ly step does not change id, so a
    // missing rlv is still reported as R.id.rlv.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_zpbg;
      ImageView ivZpbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpbg == null) {
        break missingId;
      }

      // The "ly" view is the root layout itself.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The same root object fills both the root slot and ly; a root that is not a
      // ConstraintLayout has already failed at the earlier cast.
      return new TtlDialogChatCardBinding((ConstraintLayout) rootView, ivClose, ivZpbg, ly, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
