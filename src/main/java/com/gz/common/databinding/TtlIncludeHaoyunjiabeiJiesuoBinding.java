/*
 * Binds the ttl_include_haoyunjiabei_jiesuo layout, a ConstraintLayout root with two ImageViews
 * and one TextView, all required. bind resolves them in order and builds the binding. Both inflate
 * overloads end in bind, so a layout missing any of the three ids fails the same way whichever
 * entry point is used.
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

public final class TtlIncludeHaoyunjiabeiJiesuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuo;

  @NonNull
  public final ImageView ivVipZheban;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so the only way to get an instance is through bind, after all three views were found.
   */
  private TtlIncludeHaoyunjiabeiJiesuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuo, @NonNull ImageView ivVipZheban, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivSuo = ivSuo;
    this.ivVipZheban = ivVipZheban;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlIncludeHaoyunjiabeiJiesuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlIncludeHaoyunjiabeiJiesuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_include_haoyunjiabei_jiesuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlIncludeHaoyunjiabeiJiesuoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If iv_suo exists but iv_vip_zheban does not, the block exits with id set to
    // R.id.iv_vip_zheban, and tv_vip is never searched.
    missingId: {
      id = R.id.iv_suo;
      ImageView ivSuo = ViewBindings.findChildViewById(rootView, id);
      if (ivSuo == null) {
        break missingId;
      }

      id = R.id.iv_vip_zheban;
      ImageView ivVipZheban = ViewBindings.findChildViewById(rootView, id);
      if (ivVipZheban == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another type throws
      // ClassCastException.
      return new TtlIncludeHaoyunjiabeiJiesuoBinding((ConstraintLayout) rootView, ivSuo,
          ivVipZheban, tvVip);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
