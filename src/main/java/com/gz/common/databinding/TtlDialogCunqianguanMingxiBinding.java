/*
 * Binds the ttl_dialog_cunqianguan_mingxi layout, which needs a FrameLayout root, to eleven child
 * views: a RecyclerView, the page text, the pageleft and pageright images, a close image, two
 * FrameLayout containers and four more text views. Both inflate overloads inflate the layout and
 * delegate to bind. bind is the only path to the private constructor, so a binding exists only
 * once all eleven ids are found. Nothing here sets content or listeners; callers do that through
 * the exposed fields.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogCunqianguanMingxiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding sets no adapter on the list, so callers must attach one before it can show items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView page;

  @NonNull
  public final ImageView pageleft;

  @NonNull
  public final ImageView pageright;

  @NonNull
  public final FrameLayout rlvSignin;

  @NonNull
  public final FrameLayout rlvTitle;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView word3;

  @NonNull
  public final TextView word4;

  @NonNull
  public final TextView word5;

  /**
   * Parameters repeat the types TextView, ImageView and FrameLayout, so the call in bind must keep
   * this exact order or views land in the wrong fields without any error.
   */
  private TtlDialogCunqianguanMingxiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView mRecyclerView, @NonNull TextView page,
      @NonNull ImageView pageleft, @NonNull ImageView pageright, @NonNull FrameLayout rlvSignin,
      @NonNull FrameLayout rlvTitle, @NonNull TextView textView9, @NonNull TextView word3,
      @NonNull TextView word4, @NonNull TextView word5) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.page = page;
    this.pageleft = pageleft;
    this.pageright = pageright;
    this.rlvSignin = rlvSignin;
    this.rlvTitle = rlvTitle;
    this.textView9 = textView9;
    this.word3 = word3;
    this.word4 = word4;
    this.word5 = word5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogCunqianguanMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogCunqianguanMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and the
    // explicit addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_cunqianguan_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogCunqianguanMingxiBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below; only a full set of
    // matches returns.
    missingId: {
      // iv_close is also an id in the other dialog layouts here. The search covers only this
      // root's subtree, so the match is this layout's own close image.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pageleft;
      ImageView pageleft = ViewBindings.findChildViewById(rootView, id);
      if (pageleft == null) {
        break missingId;
      }

      id = R.id.pageright;
      ImageView pageright = ViewBindings.findChildViewById(rootView, id);
      if (pageright == null) {
        break missingId;
      }

      id = R.id.rlv_signin;
      FrameLayout rlvSignin = ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      FrameLayout rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.word3;
      TextView word3 = ViewBindings.findChildViewById(rootView, id);
      if (word3 == null) {
        break missingId;
      }

      id = R.id.word4;
      TextView word4 = ViewBindings.findChildViewById(rootView, id);
      if (word4 == null) {
        break missingId;
      }

      id = R.id.word5;
      TextView word5 = ViewBindings.findChildViewById(rootView, id);
      if (word5 == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new TtlDialogCunqianguanMingxiBinding((FrameLayout) rootView, ivClose, mRecyclerView,
          page, pageleft, pageright, rlvSignin, rlvTitle, textView9, word3, word4, word5);
    }
    // Example: if word4 is absent, the lookups from iv_close through word3 pass, id is set to
    // word4's id, the break leaves the block, and the message names word4 even if word5 is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
