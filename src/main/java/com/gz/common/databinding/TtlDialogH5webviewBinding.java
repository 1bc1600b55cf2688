/*
 * Binds the ttl_dialog_h5webview layout, whose root must be a FrameLayout, to a close image and a
 * WebView. inflate builds and optionally attaches the view, then bind looks up both ids in order
 * and either returns the binding or throws naming the first missing id.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogH5webviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding does no WebView setup; settings, clients and page loading are left to the caller.
   */
  @NonNull
  public final WebView web;

  private TtlDialogH5webviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.web = web;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogH5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogH5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent relies on the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_dialog_h5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogH5webviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web;
      // If web is absent, the already found ivClose is discarded, because only a complete binding
      // is returned.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new TtlDialogH5webviewBinding((FrameLayout) rootView, ivClose, web);
    }
    // id holds whichever of the two ids failed, since it is assigned right before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
