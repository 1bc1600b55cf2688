/*
 * Holds typed references to the views of the ttl_adapter_base_tab_item_match layout: a
 * LinearLayout root and two TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and returns a binding, or throws if a child is missing. bind
 * can also be called on its own with a view that already exists.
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

public final class TtlAdapterBaseTabItemMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because the layout's top-level LinearLayout fills both
   * fields.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private TtlAdapterBaseTabItemMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterBaseTabItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterBaseTabItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params. The view is
    // added explicitly below, which means passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ttl_adapter_base_tab_item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterBaseTabItemMatchBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // No lookup is needed for the root. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any child is checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TtlAdapterBaseTabItemMatchBinding((LinearLayout) rootView, llBg, tvLine, tvName);
    }
    // For example, if tv_line is found but tv_name is not, id still holds R.id.tv_name, and the
    // message gives that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
