/*
 * Gives typed access to the views of the fragment_serch_machine_list layout: two RecyclerViews and
 * two nested bindings, SerchHistoryViewBinding and CommonSearchTitle2Binding. inflate builds the
 * layout and hands its root to bind. bind resolves the children by id in order and binds each
 * included view as soon as it is found. The first missing id raises an exception naming it.
 */
package com.yc.game.machine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.game.machine.R;

public final class FragmentSerchMachineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the cast root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SerchHistoryViewBinding searchHistory;

  /**
   * Built by CommonSearchTitle2Binding.bind, so its own six children must also exist, or binding
   * fails inside that call.
   */
  @NonNull
  public final CommonSearchTitle2Binding searchTitle;

  private FragmentSerchMachineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull RecyclerView historyRecyclerView,
      @NonNull RecyclerView rlv, @NonNull SerchHistoryViewBinding searchHistory,
      @NonNull CommonSearchTitle2Binding searchTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.historyRecyclerView = historyRecyclerView;
    this.rlv = rlv;
    this.searchHistory = searchHistory;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerchMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerchMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflater returns the layout root for bind.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_serch_machine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerchMachineListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // No id is assigned before this cast, which needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      View searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }
      // The nested bind runs before searchTitle is looked up. Any exception it throws leaves this
      // method, and searchTitle is never checked.
      SerchHistoryViewBinding binding_searchHistory = SerchHistoryViewBinding.bind(searchHistory);

      id = R.id.searchTitle;
      View searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }
      // A child missing inside the title view is reported by CommonSearchTitle2Binding.bind with
      // that child's id, not with R.id.searchTitle.
      CommonSearchTitle2Binding binding_searchTitle = CommonSearchTitle2Binding.bind(searchTitle);

      return new FragmentSerchMachineListBinding((ConstraintLayout) rootView, flBg,
          historyRecyclerView, rlv, binding_searchHistory, binding_searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
