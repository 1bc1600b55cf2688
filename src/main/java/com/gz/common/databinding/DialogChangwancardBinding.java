/*
 * Gives typed access to the views of the dialog_changwancard layout, rooted at a ConstraintLayout.
 * The inflate overloads produce the tree and delegate to bind. bind finds eleven required children
 * by id, failing on the first absent one, and passes them to the private constructor. Two
 * children, jihuoStrokeText and tv_zanbushiyong, are bound as StrokeTextView.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

/**
 * Every public field refers to a child found by bind, and the private constructor is reached only
 * after all of them are found, so no field is ever null.
 */
public final class DialogChangwancardBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, after the child lookups; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardbg;

  @NonNull
  public final ImageView jihuo;

  @NonNull
  public final StrokeTextView jihuoStrokeText;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTip;

  /**
   * Bound as a StrokeTextView, so a layout that declares tv_zanbushiyong with another class fails
   * at the typed assignment in bind.
   */
  @NonNull
  public final StrokeTextView tvZanbushiyong;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  private DialogChangwancardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull ImageView ivBg, @NonNull ImageView ivCardbg,
      @NonNull ImageView jihuo, @NonNull StrokeTextView jihuoStrokeText,
      @NonNull TextView textView19, @NonNull TextView tvCardTime, @NonNull TextView tvCardTip,
      @NonNull StrokeTextView tvZanbushiyong, @NonNull TextView vip, @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.ivBg = ivBg;
    this.ivCardbg = ivCardbg;
    this.jihuo = jihuo;
    this.jihuoStrokeText = jihuoStrokeText;
    this.textView19 = textView19;
    this.tvCardTime = tvCardTime;
    this.tvCardTip = tvCardTip;
    this.tvZanbushiyong = tvZanbushiyong;
    this.vip = vip;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangwancardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangwancardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_changwancard, parent, false);
    // If attachToParent is true, parent may not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangwancardBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can name it. With both
      // jihuo and vip absent, the break at jihuo reports R.id.jihuo.
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cardbg;
      ImageView ivCardbg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardbg == null) {
        break missingId;
      }

      id = R.id.jihuo;
      ImageView jihuo = ViewBindings.findChildViewById(rootView, id);
      if (jihuo == null) {
        break missingId;
      }

      id = R.id.jihuoStrokeText;
      StrokeTextView jihuoStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (jihuoStrokeText == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_tip;
      TextView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      id = R.id.tv_zanbushiyong;
      StrokeTextView tvZanbushiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvZanbushiyong == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogChangwancardBinding((ConstraintLayout) rootView, imageView30, ivBg,
          ivCardbg, jihuo, jihuoStrokeText, textView19, tvCardTime, tvCardTip, tvZanbushiyong, vip,
          vipBg);
    }
    // Looks up the name of the failing id; the id came from this layout's own R class, so it
    // resolves against the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
