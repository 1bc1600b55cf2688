/*
 * Holds final references to a small row layout's root and to two children, an image view and a
 * text view. inflate builds the hierarchy from the layout resource and hands the root to bind.
 * bind finds each child by id and throws if either one is absent, so a binding that is returned
 * has both fields set.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TtlAdapterLongzhuzhuanpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagedi;

  @NonNull
  public final TextView tvBeishu;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private TtlAdapterLongzhuzhuanpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagedi, @NonNull TextView tvBeishu) {
    this.rootView = rootView;
    this.imagedi = imagedi;
    this.tvBeishu = tvBeishu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterLongzhuzhuanpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterLongzhuzhuanpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params suit its type. The attach is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_longzhuzhuanpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterLongzhuzhuanpanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imagedi;
      ImageView imagedi = ViewBindings.findChildViewById(rootView, id);
      if (imagedi == null) {
        break missingId;
      }

      id = R.id.tv_beishu;
      TextView tvBeishu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeishu == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TtlAdapterLongzhuzhuanpanBinding((ConstraintLayout) rootView, imagedi, tvBeishu);
    }
    // id still holds the failed lookup's id. For example, a missing tv_beishu child makes the
    // message end with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
