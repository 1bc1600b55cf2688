/*
 * Holds direct references to the twenty views of the item_jackpot_record layout, so callers can
 * reach them without repeated findViewById calls. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up every required child by id and throws, naming the first
 * one absent, if any is missing. Otherwise it builds a holder whose public final fields keep
 * pointing at the same view instances, all from one inflated tree. getRoot exposes the
 * ConstraintLayout at the top of that tree.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.CircleImageView;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemJackpotRecordBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getBg;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final CircleImageView iniv;

  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ImageView ivShState;

  @NonNull
  public final LinearLayout lyGold;

  @NonNull
  public final LinearLayout lyState;

  @NonNull
  public final LinearLayout lyTuipiao;

  @NonNull
  public final CircleImageView outiv;

  /**
   * A RecyclerView nested inside this layout, which shows no rows until it is given its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rclBiaoqian;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostword;

  @NonNull
  public final StrokeTextView tvFix;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTuipiaoword;

  @NonNull
  public final TextView tvTupiao;

  /**
   * Private, so the only way to get an instance is through bind, and only after every argument has
   * been found and is non-null.
   */
  private ItemJackpotRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView getBg,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull CircleImageView iniv,
      @NonNull ImageView ivFix, @NonNull ImageView ivShState, @NonNull LinearLayout lyGold,
      @NonNull LinearLayout lyState, @NonNull LinearLayout lyTuipiao,
      @NonNull CircleImageView outiv, @NonNull RecyclerView rclBiaoqian, @NonNull TextView tvCost,
      @NonNull TextView tvCostword, @NonNull StrokeTextView tvFix, @NonNull TextView tvInTime,
      @NonNull TextView tvName, @NonNull TextView tvOutTime, @NonNull TextView tvState,
      @NonNull TextView tvTuipiaoword, @NonNull TextView tvTupiao) {
    this.rootView = rootView;
    this.getBg = getBg;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iniv = iniv;
    this.ivFix = ivFix;
    this.ivShState = ivShState;
    this.lyGold = lyGold;
    this.lyState = lyState;
    this.lyTuipiao = lyTuipiao;
    this.outiv = outiv;
    this.rclBiaoqian = rclBiaoqian;
    this.tvCost = tvCost;
    this.tvCostword = tvCostword;
    this.tvFix = tvFix;
    this.tvInTime = tvInTime;
    this.tvName = tvName;
    this.tvOutTime = tvOutTime;
    this.tvState = tvState;
    this.tvTuipiaoword = tvTuipiaoword;
    this.tvTupiao = tvTupiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJackpotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not turn the root's layout_ attributes into
    // LayoutParams; use the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJackpotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply matching LayoutParams. It
    // also returns the layout root itself rather than the parent, which is the view bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_jackpot_record, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJackpotRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id holds the
    // first missing view's resource id in declaration order. For example, if getBg exists but
    // iconLeft does not, the second check breaks with id still set to R.id.iconLeft and no later
    // view is searched.
    missingId: {
      id = R.id.getBg;
      // findChildViewById searches below the given root and yields null, rather than throwing,
      // when no view has that id.
      ImageView getBg = ViewBindings.findChildViewById(rootView, id);
      if (getBg == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iniv;
      // The lookup's generic result is cast to CircleImageView here, so a view with this id but of
      // another class raises ClassCastException instead of reaching the null check.
      CircleImageView iniv = ViewBindings.findChildViewById(rootView, id);
      if (iniv == null) {
        break missingId;
      }

      id = R.id.iv_fix;
      ImageView ivFix = ViewBindings.findChildViewById(rootView, id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.iv_sh_state;
      ImageView ivShState = ViewBindings.findChildViewById(rootView, id);
      if (ivShState == null) {
        break missingId;
      }

      id = R.id.ly_gold;
      LinearLayout lyGold = ViewBindings.findChildViewById(rootView, id);
      if (lyGold == null) {
        break missingId;
      }

      id = R.id.ly_state;
      LinearLayout lyState = ViewBindings.findChildViewById(rootView, id);
      if (lyState == null) {
        break missingId;
      }

      id = R.id.ly_tuipiao;
      LinearLayout lyTuipiao = ViewBindings.findChildViewById(rootView, id);
      if (lyTuipiao == null) {
        break missingId;
      }

      id = R.id.outiv;
      CircleImageView outiv = ViewBindings.findChildViewById(rootView, id);
      if (outiv == null) {
        break missingId;
      }

      id = R.id.rcl_biaoqian;
      RecyclerView rclBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (rclBiaoqian == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_costword;
      TextView tvCostword = ViewBindings.findChildViewById(rootView, id);
      if (tvCostword == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      StrokeTextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tuipiaoword;
      TextView tvTuipiaoword = ViewBindings.findChildViewById(rootView, id);
      if (tvTuipiaoword == null) {
        break missingId;
      }

      id = R.id.tv_tupiao;
      TextView tvTupiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTupiao == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException even after all children were found.
      return new ItemJackpotRecordBinding((ConstraintLayout) rootView, getBg, iconLeft, iconRight,
          iniv, ivFix, ivShState, lyGold, lyState, lyTuipiao, outiv, rclBiaoqian, tvCost,
          tvCostword, tvFix, tvInTime, tvName, tvOutTime, tvState, tvTuipiaoword, tvTupiao);
    }
    // getResourceName turns the id into its "package:type/entry" name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so callers get either a complete binding or an exception,
    // never a partially filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
