/*
 * Connects a ConstraintLayout-rooted screen layout to typed view references, including a nested
 * binding for an included search title. inflate creates the tree and passes its root to bind,
 * which resolves seven children by id in a fixed order and throws a NullPointerException naming
 * the first absent one. getRoot and the public fields then give callers direct access to those
 * views.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.ui.views.MarqueeView;
import com.yc.game.machine.R;

public final class ActivityEvviZaTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Holds the included layout's binding object rather than its root view; that layout's own views
   * are reached through this field.
   */
  @NonNull
  public final CommonSearchTitleBinding searchTitle;

  @NonNull
  public final ImageView switchingListStyle;

  @NonNull
  public final ImageView tabBack;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityEvviZaTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView marqueeView, @NonNull CommonSearchTitleBinding searchTitle,
      @NonNull ImageView switchingListStyle, @NonNull ImageView tabBack, @NonNull ImageView tabBg,
      @NonNull RecyclerView tabRecyclerView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.searchTitle = searchTitle;
    this.switchingListStyle = switchingListStyle;
    this.tabBack = tabBack;
    this.tabBg = tabBg;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the call returns the layout's root; attaching is done
    // separately, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_game_machine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvviZaTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      View searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }
      // The raw included view is wrapped by its own binding class before the next lookup, and the
      // wrapper, not the view, is what the constructor stores.
      CommonSearchTitleBinding binding_searchTitle = CommonSearchTitleBinding.bind(searchTitle);

      id = R.id.switchingListStyle;
      ImageView switchingListStyle = ViewBindings.findChildViewById(rootView, id);
      if (switchingListStyle == null) {
        break missingId;
      }

      id = R.id.tab_back;
      ImageView tabBack = ViewBindings.findChildViewById(rootView, id);
      if (tabBack == null) {
        break missingId;
      }

      id = R.id.tabBg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all seven ids resolved; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityEvviZaTypeBinding((ConstraintLayout) rootView, marqueeView,
          binding_searchTitle, switchingListStyle, tabBack, tabBg, tabRecyclerView, viewPager2);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
