/*
 * Holds typed references to the views of the ttl_dialog_jpwheel layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind resolves each required child by resource id in a fixed order, wraps the
 * three included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Once built, the object only holds final references and does no further lookups, so
 * it stays tied to the one view tree it was bound to. A missing child fails the whole bind with a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.gz.common.ui.torvevio.MarqueeRightToLeftView;
import com.views.NumberFontView;

/**
 * Implements ViewBinding so getRoot exposes the top-level view; instances come only from bind,
 * because the constructor is private.
 */
public final class TtlDialogJpwheelBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout, so passing any other view type fails with a ClassCastException when that
   * cast is reached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView171;

  @NonNull
  public final ImageView imageView23;

  /**
   * Nested binding for an included sub-layout: bind finds the include's root view by id and lets
   * TtlJpwheelView0Binding resolve the children below it; include1 and include2 follow the same
   * two-level pattern.
   */
  @NonNull
  public final TtlJpwheelView0Binding include0;

  @NonNull
  public final TtlJpwheelView1Binding include1;

  @NonNull
  public final TtlJpwheelView2Binding include2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGzicon;

  @NonNull
  public final ImageView ivRoll;

  @NonNull
  public final ImageView ivTenroll;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivViplevel1lock;

  @NonNull
  public final ImageView ivViplevel2lock;

  @NonNull
  public final ImageView ivZpbg;

  /**
   * Not looked up by id: bind casts the root view itself, so ly and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final LinearLayout lyJp;

  @NonNull
  public final LinearLayout lyViplevel1lock;

  @NonNull
  public final LinearLayout lyViplevel2lock;

  @NonNull
  public final MarqueeRightToLeftView mqv0;

  @NonNull
  public final MarqueeRightToLeftView mqv1;

  @NonNull
  public final MarqueeRightToLeftView mqv2;

  @NonNull
  public final NumberFontView numview;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView170;

  @NonNull
  public final TextView tv10Jpcost;

  @NonNull
  public final TextView tvJp;

  @NonNull
  public final TextView tvJpcost;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvViplevel1lock;

  @NonNull
  public final TextView tvViplevel2lock;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * view, and none can change afterwards since all are final.
   */
  private TtlDialogJpwheelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView15, @NonNull ImageView imageView171,
      @NonNull ImageView imageView23, @NonNull TtlJpwheelView0Binding include0,
      @NonNull TtlJpwheelView1Binding include1, @NonNull TtlJpwheelView2Binding include2,
      @NonNull ImageView ivArrow, @NonNull ImageView ivGzicon, @NonNull ImageView ivRoll,
      @NonNull ImageView ivTenroll, @NonNull ImageView ivTitle,
      @NonNull ImageView ivViplevel1lock, @NonNull ImageView ivViplevel2lock,
      @NonNull ImageView ivZpbg, @NonNull ConstraintLayout ly, @NonNull LinearLayout lyJp,
      @NonNull LinearLayout lyViplevel1lock, @NonNull LinearLayout lyViplevel2lock,
      @NonNull MarqueeRightToLeftView mqv0, @NonNull MarqueeRightToLeftView mqv1,
      @NonNull MarqueeRightToLeftView mqv2, @NonNull NumberFontView numview,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView170,
      @NonNull TextView tv10Jpcost, @NonNull TextView tvJp, @NonNull TextView tvJpcost,
      @NonNull TextView tvTip, @NonNull TextView tvViplevel1lock,
      @NonNull TextView tvViplevel2lock) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView171 = imageView171;
    this.imageView23 = imageView23;
    this.include0 = include0;
    this.include1 = include1;
    this.include2 = include2;
    this.ivArrow = ivArrow;
    this.ivGzicon = ivGzicon;
    this.ivRoll = ivRoll;
    this.ivTenroll = ivTenroll;
    this.ivTitle = ivTitle;
    this.ivViplevel1lock = ivViplevel1lock;
    this.ivViplevel2lock = ivViplevel2lock;
    this.ivZpbg = ivZpbg;
    this.ly = ly;
    this.lyJp = lyJp;
    this.lyViplevel1lock = lyViplevel1lock;
    this.lyViplevel2lock = lyViplevel2lock;
    this.mqv0 = mqv0;
    this.mqv1 = mqv1;
    this.mqv2 = mqv2;
    this.numview = numview;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView170 = textView170;
    this.tv10Jpcost = tv10Jpcost;
    this.tvJp = tvJp;
    this.tvJpcost = tvJpcost;
    this.tvTip = tvTip;
    this.tvViplevel1lock = tvViplevel1lock;
    this.tvViplevel2lock = tvViplevel2lock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the view tree is created detached, and the inflater has no container from
   * which to generate layout params for the root view.
   */
  @NonNull
  public static TtlDialogJpwheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogJpwheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself,
    // then attaches it manually below; passing true would make LayoutInflater return the parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.ttl_dialog_jpwheel, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TtlDialogJpwheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id
    // holding the first missing view's id; the code after the block runs only on that path,
    // because success returns from inside.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView10;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but of another class throws ClassCastException at this assignment instead of
      // returning null.
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView171;
      ImageView imageView171 = ViewBindings.findChildViewById(rootView, id);
      if (imageView171 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, since its concrete type is decided by the
      // included layout; its own binding is built only after it is found.
      id = R.id.include_0;
      View include0 = ViewBindings.findChildViewById(rootView, id);
      if (include0 == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, so the
      // missing-id message at the end is not produced for it.
      TtlJpwheelView0Binding binding_include0 = TtlJpwheelView0Binding.bind(include0);

      id = R.id.include_1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      TtlJpwheelView1Binding binding_include1 = TtlJpwheelView1Binding.bind(include1);

      id = R.id.include_2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      TtlJpwheelView2Binding binding_include2 = TtlJpwheelView2Binding.bind(include2);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gzicon;
      ImageView ivGzicon = ViewBindings.findChildViewById(rootView, id);
      if (ivGzicon == null) {
        break missingId;
      }

      id = R.id.iv_roll;
      ImageView ivRoll = ViewBindings.findChildViewById(rootView, id);
      if (ivRoll == null) {
        break missingId;
      }

      id = R.id.iv_tenroll;
      ImageView ivTenroll = ViewBindings.findChildViewById(rootView, id);
      if (ivTenroll == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_viplevel1lock;
      ImageView ivViplevel1lock = ViewBindings.findChildViewById(rootView, id);
      if (ivViplevel1lock == null) {
        break missingId;
      }

      id = R.id.iv_viplevel2lock;
      ImageView ivViplevel2lock = ViewBindings.findChildViewById(rootView, id);
      if (ivViplevel2lock == null) {
        break missingId;
      }

      id = R.id.iv_zpbg;
      ImageView ivZpbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpbg == null) {
        break missingId;
      }

      // A cast, not a lookup: the root is reused as the ly field; this line and the constructor
      // call both throw ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.ly_jp;
      LinearLayout lyJp = ViewBindings.findChildViewById(rootView, id);
      if (lyJp == null) {
        break missingId;
      }

      id = R.id.ly_viplevel1lock;
      LinearLayout lyViplevel1lock = ViewBindings.findChildViewById(rootView, id);
      if (lyViplevel1lock == null) {
        break missingId;
      }

      id = R.id.ly_viplevel2lock;
      LinearLayout lyViplevel2lock = ViewBindings.findChildViewById(rootView, id);
      if (lyViplevel2lock == null) {
        break missingId;
      }

      id = R.id.mqv0;
      MarqueeRightToLeftView mqv0 = ViewBindings.findChildViewById(rootView, id);
      if (mqv0 == null) {
        break missingId;
      }

      id = R.id.mqv1;
      MarqueeRightToLeftView mqv1 = ViewBindings.findChildViewById(rootView, id);
      if (mqv1 == null) {
        break missingId;
      }

      id = R.id.mqv2;
      MarqueeRightToLeftView mqv2 = ViewBindings.findChildViewById(rootView, id);
      if (mqv2 == null) {
        break missingId;
      }

      id = R.id.numview;
      NumberFontView numview = ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = ViewBindings.findChildViewById(rootView, id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.tv_10_jpcost;
      TextView tv10Jpcost = ViewBindings.findChildViewById(rootView, id);
      if (tv10Jpcost == null) {
        break missingId;
      }

      id = R.id.tv_jp;
      TextView tvJp = ViewBindings.findChildViewById(rootView, id);
      if (tvJp == null) {
        break missingId;
      }

      id = R.id.tv_jpcost;
      TextView tvJpcost = ViewBindings.findChildViewById(rootView, id);
      if (tvJpcost == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_viplevel1lock;
      TextView tvViplevel1lock = ViewBindings.findChildViewById(rootView, id);
      if (tvViplevel1lock == null) {
        break missingId;
      }

      id = R.id.tv_viplevel2lock;
      TextView tvViplevel2lock = ViewBindings.findChildViewById(rootView, id);
      if (tvViplevel2lock == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. Arguments must follow the constructor's
      // parameter order, which repeats the same type across many slots (for example seven
      // ImageViews in a row), so a swap would still compile and silently bind the wrong view.
      return new TtlDialogJpwheelBinding((ConstraintLayout) rootView, cl, imageView10, imageView11,
          imageView12, imageView13, imageView15, imageView171, imageView23, binding_include0,
          binding_include1, binding_include2, ivArrow, ivGzicon, ivRoll, ivTenroll, ivTitle,
          ivViplevel1lock, ivViplevel2lock, ivZpbg, ly, lyJp, lyViplevel1lock, lyViplevel2lock,
          mqv0, mqv1, mqv2, numview, textView15, textView16, textView170, tv10Jpcost, tvJp,
          tvJpcost, tvTip, tvViplevel1lock, tvViplevel2lock);
    }
    // Example: with cl found but imageView10 absent, id is R.id.imageView10 here, and
    // getResourceName turns it into a full name of the form package:id/imageView10 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing one are never tried, so the message names only one id even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
