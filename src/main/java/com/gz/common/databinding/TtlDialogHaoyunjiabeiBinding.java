/*
 * Binds the views of the ttl_dialog_haoyunjiabei layout to typed fields so callers can use them
 * without looking each one up by ID. A caller gets an instance either from inflate, which builds
 * the layout and then hands its root to bind, or by passing an already inflated root straight to
 * bind. bind finds every required child in a fixed order, wraps the two included sub-layouts in
 * their own binding objects, and fails on the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.gz.common.ui.torvevio.MarqueeRollView;

public final class TtlDialogHaoyunjiabeiBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final FrameLayout flNotouch;

  /**
   * Holds a nested binding for the included sub-layout, not a plain view, so the children inside
   * the include are reached through this object's own fields.
   */
  public final TtlIncludeHaoyunjiabeiJiesuoBinding includeSuo0;

  public final TtlIncludeHaoyunjiabeiJiesuoBinding includeSuo1;

  public final ImageView ivChoujiang;

  public final ImageView ivClose;

  public final ImageView ivJiantouyou;

  public final ImageView ivJiantouzuo;

  public final ImageView ivRule;

  public final ImageView ivTitle;

  public final MarqueeRollView mqv;

  public final RecyclerView recycler1;

  public final RecyclerView recycler2;

  public final RecyclerView recycler3;

  public final RecyclerView recycler4;

  public final TextView tvNums;

  public final TextView tvZhekou;

  /**
   * The constructor is private, so instances come only from bind, and bind passes a reference only
   * after each lookup has returned non-null.
   */
  private TtlDialogHaoyunjiabeiBinding(ConstraintLayout rootView, ImageView bg,
      FrameLayout flNotouch, TtlIncludeHaoyunjiabeiJiesuoBinding includeSuo0,
      TtlIncludeHaoyunjiabeiJiesuoBinding includeSuo1, ImageView ivChoujiang,
      ImageView ivClose, ImageView ivJiantouyou, ImageView ivJiantouzuo,
      ImageView ivRule, ImageView ivTitle, MarqueeRollView mqv,
      RecyclerView recycler1, RecyclerView recycler2,
      RecyclerView recycler3, RecyclerView recycler4, TextView tvNums,
      TextView tvZhekou) {
    this.rootView = rootView;
    this.bg = bg;
    this.flNotouch = flNotouch;
    this.includeSuo0 = includeSuo0;
    this.includeSuo1 = includeSuo1;
    this.ivChoujiang = ivChoujiang;
    this.ivClose = ivClose;
    this.ivJiantouyou = ivJiantouyou;
    this.ivJiantouzuo = ivJiantouzuo;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.mqv = mqv;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.tvNums = tvNums;
    this.tvZhekou = tvZhekou;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TtlDialogHaoyunjiabeiBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller adds it to a window or view later.
    return inflate(inflater, null, false);
  }

  public static TtlDialogHaoyunjiabeiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the explicit addView below. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ttl_dialog_haoyunjiabei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required child is missing, the root has
    // already been added to the parent before the exception is thrown.
    return bind(root);
  }

  public static TtlDialogHaoyunjiabeiBinding bind(View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // failed.
    int id;
    // Every break in this labeled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_notouch;
      FrameLayout flNotouch = ViewBindings.findChildViewById(rootView, id);
      if (flNotouch == null) {
        break missingId;
      }

      id = R.id.include_suo0;
      View includeSuo0 = ViewBindings.findChildViewById(rootView, id);
      if (includeSuo0 == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing child inside the included layout fails here
      // with that binding's own exception.
      TtlIncludeHaoyunjiabeiJiesuoBinding binding_includeSuo0 = TtlIncludeHaoyunjiabeiJiesuoBinding.bind(includeSuo0);

      id = R.id.include_suo1;
      View includeSuo1 = ViewBindings.findChildViewById(rootView, id);
      if (includeSuo1 == null) {
        break missingId;
      }
      TtlIncludeHaoyunjiabeiJiesuoBinding binding_includeSuo1 = TtlIncludeHaoyunjiabeiJiesuoBinding.bind(includeSuo1);

      id = R.id.iv_choujiang;
      ImageView ivChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (ivChoujiang == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jiantouyou;
      ImageView ivJiantouyou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantouyou == null) {
        break missingId;
      }

      id = R.id.iv_jiantouzuo;
      ImageView ivJiantouzuo = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantouzuo == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.mqv;
      MarqueeRollView mqv = ViewBindings.findChildViewById(rootView, id);
      if (mqv == null) {
        break missingId;
      }

      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler_3;
      RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler_4;
      RecyclerView recycler4 = ViewBindings.findChildViewById(rootView, id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekou == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child was found.
      return new TtlDialogHaoyunjiabeiBinding((ConstraintLayout) rootView, bg, flNotouch,
          binding_includeSuo0, binding_includeSuo1, ivChoujiang, ivClose, ivJiantouyou,
          ivJiantouzuo, ivRule, ivTitle, mqv, recycler1, recycler2, recycler3, recycler4, tvNums,
          tvZhekou);
    }
    // getResourceName turns the int ID into its full resource name for the message. Because the
    // lookups run in order and stop at the first null, only the first missing view is reported,
    // for example tv_nums if it and tv_zhekou are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
