/*
 * Binds the fragment_haohuapay layout, a NestedScrollView root, into one object with nine typed
 * children; one of them is itself a nested binding for an included progress section. bind looks up
 * the views in field order. For include_jindu it finds the included root and passes it to
 * HaohuapayProgressBinding.bind, which in turn binds the free item inside it. A missing view at
 * any level ends the whole bind with a NullPointerException naming the first absent id.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class FragmentHaohuapayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout flViptip;

  /**
   * A binding, not a View. Its getRoot is the view found under include_jindu, and its own fields
   * reach the views inside that include.
   */
  @NonNull
  public final HaohuapayProgressBinding includeJindu;

  @NonNull
  public final ImageView ivBg;

  /**
   * The lookup's result is cast to TextView at assignment, so a layout that used another widget
   * for iv_buy would fail with ClassCastException.
   */
  @NonNull
  public final TextView ivBuy;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView titleRlv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipbili;

  private FragmentHaohuapayBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout flViptip, @NonNull HaohuapayProgressBinding includeJindu,
      @NonNull ImageView ivBg, @NonNull TextView ivBuy, @NonNull RecyclerView rlv,
      @NonNull RecyclerView titleRlv, @NonNull TextView tvTime, @NonNull TextView tvVip,
      @NonNull TextView tvVipbili) {
    this.rootView = rootView;
    this.flViptip = flViptip;
    this.includeJindu = includeJindu;
    this.ivBg = ivBg;
    this.ivBuy = ivBuy;
    this.rlv = rlv;
    this.titleRlv = titleRlv;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
    this.tvVipbili = tvVipbili;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaohuapayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaohuapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only reads layout params from parent; the tree is
    // attached by the addView below when asked.
    View root = inflater.inflate(R.layout.fragment_haohuapay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaohuapayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_viptip;
      LinearLayout flViptip = ViewBindings.findChildViewById(rootView, id);
      if (flViptip == null) {
        break missingId;
      }

      id = R.id.include_jindu;
      // Looked up as a plain View because the included root's type is checked by the nested bind,
      // not here.
      View includeJindu = ViewBindings.findChildViewById(rootView, id);
      if (includeJindu == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming an id inside the include, before any later
      // view of this layout is checked.
      HaohuapayProgressBinding binding_includeJindu = HaohuapayProgressBinding.bind(includeJindu);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      TextView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title_rlv;
      RecyclerView titleRlv = ViewBindings.findChildViewById(rootView, id);
      if (titleRlv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vipbili;
      TextView tvVipbili = ViewBindings.findChildViewById(rootView, id);
      if (tvVipbili == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes into the holder.
      return new FragmentHaohuapayBinding((NestedScrollView) rootView, flViptip,
          binding_includeJindu, ivBg, ivBuy, rlv, titleRlv, tvTime, tvVip, tvVipbili);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
