/*
 * Binds the activity_main layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds the seven required children by ID, wraps the bottomBar include in an
 * IncludeBottomBinding, and stores everything in a holder with final fields whose getRoot returns
 * the ConstraintLayout root. Callers may also call bind directly on a tree they already have.
 * Either way, a missing child ends in a NullPointerException naming the first absent ID.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.ui.views.MarqueeView;
import com.gz.common.ui.views.chat.ChatCommonView;
import com.yc.home.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout only after all lookups succeed, so a root of
   * another type fails with ClassCastException, not a missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activities;

  /**
   * Holds the nested binding for the included bottom bar rather than the raw view; its children
   * are reached through this object.
   */
  @NonNull
  public final IncludeBottomBinding bottomBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconActivities;

  @NonNull
  public final ChatCommonView includeChat;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView tabBg;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView activities,
      @NonNull IncludeBottomBinding bottomBar, @NonNull FrameLayout frameLayout,
      @NonNull ImageView iconActivities, @NonNull ChatCommonView includeChat,
      @NonNull MarqueeView marqueeView, @NonNull ImageView tabBg) {
    this.rootView = rootView;
    this.activities = activities;
    this.bottomBar = bottomBar;
    this.frameLayout = frameLayout;
    this.iconActivities = iconActivities;
    this.includeChat = includeChat;
    this.marqueeView = marqueeView;
    this.tabBg = tabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. addView then does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activities;
      ImageView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only after the include was found, and may throw on its own for children missing
      // inside the included layout.
      IncludeBottomBinding bindingBottomBar = IncludeBottomBinding.bind(bottomBar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iconActivities;
      ImageView iconActivities = ViewBindings.findChildViewById(rootView, id);
      if (iconActivities == null) {
        break missingId;
      }

      id = R.id.include_chat;
      ChatCommonView includeChat = ViewBindings.findChildViewById(rootView, id);
      if (includeChat == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.tabBg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, activities, bindingBottomBar,
          frameLayout, iconActivities, includeChat, marqueeView, tabBg);
    }
    // Reached only through a break, with id holding the ID that was just tried. For example, if
    // only tabBg is missing, the message ends with its name in package:type/entry form, ending
    // id/tabBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
