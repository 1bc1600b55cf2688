/*
 * Binds the jprank_reward_item layout, a ConstraintLayout with a network image and a count text.
 * JprankRewardBinding applies this class's bind to its reward0 and reward1 includes, and the class
 * can also be inflated on its own. bind checks iv_icon and then iv_num, and throws on the first
 * one that is absent.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.NetWorkImageView;
import com.yc.rank.R;

public final class JprankRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView ivIcon;

  /**
   * Despite its name, this is a TextView, so it holds text rather than an image.
   */
  @NonNull
  public final TextView ivNum;

  private JprankRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivIcon, @NonNull TextView ivNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNum = ivNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JprankRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JprankRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater never attaches the view
    // itself.
    View root = inflater.inflate(R.layout.jprank_reward_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JprankRewardItemBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      NetWorkImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_num;
      TextView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when called from JprankRewardBinding, it is the
      // included view under reward0 or reward1.
      return new JprankRewardItemBinding((ConstraintLayout) rootView, ivIcon, ivNum);
    }
    // For example, if iv_icon is found but iv_num is not, id holds R.id.iv_num and the message
    // ends in id/iv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
