/*
 * Binds the fragment_jp_rank_list layout, giving typed access to its refresh layout, status view,
 * RecyclerView, three word texts and a myRank row. Creation always goes through bind, either
 * directly on an existing tree or through the inflate overloads. bind checks the ids in
 * declaration order and wraps the myRank include in an ItemJprankBinding, which in turn binds its
 * own HeadJprankBinding. It throws on the first id it cannot find.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.rank.R;

public final class FragmentJpRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRankname;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Unlike the other fields this is a binding, so the row's views, including its nested headView
   * binding, are reached through myRank's fields.
   */
  @NonNull
  public final ItemJprankBinding myRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWord0;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  private FragmentJpRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRankname, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull ItemJprankBinding myRank,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvWord0, @NonNull TextView tvWord1,
      @NonNull TextView tvWord2) {
    this.rootView = rootView;
    this.llRankname = llRankname;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.myRank = myRank;
    this.recyclerView = recyclerView;
    this.tvWord0 = tvWord0;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJpRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, when requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_jp_rank_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJpRankListBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_rankname;
      LinearLayout llRankname = ViewBindings.findChildViewById(rootView, id);
      if (llRankname == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // findChildViewById is generic, so the cast to the library type happens at this assignment;
      // a view of another class under this id fails with ClassCastException, not with the
      // missing-id message.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.myRank;
      View myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }
      // ItemJprankBinding.bind runs its own lookups and HeadJprankBinding.bind, so a view missing
      // deep inside the included row is reported by those binds before recyclerView is checked.
      ItemJprankBinding binding_myRank = ItemJprankBinding.bind(myRank);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_word0;
      TextView tvWord0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord0 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded and the nested row binding was built.
      return new FragmentJpRankListBinding((ConstraintLayout) rootView, llRankname, mRefreshLayout,
          multipleStatusView, binding_myRank, recyclerView, tvWord0, tvWord1, tvWord2);
    }
    // For example, if tv_word1 is absent, id still holds R.id.tv_word1, so the message ends in
    // id/tv_word1 and tv_word2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
