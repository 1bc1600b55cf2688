/*
 * Gives typed access to the dialog_new_cqg layout. It holds a NestedScrollView root, seventeen
 * direct views (including two ConstraintLayout Guidelines and the custom NumberFontView and
 * StrokeTextView widgets) and two nested bindings for included layouts. inflate inflates the
 * layout and hands its root to bind, which is the only caller of the private constructor. bind
 * resolves all nineteen ids in one fixed order and turns the two includes into JbpFreeItemBinding
 * and JbpJinduItemBinding as soon as their views are found. Any missing id stops the walk and
 * throws with that id's resource name, so a returned object never has a null field.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.gz.common.R;
import com.views.NumberFontView;
import com.views.StrokeTextView;

public final class DialogNewCqgBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final FrameLayout flRule;

  /**
   * Guidelines are positioning helpers inside a ConstraintLayout, yet they are still required
   * here. Removing one from the layout makes bind throw.
   */
  public final Guideline guidelineH;

  public final Guideline guidelineV;

  public final ImageView imageView21;

  public final ImageView imageView29;

  /**
   * This is a nested binding, not a view; its views are reached through its own fields.
   */
  public final JbpFreeItemBinding includeFree;

  public final JbpJinduItemBinding includeJindu;

  public final ImageView ivClose;

  public final ImageView ivFulltip;

  public final ImageView ivJb;

  public final ImageView ivPay;

  public final ImageView ivPig;

  public final ImageView ivTitle;

  public final ConstraintLayout ly;

  /**
   * Typed as NumberFontView, so the layout element for numview must be that class or a subclass,
   * or the cast in bind fails.
   */
  public final NumberFontView numview;

  public final ImageView profitBg;

  public final StrokeTextView tvPay;

  public final TextView tvShouyi;

  public final TextView tvShouyiword;

  private DialogNewCqgBinding(NestedScrollView rootView, FrameLayout flRule,
      Guideline guidelineH, Guideline guidelineV,
      ImageView imageView21, ImageView imageView29,
      JbpFreeItemBinding includeFree, JbpJinduItemBinding includeJindu,
      ImageView ivClose, ImageView ivFulltip, ImageView ivJb,
      ImageView ivPay, ImageView ivPig, ImageView ivTitle,
      ConstraintLayout ly, NumberFontView numview,
      ImageView profitBg, StrokeTextView tvPay, TextView tvShouyi,
      TextView tvShouyiword) {
    this.rootView = rootView;
    this.flRule = flRule;
    this.guidelineH = guidelineH;
    this.guidelineV = guidelineV;
    this.imageView21 = imageView21;
    this.imageView29 = imageView29;
    this.includeFree = includeFree;
    this.includeJindu = includeJindu;
    this.ivClose = ivClose;
    this.ivFulltip = ivFulltip;
    this.ivJb = ivJb;
    this.ivPay = ivPay;
    this.ivPig = ivPig;
    this.ivTitle = ivTitle;
    this.ly = ly;
    this.numview = numview;
    this.profitBg = profitBg;
    this.tvPay = tvPay;
    this.tvShouyi = tvShouyi;
    this.tvShouyiword = tvShouyiword;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  public static DialogNewCqgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewCqgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape layout params without adding the view.
    // The add happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_cqg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewCqgBinding bind(View rootView) {
    // The first required view that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each id is written before its lookup so that, after a break, id names the absent view. For
      // instance, if guideline_v is absent, flRule and guidelineH are found, id holds
      // R.id.guideline_v at the break, and the exception names it.
      id = R.id.fl_rule;
      FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.guideline_h;
      Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.include_free;
      View includeFree = ViewBindings.findChildViewById(rootView, id);
      if (includeFree == null) {
        break missingId;
      }
      // Built only after the null check, so JbpFreeItemBinding.bind gets the include's root and
      // performs its own lookups before include_jindu is searched.
      JbpFreeItemBinding binding_includeFree = JbpFreeItemBinding.bind(includeFree);

      id = R.id.include_jindu;
      View includeJindu = ViewBindings.findChildViewById(rootView, id);
      if (includeJindu == null) {
        break missingId;
      }
      // Follows the same pattern as include_free: the second include becomes its own binding
      // object.
      JbpJinduItemBinding binding_includeJindu = JbpJinduItemBinding.bind(includeJindu);

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fulltip;
      ImageView ivFulltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFulltip == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ly;
      ConstraintLayout ly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.numview;
      NumberFontView numview = (NumberFontView) ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // Cast to the custom StrokeTextView. A plain TextView under tv_pay would fail here with
      // ClassCastException, not with the missing-view error.
      StrokeTextView tvPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyiword;
      TextView tvShouyiword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiword == null) {
        break missingId;
      }

      // All nineteen references are known to be non-null here. The root cast requires a
      // NestedScrollView at the top of the layout.
      return new DialogNewCqgBinding((NestedScrollView) rootView, flRule, guidelineH, guidelineV,
          imageView21, imageView29, binding_includeFree, binding_includeJindu, ivClose, ivFulltip,
          ivJb, ivPay, ivPig, ivTitle, ly, numview, profitBg, tvPay, tvShouyi, tvShouyiword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
