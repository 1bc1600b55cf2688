/*
 * Gives typed access to the views of the dialog_changwan layout, whose root is a ConstraintLayout.
 * inflate creates the tree and forwards it to bind. bind looks up sixteen required children in a
 * fixed order and builds the object from them, or throws if any is absent. Two of the children are
 * bound as StrokeTextView, and the rest are plain ImageView or TextView.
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
 * Instances hold only references found by bind, and the class has no setters, so the set of views
 * is fixed when the object is built.
 */
public final class DialogChangwanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type when it constructs the
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Bound as a StrokeTextView, so the layout must declare this id with that class or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final StrokeTextView cancelStrokeText;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final StrokeTextView confirmStrokeText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: the only way to get an instance is through bind, after all sixteen children are known
   * to exist.
   */
  private DialogChangwanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull StrokeTextView cancelStrokeText, @NonNull ImageView confirm,
      @NonNull StrokeTextView confirmStrokeText, @NonNull TextView description,
      @NonNull TextView gameDescription, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView ivBg, @NonNull ImageView ivCard,
      @NonNull ImageView ivTime, @NonNull ImageView ivTitle, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelStrokeText = cancelStrokeText;
    this.confirm = confirm;
    this.confirmStrokeText = confirmStrokeText;
    this.description = description;
    this.gameDescription = gameDescription;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivTime = ivTime;
    this.ivTitle = ivTitle;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangwanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangwanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs; attaching, when
    // asked, is done separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_changwan, parent, false);
    // Needs a non-null parent when the flag is true; a null parent here throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, including one inflated elsewhere. The
   * lookups run top to bottom, so only the first absent id is ever reported.
   */
  @NonNull
  public static DialogChangwanBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Assigning id before searching means a break leaves the failing id behind. If cancel were
      // missing, id stays R.id.cancel and none of the later children are searched.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelStrokeText;
      StrokeTextView cancelStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelStrokeText == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmStrokeText;
      StrokeTextView confirmStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmStrokeText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new DialogChangwanBinding((ConstraintLayout) rootView, cancel, cancelStrokeText,
          confirm, confirmStrokeText, description, gameDescription, imageView25, imageView26, ivBg,
          ivCard, ivTime, ivTitle, textView17, textView18, textView19, tvTime);
    }
    // getResourceName gives the package:type/entry name for the id that failed, which is more
    // readable in the exception than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
