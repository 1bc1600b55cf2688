/*
 * Holds typed references to the views of the ttl_adapter_chatcard_shop layout: a ConstraintLayout
 * root, two ImageViews and a StrokeTextView. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and then call bind. bind resolves each child by
 * id in turn and throws at the first one that is absent.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlAdapterChatcardShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as rootView, because the root ConstraintLayout is exposed under this
   * name as well.
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final StrokeTextView tvNum;

  private TtlAdapterChatcardShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout rlBg, @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivIcon = ivIcon;
    this.rlBg = rlBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterChatcardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterChatcardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only shapes its layout params.
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ttl_adapter_chatcard_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterChatcardShopBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself is used here with no lookup. If it is not a ConstraintLayout, the cast
      // throws ClassCastException after bg and iv_icon are found and before tv_num is checked.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new TtlAdapterChatcardShopBinding((ConstraintLayout) rootView, bg, ivIcon, rlBg,
          tvNum);
    }
    // For example, with bg and iv_icon present but tv_num absent, id holds R.id.tv_num, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
