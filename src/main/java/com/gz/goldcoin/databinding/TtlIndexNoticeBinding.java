/*
 * Binds the ttl_index_notice layout: a LinearLayout root containing one MarqueeView, mqv. Both
 * inflate overloads pass the new tree to bind. bind looks up mqv and either builds the binding or
 * throws a NullPointerException carrying the full resource name of the missing ID.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.gz.common.ui.torvevio.MarqueeView;

/**
 * Binding for ttl_index_notice. The lookup result is cast to com.gz.common.ui.torvevio.MarqueeView,
 * so mqv must be that type or a subclass.
 */
public final class TtlIndexNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView mqv;

  private TtlIndexNoticeBinding(@NonNull LinearLayout rootView, @NonNull MarqueeView mqv) {
    this.rootView = rootView;
    this.mqv = mqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and attachToParent is applied by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_index_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlIndexNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block has a single lookup, so the only ID the error below can report is mqv.
    missingId: {
      id = R.id.mqv;
      MarqueeView mqv = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (mqv == null) {
        break missingId;
      }

      return new TtlIndexNoticeBinding((LinearLayout) rootView, mqv);
    }
    // The numeric ID is converted to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
