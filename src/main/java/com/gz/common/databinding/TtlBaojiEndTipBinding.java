/*
 * Wraps the ttl_baoji_end_tip layout so callers reach its twelve child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated view can call bind directly. bind looks up every child in a fixed order. It
 * either builds the object with all of them or throws an exception naming the first id it could
 * not find, so a constructed binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlBaojiEndTipBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to FrameLayout, so a root view of any
   * other type fails there with a ClassCastException before any object is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baijitime;

  @NonNull
  public final TextView baodinum;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView mycoin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView totalcoin;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view against
   * null.
   */
  private TtlBaojiEndTipBinding(@NonNull FrameLayout rootView, @NonNull TextView baijitime,
      @NonNull TextView baodinum, @NonNull ImageView bg, @NonNull ImageView imageView34,
      @NonNull ImageView imageView9, @NonNull TextView mycoin, @NonNull TextView textView,
      @NonNull TextView tip, @NonNull TextView totalcoin, @NonNull ImageView tvClose,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baijitime = baijitime;
    this.baodinum = baodinum;
    this.bg = bg;
    this.imageView34 = imageView34;
    this.imageView9 = imageView9;
    this.mycoin = mycoin;
    this.textView = textView;
    this.tip = tip;
    this.totalcoin = totalcoin;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlBaojiEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached from any view tree and gets no layout
    // parameters from a parent, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlBaojiEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout parameters for the root.
    // Attaching is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.ttl_baoji_end_tip, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlBaojiEndTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the throw with id still set to the view that was missing. For example, if bg is absent,
    // baijitime and baodinum are found, the break happens with id equal to R.id.bg, and the
    // message names that resource.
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

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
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

      id = R.id.totalcoin;
      TextView totalcoin = ViewBindings.findChildViewById(rootView, id);
      if (totalcoin == null) {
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

      // Reached only after all twelve lookups returned a view; the cast here is where a
      // non-FrameLayout root would fail.
      return new TtlBaojiEndTipBinding((FrameLayout) rootView, baijitime, baodinum, bg, imageView34,
          imageView9, mycoin, textView, tip, totalcoin, tvClose, tvSubmit, tvTitle);
    }
    // getResourceName maps the numeric id back to its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
