/*
 * Binds the common_tab_content layout: four ImageViews and a title TextView under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind looks up avatarFrame, coin, have, none and title in that order. It constructs the
 * binding only if all five exist, and otherwise throws with the first missing id's resource name.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class CommonTabContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * An ImageView here, while CommonCoinBinding binds a TextView to the same id name; the type
   * follows each layout's own view under R.id.coin.
   */
  @NonNull
  public final ImageView coin;

  @NonNull
  public final ImageView have;

  @NonNull
  public final ImageView none;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private CommonTabContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarFrame, @NonNull ImageView coin, @NonNull ImageView have,
      @NonNull ImageView none, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.coin = coin;
    this.have = have;
    this.none = none;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below handles it, so the same inflated
    // root always reaches bind.
    View root = inflater.inflate(R.layout.common_tab_content, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.have;
      ImageView have = ViewBindings.findChildViewById(rootView, id);
      if (have == null) {
        break missingId;
      }

      id = R.id.none;
      ImageView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five children were found; they are passed in the same order as the
      // constructor's parameters.
      return new CommonTabContentBinding((ConstraintLayout) rootView, avatarFrame, coin, have, none,
          title);
    }
    // id names the first failed lookup. For example, if avatarFrame, coin and have are present but
    // none is missing, the message names R.id.none and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
