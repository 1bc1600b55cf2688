/*
 * Builds or wraps the common_chatcard2 view tree, whose root must be a LinearLayout, and exposes
 * its card text view and cardAdd image view as final fields. Both inflate overloads finish in
 * bind, and bind calls the constructor only after both views are found, so neither field holds
 * null.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class CommonChatcard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView card;

  @NonNull
  public final ImageView cardAdd;

  private CommonChatcard2Binding(@NonNull LinearLayout rootView, @NonNull TextView card,
      @NonNull ImageView cardAdd) {
    this.rootView = rootView;
    this.card = card;
    this.cardAdd = cardAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChatcard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChatcard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root and not the parent. A given
    // parent still supplies the layout params, and addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_chatcard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChatcard2Binding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // id is set before each lookup. If card is missing, the break leaves R.id.card to report and
      // cardAdd is not searched.
      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardAdd;
      ImageView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new CommonChatcard2Binding((LinearLayout) rootView, card, cardAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
