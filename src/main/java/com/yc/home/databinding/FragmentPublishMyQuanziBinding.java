/*
 * Collects typed references to the views of the fragment_publish_my_quanzi layout so a screen can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each id under that root in a fixed order and hands every result to
 * the private constructor. flBg is the root cast to ConstraintLayout rather than a looked-up
 * child, so flBg and getRoot() return the same view. The first id that cannot be found stops
 * construction with an exception naming it.
 */
package com.yc.home.databinding;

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

import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentPublishMyQuanziBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as flBg; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final ImageView frameBg;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final StrokeTextView ivStatus;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final RecyclerView rlUpimage;

  @NonNull
  public final TextView tvBiapqiantip;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind once every lookup has succeeded, so each NonNull field holds a real
   * view.
   */
  private FragmentPublishMyQuanziBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ConstraintLayout flBg, @NonNull FrameLayout flWord, @NonNull ImageView frameBg,
      @NonNull ImageView imageView16, @NonNull StrokeTextView ivStatus,
      @NonNull RecyclerView labelRecyclerView, @NonNull RecyclerView rlUpimage,
      @NonNull TextView tvBiapqiantip, @NonNull TextView tvCharCount, @NonNull ImageView tvSubmit,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flBg = flBg;
    this.flWord = flWord;
    this.frameBg = frameBg;
    this.imageView16 = imageView16;
    this.ivStatus = ivStatus;
    this.labelRecyclerView = labelRecyclerView;
    this.rlUpimage = rlUpimage;
    this.tvBiapqiantip = tvBiapqiantip;
    this.tvCharCount = tvCharCount;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishMyQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishMyQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, while parent is still passed for layout parameters.
    // That makes the returned view the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_publish_my_quanzi, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishMyQuanziBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still naming
    // that view. Since lookups run top to bottom, only the first missing id is reported.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as flBg, and the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.fl_word;
      FrameLayout flWord = ViewBindings.findChildViewById(rootView, id);
      if (flWord == null) {
        break missingId;
      }

      id = R.id.frameBg;
      ImageView frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The found view must be a StrokeTextView; the assignment casts it, so a view of another
      // class fails with ClassCastException.
      StrokeTextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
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

      id = R.id.tv_submit;
      ImageView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentPublishMyQuanziBinding((ConstraintLayout) rootView, etInput, flBg, flWord,
          frameBg, imageView16, ivStatus, labelRecyclerView, rlUpimage, tvBiapqiantip, tvCharCount,
          tvSubmit, tvTip);
    }
    // getResourceName expands the recorded id into a full name, so a missing fl_word yields a
    // message ending in a name of the form package:id/fl_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
