/*
 * Binds the ttl_adapter_index_pageview layout: a FrameLayout root and a ViewPager inside it. bind
 * requires only the ViewPager to be found by ID. The fy field is the root itself, not a separate
 * child.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.gz.goldcoin.R;

public final class TtlAdapterIndexPageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so changes through fy act on the root.
   */
  @NonNull
  public final FrameLayout fy;

  @NonNull
  public final ViewPager viewPager;

  private TtlAdapterIndexPageviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fy,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fy = fy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterIndexPageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterIndexPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_index_pageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterIndexPageviewBinding bind(@NonNull View rootView) {
    // Cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the ViewPager check.
    FrameLayout fy = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewPager;
      // The only required child. If it is missing, the labeled block is exited and the message
      // names viewPager.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TtlAdapterIndexPageviewBinding((FrameLayout) rootView, fy, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
