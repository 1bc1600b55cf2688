/*
 * Gives typed access to the redpacket_item layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree, optionally add it to a parent, and pass the root to bind. bind finds
 * thirteen children by ID in a fixed order, and ly is taken from the root itself rather than
 * looked up. It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class RedpacketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout flChakan;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView ivGfIcon;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final LinearLayout lyChakanNum;

  @NonNull
  public final LinearLayout lyNum;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvChakanNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVipLimit;

  private RedpacketItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull FrameLayout flChakan, @NonNull ImageView imageView33, @NonNull ImageView ivGfIcon,
      @NonNull ImageView ivJb, @NonNull ConstraintLayout ly, @NonNull LinearLayout lyChakanNum,
      @NonNull LinearLayout lyNum, @NonNull TextView tvChakan, @NonNull TextView tvChakanNum,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvVipLimit) {
    this.rootView = rootView;
    this.bg = bg;
    this.flChakan = flChakan;
    this.imageView33 = imageView33;
    this.ivGfIcon = ivGfIcon;
    this.ivJb = ivJb;
    this.ly = ly;
    this.lyChakanNum = lyChakanNum;
    this.lyNum = lyNum;
    this.tvChakan = tvChakan;
    this.tvChakanNum = tvChakanNum;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVipLimit = tvVipLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with layout params that do not
    // come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent provide layout params while the
    // addView below stays under the flag.
    View root = inflater.inflate(R.layout.redpacket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Every lookup assigns id first, so when a break leaves the block, id is exactly the ID whose
    // view was null.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The order of the steps sets which ID is reported: if fl_chakan and tv_date were both
      // missing, only fl_chakan appears in the error.
      id = R.id.fl_chakan;
      FrameLayout flChakan = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (flChakan == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.iv_gf_icon;
      ImageView ivGfIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivGfIcon == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      // ly is the root itself, so it never fails the null check; getRoot() and ly return the same
      // object.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in their fixed order; each child below is required
      // just like the ones above.
      id = R.id.ly_chakan_num;
      LinearLayout lyChakanNum = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (lyChakanNum == null) {
        break missingId;
      }

      id = R.id.ly_num;
      LinearLayout lyNum = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (lyNum == null) {
        break missingId;
      }

      id = R.id.tv_chakan;
      TextView tvChakan = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvChakan == null) {
        break missingId;
      }

      id = R.id.tv_chakan_num;
      TextView tvChakanNum = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvChakanNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The last required child; a layout without tv_vip_limit fails here even though all twelve
      // earlier lookups succeeded.
      id = R.id.tv_vip_limit;
      TextView tvVipLimit = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvVipLimit == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and ly end up as the same
      // ConstraintLayout.
      return new RedpacketItemBinding((ConstraintLayout) rootView, bg, flChakan, imageView33,
          ivGfIcon, ivJb, ly, lyChakanNum, lyNum, tvChakan, tvChakanNum, tvDate, tvName, tvNum,
          tvVipLimit);
    }
    // Turns the numeric id into its resource name, so the message names the missing child and not
    // just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
