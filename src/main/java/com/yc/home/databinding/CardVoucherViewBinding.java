/*
 * Binds the card_voucher_view layout: a title bar included from a shared module, wrapped in its
 * own binding, and a ViewPager2 under a ConstraintLayout root. inflate builds the tree and hands
 * the root to bind. bind resolves the include, reuses the root itself as flBg, and then finds the
 * pager. A missing include or pager makes bind throw with that id's resource name.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonRecyclerTitleBinding;
import com.yc.home.R;

public final class CardVoucherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested CommonRecyclerTitleBinding from another module, built by bind from the
   * commonRecyclerTitle include view.
   */
  @NonNull
  public final CommonRecyclerTitleBinding commonRecyclerTitle;

  /**
   * The same object as rootView, so getRoot() and flBg refer to one view.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ViewPager2 vpRank;

  private CardVoucherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerTitleBinding commonRecyclerTitle, @NonNull ConstraintLayout flBg,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.commonRecyclerTitle = commonRecyclerTitle;
    this.flBg = flBg;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_voucher_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoucherViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.commonRecyclerTitle;
      // Looked up as a plain View, since the include's type comes from the included layout; it is
      // wrapped only after the null check.
      View commonRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerTitle == null) {
        break missingId;
      }
      CommonRecyclerTitleBinding binding_commonRecyclerTitle = CommonRecyclerTitleBinding.bind(commonRecyclerTitle);

      // The root layout itself is the fl_bg view.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      // Only two lookups can fail here, the title include and this pager; flBg needs no check
      // because it is the root.
      id = R.id.vp_rank;
      ViewPager2 vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new CardVoucherViewBinding((ConstraintLayout) rootView, binding_commonRecyclerTitle,
          flBg, vpRank);
    }
    // id names whichever of commonRecyclerTitle or vp_rank was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
