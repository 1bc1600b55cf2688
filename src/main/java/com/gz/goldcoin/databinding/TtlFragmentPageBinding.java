/*
 * Binds the ttl_fragment_page layout: a LinearLayout root holding a single ViewPager, vp_rank. The
 * inflate overloads build the tree and pass it to bind. bind finds the pager or throws a
 * NullPointerException that names the missing ID.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.gz.goldcoin.R;

public final class TtlFragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpRank;

  private TtlFragmentPageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpRank) {
    this.rootView = rootView;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so that the optional addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.ttl_fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup here, so when the block is left through break, id always holds
    // vp_rank.
    missingId: {
      id = R.id.vp_rank;
      ViewPager vpRank = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TtlFragmentPageBinding((LinearLayout) rootView, vpRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
