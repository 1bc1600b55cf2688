/*
 * Binds the fragment_game_coin_recharge layout, whose top view is a LinearLayout, to two typed
 * fields: a RecyclerView and a ViewPager2. inflate creates the tree and forwards its root to bind.
 * bind looks up both children in order, then either builds the binding or throws naming the first
 * missing id.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yc.home.R;

public final class FragmentGameCoinRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentGameCoinRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlvTitle = rlvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so that root, not parent, is the returned view. parent
    // only lends layout params, and addView below attaches root if asked.
    View root = inflater.inflate(R.layout.fragment_game_coin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCoinRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rlvTitle is checked before viewPager2, so when both are absent the error names rlvTitle.
      id = R.id.rlvTitle;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new FragmentGameCoinRechargeBinding((LinearLayout) rootView, rlvTitle, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
