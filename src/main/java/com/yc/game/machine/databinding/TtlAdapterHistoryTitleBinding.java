/*
 * Binds a history title with a FrameLayout root holding a background image, a name image and a
 * name text. The view is inflated from ttl_adapter_history_title or bound from an existing root.
 * bind requires all three children and reports the first missing one by resource name.
 */
package com.yc.game.machine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.game.machine.R;

public final class TtlAdapterHistoryTitleBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's final cast fails for a root of any type that is not a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  private TtlAdapterHistoryTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivName = ivName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the addView below runs only when
    // attachToParent is true and then needs the parent to be non-null.
    View root = inflater.inflate(R.layout.ttl_adapter_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_bg, iv_name, tv_name. A layout lacking iv_name and tv_name reports iv_name,
    // because the block is left at the first miss.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TtlAdapterHistoryTitleBinding((FrameLayout) rootView, ivBg, ivName, tvName);
    }
    // getResourceName resolves the int ID back to its declared name, so the message shows a name
    // such as tv_name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
