/*
 * Binds layout ttl_dialog_tips: a FrameLayout root and nine required children, including two
 * StrokeTextViews and a nested FrameLayout fl. bind looks the children up one by one in a fixed
 * order and calls the private constructor only once all nine are found, so no instance carries a
 * missing view. Both inflate overloads end in bind, and getRoot returns the root that bind
 * received.
 */
package com.gz.goldcoin.databinding;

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

import com.gz.goldcoin.R;
import com.views.StrokeTextView;

public final class TtlDialogTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  /**
   * Both StrokeTextView fields are cast to that type in bind, so the layout's imageView4 and
   * imageView9 must be StrokeTextView instances or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final StrokeTextView imageView4;

  @NonNull
  public final StrokeTextView imageView9;

  /**
   * ivClose holds a TextView and tvClose an ImageView. The casts in bind use these types, so the
   * layout's iv_close must be a TextView and tv_close an ImageView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogTipsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageView34, @NonNull StrokeTextView imageView4,
      @NonNull StrokeTextView imageView9, @NonNull TextView ivClose, @NonNull ImageView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ttl_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id left at the ID just tried; nine successes reach the
    // return inside the block.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      StrokeTextView imageView4 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      StrokeTextView imageView9 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a FrameLayout.
      return new TtlDialogTipsBinding((FrameLayout) rootView, fl, imageView34, imageView4,
          imageView9, ivClose, tvClose, tvContent, tvSubmit, tvTitle);
    }
    // Example: if fl through tv_content are found but tv_submit is missing, tv_title is never
    // checked and the message ends in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
