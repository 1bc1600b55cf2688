/*
 * Binds the views of the fragment_qaq_rewards_reporting layout, whose root is a NestedScrollView,
 * to typed final fields, so callers can reach them without their own id lookups. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up twelve child views by id
 * in a fixed order and builds the object only when every one is found; otherwise it throws, naming
 * the first missing id. The object holds nothing but these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.home.R;

public final class FragmentQaqRewardsReportingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than a
   * plain View, so callers can use scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final ConstraintLayout flUpimage;

  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final ImageView ivTijiao;

  @NonNull
  public final RecyclerView rlQaq;

  @NonNull
  public final RecyclerView rlUpimage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpimage;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentQaqRewardsReportingBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInput, @NonNull EditText etPhone, @NonNull FrameLayout flPhone,
      @NonNull ConstraintLayout flUpimage, @NonNull FrameLayout flWord,
      @NonNull ImageView ivTijiao, @NonNull RecyclerView rlQaq, @NonNull RecyclerView rlUpimage,
      @NonNull TextView title, @NonNull TextView tvCharCount, @NonNull TextView tvPhone,
      @NonNull TextView tvUpimage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPhone = etPhone;
    this.flPhone = flPhone;
    this.flUpimage = flUpimage;
    this.flWord = flWord;
    this.ivTijiao = ivTijiao;
    this.rlQaq = rlQaq;
    this.rlUpimage = rlUpimage;
    this.title = title;
    this.tvCharCount = tvCharCount;
    this.tvPhone = tvPhone;
    this.tvUpimage = tvUpimage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the root element are not applied; use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static FragmentQaqRewardsReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and always inflates detached, so the returned
   * view is the layout root itself rather than the parent, and that root is what bind needs. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentQaqRewardsReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qaq_rewards_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, but rootView must be a NestedScrollView, since
   * it is cast at the end.
   */
  @NonNull
  public static FragmentQaqRewardsReportingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Lookups run in a fixed order, so if both et_phone and title are absent, the message names
    // et_phone, the earlier one.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_upimage;
      ConstraintLayout flUpimage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUpimage == null) {
        break missingId;
      }

      id = R.id.fl_word;
      FrameLayout flWord = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWord == null) {
        break missingId;
      }

      id = R.id.iv_tijiao;
      ImageView ivTijiao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTijiao == null) {
        break missingId;
      }

      id = R.id.rl_qaq;
      RecyclerView rlQaq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlQaq == null) {
        break missingId;
      }

      id = R.id.rl_upimage;
      RecyclerView rlUpimage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlUpimage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_upimage;
      TextView tvUpimage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpimage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is some other type.
      return new FragmentQaqRewardsReportingBinding((NestedScrollView) rootView, etInput, etPhone,
          flPhone, flUpimage, flWord, ivTijiao, rlQaq, rlUpimage, title, tvCharCount, tvPhone,
          tvUpimage);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
