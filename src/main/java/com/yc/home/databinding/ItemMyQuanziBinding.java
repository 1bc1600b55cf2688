/*
 * Gives typed access to the views of the item_my_quanzi layout, whose root view also serves as the
 * clBg field. bind takes clBg straight from the root without a lookup. It then resolves the eight
 * remaining children by id, stopping at the first absent one to throw an exception naming it. The
 * two inflate overloads build the layout and pass its root to bind, so rootView and clBg end up
 * referring to the same ConstraintLayout instance.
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

import com.yc.home.R;

public final class ItemMyQuanziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here; changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RecyclerView clQuanzi;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final LinearLayout lyShenhe;

  /**
   * A plain View: only its id and presence are checked, so any View subclass with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvYuanyin;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as clBg.
   */
  private ItemMyQuanziBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull RecyclerView clQuanzi, @NonNull ImageView ivShenhe,
      @NonNull LinearLayout lyShenhe, @NonNull View mask, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvYuanyin) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clQuanzi = clQuanzi;
    this.ivShenhe = ivShenhe;
    this.lyShenhe = lyShenhe;
    this.mask = mask;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvYuanyin = tvYuanyin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes; prefer the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams while keeping
    // the returned view as the layout root for bind. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_my_quanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuanziBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for the root, because findChildViewById only searches below the given
      // view. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves the id of the first missing
      // child for the message below. For example, with cl_quanzi present and iv_shenhe absent, the
      // message names iv_shenhe.
      id = R.id.cl_quanzi;
      RecyclerView clQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (clQuanzi == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.ly_shenhe;
      LinearLayout lyShenhe = ViewBindings.findChildViewById(rootView, id);
      if (lyShenhe == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanyin == null) {
        break missingId;
      }

      // clBg and rootView are both the same root view, so the constructor receives that one view
      // twice.
      return new ItemMyQuanziBinding((ConstraintLayout) rootView, clBg, clQuanzi, ivShenhe,
          lyShenhe, mask, tvDate, tvDelete, tvDesc, tvYuanyin);
    }
    // Reached only via a break; getResourceName yields the full "package:type/entry" name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
