/*
 * Exposes the dialog_haohuapay layout through typed fields: a NestedScrollView root, eleven direct
 * view references and a nested HaohuapayProgressBinding for the included progress layout. inflate
 * builds the tree and passes its root to bind. bind walks the twelve ids in a fixed order and
 * builds the nested binding as soon as its include is found. It returns only when every lookup
 * succeeded; the first missing id aborts binding with a NullPointerException that names that id.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class DialogHaohuapayBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout flViptip;

  /**
   * This field is not a view but a second binding that wraps the included layout's views. Its root
   * is the view found under include_jindu.
   */
  public final HaohuapayProgressBinding includeJindu;

  public final ImageView ivBg;

  /**
   * Typed as TextView, so the layout element for R.id.iv_buy must match the cast in bind.
   */
  public final TextView ivBuy;

  public final ImageView ivClose;

  public final ConstraintLayout ly;

  public final RecyclerView rlv;

  public final ImageView title;

  public final RecyclerView titleRlv;

  public final TextView tvTime;

  public final TextView tvVip;

  public final TextView tvVipbili;

  private DialogHaohuapayBinding(NestedScrollView rootView,
      LinearLayout flViptip, HaohuapayProgressBinding includeJindu,
      ImageView ivBg, TextView ivBuy, ImageView ivClose,
      ConstraintLayout ly, RecyclerView rlv, ImageView title,
      RecyclerView titleRlv, TextView tvTime, TextView tvVip,
      TextView tvVipbili) {
    this.rootView = rootView;
    this.flViptip = flViptip;
    this.includeJindu = includeJindu;
    this.ivBg = ivBg;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ly = ly;
    this.rlv = rlv;
    this.title = title;
    this.titleRlv = titleRlv;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.tvVipbili = tvVipbili;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params come from a container and the view is not attached.
   */
  public static DialogHaohuapayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHaohuapayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, which needs a non-null parent, is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_haohuapay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHaohuapayBinding bind(View rootView) {
    // The first required view that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_viptip;
      LinearLayout flViptip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flViptip == null) {
        break missingId;
      }

      id = R.id.include_jindu;
      // The include is fetched as a plain View because the field holds its binding type, not a
      // widget type.
      View includeJindu = ViewBindings.findChildViewById(rootView, id);
      if (includeJindu == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding is built from a found view. Its
      // own lookups happen here, before iv_bg is searched.
      HaohuapayProgressBinding binding_includeJindu = HaohuapayProgressBinding.bind(includeJindu);

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      TextView ivBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly;
      ConstraintLayout ly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rlv;
      RecyclerView titleRlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRlv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vipbili;
      TextView tvVipbili = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipbili == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView.
      return new DialogHaohuapayBinding((NestedScrollView) rootView, flViptip,
          binding_includeJindu, ivBg, ivBuy, ivClose, ly, rlv, title, titleRlv, tvTime, tvVip,
          tvVipbili);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_close absent, the earlier views are found, id was last set to
    // R.id.iv_close, and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
