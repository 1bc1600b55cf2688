/*
 * Binds the ttl_dialog_new_tips layout, whose root is a FrameLayout, to nine typed child fields.
 * The inflate overloads create the tree and delegate to bind. bind resolves every child by ID in a
 * fixed order and then calls the private constructor. The fields are final and set once, and
 * getRoot returns the same FrameLayout on every call. A missing child aborts binding with a
 * NullPointerException that names its resource.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlDialogNewTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView close;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Group groupClone;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final StrokeTextView submit;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the nine lookups has returned a non-null view.
   */
  private TtlDialogNewTipsBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView close,
      @NonNull FrameLayout fl, @NonNull Group groupClone, @NonNull TextView ivClose,
      @NonNull StrokeTextView submit, @NonNull ImageView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.fl = fl;
    this.groupClone = groupClone;
    this.ivClose = ivClose;
    this.submit = submit;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogNewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is neither given a parent for layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogNewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root even when a parent is given;
    // the parent then contributes only layout params. Attaching is done separately, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_new_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogNewTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each search, so after a break it names the view that was missing. For example, if
    // close exists but fl does not, id equals R.id.fl.
    missingId: {
      id = R.id.close;
      StrokeTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.groupClone;
      // The Group is looked up like any other child view and is required in the same way: a null
      // result aborts binding.
      Group groupClone = ViewBindings.findChildViewById(rootView, id);
      if (groupClone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit;
      StrokeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // Casting rootView requires the layout's root to be a FrameLayout; otherwise this throws
      // ClassCastException rather than the missing-view error.
      return new TtlDialogNewTipsBinding((FrameLayout) rootView, close, fl, groupClone, ivClose,
          submit, tvClose, tvContent, tvSubmit, tvTitle);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
