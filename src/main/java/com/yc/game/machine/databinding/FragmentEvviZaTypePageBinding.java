/*
 * Gives typed access to the views of the fragment_game_machine_type_page layout. These are three
 * RecyclerViews, a ConstraintLayout, many ImageViews and one nested NgRankViewBinding built from
 * an included view. inflate builds the layout and passes its root to bind. bind resolves every
 * child by id in a fixed order, binds the nested view as soon as it is found, and hands all
 * seventeen references to the private constructor. The first missing id ends the lookups with an
 * exception that names it, so callers get either a fully populated binding or none.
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

public final class FragmentEvviZaTypePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backgroundRecyclerView;

  @NonNull
  public final ConstraintLayout exchangeCl;

  @NonNull
  public final ImageView exchangeRecharge;

  @NonNull
  public final ImageView exchangeStore;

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

  /**
   * Holds a nested binding, not a view. Its root is the child found under R.id.ngRankView, and its
   * own fields come from NgRankViewBinding.bind.
   */
  @NonNull
  public final NgRankViewBinding ngRankView;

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

  private FragmentEvviZaTypePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backgroundRecyclerView, @NonNull ConstraintLayout exchangeCl,
      @NonNull ImageView exchangeRecharge, @NonNull ImageView exchangeStore,
      @NonNull ImageView iconRefresh, @NonNull ImageView ivZkcxbg, @NonNull ImageView ivZkcxcheck,
      @NonNull ImageView ivZkcxcheckword, @NonNull ImageView ivZkcxline,
      @NonNull ImageView lastTimeRoom, @NonNull NgRankViewBinding ngRankView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refresh,
      @NonNull ImageView reservation, @NonNull ImageView scrollTop, @NonNull ImageView serch,
      @NonNull RecyclerView tabBarRecyclerView) {
    this.rootView = rootView;
    this.backgroundRecyclerView = backgroundRecyclerView;
    this.exchangeCl = exchangeCl;
    this.exchangeRecharge = exchangeRecharge;
    this.exchangeStore = exchangeStore;
    this.iconRefresh = iconRefresh;
    this.ivZkcxbg = ivZkcxbg;
    this.ivZkcxcheck = ivZkcxcheck;
    this.ivZkcxcheckword = ivZkcxcheckword;
    this.ivZkcxline = ivZkcxline;
    this.lastTimeRoom = lastTimeRoom;
    this.ngRankView = ngRankView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.reservation = reservation;
    this.scrollTop = scrollTop;
    this.serch = serch;
    this.tabBarRecyclerView = tabBarRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvviZaTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvviZaTypePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attach is false, the inflater returns
    // the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_game_machine_type_page, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvviZaTypePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Every lookup sets id first, so a break leaves id on the missing view. For example, if
    // iconRefresh is absent, the message names R.id.iconRefresh, and the eleven views declared
    // after it are not checked.
    missingId: {
      id = R.id.backgroundRecyclerView;
      RecyclerView backgroundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRecyclerView == null) {
        break missingId;
      }

      id = R.id.exchangeCl;
      ConstraintLayout exchangeCl = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCl == null) {
        break missingId;
      }

      id = R.id.exchangeRecharge;
      ImageView exchangeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecharge == null) {
        break missingId;
      }

      id = R.id.exchangeStore;
      ImageView exchangeStore = ViewBindings.findChildViewById(rootView, id);
      if (exchangeStore == null) {
        break missingId;
      }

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

      id = R.id.ngRankView;
      // The included view is fetched as a plain View, because it is handed to another binding
      // rather than stored.
      View ngRankView = ViewBindings.findChildViewById(rootView, id);
      if (ngRankView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method before recyclerView and the views after it are searched.
      NgRankViewBinding binding_ngRankView = NgRankViewBinding.bind(ngRankView);

      // The result type comes from the assignment target. A view under this id that is not a
      // RecyclerView would cause a ClassCastException instead of a break.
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

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root is
      // reported as ClassCastException, not as a missing view.
      return new FragmentEvviZaTypePageBinding((ConstraintLayout) rootView,
          backgroundRecyclerView, exchangeCl, exchangeRecharge, exchangeStore, iconRefresh,
          ivZkcxbg, ivZkcxcheck, ivZkcxcheckword, ivZkcxline, lastTimeRoom, binding_ngRankView,
          recyclerView, refresh, reservation, scrollTop, serch, tabBarRecyclerView);
    }
    // The numeric id stored at the break is converted to its resource name, so the message
    // identifies which child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
