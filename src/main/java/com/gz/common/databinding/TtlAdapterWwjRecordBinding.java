/*
 * Wraps the ttl_adapter_wwj_record layout and exposes a NetWorkImageView and two TextViews as
 * final fields. Both inflate overloads end in bind, which searches iv, tv_name and tv_time in that
 * order. It throws a NullPointerException naming the first absent id, or otherwise constructs the
 * binding.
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
import com.views.NetWorkImageView;

public final class TtlAdapterWwjRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetWorkImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private TtlAdapterWwjRecordBinding(@NonNull LinearLayout rootView, @NonNull NetWorkImageView iv,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterWwjRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterWwjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent can supply layout params; attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.ttl_adapter_wwj_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterWwjRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup; for example, if iv is missing, tv_name and
    // tv_time are never searched.
    missingId: {
      id = R.id.iv;
      NetWorkImageView iv = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups; a non-LinearLayout root throws
      // ClassCastException.
      return new TtlAdapterWwjRecordBinding((LinearLayout) rootView, iv, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
