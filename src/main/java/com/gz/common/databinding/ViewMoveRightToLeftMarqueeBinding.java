/*
 * Holds typed references to the seven required children of the view_move_right_to_left_marquee
 * layout under its RelativeLayout root. An instance comes from inflate, which builds the view and
 * delegates to bind, or from calling bind directly on a view that already exists. bind searches
 * the children one by one in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException whose message carries that id's resource name. The holder is built only
 * when every lookup succeeds.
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

public final class ViewMoveRightToLeftMarqueeBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * field for null.
   */
  private ViewMoveRightToLeftMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView3, @NonNull NetWorkImageView ivMarquee, @NonNull TextView tvGold,
      @NonNull TextView tvMarquee, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivMarquee = ivMarquee;
    this.tvGold = tvGold;
    this.tvMarquee = tvMarquee;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoveRightToLeftMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoveRightToLeftMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with false for attaching; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.view_move_right_to_left_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoveRightToLeftMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed. For
    // example, if tv_tip2 is missing, imageView3 through tv_tip have already passed and the
    // message names tv_tip2.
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      return new ViewMoveRightToLeftMarqueeBinding((RelativeLayout) rootView, imageView3, ivMarquee,
          tvGold, tvMarquee, tvTip, tvTip2, tvTip3);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
