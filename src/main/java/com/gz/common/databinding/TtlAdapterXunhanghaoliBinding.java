/*
 * Wraps the ttl_adapter_xunhanghaoli layout, a ConstraintLayout root, and exposes fourteen
 * descendants as typed final fields, among them two NetWorkImageViews and two FrameLayouts. Each
 * inflate overload creates the tree and hands it to bind, which looks the ids up in declaration
 * order and constructs the binding only when all fourteen are found. The first absent id ends the
 * search and is reported by resource name in a NullPointerException. Field types follow the
 * layout, not the tv prefix: tvBox is a NetWorkImageView and tvBoxindex an ImageView.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlAdapterXunhanghaoliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView gift;

  @NonNull
  public final ImageView ivBoxsuo;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLianxu;

  @NonNull
  public final FrameLayout lyRed0;

  @NonNull
  public final FrameLayout lyRed1;

  /**
   * Declared as NetWorkImageView despite its tv prefix; bind casts the tv_box view to that type.
   */
  @NonNull
  public final NetWorkImageView tvBox;

  /**
   * An ImageView, not a TextView; tvBoxindexnum beside it is the TextView.
   */
  @NonNull
  public final ImageView tvBoxindex;

  @NonNull
  public final TextView tvBoxindexnum;

  @NonNull
  public final TextView tvBoxnum;

  @NonNull
  public final TextView tvLianxubuy;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyibishu;

  private TtlAdapterXunhanghaoliBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView gift, @NonNull ImageView ivBoxsuo, @NonNull ImageView ivFrame,
      @NonNull ImageView ivLianxu, @NonNull FrameLayout lyRed0, @NonNull FrameLayout lyRed1,
      @NonNull NetWorkImageView tvBox, @NonNull ImageView tvBoxindex,
      @NonNull TextView tvBoxindexnum, @NonNull TextView tvBoxnum, @NonNull TextView tvLianxubuy,
      @NonNull TextView tvLingqu, @NonNull TextView tvShouyi, @NonNull TextView tvShouyibishu) {
    this.rootView = rootView;
    this.gift = gift;
    this.ivBoxsuo = ivBoxsuo;
    this.ivFrame = ivFrame;
    this.ivLianxu = ivLianxu;
    this.lyRed0 = lyRed0;
    this.lyRed1 = lyRed1;
    this.tvBox = tvBox;
    this.tvBoxindex = tvBoxindex;
    this.tvBoxindexnum = tvBoxindexnum;
    this.tvBoxnum = tvBoxnum;
    this.tvLianxubuy = tvLianxubuy;
    this.tvLingqu = tvLingqu;
    this.tvShouyi = tvShouyi;
    this.tvShouyibishu = tvShouyibishu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterXunhanghaoliBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterXunhanghaoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only shapes layout params; the addView below attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_xunhanghaoli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterXunhanghaoliBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it on the first absent view.
    int id;
    missingId: {
      id = R.id.gift;
      NetWorkImageView gift = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_boxsuo;
      ImageView ivBoxsuo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBoxsuo == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_lianxu;
      ImageView ivLianxu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLianxu == null) {
        break missingId;
      }

      // The two FrameLayouts are required like every other child; a layout lacking ly_red0 fails
      // here even though gift and the three ImageViews were found.
      id = R.id.ly_red0;
      FrameLayout lyRed0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRed0 == null) {
        break missingId;
      }

      id = R.id.ly_red1;
      FrameLayout lyRed1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRed1 == null) {
        break missingId;
      }

      // Cast to NetWorkImageView; a view of another type under tv_box throws ClassCastException,
      // not the missing-view error.
      id = R.id.tv_box;
      NetWorkImageView tvBox = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_boxindex;
      ImageView tvBoxindex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxindex == null) {
        break missingId;
      }

      id = R.id.tv_boxindexnum;
      TextView tvBoxindexnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxindexnum == null) {
        break missingId;
      }

      id = R.id.tv_boxnum;
      TextView tvBoxnum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoxnum == null) {
        break missingId;
      }

      id = R.id.tv_lianxubuy;
      TextView tvLianxubuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLianxubuy == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyibishu;
      TextView tvShouyibishu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyibishu == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the root is cast to ConstraintLayout here, so a
      // root of another type fails at this point.
      return new TtlAdapterXunhanghaoliBinding((ConstraintLayout) rootView, gift, ivBoxsuo, ivFrame,
          ivLianxu, lyRed0, lyRed1, tvBox, tvBoxindex, tvBoxindexnum, tvBoxnum, tvLianxubuy,
          tvLingqu, tvShouyi, tvShouyibishu);
    }
    // For example, if only tv_shouyibishu is missing, thirteen lookups succeed and the message
    // names tv_shouyibishu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
