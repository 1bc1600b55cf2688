/*
 * Binds the ttl_game_description layout, holding its FrameLayout root and nine required children:
 * a FrameLayout, two TextViews, two ImageViews, a RecyclerView, two NestedScrollViews and a
 * WebView. The inflate overloads create the tree and hand it to bind. bind looks up each id in a
 * fixed order and throws NullPointerException naming the first missing one; otherwise it returns a
 * binding that never changes. TtlGameDescriptionLandBinding has the same fields and lookups but
 * uses its own layout.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class TtlGameDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final NestedScrollView scollView0;

  @NonNull
  public final NestedScrollView scollView1;

  /**
   * Typed as ImageView despite its name, so the tv_close element must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wv;

  /**
   * Private so that instances come only from bind, after every view was found; each field is set
   * once here.
   */
  private TtlGameDescriptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull TextView gameDescription, @NonNull ImageView imageView34, @NonNull RecyclerView rlv,
      @NonNull NestedScrollView scollView0, @NonNull NestedScrollView scollView1,
      @NonNull ImageView tvClose, @NonNull TextView tvTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.fl = fl;
    this.gameDescription = gameDescription;
    this.imageView34 = imageView34;
    this.rlv = rlv;
    this.scollView0 = scollView0;
    this.scollView1 = scollView1;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlGameDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlGameDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned as is and parent only supplies
    // layout params; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_game_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlGameDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order, from fl to wv; with both scollView1 and wv absent, only
    // scollView1 is reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.scollView0;
      NestedScrollView scollView0 = ViewBindings.findChildViewById(rootView, id);
      if (scollView0 == null) {
        break missingId;
      }

      id = R.id.scollView1;
      NestedScrollView scollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scollView1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new TtlGameDescriptionBinding((FrameLayout) rootView, fl, gameDescription, imageView34,
          rlv, scollView0, scollView1, tvClose, tvTitle, wv);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
