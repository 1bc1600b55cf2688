/*
 * View binding for a ranking row: a ConstraintLayout root with images, text views, a
 * NumberFontView and two included layouts, each wrapped in its own binding. bind checks the
 * children in field order and throws NullPointerException naming the first missing id. Each
 * included layout is found by id and then passed to its own bind;
 * AdapterBaoxiangJprankBinding.bind then checks its two children in turn.
 */
package com.yc.rank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.NumberFontView;
import com.yc.rank.R;

public final class AdapterMineJprankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, giving access to its ivBox and ivBoxframe.
   */
  @NonNull
  public final AdapterBaoxiangJprankBinding baoxiang;

  @NonNull
  public final ImageView bg;

  /**
   * Same object as rootView, because bind assigns the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final HeadJprankBinding headJprank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNorank;

  @NonNull
  public final NumberFontView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWushangbang;

  private AdapterMineJprankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterBaoxiangJprankBinding baoxiang, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull HeadJprankBinding headJprank,
      @NonNull ImageView ivRank, @NonNull TextView tvName, @NonNull TextView tvNorank,
      @NonNull NumberFontView tvRank, @NonNull TextView tvScore, @NonNull TextView tvWushangbang) {
    this.rootView = rootView;
    this.baoxiang = baoxiang;
    this.bg = bg;
    this.clBg = clBg;
    this.headJprank = headJprank;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvNorank = tvNorank;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvWushangbang = tvWushangbang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineJprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets this layout's root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_mine_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineJprankBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.baoxiang;
      // Found as a plain View and then bound. If iv_box or iv_boxframe is missing inside it,
      // AdapterBaoxiangJprankBinding.bind throws its own exception naming that inner id before the
      // later views here are checked.
      View baoxiang = ViewBindings.findChildViewById(rootView, id);
      if (baoxiang == null) {
        break missingId;
      }
      AdapterBaoxiangJprankBinding binding_baoxiang = AdapterBaoxiangJprankBinding.bind(baoxiang);

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root cast runs after baoxiang and bg are found, so a missing view among those is
      // reported before a wrong root type fails with ClassCastException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.head_jprank;
      View headJprank = ViewBindings.findChildViewById(rootView, id);
      if (headJprank == null) {
        break missingId;
      }
      // This method only checks that head_jprank exists; checking the included layout's own
      // children is left to HeadJprankBinding.bind.
      HeadJprankBinding binding_headJprank = HeadJprankBinding.bind(headJprank);

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_norank;
      TextView tvNorank = ViewBindings.findChildViewById(rootView, id);
      if (tvNorank == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      NumberFontView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_wushangbang;
      TextView tvWushangbang = ViewBindings.findChildViewById(rootView, id);
      if (tvWushangbang == null) {
        break missingId;
      }

      // Every required view was found; the root is passed twice, once as rootView and once as
      // clBg.
      return new AdapterMineJprankBinding((ConstraintLayout) rootView, binding_baoxiang, bg, clBg,
          binding_headJprank, ivRank, tvName, tvNorank, tvRank, tvScore, tvWushangbang);
    }
    // id names the lookup that failed at this level; a failure inside baoxiang is thrown by its
    // own bind and does not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
