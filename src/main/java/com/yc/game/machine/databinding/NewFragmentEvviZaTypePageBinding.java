/*
 * Gives typed access to thirteen views of the new_fragment_game_machine_type_page layout: ten
 * ImageViews and three RecyclerViews. Either inflate overload builds that layout and passes the
 * root to bind. bind looks up each view by id in a fixed order and constructs the instance only
 * when all thirteen are found. On the first missing id it throws a NullPointerException carrying
 * that id's resource name. All fields are final and are set once by the private constructor, which
 * only bind calls.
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

import com.yc.game.machine.R;

public final class NewFragmentEvviZaTypePageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before the constructor sees it,
   * so it is never another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconRefresh;

  @NonNull
  public final ImageView ivZkcxbg;

  @NonNull
  public final ImageView ivZkcxcheck;

  @NonNull
  public final ImageView ivZkcxcheckword;

  @NonNull
  public final ImageView ivZkcxline;

  @NonNull
  public final ImageView lastTimeRoom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView reservation;

  @NonNull
  public final ImageView scrollTop;

  @NonNull
  public final ImageView serch;

  @NonNull
  public final RecyclerView tabBarRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  private NewFragmentEvviZaTypePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconRefresh, @NonNull ImageView ivZkcxbg, @NonNull ImageView ivZkcxcheck,
      @NonNull ImageView ivZkcxcheckword, @NonNull ImageView ivZkcxline,
      @NonNull ImageView lastTimeRoom, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refresh, @NonNull ImageView reservation, @NonNull ImageView scrollTop,
      @NonNull ImageView serch, @NonNull RecyclerView tabBarRecyclerView,
      @NonNull RecyclerView tabRecyclerView) {
    this.rootView = rootView;
    this.iconRefresh = iconRefresh;
    this.ivZkcxbg = ivZkcxbg;
    this.ivZkcxcheck = ivZkcxcheck;
    this.ivZkcxcheckword = ivZkcxcheckword;
    this.ivZkcxline = ivZkcxline;
    this.lastTimeRoom = lastTimeRoom;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.reservation = reservation;
    this.scrollTop = scrollTop;
    this.serch = serch;
    this.tabBarRecyclerView = tabBarRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentEvviZaTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root has no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentEvviZaTypePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is new_fragment_game_machine_type_page, not a layout named after
    // this class. parent is passed with attach false so the root's layout params are derived from
    // it. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_fragment_game_machine_type_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentEvviZaTypePageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each of the thirteen lookups breaks out at the first null and skips the constructor. Only
    // the earliest missing id in this order is reported. If refresh and tabRecyclerView are both
    // absent, for example, the message names refresh, because tabRecyclerView is checked last.
    missingId: {
      id = R.id.iconRefresh;
      ImageView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
        break missingId;
      }

      id = R.id.iv_zkcxbg;
      ImageView ivZkcxbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZkcxbg == null) {
        break missingId;
      }

      id = R.id.iv_zkcxcheck;
      ImageView ivZkcxcheck = ViewBindings.findChildViewById(rootView, id);
      if (ivZkcxcheck == null) {
        break missingId;
      }

      id = R.id.iv_zkcxcheckword;
      ImageView ivZkcxcheckword = ViewBindings.findChildViewById(rootView, id);
      if (ivZkcxcheckword == null) {
        break missingId;
      }

      id = R.id.iv_zkcxline;
      ImageView ivZkcxline = ViewBindings.findChildViewById(rootView, id);
      if (ivZkcxline == null) {
        break missingId;
      }

      id = R.id.lastTimeRoom;
      ImageView lastTimeRoom = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeRoom == null) {
        break missingId;
      }

      // This recyclerView id is looked up separately from tabBarRecyclerView and tabRecyclerView;
      // all three must exist as distinct views for binding to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reservation;
      ImageView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.scrollTop;
      ImageView scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      id = R.id.serch;
      ImageView serch = ViewBindings.findChildViewById(rootView, id);
      if (serch == null) {
        break missingId;
      }

      id = R.id.tabBarRecyclerView;
      RecyclerView tabBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabBarRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      // Runs only once all thirteen views are found. If rootView is not a ConstraintLayout, the
      // cast throws ClassCastException instead of the missing-view error.
      return new NewFragmentEvviZaTypePageBinding((ConstraintLayout) rootView, iconRefresh,
          ivZkcxbg, ivZkcxcheck, ivZkcxcheckword, ivZkcxline, lastTimeRoom, recyclerView, refresh,
          reservation, scrollTop, serch, tabBarRecyclerView, tabRecyclerView);
    }
    // id still holds the lookup that failed, so getResourceName yields the package:type/entry name
    // of exactly that view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
