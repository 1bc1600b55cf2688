/*
 * Wraps the item_game_fixmsg layout, whose root is a ConstraintLayout holding the tv_title and
 * tv_select texts. The inflate overloads inflate the layout and pass it to bind. bind finds both
 * children by id in that order and throws a NullPointerException naming the first one absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

/**
 * Binds item_game_fixmsg: one fault reason of the fault message list, a ConstraintLayout root.
 */
public final class ItemGameFixmsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSelect;

  private ItemGameFixmsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFixmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFixmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only supplies layout params; the explicit addView
    // below attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_fixmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFixmsgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break from this block tells the code after
    // it which view was missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemGameFixmsgBinding((ConstraintLayout) rootView, tvTitle, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
