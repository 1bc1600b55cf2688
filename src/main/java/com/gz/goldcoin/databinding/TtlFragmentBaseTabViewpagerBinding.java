/*
 * Binds layout ttl_fragment_base_tab_viewpager, a LinearLayout root with one required ViewPager,
 * mViewPager. inflate builds the tree without attaching, optionally adds it to parent, and passes
 * it to bind. bind returns a binding only if the ViewPager is found.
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

public final class TtlFragmentBaseTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager mViewPager;

  private TtlFragmentBaseTabViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentBaseTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false skip the addView step, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentBaseTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_fragment_base_tab_viewpager, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentBaseTabViewpagerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new TtlFragmentBaseTabViewpagerBinding((LinearLayout) rootView, mViewPager);
    }
    // With no mViewPager view, id is R.id.mViewPager and the message ends in id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
