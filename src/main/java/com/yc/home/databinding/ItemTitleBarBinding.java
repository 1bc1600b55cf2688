/*
 * Wraps the item_title_bar layout, a FrameLayout root with a single required text view, in an
 * object with typed fields. The inflate overloads build the view tree and pass it to bind, and
 * bind creates the object only when the text view is found.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.home.R;

public final class ItemTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent produces a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the FrameLayout root; addView attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBarBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // This layout uses the ID tvName, so the view must be declared under exactly that name
          // or bind throws.
          id = R.id.tvName;
          TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }

          // The root is cast to FrameLayout, matching the return type of getRoot; another root
          // type throws ClassCastException.
          return new ItemTitleBarBinding((FrameLayout) rootView, tvName);
      }
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
