/*
 * Binds the nine child views of the ttl_dialog_login_check_tip layout to final fields under a
 * FrameLayout root. Callers use inflate, which inflates the layout and optionally attaches the
 * root before handing it to bind, or call bind on an existing view. bind looks up each ID in
 * order. It either builds the binding or throws an exception naming the first missing ID.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogLoginCheckTipBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * fl is a child found under R.id.fl, distinct from rootView, which is the layout root itself.
   */
  public final FrameLayout fl;

  public final ImageView imageView34;

  public final ImageView imageView4;

  public final ImageView imageView9;

  /**
   * ivClose is a TextView and tvClose is an ImageView. bind assigns each lookup to exactly these
   * types, so the layout must declare matching classes under iv_close and tv_close, or the
   * assignment throws ClassCastException.
   */
  public final TextView ivClose;

  public final ImageView tvClose;

  public final TextView tvContent;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  /**
   * Private and called only from bind. Several parameters share a type, so only the positional
   * order in the call at the end of bind keeps each view in its own field.
   */
  private TtlDialogLoginCheckTipBinding(FrameLayout rootView, FrameLayout fl,
      ImageView imageView34, ImageView imageView4, ImageView imageView9,
      TextView ivClose, ImageView tvClose, TextView tvContent,
      TextView tvSubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TtlDialogLoginCheckTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogLoginCheckTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_login_check_tip, parent, false);
    // parent must be non-null here, since it is dereferenced without a check when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TtlDialogLoginCheckTipBinding bind(View rootView) {
    // Looks up every required child view; on failure `id` holds the one that is missing.
    int id;
    // Lookups follow the order of the field declarations, and the first null breaks out with id
    // naming that view. For example, a missing imageView9 stops the search before iv_close is
    // checked.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TtlDialogLoginCheckTipBinding((FrameLayout) rootView, fl, imageView34, imageView4,
          imageView9, ivClose, tvClose, tvContent, tvSubmit, tvTitle);
    }
    // This line is reached only through a break, so id is always the last R.id constant assigned
    // before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
