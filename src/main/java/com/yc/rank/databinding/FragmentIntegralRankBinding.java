/*
 * Holds typed references to the views of fragment_integral_rank: seven children reached by id
 * under a ConstraintLayout root. inflate builds that layout, and bind collects the children in a
 * fixed order, returning a binding only if all seven are found.
 */
package com.yc.rank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yc.rank.R;

public final class FragmentIntegralRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvGift;

  /**
   * A ViewPager from the androidx viewpager library; it shows no pages until an adapter is set on
   * it.
   */
  @NonNull
  public final ViewPager vpRank;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded.
   */
  private FragmentIntegralRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivGift, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rlvTitle, @NonNull ImageView topBg, @NonNull TextView tvGift,
      @NonNull ViewPager vpRank) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivGift = ivGift;
    this.ivTitle = ivTitle;
    this.rlvTitle = rlvTitle;
    this.topBg = topBg;
    this.tvGift = tvGift;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, not the parent, so bind always gets the
    // root. Attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_integral_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id in the order written that has no matching descendant ends the search. If
   * frame_layout is found but iv_gift is not, the message names iv_gift and the later ids are
   * never checked.
   */
  @NonNull
  public static FragmentIntegralRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      ViewPager vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all seven views were found.
      return new FragmentIntegralRankBinding((ConstraintLayout) rootView, frameLayout, ivGift,
          ivTitle, rlvTitle, topBg, tvGift, vpRank);
    }
    // Converts the remaining id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
