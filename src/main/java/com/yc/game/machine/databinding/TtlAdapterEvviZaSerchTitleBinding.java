/*
 * Binds a title row whose LinearLayout root is also exposed as the layout field. tv_text is its
 * one required child. Callers reach bind through inflate on ttl_adapter_game_machine_serch_title
 * or by passing a ready root.
 */
package com.yc.game.machine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.game.machine.R;

public final class TtlAdapterEvviZaSerchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as getRoot(), so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvText;

  private TtlAdapterEvviZaSerchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterEvviZaSerchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterEvviZaSerchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_serch_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterEvviZaSerchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bound layout
      LinearLayout layout = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID NullPointerException.
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast again here; once layout has been cast, this second cast cannot fail.
      return new TtlAdapterEvviZaSerchTitleBinding((LinearLayout) rootView, layout, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
