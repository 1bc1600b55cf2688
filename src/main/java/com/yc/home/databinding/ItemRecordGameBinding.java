/*
 * Binds the item_record_game layout, the largest of these items. inflate builds the view tree, and
 * bind resolves sixteen required children before storing them with the ConstraintLayout root in
 * final fields. These include two CircleImageView, one StrokeTextView and two LinearLayout
 * containers. Each lookup is checked in the order listed. The first miss ends bind with a
 * NullPointerException naming that child's resource, and nothing is returned in that case.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.CircleImageView;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemRecordGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView getBg;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  /**
   * Typed as CircleImageView, so bind casts the found view to that class, and the layout must
   * place one under the id iniv.
   */
  public final CircleImageView iniv;

  public final ImageView ivFix;

  public final LinearLayout lyGold;

  public final LinearLayout lyTuipiao;

  public final CircleImageView outiv;

  public final TextView tvCost;

  public final TextView tvCostword;

  public final StrokeTextView tvFix;

  public final TextView tvInTime;

  public final TextView tvName;

  public final TextView tvOutTime;

  public final TextView tvTuipiaoword;

  public final TextView tvTupiao;

  /**
   * Takes the sixteen views in the same order bind finds them. Every argument is non-null by the
   * time bind calls it.
   */
  private ItemRecordGameBinding(ConstraintLayout rootView, ImageView getBg,
      ImageView iconLeft, ImageView iconRight, CircleImageView iniv,
      ImageView ivFix, LinearLayout lyGold, LinearLayout lyTuipiao,
      CircleImageView outiv, TextView tvCost, TextView tvCostword,
      StrokeTextView tvFix, TextView tvInTime, TextView tvName,
      TextView tvOutTime, TextView tvTuipiaoword, TextView tvTupiao) {
    this.rootView = rootView;
    this.getBg = getBg;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iniv = iniv;
    this.ivFix = ivFix;
    this.lyGold = lyGold;
    this.lyTuipiao = lyTuipiao;
    this.outiv = outiv;
    this.tvCost = tvCost;
    this.tvCostword = tvCostword;
    this.tvFix = tvFix;
    this.tvInTime = tvInTime;
    this.tvName = tvName;
    this.tvOutTime = tvOutTime;
    this.tvTuipiaoword = tvTuipiaoword;
    this.tvTupiao = tvTupiao;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecordGameBinding inflate(LayoutInflater inflater) {
    // Creates an item with no parent, for callers that attach it later.
    return inflate(inflater, null, false);
  }

  public static ItemRecordGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the inflater never attaches. Only the
    // addView call below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordGameBinding bind(View rootView) {
    // Set before each lookup so that, if the labeled block is left early, it identifies the child
    // that failed.
    int id;
    missingId: {
      id = R.id.getBg;
      ImageView getBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getBg == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iniv;
      // Here and for outiv the cast targets CircleImageView, and for tv_fix it targets
      // StrokeTextView. A plain view under those ids would throw ClassCastException instead of the
      // missing-view error.
      CircleImageView iniv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iniv == null) {
        break missingId;
      }

      // Most ids from here on use underscores while the fields are camel case; for example, iv_fix
      // binds ivFix.
      id = R.id.iv_fix;
      ImageView ivFix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.ly_gold;
      LinearLayout lyGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyGold == null) {
        break missingId;
      }

      id = R.id.ly_tuipiao;
      LinearLayout lyTuipiao = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTuipiao == null) {
        break missingId;
      }

      id = R.id.outiv;
      CircleImageView outiv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (outiv == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_costword;
      TextView tvCostword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostword == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      StrokeTextView tvFix = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView tvInTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      TextView tvOutTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_tuipiaoword;
      TextView tvTuipiaoword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuipiaoword == null) {
        break missingId;
      }

      id = R.id.tv_tupiao;
      TextView tvTupiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTupiao == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their views. The root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ItemRecordGameBinding((ConstraintLayout) rootView, getBg, iconLeft, iconRight,
          iniv, ivFix, lyGold, lyTuipiao, outiv, tvCost, tvCostword, tvFix, tvInTime, tvName,
          tvOutTime, tvTuipiaoword, tvTupiao);
    }
    // Example: if every view through tv_name is found but tv_out_time is not, the last assignment
    // left id at R.id.tv_out_time. The message then ends with "id/tv_out_time", and the last two
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
