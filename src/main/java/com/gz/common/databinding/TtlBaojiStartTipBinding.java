/*
 * Binds the ttl_baoji_start_tip layout, whose root is a ConstraintLayout, to eleven typed child
 * fields. inflate inflates the layout, optionally attaches it, and passes it to bind. bind finds
 * each child by id in field order and constructs the binding only when every one is present. The
 * first absent id aborts the process with an exception naming it, so any binding returned has all
 * fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlBaojiStartTipBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so bind accepts only a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baijitime;

  @NonNull
  public final TextView baodinum;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView mycoin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that none of the eleven children is null.
   */
  private TtlBaojiStartTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baijitime,
      @NonNull TextView baodinum, @NonNull ImageView bg, @NonNull ImageView imageView9,
      @NonNull TextView mycoin, @NonNull TextView textView, @NonNull TextView tip,
      @NonNull ImageView titleBg, @NonNull ImageView tvClose, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baijitime = baijitime;
    this.baodinum = baodinum;
    this.bg = bg;
    this.imageView9 = imageView9;
    this.mycoin = mycoin;
    this.textView = textView;
    this.tip = tip;
    this.titleBg = titleBg;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlBaojiStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlBaojiStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied gives the root the parent's
    // layout parameters without adding it. The conditional addView after this line does the
    // adding.
    View root = inflater.inflate(R.layout.ttl_baoji_start_tip, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlBaojiStartTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null result jumps to the end of this labeled block, where id still holds the failing
    // view. For example, if titleBg is missing, the seven lookups before it succeed, id is
    // R.id.titleBg at the break, and that name appears in the exception.
    missingId: {
      id = R.id.baijitime;
      TextView baijitime = ViewBindings.findChildViewById(rootView, id);
      if (baijitime == null) {
        break missingId;
      }

      id = R.id.baodinum;
      TextView baodinum = ViewBindings.findChildViewById(rootView, id);
      if (baodinum == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView mycoin = ViewBindings.findChildViewById(rootView, id);
      if (mycoin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Only reached when no lookup broke out, so all eleven arguments are non-null.
      return new TtlBaojiStartTipBinding((ConstraintLayout) rootView, baijitime, baodinum, bg,
          imageView9, mycoin, textView, tip, titleBg, tvClose, tvSubmit, tvTitle);
    }
    // Turns the id that broke out of the block into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
