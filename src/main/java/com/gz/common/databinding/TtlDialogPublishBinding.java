/*
 * Binds the ttl_dialog_publish layout, with a ConstraintLayout root, into final fields for twelve
 * required child views. These include two RecyclerViews, an EditText and several containers. Both
 * inflate overloads build the view tree and pass it to bind, and bind may also be given a tree
 * inflated elsewhere. bind resolves the children in a fixed order and constructs the object only
 * when all twelve exist and the root is a ConstraintLayout. The first missing child ends the
 * lookup with an exception naming its ID.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlDialogPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView, although its cl prefix matches the ConstraintLayout fields in other bindings.
   */
  @NonNull
  public final RecyclerView clBiaoqian;

  @NonNull
  public final EditText etInput;

  /**
   * A ConstraintLayout despite its fl prefix.
   */
  @NonNull
  public final ConstraintLayout flQaq;

  @NonNull
  public final FrameLayout flUpimage;

  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final ImageView imageView16;

  /**
   * A StrokeTextView from com.views, not an ImageView, despite its iv prefix.
   */
  @NonNull
  public final StrokeTextView ivStatus0;

  /**
   * A TextView despite its iv prefix.
   */
  @NonNull
  public final TextView ivTijiao;

  /**
   * A second RecyclerView, bound from its own ID separately from clBiaoqian.
   */
  @NonNull
  public final RecyclerView rlUpimage;

  @NonNull
  public final TextView tvBiapqiantip;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvTip;

  private TtlDialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clBiaoqian, @NonNull EditText etInput,
      @NonNull ConstraintLayout flQaq, @NonNull FrameLayout flUpimage,
      @NonNull FrameLayout flWord, @NonNull ImageView imageView16,
      @NonNull StrokeTextView ivStatus0, @NonNull TextView ivTijiao,
      @NonNull RecyclerView rlUpimage, @NonNull TextView tvBiapqiantip,
      @NonNull TextView tvCharCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clBiaoqian = clBiaoqian;
    this.etInput = etInput;
    this.flQaq = flQaq;
    this.flUpimage = flUpimage;
    this.flWord = flWord;
    this.imageView16 = imageView16;
    this.ivStatus0 = ivStatus0;
    this.ivTijiao = ivTijiao;
    this.rlUpimage = rlUpimage;
    this.tvBiapqiantip = tvBiapqiantip;
    this.tvCharCount = tvCharCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done below, so the returned root is the
    // inflated view and not parent.
    View root = inflater.inflate(R.layout.ttl_dialog_publish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there. With
    // cl_biaoqian and et_input found but fl_qaq absent, the block exits at the third check and the
    // message names fl_qaq.
    missingId: {
      id = R.id.cl_biaoqian;
      RecyclerView clBiaoqian = ViewBindings.findChildViewById(rootView, id);
      if (clBiaoqian == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_qaq;
      ConstraintLayout flQaq = ViewBindings.findChildViewById(rootView, id);
      if (flQaq == null) {
        break missingId;
      }

      id = R.id.fl_upimage;
      FrameLayout flUpimage = ViewBindings.findChildViewById(rootView, id);
      if (flUpimage == null) {
        break missingId;
      }

      id = R.id.fl_word;
      FrameLayout flWord = ViewBindings.findChildViewById(rootView, id);
      if (flWord == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      StrokeTextView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.iv_tijiao;
      TextView ivTijiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTijiao == null) {
        break missingId;
      }

      id = R.id.rl_upimage;
      RecyclerView rlUpimage = ViewBindings.findChildViewById(rootView, id);
      if (rlUpimage == null) {
        break missingId;
      }

      id = R.id.tv_biapqiantip;
      TextView tvBiapqiantip = ViewBindings.findChildViewById(rootView, id);
      if (tvBiapqiantip == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all twelve children are found, so a root of
      // another type throws ClassCastException rather than the missing-view message.
      return new TtlDialogPublishBinding((ConstraintLayout) rootView, clBiaoqian, etInput, flQaq,
          flUpimage, flWord, imageView16, ivStatus0, ivTijiao, rlUpimage, tvBiapqiantip, tvCharCount,
          tvTip);
    }
    // Converts the numeric ID to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
