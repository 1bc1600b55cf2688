/*
 * Wraps the ttl_adapter_week_gift_page_item layout: the root, exposed both as rootView and llBg,
 * and one TextView found by tv_name. inflate passes its new view tree to bind, which throws a
 * NullPointerException naming tv_name if that child is absent.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

public final class TtlAdapterWeekGiftPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  private TtlAdapterWeekGiftPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterWeekGiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterWeekGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so parent only contributes layout params; the addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_week_gift_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterWeekGiftPageItemBinding bind(@NonNull View rootView) {
    // llBg is the root itself, cast before the lookup; a non-LinearLayout root throws
    // ClassCastException.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TtlAdapterWeekGiftPageItemBinding((LinearLayout) rootView, llBg, tvName);
    }
    // With only one lookup, id here can only be tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
