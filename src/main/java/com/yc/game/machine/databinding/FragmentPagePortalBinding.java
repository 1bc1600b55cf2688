/*
 * Gives typed access to the views of the fragment_page_portal layout: a root ConstraintLayout, a
 * RecyclerView, an ImageView and a ViewPager2. inflate builds the layout and passes its root to
 * bind. bind finds the three children by id in order and throws on the first one that is missing.
 */
package com.yc.game.machine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yc.game.machine.R;

public final class FragmentPagePortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView titleBar;

  @NonNull
  public final ImageView titleBarBg;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPagePortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView titleBar, @NonNull ImageView titleBarBg,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleBarBg = titleBarBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagePortalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagePortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Any attach happens afterwards, so that bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_page_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagePortalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // If viewPager2 is missing, for example, titleBar and titleBarBg have already been found, and
    // the exception names R.id.viewPager2.
    missingId: {
      id = R.id.titleBar;
      RecyclerView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarBg;
      ImageView titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new FragmentPagePortalBinding((ConstraintLayout) rootView, titleBar, titleBarBg,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
