/*
 * Gives typed access to the four required children of the view_roll_marquee layout, rooted at a
 * RelativeLayout. The inflate overloads produce the view and pass it to bind. bind looks up
 * imageView3, ivMarquee, tv_gold and tvMarquee in that order and throws at the first one that is
 * absent, naming it.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class ViewRollMarqueeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final NetWorkImageView ivMarquee;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ViewRollMarqueeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull NetWorkImageView ivMarquee, @NonNull TextView tvGold, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivMarquee = ivMarquee;
    this.tvGold = tvGold;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRollMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRollMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root take its layout parameters from
    // parent without being attached yet.
    View root = inflater.inflate(R.layout.view_roll_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRollMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: break skips the constructor and
    // falls through to the throw, with id still set to the failing child's id.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivMarquee;
      NetWorkImageView ivMarquee = ViewBindings.findChildViewById(rootView, id);
      if (ivMarquee == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so the view passed to bind must be one.
      return new ViewRollMarqueeBinding((RelativeLayout) rootView, imageView3, ivMarquee, tvGold,
          tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
