/*
 * Binds the ttl_fragment_page_machine layout: a LinearLayout root with a RecyclerView, a
 * CommonTabLayout from the FlycoTabLayout library, and a ViewPager. Inflation flows through the
 * overloads into bind. bind resolves the three children in order and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.gz.goldcoin.R;

public final class TtlFragmentPageMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvTitle;

  /**
   * This holds a tab strip of the library type com.flyco.tablayout.CommonTabLayout. bind casts to
   * that exact type, so the layout must declare it or a subclass.
   */
  @NonNull
  public final CommonTabLayout stl;

  @NonNull
  public final ViewPager vpRank;

  private TtlFragmentPageMachineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTitle, @NonNull CommonTabLayout stl, @NonNull ViewPager vpRank) {
    this.rootView = rootView;
    this.rlvTitle = rlvTitle;
    this.stl = stl;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentPageMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentPageMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachToParent is honoured by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.ttl_fragment_page_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentPageMachineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is rlv_title, stl, vp_rank. Each step overwrites id first, so the error
    // always names the view whose lookup just failed.
    missingId: {
      id = R.id.rlv_title;
      RecyclerView rlvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.stl;
      // A view with ID stl that is not a CommonTabLayout causes a ClassCastException here instead
      // of the missing-view exception.
      CommonTabLayout stl = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      ViewPager vpRank = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new TtlFragmentPageMachineBinding((LinearLayout) rootView, rlvTitle, stl, vpRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
