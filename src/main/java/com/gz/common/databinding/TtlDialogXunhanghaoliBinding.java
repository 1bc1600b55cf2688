/*
 * Binds the ttl_dialog_xunhanghaoli layout: a ConstraintLayout root holding six ImageViews, a
 * RecyclerView and two TextViews, all required. inflate creates the tree without attaching it,
 * optionally adds it to a parent, then passes it to bind. bind resolves each child by id in a
 * fixed order. The result is a fixed set of view references. If the layout lacks any of the nine
 * ids, bind throws instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogXunhanghaoliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final ImageView wenhao;

  private TtlDialogXunhanghaoliBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivClose, @NonNull ImageView ivPig, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTitle1, @NonNull RecyclerView mRecyclerView, @NonNull TextView tvLingqu,
      @NonNull TextView tvShouyi, @NonNull ImageView wenhao) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.ivPig = ivPig;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.mRecyclerView = mRecyclerView;
    this.tvLingqu = tvLingqu;
    this.tvShouyi = tvShouyi;
    this.wenhao = wenhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogXunhanghaoliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogXunhanghaoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done by addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_dialog_xunhanghaoli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogXunhanghaoliBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is declared outside the block so that, after a break, it still names the lookup that
    // returned null. For example, a missing iv_title leaves id equal to R.id.iv_title, and the
    // views already found are dropped.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // iv_title1 is a separate id from iv_title, and each is resolved and checked on its own.
      id = R.id.iv_title1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.wenhao;
      ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
      if (wenhao == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new TtlDialogXunhanghaoliBinding((ConstraintLayout) rootView, bg, ivClose, ivPig,
          ivTitle, ivTitle1, mRecyclerView, tvLingqu, tvShouyi, wenhao);
    }
    // getResourceName resolves the id against the resources of rootView's context. The name is
    // then appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
